/*
 * Binds the agent registration layout by finding thirty-four required descendants of a
 * ConstraintLayout root and keeping each one in a final public field. Both inflate overloads build
 * the tree from R.layout.activity_register_agent and pass it to bind, which can also wrap a tree
 * inflated elsewhere. bind checks the views one by one in a fixed order. The first null ends the
 * search with a NullPointerException naming that id, and the private constructor runs only when
 * all are present. No listeners, text or visibility are set here; the class only collects
 * references.
 */
package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.CustomRegisterEditText;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.spinner.RegisterSpinnerLayout;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binds the activity_register_agent layout: a ConstraintLayout holding btnBack, btnRegister,
 * titleLine, ivLogo, llAgree, ivAgreeCheck, editAccount, editWithdrawalPwd1, editWithdrawalPwd2,
 * editWithdrawalPwd3, editWithdrawalPwd4, editRegisterPhone, editPw, editPwCheck, editRealName,
 * editRegisterMail, editRegisterZalo, editRegisterVerifyCode, llBlockWithdrawalPwd,
 * llBlockVerifyCode, llBlockSecurityCode, editSecurityCode, spinnerNegativeProfitCycle,
 * spinnerValidBetCycle, tvSendSms, tvCountdown, llVerifyCodeErrorMessageLayout,
 * tvVerifyCodeErrorMessage, ivVerifyCode, pbVerifyCode, toolbar, scrollView, tvAgentTerms,
 * btnRefreshVerifyCode.
 */
public final class ActivityRegisterAgentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the root to ConstraintLayout only after every
   * child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextView titleLine;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final ImageView ivAgreeCheck;

  @NonNull
  public final CustomRegisterEditText editAccount;

  /**
   * The four withdrawal password fields are plain EditText, unlike the CustomRegisterEditText
   * inputs, so bind accepts any EditText subclass under these ids.
   */
  @NonNull
  public final EditText editWithdrawalPwd1;

  @NonNull
  public final EditText editWithdrawalPwd2;

  @NonNull
  public final EditText editWithdrawalPwd3;

  @NonNull
  public final EditText editWithdrawalPwd4;

  @NonNull
  public final CustomRegisterEditText editRegisterPhone;

  @NonNull
  public final CustomRegisterEditText editPw;

  @NonNull
  public final CustomRegisterEditText editPwCheck;

  @NonNull
  public final CustomRegisterEditText editRealName;

  @NonNull
  public final CustomRegisterEditText editRegisterMail;

  @NonNull
  public final CustomRegisterEditText editRegisterZalo;

  @NonNull
  public final CustomRegisterEditText editRegisterVerifyCode;

  @NonNull
  public final LinearLayout llBlockWithdrawalPwd;

  @NonNull
  public final LinearLayout llBlockVerifyCode;

  @NonNull
  public final LinearLayout llBlockSecurityCode;

  /**
   * Typed as CustomRegisterEditText, so the layout must declare that class or a subclass under
   * this id, or the cast in bind throws.
   */
  @NonNull
  public final CustomRegisterEditText editSecurityCode;

  /**
   * Both spinner fields require RegisterSpinnerLayout under their ids. A different class fails at
   * the cast in bind.
   */
  @NonNull
  public final RegisterSpinnerLayout spinnerNegativeProfitCycle;

  @NonNull
  public final RegisterSpinnerLayout spinnerValidBetCycle;

  @NonNull
  public final TextView tvSendSms;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final LinearLayout llVerifyCodeErrorMessageLayout;

  @NonNull
  public final TextView tvVerifyCodeErrorMessage;

  @NonNull
  public final ImageView ivVerifyCode;

  @NonNull
  public final ProgressBar pbVerifyCode;

  /**
   * This is the androidx.appcompat Toolbar. A layout that declares android.widget.Toolbar under
   * this id fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAgentTerms;

  @NonNull
  public final Button btnRefreshVerifyCode;

  /**
   * Arguments are matched by position, with many repeated types: nine CustomRegisterEditText, five
   * LinearLayout, five TextView, four EditText, three Button, three ImageView and two
   * RegisterSpinnerLayout. Swapping two arguments of one type still compiles but silently binds
   * the wrong fields, so the parameter order must match the call at the end of bind.
   */
  private ActivityRegisterAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack,
      @NonNull Button btnRegister,
      @NonNull TextView titleLine,
      @NonNull ImageView ivLogo,
      @NonNull LinearLayout llAgree,
      @NonNull ImageView ivAgreeCheck,
      @NonNull CustomRegisterEditText editAccount,
      @NonNull EditText editWithdrawalPwd1,
      @NonNull EditText editWithdrawalPwd2,
      @NonNull EditText editWithdrawalPwd3,
      @NonNull EditText editWithdrawalPwd4,
      @NonNull CustomRegisterEditText editRegisterPhone,
      @NonNull CustomRegisterEditText editPw,
      @NonNull CustomRegisterEditText editPwCheck,
      @NonNull CustomRegisterEditText editRealName,
      @NonNull CustomRegisterEditText editRegisterMail,
      @NonNull CustomRegisterEditText editRegisterZalo,
      @NonNull CustomRegisterEditText editRegisterVerifyCode,
      @NonNull LinearLayout llBlockWithdrawalPwd,
      @NonNull LinearLayout llBlockVerifyCode,
      @NonNull LinearLayout llBlockSecurityCode,
      @NonNull CustomRegisterEditText editSecurityCode,
      @NonNull RegisterSpinnerLayout spinnerNegativeProfitCycle,
      @NonNull RegisterSpinnerLayout spinnerValidBetCycle,
      @NonNull TextView tvSendSms,
      @NonNull TextView tvCountdown,
      @NonNull LinearLayout llVerifyCodeErrorMessageLayout,
      @NonNull TextView tvVerifyCodeErrorMessage,
      @NonNull ImageView ivVerifyCode,
      @NonNull ProgressBar pbVerifyCode,
      @NonNull Toolbar toolbar,
      @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAgentTerms,
      @NonNull Button btnRefreshVerifyCode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRegister = btnRegister;
    this.titleLine = titleLine;
    this.ivLogo = ivLogo;
    this.llAgree = llAgree;
    this.ivAgreeCheck = ivAgreeCheck;
    this.editAccount = editAccount;
    this.editWithdrawalPwd1 = editWithdrawalPwd1;
    this.editWithdrawalPwd2 = editWithdrawalPwd2;
    this.editWithdrawalPwd3 = editWithdrawalPwd3;
    this.editWithdrawalPwd4 = editWithdrawalPwd4;
    this.editRegisterPhone = editRegisterPhone;
    this.editPw = editPw;
    this.editPwCheck = editPwCheck;
    this.editRealName = editRealName;
    this.editRegisterMail = editRegisterMail;
    this.editRegisterZalo = editRegisterZalo;
    this.editRegisterVerifyCode = editRegisterVerifyCode;
    this.llBlockWithdrawalPwd = llBlockWithdrawalPwd;
    this.llBlockVerifyCode = llBlockVerifyCode;
    this.llBlockSecurityCode = llBlockSecurityCode;
    this.editSecurityCode = editSecurityCode;
    this.spinnerNegativeProfitCycle = spinnerNegativeProfitCycle;
    this.spinnerValidBetCycle = spinnerValidBetCycle;
    this.tvSendSms = tvSendSms;
    this.tvCountdown = tvCountdown;
    this.llVerifyCodeErrorMessageLayout = llVerifyCodeErrorMessageLayout;
    this.tvVerifyCodeErrorMessage = tvVerifyCodeErrorMessage;
    this.ivVerifyCode = ivVerifyCode;
    this.pbVerifyCode = pbVerifyCode;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.tvAgentTerms = tvAgentTerms;
    this.btnRefreshVerifyCode = btnRefreshVerifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The root gets no layout params from a parent, and the caller must
    // add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params only. false prevents the inflater from attaching, so
    // attaching is done below. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_register_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already happened, so an exception from bind leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAgentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break from anywhere in this block leaves id equal to the
    // first view that was not found.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById looks below rootView, not at rootView itself. Button extends TextView,
      // so a plain TextView under this id fails the cast with ClassCastException instead of taking
      // the break.
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.titleLine;
      TextView titleLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llAgree;
      LinearLayout llAgree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ivAgreeCheck;
      ImageView ivAgreeCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeCheck == null) {
        break missingId;
      }

      id = R.id.editAccount;
      CustomRegisterEditText editAccount = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.editWithdrawalPwd1;
      // The four withdrawal password lookups run in number order, so with several missing the
      // lowest-numbered one is reported.
      EditText editWithdrawalPwd1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editWithdrawalPwd1 == null) {
        break missingId;
      }

      id = R.id.editWithdrawalPwd2;
      EditText editWithdrawalPwd2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editWithdrawalPwd2 == null) {
        break missingId;
      }

      id = R.id.editWithdrawalPwd3;
      EditText editWithdrawalPwd3 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editWithdrawalPwd3 == null) {
        break missingId;
      }

      id = R.id.editWithdrawalPwd4;
      EditText editWithdrawalPwd4 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editWithdrawalPwd4 == null) {
        break missingId;
      }

      id = R.id.editRegisterPhone;
      CustomRegisterEditText editRegisterPhone = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterPhone == null) {
        break missingId;
      }

      id = R.id.editPw;
      CustomRegisterEditText editPw = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPw == null) {
        break missingId;
      }

      id = R.id.editPwCheck;
      CustomRegisterEditText editPwCheck = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPwCheck == null) {
        break missingId;
      }

      id = R.id.editRealName;
      CustomRegisterEditText editRealName = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRealName == null) {
        break missingId;
      }

      id = R.id.editRegisterMail;
      CustomRegisterEditText editRegisterMail = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterMail == null) {
        break missingId;
      }

      id = R.id.editRegisterZalo;
      CustomRegisterEditText editRegisterZalo = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterZalo == null) {
        break missingId;
      }

      id = R.id.editRegisterVerifyCode;
      CustomRegisterEditText editRegisterVerifyCode = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterVerifyCode == null) {
        break missingId;
      }

      id = R.id.llBlockWithdrawalPwd;
      // Presence is checked, not visibility. A block set to GONE in the layout is still found and
      // bound.
      LinearLayout llBlockWithdrawalPwd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlockWithdrawalPwd == null) {
        break missingId;
      }

      id = R.id.llBlockVerifyCode;
      LinearLayout llBlockVerifyCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlockVerifyCode == null) {
        break missingId;
      }

      id = R.id.llBlockSecurityCode;
      LinearLayout llBlockSecurityCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlockSecurityCode == null) {
        break missingId;
      }

      id = R.id.editSecurityCode;
      CustomRegisterEditText editSecurityCode = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editSecurityCode == null) {
        break missingId;
      }

      id = R.id.spinnerNegativeProfitCycle;
      RegisterSpinnerLayout spinnerNegativeProfitCycle = (RegisterSpinnerLayout) ViewBindings.findChildViewById(rootView, id);
      if (spinnerNegativeProfitCycle == null) {
        break missingId;
      }

      id = R.id.spinnerValidBetCycle;
      RegisterSpinnerLayout spinnerValidBetCycle = (RegisterSpinnerLayout) ViewBindings.findChildViewById(rootView, id);
      if (spinnerValidBetCycle == null) {
        break missingId;
      }

      id = R.id.tvSendSms;
      // tvSendSms and tvCountdown are both required. A layout variant that omits either one makes
      // bind throw, even if the screen never shows it.
      TextView tvSendSms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendSms == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.llVerifyCodeErrorMessageLayout;
      LinearLayout llVerifyCodeErrorMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCodeErrorMessageLayout == null) {
        break missingId;
      }

      id = R.id.tvVerifyCodeErrorMessage;
      TextView tvVerifyCodeErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeErrorMessage == null) {
        break missingId;
      }

      id = R.id.ivVerifyCode;
      ImageView ivVerifyCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyCode == null) {
        break missingId;
      }

      id = R.id.pbVerifyCode;
      // A ProgressBar subclass passes this cast. Only a missing view leads to the missing-id path.
      ProgressBar pbVerifyCode = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbVerifyCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // NestedScrollView here is the androidx.core class. The framework ScrollView under this id
      // fails the cast.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAgentTerms;
      TextView tvAgentTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgentTerms == null) {
        break missingId;
      }

      id = R.id.btnRefreshVerifyCode;
      Button btnRefreshVerifyCode = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshVerifyCode == null) {
        break missingId;
      }

      // Reached only after all thirty-four lookups have returned views. The root cast happens here
      // last.
      return new ActivityRegisterAgentBinding((ConstraintLayout) rootView, btnBack, btnRegister, titleLine, ivLogo, llAgree, ivAgreeCheck, editAccount, editWithdrawalPwd1, editWithdrawalPwd2, editWithdrawalPwd3, editWithdrawalPwd4, editRegisterPhone, editPw, editPwCheck, editRealName, editRegisterMail, editRegisterZalo, editRegisterVerifyCode, llBlockWithdrawalPwd, llBlockVerifyCode, llBlockSecurityCode, editSecurityCode, spinnerNegativeProfitCycle, spinnerValidBetCycle, tvSendSms, tvCountdown, llVerifyCodeErrorMessageLayout, tvVerifyCodeErrorMessage, ivVerifyCode, pbVerifyCode, toolbar, scrollView, tvAgentTerms, btnRefreshVerifyCode);
    }
    // Example: if editPw is absent, every view before it in lookup order is found, id holds
    // R.id.editPw, and getResourceName turns it into a package:id/editPw style name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
