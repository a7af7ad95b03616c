/*
 * Wraps a layout, ColorIds.recycler, whose root is itself a RecyclerView. No child lookups are
 * needed: bind casts the root and stores it both as the root and as list.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res2.ColorIds;

public final class RecyclerBinding implements ViewBinding {
  @NonNull private final RecyclerView rootView;

  @NonNull public final RecyclerView list;

  /**
   * Both parameters receive the same object from bind.
   */
  private RecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the root is added below only if asked, and then parent must be
    // non-null.
    View root = inflater.inflate(ColorIds.recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBinding bind(@NonNull View rootView) {
    // A null root is rejected with a message naming the parameter, before the cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the list.
    RecyclerView list = (RecyclerView) rootView;

    // If the root is not a RecyclerView, the cast above throws ClassCastException; there is no
    // resource-name message as in bindings that look up children.
    return new RecyclerBinding((RecyclerView) rootView, list);
  }
}
