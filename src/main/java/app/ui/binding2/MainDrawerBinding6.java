/*
 * Binds the main drawer layout, whose root is a DrawerLayout, to typed fields for its panels,
 * bottom bar, containers, guideline, five icons, navigation view, list, three text views and two
 * dividers. Both inflate overloads build the tree and pass it to bind, which looks up each child
 * by id in a fixed order and constructs the binding only if all are found. contentDrawer is not
 * looked up: it is the root itself, so root and contentDrawer always hold the same object. A
 * missing child stops the lookups and is reported by resource name in a NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

import com.google.android.material.navigation.NavigationView;

public final class MainDrawerBinding6 implements ViewBinding {
  @NonNull
  private final DrawerLayout root;

  @NonNull
  public final ConstraintLayout leftPanel;

  @NonNull
  public final ConstraintLayout centerPanel;

  @NonNull
  public final ConstraintLayout rightPanel;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ConstraintLayout sidePanel;

  /**
   * The same DrawerLayout object as root, not a separate child view.
   */
  @NonNull
  public final DrawerLayout contentDrawer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconA;

  @NonNull
  public final ImageView iconB;

  @NonNull
  public final ImageView iconC;

  @NonNull
  public final ImageView iconD;

  @NonNull
  public final ImageView iconE;

  @NonNull
  public final View divider;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final View footerDivider;

  /**
   * Private; only bind calls it, after every lookup has succeeded, and the arguments map to the
   * fields by position.
   */
  private MainDrawerBinding6(@NonNull DrawerLayout root, @NonNull ConstraintLayout leftPanel,
      @NonNull ConstraintLayout centerPanel, @NonNull ConstraintLayout rightPanel,
      @NonNull LinearLayout bottomBar, @NonNull ConstraintLayout sidePanel,
      @NonNull DrawerLayout contentDrawer, @NonNull FrameLayout frameContainer,
      @NonNull FragmentContainerView fragmentContainer, @NonNull Guideline guideline,
      @NonNull ImageView iconA, @NonNull ImageView iconB, @NonNull ImageView iconC,
      @NonNull ImageView iconD, @NonNull ImageView iconE, @NonNull View divider,
      @NonNull NavigationView navigationView, @NonNull RecyclerView recyclerList,
      @NonNull TextView textA, @NonNull TextView textB, @NonNull TextView textC,
      @NonNull View footerDivider) {
    this.root = root;
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.bottomBar = bottomBar;
    this.sidePanel = sidePanel;
    this.contentDrawer = contentDrawer;
    this.frameContainer = frameContainer;
    this.fragmentContainer = fragmentContainer;
    this.guideline = guideline;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.iconD = iconD;
    this.iconE = iconE;
    this.divider = divider;
    this.navigationView = navigationView;
    this.recyclerList = recyclerList;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.footerDivider = footerDivider;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainDrawerBinding6 inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so layout parameters declared on the layout's root element
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; passing false makes inflate return the layout root
    // itself, which bind needs, and attaching is done below.
    View root = inflater.inflate(ColorIds.mainDrawer6, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a view inflated elsewhere as long as it carries every id looked up below.
   */
  @NonNull
  public static MainDrawerBinding6 bind(@NonNull View rootView) {
    // A missing view leaves the block so that its id can be reported.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first view not
    // found; for example, with the three panels present and the bottom bar absent, the message
    // names ViewIds.drawerBottomBar.
    missingId: {
      id = ViewIds.drawerLeftPanel;
      ConstraintLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = ViewIds.drawerCenterPanel;
      ConstraintLayout centerPanel = ViewBindings.findChildViewById(rootView, id);
      if (centerPanel == null) {
        break missingId;
      }

      id = ViewIds.drawerRightPanel;
      ConstraintLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = ViewIds.drawerBottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = ViewIds.drawerSidePanel;
      ConstraintLayout sidePanel = ViewBindings.findChildViewById(rootView, id);
      if (sidePanel == null) {
        break missingId;
      }

      // Taken from rootView by a cast instead of an id lookup, so it never causes the missing-view
      // exception; if the root is not a DrawerLayout, this throws ClassCastException before the
      // remaining lookups run.
      DrawerLayout contentDrawer = (DrawerLayout) rootView;

      id = ViewIds.drawerFrameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = ViewIds.drawerFragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.drawerGuideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.drawerIconA;
      ImageView iconA = ViewBindings.findChildViewById(rootView, id);
      if (iconA == null) {
        break missingId;
      }

      id = ViewIds.drawerIconB;
      ImageView iconB = ViewBindings.findChildViewById(rootView, id);
      if (iconB == null) {
        break missingId;
      }

      id = ViewIds.drawerIconC;
      ImageView iconC = ViewBindings.findChildViewById(rootView, id);
      if (iconC == null) {
        break missingId;
      }

      id = ViewIds.drawerIconD;
      ImageView iconD = ViewBindings.findChildViewById(rootView, id);
      if (iconD == null) {
        break missingId;
      }

      id = ViewIds.drawerIconE;
      ImageView iconE = ViewBindings.findChildViewById(rootView, id);
      if (iconE == null) {
        break missingId;
      }

      id = ViewIds.drawerDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.drawerNavigationView;
      // NavigationView comes from the Material components library; the assignment throws
      // ClassCastException if the view with this id is some other type.
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = ViewIds.drawerRecyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = ViewIds.drawerTextA;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = ViewIds.drawerTextB;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = ViewIds.drawerTextC;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = ViewIds.drawerFooterDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // rootView is cast again for root, giving the same object that contentDrawer already holds.
      return new MainDrawerBinding6((DrawerLayout) rootView, leftPanel, centerPanel, rightPanel,
          bottomBar, sidePanel, contentDrawer, frameContainer, fragmentContainer, guideline, iconA,
          iconB, iconC, iconD, iconE, divider, navigationView, recyclerList, textA, textB, textC,
          footerDivider);
    }
    // Reached only through a break; the numeric id is turned into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
