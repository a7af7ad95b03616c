/*
 * Builds a typed view holder for the activity_bet_info layout: inflate creates the tree, and bind
 * resolves each of its eight child IDs in order, throwing on the first one absent. The fields
 * include views from the Material NavigationView and the SmartRefreshLayout library, so those
 * classes must be what the layout declares under the matching IDs.
 */
package databinding;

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

import com.asp.vnhq3.vnsxv1.R;
import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the activity_bet_info layout: a ConstraintLayout holding toolBar, blockLabel,
 * refreshLayout, navigationView, drawer, recyclerView, logoImage, sidebarLayout.
 */
public final class ActivityBetInfoBinding implements ViewBinding {
  /**
   * Same object bind was given, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView blockLabel;

  /**
   * SmartRefreshLayout from the com.scwang library; bind casts the view with ID refreshLayout to
   * this class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout sidebarLayout;

  /**
   * Private, called only from bind once every lookup has succeeded.
   */
  private ActivityBetInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolBar,
      @NonNull TextView blockLabel,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NavigationView navigationView,
      @NonNull DrawerLayout drawer,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView logoImage,
      @NonNull FrameLayout sidebarLayout) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.blockLabel = blockLabel;
    this.refreshLayout = refreshLayout;
    this.navigationView = navigationView;
    this.drawer = drawer;
    this.recyclerView = recyclerView;
    this.logoImage = logoImage;
    this.sidebarLayout = sidebarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects, then added to
    // parent by hand when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_bet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the final return throws.
   */
  @NonNull
  public static ActivityBetInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block; on success the only way out is the return at its
    // end.
    missingId: {
      // Checks run in field order, so with both drawer and logoImage absent the message names
      // drawer.
      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.blockLabel;
      TextView blockLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blockLabel == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A view with this ID that is not a SmartRefreshLayout makes the cast throw
      // ClassCastException before the null check.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.drawer;
      DrawerLayout drawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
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

      id = R.id.sidebarLayout;
      FrameLayout sidebarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sidebarLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters.
      return new ActivityBetInfoBinding((ConstraintLayout) rootView, toolBar, blockLabel, refreshLayout, navigationView, drawer, recyclerView, logoImage, sidebarLayout);
    }
    // Only reached after a break, with id holding the unfound view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly at bind time rather than returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
