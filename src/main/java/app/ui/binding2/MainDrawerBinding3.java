/*
 * Wraps the main drawer layout, whose root is a LinearLayout holding a DrawerLayout, two fragment
 * containers, a navigation view and an included header. bind checks each required child by ID. It
 * wraps the header view in its own ToolbarBinding before storing it. All five references are set
 * together in the private constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import res2.LayoutIds;
import app.res2.ViewIds;

public final class MainDrawerBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FragmentContainerView fragmentMain;

  @NonNull
  public final FragmentContainerView fragmentSide;

  /**
   * This field is a nested binding object, not a view.
   */
  @NonNull
  public final ToolbarBinding header;

  @NonNull
  public final NavigationView navView;

  private MainDrawerBinding3(@NonNull LinearLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull FragmentContainerView fragmentMain, @NonNull ToolbarBinding header,
      @NonNull FragmentContainerView fragmentSide, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.fragmentMain = fragmentMain;
    this.header = header;
    this.fragmentSide = fragmentSide;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDrawerBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root and can cast it.
    View root = inflater.inflate(LayoutIds.mainDrawer, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDrawerBinding3 bind(@NonNull View rootView) {
    // id tracks the ID of the latest lookup for the error message.
    int id;
    missingId: {
      id = ViewIds.drawer;
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = ViewIds.fragmentMain;
      FragmentContainerView fragmentMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMain == null) {
        break missingId;
      }

      id = ViewIds.header;
      // Looked up as a plain View; ToolbarBinding.bind then receives it.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This runs before fragmentSide and navView are checked, so anything this call throws
      // surfaces ahead of those lookups.
      ToolbarBinding binding_header = ToolbarBinding.bind(header);

      id = ViewIds.fragmentSide;
      FragmentContainerView fragmentSide = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSide == null) {
        break missingId;
      }

      id = ViewIds.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new MainDrawerBinding3((LinearLayout) rootView, drawer, fragmentMain, binding_header,
          fragmentSide, navView);
    }
    // Reached only through a break, after the first missing ID among drawer, fragmentMain, header,
    // fragmentSide and navView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
