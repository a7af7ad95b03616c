/*
 * Binds the live-game screen layout by finding sixteen required descendants of the root
 * ConstraintLayout and keeping them in final public fields. The inflate overloads create the tree
 * from R.layout.activity_nav_live_game and pass it to bind, which can also be called on an
 * existing tree. bind searches for the views in a fixed order and builds the object only when
 * every one is present; otherwise it throws with the resource name of the first missing id. The
 * fields are set once in the constructor and never change, so a binding stays tied to the tree it
 * was built from.
 */
package org.sytavik.wbpalmstar.uex11818.databinding;

import com.google.android.material.card.MaterialCardView;
import org.sytavik.wbpalmstar.uex11818.ui.game.live.EnableNestScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binds the activity_nav_live_game layout: a ConstraintLayout holding cvPlayCateTab, searchCard,
 * vpPlayCateContainer, rightPanel, drawerLayout, leftPanel, nestedScroll, containerGameRule,
 * toolbarFragment, lotteryFragment, topInfoFragment, jackpotFragment, rvPlayCateTab,
 * contentLayout, listView, bottomPanel.
 */
public final class ActivityNavLiveGameBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. The cast to ConstraintLayout happens in bind only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final CardView cvPlayCateTab;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final ViewPager2 vpPlayCateContainer;

  @NonNull
  public final FrameLayout rightPanel;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout leftPanel;

  /**
   * bind casts the view under this id to EnableNestScrollView, so the layout must use that class
   * or a subclass for this id, or binding ends in ClassCastException.
   */
  @NonNull
  public final EnableNestScrollView nestedScroll;

  @NonNull
  public final FrameLayout containerGameRule;

  /**
   * The four FragmentContainerView fields only give access to the containers. This class adds no
   * fragments and looks none up.
   */
  @NonNull
  public final FragmentContainerView toolbarFragment;

  @NonNull
  public final FragmentContainerView lotteryFragment;

  @NonNull
  public final FragmentContainerView topInfoFragment;

  @NonNull
  public final FragmentContainerView jackpotFragment;

  @NonNull
  public final RecyclerView rvPlayCateTab;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final FrameLayout bottomPanel;

  /**
   * Arguments are matched by position, and many share a type: five FrameLayouts, four
   * FragmentContainerViews, two RecyclerViews. Swapping two of the same type compiles but binds
   * the wrong fields, so the order must match the call in bind.
   */
  private ActivityNavLiveGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPlayCateTab,
      @NonNull MaterialCardView searchCard,
      @NonNull ViewPager2 vpPlayCateContainer,
      @NonNull FrameLayout rightPanel,
      @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout leftPanel,
      @NonNull EnableNestScrollView nestedScroll,
      @NonNull FrameLayout containerGameRule,
      @NonNull FragmentContainerView toolbarFragment,
      @NonNull FragmentContainerView lotteryFragment,
      @NonNull FragmentContainerView topInfoFragment,
      @NonNull FragmentContainerView jackpotFragment,
      @NonNull RecyclerView rvPlayCateTab,
      @NonNull FrameLayout contentLayout,
      @NonNull RecyclerView listView,
      @NonNull FrameLayout bottomPanel) {
    this.rootView = rootView;
    this.cvPlayCateTab = cvPlayCateTab;
    this.searchCard = searchCard;
    this.vpPlayCateContainer = vpPlayCateContainer;
    this.rightPanel = rightPanel;
    this.drawerLayout = drawerLayout;
    this.leftPanel = leftPanel;
    this.nestedScroll = nestedScroll;
    this.containerGameRule = containerGameRule;
    this.toolbarFragment = toolbarFragment;
    this.lotteryFragment = lotteryFragment;
    this.topInfoFragment = topInfoFragment;
    this.jackpotFragment = jackpotFragment;
    this.rvPlayCateTab = rvPlayCateTab;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.bottomPanel = bottomPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavLiveGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and must be attached
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavLiveGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, while the parent still supplies layout params. The
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nav_live_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent at this point, so a failure in bind leaves it attached.
    return bind(root);
  }

  @NonNull
  public static ActivityNavLiveGameBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for every missing view. id is set before each
    // search, so after a break it names the view that was not found.
    missingId: {
      id = R.id.cvPlayCateTab;
      // findChildViewById searches below rootView, not rootView itself. A null means no descendant
      // has this id. A view with the id but of another class does not take the break: it throws
      // ClassCastException at the cast.
      CardView cvPlayCateTab = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPlayCateTab == null) {
        break missingId;
      }

      id = R.id.searchCard;
      MaterialCardView searchCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.vpPlayCateContainer;
      ViewPager2 vpPlayCateContainer = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpPlayCateContainer == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      FrameLayout rightPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      // drawerLayout is looked up in the same flat way as the other views. Lookup order only
      // decides which id is reported when several are missing.
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.leftPanel;
      FrameLayout leftPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      EnableNestScrollView nestedScroll = (EnableNestScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.containerGameRule;
      FrameLayout containerGameRule = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerGameRule == null) {
        break missingId;
      }

      id = R.id.toolbarFragment;
      // Presence is all that is checked. A container that is hidden in the layout is still found
      // and bound.
      FragmentContainerView toolbarFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarFragment == null) {
        break missingId;
      }

      id = R.id.lotteryFragment;
      FragmentContainerView lotteryFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (lotteryFragment == null) {
        break missingId;
      }

      id = R.id.topInfoFragment;
      FragmentContainerView topInfoFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (topInfoFragment == null) {
        break missingId;
      }

      id = R.id.jackpotFragment;
      FragmentContainerView jackpotFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (jackpotFragment == null) {
        break missingId;
      }

      id = R.id.rvPlayCateTab;
      RecyclerView rvPlayCateTab = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPlayCateTab == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      FrameLayout bottomPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      // Reached once all sixteen lookups have succeeded. The root is cast to ConstraintLayout only
      // here.
      return new ActivityNavLiveGameBinding((ConstraintLayout) rootView, cvPlayCateTab, searchCard, vpPlayCateContainer, rightPanel, drawerLayout, leftPanel, nestedScroll, containerGameRule, toolbarFragment, lotteryFragment, topInfoFragment, jackpotFragment, rvPlayCateTab, contentLayout, listView, bottomPanel);
    }
    // Example: if both listView and bottomPanel are absent, the search stops at listView, so the
    // message names only listView's resource (package:id/listView form).
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
