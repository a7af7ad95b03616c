/*
 * Wraps the inflated dialog_live_max_reward view tree and exposes its one text view and one
 * LinearLayout container as non-null fields. The inflate overloads build the tree and hand its
 * root to bind. bind looks up firstText and then container, and throws a NullPointerException
 * naming whichever one is missing first.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the dialog_live_max_reward layout: a ConstraintLayout holding firstText, container.
 */
public final class DialogLiveMaxRewardBinding implements ViewBinding {
  /**
   * Holds the root returned by getRoot; bind casts the inflated root to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout container;

  private DialogLiveMaxRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveMaxRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveMaxRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view; parent only supplies LayoutParams, and the addView
    // below attaches it when requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_max_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveMaxRewardBinding bind(@NonNull View rootView) {
    int id;
    // If firstText is missing, container is never searched, and the message names firstText. If
    // only container is missing, id holds R.id.container at the break.
    missingId: {
      id = R.id.firstText;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so a wrong root class shows up as
      // ClassCastException rather than a missing-view error.
      return new DialogLiveMaxRewardBinding((ConstraintLayout) rootView, firstText, container);
    }
    // Only reached through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
