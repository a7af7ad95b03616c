/*
 * Holds typed references to the views of a screen whose root is a CustomDrawerLayout, so callers
 * read fields instead of repeating lookups. Both inflate overloads inflate the layout and funnel
 * into bind. bind looks up 22 child views in a fixed order, casts the root, and returns a binding
 * only when every lookup succeeds. The first view it cannot find ends the search with a
 * NullPointerException naming that view's resource ID. Every field is final and set once in the
 * private constructor, so a binding's references never change after bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import net.cachapa.expandablelayout.ExpandableLayout;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.CustomDrawerLayout;

public final class CustomDrawerScreenBinding implements androidx.viewbinding.ViewBinding {
  public final ExpandableLayout expandableSection;

  public final ImageButton menuButton;

  /**
   * Filled from the topBar ID. MainScreenBinding2 reads the same ID into a field named
   * sidebarLayout.
   */
  public final RelativeLayout searchBar;

  public final EditText searchInput;

  public final ImageView logo;

  /**
   * Filled from the contentFrame ID. MainScreenBinding2 reads that ID as a FragmentContainerView,
   * so the layout behind each binding decides the view type.
   */
  public final FrameLayout frame;

  public final ImageView imageLeft;

  public final ImageView imageCenter;

  /**
   * Filled from the backgroundImage ID, not an imageRight ID.
   */
  public final ImageView imageRight;

  public final ImageView imageTop;

  public final ImageView imageBottom;

  public final FragmentContainerView fragmentContainer;

  public final ConstraintLayout contentLayout;

  /**
   * The same object as the root, taken by casting rootView rather than by a child lookup, so
   * drawer and getRoot() always return the same instance.
   */
  public final CustomDrawerLayout drawer;

  public final NavigationView navigationView;

  public final RecyclerView listView;

  public final RecyclerView gridView;

  public final Toolbar toolbar;

  /**
   * Filled from the toolbarTitle ID.
   */
  public final TextView titleText;

  public final TextView subtitleText;

  public final View dividerTop;

  public final View dividerBottom;

  public final View overlay;

  private final CustomDrawerLayout root;

  /**
   * Parameters follow lookup order, not field order, and bind passes them by position. Five
   * parameters are ImageView, so swapping two of them would still compile while binding the wrong
   * views.
   */
  private CustomDrawerScreenBinding(CustomDrawerLayout root, ImageView logo, ImageButton menuButton,
      RelativeLayout searchBar, FragmentContainerView fragmentContainer,
      ConstraintLayout contentLayout, CustomDrawerLayout drawer,
      ExpandableLayout expandableSection, EditText searchInput, FrameLayout frame,
      ImageView imageLeft, ImageView imageCenter, ImageView imageRight, ImageView imageTop,
      ImageView imageBottom, NavigationView navigationView, RecyclerView listView,
      RecyclerView gridView, Toolbar toolbar, TextView titleText, TextView subtitleText,
      View dividerTop, View dividerBottom, View overlay) {
    this.root = root;
    this.expandableSection = expandableSection;
    this.menuButton = menuButton;
    this.searchBar = searchBar;
    this.searchInput = searchInput;
    this.logo = logo;
    this.frame = frame;
    this.imageLeft = imageLeft;
    this.imageCenter = imageCenter;
    this.imageRight = imageRight;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
    this.drawer = drawer;
    this.navigationView = navigationView;
    this.listView = listView;
    this.gridView = gridView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.overlay = overlay;
  }

  @Override
  public CustomDrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomDrawerScreenBinding bind(@NonNull View rootView) {
    // id is reassigned just before each lookup. When a lookup returns null, the nested ifs unwind
    // with id still holding that view's ID for the message at the end.
    int id;
    id = app.res.ViewIds.logo;
    // findChildViewById searches beneath rootView and yields null when no view matches. A null
    // result skips every enclosing block and reaches the throw.
    ImageView logo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (logo != null) {
      id = app.res.ViewIds.menuButton;
      ImageButton menuButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (menuButton != null) {
        id = app.res.ViewIds.topBar;
        RelativeLayout searchBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (searchBar != null) {
          id = app.res.ViewIds.fragmentContainer;
          FragmentContainerView fragmentContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (fragmentContainer != null) {
            id = app.res.ViewIds.contentLayout;
            ConstraintLayout contentLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
              // The root is cast here, not looked up, and only after the first five lookups
              // succeed. A root that is not a CustomDrawerLayout throws ClassCastException at this
              // point instead of the missing-view exception.
              CustomDrawerLayout drawer = (CustomDrawerLayout) rootView;

              id = app.res.ViewIds.expandableSection;
              ExpandableLayout expandableSection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
              if (expandableSection != null) {
                id = app.res.ViewIds.searchInput;
                EditText searchInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (searchInput != null) {
                  id = app.res.ViewIds.contentFrame;
                  FrameLayout frame = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                  if (frame != null) {
                    id = app.res.ViewIds.imageLeft;
                    ImageView imageLeft = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (imageLeft != null) {
                      id = app.res.ViewIds.imageCenter;
                      ImageView imageCenter = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                      if (imageCenter != null) {
                        id = app.res.ViewIds.backgroundImage;
                        ImageView imageRight = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (imageRight != null) {
                          id = app.res.ViewIds.imageTop;
                          ImageView imageTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                          if (imageTop != null) {
                            id = app.res.ViewIds.imageBottom;
                            ImageView imageBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (imageBottom != null) {
                              id = app.res.ViewIds.navigationView;
                              NavigationView navigationView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                              if (navigationView != null) {
                                id = app.res.ViewIds.listView;
                                RecyclerView listView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (listView != null) {
                                  id = app.res.ViewIds.gridView;
                                  RecyclerView gridView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                  if (gridView != null) {
                                    id = app.res.ViewIds.toolbar;
                                    Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                      id = app.res.ViewIds.toolbarTitle;
                                      TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                      if (titleText != null) {
                                        id = app.res.ViewIds.subtitleText;
                                        TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (subtitleText != null) {
                                          id = app.res.ViewIds.dividerTop;
                                          View dividerTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                          if (dividerTop != null) {
                                            id = app.res.ViewIds.dividerBottom;
                                            View dividerBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (dividerBottom != null) {
                                              id = app.res.ViewIds.overlay;
                                              View overlay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                              if (overlay != null) {
                                                // Reached only when all 22 lookups returned views.
                                                // rootView is cast again for the root argument,
                                                // giving the same object as drawer.
                                                return new CustomDrawerScreenBinding((CustomDrawerLayout) rootView, logo, menuButton, searchBar, fragmentContainer, contentLayout, drawer, expandableSection, searchInput, frame, imageLeft, imageCenter, imageRight, imageTop, imageBottom, navigationView, listView, gridView, toolbar, titleText, subtitleText, dividerTop, dividerBottom, overlay);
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
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if logo, menuButton and searchBar are found but no view has the fragmentContainer
    // ID, id still holds that ID, and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static CustomDrawerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDrawerScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attachToRoot false, so layout params come from parent without
    // adding the view. The view is added below only on request, and attachToParent true needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(app.res.ResourceIds.customDrawerScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }
}
