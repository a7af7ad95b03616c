/*
 * Binds a screen whose root is a RelativeLayout holding a header LinearLayout, a DrawerLayout with
 * a NavigationView, a SmartRefreshLayout, a RecyclerView, a DsHeader, a toolbar and a title. bind
 * finds 13 child views in a fixed order through nested null checks that share one id variable. The
 * final NullPointerException therefore names the first view it could not find. The inflate
 * overloads inflate the layout and hand it to bind, and the private constructor stores each view
 * once in a final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.DsHeader;

public final class MainScreenBinding2 implements androidx.viewbinding.ViewBinding {
  public final LinearLayout headerLayout;

  public final ImageView logoImage;

  /**
   * Taken from the topBar ID. CustomDrawerScreenBinding reads that same ID into a field named
   * searchBar.
   */
  public final RelativeLayout sidebarLayout;

  /**
   * Unlike CustomDrawerScreenBinding, the drawer is a child found by ID, not the root, so drawer
   * and getRoot() are different views.
   */
  public final DrawerLayout drawer;

  /**
   * Read from the contentFrame ID, not a fragmentContainer ID.
   */
  public final FragmentContainerView fragmentContainer;

  public final ImageView backgroundImage;

  public final NavigationView navigationView;

  public final SmartRefreshLayout refreshLayout;

  public final LinearLayout emptyLayout;

  public final RecyclerView recyclerView;

  public final DsHeader header;

  public final Toolbar toolbar;

  /**
   * Read from the toolbarTitle ID.
   */
  public final TextView title;

  private final RelativeLayout root;

  private MainScreenBinding2(RelativeLayout root, LinearLayout headerLayout, ImageView logoImage,
      RelativeLayout sidebarLayout, DrawerLayout drawer, FragmentContainerView fragmentContainer,
      ImageView backgroundImage, NavigationView navigationView, SmartRefreshLayout refreshLayout,
      LinearLayout emptyLayout, RecyclerView recyclerView, DsHeader header, Toolbar toolbar,
      TextView title) {
    this.root = root;
    this.headerLayout = headerLayout;
    this.logoImage = logoImage;
    this.sidebarLayout = sidebarLayout;
    this.drawer = drawer;
    this.fragmentContainer = fragmentContainer;
    this.backgroundImage = backgroundImage;
    this.navigationView = navigationView;
    this.refreshLayout = refreshLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.header = header;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainScreenBinding2 bind(@NonNull View rootView) {
    // id is overwritten just before each lookup. When a lookup returns null, the nested ifs unwind
    // with id still holding that lookup's ID.
    int id;
    id = app.res.ViewIds.headerLayout;
    // findChildViewById is generic, so its result is cast to the declared type at this assignment.
    // A view with the right ID but the wrong class throws ClassCastException here rather than
    // yielding null.
    LinearLayout headerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (headerLayout != null) {
      id = app.res.ViewIds.logo;
      ImageView logoImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (logoImage != null) {
        id = app.res.ViewIds.topBar;
        RelativeLayout sidebarLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (sidebarLayout != null) {
          id = app.res.ViewIds.drawer;
          DrawerLayout drawer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (drawer != null) {
            id = app.res.ViewIds.contentFrame;
            FragmentContainerView fragmentContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer != null) {
              // The backgroundImage ID also feeds the imageRight field in
              // CustomDrawerScreenBinding.
              id = app.res.ViewIds.backgroundImage;
              ImageView backgroundImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
              if (backgroundImage != null) {
                id = app.res.ViewIds.navigationView;
                NavigationView navigationView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (navigationView != null) {
                  id = app.res.ViewIds.refreshLayout;
                  SmartRefreshLayout refreshLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                  if (refreshLayout != null) {
                    id = app.res.ViewIds.emptyLayout;
                    LinearLayout emptyLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (emptyLayout != null) {
                      id = app.res.ViewIds.recyclerView;
                      RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                      if (recyclerView != null) {
                        id = app.res.ViewIds.header;
                        // DsHeader is the project's own view type, and a view with this ID must be
                        // one for the assignment to succeed.
                        DsHeader header = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (header != null) {
                          id = app.res.ViewIds.toolbar;
                          Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                          if (toolbar != null) {
                            id = app.res.ViewIds.toolbarTitle;
                            TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                              // All 13 lookups have succeeded at this point. Only now is rootView
                              // cast to RelativeLayout, so a differently typed root fails after
                              // the children are found.
                              return new MainScreenBinding2((RelativeLayout) rootView, headerLayout, logoImage, sidebarLayout, drawer, fragmentContainer, backgroundImage, navigationView, refreshLayout, emptyLayout, recyclerView, header, toolbar, title);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if everything through navigationView exists but refreshLayout does not, the message
    // names the refreshLayout ID, and the later views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static MainScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false and added to parent only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(app.res.ResourceIds.mainScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
