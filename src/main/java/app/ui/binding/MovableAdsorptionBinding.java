/*
 * Binds a FrameLayout-rooted layout holding two images and a MovableAdsorptionLinearLayout, built
 * from ResourceIds.movableAdsorption and checked by bind, which throws for the first of its three
 * ids that is missing. Each of the three views is also exposed under a second public field name,
 * so six fields refer to three objects.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.MovableAdsorptionLinearLayout;

public final class MovableAdsorptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mainImage;
  /**
   * Alias of mainImage, set from the same constructor argument.
   */
  public final ImageView dragIcon;

  @NonNull
  public final ImageView overlayImage;
  /**
   * Alias of overlayImage; both names always hold the same ImageView.
   */
  public final ImageView closeIcon;

  @NonNull
  public final MovableAdsorptionLinearLayout movableLayout;
  /**
   * Alias of movableLayout, so listeners or position changes set through either name affect one
   * view.
   */
  public final MovableAdsorptionLinearLayout mllDraggableFab;

  /**
   * Takes only the three distinct views and fills both names of each from one argument.
   */
  private MovableAdsorptionBinding(@NonNull FrameLayout rootView, @NonNull ImageView mainImage,
      @NonNull ImageView overlayImage, @NonNull MovableAdsorptionLinearLayout movableLayout) {
    this.rootView = rootView;
    this.mainImage = mainImage;
    this.dragIcon = mainImage;
    this.overlayImage = overlayImage;
    this.closeIcon = overlayImage;
    this.movableLayout = movableLayout;
    this.mllDraggableFab = movableLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovableAdsorptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovableAdsorptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.movableAdsorption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovableAdsorptionBinding bind(@NonNull View rootView) {
    int id;
    // A missing id breaks from here to the throw; mainImage is checked first, then overlayImage,
    // then movableLayout.
    missingId: {
      id = ViewIds.mainImage;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = ViewIds.overlayImage;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = ViewIds.movableLayout;
      MovableAdsorptionLinearLayout movableLayout = ViewBindings.findChildViewById(rootView, id);
      if (movableLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new MovableAdsorptionBinding((FrameLayout) rootView, mainImage, overlayImage,
          movableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
