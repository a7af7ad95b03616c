/*
 * Binds a menu layout whose root is a LinearLayout holding a DrawerLayout, an included header and
 * six text items. bind looks up each child in order and wraps the header view in an
 * IncludedHeaderBinding. It throws a NullPointerException naming the first ID it cannot find. The
 * inflate overloads only inflate and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerMenuBinding implements androidx.viewbinding.ViewBinding {
  public final DrawerLayout drawer;

  /**
   * Holds the IncludedHeaderBinding built from the view with the menuHeader ID, not that view
   * itself.
   */
  public final IncludedHeaderBinding menuHeader;

  public final TextView item1;

  public final TextView item2;

  public final TextView item3;

  public final TextView item4;

  public final TextView item5;

  public final TextView item6;

  /**
   * The root is a LinearLayout, and drawer is a separate child found by ID. Unlike
   * CustomDrawerScreenBinding, the drawer here is not the root.
   */
  private final LinearLayout root;

  private DrawerMenuBinding(LinearLayout root, DrawerLayout drawer, IncludedHeaderBinding menuHeader,
      TextView item1, TextView item2, TextView item3, TextView item4, TextView item5,
      TextView item6) {
    this.root = root;
    this.drawer = drawer;
    this.menuHeader = menuHeader;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DrawerMenuBinding bind(@NonNull View rootView) {
    int id;
    id = app.res.ViewIds.drawer;
    DrawerLayout drawer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (drawer != null) {
      id = app.res.ViewIds.menuHeader;
      View menuHeader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (menuHeader != null) {
        // The header is bound as soon as its view is found, before any menu item is searched.
        // Anything IncludedHeaderBinding.bind throws therefore surfaces ahead of a missing-item
        // error.
        IncludedHeaderBinding binding_menuHeader = IncludedHeaderBinding.bind(menuHeader);
        // The IDs menuItem1 to menuItem6 map to item1 to item6 in that order. Example: if
        // menuItem4 is absent, id holds the menuItem4 ID when the final throw runs, and item5 and
        // item6 are never searched.
        id = app.res.ViewIds.menuItem1;
        TextView item1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (item1 != null) {
            id = app.res.ViewIds.menuItem2;
          TextView item2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (item2 != null) {
              id = app.res.ViewIds.menuItem3;
            TextView item3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (item3 != null) {
                id = app.res.ViewIds.menuItem4;
              TextView item4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
              if (item4 != null) {
                  id = app.res.ViewIds.menuItem5;
                TextView item5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (item5 != null) {
                    id = app.res.ViewIds.menuItem6;
                  TextView item6 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                  if (item6 != null) {
                    // rootView is cast to LinearLayout only here, after every lookup, so a root of
                    // another type throws ClassCastException instead of returning.
                    return new DrawerMenuBinding((LinearLayout) rootView, drawer, binding_menuHeader, item1, item2, item3, item4, item5, item6);
                  }
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent without attaching. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(app.res.ResourceIds.drawerMenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
