/*
 * Wraps one inflated form layout so callers reach its child views through typed fields instead of
 * id lookups. inflate builds the view tree and hands its root to bind. bind resolves eleven
 * required children by id, wraps the included card in its own CardItemBinding4 and passes
 * everything to the private constructor. Four extra fields are second names for views already held
 * by other fields, so both names reach the same object. Nothing is reassigned after construction.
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

public final class ButtonFormBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button primaryButton;
  /**
   * Holds the same Button object as primaryButton, so a listener set through either name acts on
   * one view.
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
   * Same object as inputFirst, the EditText found under formInputFirst.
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
   * Same object as labelOne, the TextView found under formFirstLabel.
   */
  public final TextView tvGetAllBalance;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  /**
   * Nested binding built by CardItemBinding4.bind from the view found under formIncludedCard.
   */
  @NonNull
  public final CardItemBinding4 includedBinding;

  /**
   * Private, so instances only come from bind after every lookup has succeeded; each second-name
   * field is filled from the same argument as its partner.
   */
  private ButtonFormBinding(@NonNull LinearLayout rootView, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull EditText inputFirst, @NonNull EditText inputSecond,
      @NonNull Guideline guideline, @NonNull RecyclerView list, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour,
      @NonNull CardItemBinding4 includedBinding) {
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
    this.includedBinding = includedBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make LayoutInflater return parent instead of the layout's own root,
    // and bind would then search the wrong tree; parent only supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(res.LayoutIds.buttonForm2, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order decides which id is reported when several are missing: if both
    // formSecondaryButton and formList are absent, the message names formSecondaryButton.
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

      id = app.res2.ViewIds.formFirstLabel;
      TextView labelOne = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = app.res2.ViewIds.formSecondLabel;
      TextView labelTwo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = app.res2.ViewIds.formThirdLabel;
      TextView labelThree = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = app.res2.ViewIds.formFourthLabel;
      TextView labelFour = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = app.res2.ViewIds.formIncludedCard;
      View includedBinding = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // Runs only once the card's root has been found; any exception from CardItemBinding4.bind
      // leaves this method unchanged.
      CardItemBinding4 binding_includedBinding = CardItemBinding4.bind(includedBinding);

      return new ButtonFormBinding((LinearLayout) rootView, primaryButton, secondaryButton,
          inputFirst, inputSecond, guideline, list, labelOne, labelTwo, labelThree, labelFour,
          binding_includedBinding);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
