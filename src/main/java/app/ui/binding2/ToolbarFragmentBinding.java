/*
 * Binds a screen layout with a LinearLayout root to a FragmentContainerView, an icon ImageView, a
 * title TextView and an AppCompat Toolbar. inflate builds the tree and hands its root to bind.
 * bind looks each view up by id in a fixed order and only constructs the binding when all four are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class ToolbarFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * androidx.appcompat Toolbar; a platform Toolbar or other class under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: only bind creates instances, after all four lookups succeed.
   */
  private ToolbarFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView container, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root for bind; parent only provides layout
    // params.
    View root = inflater.inflate(res.LayoutIds.toolbarFragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If toolbarIcon and toolbar are both missing, the message names toolbarIcon, since its lookup
    // runs first.
    missingId: {
      id = app.res2.ViewIds.toolbarFragmentContainer;
      FragmentContainerView container = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = app.res2.ViewIds.toolbarIcon;
      ImageView icon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = app.res2.ViewIds.toolbarTitle;
      TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = app.res2.ViewIds.toolbar;
      Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarFragmentBinding((LinearLayout) rootView, container, icon, title, toolbar);
    }
    // Turns the failing id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
