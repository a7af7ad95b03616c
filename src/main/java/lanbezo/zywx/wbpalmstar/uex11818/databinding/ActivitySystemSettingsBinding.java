/*
 * Inflates or wraps the activity_system_settings view tree and looks up six child views by ID,
 * holding them in final fields alongside the ConstraintLayout root. Both inflate overloads funnel
 * into bind, which checks each required view in turn and refuses to build the object if any is
 * absent, so every field of a constructed binding refers to a found view. The class keeps no other
 * state; its fields are set once in the private constructor.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the activity_system_settings layout: a ConstraintLayout holding navigationView,
 * drawerLayout, logoImage, headerContainer, recyclerView, toolBar.
 */
public final class ActivitySystemSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  private ActivitySystemSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navigationView,
      @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView logoImage,
      @NonNull FrameLayout headerContainer,
      @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.drawerLayout = drawerLayout;
    this.logoImage = logoImage;
    this.headerContainer = headerContainer;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is passed to the inflater as false and applied by hand below, so bind always
    // receives the layout's own root rather than the parent; a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_system_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break out of the labeled block it is the ID
    // of the first required view not found, which the error message reports.
    int id;
    missingId: {
      id = R.id.navigationView;
      // findChildViewById searches below rootView and returns null when nothing matches, which
      // ends the block here; the cast fails with ClassCastException if the view at this ID has
      // another type.
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivitySystemSettingsBinding((ConstraintLayout) rootView, navigationView, drawerLayout, logoImage, headerContainer, recyclerView, toolBar);
    }
    // For example, if navigationView and drawerLayout are found but logoImage is not, id still
    // holds R.id.logoImage, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
