/*
 * Inflates or wraps the activity_vietnam_game_list view tree and resolves nine child views, among
 * them a SmartRefreshLayout and the app's own AutoScrollRecyclerView, holding them with the
 * ConstraintLayout root. bind performs all lookups in a fixed order and stops with an exception at
 * the first absent ID, so every public field of a returned binding is non-null. The inflate
 * methods only create the tree and delegate to bind.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import lanbezo.zywx.wbpalmstar.uex11818.R;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.AutoScrollRecyclerView;

/**
 * Binds the activity_vietnam_game_list layout: a ConstraintLayout holding blockBroadcast,
 * smartRefreshLayout, ivBroadcast, recyclerList, drawerLayout, navigationView, divider, logo,
 * contentLayout.
 */
public final class ActivityVietnamGameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Plain View type, so any view with this ID satisfies the lookup.
   */
  @NonNull
  public final View blockBroadcast;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView ivBroadcast;

  /**
   * Typed as the app's AutoScrollRecyclerView, so the layout must declare that class or a subclass
   * at this ID or the cast in bind fails.
   */
  @NonNull
  public final AutoScrollRecyclerView recyclerList;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Private; bind is the only caller and passes the root and nine views in declaration order.
   */
  private ActivityVietnamGameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blockBroadcast,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ImageView ivBroadcast,
      @NonNull AutoScrollRecyclerView recyclerList,
      @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationView,
      @NonNull View divider,
      @NonNull ImageView logo,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.blockBroadcast = blockBroadcast;
    this.smartRefreshLayout = smartRefreshLayout;
    this.ivBroadcast = ivBroadcast;
    this.recyclerList = recyclerList;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.divider = divider;
    this.logo = logo;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVietnamGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVietnamGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is deferred to the check below so the inflater returns the layout root for bind;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_vietnam_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVietnamGameListBinding bind(@NonNull View rootView) {
    // After a break, holds the ID of the first view that was not found.
    int id;
    missingId: {
      id = R.id.blockBroadcast;
      View blockBroadcast = (View) ViewBindings.findChildViewById(rootView, id);
      if (blockBroadcast == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // findChildViewById returns null for an absent ID, which breaks out; the SmartRefreshLayout
      // cast on a view of another type throws instead.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ivBroadcast;
      ImageView ivBroadcast = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcast == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      AutoScrollRecyclerView recyclerList = (AutoScrollRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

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

      id = R.id.divider;
      // The View cast never fails, so only a missing ID stops this step.
      View divider = (View) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      // Reached only after all nine lookups succeed; the root cast is the last check.
      return new ActivityVietnamGameListBinding((ConstraintLayout) rootView, blockBroadcast, smartRefreshLayout, ivBroadcast, recyclerList, drawerLayout, navigationView, divider, logo, contentLayout);
    }
    // Example: if the first eight views are found but contentLayout is not, id holds
    // R.id.contentLayout and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
