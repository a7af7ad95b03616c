/*
 * Binds eleven child views of the ConstraintLayout-rooted dialog layout R.layout.dialog_otp_verify
 * into final fields, including a CustomRegisterEditText from another package, a LinearLayout, two
 * FrameLayouts and a ProgressBar. inflate builds the tree and passes its root to bind. bind looks
 * up each ID in a fixed order and constructs the binding only when all eleven are present,
 * otherwise throwing NullPointerException with the first missing ID's name. Each lookup also casts
 * to the field's type, so a view of the wrong class under a right ID fails with ClassCastException
 * instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.CustomRegisterEditText;

import app.R;

/**
 * Binds the dialog_otp_verify layout: a ConstraintLayout holding headerRow,
 * llVerifyCodeErrorMessageLayout, messageText, registerEditText, panelLayout, leftIcon, rightIcon,
 * statusIcon, titleText, progressBar, contentLayout.
 */
public final class DialogOtpVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final View headerRow;

  @NonNull
  public final LinearLayout llVerifyCodeErrorMessageLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final CustomRegisterEditText registerEditText;

  @NonNull
  public final FrameLayout panelLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout contentLayout;

  private DialogOtpVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerRow,
      @NonNull LinearLayout llVerifyCodeErrorMessageLayout,
      @NonNull TextView messageText,
      @NonNull CustomRegisterEditText registerEditText,
      @NonNull FrameLayout panelLayout,
      @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon,
      @NonNull ImageView statusIcon,
      @NonNull TextView titleText,
      @NonNull ProgressBar progressBar,
      @NonNull FrameLayout contentLayout) {
    // Plain assignment of already-validated views; bind is the only caller.
    this.rootView = rootView;
    this.headerRow = headerRow;
    this.llVerifyCodeErrorMessageLayout = llVerifyCodeErrorMessageLayout;
    this.messageText = messageText;
    this.registerEditText = registerEditText;
    this.panelLayout = panelLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent LayoutParams and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtpVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attached by the inflater, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_otp_verify, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtpVerifyBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that after a break it holds the first missing view's ID.
    int id;
    missingId: {
      id = R.id.headerRow;
      // The cast to View always succeeds, so for this entry only a missing ID causes failure.
      View headerRow = (View) ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.llVerifyCodeErrorMessageLayout;
      // The layout must declare this ID on a LinearLayout or subclass, or the cast throws.
      LinearLayout llVerifyCodeErrorMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCodeErrorMessageLayout == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.registerEditText;
      // The view must be a CustomRegisterEditText or subclass; a plain EditText with this ID fails
      // with ClassCastException rather than the missing-view exception.
      CustomRegisterEditText registerEditText = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerEditText == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      FrameLayout panelLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Requires a ProgressBar under this ID; the binding reads and sets nothing on it.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogOtpVerifyBinding((ConstraintLayout) rootView, headerRow, llVerifyCodeErrorMessageLayout, messageText, registerEditText, panelLayout, leftIcon, rightIcon, statusIcon, titleText, progressBar, contentLayout);
    }
    // If several views are absent, only the first in lookup order, starting at headerRow, is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
