/*
 * Wraps a layout with a ConstraintLayout root and four ImageViews, named for the corners. inflate
 * creates the tree from LayoutIds.imageGrid2, and bind requires all four images before it builds
 * the binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res2.LayoutIds;
import app.res2.ViewIds;

public final class ImageGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomLeft;

  @NonNull
  public final ImageView bottomRight;

  @NonNull
  public final ImageView topLeft;

  @NonNull
  public final ImageView topRight;

  private ImageGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomLeft,
      @NonNull ImageView bottomRight, @NonNull ImageView topLeft, @NonNull ImageView topRight) {
    this.rootView = rootView;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
    this.topLeft = topLeft;
    this.topRight = topRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the view handed to bind is the layout's root.
    View root = inflater.inflate(LayoutIds.imageGrid2, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGridBinding bind(@NonNull View rootView) {
    // After a break, id holds the ID whose lookup returned null.
    int id;
    // Lookups run bottomLeft, topRight, topLeft, bottomRight, and the first missing one is the one
    // reported.
    missingId: {
      id = ViewIds.bottomLeft;
      ImageView bottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeft == null) {
        break missingId;
      }

      id = ViewIds.topRight;
      ImageView topRight = ViewBindings.findChildViewById(rootView, id);
      if (topRight == null) {
        break missingId;
      }

      id = ViewIds.topLeft;
      ImageView topLeft = ViewBindings.findChildViewById(rootView, id);
      if (topLeft == null) {
        break missingId;
      }

      id = ViewIds.bottomRight;
      ImageView bottomRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomRight == null) {
        break missingId;
      }

      // The constructor takes bottomLeft, bottomRight, topLeft, topRight by position. All four
      // have the same type, so swapped arguments would still compile but would put views in the
      // wrong fields.
      return new ImageGridBinding((ConstraintLayout) rootView, bottomLeft, bottomRight, topLeft,
          topRight);
    }
    // Only a break reaches this line; the numeric ID becomes its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
