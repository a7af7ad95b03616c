/*
 * Looks up the views of the activity_money_history layout once and holds them as final fields, so
 * callers get typed references instead of calling findViewById again. inflate builds the view tree
 * and hands its root to bind. bind resolves every required child by resource ID, then either
 * returns a fully populated binding or throws an exception that names the first view it could not
 * find. The root must be a ConstraintLayout, and the fields are set once in the private
 * constructor and never reassigned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binds the activity_money_history layout: a ConstraintLayout holding refreshLayout, titleText,
 * logoImage, moneyContainer, toolBar, drawerContent, navigationView, tabLayout, backButton,
 * menuButton, title, totalLabel, totalValue.
 */
public final class ActivityMoneyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout moneyContainer;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final DrawerLayout drawerContent;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button menuButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView totalLabel;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field it stores is non-null.
   * totalLabel comes before totalValue in the parameter list, while the assignments below set
   * totalValue first; each parameter still goes to the field of the same name.
   */
  private ActivityMoneyHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleText,
      @NonNull ImageView logoImage,
      @NonNull FrameLayout moneyContainer,
      @NonNull Toolbar toolBar,
      @NonNull DrawerLayout drawerContent,
      @NonNull NavigationView navigationView,
      @NonNull RecyclerView tabLayout,
      @NonNull Button backButton,
      @NonNull Button menuButton,
      @NonNull TextView title,
      @NonNull TextView totalLabel,
      @NonNull TextView totalValue) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.moneyContainer = moneyContainer;
    this.toolBar = toolBar;
    this.drawerContent = drawerContent;
    this.navigationView = navigationView;
    this.tabLayout = tabLayout;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.title = title;
    this.totalValue = totalValue;
    this.totalLabel = totalLabel;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the top view of the inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent and
    // is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Attaching is
    // done by the addView below instead, so root here is always the layout's own top view and
    // never the parent. A non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_money_history, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyHistoryBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when the labeled block is left early it still holds
    // the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // Each lookup searches the views under rootView. A null result leaves the block at once, so
      // later lookups never run. For example, if logoImage is absent, id stays R.id.logoImage and
      // the ten lookups after it are skipped.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.moneyContainer;
      FrameLayout moneyContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (moneyContainer == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.drawerContent;
      DrawerLayout drawerContent = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      RecyclerView tabLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      Button backButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.menuButton;
      Button menuButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      TextView totalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityMoneyHistoryBinding((ConstraintLayout) rootView, refreshLayout, titleText, logoImage, moneyContainer, toolBar, drawerContent, navigationView, tabLayout, backButton, menuButton, title, totalLabel, totalValue);
    }
    // Reached only through a break. getResourceName turns the saved id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any listed view fails here, at bind time, instead of yielding a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
