/*
 * Resolves the child views of the activity_other_bet_record2 layout into typed fields, so a caller
 * can reach the toolbar, drawer, refresh container and list directly. inflate builds the tree and
 * passes its root to bind. bind checks ten ids in a fixed order and only then calls the private
 * constructor, so a returned instance holds no null fields. A missing id ends binding with a
 * NullPointerException that names it.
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
 * Binds the activity_other_bet_record2 layout: a ConstraintLayout holding toolBar, menuIcon,
 * overlayLayout, drawerLayout, navigationView, refreshLayout, recyclerView, sideLayout,
 * footerText, actionText.
 */
public final class ActivityOtherBetRecord2Binding implements ViewBinding {
  /**
   * Layout root as passed to bind, cast to ConstraintLayout when the instance is built. getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Kept with its concrete SmartRefreshLayout type from the com.scwang refresh library, so that
   * library's own methods are reachable without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout sideLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView actionText;

  /**
   * Only bind calls this, and only after confirming that every argument is non-null.
   */
  private ActivityOtherBetRecord2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolBar,
      @NonNull ImageView menuIcon,
      @NonNull FrameLayout overlayLayout,
      @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout sideLayout,
      @NonNull TextView footerText,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.menuIcon = menuIcon;
    this.overlayLayout = overlayLayout;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.sideLayout = sideLayout;
    this.footerText = footerText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherBetRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The returned root is detached, and its layout_ attributes are
    // not yet turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherBetRecord2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed unconditionally so that inflate returns the layout root rather than the
    // parent. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_other_bet_record2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView is called on
      // null and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherBetRecord2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id variable is updated before each lookup, so the error path after the block knows
      // which lookup failed.
      id = R.id.toolBar;
      // The cast comes before the null check. A view found under toolBar that is not a Toolbar
      // throws ClassCastException instead of the missing-view error.
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      FrameLayout overlayLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      // Looked up as a descendant of the root like the other fields. A DrawerLayout that was the
      // root element itself would not be found by findChildViewById.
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sideLayout;
      FrameLayout sideLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sideLayout == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A root that is not a ConstraintLayout fails on
      // this cast.
      return new ActivityOtherBetRecord2Binding((ConstraintLayout) rootView, toolBar, menuIcon, overlayLayout, drawerLayout, navigationView, refreshLayout, recyclerView, sideLayout, footerText, actionText);
    }
    // Turns the failing id into its resource name, for example one ending in id/footerText, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
