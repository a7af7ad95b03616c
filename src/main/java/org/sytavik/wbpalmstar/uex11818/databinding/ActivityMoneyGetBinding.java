package org.sytavik.wbpalmstar.uex11818.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binds the activity_money_get layout: a ConstraintLayout holding navigationView, headerBinding,
 * moneyGetContainer, drawerLayout, logo, contentLayout, toolBar.
 */
public final class ActivityMoneyGetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ActivityMoneyGetHeaderBindingBinding headerBinding;

  @NonNull
  public final FrameLayout moneyGetContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final Toolbar toolBar;

  private ActivityMoneyGetBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navigationView,
      @NonNull ActivityMoneyGetHeaderBindingBinding headerBinding,
      @NonNull FrameLayout moneyGetContainer,
      @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView logo,
      @NonNull FrameLayout contentLayout,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.headerBinding = headerBinding;
    this.moneyGetContainer = moneyGetContainer;
    this.drawerLayout = drawerLayout;
    this.logo = logo;
    this.contentLayout = contentLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so the root passed to bind is always the layout's own
    // root, whatever attachToParent says.
    View root = inflater.inflate(R.layout.activity_money_get, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyGetBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports the first missing view. Views after
    // it are not checked.
    missingId: {
      id = R.id.navigationView;
      // findChildViewById searches below rootView only, so the root's own id never matches. A view
      // with this id but another type throws ClassCastException.
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.headerBinding;
      // The header is an included layout whose root must carry this id. Its own bind then checks
      // its children and throws for any missing one there.
      View headerBindingView = ViewBindings.findChildViewById(rootView, id);
      if (headerBindingView == null) {
        break missingId;
      }
      ActivityMoneyGetHeaderBindingBinding headerBinding = ActivityMoneyGetHeaderBindingBinding.bind(headerBindingView);

      id = R.id.moneyGetContainer;
      FrameLayout moneyGetContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (moneyGetContainer == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityMoneyGetBinding((ConstraintLayout) rootView, navigationView, headerBinding, moneyGetContainer, drawerLayout, logo, contentLayout, toolBar);
    }
    // The message names the view by its full resource name rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
