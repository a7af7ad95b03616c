/*
 * Binds a LinearLayout that holds an included header and a RecyclerView. bind finds the header's
 * root by the header id and wraps it with OddsHeaderBinding.bind, so callers reach the header's
 * children through headerBinding. Lookups run header first, then the recycler, and the id of the
 * first missing one is reported.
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

public final class LinearRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included header, built from the view found under the header id rather than from
   * this layout's root.
   */
  @NonNull
  public final OddsHeaderBinding headerBinding;

  @NonNull
  public final RecyclerView recyclerView;

  private LinearRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull OddsHeaderBinding headerBinding, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent only gives layout params. It is added by hand
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.linearRecycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.header;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding != null) {
        // The nested bind runs before the recycler is looked up, so any exception it throws leaves
        // this method first and the recycler is never checked.
        OddsHeaderBinding binding_headerBinding = OddsHeaderBinding.bind(headerBinding);
        id = ViewIds.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
          // The root is cast only after both lookups succeed, so a wrong root type surfaces here
          // as ClassCastException.
          return new LinearRecyclerBinding((LinearLayout) rootView, binding_headerBinding, recyclerView);
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
