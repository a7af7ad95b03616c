/*
 * Binds the activity_nav_vietnam_game layout by finding four required descendants of its
 * ConstraintLayout root and storing them in final fields. The inflate overloads create the tree
 * and pass it to bind; bind can also be used on an existing tree. bind fails fast, with a
 * NullPointerException that names the first id it could not find.
 */
package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._result.GameBetDiffResultView;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binds the activity_nav_vietnam_game layout: a ConstraintLayout holding resultNoticeView,
 * fcvBetResult, drawerLayout, navDrawerView.
 */
public final class ActivityNavVietnamGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final GameBetDiffResultView resultNoticeView;

  @NonNull
  public final FragmentContainerView fcvBetResult;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Typed as plain View, so any view class under this id is accepted and only its presence is
   * checked.
   */
  @NonNull
  public final View navDrawerView;

  private ActivityNavVietnamGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameBetDiffResultView resultNoticeView,
      @NonNull FragmentContainerView fcvBetResult,
      @NonNull DrawerLayout drawerLayout,
      @NonNull View navDrawerView) {
    this.rootView = rootView;
    this.resultNoticeView = resultNoticeView;
    this.fcvBetResult = fcvBetResult;
    this.drawerLayout = drawerLayout;
    this.navDrawerView = navDrawerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavVietnamGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavVietnamGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nav_vietnam_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavVietnamGameBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it set to the first id that came back
    // null.
    missingId: {
      id = R.id.resultNoticeView;
      // A view with this id that is not a GameBetDiffResultView throws ClassCastException here
      // instead of reaching the missing-id path.
      GameBetDiffResultView resultNoticeView = (GameBetDiffResultView) ViewBindings.findChildViewById(rootView, id);
      if (resultNoticeView == null) {
        break missingId;
      }

      id = R.id.fcvBetResult;
      FragmentContainerView fcvBetResult = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fcvBetResult == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.navDrawerView;
      // The cast to View has no effect; only the null check matters for this field.
      View navDrawerView = (View) ViewBindings.findChildViewById(rootView, id);
      if (navDrawerView == null) {
        break missingId;
      }

      // Runs only after all four views are found. The root must be a ConstraintLayout for this
      // cast.
      return new ActivityNavVietnamGameBinding((ConstraintLayout) rootView, resultNoticeView, fcvBetResult, drawerLayout, navDrawerView);
    }
    // Example: if drawerLayout is missing, the earlier two lookups succeed, id holds
    // R.id.drawerLayout, and the message ends with its package:id/drawerLayout style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
