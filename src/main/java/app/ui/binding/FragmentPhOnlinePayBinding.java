/*
 * Gives callers typed references to the views of the online-pay layout, whose root is a
 * NestedScrollView. The inflate overloads create the tree and delegate to bind. bind finds each
 * required child by id, in order, and either builds the binding through the private storing
 * constructor or throws at the first absent id. Callers read the public final fields and use
 * getRoot as the view to display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.money.view.DepositDiscountComponent;
import lanbezo.zywx.wbpalmstar.uex11818.view.custom.BankSpinnerView;
import lanbezo.zywx.wbpalmstar.uex11818.view.custom.InfoHintView;
import lanbezo.zywx.wbpalmstar.uex11818.view.custom.PaymentInputView;

/**
 * Binds the fragment_ph_online_pay layout: a NestedScrollView holding rvPaymentMethods,
 * paymentInput, depositDiscount, bankSpinner, rvPaymentIndicator, channelInfoHintView,
 * amountInfoView, recyclerFirst, tvChannelTitle, tvAmountTitle, spRlPaymentIndicatorTemp,
 * vPaymentHintDivider, amountErrorInfoView.
 */
public final class FragmentPhOnlinePayBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It must be a NestedScrollView, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;
  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final PaymentInputView paymentInput;

  @NonNull
  public final DepositDiscountComponent depositDiscount;

  @NonNull
  public final BankSpinnerView bankSpinner;

  @NonNull
  public final RecyclerView rvPaymentIndicator;

  /**
   * channelInfoHintView, amountInfoView and amountErrorInfoView are three separate InfoHintView
   * instances with distinct ids. Each is required.
   */
  @NonNull
  public final InfoHintView channelInfoHintView;

  @NonNull
  public final InfoHintView amountInfoView;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final TextView tvChannelTitle;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final Spinner spRlPaymentIndicatorTemp;

  @NonNull
  public final View vPaymentHintDivider;

  @NonNull
  public final InfoHintView amountErrorInfoView;

  /**
   * Only assigns fields. bind checks every view for null first, so no field of a built instance is
   * null.
   */
  private FragmentPhOnlinePayBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvPaymentMethods,
      @NonNull PaymentInputView paymentInput,
      @NonNull DepositDiscountComponent depositDiscount,
      @NonNull BankSpinnerView bankSpinner,
      @NonNull RecyclerView rvPaymentIndicator,
      @NonNull InfoHintView channelInfoHintView,
      @NonNull InfoHintView amountInfoView,
      @NonNull RecyclerView recyclerFirst,
      @NonNull TextView tvChannelTitle,
      @NonNull TextView tvAmountTitle,
      @NonNull Spinner spRlPaymentIndicatorTemp,
      @NonNull View vPaymentHintDivider,
      @NonNull InfoHintView amountErrorInfoView) {
    this.rootView = rootView;
    this.rvPaymentMethods = rvPaymentMethods;
    this.paymentInput = paymentInput;
    this.depositDiscount = depositDiscount;
    this.bankSpinner = bankSpinner;
    this.rvPaymentIndicator = rvPaymentIndicator;
    this.channelInfoHintView = channelInfoHintView;
    this.amountInfoView = amountInfoView;
    this.recyclerFirst = recyclerFirst;
    this.tvChannelTitle = tvChannelTitle;
    this.tvAmountTitle = tvAmountTitle;
    this.spRlPaymentIndicatorTemp = spRlPaymentIndicatorTemp;
    this.vPaymentHintDivider = vPaymentHintDivider;
    this.amountErrorInfoView = amountErrorInfoView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhOnlinePayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhOnlinePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent only so the root gets matching layout params. Attaching is left to the addView
    // call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ph_online_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhOnlinePayBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the failure path can report which view was absent.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below.
    missingId: {
      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.paymentInput;
      // Custom view types are cast straight from the lookup. A view of another class under this id
      // throws ClassCastException, not the missing-id exception.
      PaymentInputView paymentInput = (PaymentInputView) ViewBindings.findChildViewById(rootView, id);
      if (paymentInput == null) {
        break missingId;
      }

      id = R.id.depositDiscount;
      DepositDiscountComponent depositDiscount = (DepositDiscountComponent) ViewBindings.findChildViewById(rootView, id);
      if (depositDiscount == null) {
        break missingId;
      }

      id = R.id.bankSpinner;
      BankSpinnerView bankSpinner = (BankSpinnerView) ViewBindings.findChildViewById(rootView, id);
      if (bankSpinner == null) {
        break missingId;
      }

      id = R.id.rvPaymentIndicator;
      RecyclerView rvPaymentIndicator = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentIndicator == null) {
        break missingId;
      }

      id = R.id.channelInfoHintView;
      InfoHintView channelInfoHintView = (InfoHintView) ViewBindings.findChildViewById(rootView, id);
      if (channelInfoHintView == null) {
        break missingId;
      }

      id = R.id.amountInfoView;
      InfoHintView amountInfoView = (InfoHintView) ViewBindings.findChildViewById(rootView, id);
      if (amountInfoView == null) {
        break missingId;
      }

      id = R.id.recyclerFirst;
      RecyclerView recyclerFirst = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerFirst == null) {
        break missingId;
      }

      id = R.id.tvChannelTitle;
      TextView tvChannelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      TextView tvAmountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.spRlPaymentIndicatorTemp;
      // Must be an android.widget.Spinner or a subclass, checked by the cast.
      Spinner spRlPaymentIndicatorTemp = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spRlPaymentIndicatorTemp == null) {
        break missingId;
      }

      id = R.id.vPaymentHintDivider;
      // Plain View type: only presence is checked, and any class is accepted.
      View vPaymentHintDivider = (View) ViewBindings.findChildViewById(rootView, id);
      if (vPaymentHintDivider == null) {
        break missingId;
      }

      id = R.id.amountErrorInfoView;
      // Last of the 13 child lookups. After it, every required view is known to be present.
      InfoHintView amountErrorInfoView = (InfoHintView) ViewBindings.findChildViewById(rootView, id);
      if (amountErrorInfoView == null) {
        break missingId;
      }

      // Order must match the constructor. The three RecyclerViews and three InfoHintViews share
      // types, so swapping them would compile but bind the wrong view.
      return new FragmentPhOnlinePayBinding((NestedScrollView) rootView, rvPaymentMethods, paymentInput, depositDiscount, bankSpinner, rvPaymentIndicator, channelInfoHintView, amountInfoView, recyclerFirst, tvChannelTitle, tvAmountTitle, spRlPaymentIndicatorTemp, vPaymentHintDivider, amountErrorInfoView);
    }
    // id holds the first absent id in lookup order. If recyclerFirst and tvChannelTitle were both
    // absent, only recyclerFirst is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
