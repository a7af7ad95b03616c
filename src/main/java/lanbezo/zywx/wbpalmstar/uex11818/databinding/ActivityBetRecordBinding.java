/*
 * Wraps the activity_bet_record layout with typed references to its five required children. Either
 * inflate overload passes the inflated root to bind. bind checks navigationView, drawer, navIcon,
 * headerLayout and toolBar in that order and throws at the first one that is absent. When all five
 * are found, it builds the binding around the ConstraintLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the activity_bet_record layout: a ConstraintLayout holding navigationView, drawer,
 * navIcon, headerLayout, toolBar.
 */
public final class ActivityBetRecordBinding implements ViewBinding {
  /**
   * Private root of the layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private ActivityBetRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navigationView,
      @NonNull DrawerLayout drawer,
      @NonNull ImageView navIcon,
      @NonNull FrameLayout headerLayout,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.drawer = drawer;
    this.navIcon = navIcon;
    this.headerLayout = headerLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is then called on it
   * without a check.
   */
  @NonNull
  public static ActivityBetRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which is what bind
    // expects; with true it would return parent.
    View root = inflater.inflate(R.layout.activity_bet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. It throws ClassCastException if
   * rootView, or a view it finds, is not the type declared here.
   */
  @NonNull
  public static ActivityBetRecordBinding bind(@NonNull View rootView) {
    int id;
    // Breaking this block skips the return, and id still holds the id that was not found. For
    // example, if navigationView is found but drawer is not, the message names the drawer id.
    missingId: {
      id = R.id.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.drawer;
      DrawerLayout drawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.navIcon;
      ImageView navIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityBetRecordBinding((ConstraintLayout) rootView, navigationView, drawer, navIcon, headerLayout, toolBar);
    }
    // Converts the int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
