package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import com.stx.xhb.androidx.XBanner;
import org.sytavik.wbpalmstar.uex11818.custom.widget.NewCustomRegisterEditText;

/**
 * Binds the activity_register_new layout: a ConstraintLayout holding llBlockVerifyCode,
 * llVerifyCodeErrorMessageLayout, tvErrorMessage, editFastRegisterPhoneOtp, iconLoginLogo,
 * btnBack, tvNotCatchVerifyCode, editFastRegisterPhone, clRegisterServiceBtn,
 * layoutNormalRegisterRoot, layoutFastRegisterRoot, btnToggleRegister, tvLoginHint,
 * layoutGuestLogin, ivCloseRegister, tvRegisterBtn, editFastInvite, editRegisterVerifyCode,
 * editAccount, editPw, editRealName, llBlockWithdrawalPwd, editRegisterQq, editRegisterMail,
 * editRegisterPhone, editRegisterWechat, editRegisterZalo, editRegisterFacebook,
 * editRegisterWhatsapp, editRegisterTelegram, editInvite, llBlockPhoneCode, editRegisterPhoneCode,
 * layoutFundPassword1, layoutFundPassword2, layoutFundPassword3, layoutFundPassword4,
 * tvResendCode, tvGetPhoneCodeCountDown, editPwCheck, imageQRCode, pbQRCode, xBanner, imageClose,
 * tvRefreshVerifyCode, tvGuestLogin.
 */
public final class ActivityRegisterNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final LinearLayout llBlockVerifyCode;

  @NonNull
  public final LinearLayout llVerifyCodeErrorMessageLayout;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final NewCustomRegisterEditText editFastRegisterPhoneOtp;

  @NonNull
  public final ImageView iconLoginLogo;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView tvNotCatchVerifyCode;

  @NonNull
  public final NewCustomRegisterEditText editFastRegisterPhone;

  @NonNull
  public final ConstraintLayout clRegisterServiceBtn;

  @NonNull
  public final View layoutNormalRegisterRoot;

  @NonNull
  public final View layoutFastRegisterRoot;

  @NonNull
  public final Button btnToggleRegister;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final View layoutGuestLogin;

  @NonNull
  public final ImageView ivCloseRegister;

  @NonNull
  public final TextView tvRegisterBtn;

  @NonNull
  public final NewCustomRegisterEditText editFastInvite;

  @NonNull
  public final NewCustomRegisterEditText editRegisterVerifyCode;

  @NonNull
  public final NewCustomRegisterEditText editAccount;

  @NonNull
  public final NewCustomRegisterEditText editPw;

  @NonNull
  public final NewCustomRegisterEditText editRealName;

  @NonNull
  public final LinearLayout llBlockWithdrawalPwd;

  @NonNull
  public final NewCustomRegisterEditText editRegisterQq;

  @NonNull
  public final NewCustomRegisterEditText editRegisterMail;

  @NonNull
  public final NewCustomRegisterEditText editRegisterPhone;

  @NonNull
  public final NewCustomRegisterEditText editRegisterWechat;

  @NonNull
  public final NewCustomRegisterEditText editRegisterZalo;

  @NonNull
  public final NewCustomRegisterEditText editRegisterFacebook;

  @NonNull
  public final NewCustomRegisterEditText editRegisterWhatsapp;

  @NonNull
  public final NewCustomRegisterEditText editRegisterTelegram;

  @NonNull
  public final NewCustomRegisterEditText editInvite;

  @NonNull
  public final LinearLayout llBlockPhoneCode;

  @NonNull
  public final NewCustomRegisterEditText editRegisterPhoneCode;

  @NonNull
  public final TextView layoutFundPassword1;

  @NonNull
  public final TextView layoutFundPassword2;

  @NonNull
  public final TextView layoutFundPassword3;

  @NonNull
  public final TextView layoutFundPassword4;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvGetPhoneCodeCountDown;

  @NonNull
  public final NewCustomRegisterEditText editPwCheck;

  @NonNull
  public final ImageView imageQRCode;

  @NonNull
  public final ProgressBar pbQRCode;

  @NonNull
  public final XBanner xBanner;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView tvRefreshVerifyCode;

  @NonNull
  public final TextView tvGuestLogin;

  private ActivityRegisterNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBlockVerifyCode,
      @NonNull LinearLayout llVerifyCodeErrorMessageLayout,
      @NonNull TextView tvErrorMessage,
      @NonNull NewCustomRegisterEditText editFastRegisterPhoneOtp,
      @NonNull ImageView iconLoginLogo,
      @NonNull Button btnBack,
      @NonNull TextView tvNotCatchVerifyCode,
      @NonNull NewCustomRegisterEditText editFastRegisterPhone,
      @NonNull ConstraintLayout clRegisterServiceBtn,
      @NonNull View layoutNormalRegisterRoot,
      @NonNull View layoutFastRegisterRoot,
      @NonNull Button btnToggleRegister,
      @NonNull TextView tvLoginHint,
      @NonNull View layoutGuestLogin,
      @NonNull ImageView ivCloseRegister,
      @NonNull TextView tvRegisterBtn,
      @NonNull NewCustomRegisterEditText editFastInvite,
      @NonNull NewCustomRegisterEditText editRegisterVerifyCode,
      @NonNull NewCustomRegisterEditText editAccount,
      @NonNull NewCustomRegisterEditText editPw,
      @NonNull NewCustomRegisterEditText editRealName,
      @NonNull LinearLayout llBlockWithdrawalPwd,
      @NonNull NewCustomRegisterEditText editRegisterQq,
      @NonNull NewCustomRegisterEditText editRegisterMail,
      @NonNull NewCustomRegisterEditText editRegisterPhone,
      @NonNull NewCustomRegisterEditText editRegisterWechat,
      @NonNull NewCustomRegisterEditText editRegisterZalo,
      @NonNull NewCustomRegisterEditText editRegisterFacebook,
      @NonNull NewCustomRegisterEditText editRegisterWhatsapp,
      @NonNull NewCustomRegisterEditText editRegisterTelegram,
      @NonNull NewCustomRegisterEditText editInvite,
      @NonNull LinearLayout llBlockPhoneCode,
      @NonNull NewCustomRegisterEditText editRegisterPhoneCode,
      @NonNull TextView layoutFundPassword1,
      @NonNull TextView layoutFundPassword2,
      @NonNull TextView layoutFundPassword3,
      @NonNull TextView layoutFundPassword4,
      @NonNull TextView tvResendCode,
      @NonNull TextView tvGetPhoneCodeCountDown,
      @NonNull NewCustomRegisterEditText editPwCheck,
      @NonNull ImageView imageQRCode,
      @NonNull ProgressBar pbQRCode,
      @NonNull XBanner xBanner,
      @NonNull ImageView imageClose,
      @NonNull TextView tvRefreshVerifyCode,
      @NonNull TextView tvGuestLogin) {
    this.rootView = rootView;
    this.llBlockVerifyCode = llBlockVerifyCode;
    this.llVerifyCodeErrorMessageLayout = llVerifyCodeErrorMessageLayout;
    this.tvErrorMessage = tvErrorMessage;
    this.editFastRegisterPhoneOtp = editFastRegisterPhoneOtp;
    this.iconLoginLogo = iconLoginLogo;
    this.btnBack = btnBack;
    this.tvNotCatchVerifyCode = tvNotCatchVerifyCode;
    this.editFastRegisterPhone = editFastRegisterPhone;
    this.clRegisterServiceBtn = clRegisterServiceBtn;
    this.layoutNormalRegisterRoot = layoutNormalRegisterRoot;
    this.layoutFastRegisterRoot = layoutFastRegisterRoot;
    this.btnToggleRegister = btnToggleRegister;
    this.tvLoginHint = tvLoginHint;
    this.layoutGuestLogin = layoutGuestLogin;
    this.ivCloseRegister = ivCloseRegister;
    this.tvRegisterBtn = tvRegisterBtn;
    this.editFastInvite = editFastInvite;
    this.editRegisterVerifyCode = editRegisterVerifyCode;
    this.editAccount = editAccount;
    this.editPw = editPw;
    this.editRealName = editRealName;
    this.llBlockWithdrawalPwd = llBlockWithdrawalPwd;
    this.editRegisterQq = editRegisterQq;
    this.editRegisterMail = editRegisterMail;
    this.editRegisterPhone = editRegisterPhone;
    this.editRegisterWechat = editRegisterWechat;
    this.editRegisterZalo = editRegisterZalo;
    this.editRegisterFacebook = editRegisterFacebook;
    this.editRegisterWhatsapp = editRegisterWhatsapp;
    this.editRegisterTelegram = editRegisterTelegram;
    this.editInvite = editInvite;
    this.llBlockPhoneCode = llBlockPhoneCode;
    this.editRegisterPhoneCode = editRegisterPhoneCode;
    this.layoutFundPassword1 = layoutFundPassword1;
    this.layoutFundPassword2 = layoutFundPassword2;
    this.layoutFundPassword3 = layoutFundPassword3;
    this.layoutFundPassword4 = layoutFundPassword4;
    this.tvResendCode = tvResendCode;
    this.tvGetPhoneCodeCountDown = tvGetPhoneCodeCountDown;
    this.editPwCheck = editPwCheck;
    this.imageQRCode = imageQRCode;
    this.pbQRCode = pbQRCode;
    this.xBanner = xBanner;
    this.imageClose = imageClose;
    this.tvRefreshVerifyCode = tvRefreshVerifyCode;
    this.tvGuestLogin = tvGuestLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llBlockVerifyCode;
      LinearLayout llBlockVerifyCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlockVerifyCode == null) {
        break missingId;
      }

      id = R.id.llVerifyCodeErrorMessageLayout;
      LinearLayout llVerifyCodeErrorMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCodeErrorMessageLayout == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.editFastRegisterPhoneOtp;
      NewCustomRegisterEditText editFastRegisterPhoneOtp = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFastRegisterPhoneOtp == null) {
        break missingId;
      }

      id = R.id.iconLoginLogo;
      ImageView iconLoginLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLoginLogo == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvNotCatchVerifyCode;
      TextView tvNotCatchVerifyCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotCatchVerifyCode == null) {
        break missingId;
      }

      id = R.id.editFastRegisterPhone;
      NewCustomRegisterEditText editFastRegisterPhone = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFastRegisterPhone == null) {
        break missingId;
      }

      id = R.id.clRegisterServiceBtn;
      ConstraintLayout clRegisterServiceBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRegisterServiceBtn == null) {
        break missingId;
      }

      id = R.id.layoutNormalRegisterRoot;
      View layoutNormalRegisterRoot = (View) ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalRegisterRoot == null) {
        break missingId;
      }

      id = R.id.layoutFastRegisterRoot;
      View layoutFastRegisterRoot = (View) ViewBindings.findChildViewById(rootView, id);
      if (layoutFastRegisterRoot == null) {
        break missingId;
      }

      id = R.id.btnToggleRegister;
      Button btnToggleRegister = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnToggleRegister == null) {
        break missingId;
      }

      id = R.id.tvLoginHint;
      TextView tvLoginHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHint == null) {
        break missingId;
      }

      id = R.id.layoutGuestLogin;
      View layoutGuestLogin = (View) ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestLogin == null) {
        break missingId;
      }

      id = R.id.ivCloseRegister;
      ImageView ivCloseRegister = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRegister == null) {
        break missingId;
      }

      id = R.id.tvRegisterBtn;
      TextView tvRegisterBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterBtn == null) {
        break missingId;
      }

      id = R.id.editFastInvite;
      NewCustomRegisterEditText editFastInvite = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFastInvite == null) {
        break missingId;
      }

      id = R.id.editRegisterVerifyCode;
      NewCustomRegisterEditText editRegisterVerifyCode = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterVerifyCode == null) {
        break missingId;
      }

      id = R.id.editAccount;
      NewCustomRegisterEditText editAccount = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.editPw;
      NewCustomRegisterEditText editPw = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPw == null) {
        break missingId;
      }

      id = R.id.editRealName;
      NewCustomRegisterEditText editRealName = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRealName == null) {
        break missingId;
      }

      id = R.id.llBlockWithdrawalPwd;
      LinearLayout llBlockWithdrawalPwd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlockWithdrawalPwd == null) {
        break missingId;
      }

      id = R.id.editRegisterQq;
      NewCustomRegisterEditText editRegisterQq = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterQq == null) {
        break missingId;
      }

      id = R.id.editRegisterMail;
      NewCustomRegisterEditText editRegisterMail = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterMail == null) {
        break missingId;
      }

      id = R.id.editRegisterPhone;
      NewCustomRegisterEditText editRegisterPhone = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterPhone == null) {
        break missingId;
      }

      id = R.id.editRegisterWechat;
      NewCustomRegisterEditText editRegisterWechat = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterWechat == null) {
        break missingId;
      }

      id = R.id.editRegisterZalo;
      NewCustomRegisterEditText editRegisterZalo = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterZalo == null) {
        break missingId;
      }

      id = R.id.editRegisterFacebook;
      NewCustomRegisterEditText editRegisterFacebook = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterFacebook == null) {
        break missingId;
      }

      id = R.id.editRegisterWhatsapp;
      NewCustomRegisterEditText editRegisterWhatsapp = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterWhatsapp == null) {
        break missingId;
      }

      id = R.id.editRegisterTelegram;
      NewCustomRegisterEditText editRegisterTelegram = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterTelegram == null) {
        break missingId;
      }

      id = R.id.editInvite;
      NewCustomRegisterEditText editInvite = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editInvite == null) {
        break missingId;
      }

      id = R.id.llBlockPhoneCode;
      LinearLayout llBlockPhoneCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlockPhoneCode == null) {
        break missingId;
      }

      id = R.id.editRegisterPhoneCode;
      NewCustomRegisterEditText editRegisterPhoneCode = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterPhoneCode == null) {
        break missingId;
      }

      id = R.id.layoutFundPassword1;
      TextView layoutFundPassword1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutFundPassword1 == null) {
        break missingId;
      }

      id = R.id.layoutFundPassword2;
      TextView layoutFundPassword2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutFundPassword2 == null) {
        break missingId;
      }

      id = R.id.layoutFundPassword3;
      TextView layoutFundPassword3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutFundPassword3 == null) {
        break missingId;
      }

      id = R.id.layoutFundPassword4;
      TextView layoutFundPassword4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutFundPassword4 == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      TextView tvResendCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tvGetPhoneCodeCountDown;
      TextView tvGetPhoneCodeCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetPhoneCodeCountDown == null) {
        break missingId;
      }

      id = R.id.editPwCheck;
      NewCustomRegisterEditText editPwCheck = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPwCheck == null) {
        break missingId;
      }

      id = R.id.imageQRCode;
      ImageView imageQRCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageQRCode == null) {
        break missingId;
      }

      id = R.id.pbQRCode;
      ProgressBar pbQRCode = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbQRCode == null) {
        break missingId;
      }

      id = R.id.xBanner;
      XBanner xBanner = (XBanner) ViewBindings.findChildViewById(rootView, id);
      if (xBanner == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.tvRefreshVerifyCode;
      TextView tvRefreshVerifyCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvGuestLogin;
      TextView tvGuestLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuestLogin == null) {
        break missingId;
      }

      return new ActivityRegisterNewBinding((ConstraintLayout) rootView, llBlockVerifyCode, llVerifyCodeErrorMessageLayout, tvErrorMessage, editFastRegisterPhoneOtp, iconLoginLogo, btnBack, tvNotCatchVerifyCode, editFastRegisterPhone, clRegisterServiceBtn, layoutNormalRegisterRoot, layoutFastRegisterRoot, btnToggleRegister, tvLoginHint, layoutGuestLogin, ivCloseRegister, tvRegisterBtn, editFastInvite, editRegisterVerifyCode, editAccount, editPw, editRealName, llBlockWithdrawalPwd, editRegisterQq, editRegisterMail, editRegisterPhone, editRegisterWechat, editRegisterZalo, editRegisterFacebook, editRegisterWhatsapp, editRegisterTelegram, editInvite, llBlockPhoneCode, editRegisterPhoneCode, layoutFundPassword1, layoutFundPassword2, layoutFundPassword3, layoutFundPassword4, tvResendCode, tvGetPhoneCodeCountDown, editPwCheck, imageQRCode, pbQRCode, xBanner, imageClose, tvRefreshVerifyCode, tvGuestLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
