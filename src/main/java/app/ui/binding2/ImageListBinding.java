/*
 * Wraps a ConstraintLayout with a main image, a side icon and a RecyclerView, and exposes them as
 * typed fields. Both inflate overloads inflate the layout and pass its root to bind. bind checks
 * for the two image views, takes the root itself as the container, and then looks for the list.
 * ProfileCardBinding2 also calls bind on a nested header view, so the same three child IDs must
 * exist there too.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class ImageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView iconView;

  /**
   * This is the same object as root, because bind casts the root view instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  private ImageListBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
      @NonNull ImageView iconView, @NonNull ConstraintLayout container,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.imageView = imageView;
    this.iconView = iconView;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the parent is only consulted for layout parameters;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(ColorIds.imageList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageListBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups determines which ID is reported. If both mainImage and sideIcon are
    // missing, only mainImage appears in the exception.
    missingId: {
      id = ViewIds.mainImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.sideIcon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      // The ID of the list view shares its name with the layout resource used in inflate, but the
      // two come from different resource classes.
      id = ViewIds.imageList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ImageListBinding((ConstraintLayout) rootView, imageView, iconView, container,
          recyclerView);
    }
    // id still holds the last ID that was tried, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
