/*
 * Binds a LinearLayout to typed references for two RecyclerViews and a divider view. Both inflate
 * overloads load the layout resource and call bind. bind treats the root itself as contentLayout,
 * checks the three children in order and throws with the id of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class DualRecyclerBinding implements ViewBinding {
  /**
   * Same object as contentLayout; bind casts the root once for each.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final View divider;

  private DualRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView primaryList,
      @NonNull RecyclerView secondaryList, @NonNull View divider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.dualRecycler, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child exists. id is only assigned after this cast.
      LinearLayout contentLayout = (LinearLayout) rootView;
      id = ViewIds.primaryList;
      RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
      if (primaryList != null) {
        id = ViewIds.secondaryList;
        RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
        if (secondaryList != null) {
          // If both lists exist but the divider does not, id holds ViewIds.listDivider at the
          // break and the message names it.
          id = ViewIds.listDivider;
          View divider = ViewBindings.findChildViewById(rootView, id);
          if (divider != null) {
            // The second cast of the same root, for rootView, cannot fail after the first.
            return new DualRecyclerBinding((LinearLayout) rootView, contentLayout, primaryList, secondaryList, divider);
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
