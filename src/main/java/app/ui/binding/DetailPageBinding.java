/*
 * Binds the detail page layout: a ConstraintLayout root holding a fragment host, three guidelines,
 * five images, four spacers, four text views and four plain dividers, all of them required.
 * inflate builds the view tree and passes its root to bind, which is the only path to the private
 * constructor. bind resolves twenty-one ids in a fixed sequence and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id. A layout edit that drops or
 * renames any of these ids therefore fails at bind time rather than later, when a field is used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class DetailPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is resolved from the content_frame id, so the field name and the layout id differ.
   * Renaming that id in the layout means updating the lookup in bind.
   */
  @NonNull
  public final FragmentContainerView fragmentHost;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  /**
   * These spacers use the androidx.legacy Space class. A view of a different class under these ids
   * fails the cast that bind performs on assignment.
   */
  @NonNull
  public final Space spacerOne;

  @NonNull
  public final Space spacerTwo;

  @NonNull
  public final Space spacerThree;

  @NonNull
  public final Space spacerFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  /**
   * The dividers are typed as plain View, so bind accepts any widget under these ids and checks
   * only that the id is present.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  /**
   * This constructor is private, and bind is its only caller. bind passes views only after each
   * one has been found, so every field is non-null once the object exists.
   */
  private DetailPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentHost, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineEnd,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull ImageView imageFour, @NonNull ImageView imageFive, @NonNull Space spacerOne,
      @NonNull Space spacerTwo, @NonNull Space spacerThree, @NonNull Space spacerFour,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull View dividerOne, @NonNull View dividerTwo,
      @NonNull View dividerThree, @NonNull View dividerFour) {
    this.rootView = rootView;
    this.fragmentHost = fragmentHost;
    this.guidelineStart = guidelineStart;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineEnd = guidelineEnd;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.spacerOne = spacerOne;
    this.spacerTwo = spacerTwo;
    this.spacerThree = spacerThree;
    this.spacerFour = spacerFour;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens by hand below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.ding_layout_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPageBinding bind(@NonNull View rootView) {
    int id;
    // Every missing view breaks out of this labeled block with id left on the id that failed. The
    // exception thrown after the block therefore always names exactly one id, the earliest missing
    // one.
    missingId: {
      // Lookups run in this order: host, guidelines, images, spacers, texts, dividers. If both
      // image_two and divider_one are missing, only image_two is reported, because it is tried
      // first.
      id = R.id.content_frame;
      // The generic result is cast to the declared type on assignment. A view of another class
      // under this id throws ClassCastException in bind instead of the missing-view exception.
      FragmentContainerView fragmentHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHost == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_four;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_five;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.spacer_one;
      Space spacerOne = ViewBindings.findChildViewById(rootView, id);
      if (spacerOne == null) {
        break missingId;
      }

      id = R.id.spacer_two;
      Space spacerTwo = ViewBindings.findChildViewById(rootView, id);
      if (spacerTwo == null) {
        break missingId;
      }

      id = R.id.spacer_three;
      Space spacerThree = ViewBindings.findChildViewById(rootView, id);
      if (spacerThree == null) {
        break missingId;
      }

      id = R.id.spacer_four;
      Space spacerFour = ViewBindings.findChildViewById(rootView, id);
      if (spacerFour == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.divider_three;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.divider_four;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      // The root is cast only after all twenty-one children have been found. A root that is not a
      // ConstraintLayout fails here and not earlier in the sequence.
      return new DetailPageBinding((ConstraintLayout) rootView, fragmentHost, guidelineStart,
          guidelineMiddle, guidelineEnd, imageOne, imageTwo, imageThree, imageFour, imageFive,
          spacerOne, spacerTwo, spacerThree, spacerFour, textOne, textTwo, textThree, textFour,
          dividerOne, dividerTwo, dividerThree, dividerFour);
    }
    // getResourceName turns the int id into its full resource name for the message. It relies on
    // id having been set by the last lookup before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
