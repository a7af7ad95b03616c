/*
 * Wraps an inflated form layout in typed fields, using the same inflate, bind and construct path
 * as the other bindings here. bind resolves fifteen required children, including seven TextViews,
 * and wraps the included card in CardItemBinding4. The label field names are offset by one from
 * the label ids: labelOne holds the view under formExtraLabel, labelTwo the one under
 * formFirstLabel, and so on up to labelSeven under formSixthLabel. Four extra fields are second
 * names for views held by other fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardItemBinding4;
import androidx.viewbinding.ViewBinding;

public final class RecyclerFormBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button primaryButton;
  /**
   * Same Button object as primaryButton; both names reach one view.
   */
  public final Button btnGetMoney;

  @NonNull
  public final Button secondaryButton;
  /**
   * Same object as secondaryButton.
   */
  public final Button btnReset;

  @NonNull
  public final EditText inputFirst;
  /**
   * Same object as inputFirst, the EditText under formInputFirst.
   */
  public final EditText editGetAmount;

  @NonNull
  public final EditText inputSecond;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView labelOne;
  /**
   * Same object as labelOne, which here is the TextView under formExtraLabel rather than
   * formFirstLabel.
   */
  public final TextView tvGetAllBalance;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  /**
   * Nested binding created by CardItemBinding4.bind from the view under formIncludedCard.
   */
  @NonNull
  public final CardItemBinding4 includedBinding;

  /**
   * Private: instances come only from bind, after every lookup succeeded; each second-name field
   * takes the same argument as its partner.
   */
  private RecyclerFormBinding(@NonNull LinearLayout rootView, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull EditText inputFirst,
      @NonNull EditText inputSecond, @NonNull Guideline guideline, @NonNull RecyclerView list,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull TextView labelSix,
      @NonNull TextView labelSeven, @NonNull CardItemBinding4 includedBinding) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.btnGetMoney = primaryButton;
    this.secondaryButton = secondaryButton;
    this.btnReset = secondaryButton;
    this.inputFirst = inputFirst;
    this.editGetAmount = inputFirst;
    this.inputSecond = inputSecond;
    this.guideline = guideline;
    this.list = list;
    this.labelOne = labelOne;
    this.tvGetAllBalance = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.includedBinding = includedBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true would make inflate return parent, and bind would search the wrong tree; parent
    // here only supplies layout params.
    View root = inflater.inflate(res.LayoutIds.recyclerForm, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order written, so with formInputSecond and formSixthLabel both absent,
    // the message names formInputSecond.
    missingId: {
      id = app.res2.ViewIds.formPrimaryButton;
      Button primaryButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = app.res2.ViewIds.formSecondaryButton;
      Button secondaryButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = app.res2.ViewIds.formInputFirst;
      EditText inputFirst = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputFirst == null) {
        break missingId;
      }

      id = app.res2.ViewIds.formInputSecond;
      EditText inputSecond = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputSecond == null) {
        break missingId;
      }

      id = app.res2.ViewIds.formGuideline;
      Guideline guideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = app.res2.ViewIds.formList;
      RecyclerView list = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // This first label id fills labelOne, which shifts every later label by one field:
      // formFirstLabel goes to labelTwo, and formSixthLabel to labelSeven.
      id = app.res2.ViewIds.formExtraLabel;
      TextView labelOne = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = app.res2.ViewIds.formFirstLabel;
      TextView labelTwo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = app.res2.ViewIds.formSecondLabel;
      TextView labelThree = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = app.res2.ViewIds.formThirdLabel;
      TextView labelFour = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = app.res2.ViewIds.formFourthLabel;
      TextView labelFive = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = app.res2.ViewIds.formFifthLabel;
      TextView labelSix = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = app.res2.ViewIds.formSixthLabel;
      TextView labelSeven = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = app.res2.ViewIds.formIncludedCard;
      View includedBinding = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // Runs only once the card root exists; an exception from CardItemBinding4.bind propagates
      // unchanged.
      CardItemBinding4 binding_includedBinding = CardItemBinding4.bind(includedBinding);

      return new RecyclerFormBinding((LinearLayout) rootView, primaryButton, secondaryButton,
          inputFirst, inputSecond, guideline, list, labelOne, labelTwo, labelThree, labelFour,
          labelFive, labelSix, labelSeven, binding_includedBinding);
    }
    // The stored id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
