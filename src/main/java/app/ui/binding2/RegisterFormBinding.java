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
 * Holds the views of the register_form layout. bind() resolves every field, so none of them is
 * ever null once an instance exists.
 */
public final class RegisterFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final CustomRegisterEditText passwordInput;

  @NonNull
  public final CustomRegisterEditText codeInput;

  @NonNull
  public final CustomRegisterEditText phoneInput;

  @NonNull
  public final CustomRegisterEditText nameInput;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView logoImage;

  /**
   * Several arguments share a type, such as the five TextViews and four CustomRegisterEditTexts.
   * Swapping two of them still compiles, so keep this order in step with the call in bind().
   */
  private RegisterFormBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView loginText, @NonNull TextView agreementText, @NonNull TextView noticeText,
      @NonNull Toolbar toolbar, @NonNull LinearLayout footerLayout, @NonNull TextView actionText,
      @NonNull LinearLayout buttonLayout, @NonNull CustomRegisterEditText passwordInput,
      @NonNull CustomRegisterEditText codeInput, @NonNull CustomRegisterEditText phoneInput,
      @NonNull CustomRegisterEditText nameInput, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.loginText = loginText;
    this.agreementText = agreementText;
    this.noticeText = noticeText;
    this.toolbar = toolbar;
    this.footerLayout = footerLayout;
    this.actionText = actionText;
    this.buttonLayout = buttonLayout;
    this.passwordInput = passwordInput;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.nameInput = nameInput;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the LinearLayout passed to bind(), so it may already be attached to a parent.
    return rootView;
  }

  @NonNull
  public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its layout params come from no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so bind() runs on the same
    // root either way.
    View root = inflater.inflate(LayoutIds.register_form, parent, false);
    // parent is @Nullable, but if attachToParent is true a null parent throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in a fixed order, and only the first missing id is reported. If two views
    // are absent, the one earlier in this list is named.
    missingId: {
      // The logo is found by the left_icon id, the same id ToolbarBinding uses for its left icon.
      // The first view in the tree with that id is the one returned.
      id = ViewIds.left_icon;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ViewIds.register_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.register_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.register_header;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.name_input;
      CustomRegisterEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = ViewIds.phone_input;
      CustomRegisterEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = ViewIds.code_input;
      CustomRegisterEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = ViewIds.password_input;
      CustomRegisterEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = ViewIds.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = ViewIds.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = ViewIds.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ViewIds.register_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.notice_text;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = ViewIds.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = ViewIds.login_text;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = ViewIds.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A missing child is therefore reported
      // before a root that is not a LinearLayout, which would throw ClassCastException.
      return new RegisterFormBinding((LinearLayout) rootView, bottomLayout, loginText,
          agreementText, noticeText, toolbar, footerLayout, actionText, buttonLayout,
          passwordInput, codeInput, phoneInput, nameInput, headerLayout, subtitleText, titleText,
          logoImage);
    }
    // id still holds the lookup that failed. getResourceName turns it into "package:type/name" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
