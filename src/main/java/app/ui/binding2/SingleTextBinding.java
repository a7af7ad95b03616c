/*
 * Binds a layout with a ConstraintLayout root to its single required TextView, throwing a
 * NullPointerException with the view's resource name when that TextView is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textLabel;

  /**
   * Private, so only bind, after finding the label, creates an instance.
   */
  private SingleTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root; parent, if any, only supplies layout
    // params, and attachment is done by hand below.
    View root = inflater.inflate(res.LayoutIds.singleText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    // With just one lookup, the check is inline and no labeled block is needed to remember which
    // id failed.
    int id = app.res2.ViewIds.singleTextLabel;
    TextView textLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (textLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new SingleTextBinding((ConstraintLayout) rootView, textLabel);
  }
}
