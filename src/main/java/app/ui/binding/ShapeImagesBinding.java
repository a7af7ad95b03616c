/*
 * Binds the shaped-image layout. inflate loads shapeImagesLayout and passes its root to bind. bind
 * resolves two ShapeableImageView children, two plain ImageView children and a caption TextView by
 * id before building the holder. If any lookup fails, no instance is created and a
 * NullPointerException reports the id that was missing.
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

public final class ShapeImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ShapeableImageView primaryImage;

  @NonNull
  public final ShapeableImageView secondaryImage;

  @NonNull
  public final ImageView topImage;

  private ShapeImagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomImage,
      @NonNull TextView caption, @NonNull ShapeableImageView primaryImage,
      @NonNull ShapeableImageView secondaryImage, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.caption = caption;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapeImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind needs the layout's own root, which is why the inflater is never told to attach. Here
    // parent only supplies the layout params.
    View root = inflater.inflate(ResourceIds.shapeImagesLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeImagesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go primary, secondary, top, bottom, caption, which differs from the field order. For
    // example, with topImage and caption both absent, the error names topImage.
    missingId: {
      id = ViewIds.primaryImage;
      ShapeableImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = ViewIds.secondaryImage;
      ShapeableImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = ViewIds.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = ViewIds.bottomImage;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = ViewIds.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order above. bottomImage and
      // topImage are both ImageView, and primaryImage and secondaryImage are both
      // ShapeableImageView, so a swap would still compile.
      return new ShapeImagesBinding((ConstraintLayout) rootView, bottomImage, caption, primaryImage, secondaryImage, topImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
