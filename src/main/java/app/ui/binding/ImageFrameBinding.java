/*
 * Binds a layout whose root is a FrameLayout holding one ImageView, creating the view tree through
 * inflate and then checking the single required child in bind before building the object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageFrameBinding implements ViewBinding {
  private final FrameLayout root;

  public final ImageView image;
  /**
   * An alias, set to the same ImageView as image, so both fields always refer to one view.
   */
  public final ImageView iv;

  private ImageFrameBinding(FrameLayout root, ImageView image) {
    this.root = root;
    this.image = image;
    this.iv = image;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(app.res.ResourceIds.imageFrame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFrameBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out to the error below with its id.
    int id;
    missingId: {
      // The image is found under the id ViewIds.frameImage, which differs from the field name.
      id = app.res.ViewIds.frameImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a root of another class throws
      // ClassCastException here.
      return new ImageFrameBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
