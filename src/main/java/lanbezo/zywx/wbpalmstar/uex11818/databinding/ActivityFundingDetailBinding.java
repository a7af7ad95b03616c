/*
 * Binds the activity_funding_detail layout, giving typed access to its fifteen required children.
 * These include text views, four FrameLayouts, a Spinner, a Button, a RecyclerView, a
 * SmartRefreshLayout and a drawer with its NavigationView. Both inflate overloads produce a root
 * and pass it to bind. bind looks up the ids in a fixed order and throws a NullPointerException
 * naming the first missing one. The binding only holds references; inflation and view ownership
 * stay with the inflater and the view tree.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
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
 * Binds the activity_funding_detail layout: a ConstraintLayout holding statusText, countText,
 * sidePanel, bottomBar, drawerLayout, navigationView, recyclerView, spinner, subtitleText,
 * imageView, contentArea, refreshLayout, actionButton, toolBar, blockColorBar.
 */
public final class ActivityFundingDetailBinding implements ViewBinding {
  /**
   * Private root of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  /**
   * sidePanel, bottomBar, contentArea and blockColorBar are all FrameLayouts; bind tells them
   * apart only by id.
   */
  @NonNull
  public final FrameLayout sidePanel;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the platform Spinner, so the view with this id must be a Spinner or a subclass.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout contentArea;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final FrameLayout blockColorBar;

  /**
   * Private; bind is the only caller and has already checked every argument for null. Each field
   * is assigned once.
   */
  private ActivityFundingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView statusText,
      @NonNull TextView countText,
      @NonNull FrameLayout sidePanel,
      @NonNull FrameLayout bottomBar,
      @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationView,
      @NonNull RecyclerView recyclerView,
      @NonNull Spinner spinner,
      @NonNull TextView subtitleText,
      @NonNull ImageView imageView,
      @NonNull FrameLayout contentArea,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Button actionButton,
      @NonNull Toolbar toolBar,
      @NonNull FrameLayout blockColorBar) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.countText = countText;
    this.sidePanel = sidePanel;
    this.bottomBar = bottomBar;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
    this.contentArea = contentArea;
    this.refreshLayout = refreshLayout;
    this.actionButton = actionButton;
    this.toolBar = toolBar;
    this.blockColorBar = blockColorBar;
  }

  /**
   * Returns the root ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout params are not tied to a
   * container.
   */
  @NonNull
  public static ActivityFundingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails, because addView is called on parent
   * with no check.
   */
  @NonNull
  public static ActivityFundingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root rather than parent. That
    // root is what bind needs, and attaching is left to the next lines.
    View root = inflater.inflate(R.layout.activity_funding_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id. It throws ClassCastException if a found
   * view, or rootView itself, is not the type declared here.
   */
  @NonNull
  public static ActivityFundingDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so once a lookup fails it identifies the missing view for the
    // message.
    int id;
    // A failed lookup breaks here, skipping the return and reaching the throw. With fifteen ids
    // checked in order, if both spinner and toolBar are absent, the message names spinner because
    // it comes first.
    missingId: {
      id = R.id.statusText;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view has
      // this id.
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.sidePanel;
      FrameLayout sidePanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sidePanel == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      FrameLayout bottomBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.contentArea;
      FrameLayout contentArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.blockColorBar;
      FrameLayout blockColorBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (blockColorBar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is cast to ConstraintLayout
      // here.
      return new ActivityFundingDetailBinding((ConstraintLayout) rootView, statusText, countText, sidePanel, bottomBar, drawerLayout, navigationView, recyclerView, spinner, subtitleText, imageView, contentArea, refreshLayout, actionButton, toolBar, blockColorBar);
    }
    // Maps the failing int id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
