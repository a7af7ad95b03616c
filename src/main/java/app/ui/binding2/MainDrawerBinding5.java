/*
 * Maps the ColorIds.main_drawer5 layout, a RelativeLayout root, to typed fields for a
 * GameBetDiffResultView, two FrameLayouts, a CustomDrawerLayout, a FragmentContainerView and a
 * NavigationView. An instance comes from inflate, which creates the tree and passes its root to
 * bind, or from bind on a tree that already exists. bind finds each of the six children in order
 * and only then calls the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first absent id, so callers can use every field without null
 * checks.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

import app.res2.ColorIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.CustomDrawerLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._result.GameBetDiffResultView;

public final class MainDrawerBinding5 implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GameBetDiffResultView resultView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CustomDrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout sideFrame;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final NavigationView navigationView;

  private MainDrawerBinding5(@NonNull RelativeLayout rootView,
      @NonNull GameBetDiffResultView resultView, @NonNull FrameLayout contentFrame,
      @NonNull CustomDrawerLayout drawerLayout, @NonNull FrameLayout sideFrame,
      @NonNull FragmentContainerView fragmentContainer, @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.resultView = resultView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.sideFrame = sideFrame;
    this.fragmentContainer = fragmentContainer;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDrawerBinding5 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(ColorIds.main_drawer5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDrawerBinding5 bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // The lookup order fixes which id is reported. With both the side frame and the navigation
    // view missing, the error names the side frame id.
    missingId: {
      id = ViewIds.main_drawer_result_view;
      GameBetDiffResultView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = ViewIds.main_drawer_content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ViewIds.main_drawer_drawer_layout;
      // The view found under each id must match the class declared here. A view of another class
      // fails the assignment with ClassCastException rather than reaching the missing-view error.
      CustomDrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = ViewIds.main_drawer_side_frame;
      FrameLayout sideFrame = ViewBindings.findChildViewById(rootView, id);
      if (sideFrame == null) {
        break missingId;
      }

      id = ViewIds.main_drawer_fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.main_drawer_navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout root is not a RelativeLayout.
      return new MainDrawerBinding5((RelativeLayout) rootView, resultView, contentFrame,
          drawerLayout, sideFrame, fragmentContainer, navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
