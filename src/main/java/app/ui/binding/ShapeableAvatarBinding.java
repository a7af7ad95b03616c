/*
 * Binds a ConstraintLayout to typed references for two shapeable images, a badge image, an icon
 * image and a label. Both inflate overloads load the layout resource and end in bind, and bind can
 * also wrap a root inflated elsewhere. Children are checked in a fixed order and the first absent
 * id is thrown, so every field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class ShapeableAvatarBinding implements ViewBinding {
  /**
   * Same object as the root passed to bind, returned typed by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView primaryImage;

  @NonNull
  public final ShapeableImageView secondaryImage;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelView;

  private ShapeableAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView primaryImage, @NonNull ShapeableImageView secondaryImage,
      @NonNull ImageView badgeView, @NonNull ImageView iconView, @NonNull TextView labelView) {
    this.rootView = rootView;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.badgeView = badgeView;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapeableAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeableAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.shapeableAvatar, parent, false);
    // A true attach flag requires a non-null parent, since addView is called on it directly. The
    // layout was inflated detached so that bind runs on it either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeableAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.primaryImage;
      // The generic lookup casts its result to the declared type, so a view under this id of
      // another class fails with ClassCastException rather than with the missing-view error.
      ShapeableImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage != null) {
        id = ViewIds.secondaryImage;
        ShapeableImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
        if (secondaryImage != null) {
          // If both shapeable images exist but the badge does not, id holds ViewIds.badge at the
          // break and the message names it.
          id = ViewIds.badge;
          ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
          if (badgeView != null) {
            id = ViewIds.itemIcon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
              id = ViewIds.label;
              TextView labelView = ViewBindings.findChildViewById(rootView, id);
              if (labelView != null) {
                // The root is cast last, after all five lookups succeed.
                return new ShapeableAvatarBinding((ConstraintLayout) rootView, primaryImage, secondaryImage, badgeView, iconView, labelView);
              }
            }
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
