/*
 * Wraps a layout whose root is a SmartRefreshLayout holding one required RecyclerView. inflate
 * builds it from LayoutIds.refreshRecycler, and bind finds the list and casts the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import res2.LayoutIds;
import app.res2.ViewIds;

public final class RefreshRecyclerBinding implements ViewBinding {
  /**
   * The root is the refresh layout itself.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView list;

  private RefreshRecyclerBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the refresh layout root.
    View root = inflater.inflate(LayoutIds.refreshRecycler, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshRecyclerBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if replaces the labeled-block pattern. The list field
    // is filled from ViewIds.recycler.
    int id = ViewIds.recycler;
    RecyclerView list = ViewBindings.findChildViewById(rootView, id);
    if (list == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a SmartRefreshLayout throws ClassCastException here.
    return new RefreshRecyclerBinding((SmartRefreshLayout) rootView, list);
  }
}
