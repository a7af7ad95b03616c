/*
 * Wraps a layout whose root is itself a RecyclerView. bind performs no ID lookups; it only checks
 * for null and casts, so the root and the recyclerView field refer to the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res2.ColorIds;

public final class RecyclerListBinding3 implements ViewBinding {
  @NonNull
  private final RecyclerView root;

  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerListBinding3(@NonNull RecyclerView root, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(ColorIds.recyclerList6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding3 bind(@NonNull View rootView) {
    // This explicit check produces a NullPointerException with the argument name, because with no
    // child lookups nothing else would touch the root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RecyclerListBinding3((RecyclerView) rootView, recyclerView);
  }
}
