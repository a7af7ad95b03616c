/*
 * Gives typed access to a profile item inflated from ResourceIds.profileItem, whose root is a
 * ConstraintLayout. It covers two ShapeableImageViews, a badge image, a label and a divider.
 * inflate builds the tree and passes it to bind. bind resolves the children in order and either
 * constructs the binding or throws with the resource name of the first missing one.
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

import app.res.ResourceIds;
import app.res.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView photoImage;

  @NonNull
  public final ShapeableImageView ivBgPattern;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Refers to the root itself, so this field and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View dividerView;

  /**
   * ivBgPattern comes last here although its field is declared second. photoImage and ivBgPattern
   * share a type, so swapping them in a call would compile and bind the wrong images.
   */
  private ProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView photoImage, @NonNull ImageView badgeImage,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView labelText,
      @NonNull View dividerView, @NonNull ShapeableImageView ivBgPattern) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.ivBgPattern = ivBgPattern;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent itself when attachToParent is true,
    // which needs parent to be non-null.
    View root = inflater.inflate(ResourceIds.profileItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = ViewIds.photoImage;
      ShapeableImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = ViewIds.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it never triggers the missing-view path. If
      // photoImage or badgeImage is missing, the break happens first; otherwise a root that is not
      // a ConstraintLayout throws a ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Looked up last, so a layout missing both labelText and ivBgPattern reports labelText.
      id = ViewIds.ivBgPattern;
      ShapeableImageView ivBgPattern = ViewBindings.findChildViewById(rootView, id);
      if (ivBgPattern == null) {
        break missingId;
      }

      return new ProfileItemBinding((ConstraintLayout) rootView, photoImage, badgeImage,
          contentLayout, labelText, dividerView, ivBgPattern);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
