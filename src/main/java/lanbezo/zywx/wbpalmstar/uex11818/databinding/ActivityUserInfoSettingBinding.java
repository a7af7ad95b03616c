/*
 * Inflates or wraps the activity_user_info_setting view tree and resolves six child views,
 * including a FragmentContainerView, holding them with the ConstraintLayout root. inflate produces
 * the tree and passes its root to bind, which checks each ID in a fixed order and throws on the
 * first one absent, so a constructed binding never has a null field.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the activity_user_info_setting layout: a ConstraintLayout holding navigationView,
 * drawerLayout, imageView, contentLayout, bottomFragmentContainer, toolBar.
 */
public final class ActivityUserInfoSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Only the container view is bound here; any fragment it hosts is not reachable through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView bottomFragmentContainer;

  @NonNull
  public final Toolbar toolBar;

  private ActivityUserInfoSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navigationView,
      @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView imageView,
      @NonNull FrameLayout contentLayout,
      @NonNull FragmentContainerView bottomFragmentContainer,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.drawerLayout = drawerLayout;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.bottomFragmentContainer = bottomFragmentContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind expects;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoSettingBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.bottomFragmentContainer;
      // A null result breaks out; a view of another type at this ID throws ClassCastException from
      // the cast instead.
      FragmentContainerView bottomFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // All six views were found by this point; only the root's own type is still checked, by the
      // cast.
      return new ActivityUserInfoSettingBinding((ConstraintLayout) rootView, navigationView, drawerLayout, imageView, contentLayout, bottomFragmentContainer, toolBar);
    }
    // Example: with navigationView, drawerLayout and imageView present but contentLayout absent,
    // id is R.id.contentLayout and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
