/*
 * Wraps the inflated registration screen in an object holding final references to its 55 required
 * views: text inputs, verify code and phone code blocks, four fund password cells, a QR code image
 * with its progress bar, a banner, and guest login, close and toggle controls. inflate inflates
 * the layout without attaching it and passes the root to bind, and bind can also be called
 * directly on an existing tree. bind looks up ids in a fixed order and constructs the instance
 * only if every one is present; otherwise it throws, naming the first missing id.
 */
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
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.CustomRegisterEditText;

import app.R;
import com.stx.xhb.androidx.XBanner;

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
  /**
   * Root of the inflated tree, exposed through getRoot; bind casts whatever view it receives to
   * ConstraintLayout, so a layout whose root is another type fails with a ClassCastException
   * before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Typed as LinearLayout, so the layout must declare a LinearLayout or subclass under this id; a
   * different container type makes the cast in bind throw.
   */
  @NonNull
  public final LinearLayout llBlockVerifyCode;

  @NonNull
  public final LinearLayout llVerifyCodeErrorMessageLayout;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * This and every other CustomRegisterEditText field is cast to that custom type in bind, so each
   * id must be declared with that class or a subclass in the layout.
   */
  @NonNull
  public final CustomRegisterEditText editFastRegisterPhoneOtp;

  @NonNull
  public final ImageView iconLoginLogo;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView tvNotCatchVerifyCode;

  @NonNull
  public final CustomRegisterEditText editFastRegisterPhone;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView; it is found by its own id,
   * not by taking the root.
   */
  @NonNull
  public final ConstraintLayout clRegisterServiceBtn;

  /**
   * Typed only as View, so any kind of view under this id satisfies bind; callers need their own
   * cast to reach type-specific methods.
   */
  @NonNull
  public final View layoutNormalRegisterRoot;

  @NonNull
  public final View layoutFastRegisterRoot;

  @NonNull
  public final Button btnToggleRegister;

  @NonNull
  public final TextView tvLoginHint;

  /**
   * Also a plain View; bind accepts any view type here and only requires that the id exists.
   */
  @NonNull
  public final View layoutGuestLogin;

  @NonNull
  public final ImageView ivCloseRegister;

  @NonNull
  public final TextView tvRegisterBtn;

  @NonNull
  public final CustomRegisterEditText editFastInvite;

  @NonNull
  public final CustomRegisterEditText editRegisterVerifyCode;

  @NonNull
  public final CustomRegisterEditText editAccount;

  @NonNull
  public final CustomRegisterEditText editPw;

  @NonNull
  public final CustomRegisterEditText editRealName;

  @NonNull
  public final LinearLayout llBlockWithdrawalPwd;

  @NonNull
  public final CustomRegisterEditText editRegisterQq;

  @NonNull
  public final CustomRegisterEditText editRegisterMail;

  @NonNull
  public final CustomRegisterEditText editRegisterPhone;

  @NonNull
  public final CustomRegisterEditText editRegisterWechat;

  @NonNull
  public final CustomRegisterEditText editRegisterZalo;

  @NonNull
  public final CustomRegisterEditText editRegisterFacebook;

  @NonNull
  public final CustomRegisterEditText editRegisterWhatsapp;

  @NonNull
  public final CustomRegisterEditText editRegisterTelegram;

  @NonNull
  public final CustomRegisterEditText editInvite;

  @NonNull
  public final LinearLayout llBlockPhoneCode;

  @NonNull
  public final CustomRegisterEditText editRegisterPhoneCode;

  /**
   * Named like a layout but typed and cast as a TextView, as are the other three numbered cells;
   * all four ids are required, so dropping one from the layout makes bind throw.
   */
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
  public final CustomRegisterEditText editPwCheck;

  @NonNull
  public final ImageView imageQRCode;

  /**
   * Cast to ProgressBar in bind, so the view under this id must be a ProgressBar or subclass.
   */
  @NonNull
  public final ProgressBar pbQRCode;

  /**
   * Typed as the banner view from the com.stx.xhb library, so the layout must declare that class
   * under this id for the cast in bind to succeed.
   */
  @NonNull
  public final XBanner xBanner;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView tvRefreshVerifyCode;

  @NonNull
  public final TextView tvGuestLogin;

  /**
   * This and the fields after it through layoutBtnContinue are the last set bind looks up; it
   * checks them after tvGuestLogin, so a missing one here is reported only if all earlier ids were
   * found.
   */
  @NonNull
  public final View btnRegister;

  @NonNull
  public final View titleLine;

  @NonNull
  public final View layoutRegisterWay;

  @NonNull
  public final View layoutRegisterWay2;

  /**
   * Declared as ImageView, and bind assigns the lookup result to this type without a written cast,
   * so a non-image view under this id still fails with a ClassCastException.
   */
  @NonNull
  public final ImageView ivThemeIcon;

  @NonNull
  public final ImageView ivRegisterIcon;

  @NonNull
  public final View layoutRoot;

  @NonNull
  public final View layoutField;

  @NonNull
  public final View layoutBtnContinue;

  /**
   * Parameters are positional and many share the type CustomRegisterEditText or TextView, so a
   * call with two same-typed arguments swapped still compiles but stores the wrong views; the
   * order here, in the assignments below and in the return in bind must agree.
   */
  private ActivityRegisterNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBlockVerifyCode,
      @NonNull LinearLayout llVerifyCodeErrorMessageLayout,
      @NonNull TextView tvErrorMessage,
      @NonNull CustomRegisterEditText editFastRegisterPhoneOtp,
      @NonNull ImageView iconLoginLogo,
      @NonNull Button btnBack,
      @NonNull TextView tvNotCatchVerifyCode,
      @NonNull CustomRegisterEditText editFastRegisterPhone,
      @NonNull ConstraintLayout clRegisterServiceBtn,
      @NonNull View layoutNormalRegisterRoot,
      @NonNull View layoutFastRegisterRoot,
      @NonNull Button btnToggleRegister,
      @NonNull TextView tvLoginHint,
      @NonNull View layoutGuestLogin,
      @NonNull ImageView ivCloseRegister,
      @NonNull TextView tvRegisterBtn,
      @NonNull CustomRegisterEditText editFastInvite,
      @NonNull CustomRegisterEditText editRegisterVerifyCode,
      @NonNull CustomRegisterEditText editAccount,
      @NonNull CustomRegisterEditText editPw,
      @NonNull CustomRegisterEditText editRealName,
      @NonNull LinearLayout llBlockWithdrawalPwd,
      @NonNull CustomRegisterEditText editRegisterQq,
      @NonNull CustomRegisterEditText editRegisterMail,
      @NonNull CustomRegisterEditText editRegisterPhone,
      @NonNull CustomRegisterEditText editRegisterWechat,
      @NonNull CustomRegisterEditText editRegisterZalo,
      @NonNull CustomRegisterEditText editRegisterFacebook,
      @NonNull CustomRegisterEditText editRegisterWhatsapp,
      @NonNull CustomRegisterEditText editRegisterTelegram,
      @NonNull CustomRegisterEditText editInvite,
      @NonNull LinearLayout llBlockPhoneCode,
      @NonNull CustomRegisterEditText editRegisterPhoneCode,
      @NonNull TextView layoutFundPassword1,
      @NonNull TextView layoutFundPassword2,
      @NonNull TextView layoutFundPassword3,
      @NonNull TextView layoutFundPassword4,
      @NonNull TextView tvResendCode,
      @NonNull TextView tvGetPhoneCodeCountDown,
      @NonNull CustomRegisterEditText editPwCheck,
      @NonNull ImageView imageQRCode,
      @NonNull ProgressBar pbQRCode,
      @NonNull XBanner xBanner,
      @NonNull ImageView imageClose,
      @NonNull TextView tvRefreshVerifyCode,
      @NonNull TextView tvGuestLogin, @NonNull View btnRegister, @NonNull View titleLine, @NonNull View layoutRegisterWay, @NonNull View layoutRegisterWay2, @NonNull ImageView ivThemeIcon, @NonNull ImageView ivRegisterIcon, @NonNull View layoutRoot, @NonNull View layoutField, @NonNull View layoutBtnContinue) {
    // Plain stores with no checks; every argument has already been verified non-null by bind, the
    // only caller.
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
    this.btnRegister = btnRegister;
    this.titleLine = titleLine;
    this.layoutRegisterWay = layoutRegisterWay;
    this.layoutRegisterWay2 = layoutRegisterWay2;
    this.ivThemeIcon = ivThemeIcon;
    this.ivRegisterIcon = ivRegisterIcon;
    this.layoutRoot = layoutRoot;
    this.layoutField = layoutField;
    this.layoutBtnContinue = layoutBtnContinue;
  }

  /**
   * Returns the same root that bind received, so getRoot on an instance from inflate is the view
   * the inflater produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach; the returned root then has no parent-derived
   * layout params and is not in any hierarchy until the caller places it.
   */
  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachRoot false so the inflater returns the layout's root rather than the
    // parent; when a parent is given it still supplies layout params, and attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_register_new, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated root goes through bind, so a layout missing any required id fails here rather
    // than later when a field is read.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterNewBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so on leaving the block it holds the id of the lookup
    // that failed; it is never read after a successful pass.
    int id;
    // Labelled block used as a single failure exit: each null lookup breaks out of it to the
    // exception below, and only a pass through all 55 checks reaches the return.
    missingId: {
      id = R.id.llBlockVerifyCode;
      // findChildViewById searches the subtrees under rootView, not rootView itself, so an id
      // placed on the root element would not be found and would count as missing.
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
      CustomRegisterEditText editFastRegisterPhoneOtp = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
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
      CustomRegisterEditText editFastRegisterPhone = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFastRegisterPhone == null) {
        break missingId;
      }

      id = R.id.clRegisterServiceBtn;
      ConstraintLayout clRegisterServiceBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRegisterServiceBtn == null) {
        break missingId;
      }

      id = R.id.layoutNormalRegisterRoot;
      // The cast to View changes nothing, since the lookup already yields a View; any view type
      // under this id passes, and only a missing id fails.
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
      CustomRegisterEditText editFastInvite = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFastInvite == null) {
        break missingId;
      }

      id = R.id.editRegisterVerifyCode;
      CustomRegisterEditText editRegisterVerifyCode = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterVerifyCode == null) {
        break missingId;
      }

      id = R.id.editAccount;
      CustomRegisterEditText editAccount = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.editPw;
      CustomRegisterEditText editPw = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPw == null) {
        break missingId;
      }

      id = R.id.editRealName;
      CustomRegisterEditText editRealName = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRealName == null) {
        break missingId;
      }

      id = R.id.llBlockWithdrawalPwd;
      LinearLayout llBlockWithdrawalPwd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlockWithdrawalPwd == null) {
        break missingId;
      }

      id = R.id.editRegisterQq;
      CustomRegisterEditText editRegisterQq = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterQq == null) {
        break missingId;
      }

      id = R.id.editRegisterMail;
      CustomRegisterEditText editRegisterMail = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterMail == null) {
        break missingId;
      }

      id = R.id.editRegisterPhone;
      CustomRegisterEditText editRegisterPhone = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterPhone == null) {
        break missingId;
      }

      id = R.id.editRegisterWechat;
      CustomRegisterEditText editRegisterWechat = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterWechat == null) {
        break missingId;
      }

      id = R.id.editRegisterZalo;
      CustomRegisterEditText editRegisterZalo = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterZalo == null) {
        break missingId;
      }

      id = R.id.editRegisterFacebook;
      CustomRegisterEditText editRegisterFacebook = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterFacebook == null) {
        break missingId;
      }

      id = R.id.editRegisterWhatsapp;
      CustomRegisterEditText editRegisterWhatsapp = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterWhatsapp == null) {
        break missingId;
      }

      id = R.id.editRegisterTelegram;
      CustomRegisterEditText editRegisterTelegram = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterTelegram == null) {
        break missingId;
      }

      id = R.id.editInvite;
      CustomRegisterEditText editInvite = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editInvite == null) {
        break missingId;
      }

      id = R.id.llBlockPhoneCode;
      LinearLayout llBlockPhoneCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlockPhoneCode == null) {
        break missingId;
      }

      id = R.id.editRegisterPhoneCode;
      CustomRegisterEditText editRegisterPhoneCode = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterPhoneCode == null) {
        break missingId;
      }

      // The four fund password cells are checked one after another; if the layout has cells 1 and
      // 2 but not 3, the break comes with id set to R.id.layoutFundPassword3 and cell 4 is never
      // looked up.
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
      CustomRegisterEditText editPwCheck = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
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

      // Cast to the library banner type; a plain view under this id makes this line throw a
      // ClassCastException, which is not caught by the missing-id path.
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

      id = R.id.btnRegister;
      // No explicit cast: the lookup's generic result type is inferred from the declared View
      // variable, and any view type is accepted.
      View btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }
      id = R.id.titleLine;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }
      id = R.id.layoutRegisterWay;
      View layoutRegisterWay = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterWay == null) {
        break missingId;
      }
      id = R.id.layoutRegisterWay2;
      View layoutRegisterWay2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterWay2 == null) {
        break missingId;
      }
      id = R.id.ivThemeIcon;
      // Assigned to ImageView without a written cast; the result type is inferred, and the
      // implicit cast still throws a ClassCastException if this id names a non-image view.
      ImageView ivThemeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeIcon == null) {
        break missingId;
      }
      id = R.id.ivRegisterIcon;
      ImageView ivRegisterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterIcon == null) {
        break missingId;
      }
      id = R.id.layoutRoot;
      View layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }
      id = R.id.layoutField;
      View layoutField = ViewBindings.findChildViewById(rootView, id);
      if (layoutField == null) {
        break missingId;
      }
      id = R.id.layoutBtnContinue;
      View layoutBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnContinue == null) {
        break missingId;
      }
      // Argument order must match the constructor exactly; a new field needs a lookup above, a
      // parameter, an assignment and a place in this call, all in the same position.
      return new ActivityRegisterNewBinding((ConstraintLayout) rootView, llBlockVerifyCode, llVerifyCodeErrorMessageLayout, tvErrorMessage, editFastRegisterPhoneOtp, iconLoginLogo, btnBack, tvNotCatchVerifyCode, editFastRegisterPhone, clRegisterServiceBtn, layoutNormalRegisterRoot, layoutFastRegisterRoot, btnToggleRegister, tvLoginHint, layoutGuestLogin, ivCloseRegister, tvRegisterBtn, editFastInvite, editRegisterVerifyCode, editAccount, editPw, editRealName, llBlockWithdrawalPwd, editRegisterQq, editRegisterMail, editRegisterPhone, editRegisterWechat, editRegisterZalo, editRegisterFacebook, editRegisterWhatsapp, editRegisterTelegram, editInvite, llBlockPhoneCode, editRegisterPhoneCode, layoutFundPassword1, layoutFundPassword2, layoutFundPassword3, layoutFundPassword4, tvResendCode, tvGetPhoneCodeCountDown, editPwCheck, imageQRCode, pbQRCode, xBanner, imageClose, tvRefreshVerifyCode, tvGuestLogin, btnRegister, titleLine, layoutRegisterWay, layoutRegisterWay2, ivThemeIcon, ivRegisterIcon, layoutRoot, layoutField, layoutBtnContinue);
    }
    // Example: if every id through editPw is found but editRealName is absent, id is
    // R.id.editRealName here and the message ends with its full resource name of the form
    // package:id/editRealName; later ids, even if also absent, are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers always receive either a
    // fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
