/*
 * Wraps the inflated deposit screen layout and exposes its toolbar parts, drawer, navigation view,
 * refresh layout, list views and header as typed fields. inflate creates the view tree and passes
 * its root to bind, which is also usable on its own. bind runs eleven child lookups in a fixed
 * order, each one recording its ID first, and stops at the first missing view with a
 * NullPointerException that names it. Several IDs, such as leadingIcon, toolbarTitle and
 * toolbarSubtitle, are the same ones ContentBinding uses.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.DsHeader;
import res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@link LayoutIds#deposit}.
 */
public final class DepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under ViewIds.leadingIcon, the ID ContentBinding binds to leftIcon.
   */
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DsHeader header;

  /**
   * Found as a child of the root here, whereas in ContentBinding the root itself is the toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView subtitleView;

  private DepositBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImage,
      @NonNull TextView titleView, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull NavigationView navigationView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout listContainer,
      @NonNull RecyclerView recyclerView, @NonNull DsHeader header, @NonNull Toolbar toolbar,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.titleView = titleView;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.navigationView = navigationView;
    this.refreshLayout = refreshLayout;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.header = header;
    this.toolbar = toolbar;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; when attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so on any break id names the view that was absent,
    // e.g. ViewIds.refreshLayout when the refresh layout is missing.
    missingId: {
      id = ViewIds.leadingIcon;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }
      id = ViewIds.toolbarTitle;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = ViewIds.drawerLayout;
      // The casts are unchecked; a view with the right ID but the wrong class throws
      // ClassCastException instead of reaching the missing-ID message.
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }
      id = ViewIds.depositFragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      id = ViewIds.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }
      id = ViewIds.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = ViewIds.listContainer;
      LinearLayout listContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }
      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = ViewIds.dsHeader;
      DsHeader header = (DsHeader) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = ViewIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = ViewIds.toolbarSubtitle;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }
      // The root cast to ConstraintLayout happens only once every child was found.
      return new DepositBinding((ConstraintLayout) rootView, logoImage, titleView, drawerLayout,
          fragmentContainer, navigationView, refreshLayout, listContainer, recyclerView, header,
          toolbar, subtitleView);
    }
    // Builds the message from the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
