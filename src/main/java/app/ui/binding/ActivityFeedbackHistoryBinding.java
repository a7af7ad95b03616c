/*
 * Gives typed references to the 14 required views of the activity_feedback_history layout. inflate
 * builds the layout and hands its root to bind, which looks each child up by id and passes all of
 * them to the private constructor. A missing view ends bind with an exception naming its id.
 * Fields are final and nothing else is stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import app.R;
import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the activity_feedback_history layout: a ConstraintLayout holding sortRow, filterRow,
 * sortSpinner, refreshLayout, counterText, drawer, navigationView, backIcon, menuIcon,
 * recyclerList, footerPanel, blockLabel, toolBar, blockSwitchList.
 */
public final class ActivityFeedbackHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * sortRow and filterRow are typed only as View, so callers cast them for anything beyond View
   * methods.
   */
  @NonNull
  public final View sortRow;

  @NonNull
  public final View filterRow;

  @NonNull
  public final Spinner sortSpinner;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final FrameLayout footerPanel;

  @NonNull
  public final TextView blockLabel;

  /**
   * This is the androidx.appcompat Toolbar; a platform android.widget.Toolbar with this id would
   * fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RecyclerView blockSwitchList;

  /**
   * Private, so only bind creates instances and every field is non-null; it stores references and
   * looks nothing up.
   */
  private ActivityFeedbackHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View sortRow,
      @NonNull View filterRow,
      @NonNull Spinner sortSpinner,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView counterText,
      @NonNull DrawerLayout drawer,
      @NonNull NavigationView navigationView,
      @NonNull ImageView backIcon,
      @NonNull ImageView menuIcon,
      @NonNull RecyclerView recyclerList,
      @NonNull FrameLayout footerPanel,
      @NonNull TextView blockLabel,
      @NonNull Toolbar toolBar,
      @NonNull RecyclerView blockSwitchList) {
    this.rootView = rootView;
    this.sortRow = sortRow;
    this.filterRow = filterRow;
    this.sortSpinner = sortSpinner;
    this.refreshLayout = refreshLayout;
    this.counterText = counterText;
    this.drawer = drawer;
    this.navigationView = navigationView;
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.recyclerList = recyclerList;
    this.footerPanel = footerPanel;
    this.blockLabel = blockLabel;
    this.toolBar = toolBar;
    this.blockSwitchList = blockSwitchList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout params from a
    // parent until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false so bind gets the layout's own root; the parent is passed
    // only so layout params can be built for its type.
    View root = inflater.inflate(R.layout.activity_feedback_history, parent, false);
    // Attaching is done here by hand, and parent must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found; lookups run in
    // the order below and stop at the first miss.
    int id;
    // A break leaves this block and reaches the throw; completing all 14 lookups returns from
    // inside it.
    missingId: {
      id = R.id.sortRow;
      View sortRow = (View) ViewBindings.findChildViewById(rootView, id);
      if (sortRow == null) {
        break missingId;
      }

      id = R.id.filterRow;
      View filterRow = (View) ViewBindings.findChildViewById(rootView, id);
      if (filterRow == null) {
        break missingId;
      }

      id = R.id.sortSpinner;
      // A view with this id that is not a Spinner throws ClassCastException at the cast, before
      // the null check.
      Spinner sortSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (sortSpinner == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.counterText;
      TextView counterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.drawer;
      DrawerLayout drawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.footerPanel;
      FrameLayout footerPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }

      id = R.id.blockLabel;
      TextView blockLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blockLabel == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.blockSwitchList;
      RecyclerView blockSwitchList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (blockSwitchList == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, after every child lookup has succeeded.
      return new ActivityFeedbackHistoryBinding((ConstraintLayout) rootView, sortRow, filterRow, sortSpinner, refreshLayout, counterText, drawer, navigationView, backIcon, menuIcon, recyclerList, footerPanel, blockLabel, toolBar, blockSwitchList);
    }
    // For example, if footerPanel is the first missing view, id holds R.id.footerPanel and the
    // message ends in id/footerPanel; the exception is not caught here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
