/*
 * Binds a container with a ConstraintLayout root to two nested bindings, one for a header include
 * and one for a footer include. bind finds each include's root view by id and passes it to that
 * binding type's own bind, so the nested bindings wrap views already inside this layout. Both
 * includes are required, and a missing one raises NullPointerException naming its id.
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

public final class ContainerBinding
    implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; the header's views are reached through its own fields.
   */
  @NonNull
  public final ScrollDetailBinding headerBinding;

  @NonNull
  public final AppBarSpinnerBinding footerBinding;

  private ContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollDetailBinding headerBinding, @NonNull AppBarSpinnerBinding footerBinding) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(app.res.ResourceIds.containerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = app.res.ViewIds.headerBinding;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The header's nested bind runs before the footer is searched, so any exception it throws
      // surfaces first and the footer lookup never happens.
      ScrollDetailBinding binding_headerBinding = ScrollDetailBinding.bind(headerBinding);

      id = app.res.ViewIds.footerBinding;
      View footerBinding = ViewBindings.findChildViewById(rootView, id);
      if (footerBinding == null) {
        break missingId;
      }
      AppBarSpinnerBinding binding_footerBinding = AppBarSpinnerBinding.bind(footerBinding);

      // The root is cast only after both nested bindings exist.
      return new ContainerBinding((ConstraintLayout) rootView, binding_headerBinding,
          binding_footerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
