/*
 * Gives typed access to the page inflated from ResourceIds.refreshList2, whose root is a
 * LinearLayout. It covers a back icon, two LinearLayout rows, a Spinner, a RecyclerView, a
 * SmartRefreshLayout, a DsHeader and two TextViews. inflate builds the tree and calls bind, which
 * resolves nine children in a fixed order. bind throws on the first one missing, using its
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.DsHeader;

public final class RefreshListBinding5 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Never looked up on its own: the constructor assigns it the same view as toolbarLayout, so both
   * fields point at one LinearLayout.
   */
  @NonNull
  public final LinearLayout toolBar;

  /**
   * Typed as Spinner. The view found under ViewIds.searchInput must be a Spinner, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Spinner searchInput;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final DsHeader headerView;

  @NonNull
  public final ImageView backIcon;

  /**
   * A TextView, not an ImageView, so the layout must declare a TextView or a subclass under
   * ViewIds.clearIcon.
   */
  @NonNull
  public final TextView clearIcon;

  /**
   * Takes ten arguments but sets eleven fields, because toolBar reuses toolbarLayout.
   */
  private RefreshListBinding5(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull LinearLayout toolbarLayout, @NonNull LinearLayout searchLayout,
      @NonNull RecyclerView itemList, @NonNull TextView clearIcon,
      @NonNull Spinner searchInput, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull DsHeader headerView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.toolbarLayout = toolbarLayout;
    this.toolBar = toolbarLayout;
    this.searchLayout = searchLayout;
    this.itemList = itemList;
    this.clearIcon = clearIcon;
    this.searchInput = searchInput;
    this.refreshLayout = refreshLayout;
    this.headerView = headerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added with addView, so
    // parent must then be non-null.
    View root = inflater.inflate(ResourceIds.refreshList2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding5 bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id ends at the first lookup that fails. For example, if backIcon through clearIcon are found
    // but searchInput is not, the message names ViewIds.searchInput, and refreshLayout, headerView
    // and emptyText are never looked up.
    missingId: {
      id = ViewIds.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = ViewIds.toolbarLayout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = ViewIds.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = ViewIds.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ViewIds.clearIcon;
      TextView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = ViewIds.searchInput;
      Spinner searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ViewIds.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.headerView;
      DsHeader headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = ViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Reached only when all nine views exist. The root must be a LinearLayout for the cast.
      return new RefreshListBinding5((LinearLayout) rootView, backIcon, toolbarLayout, searchLayout,
          itemList, clearIcon, searchInput, refreshLayout, headerView, emptyText);
    }
    // Resolves the failing id to its full resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
