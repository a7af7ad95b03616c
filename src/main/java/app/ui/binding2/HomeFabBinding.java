/*
 * Wraps the home layout that carries the floating action buttons. The tree comes from
 * LayoutIds.homeFab and has a ConstraintLayout root. bind requires eight children, including three
 * custom FAB views and a ViewStub. It builds the binding only if every one is present. Fields are
 * final, so each instance keeps the views found at bind time.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.ui.home.RecommendGameEntranceFAB;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.RouletteFAB;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.XoaitvFAB;

import res2.LayoutIds;
import app.res2.ViewIds;

public final class HomeFabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Filled from the view with ID ViewIds.homeDivider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RouletteFAB rouletteFab;

  @NonNull
  public final XoaitvFAB xoaitvFab;

  @NonNull
  public final RecommendGameEntranceFAB recommendFab;

  /**
   * Keeps the ViewStub found when bind ran.
   */
  @NonNull
  public final ViewStub stub;

  /**
   * The parameter order differs from the order in which bind looks the views up. Arguments must
   * follow this signature, not the lookup order.
   */
  private HomeFabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull View divider, @NonNull FrameLayout frame,
      @NonNull LinearLayout linear, @NonNull RouletteFAB rouletteFab, @NonNull XoaitvFAB xoaitvFab,
      @NonNull RecommendGameEntranceFAB recommendFab, @NonNull ViewStub stub) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.divider = divider;
    this.frame = frame;
    this.linear = linear;
    this.rouletteFab = rouletteFab;
    this.xoaitvFab = xoaitvFab;
    this.recommendFab = recommendFab;
    this.stub = stub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done separately so bind gets the
    // inflated root.
    View root = inflater.inflate(LayoutIds.homeFab, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFabBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID so the error path can name the missing view.
    int id;
    // Checks run as frame, linear, stub, recommendFab, coordinator, rouletteFab, divider, then
    // xoaitvFab. The first missing view in that order breaks out and is reported.
    missingId: {
      id = ViewIds.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ViewIds.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = ViewIds.stub;
      ViewStub stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = ViewIds.recommendFab;
      RecommendGameEntranceFAB recommendFab = ViewBindings.findChildViewById(rootView, id);
      if (recommendFab == null) {
        break missingId;
      }

      id = ViewIds.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = ViewIds.rouletteFab;
      RouletteFAB rouletteFab = ViewBindings.findChildViewById(rootView, id);
      if (rouletteFab == null) {
        break missingId;
      }

      // The view found under ViewIds.homeDivider becomes the divider field.
      id = ViewIds.homeDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.xoaitvFab;
      XoaitvFAB xoaitvFab = ViewBindings.findChildViewById(rootView, id);
      if (xoaitvFab == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root; any other type throws ClassCastException.
      return new HomeFabBinding((ConstraintLayout) rootView, coordinator, divider, frame, linear,
          rouletteFab, xoaitvFab, recommendFab, stub);
    }
    // Reached only after a break; the message names the first required ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
