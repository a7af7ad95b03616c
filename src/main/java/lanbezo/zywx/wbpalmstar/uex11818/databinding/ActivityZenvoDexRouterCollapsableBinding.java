/*
 * Wraps an inflated activity_zenvo_dex_router_collapsable view tree and exposes its twenty-three
 * required child views, including an AppBarLayout and a NestedScrollView, as typed final fields.
 * The flow is the same for every entry point: inflate builds the tree from the layout resource and
 * passes the root to bind. bind looks up each id in a fixed order, stops at the first one missing
 * and builds the binding through the private constructor only when all are present. Nothing is
 * mutable after construction, so a binding always points at the views of one inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the activity_zenvo_dex_router_collapsable layout: a ConstraintLayout holding bodyLayout,
 * ivTopInfoBg, containerMain, bottomLayout, ivHome, subtitleText, ivCustomerService, imageOne,
 * containerDeposit, ivDeposit, tvDeposit, containerWithdraw, ivWithdraw, tvWithdraw,
 * dividerMiddle, dividerBottom, ivDepositFold, ivWithdrawFold, appBar, scrollView, icon,
 * viewTransitionTarget, appBarLayout.
 */
public final class ActivityZenvoDexRouterCollapsableBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final FrameLayout bodyLayout;

  @NonNull
  public final ImageView ivTopInfoBg;

  @NonNull
  public final FrameLayout containerMain;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final FrameLayout containerDeposit;

  @NonNull
  public final ImageView ivDeposit;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final FrameLayout containerWithdraw;

  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView ivDepositFold;

  @NonNull
  public final ImageView ivWithdrawFold;

  /**
   * Not to be confused with appBarLayout further down: this field is the AppBarLayout, while
   * appBarLayout is a FrameLayout, so code that needs AppBarLayout behaviour must use this one.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as NestedScrollView, so nested scrolling calls on it need no cast at the call site.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View viewTransitionTarget;

  /**
   * A FrameLayout despite its name; casting it to AppBarLayout would fail at runtime.
   */
  @NonNull
  public final FrameLayout appBarLayout;

  private ActivityZenvoDexRouterCollapsableBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bodyLayout,
      @NonNull ImageView ivTopInfoBg,
      @NonNull FrameLayout containerMain,
      @NonNull FrameLayout bottomLayout,
      @NonNull ImageView ivHome,
      @NonNull TextView subtitleText,
      @NonNull ImageView ivCustomerService,
      @NonNull ImageView imageOne,
      @NonNull FrameLayout containerDeposit,
      @NonNull ImageView ivDeposit,
      @NonNull TextView tvDeposit,
      @NonNull FrameLayout containerWithdraw,
      @NonNull ImageView ivWithdraw,
      @NonNull TextView tvWithdraw,
      @NonNull View dividerMiddle,
      @NonNull View dividerBottom,
      @NonNull ImageView ivDepositFold,
      @NonNull ImageView ivWithdrawFold,
      @NonNull AppBarLayout appBar,
      @NonNull NestedScrollView scrollView,
      @NonNull ImageView icon,
      @NonNull View viewTransitionTarget,
      @NonNull FrameLayout appBarLayout) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.ivTopInfoBg = ivTopInfoBg;
    this.containerMain = containerMain;
    this.bottomLayout = bottomLayout;
    this.ivHome = ivHome;
    this.subtitleText = subtitleText;
    this.ivCustomerService = ivCustomerService;
    this.imageOne = imageOne;
    this.containerDeposit = containerDeposit;
    this.ivDeposit = ivDeposit;
    this.tvDeposit = tvDeposit;
    this.containerWithdraw = containerWithdraw;
    this.ivWithdraw = ivWithdraw;
    this.tvWithdraw = tvWithdraw;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.ivDepositFold = ivDepositFold;
    this.ivWithdrawFold = ivWithdrawFold;
    this.appBar = appBar;
    this.scrollView = scrollView;
    this.icon = icon;
    this.viewTransitionTarget = viewTransitionTarget;
    this.appBarLayout = appBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the caller decides later where the root goes.
   */
  @NonNull
  public static ActivityZenvoDexRouterCollapsableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenvoDexRouterCollapsableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so that the value bound below is
    // the inflated layout root and not the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_zenvo_dex_router_collapsable, parent, false);
    // A true flag with a null parent reaches addView on null and throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenvoDexRouterCollapsableBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it names exactly the view that
    // was not found.
    int id;
    // Leaving this block by break skips the return and falls through to the exception; falling off
    // the end is impossible because its last statement returns.
    missingId: {
      id = R.id.bodyLayout;
      // A view that has this id but a different class makes the cast throw ClassCastException
      // rather than producing the missing-view error.
      FrameLayout bodyLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.ivTopInfoBg;
      ImageView ivTopInfoBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopInfoBg == null) {
        break missingId;
      }

      id = R.id.containerMain;
      FrameLayout containerMain = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.ivCustomerService;
      ImageView ivCustomerService = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.containerDeposit;
      FrameLayout containerDeposit = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerDeposit == null) {
        break missingId;
      }

      id = R.id.ivDeposit;
      ImageView ivDeposit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeposit == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView tvDeposit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.containerWithdraw;
      FrameLayout containerWithdraw = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerWithdraw == null) {
        break missingId;
      }

      id = R.id.ivWithdraw;
      ImageView ivWithdraw = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWithdraw == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.dividerMiddle;
      View dividerMiddle = (View) ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = (View) ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.ivDepositFold;
      ImageView ivDepositFold = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDepositFold == null) {
        break missingId;
      }

      id = R.id.ivWithdrawFold;
      ImageView ivWithdrawFold = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawFold == null) {
        break missingId;
      }

      id = R.id.appBar;
      // A Material AppBarLayout is required here; a plain layout carrying this id would fail the
      // cast.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Must be a NestedScrollView; a plain ScrollView with this id would throw ClassCastException
      // on the cast.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.viewTransitionTarget;
      // The View cast accepts any class, so only absence of this id can fail here.
      View viewTransitionTarget = (View) ViewBindings.findChildViewById(rootView, id);
      if (viewTransitionTarget == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      // Last lookup in the chain; if every earlier view exists but this one does not, id is
      // R.id.appBarLayout when the block exits.
      FrameLayout appBarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only now, after all twenty-three lookups, so a
      // wrongly typed root fails late with ClassCastException. Positional arguments must line up
      // with the constructor, since the several ImageView and FrameLayout parameters would accept
      // each other's views.
      return new ActivityZenvoDexRouterCollapsableBinding((ConstraintLayout) rootView, bodyLayout, ivTopInfoBg, containerMain, bottomLayout, ivHome, subtitleText, ivCustomerService, imageOne, containerDeposit, ivDeposit, tvDeposit, containerWithdraw, ivWithdraw, tvWithdraw, dividerMiddle, dividerBottom, ivDepositFold, ivWithdrawFold, appBar, scrollView, icon, viewTransitionTarget, appBarLayout);
    }
    // Turns the numeric id left by the failed lookup into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing id is ever reported per call, because the chain stops at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
