/*
 * Binds a LinearLayout root that contains one included header. That header's subtree goes to
 * IncludedHeaderBinding, so callers get a nested binding instead of a raw view. Both inflate
 * overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContainerBinding2 implements ViewBinding {
  private final LinearLayout rootView;
  public final IncludedHeaderBinding headerInclude;
  private ContainerBinding2(LinearLayout rootView, IncludedHeaderBinding headerInclude) {
    this.rootView = rootView;
    this.headerInclude = headerInclude;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. With attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(app.res.ResourceIds.container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBinding2 bind(@NonNull View rootView) {
    int id = app.res.ViewIds.includedHeader;
    View headerInclude = ViewBindings.findChildViewById(rootView, id);
    if (headerInclude == null) {
      // With one required view there is no labeled block. The include's resource name goes
      // straight into the exception.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // A view missing inside the header is reported by IncludedHeaderBinding.bind, not by this
    // method.
    IncludedHeaderBinding binding_headerInclude = IncludedHeaderBinding.bind(headerInclude);

    return new ContainerBinding2((LinearLayout) rootView, binding_headerInclude);
  }
}
