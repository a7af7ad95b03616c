/*
 * Gives typed access to the five required child views of the dialog_roulette_win_prize layout.
 * Either inflate overload builds the root and passes it to bind, which resolves the child ids in
 * field order and throws on the first one absent. Only a full set of views reaches the private
 * constructor, and getRoot then returns the root bind was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the dialog_roulette_win_prize layout: a ConstraintLayout holding ivLight, subtitleText,
 * clWinPrize, clReachGoal, titleText.
 */
public final class DialogRouletteWinPrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout clWinPrize;

  @NonNull
  public final ConstraintLayout clReachGoal;

  @NonNull
  public final TextView titleText;

  /**
   * Private and reached only from bind, so no instance exists with a null field.
   */
  private DialogRouletteWinPrizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLight,
      @NonNull TextView subtitleText,
      @NonNull ConstraintLayout clWinPrize,
      @NonNull ConstraintLayout clReachGoal,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ivLight = ivLight;
    this.subtitleText = subtitleText;
    this.clWinPrize = clWinPrize;
    this.clReachGoal = clReachGoal;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRouletteWinPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRouletteWinPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly: passing parent only shapes the root's layout params.
    // addView below does the attaching when asked, and it throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_roulette_win_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRouletteWinPrizeBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup returning null breaks out of this block with id still set to that view's id,
    // skipping the return.
    missingId: {
      id = R.id.ivLight;
      ImageView ivLight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout declares a different class for this
      // id.
      id = R.id.clWinPrize;
      ConstraintLayout clWinPrize = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clWinPrize == null) {
        break missingId;
      }

      id = R.id.clReachGoal;
      ConstraintLayout clReachGoal = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clReachGoal == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, which is checked only by this cast after every
      // child was found.
      return new DialogRouletteWinPrizeBinding((ConstraintLayout) rootView, ivLight, subtitleText, clWinPrize, clReachGoal, titleText);
    }
    // Example: if subtitleText is absent, the break happens with id equal to R.id.subtitleText, so
    // the message ends with id/subtitleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
