/*
 * Creates or wraps the activity_money_get_commission layout, a ConstraintLayout root with ten
 * views found by id. These include an appcompat Toolbar, a DrawerLayout, a NavigationView, a
 * RecyclerView, and several text and image views. bind checks the ids in a fixed order using one
 * shared id variable, so the first missing view is the one named in the NullPointerException. It
 * calls the private constructor only when all ten are found.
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
import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the activity_money_get_commission layout: a ConstraintLayout holding ivCommissionInfo,
 * navigationView, recyclerView, logo, contentLayout, footerText, hintText, subtitleText, toolBar,
 * drawerLayout.
 */
public final class ActivityMoneyGetCommissionBinding implements ViewBinding {
  /**
   * Returned by getRoot; the ten public fields are all found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivCommissionInfo;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView subtitleText;

  /**
   * This is the androidx appcompat Toolbar; a framework android.widget.Toolbar at this id would
   * fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The order follows bind's lookups. footerText, hintText and subtitleText are adjacent TextView
   * parameters, so swapping them would compile but bind the wrong views.
   */
  private ActivityMoneyGetCommissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommissionInfo,
      @NonNull NavigationView navigationView,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView logo,
      @NonNull FrameLayout contentLayout,
      @NonNull TextView footerText,
      @NonNull TextView hintText,
      @NonNull TextView subtitleText,
      @NonNull Toolbar toolBar,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.ivCommissionInfo = ivCommissionInfo;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.logo = logo;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.toolBar = toolBar;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyGetCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is not given parent-derived layout params and is
    // left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyGetCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind needs for the
    // ConstraintLayout cast; attaching, if asked, follows as a separate step.
    View root = inflater.inflate(R.layout.activity_money_get_commission, parent, false);
    // A true attachToParent requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyGetCommissionBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after any break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ivCommissionInfo;
      ImageView ivCommissionInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommissionInfo == null) {
        break missingId;
      }

      id = R.id.navigationView;
      // NavigationView is a Material Components class; the view at this id must be that type for
      // the cast to succeed.
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The explicit cast targets the appcompat Toolbar imported above, which matches the field's
      // type.
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      // Checked last, so it is searched only after the other nine were found; if only toolBar and
      // drawerLayout are absent, the error names toolBar.
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      // Every lookup succeeded, so all ten constructor arguments are non-null, as their NonNull
      // annotations require.
      return new ActivityMoneyGetCommissionBinding((ConstraintLayout) rootView, ivCommissionInfo, navigationView, recyclerView, logo, contentLayout, footerText, hintText, subtitleText, toolBar, drawerLayout);
    }
    // getResourceName turns the int id into its package:type/entry name; it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
