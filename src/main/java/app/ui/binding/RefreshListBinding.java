/*
 * Binds a list screen whose root is a SmartRefreshLayout wrapping a RecyclerView, a DsHeader and
 * an included header bound by IconTextItemBinding. Three views are exposed under two names each,
 * both set from one constructor argument. bind binds the include first, takes the root as
 * refreshLyt, then looks up rvList and tfHead, and throws naming the first id missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.DsHeader;
import app.res.ResourceIds;
import app.res.ViewIds;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final IconTextItemBinding headerPanel;
  /**
   * includedHeader is the same nested binding object as headerPanel.
   */
  public final IconTextItemBinding includedHeader;

  @NonNull
  public final SmartRefreshLayout refreshLyt;
  /**
   * rootLayout and refreshLyt both hold the root, the same object getRoot returns.
   */
  public final SmartRefreshLayout rootLayout;

  @NonNull
  public final RecyclerView rvList;
  /**
   * recyclerView and rvList are one RecyclerView, so an adapter or layout manager set through
   * either name applies to both.
   */
  public final RecyclerView recyclerView;

  @NonNull
  public final DsHeader tfHead;

  /**
   * Assigns eight fields from five arguments; the three second names copy arguments already
   * stored.
   */
  private RefreshListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull IconTextItemBinding headerPanel, @NonNull SmartRefreshLayout refreshLyt,
      @NonNull RecyclerView rvList, @NonNull DsHeader tfHead) {
    this.rootView = rootView;
    this.headerPanel = headerPanel;
    this.includedHeader = headerPanel;
    this.refreshLyt = refreshLyt;
    this.rootLayout = refreshLyt;
    this.rvList = rvList;
    this.recyclerView = rvList;
    this.tfHead = tfHead;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.refreshList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.headerPanel;
      View headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }
      // Anything IconTextItemBinding.bind throws propagates directly and does not reach this
      // method's error path.
      IconTextItemBinding binding_headerPanel = IconTextItemBinding.bind(headerPanel);

      // The root is used as-is without a lookup, so this step can never be reported missing.
      SmartRefreshLayout refreshLyt = (SmartRefreshLayout) rootView;

      id = ViewIds.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = ViewIds.tfHead;
      DsHeader tfHead = (DsHeader) ViewBindings.findChildViewById(rootView, id);
      if (tfHead == null) {
        break missingId;
      }

      // The root reaches the constructor twice, as rootView and as refreshLyt. The cast throws
      // ClassCastException if it is not a SmartRefreshLayout.
      return new RefreshListBinding((SmartRefreshLayout) rootView, binding_headerPanel, refreshLyt,
          rvList, tfHead);
    }
    // id is the last one assigned. If headerPanel and rvList are found but tfHead is not, this
    // names tfHead's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
