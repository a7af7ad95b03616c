/*
 * Binds the home screen layout, which holds a drawer with a navigation view, a fragment host, a
 * refresh layout, a recycler list, a toolbar, a spinner and several rows, icons and labels.
 * inflate parses the layout and calls bind, which looks up twenty children by id in a fixed
 * sequence and takes the root itself as mainContainer, so the result carries twenty-one view
 * fields plus the root. Lookups stop at the first null and the id reached so far becomes a
 * NullPointerException message. Every field is final and set once in the private constructor, so a
 * binding stays tied to the view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.DsHeader;

public final class HomeScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final LinearLayout bodyPanel;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final LinearLayout filterRow;

  @NonNull
  public final LinearLayout sortRow;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FragmentContainerView fragmentHost;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout footerPanel;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not found by id: bind sets it to the root view itself.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final Spinner sortSpinner;

  @NonNull
  public final DsHeader dsHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView counterText;

  /**
   * Parameter order must mirror the argument list in bind; six LinearLayout, three ImageView and
   * three TextView parameters share types, so a swapped pair compiles and binds the wrong view.
   */
  private HomeScreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerBar,
      @NonNull LinearLayout bodyPanel, @NonNull ImageView logoImage,
      @NonNull RelativeLayout searchBar, @NonNull LinearLayout filterRow,
      @NonNull LinearLayout sortRow, @NonNull DrawerLayout drawer,
      @NonNull FragmentContainerView fragmentHost, @NonNull ImageView menuIcon,
      @NonNull ImageView backIcon, @NonNull LinearLayout footerPanel,
      @NonNull NavigationView navigationView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout mainContainer, @NonNull RecyclerView recyclerList,
      @NonNull Spinner sortSpinner, @NonNull DsHeader dsHeader, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView counterText) {
    this.rootLayout = rootView;
    this.headerBar = headerBar;
    this.bodyPanel = bodyPanel;
    this.logoImage = logoImage;
    this.searchBar = searchBar;
    this.filterRow = filterRow;
    this.sortRow = sortRow;
    this.drawer = drawer;
    this.fragmentHost = fragmentHost;
    this.menuIcon = menuIcon;
    this.backIcon = backIcon;
    this.footerPanel = footerPanel;
    this.navigationView = navigationView;
    this.refreshLayout = refreshLayout;
    this.mainContainer = mainContainer;
    this.recyclerList = recyclerList;
    this.sortSpinner = sortSpinner;
    this.dsHeader = dsHeader;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.counterText = counterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater uses parent only for layout params; the
    // single attach is the addView below, which needs parent to be non-null.
    View root = inflater.inflate(app.res.ResourceIds.homeScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups follow constructor order from headerBar to counterText and stop at the first null,
      // so only the earliest missing view in that sequence is reported.
      id = app.res.ViewIds.headerBar;
      LinearLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = app.res.ViewIds.bodyPanel;
      LinearLayout bodyPanel = ViewBindings.findChildViewById(rootView, id);
      if (bodyPanel == null) {
        break missingId;
      }

      id = app.res.ViewIds.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = app.res.ViewIds.searchBar;
      RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = app.res.ViewIds.filterRow;
      LinearLayout filterRow = ViewBindings.findChildViewById(rootView, id);
      if (filterRow == null) {
        break missingId;
      }

      id = app.res.ViewIds.sortRow;
      LinearLayout sortRow = ViewBindings.findChildViewById(rootView, id);
      if (sortRow == null) {
        break missingId;
      }

      id = app.res.ViewIds.drawer;
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = app.res.ViewIds.fragmentHost;
      FragmentContainerView fragmentHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHost == null) {
        break missingId;
      }

      id = app.res.ViewIds.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = app.res.ViewIds.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = app.res.ViewIds.footerPanel;
      LinearLayout footerPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }

      id = app.res.ViewIds.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = app.res.ViewIds.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Set without assigning id, so a later failure still reports the lookup that failed; if the
      // root is not a LinearLayout, this cast throws ClassCastException before the remaining
      // lookups run.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = app.res.ViewIds.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = app.res.ViewIds.sortSpinner;
      Spinner sortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortSpinner == null) {
        break missingId;
      }

      // The lookup's generic result is cast at this assignment, so a view with this id but of
      // another class throws ClassCastException here rather than reaching the null check.
      id = app.res.ViewIds.dsHeader;
      DsHeader dsHeader = ViewBindings.findChildViewById(rootView, id);
      if (dsHeader == null) {
        break missingId;
      }

      id = app.res.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = app.res.ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = app.res.ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = app.res.ViewIds.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      // The root is passed twice, as the root field and as mainContainer, and only after all
      // twenty lookups have succeeded.
      return new HomeScreenBinding((LinearLayout) rootView, headerBar, bodyPanel, logoImage,
          searchBar, filterRow, sortRow, drawer, fragmentHost, menuIcon, backIcon, footerPanel,
          navigationView, refreshLayout, mainContainer, recyclerList, sortSpinner, dsHeader, toolbar,
          titleText, subtitleText, counterText);
    }
    // For example, if refreshLayout is absent, id holds its value at the break and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
