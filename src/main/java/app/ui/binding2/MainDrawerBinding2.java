/*
 * Binds a DrawerLayout screen and exposes its header image, two fragment containers, navigation
 * drawer, toolbar, title, game list and web view as typed fields. Both inflate overloads produce
 * the root view and pass it to bind. bind resolves each child in sequence and constructs the
 * holder only when all are found. The drawer field and the root are the same object, so calls made
 * through either one affect the same layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import app.res2.ColorIds;
import app.res2.ViewIds;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.GameListView;

public final class MainDrawerBinding2 implements ViewBinding {
  /**
   * Named rootView rather than root as in the other holders, but it plays the same role and is
   * what getRoot returns.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DrawerLayout drawer;

  /**
   * Two separate fragment containers are required, and each one must carry its own ID in the
   * layout.
   */
  @NonNull
  public final FragmentContainerView tabContainer;

  @NonNull
  public final FragmentContainerView contentContainer;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final GameListView gameListView;

  @NonNull
  public final WebView webView;

  private MainDrawerBinding2(@NonNull DrawerLayout rootView, @NonNull ImageView imageView,
      @NonNull DrawerLayout drawer, @NonNull FragmentContainerView tabContainer,
      @NonNull FragmentContainerView contentContainer, @NonNull ImageView logoView,
      @NonNull NavigationView navigationView, @NonNull Toolbar toolbar,
      @NonNull TextView titleView, @NonNull GameListView gameListView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.drawer = drawer;
    this.tabContainer = tabContainer;
    this.contentContainer = contentContainer;
    this.logoView = logoView;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.gameListView = gameListView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDrawerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other holders, the layout is never attached by the inflater itself, so the
    // returned root is always the drawer and not the parent.
    View root = inflater.inflate(ColorIds.mainDrawer6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDrawerBinding2 bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out with id set to that child's ID. If the toolbar is present but
    // ViewIds.title is not, the exception names title even though the later gameList and webView
    // lookups were never tried.
    missingId: {
      id = ViewIds.drawerImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast to DrawerLayout before the remaining lookups run, so a root of another
      // class throws ClassCastException even when children are also missing.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = ViewIds.tabContainer;
      FragmentContainerView tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = ViewIds.contentContainer;
      FragmentContainerView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds.logo;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = ViewIds.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.gameList;
      // The result is assigned to the GameListView type, so a view with this ID but of another
      // class fails with ClassCastException instead of the missing-ID error.
      GameListView gameListView = ViewBindings.findChildViewById(rootView, id);
      if (gameListView == null) {
        break missingId;
      }

      id = ViewIds.webView;
      // This lookup comes last, so a missing web view is reported only once every other child has
      // been found.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new MainDrawerBinding2((DrawerLayout) rootView, imageView, drawer, tabContainer,
          contentContainer, logoView, navigationView, toolbar, titleView, gameListView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
