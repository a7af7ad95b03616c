/*
 * Wraps an inflated dialog_bet_follow_plan_list tree and exposes its two Buttons, seven TextViews
 * and one RecyclerView as typed final fields. inflate builds the tree and delegates to bind, which
 * checks the ten ids in order and calls the private constructor only when all are present. A
 * missing id ends in an exception naming that id, so a binding is never partly filled.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the dialog_bet_follow_plan_list layout: a ConstraintLayout holding btnSubmit, btnCancel,
 * feeText, timeText, noteText, amountText, dateText, listView, statusText, subtitleText.
 */
public final class DialogBetFollowPlanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Declared as Button, so the layout must use Button or a subclass for this id or bind fails on
   * the cast.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  /**
   * A RecyclerView despite the listView name; adapters and layout managers are set on it directly.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Reachable only from bind, so every stored reference has already been checked as non-null.
   */
  private DialogBetFollowPlanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit,
      @NonNull Button btnCancel,
      @NonNull TextView feeText,
      @NonNull TextView timeText,
      @NonNull TextView noteText,
      @NonNull TextView amountText,
      @NonNull TextView dateText,
      @NonNull RecyclerView listView,
      @NonNull TextView statusText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnCancel = btnCancel;
    this.feeText = feeText;
    this.timeText = timeText;
    this.noteText = noteText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.listView = listView;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBetFollowPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBetFollowPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; adding it to the parent
    // happens in the next step.
    View root = inflater.inflate(R.layout.dialog_bet_follow_plan_list, parent, false);
    // Calling with attachToParent true and no parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBetFollowPlanListBinding bind(@NonNull View rootView) {
    // Keeps the last attempted id alive past the labelled block for the error message.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // A view with this id that is not a Button throws ClassCastException here instead of
      // reaching the missing-view path.
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.feeText;
      TextView feeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.listView;
      // Failing this lookup after the seven before it succeeded leaves id equal to R.id.listView,
      // and the message names that id.
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws if the layout root is any other class. Both
      // Button arguments and the seven TextView arguments are positional, so reordering them would
      // compile but swap views.
      return new DialogBetFollowPlanListBinding((ConstraintLayout) rootView, btnSubmit, btnCancel, feeText, timeText, noteText, amountText, dateText, listView, statusText, subtitleText);
    }
    // getResourceName returns the full package:type/entry form of the failed id for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
