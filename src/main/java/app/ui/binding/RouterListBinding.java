/*
 * Gives typed access to the R.layout.router_list tree: a ConstraintLayout root and one TabLayout
 * found by R.id.tabView. inflate creates the tree and calls bind, which returns the binding or
 * throws a NullPointerException naming the tab view's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the router_list layout: a ConstraintLayout holding tabView.
 */
public final class RouterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TabLayout tabView;

  private RouterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabView) {
    this.rootView = rootView;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and attaches by hand; with attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.router_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabView;
      // Null means no view under rootView carries R.id.tabView; the search covers rootView's
      // children, so the root itself never matches.
      TabLayout tabView = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RouterListBinding((ConstraintLayout) rootView, tabView);
    }
    // id still holds R.id.tabView here, so the message gives that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
