/*
 * Binds a deposit screen with a NestedScrollView root to fifteen required views. These are three
 * info hints, a bank spinner, a discount component, a payment input, a container, three recycler
 * lists, a spacer, a footer, title and note texts, and a divider. inflate creates the view tree
 * and passes its root to bind. bind looks up each id in a fixed sequence and builds the binding
 * only once all are found. The first absent id stops the sequence and is reported by resource name
 * in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.money.view.DepositDiscountComponent;
import lanbezo.zywx.wbpalmstar.uex11818.view.custom.BankSpinnerView;
import lanbezo.zywx.wbpalmstar.uex11818.view.custom.InfoHintView;
import lanbezo.zywx.wbpalmstar.uex11818.view.custom.PaymentInputView;

public final class DepositPageBinding
    implements ViewBinding {
  /**
   * The scrolling root, exposed through getRoot for attaching the whole page.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Three fields share the InfoHintView type and are told apart only by id, so swapping those ids
   * in the layout would silently swap which field points at which hint.
   */
  @NonNull
  public final InfoHintView infoHintTop;

  @NonNull
  public final InfoHintView infoHintBottom;

  @NonNull
  public final BankSpinnerView bankSpinner;

  @NonNull
  public final InfoHintView infoHintFee;

  @NonNull
  public final DepositDiscountComponent depositDiscount;

  @NonNull
  public final PaymentInputView paymentInput;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final RecyclerView recyclerThird;

  /**
   * This is the androidx legacy Space, not android.widget.Space; the layout must use this class,
   * or the typed assignment in bind fails.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView noteText;

  /**
   * Typed as plain View, so any view class with this id is accepted without a cast failure.
   */
  @NonNull
  public final View divider;

  private DepositPageBinding(@NonNull NestedScrollView rootView,
      @NonNull InfoHintView infoHintTop, @NonNull InfoHintView infoHintBottom,
      @NonNull BankSpinnerView bankSpinner, @NonNull InfoHintView infoHintFee,
      @NonNull DepositDiscountComponent depositDiscount,
      @NonNull PaymentInputView paymentInput, @NonNull RelativeLayout container,
      @NonNull RecyclerView recyclerFirst, @NonNull RecyclerView recyclerSecond,
      @NonNull RecyclerView recyclerThird, @NonNull Space spacer,
      @NonNull ConstraintLayout footer, @NonNull TextView titleText, @NonNull TextView noteText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.infoHintTop = infoHintTop;
    this.infoHintBottom = infoHintBottom;
    this.bankSpinner = bankSpinner;
    this.infoHintFee = infoHintFee;
    this.depositDiscount = depositDiscount;
    this.paymentInput = paymentInput;
    this.container = container;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.recyclerThird = recyclerThird;
    this.spacer = spacer;
    this.footer = footer;
    this.titleText = titleText;
    this.noteText = noteText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's layout params; attachment happens through the
    // explicit addView.
    View root = inflater.inflate(app.res.ResourceIds.depositPageLayout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If the first six lookups succeed and container is missing, id equals ViewIds.container at
    // the break, and the three recycler lists are never searched.
    missingId: {
      id = app.res.ViewIds.infoHintTop;
      // The lookup result is cast to the local's type on assignment, so a view of another class
      // under this id throws ClassCastException, not the missing-view error.
      InfoHintView infoHintTop = ViewBindings.findChildViewById(rootView, id);
      if (infoHintTop == null) {
        break missingId;
      }

      id = app.res.ViewIds.infoHintBottom;
      InfoHintView infoHintBottom = ViewBindings.findChildViewById(rootView, id);
      if (infoHintBottom == null) {
        break missingId;
      }

      id = app.res.ViewIds.bankSpinner;
      BankSpinnerView bankSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bankSpinner == null) {
        break missingId;
      }

      id = app.res.ViewIds.infoHintFee;
      InfoHintView infoHintFee = ViewBindings.findChildViewById(rootView, id);
      if (infoHintFee == null) {
        break missingId;
      }

      id = app.res.ViewIds.depositDiscount;
      DepositDiscountComponent depositDiscount = ViewBindings.findChildViewById(rootView, id);
      if (depositDiscount == null) {
        break missingId;
      }

      id = app.res.ViewIds.paymentInput;
      PaymentInputView paymentInput = ViewBindings.findChildViewById(rootView, id);
      if (paymentInput == null) {
        break missingId;
      }

      id = app.res.ViewIds.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = app.res.ViewIds.recyclerFirst;
      RecyclerView recyclerFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFirst == null) {
        break missingId;
      }

      id = app.res.ViewIds.recyclerSecond;
      RecyclerView recyclerSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSecond == null) {
        break missingId;
      }

      id = app.res.ViewIds.recyclerThird;
      RecyclerView recyclerThird = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThird == null) {
        break missingId;
      }

      id = app.res.ViewIds.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = app.res.ViewIds.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The field titleText is filled from the id depositTitleText, and noteText below it from
      // depositNoteText, so field names and id names differ here.
      id = app.res.ViewIds.depositTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = app.res.ViewIds.depositNoteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = app.res.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after every lookup succeeds, so a missing child is
      // reported before a wrong root type.
      return new DepositPageBinding((NestedScrollView) rootView, infoHintTop, infoHintBottom,
          bankSpinner, infoHintFee, depositDiscount, paymentInput, container, recyclerFirst,
          recyclerSecond, recyclerThird, spacer, footer, titleText, noteText, divider);
    }
    // getResourceName converts the failing integer id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
