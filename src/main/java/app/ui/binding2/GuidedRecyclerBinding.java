/*
 * Resolves the sixteen child views of a ConstraintLayout-rooted layout (two guidelines, four
 * images, a RecyclerView, six spaces, a text and two plain views) into final fields of one holder
 * object. inflate builds the tree from the guided_recycler layout id in ColorIds and passes its
 * root to bind. bind looks up every child by id in a fixed order and either returns a fully
 * populated binding or throws, so a returned instance never carries a null field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class GuidedRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final Space secondSpace;

  @NonNull
  public final Space thirdSpace;

  @NonNull
  public final Space fourthSpace;

  @NonNull
  public final Space fifthSpace;

  @NonNull
  public final Space sixthSpace;

  @NonNull
  public final TextView text;

  @NonNull
  public final View view;

  @NonNull
  public final View secondView;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private GuidedRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline secondGuideline, @NonNull ImageView image,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull RecyclerView recyclerView, @NonNull Space space,
      @NonNull Space secondSpace, @NonNull Space thirdSpace, @NonNull Space fourthSpace,
      @NonNull Space fifthSpace, @NonNull Space sixthSpace, @NonNull TextView text,
      @NonNull View view, @NonNull View secondView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.secondGuideline = secondGuideline;
    this.image = image;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.recyclerView = recyclerView;
    this.space = space;
    this.secondSpace = secondSpace;
    this.thirdSpace = thirdSpace;
    this.fourthSpace = fourthSpace;
    this.fifthSpace = fifthSpace;
    this.sixthSpace = sixthSpace;
    this.text = text;
    this.view = view;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so the root gets no layout params derived from a parent and
   * nothing is attached.
   */
  @NonNull
  public static GuidedRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidedRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root's layout params, while attaching is done
    // separately; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(ColorIds.guided_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in the order of the fields, each setting id first, so a break leaves id
    // on the first missing view. For example, if both guided_image and guided_text are absent, the
    // third lookup breaks, guided_text is never searched, and the message names guided_image.
    missingId: {
      id = ViewIds.guided_guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.guided_second_guideline;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = ViewIds.guided_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.guided_second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ViewIds.guided_third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = ViewIds.guided_fourth_image;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      // Every child here, the RecyclerView included, is required: any null result aborts the whole
      // bind rather than yielding a partial binding.
      id = ViewIds.guided_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.guided_space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ViewIds.guided_second_space;
      Space secondSpace = ViewBindings.findChildViewById(rootView, id);
      if (secondSpace == null) {
        break missingId;
      }

      id = ViewIds.guided_third_space;
      Space thirdSpace = ViewBindings.findChildViewById(rootView, id);
      if (thirdSpace == null) {
        break missingId;
      }

      id = ViewIds.guided_fourth_space;
      Space fourthSpace = ViewBindings.findChildViewById(rootView, id);
      if (fourthSpace == null) {
        break missingId;
      }

      id = ViewIds.guided_fifth_space;
      Space fifthSpace = ViewBindings.findChildViewById(rootView, id);
      if (fifthSpace == null) {
        break missingId;
      }

      id = ViewIds.guided_sixth_space;
      Space sixthSpace = ViewBindings.findChildViewById(rootView, id);
      if (sixthSpace == null) {
        break missingId;
      }

      id = ViewIds.guided_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ViewIds.guided_view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = ViewIds.guided_second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout raises
      // ClassCastException even after all sixteen children were found.
      return new GuidedRecyclerBinding((ConstraintLayout) rootView, guideline, secondGuideline,
          image, secondImage, thirdImage, fourthImage, recyclerView, space, secondSpace,
          thirdSpace, fourthSpace, fifthSpace, sixthSpace, text, view, secondView);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into its
    // package:type/name form so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
