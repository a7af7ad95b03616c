/*
 * Gives callers typed, non-null references to the views of the crypto-pay layout, so no later code
 * needs findViewById. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent.
 * When every lookup succeeds, bind hands the views to the private constructor, which only stores
 * them, so a built instance never changes. An absent id ends in a NullPointerException naming that
 * id's resource, and no partial binding is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.money.view.DepositDiscountComponent;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.money.view.NewMoneyCreditUploadComponent;

/**
 * Binds the fragment_ph_crypto_pay layout: a ConstraintLayout holding componentRechact,
 * componentUpload, etBlockchain, editVcMoney2, edVcMoney2, rvAmountGroup, ivRechargePeso,
 * viewHeight, tvRate, tvTime, clPaymentInfo, groupQuickAmount, clBlockchain, iconTxHashError,
 * iconTxHashExclamation, errorContainerTxHash, clMoneyLayout, iconAmountError,
 * iconAmountExclamation, errorContainerAmount.
 */
public final class FragmentPhCryptoPayBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind fills pageThird from the same object, so
   * rootView == pageThird for every instance.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final DepositDiscountComponent componentRechact;

  @NonNull
  public final NewMoneyCreditUploadComponent componentUpload;

  @NonNull
  public final EditText etBlockchain;

  @NonNull
  public final EditText editVcMoney2;

  /**
   * Separate from editVcMoney2 and etBlockchain: each of these three EditTexts has its own id and
   * is required on its own. Since they share a type, swapped constructor arguments would still
   * compile.
   */
  @NonNull
  public final EditText edVcMoney2;

  @NonNull
  public final RecyclerView rvAmountGroup;

  @NonNull
  public final TextView ivRechargePeso;

  @NonNull
  public final View viewHeight;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout clPaymentInfo;

  @NonNull
  public final TextView groupQuickAmount;

  @NonNull
  public final ConstraintLayout clBlockchain;

  @NonNull
  public final ImageView iconTxHashError;

  @NonNull
  public final TextView iconTxHashExclamation;

  @NonNull
  public final View errorContainerTxHash;

  @NonNull
  public final ConstraintLayout clMoneyLayout;

  @NonNull
  public final ImageView iconAmountError;

  @NonNull
  public final TextView iconAmountExclamation;

  @NonNull
  public final TextView errorContainerAmount;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvBlockchainTitle;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final View vTabDivider;

  @NonNull
  public final TextView tvFeeHint;

  @NonNull
  public final View groupFeehint;

  @NonNull
  public final View feehint;

  /**
   * Not found by a child lookup. bind assigns it from the root view itself, so it is the same
   * reference as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout pageThird;

  /**
   * Only stores references; all lookups and null checks happen in bind. Because bind is the only
   * caller, every field is non-null once an instance exists.
   */
  private FragmentPhCryptoPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull DepositDiscountComponent componentRechact,
      @NonNull NewMoneyCreditUploadComponent componentUpload,
      @NonNull EditText etBlockchain,
      @NonNull EditText editVcMoney2,
      @NonNull EditText edVcMoney2,
      @NonNull RecyclerView rvAmountGroup,
      @NonNull TextView ivRechargePeso,
      @NonNull View viewHeight,
      @NonNull TextView tvRate,
      @NonNull TextView tvTime,
      @NonNull ConstraintLayout clPaymentInfo,
      @NonNull TextView groupQuickAmount,
      @NonNull ConstraintLayout clBlockchain,
      @NonNull ImageView iconTxHashError,
      @NonNull TextView iconTxHashExclamation,
      @NonNull View errorContainerTxHash,
      @NonNull ConstraintLayout clMoneyLayout,
      @NonNull ImageView iconAmountError,
      @NonNull TextView iconAmountExclamation,
      @NonNull TextView errorContainerAmount,
      @NonNull TextView textView2,
      @NonNull TextView tvBlockchainTitle,
      @NonNull TextView tvTimeTitle,
      @NonNull View vTabDivider,
      @NonNull TextView tvFeeHint,
      @NonNull View groupFeehint,
      @NonNull View feehint,
      @NonNull ConstraintLayout pageThird) {
    this.rootView = rootView;
    this.componentRechact = componentRechact;
    this.componentUpload = componentUpload;
    this.etBlockchain = etBlockchain;
    this.editVcMoney2 = editVcMoney2;
    this.edVcMoney2 = edVcMoney2;
    this.rvAmountGroup = rvAmountGroup;
    this.ivRechargePeso = ivRechargePeso;
    this.viewHeight = viewHeight;
    this.tvRate = tvRate;
    this.tvTime = tvTime;
    this.clPaymentInfo = clPaymentInfo;
    this.groupQuickAmount = groupQuickAmount;
    this.clBlockchain = clBlockchain;
    this.iconTxHashError = iconTxHashError;
    this.iconTxHashExclamation = iconTxHashExclamation;
    this.errorContainerTxHash = errorContainerTxHash;
    this.clMoneyLayout = clMoneyLayout;
    this.iconAmountError = iconAmountError;
    this.iconAmountExclamation = iconAmountExclamation;
    this.errorContainerAmount = errorContainerAmount;
    this.textView2 = textView2;
    this.tvBlockchainTitle = tvBlockchainTitle;
    this.tvTimeTitle = tvTimeTitle;
    this.vTabDivider = vTabDivider;
    this.tvFeeHint = tvFeeHint;
    this.groupFeehint = groupFeehint;
    this.feehint = feehint;
    this.pageThird = pageThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhCryptoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root then gets no layout params from a
    // container, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhCryptoPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root.
    // Attaching is done by the explicit addView below instead.
    View root = inflater.inflate(R.layout.fragment_ph_crypto_pay, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it. A null
    // parent with false is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only searches the tree under root, so it gives the same result whether or not root was
    // just added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPhCryptoPayBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that was not found, for
    // the message below.
    int id;
    // Labeled block: each failed lookup breaks to the code after the block and skips the return.
    // Reaching the return means all 27 child lookups succeeded.
    missingId: {
      id = R.id.componentRechact;
      // The cast assumes the view with this id is a DepositDiscountComponent. A view of another
      // class with the same id throws ClassCastException instead of taking the missing-id path.
      DepositDiscountComponent componentRechact = (DepositDiscountComponent) ViewBindings.findChildViewById(rootView, id);
      if (componentRechact == null) {
        break missingId;
      }

      id = R.id.componentUpload;
      NewMoneyCreditUploadComponent componentUpload = (NewMoneyCreditUploadComponent) ViewBindings.findChildViewById(rootView, id);
      if (componentUpload == null) {
        break missingId;
      }

      id = R.id.etBlockchain;
      EditText etBlockchain = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etBlockchain == null) {
        break missingId;
      }

      id = R.id.editVcMoney2;
      EditText editVcMoney2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editVcMoney2 == null) {
        break missingId;
      }

      id = R.id.edVcMoney2;
      EditText edVcMoney2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edVcMoney2 == null) {
        break missingId;
      }

      id = R.id.rvAmountGroup;
      RecyclerView rvAmountGroup = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAmountGroup == null) {
        break missingId;
      }

      id = R.id.ivRechargePeso;
      // Typed as TextView, so the view under this id must be a TextView or a subclass, or the cast
      // fails.
      TextView ivRechargePeso = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivRechargePeso == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      // Typed as plain View, so any view class with this id is accepted and this cast cannot fail.
      // Only absence is checked.
      View viewHeight = (View) ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.clPaymentInfo;
      // A nested ConstraintLayout, distinct from the root. Like clBlockchain and clMoneyLayout, it
      // is required and must be of that class.
      ConstraintLayout clPaymentInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPaymentInfo == null) {
        break missingId;
      }

      id = R.id.groupQuickAmount;
      TextView groupQuickAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupQuickAmount == null) {
        break missingId;
      }

      id = R.id.clBlockchain;
      ConstraintLayout clBlockchain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBlockchain == null) {
        break missingId;
      }

      id = R.id.iconTxHashError;
      // iconTxHashError is an ImageView and iconTxHashExclamation a TextView. Each id must carry
      // exactly that kind of view.
      ImageView iconTxHashError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTxHashError == null) {
        break missingId;
      }

      id = R.id.iconTxHashExclamation;
      TextView iconTxHashExclamation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iconTxHashExclamation == null) {
        break missingId;
      }

      id = R.id.errorContainerTxHash;
      // Any view class is accepted here. The later errorContainerAmount, by contrast, must be a
      // TextView.
      View errorContainerTxHash = (View) ViewBindings.findChildViewById(rootView, id);
      if (errorContainerTxHash == null) {
        break missingId;
      }

      id = R.id.clMoneyLayout;
      ConstraintLayout clMoneyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMoneyLayout == null) {
        break missingId;
      }

      id = R.id.iconAmountError;
      ImageView iconAmountError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconAmountError == null) {
        break missingId;
      }

      id = R.id.iconAmountExclamation;
      TextView iconAmountExclamation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iconAmountExclamation == null) {
        break missingId;
      }

      id = R.id.errorContainerAmount;
      TextView errorContainerAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorContainerAmount == null) {
        break missingId;
      }

      // The title and hint views below are required like the input views. An absent title fails
      // bind just as an absent EditText would.
      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvBlockchainTitle;
      TextView tvBlockchainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockchainTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.vTabDivider;
      View vTabDivider = (View) ViewBindings.findChildViewById(rootView, id);
      if (vTabDivider == null) {
        break missingId;
      }

      id = R.id.tvFeeHint;
      TextView tvFeeHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeeHint == null) {
        break missingId;
      }

      id = R.id.groupFeehint;
      View groupFeehint = (View) ViewBindings.findChildViewById(rootView, id);
      if (groupFeehint == null) {
        break missingId;
      }

      // Last child lookup. If this succeeds, every id above was present with a castable type.
      id = R.id.feehint;
      View feehint = (View) ViewBindings.findChildViewById(rootView, id);
      if (feehint == null) {
        break missingId;
      }

      // No lookup: the root fills pageThird. This cast and the one in the constructor call throw
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout pageThird = (ConstraintLayout) rootView;

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type (three EditTexts, many TextViews, four ConstraintLayouts), so a swap would compile
      // but bind a field to the wrong view.
      return new FragmentPhCryptoPayBinding((ConstraintLayout) rootView, componentRechact, componentUpload, etBlockchain, editVcMoney2, edVcMoney2, rvAmountGroup, ivRechargePeso, viewHeight, tvRate, tvTime, clPaymentInfo, groupQuickAmount, clBlockchain, iconTxHashError, iconTxHashExclamation, errorContainerTxHash, clMoneyLayout, iconAmountError, iconAmountExclamation, errorContainerAmount, textView2, tvBlockchainTitle, tvTimeTitle, vTabDivider, tvFeeHint, groupFeehint, feehint, pageThird);
    }
    // Reached only through a break, when id holds the first absent id in lookup order. For
    // example, if both tvRate and tvTime were absent, id is R.id.tvRate and only that one is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full name from getResourceName, in package:type/entry form, rather
    // than the raw int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
