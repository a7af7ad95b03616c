/*
 * Holds typed references to the views of the drawer screen layout, so callers reach them without
 * their own id lookups. Both inflate overloads end in bind. bind looks up each required child by
 * id, in field order, and stops at the first absent one, throwing with that id's resource name.
 * The root given to bind must be a LinearLayout, since it is cast to one and returned by getRoot.
 * The constructor is private and every field is final, so a binding comes only from inflate or
 * bind and never changes afterwards.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import app.res.ResourceIds;
import app.res.ViewIds;

public final class DrawerMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drawerFgIcon;

  @NonNull
  public final RelativeLayout drawerFgTopLayout;

  @NonNull
  public final DrawerLayout fgDrawerLayout;

  /**
   * Filled from the view with id fragmentContainerView, so an error about this field names that
   * resource.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView8;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topTitle;

  /**
   * No check is done here; the non-null guarantee on every field comes from bind having already
   * rejected any missing view.
   */
  private DrawerMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView drawerFgIcon,
      @NonNull RelativeLayout drawerFgTopLayout, @NonNull DrawerLayout fgDrawerLayout,
      @NonNull FragmentContainerView fragmentContainerView8, @NonNull ImageView ivAvatar,
      @NonNull NavigationView navigationView, @NonNull LinearLayout rootLayout,
      @NonNull Toolbar toolbar, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.drawerFgIcon = drawerFgIcon;
    this.drawerFgTopLayout = drawerFgTopLayout;
    this.fgDrawerLayout = fgDrawerLayout;
    this.fragmentContainerView8 = fragmentContainerView8;
    this.ivAvatar = ivAvatar;
    this.navigationView = navigationView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no container to build layout params
    // from the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the parent still
    // supplies layout params while addView below does the attaching. parent must be non-null
    // whenever attachToParent is true, because it is dereferenced there.
    View root = inflater.inflate(ResourceIds.drawerMain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as a view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static DrawerMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. Reaching the
    // return means all nine children were found.
    missingId: {
      id = ViewIds.drawerFgIcon;
      ImageView drawerFgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (drawerFgIcon == null) {
        break missingId;
      }

      id = ViewIds.drawerFgTopLayout;
      RelativeLayout drawerFgTopLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerFgTopLayout == null) {
        break missingId;
      }

      id = ViewIds.fgDrawerLayout;
      DrawerLayout fgDrawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fgDrawerLayout == null) {
        break missingId;
      }

      id = ViewIds.fragmentContainerView;
      FragmentContainerView fragmentContainerView8 = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView8 == null) {
        break missingId;
      }

      id = ViewIds.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ViewIds.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = ViewIds.rootLayout;
      LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.topTitle;
      TextView topTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DrawerMainBinding((LinearLayout) rootView, drawerFgIcon, drawerFgTopLayout,
          fgDrawerLayout, fragmentContainerView8, ivAvatar, navigationView, rootLayout, toolbar,
          topTitle);
    }
    // id still holds the value assigned just before the break, so the message names the first
    // missing view. For example, if drawerFgIcon is found but drawerFgTopLayout is not, the
    // message names drawerFgTopLayout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The result is an unchecked exception whose message is the fixed prefix followed by the full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
