/*
 * Binds a DrawerLayout-rooted layout to typed final fields. The layout holds a content area, a
 * fragment container, a NavigationView, a bottom row, two text views and an included sub-layout.
 * inflate loads the layout resource ColorIds.e and passes its root to bind, which finds each child
 * by its ViewIds constant in order and throws on the first one missing. The included sub-layout is
 * found as a plain View and wrapped by ToolbarBinding2.bind, so the nested binding is built in the
 * middle of this one's lookup sequence.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import app.res2.ColorIds;
import app.res2.ViewIds;
import app.ui.binding.ToolbarBinding2;

public final class DrawerNavigationBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Nested binding for the included layout, built from the view found under ViewIds.ad.
   */
  @NonNull
  public final ToolbarBinding2 includedStats;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * bind passes the same DrawerLayout as both rootView and drawerLayout.
   */
  private DrawerNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull FrameLayout frameLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull FragmentContainerView fragmentContainer,
      @NonNull NavigationView navigationView,
      @NonNull LinearLayout bottomLayout, @NonNull ToolbarBinding2 includedStats,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.navigationView = navigationView;
    this.bottomLayout = bottomLayout;
    this.includedStats = includedStats;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; it is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(ColorIds.e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerNavigationBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID so the exception after the block names the view that was
    // absent.
    int id;
    missingId: {
      id = ViewIds.z1;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.i2;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The drawer is the root itself, not a child, and findChildViewById only searches below
      // rootView, so it is taken by cast with no ID check. A root of another class fails here with
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = ViewIds.T3;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.K9;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = ViewIds.Ka;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.ad;
      // Looked up as a plain View and handed to ToolbarBinding2.bind below; if the view is
      // missing, it breaks out like any other lookup.
      View includedStats = ViewBindings.findChildViewById(rootView, id);
      if (includedStats == null) {
        break missingId;
      }
      // The nested bind runs before firstText and secondText are checked, so any exception it
      // throws leaves this method ahead of those lookups.
      ToolbarBinding2 binding_includedStats = ToolbarBinding2.bind(includedStats);

      id = ViewIds.Mf;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ViewIds.wd;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The first two arguments are the same object, so getRoot() and drawerLayout refer to one
      // DrawerLayout.
      return new DrawerNavigationBinding((DrawerLayout) rootView, contentLayout, frameLayout,
          drawerLayout, fragmentContainer, navigationView, bottomLayout, binding_includedStats,
          firstText, secondText);
    }
    // Reached only through a break; getResourceName supplies the readable name of the ID held in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
