/*
 * Binds the view_home_menu_esport_header_binding layout: left and right arrow image views and a
 * game RecyclerView under a ConstraintLayout root. bind finds the children by id in a fixed order
 * and either returns a binding or throws, naming the first absent id. ViewHomeMenuEsportBinding
 * calls bind on the included view with the headerBinding id, so this class also runs as a nested
 * binding. The root is reachable through getRoot and through the public field container.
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

import app.R;

/**
 * Binds the view_home_menu_esport_header_binding layout: a ConstraintLayout holding btnArrowLeft,
 * btnArrowRight, rvGameList.
 */
public final class ViewHomeMenuEsportHeaderBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** The layout's root, which the home menus show and hide as the header's container. */
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ImageView btnArrowLeft;

  @NonNull
  public final ImageView btnArrowRight;

  @NonNull
  public final RecyclerView rvGameList;

  private ViewHomeMenuEsportHeaderBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnArrowLeft,
      @NonNull ImageView btnArrowRight,
      @NonNull RecyclerView rvGameList) {
    this.rootView = rootView;
    // container is the same object as rootView, not a separate child view.
    this.container = rootView;
    this.btnArrowLeft = btnArrowLeft;
    this.btnArrowRight = btnArrowRight;
    this.rvGameList = rvGameList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMenuEsportHeaderBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMenuEsportHeaderBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; the root is attached below only if attachToParent is
    // true, which then requires parent non-null.
    View root = inflater.inflate(R.layout.view_home_menu_esport_header_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMenuEsportHeaderBindingBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a break leaves it naming the absent child.
    int id;
    missingId: {
      id = R.id.btnArrowLeft;
      ImageView btnArrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnArrowLeft == null) {
        // Leaves the block at once; btnArrowRight and rvGameList are not checked after
        // btnArrowLeft is missing.
        break missingId;
      }

      id = R.id.btnArrowRight;
      ImageView btnArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnArrowRight == null) {
        break missingId;
      }

      id = R.id.rvGameList;
      RecyclerView rvGameList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout.
      return new ViewHomeMenuEsportHeaderBindingBinding((ConstraintLayout) rootView, btnArrowLeft, btnArrowRight, rvGameList);
    }
    // Converts the id to package:id/entryName for the message, e.g. ending in id/btnArrowRight
    // when that arrow is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
