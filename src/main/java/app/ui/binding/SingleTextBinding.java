/*
 * Binds a ConstraintLayout-rooted layout with one TextView, found by the label ID. bind throws a
 * NullPointerException naming that ID when the view is absent; otherwise it casts the root and
 * returns. The inflate overloads delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SingleTextBinding implements androidx.viewbinding.ViewBinding {
  public final TextView label;

  private final ConstraintLayout root;

  private SingleTextBinding(ConstraintLayout root, TextView label) {
    this.root = root;
    this.label = label;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    int id;
    id = app.res.ViewIds.label;
    TextView label = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (label == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root cast comes after the lookup, so a missing label is reported before a wrong root
    // type.
    return new SingleTextBinding((ConstraintLayout) rootView, label);
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(app.res.ResourceIds.singleText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
