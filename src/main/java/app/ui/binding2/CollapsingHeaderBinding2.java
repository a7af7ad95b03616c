/*
 * Wraps the collapsing header layout, whose root is a CoordinatorLayout holding an app bar, a
 * collapsing toolbar and three fragment containers. inflate creates the tree from
 * LayoutIds.collapsingHeader2, and bind collects the five required children. The root is also
 * exposed as coordinator, and the first fragment container is exposed under two names.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import res2.LayoutIds;
import app.res2.ViewIds;

public final class CollapsingHeaderBinding2 implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  // Same view as the root
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FragmentContainerView fragment1;
  /**
   * Holds the same FragmentContainerView as fragment1.
   */
  public final FragmentContainerView fragment;

  @NonNull
  public final FragmentContainerView fragment2;

  @NonNull
  public final FragmentContainerView fragment3;

  /**
   * bind passes the same object for rootView and coordinator, so getRoot and coordinator always
   * return one view.
   */
  private CollapsingHeaderBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull CoordinatorLayout coordinator,
      @NonNull FragmentContainerView fragment1, @NonNull FragmentContainerView fragment2,
      @NonNull FragmentContainerView fragment3) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsing = collapsing;
    this.coordinator = coordinator;
    this.fragment1 = fragment1;
    this.fragment = fragment1;
    this.fragment2 = fragment2;
    this.fragment3 = fragment3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to this layout's root, which bind
    // then casts.
    View root = inflater.inflate(LayoutIds.collapsingHeader2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingHeaderBinding2 bind(@NonNull View rootView) {
    // After a break, id holds the ID of the failed lookup for the error message.
    int id;
    // Any missing child breaks out of this block, and the first one missing in lookup order is the
    // one reported.
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      // The coordinator is the root view itself, so it gets no ID check. The cast runs only after
      // appBar and collapsing are found, so a layout missing appBar throws the missing-view error
      // before any ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = ViewIds.fragment1;
      FragmentContainerView fragment1 = ViewBindings.findChildViewById(rootView, id);
      if (fragment1 == null) {
        break missingId;
      }

      id = ViewIds.fragment2;
      FragmentContainerView fragment2 = ViewBindings.findChildViewById(rootView, id);
      if (fragment2 == null) {
        break missingId;
      }

      id = ViewIds.fragment3;
      FragmentContainerView fragment3 = ViewBindings.findChildViewById(rootView, id);
      if (fragment3 == null) {
        break missingId;
      }

      // coordinator is passed twice: once as the root and once as the coordinator field.
      return new CollapsingHeaderBinding2(coordinator, appBar, collapsing, coordinator,
          fragment1, fragment2, fragment3);
    }
    // Only a break reaches this line; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
