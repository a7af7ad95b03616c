/*
 * Binds twenty required views of the ColorIds.detail_panel layout, whose root is a FrameLayout,
 * into typed final fields, one field per view with no aliases. Either inflate overload inflates
 * the layout without attaching, optionally adds it to the parent, and passes the root to bind.
 * bind resolves the views one by one in a fixed order. At the first ID that finds nothing, it
 * leaves its labeled block and throws a NullPointerException carrying that ID's resource name. The
 * private constructor is called only once all twenty lookups have succeeded, so a constructed
 * binding never holds a null view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ViewIds;
import app.res2.ColorIds;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.MaxHeightRecyclerView;

public final class DetailPanelBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Unlike the other views, it is not found by ID; it is the view handed
   * to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * One of two separate Button views, bound from the distinct IDs detail_panel_b_buy_order_cancel
   * and detail_panel_btn_cancel_order; changing one does not affect the other.
   */
  @NonNull
  public final Button detailPanelBBuyOrderCancel;

  @NonNull
  public final Button detailPanelBtnCancelOrder;

  @NonNull
  public final ConstraintLayout detailPanelClBuyOrderAll;

  @NonNull
  public final ImageView detailPanelIvBuyTitle;

  @NonNull
  public final LinearLayout detailPanelLlBuyOrderBottom;

  @NonNull
  public final LinearLayout detailPanelLlDate;

  @NonNull
  public final LinearLayout detailPanelLlTagContainer;

  @NonNull
  public final LinearLayout detailPanelLlTagMain;

  /**
   * Typed as MaxHeightRecyclerView, so the view under detail_panel_rv_tag_use must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final MaxHeightRecyclerView detailPanelRvTagUse;

  @NonNull
  public final LinearLayout detailPanelLlTradionPriceContainer;

  @NonNull
  public final TextView detailPanelTvBuyAddressTitle;

  @NonNull
  public final TextView detailPanelTvBuyDateTitle;

  @NonNull
  public final TextView detailPanelTvBuyNameTitle;

  @NonNull
  public final TextView detailPanelTvBuyOrderListTitle;

  @NonNull
  public final TextView detailPanelTvBuyOrderNumber;

  @NonNull
  public final TextView detailPanelTvBuyOrderStatus;

  @NonNull
  public final TextView detailPanelTvBuySmallTitle;

  @NonNull
  public final TextView detailPanelTvBuyState;

  @NonNull
  public final TextView detailPanelTvBuySubtotal;

  @NonNull
  public final TextView detailPanelTvBuyTitle;

  /**
   * Parameters follow the same order as the lookups in bind and the argument list at its end. Ten
   * parameters are TextViews and five are LinearLayouts, so swapping two of the same type would
   * still compile but store each view in the other's field.
   */
  private DetailPanelBinding(@NonNull FrameLayout rootView,
      @NonNull Button detailPanelBBuyOrderCancel, @NonNull Button detailPanelBtnCancelOrder,
      @NonNull ConstraintLayout detailPanelClBuyOrderAll, @NonNull ImageView detailPanelIvBuyTitle,
      @NonNull LinearLayout detailPanelLlBuyOrderBottom, @NonNull LinearLayout detailPanelLlDate,
      @NonNull LinearLayout detailPanelLlTagContainer, @NonNull LinearLayout detailPanelLlTagMain,
      @NonNull MaxHeightRecyclerView detailPanelRvTagUse,
      @NonNull LinearLayout detailPanelLlTradionPriceContainer,
      @NonNull TextView detailPanelTvBuyAddressTitle,
      @NonNull TextView detailPanelTvBuyDateTitle, @NonNull TextView detailPanelTvBuyNameTitle,
      @NonNull TextView detailPanelTvBuyOrderListTitle,
      @NonNull TextView detailPanelTvBuyOrderNumber,
      @NonNull TextView detailPanelTvBuyOrderStatus,
      @NonNull TextView detailPanelTvBuySmallTitle, @NonNull TextView detailPanelTvBuyState,
      @NonNull TextView detailPanelTvBuySubtotal, @NonNull TextView detailPanelTvBuyTitle) {
    this.rootView = rootView;
    this.detailPanelBBuyOrderCancel = detailPanelBBuyOrderCancel;
    this.detailPanelBtnCancelOrder = detailPanelBtnCancelOrder;
    this.detailPanelClBuyOrderAll = detailPanelClBuyOrderAll;
    this.detailPanelIvBuyTitle = detailPanelIvBuyTitle;
    this.detailPanelLlBuyOrderBottom = detailPanelLlBuyOrderBottom;
    this.detailPanelLlDate = detailPanelLlDate;
    this.detailPanelLlTagContainer = detailPanelLlTagContainer;
    this.detailPanelLlTagMain = detailPanelLlTagMain;
    this.detailPanelRvTagUse = detailPanelRvTagUse;
    this.detailPanelLlTradionPriceContainer = detailPanelLlTradionPriceContainer;
    this.detailPanelTvBuyAddressTitle = detailPanelTvBuyAddressTitle;
    this.detailPanelTvBuyDateTitle = detailPanelTvBuyDateTitle;
    this.detailPanelTvBuyNameTitle = detailPanelTvBuyNameTitle;
    this.detailPanelTvBuyOrderListTitle = detailPanelTvBuyOrderListTitle;
    this.detailPanelTvBuyOrderNumber = detailPanelTvBuyOrderNumber;
    this.detailPanelTvBuyOrderStatus = detailPanelTvBuyOrderStatus;
    this.detailPanelTvBuySmallTitle = detailPanelTvBuySmallTitle;
    this.detailPanelTvBuyState = detailPanelTvBuyState;
    this.detailPanelTvBuySubtotal = detailPanelTvBuySubtotal;
    this.detailPanelTvBuyTitle = detailPanelTvBuyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent lets the inflater derive the root's layout params
    // without adding it; a null parent leaves them unresolved.
    View root = inflater.inflate(ColorIds.detail_panel, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPanelBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Each step sets id first and then looks the view up, so after any break id names the
      // failing view. For example, if only detail_panel_ll_date is missing, the first five lookups
      // pass and the message names detail_panel_ll_date.
      id = ViewIds.detail_panel_b_buy_order_cancel;
      Button detailPanelBBuyOrderCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (detailPanelBBuyOrderCancel == null) {
        break missingId;
      }

      id = ViewIds.detail_panel_btn_cancel_order;
      Button detailPanelBtnCancelOrder = (Button) ViewBindings.findChildViewById(rootView, id);
      if (detailPanelBtnCancelOrder == null) {
        break missingId;
      }

      id = ViewIds.detail_panel_cl_buy_order_all;
      ConstraintLayout detailPanelClBuyOrderAll = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailPanelClBuyOrderAll == null) {
        break missingId;
      }

      id = ViewIds.detail_panel_iv_buy_title;
      ImageView detailPanelIvBuyTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailPanelIvBuyTitle == null) {
        break missingId;
      }

      id = ViewIds.detail_panel_ll_buy_order_bottom;
      LinearLayout detailPanelLlBuyOrderBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailPanelLlBuyOrderBottom == null) {
        break missingId;
      }

      id = ViewIds.detail_panel_ll_date;
      LinearLayout detailPanelLlDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailPanelLlDate == null) {
        break missingId;
      }

      id = ViewIds.detail_panel_ll_tag_container;
      LinearLayout detailPanelLlTagContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailPanelLlTagContainer == null) {
        break missingId;
      }

      id = ViewIds.detail_panel_ll_tag_main;
      LinearLayout detailPanelLlTagMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailPanelLlTagMain == null) {
        break missingId;
      }

      id = ViewIds.detail_panel_rv_tag_use;
      // A view under this ID that is not a MaxHeightRecyclerView makes the cast throw
      // ClassCastException instead of the missing-view NullPointerException.
      MaxHeightRecyclerView detailPanelRvTagUse = (MaxHeightRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (detailPanelRvTagUse == null) {
        break missingId;
      }

      id = ViewIds.detail_panel_ll_tradion_price_container;
      LinearLayout detailPanelLlTradionPriceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailPanelLlTradionPriceContainer == null) {
        break missingId;
      }

      // From here on, the ten TextView lookups run in the same order as their constructor
      // parameters.
      id = ViewIds.detail_panel_tv_buy_address_title;
      TextView detailPanelTvBuyAddressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailPanelTvBuyAddressTitle == null) {
        break missingId;
      }

      id = ViewIds.detail_panel_tv_buy_date_title;
      TextView detailPanelTvBuyDateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailPanelTvBuyDateTitle == null) {
        break missingId;
      }

      id = ViewIds.detail_panel_tv_buy_name_title;
      TextView detailPanelTvBuyNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailPanelTvBuyNameTitle == null) {
        break missingId;
      }

      id = ViewIds.detail_panel_tv_buy_order_list_title;
      TextView detailPanelTvBuyOrderListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailPanelTvBuyOrderListTitle == null) {
        break missingId;
      }

      id = ViewIds.detail_panel_tv_buy_order_number;
      TextView detailPanelTvBuyOrderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailPanelTvBuyOrderNumber == null) {
        break missingId;
      }

      id = ViewIds.detail_panel_tv_buy_order_status;
      TextView detailPanelTvBuyOrderStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailPanelTvBuyOrderStatus == null) {
        break missingId;
      }

      id = ViewIds.detail_panel_tv_buy_small_title;
      TextView detailPanelTvBuySmallTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailPanelTvBuySmallTitle == null) {
        break missingId;
      }

      id = ViewIds.detail_panel_tv_buy_state;
      TextView detailPanelTvBuyState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailPanelTvBuyState == null) {
        break missingId;
      }

      id = ViewIds.detail_panel_tv_buy_subtotal;
      TextView detailPanelTvBuySubtotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailPanelTvBuySubtotal == null) {
        break missingId;
      }

      id = ViewIds.detail_panel_tv_buy_title;
      TextView detailPanelTvBuyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailPanelTvBuyTitle == null) {
        break missingId;
      }

      // The FrameLayout cast of the root is applied only here, after all twenty children have been
      // found.
      return new DetailPanelBinding((FrameLayout) rootView, detailPanelBBuyOrderCancel,
          detailPanelBtnCancelOrder, detailPanelClBuyOrderAll, detailPanelIvBuyTitle,
          detailPanelLlBuyOrderBottom, detailPanelLlDate, detailPanelLlTagContainer,
          detailPanelLlTagMain, detailPanelRvTagUse, detailPanelLlTradionPriceContainer,
          detailPanelTvBuyAddressTitle, detailPanelTvBuyDateTitle, detailPanelTvBuyNameTitle,
          detailPanelTvBuyOrderListTitle, detailPanelTvBuyOrderNumber,
          detailPanelTvBuyOrderStatus, detailPanelTvBuySmallTitle, detailPanelTvBuyState,
          detailPanelTvBuySubtotal, detailPanelTvBuyTitle);
    }
    // Reached only by break; the resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
