/*
 * Binds the ColorIds.image_triple layout, a ConstraintLayout with two plain View dividers and
 * three ImageViews, to final fields. Callers get an instance from inflate, which creates the tree,
 * or from bind on an existing root. bind looks up the five children in order and either constructs
 * the object or throws a NullPointerException naming the first missing id. Four of the children
 * are also exposed under a second field name that points to the same view object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res2.ColorIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTripleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topDivider;
  /**
   * Same View as topDivider; both names come from one constructor argument.
   */
  public final View bgMaintain;

  @NonNull
  public final View bottomDivider;
  /**
   * Same View as bottomDivider.
   */
  public final View divider;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;
  /**
   * Same ImageView as secondIcon. firstIcon has no alias.
   */
  public final ImageView ivCategoryBg;

  @NonNull
  public final ImageView thirdIcon;
  /**
   * Same ImageView as thirdIcon.
   */
  public final ImageView ivMaintain;

  private ImageTripleBinding(@NonNull ConstraintLayout rootView, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
      @NonNull ImageView thirdIcon) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.bgMaintain = topDivider;
    this.bottomDivider = bottomDivider;
    this.divider = bottomDivider;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.ivCategoryBg = secondIcon;
    this.thirdIcon = thirdIcon;
    this.ivMaintain = thirdIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTripleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTripleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call so that it returns the inflated root. The later addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ColorIds.image_triple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTripleBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The two dividers are typed as plain View, so a view of any class under these ids passes
      // the lookup. The icons must be ImageView instances, or the assignment's implicit cast
      // throws ClassCastException.
      id = ViewIds.image_triple_top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = ViewIds.image_triple_bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = ViewIds.image_triple_first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = ViewIds.image_triple_second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = ViewIds.image_triple_third_icon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      return new ImageTripleBinding((ConstraintLayout) rootView, topDivider, bottomDivider,
          firstIcon, secondIcon, thirdIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
