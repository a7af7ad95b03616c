/*
 * Turns an inflated row layout into a binding whose fields point at its views. inflate builds the
 * tree from the layout resource, bind finds each required descendant by id in a fixed order, and
 * the private constructor stores the results. The relativeLayout field is found among the root's
 * descendants, so it is a different view from the root even though both are RelativeLayouts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

/**
 * View binding for the image-and-title row layout, rooted at a RelativeLayout. It holds five
 * required children.
 */
public final class ImageTextRowBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The zodiac animal shown beside a number.
   */
  @NonNull
  public final ImageView ivAnimalIcon;

  /**
   * Stores references only. bind has already checked every argument for null.
   */
  private ImageTextRowBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView titleText, @NonNull ImageView ivAnimalIcon) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.relativeLayout = relativeLayout;
    this.titleText = titleText;
    this.ivAnimalIcon = ivAnimalIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextRowBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and the caller
    // attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextRowBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root, because attaching happens by
    // hand below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(ResourceIds.imageTextRow2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextRowBinding2 bind(@NonNull View rootView) {
    // A missing child view leaves the block and its id is reported below.
    int id;
    missingId: {
      id = ViewIds.imageTextRowImageOne;
      // The lookup result is cast to ImageView at this assignment. A view of another class under
      // this id throws ClassCastException instead of the missing-view error.
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = ViewIds.imageTextRowImageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = ViewIds.imageTextRowLayout;
      // The search covers descendants only, so this can never return the root itself.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = ViewIds.imageTextRowTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.imageTextRowAnimalIcon;
      ImageView ivAnimalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimalIcon == null) {
        break missingId;
      }

      // All five lookups succeeded. The root cast happens last.
      return new ImageTextRowBinding2((RelativeLayout) rootView, imageOne, imageTwo,
          relativeLayout, titleText, ivAnimalIcon);
    }
    // Reached only through a break, so id names the first lookup that failed. getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
