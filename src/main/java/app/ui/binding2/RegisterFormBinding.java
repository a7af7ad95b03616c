/*
 * Wraps the views of the register_form layout, rooted at a LinearLayout, into sixteen typed fields
 * plus the root. Most field names do not follow the view ids: for example, editPwCheck holds
 * name_input, btnNext holds action_text, and rootLayout holds footer_layout rather than the root.
 * inflate builds the tree detached, optionally adds it to a parent, and calls bind. bind resolves
 * every id in a fixed order and throws on the first missing one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.CustomRegisterEditText;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Holds the views of the register_form layout, under the names the forgotten-password screen
 * (ForgotPasswordActivity, its only user) reads. bind() resolves every field, so none of them is
 * ever null once an instance exists.
 */
public final class RegisterFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to bottom_layout.
   */
  @NonNull
  public final ConstraintLayout resetPasswordLayout;

  /**
   * Bound to login_text and typed as a TextView.
   */
  @NonNull
  public final TextView btnResetPassword;

  /**
   * Bound to agreement_text.
   */
  @NonNull
  public final TextView tvContentToService;

  /**
   * Bound to notice_text.
   */
  @NonNull
  public final TextView reserPasswordInfo;

  /**
   * Bound to register_toolbar, a child of the root. In ToolbarBinding, by contrast, the Toolbar is
   * the root itself.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound to footer_layout. It is a child, not the LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound to action_text, inside the view held by buttonLayout only if the layout nests it there.
   * This class does not check nesting.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * The four CustomRegisterEditText fields map to password_input (editPw), code_input
   * (editPhoneOtp), phone_input (editPhone) and name_input (editPwCheck).
   */
  @NonNull
  public final CustomRegisterEditText editPw;

  @NonNull
  public final CustomRegisterEditText editPhoneOtp;

  @NonNull
  public final CustomRegisterEditText editPhone;

  @NonNull
  public final CustomRegisterEditText editPwCheck;

  /**
   * Bound to register_header.
   */
  @NonNull
  public final ConstraintLayout verifyPhoneLayout;

  /**
   * Bound to register_subtitle, while titleText is bound to register_title.
   */
  @NonNull
  public final TextView tvTitleSecond;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView btnBack;

  /**
   * Parameters follow field declaration order, roughly the reverse of the lookup order in bind.
   * Four share the CustomRegisterEditText type and six share TextView, so positional mistakes
   * would compile.
   */
  private RegisterFormBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout resetPasswordLayout,
      @NonNull TextView btnResetPassword, @NonNull TextView tvContentToService, @NonNull TextView reserPasswordInfo,
      @NonNull Toolbar toolbar, @NonNull LinearLayout rootLayout, @NonNull TextView btnNext,
      @NonNull LinearLayout buttonLayout, @NonNull CustomRegisterEditText editPw,
      @NonNull CustomRegisterEditText editPhoneOtp, @NonNull CustomRegisterEditText editPhone,
      @NonNull CustomRegisterEditText editPwCheck, @NonNull ConstraintLayout verifyPhoneLayout,
      @NonNull TextView tvTitleSecond, @NonNull TextView titleText, @NonNull ImageView btnBack) {
    this.rootView = rootView;
    this.resetPasswordLayout = resetPasswordLayout;
    this.btnResetPassword = btnResetPassword;
    this.tvContentToService = tvContentToService;
    this.reserPasswordInfo = reserPasswordInfo;
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
    this.btnNext = btnNext;
    this.buttonLayout = buttonLayout;
    this.editPw = editPw;
    this.editPhoneOtp = editPhoneOtp;
    this.editPhone = editPhone;
    this.editPwCheck = editPwCheck;
    this.verifyPhoneLayout = verifyPhoneLayout;
    this.tvTitleSecond = tvTitleSecond;
    this.titleText = titleText;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which differs from rootLayout.
    return rootView;
  }

  @NonNull
  public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(LayoutIds.register_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The back button is found by the left_icon id, the same id ToolbarBinding uses for its left icon.
      // The first view in the tree with that id is the one returned.
      id = ViewIds.left_icon;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.register_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.register_subtitle;
      TextView tvTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecond == null) {
        break missingId;
      }

      id = ViewIds.register_header;
      ConstraintLayout verifyPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneLayout == null) {
        break missingId;
      }

      // The four input fields are checked in the order name, phone, code, password. If several are
      // absent, the earliest one is reported.
      id = ViewIds.name_input;
      CustomRegisterEditText editPwCheck = ViewBindings.findChildViewById(rootView, id);
      if (editPwCheck == null) {
        break missingId;
      }

      id = ViewIds.phone_input;
      CustomRegisterEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = ViewIds.code_input;
      CustomRegisterEditText editPhoneOtp = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneOtp == null) {
        break missingId;
      }

      id = ViewIds.password_input;
      CustomRegisterEditText editPw = ViewBindings.findChildViewById(rootView, id);
      if (editPw == null) {
        break missingId;
      }

      id = ViewIds.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // Like every lookup here, a view with this id but of another class fails at the assignment
      // with ClassCastException, not as a missing id.
      id = ViewIds.action_text;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.footer_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The Toolbar is found as a child of the root.
      id = ViewIds.register_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.notice_text;
      TextView reserPasswordInfo = ViewBindings.findChildViewById(rootView, id);
      if (reserPasswordInfo == null) {
        break missingId;
      }

      id = ViewIds.agreement_text;
      TextView tvContentToService = ViewBindings.findChildViewById(rootView, id);
      if (tvContentToService == null) {
        break missingId;
      }

      id = ViewIds.login_text;
      TextView btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = ViewIds.bottom_layout;
      ConstraintLayout resetPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordLayout == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. The root is cast to LinearLayout, so another root
      // type throws ClassCastException here after all lookups succeed.
      return new RegisterFormBinding((LinearLayout) rootView, resetPasswordLayout, btnResetPassword,
          tvContentToService, reserPasswordInfo, toolbar, rootLayout, btnNext, buttonLayout,
          editPw, editPhoneOtp, editPhone, editPwCheck, verifyPhoneLayout, tvTitleSecond, titleText,
          btnBack);
    }
    // id holds the id of the lookup that broke out of the block. With only bottom_layout absent,
    // the message names bottom_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
