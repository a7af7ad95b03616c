/*
 * Binds a RelativeLayout panel that contains a content panel, a padding view, rootItem and an
 * included top bar. The top bar's own views are bound by RefreshListBinding6 and exposed as a
 * nested binding. bind checks the content panel, the include, the padding view and rootItem in
 * that order, and throws naming the first id missing. Anything RefreshListBinding6.bind throws
 * passes through unchanged, because that call sits outside the labeled error path.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class IncludedPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentPanel;

  /**
   * A nested binding rather than a view, so the top bar's children are reached through
   * includeTopBar's own fields.
   */
  @NonNull
  public final RefreshListBinding6 includeTopBar;

  @NonNull
  public final View paddingItemView;

  @NonNull
  public final RelativeLayout rootItem;

  /**
   * Only bind calls this, after every lookup and the nested bind have succeeded.
   */
  private IncludedPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentPanel, @NonNull RefreshListBinding6 includeTopBar,
      @NonNull View paddingItemView, @NonNull RelativeLayout rootItem) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.includeTopBar = includeTopBar;
    this.paddingItemView = paddingItemView;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(ResourceIds.includedPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.bodyPanel;
      // contentPanel is filled from the view with id bodyPanel, so a missing panel is reported
      // under that name.
      LinearLayout contentPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = ViewIds.includeTopBar;
      // The include is found as a plain View first, so a missing include gives this file's error
      // with includeTopBar's id.
      View includeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTopBar == null) {
        break missingId;
      }
      // Binds the included view as a whole. This happens before the later lookups, so a failure
      // here comes ahead of any check on the padding view or rootItem.
      RefreshListBinding6 binding_includeTopBar = RefreshListBinding6.bind(includeTopBar);

      id = ViewIds.dividerView;
      // paddingItemView is filled from id dividerView.
      View paddingItemView = ViewBindings.findChildViewById(rootView, id);
      if (paddingItemView == null) {
        break missingId;
      }

      id = ViewIds.rootItem;
      RelativeLayout rootItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new IncludedPanelBinding((RelativeLayout) rootView, contentPanel,
          binding_includeTopBar, paddingItemView, rootItem);
    }
    // id is the last one assigned, for example rootItem's id when the three earlier lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
