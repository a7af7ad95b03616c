/*
 * Inflates or wraps a layout holding two RecyclerViews, a FrameLayout content area and a divider
 * view, and returns them as typed fields. bind checks the four children in the order
 * secondaryList, primaryList, contentLayout, viewDivider and throws on the first one absent. The
 * inflate overloads only produce the root view and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the layout_vietnam_game_type_drop_list layout: a ConstraintLayout holding secondaryList,
 * primaryList, contentLayout, viewDivider.
 */
public final class LayoutVietnamGameTypeDropListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final View viewDivider;

  private LayoutVietnamGameTypeDropListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView secondaryList,
      @NonNull RecyclerView primaryList,
      @NonNull FrameLayout contentLayout,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.secondaryList = secondaryList;
    this.primaryList = primaryList;
    this.contentLayout = contentLayout;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVietnamGameTypeDropListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVietnamGameTypeDropListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Using false keeps the returned view the layout's own root, which bind needs. The parent is
    // then attached by hand, so it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vietnam_game_type_drop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVietnamGameTypeDropListBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that the labelled break carries the failing ID out of
    // the block.
    int id;
    missingId: {
      id = R.id.secondaryList;
      RecyclerView secondaryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = R.id.primaryList;
      RecyclerView primaryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (primaryList == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = (View) ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutVietnamGameTypeDropListBinding((ConstraintLayout) rootView, secondaryList, primaryList, contentLayout, viewDivider);
    }
    // Only reached after a break. For example, if contentLayout is absent, both lists were already
    // found but the message names contentLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
