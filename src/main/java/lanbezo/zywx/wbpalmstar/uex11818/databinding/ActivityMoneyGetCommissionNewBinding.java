/*
 * Gives callers typed, non-null handles to the child views of the
 * activity_money_get_commission_new layout, so they need not call findViewById themselves. Either
 * inflate overload builds the view tree and hands its root to bind. bind resolves each child by id
 * in a fixed order and stores the results through the private constructor into public final
 * fields. An instance exists only after every lookup has succeeded, so its fields never hold null.
 * The first failed lookup instead raises a NullPointerException naming that id, and the class
 * keeps no state beyond these references.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the activity_money_get_commission_new layout: a ConstraintLayout holding settingsSheet,
 * navigationView, drawer, secondaryFragment, tvCheckTimeTitle, tvCheckTime, ivCheckTimeHint,
 * tvTotalRemainingCodingTitle, tvTotalDeductionTitle, dividerTitle, viewSummationBg,
 * tvTotalRemainingCodingCurrency, tvTotalRemainingCoding, tvTotalDeductionCurrency,
 * tvTotalDeduction, menuList, headerView.
 */
public final class ActivityMoneyGetCommissionNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout, so a layout
   * whose top element has another type fails with a ClassCastException, and only after all child
   * lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Typed only as View, so callers get just the base View API here, whatever widget sits under
   * this id in the layout.
   */
  @NonNull
  public final View settingsSheet;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final View secondaryFragment;

  @NonNull
  public final TextView tvCheckTimeTitle;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final ImageView ivCheckTimeHint;

  @NonNull
  public final TextView tvTotalRemainingCodingTitle;

  @NonNull
  public final TextView tvTotalDeductionTitle;

  /**
   * Held as a TextView despite its name. bind casts the found view to TextView, so the element
   * under this id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView dividerTitle;

  @NonNull
  public final View viewSummationBg;

  @NonNull
  public final TextView tvTotalRemainingCodingCurrency;

  @NonNull
  public final TextView tvTotalRemainingCoding;

  @NonNull
  public final TextView tvTotalDeductionCurrency;

  @NonNull
  public final TextView tvTotalDeduction;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final View headerView;

  /**
   * Private, so bind is the only way to make an instance. It stores the references as given and
   * does no checking of its own.
   */
  private ActivityMoneyGetCommissionNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View settingsSheet,
      @NonNull NavigationView navigationView,
      @NonNull DrawerLayout drawer,
      @NonNull View secondaryFragment,
      @NonNull TextView tvCheckTimeTitle,
      @NonNull TextView tvCheckTime,
      @NonNull ImageView ivCheckTimeHint,
      @NonNull TextView tvTotalRemainingCodingTitle,
      @NonNull TextView tvTotalDeductionTitle,
      @NonNull TextView dividerTitle,
      @NonNull View viewSummationBg,
      @NonNull TextView tvTotalRemainingCodingCurrency,
      @NonNull TextView tvTotalRemainingCoding,
      @NonNull TextView tvTotalDeductionCurrency,
      @NonNull TextView tvTotalDeduction,
      @NonNull RecyclerView menuList,
      @NonNull View headerView) {
    this.rootView = rootView;
    this.settingsSheet = settingsSheet;
    this.navigationView = navigationView;
    this.drawer = drawer;
    this.secondaryFragment = secondaryFragment;
    this.tvCheckTimeTitle = tvCheckTimeTitle;
    this.tvCheckTime = tvCheckTime;
    this.ivCheckTimeHint = ivCheckTimeHint;
    this.tvTotalRemainingCodingTitle = tvTotalRemainingCodingTitle;
    this.tvTotalDeductionTitle = tvTotalDeductionTitle;
    this.dividerTitle = dividerTitle;
    this.viewSummationBg = viewSummationBg;
    this.tvTotalRemainingCodingCurrency = tvTotalRemainingCodingCurrency;
    this.tvTotalRemainingCoding = tvTotalRemainingCoding;
    this.tvTotalDeductionCurrency = tvTotalDeductionCurrency;
    this.tvTotalDeduction = tvTotalDeduction;
    this.menuList = menuList;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received. All the public fields live beneath it, so
    // this is the view to place on screen.
    return rootView;
  }

  @NonNull
  public static ActivityMoneyGetCommissionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no parent to build layout params from. The root
    // element's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyGetCommissionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never forwarded here. Inflating with false makes LayoutInflater return the
    // layout's own root, which bind needs, instead of the parent. A non-null parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.activity_money_get_commission_new, parent, false);
    if (attachToParent) {
      // Adds the root only when asked. A caller passing true must also pass a non-null parent, or
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyGetCommissionNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. After a break out of the labelled block, the code below uses
    // it to name the exact view that was not found.
    int id;
    missingId: {
      id = R.id.settingsSheet;
      // findChildViewById searches the subtrees under rootView, not rootView itself. A null result
      // means no descendant carries this id, and break jumps past the return to the error path.
      View settingsSheet = (View) ViewBindings.findChildViewById(rootView, id);
      if (settingsSheet == null) {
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

      id = R.id.secondaryFragment;
      View secondaryFragment = (View) ViewBindings.findChildViewById(rootView, id);
      if (secondaryFragment == null) {
        break missingId;
      }

      id = R.id.tvCheckTimeTitle;
      TextView tvCheckTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTimeTitle == null) {
        break missingId;
      }

      // Lookups run top to bottom and stop at the first miss. If tvCheckTime and headerView were
      // both absent, the break happens here and only tvCheckTime is reported.
      id = R.id.tvCheckTime;
      TextView tvCheckTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.ivCheckTimeHint;
      ImageView ivCheckTimeHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckTimeHint == null) {
        break missingId;
      }

      id = R.id.tvTotalRemainingCodingTitle;
      TextView tvTotalRemainingCodingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRemainingCodingTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalDeductionTitle;
      TextView tvTotalDeductionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeductionTitle == null) {
        break missingId;
      }

      id = R.id.dividerTitle;
      // The cast runs before the null check. A view found under this id with a different class
      // throws ClassCastException here rather than reaching the missing-id message.
      TextView dividerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.viewSummationBg;
      View viewSummationBg = (View) ViewBindings.findChildViewById(rootView, id);
      if (viewSummationBg == null) {
        break missingId;
      }

      id = R.id.tvTotalRemainingCodingCurrency;
      TextView tvTotalRemainingCodingCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRemainingCodingCurrency == null) {
        break missingId;
      }

      id = R.id.tvTotalRemainingCoding;
      TextView tvTotalRemainingCoding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRemainingCoding == null) {
        break missingId;
      }

      id = R.id.tvTotalDeductionCurrency;
      TextView tvTotalDeductionCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeductionCurrency == null) {
        break missingId;
      }

      id = R.id.tvTotalDeduction;
      TextView tvTotalDeduction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeduction == null) {
        break missingId;
      }

      id = R.id.menuList;
      RecyclerView menuList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = (View) ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // Reached only when all 17 lookups found a view. The cast of rootView to ConstraintLayout is
      // the last check before the instance is built.
      return new ActivityMoneyGetCommissionNewBinding((ConstraintLayout) rootView, settingsSheet, navigationView, drawer, secondaryFragment, tvCheckTimeTitle, tvCheckTime, ivCheckTimeHint, tvTotalRemainingCodingTitle, tvTotalDeductionTitle, dividerTitle, viewSummationBg, tvTotalRemainingCodingCurrency, tvTotalRemainingCoding, tvTotalDeductionCurrency, tvTotalDeduction, menuList, headerView);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, for
    // example ending in id/menuList when that list was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so the @NonNull return type holds for every caller of
    // bind and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
