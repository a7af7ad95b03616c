/*
 * Holds the views of the profile-style layout, which includes a drawer, a navigation view, a
 * fragment container and a list, as final fields found by id once. The inflate overloads and bind
 * share one path: inflate without attaching, attach by hand if asked, then bind checks each id in
 * a fixed order. The constructor runs only after all ten views are found. The first absent view
 * stops the sequence with an exception naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binds the fragment_nav_mine layout: a ConstraintLayout holding navigationView,
 * fragmentContainer, contentDrawer, clProfileBar88PayBtn, bottomBar, centerPanel, rightPanel,
 * ivAgentEnter, recyclerList, sidePanel.
 */
public final class FragmentNavMineBinding implements ViewBinding {
  /**
   * Returned by getRoot, so callers pass this root, not a child, to setContentView or return it
   * from onCreateView.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final DrawerLayout contentDrawer;

  @NonNull
  public final ConstraintLayout clProfileBar88PayBtn;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final FrameLayout centerPanel;

  @NonNull
  public final FrameLayout rightPanel;

  @NonNull
  public final ImageView ivAgentEnter;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final FrameLayout sidePanel;

  /**
   * Takes the views already found and checked by bind and only stores them. It does no lookups of
   * its own.
   */
  private FragmentNavMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navigationView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull DrawerLayout contentDrawer,
      @NonNull ConstraintLayout clProfileBar88PayBtn,
      @NonNull FrameLayout bottomBar,
      @NonNull FrameLayout centerPanel,
      @NonNull FrameLayout rightPanel,
      @NonNull ImageView ivAgentEnter,
      @NonNull RecyclerView recyclerList,
      @NonNull FrameLayout sidePanel) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.fragmentContainer = fragmentContainer;
    this.contentDrawer = contentDrawer;
    this.clProfileBar88PayBtn = clProfileBar88PayBtn;
    this.bottomBar = bottomBar;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.ivAgentEnter = ivAgentEnter;
    this.recyclerList = recyclerList;
    this.sidePanel = sidePanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and no attach. The root gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static FragmentNavMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is hard-coded to false so the returned view is always the layout root, which bind
    // then searches.
    View root = inflater.inflate(R.layout.fragment_nav_mine, parent, false);
    // Only safe with a non-null parent. addView is not guarded, so a null parent with true here
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavMineBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path after the labeled block can report
    // which view was missing.
    int id;
    missingId: {
      // findChildViewById searches each child's whole subtree, so a view is found at any depth
      // below the root, not only among direct children.
      id = R.id.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        // Leaves the labeled block at once. No later lookups run, and views already found are
        // dropped.
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.contentDrawer;
      DrawerLayout contentDrawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentDrawer == null) {
        break missingId;
      }

      id = R.id.clProfileBar88PayBtn;
      ConstraintLayout clProfileBar88PayBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clProfileBar88PayBtn == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      FrameLayout bottomBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.centerPanel;
      FrameLayout centerPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (centerPanel == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      FrameLayout rightPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.ivAgentEnter;
      ImageView ivAgentEnter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAgentEnter == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.sidePanel;
      FrameLayout sidePanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sidePanel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentNavMineBinding((ConstraintLayout) rootView, navigationView, fragmentContainer, contentDrawer, clProfileBar88PayBtn, bottomBar, centerPanel, rightPanel, ivAgentEnter, recyclerList, sidePanel);
    }
    // The id still holds the failed lookup. Turning it into a resource name makes the message
    // readable in crash logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
