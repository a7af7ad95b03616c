/*
 * Gives typed access to the views of the activity_bet_detail layout. Both inflate methods end in
 * bind, and a caller can also pass bind a root that is already inflated. bind looks up each
 * required child by id and throws at the first one it cannot find. Otherwise it builds one
 * instance holding the root and all eleven children. The instance only stores references; the
 * views stay part of the tree they were found in.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the activity_bet_detail layout: a ConstraintLayout holding refreshLayout, headerLayout,
 * drawerLayout, navigationView, timeText, statusText, actionText, recyclerView, logoImage,
 * contentLayout, toolBar.
 */
public final class ActivityBetDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, while the children
   * are reached through the typed public fields below.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views that have
   * passed their null checks. All fields are final and set once here.
   */
  private ActivityBetDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout headerLayout,
      @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationView,
      @NonNull TextView timeText,
      @NonNull TextView statusText,
      @NonNull TextView actionText,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView logoImage,
      @NonNull FrameLayout contentLayout,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.headerLayout = headerLayout;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.timeText = timeText;
    this.statusText = statusText;
    this.actionText = actionText;
    this.recyclerView = recyclerView;
    this.logoImage = logoImage;
    this.contentLayout = contentLayout;
    this.toolBar = toolBar;
  }

  /**
   * Returns the same ConstraintLayout that bind received, with its concrete type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root element's layout params are then not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityBetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivityBetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root element's layout params can be generated for it. False
    // keeps the inflater from attaching, so the call returns the layout's own root rather than
    // parent. That root is what bind needs, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_bet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast to one when the instance is built. A
   * root of another type fails with ClassCastException, but only after every child lookup has
   * passed.
   */
  @NonNull
  public static ActivityBetDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw below. Lookups run in the listed order, so if refreshLayout and toolBar are both
    // absent, the message names refreshLayout.
    missingId: {
      id = R.id.refreshLayout;
      // ViewBindings.findChildViewById searches beneath rootView. The cast throws
      // ClassCastException if the view with this id is not a SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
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

      // Reached only when all eleven lookups returned a view.
      return new ActivityBetDetailBinding((ConstraintLayout) rootView, refreshLayout, headerLayout, drawerLayout, navigationView, timeText, statusText, actionText, recyclerView, logoImage, contentLayout, toolBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
