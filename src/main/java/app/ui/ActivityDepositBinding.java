/*
 * Gives typed references to the views of the activity_deposit layout, each looked up once when the
 * binding is made. Both inflate overloads inflate the layout and hand its root to bind. bind finds
 * every child by id and passes them all to the private constructor, so an instance only exists
 * when all 26 views were found. The fields are final and the class keeps no other state, and a
 * missing view ends bind with an exception naming its id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import lanbezo.zywx.wbpalmstar.uex11818.view.custom.InfoHintView;

/**
 * Binds the activity_deposit layout: a ConstraintLayout holding isShowing, dismiss,
 * setCanceledOnTouchOutside, setCancelable, disconnect, scrollView, rlTransferPaySubmitBtn,
 * moneyAddTabLayout, tabItemName, pager, listView, rvPaymentMethods, blockTab,
 * srlDepositRootLayout, blockNoType, logo, tvPaymentMethods, tvTotalAmountTitle, vTabDivider,
 * vPaymentHintDivider, vSubmitBg, drawerLayout, navRight, infoRemarkView, amountLayout,
 * statusText.
 */
public final class ActivityDepositBinding implements ViewBinding {
  /**
   * The inflated layout root, kept apart from the child fields and returned by getRoot; bind casts
   * the passed view to ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * isShowing, dismiss, setCanceledOnTouchOutside, setCancelable and disconnect are typed only as
   * View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View isShowing;

  @NonNull
  public final View dismiss;

  @NonNull
  public final View setCanceledOnTouchOutside;

  @NonNull
  public final View setCancelable;

  @NonNull
  public final View disconnect;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout rlTransferPaySubmitBtn;

  @NonNull
  public final TabLayout moneyAddTabLayout;

  @NonNull
  public final TextView tabItemName;

  @NonNull
  public final ViewPager2 pager;

  /**
   * listView and rvPaymentMethods are both RecyclerView but are bound by different ids.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final View blockTab;

  @NonNull
  public final SmartRefreshLayout srlDepositRootLayout;

  @NonNull
  public final View blockNoType;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvPaymentMethods;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final View vTabDivider;

  @NonNull
  public final View vPaymentHintDivider;

  @NonNull
  public final View vSubmitBg;

  /**
   * Found under the root by id like the others; this DrawerLayout is a descendant of the
   * ConstraintLayout root, not the root itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navRight;

  @NonNull
  public final InfoHintView infoRemarkView;

  @NonNull
  public final FrameLayout amountLayout;

  @NonNull
  public final TextView statusText;

  /**
   * Private, so bind is the only way to build one and every field is non-null when a caller gets
   * it; it only stores the references and looks nothing up.
   */
  private ActivityDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull View isShowing,
      @NonNull View dismiss,
      @NonNull View setCanceledOnTouchOutside,
      @NonNull View setCancelable,
      @NonNull View disconnect,
      @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout rlTransferPaySubmitBtn,
      @NonNull TabLayout moneyAddTabLayout,
      @NonNull TextView tabItemName,
      @NonNull ViewPager2 pager,
      @NonNull RecyclerView listView,
      @NonNull RecyclerView rvPaymentMethods,
      @NonNull View blockTab,
      @NonNull SmartRefreshLayout srlDepositRootLayout,
      @NonNull View blockNoType,
      @NonNull ImageView logo,
      @NonNull TextView tvPaymentMethods,
      @NonNull TextView tvTotalAmountTitle,
      @NonNull View vTabDivider,
      @NonNull View vPaymentHintDivider,
      @NonNull View vSubmitBg,
      @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navRight,
      @NonNull InfoHintView infoRemarkView,
      @NonNull FrameLayout amountLayout,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.isShowing = isShowing;
    this.dismiss = dismiss;
    this.setCanceledOnTouchOutside = setCanceledOnTouchOutside;
    this.setCancelable = setCancelable;
    this.disconnect = disconnect;
    this.scrollView = scrollView;
    this.rlTransferPaySubmitBtn = rlTransferPaySubmitBtn;
    this.moneyAddTabLayout = moneyAddTabLayout;
    this.tabItemName = tabItemName;
    this.pager = pager;
    this.listView = listView;
    this.rvPaymentMethods = rvPaymentMethods;
    this.blockTab = blockTab;
    this.srlDepositRootLayout = srlDepositRootLayout;
    this.blockNoType = blockNoType;
    this.logo = logo;
    this.tvPaymentMethods = tvPaymentMethods;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.vTabDivider = vTabDivider;
    this.vPaymentHintDivider = vPaymentHintDivider;
    this.vSubmitBg = vSubmitBg;
    this.drawerLayout = drawerLayout;
    this.navRight = navRight;
    this.infoRemarkView = infoRemarkView;
    this.amountLayout = amountLayout;
    this.statusText = statusText;
  }

  /**
   * Returns the same ConstraintLayout on each call, the one inflate added to parent when
   * attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; without a parent, LayoutInflater has no parent
    // type to build layout params from, so the root's layout_ attributes from XML are not applied
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent but always with attach false, so the inflater can build layout
    // params matching the parent while bind still receives the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    // Attaching is done by hand after inflating; parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from activity_deposit. Children are looked up in the
   * order below, and the first one missing stops the search even if later ones are missing too.
   */
  @NonNull
  public static ActivityDepositBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is set before each findChildViewById, so after a
    // break it names the view that was not found.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the throw below;
    // finishing every lookup returns from inside it.
    missingId: {
      id = R.id.isShowing;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; a view that has the id but another class fails at the cast with a
      // ClassCastException instead of reaching the null check.
      View isShowing = (View) ViewBindings.findChildViewById(rootView, id);
      if (isShowing == null) {
        break missingId;
      }

      id = R.id.dismiss;
      View dismiss = (View) ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.setCanceledOnTouchOutside;
      View setCanceledOnTouchOutside = (View) ViewBindings.findChildViewById(rootView, id);
      if (setCanceledOnTouchOutside == null) {
        break missingId;
      }

      id = R.id.setCancelable;
      View setCancelable = (View) ViewBindings.findChildViewById(rootView, id);
      if (setCancelable == null) {
        break missingId;
      }

      id = R.id.disconnect;
      View disconnect = (View) ViewBindings.findChildViewById(rootView, id);
      if (disconnect == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rlTransferPaySubmitBtn;
      RelativeLayout rlTransferPaySubmitBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTransferPaySubmitBtn == null) {
        break missingId;
      }

      id = R.id.moneyAddTabLayout;
      TabLayout moneyAddTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (moneyAddTabLayout == null) {
        break missingId;
      }

      id = R.id.tabItemName;
      TextView tabItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabItemName == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.blockTab;
      View blockTab = (View) ViewBindings.findChildViewById(rootView, id);
      if (blockTab == null) {
        break missingId;
      }

      id = R.id.srlDepositRootLayout;
      SmartRefreshLayout srlDepositRootLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlDepositRootLayout == null) {
        break missingId;
      }

      id = R.id.blockNoType;
      View blockNoType = (View) ViewBindings.findChildViewById(rootView, id);
      if (blockNoType == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethods;
      TextView tvPaymentMethods = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountTitle;
      TextView tvTotalAmountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      id = R.id.vTabDivider;
      View vTabDivider = (View) ViewBindings.findChildViewById(rootView, id);
      if (vTabDivider == null) {
        break missingId;
      }

      id = R.id.vPaymentHintDivider;
      View vPaymentHintDivider = (View) ViewBindings.findChildViewById(rootView, id);
      if (vPaymentHintDivider == null) {
        break missingId;
      }

      id = R.id.vSubmitBg;
      View vSubmitBg = (View) ViewBindings.findChildViewById(rootView, id);
      if (vSubmitBg == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.navRight;
      NavigationView navRight = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navRight == null) {
        break missingId;
      }

      id = R.id.infoRemarkView;
      InfoHintView infoRemarkView = (InfoHintView) ViewBindings.findChildViewById(rootView, id);
      if (infoRemarkView == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      FrameLayout amountLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order; the cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityDepositBinding((ConstraintLayout) rootView, isShowing, dismiss, setCanceledOnTouchOutside, setCancelable, disconnect, scrollView, rlTransferPaySubmitBtn, moneyAddTabLayout, tabItemName, pager, listView, rvPaymentMethods, blockTab, srlDepositRootLayout, blockNoType, logo, tvPaymentMethods, tvTotalAmountTitle, vTabDivider, vPaymentHintDivider, vSubmitBg, drawerLayout, navRight, infoRemarkView, amountLayout, statusText);
    }
    // getResourceName gives the full package:type/entry name; for example, if dismiss was the
    // first view missing, id still holds R.id.dismiss and the message ends in id/dismiss.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the name appended by concat; nothing is caught here,
    // so the caller of bind or inflate receives it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
