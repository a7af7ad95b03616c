/*
 * Gives typed, non-null access to the fifty-four named views of the activity_new_register layout.
 * The layout holds normal and fast sign-up containers, a row of four single-field EditTexts,
 * image-code and SMS-code controls, a banner and a service block. Callers call inflate or bind
 * once and then use the public final fields. bind searches the root for each id in a fixed order
 * and casts each result. It stops at the first id that is missing and throws a
 * NullPointerException with that resource name, so an instance exists only when every view is
 * present. No view is created or configured here beyond inflating the layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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

import com.asp.vnhq3.vnsxv1.R;
import com.stx.xhb.androidx.XBanner;
import org.sytavik.wbpalmstar.uex11818.custom.widget.NewCustomRegisterEditText;

/**
 * Binds the activity_new_register layout: a ConstraintLayout holding llBlockVerifyCode,
 * llVerifyCodeErrorMessageLayout, tvVerifyCodeErrorMessage, editFastRegisterPhoneOtp, xBanner,
 * editInvite, editRegisterMail, editRegisterVerifyCode, editRegisterPhoneCode, editRegisterQq,
 * editRegisterWechat, editRegisterZalo, editRegisterFacebook, editRegisterWhatsapp,
 * editRegisterTelegram, editRealName, editRegisterPhone, editPwCheck, editPw, editAccount,
 * etWithdrawalPwd1, etWithdrawalPwd2, etWithdrawalPwd3, etWithdrawalPwd4, toolBar,
 * nestedScrollView, btnRegister, tvSwitchRegisterMode, tvNotCatchVerifyCode, btnGoLogin,
 * ivVerifyCode, tvRefreshVerifyCode, tvSendSmsCode, tvBackLogin, btnGuestLogin, tvSmsCountdown,
 * editFastInvite, editFastRegisterPhone, normalRegisterLayout, fastRegisterLayout, tvTitle,
 * normalRegisterFooter, fastRegisterFooter, llBlockWithdrawalPwd, llBlockPhoneCode, pbVerifyCode,
 * bg, clRegisterServiceBtn, ivCskh, tvCskh, tvGoLoginTip, ivLogo, ivBack.
 */
public final class ActivityNewRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It must be a ConstraintLayout, because bind
   * casts the passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Every field is final and set once in the constructor, so the references cannot be swapped out
   * after bind returns.
   */
  @NonNull
  public final LinearLayout llBlockVerifyCode;

  @NonNull
  public final LinearLayout llVerifyCodeErrorMessageLayout;

  @NonNull
  public final TextView tvVerifyCodeErrorMessage;

  /**
   * Fields of this type are cast from the found view in bind. If the layout puts a different
   * widget class under that id, bind throws ClassCastException rather than the missing-id
   * NullPointerException.
   */
  @NonNull
  public final NewCustomRegisterEditText editFastRegisterPhoneOtp;

  /**
   * Typed as the library banner class, so the layout must use that exact class, or a subclass,
   * under the xBanner id.
   */
  @NonNull
  public final XBanner xBanner;

  @NonNull
  public final NewCustomRegisterEditText editInvite;

  @NonNull
  public final NewCustomRegisterEditText editRegisterMail;

  @NonNull
  public final NewCustomRegisterEditText editRegisterVerifyCode;

  @NonNull
  public final NewCustomRegisterEditText editRegisterPhoneCode;

  @NonNull
  public final NewCustomRegisterEditText editRegisterQq;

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
  public final NewCustomRegisterEditText editRealName;

  @NonNull
  public final NewCustomRegisterEditText editRegisterPhone;

  @NonNull
  public final NewCustomRegisterEditText editPwCheck;

  @NonNull
  public final NewCustomRegisterEditText editPw;

  @NonNull
  public final NewCustomRegisterEditText editAccount;

  /**
   * Four separate EditTexts, numbered 1 to 4. Each is looked up and checked on its own, so a
   * layout with only three of them fails on the id of the absent one.
   */
  @NonNull
  public final EditText etWithdrawalPwd1;

  @NonNull
  public final EditText etWithdrawalPwd2;

  @NonNull
  public final EditText etWithdrawalPwd3;

  @NonNull
  public final EditText etWithdrawalPwd4;

  /**
   * This is an appcompat Toolbar found by id under the root. It is a different object from
   * rootView, unlike the toolBar field of the toolbar sub-layout binding.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextView tvSwitchRegisterMode;

  @NonNull
  public final TextView tvNotCatchVerifyCode;

  @NonNull
  public final Button btnGoLogin;

  @NonNull
  public final ImageView ivVerifyCode;

  @NonNull
  public final TextView tvRefreshVerifyCode;

  @NonNull
  public final TextView tvSendSmsCode;

  @NonNull
  public final TextView tvBackLogin;

  @NonNull
  public final Button btnGuestLogin;

  @NonNull
  public final TextView tvSmsCountdown;

  @NonNull
  public final NewCustomRegisterEditText editFastInvite;

  @NonNull
  public final NewCustomRegisterEditText editFastRegisterPhone;

  /**
   * Both sign-up containers are required at once, so bind fails if the layout drops either one,
   * even though callers may show only one at a time.
   */
  @NonNull
  public final FrameLayout normalRegisterLayout;

  @NonNull
  public final FrameLayout fastRegisterLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any widget type in the layout satisfies the cast. The fast footer
   * field below behaves the same way.
   */
  @NonNull
  public final View normalRegisterFooter;

  @NonNull
  public final View fastRegisterFooter;

  @NonNull
  public final LinearLayout llBlockWithdrawalPwd;

  @NonNull
  public final LinearLayout llBlockPhoneCode;

  @NonNull
  public final ProgressBar pbVerifyCode;

  @NonNull
  public final ImageView bg;

  /**
   * This ConstraintLayout is a child block found by id, not the root, and its two contents follow
   * as separate fields.
   */
  @NonNull
  public final ConstraintLayout clRegisterServiceBtn;

  @NonNull
  public final ImageView ivCskh;

  @NonNull
  public final TextView tvCskh;

  @NonNull
  public final TextView tvGoLoginTip;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivBack;

  /**
   * Private, so bind is the only way to create an instance. The argument list at the end of bind
   * must keep this exact order, since many neighbours share a type, such as the
   * NewCustomRegisterEditText run. A swap would compile and silently bind the wrong view.
   */
  private ActivityNewRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBlockVerifyCode,
      @NonNull LinearLayout llVerifyCodeErrorMessageLayout,
      @NonNull TextView tvVerifyCodeErrorMessage,
      @NonNull NewCustomRegisterEditText editFastRegisterPhoneOtp,
      @NonNull XBanner xBanner,
      @NonNull NewCustomRegisterEditText editInvite,
      @NonNull NewCustomRegisterEditText editRegisterMail,
      @NonNull NewCustomRegisterEditText editRegisterVerifyCode,
      @NonNull NewCustomRegisterEditText editRegisterPhoneCode,
      @NonNull NewCustomRegisterEditText editRegisterQq,
      @NonNull NewCustomRegisterEditText editRegisterWechat,
      @NonNull NewCustomRegisterEditText editRegisterZalo,
      @NonNull NewCustomRegisterEditText editRegisterFacebook,
      @NonNull NewCustomRegisterEditText editRegisterWhatsapp,
      @NonNull NewCustomRegisterEditText editRegisterTelegram,
      @NonNull NewCustomRegisterEditText editRealName,
      @NonNull NewCustomRegisterEditText editRegisterPhone,
      @NonNull NewCustomRegisterEditText editPwCheck,
      @NonNull NewCustomRegisterEditText editPw,
      @NonNull NewCustomRegisterEditText editAccount,
      @NonNull EditText etWithdrawalPwd1,
      @NonNull EditText etWithdrawalPwd2,
      @NonNull EditText etWithdrawalPwd3,
      @NonNull EditText etWithdrawalPwd4,
      @NonNull Toolbar toolBar,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull Button btnRegister,
      @NonNull TextView tvSwitchRegisterMode,
      @NonNull TextView tvNotCatchVerifyCode,
      @NonNull Button btnGoLogin,
      @NonNull ImageView ivVerifyCode,
      @NonNull TextView tvRefreshVerifyCode,
      @NonNull TextView tvSendSmsCode,
      @NonNull TextView tvBackLogin,
      @NonNull Button btnGuestLogin,
      @NonNull TextView tvSmsCountdown,
      @NonNull NewCustomRegisterEditText editFastInvite,
      @NonNull NewCustomRegisterEditText editFastRegisterPhone,
      @NonNull FrameLayout normalRegisterLayout,
      @NonNull FrameLayout fastRegisterLayout,
      @NonNull TextView tvTitle,
      @NonNull View normalRegisterFooter,
      @NonNull View fastRegisterFooter,
      @NonNull LinearLayout llBlockWithdrawalPwd,
      @NonNull LinearLayout llBlockPhoneCode,
      @NonNull ProgressBar pbVerifyCode,
      @NonNull ImageView bg,
      @NonNull ConstraintLayout clRegisterServiceBtn,
      @NonNull ImageView ivCskh,
      @NonNull TextView tvCskh,
      @NonNull TextView tvGoLoginTip,
      @NonNull ImageView ivLogo,
      @NonNull ImageView ivBack) {
    // The constructor only stores references that bind has already checked for null. It performs
    // no checks of its own.
    this.rootView = rootView;
    this.llBlockVerifyCode = llBlockVerifyCode;
    this.llVerifyCodeErrorMessageLayout = llVerifyCodeErrorMessageLayout;
    this.tvVerifyCodeErrorMessage = tvVerifyCodeErrorMessage;
    this.editFastRegisterPhoneOtp = editFastRegisterPhoneOtp;
    this.xBanner = xBanner;
    this.editInvite = editInvite;
    this.editRegisterMail = editRegisterMail;
    this.editRegisterVerifyCode = editRegisterVerifyCode;
    this.editRegisterPhoneCode = editRegisterPhoneCode;
    this.editRegisterQq = editRegisterQq;
    this.editRegisterWechat = editRegisterWechat;
    this.editRegisterZalo = editRegisterZalo;
    this.editRegisterFacebook = editRegisterFacebook;
    this.editRegisterWhatsapp = editRegisterWhatsapp;
    this.editRegisterTelegram = editRegisterTelegram;
    this.editRealName = editRealName;
    this.editRegisterPhone = editRegisterPhone;
    this.editPwCheck = editPwCheck;
    this.editPw = editPw;
    this.editAccount = editAccount;
    this.etWithdrawalPwd1 = etWithdrawalPwd1;
    this.etWithdrawalPwd2 = etWithdrawalPwd2;
    this.etWithdrawalPwd3 = etWithdrawalPwd3;
    this.etWithdrawalPwd4 = etWithdrawalPwd4;
    this.toolBar = toolBar;
    this.nestedScrollView = nestedScrollView;
    this.btnRegister = btnRegister;
    this.tvSwitchRegisterMode = tvSwitchRegisterMode;
    this.tvNotCatchVerifyCode = tvNotCatchVerifyCode;
    this.btnGoLogin = btnGoLogin;
    this.ivVerifyCode = ivVerifyCode;
    this.tvRefreshVerifyCode = tvRefreshVerifyCode;
    this.tvSendSmsCode = tvSendSmsCode;
    this.tvBackLogin = tvBackLogin;
    this.btnGuestLogin = btnGuestLogin;
    this.tvSmsCountdown = tvSmsCountdown;
    this.editFastInvite = editFastInvite;
    this.editFastRegisterPhone = editFastRegisterPhone;
    this.normalRegisterLayout = normalRegisterLayout;
    this.fastRegisterLayout = fastRegisterLayout;
    this.tvTitle = tvTitle;
    this.normalRegisterFooter = normalRegisterFooter;
    this.fastRegisterFooter = fastRegisterFooter;
    this.llBlockWithdrawalPwd = llBlockWithdrawalPwd;
    this.llBlockPhoneCode = llBlockPhoneCode;
    this.pbVerifyCode = pbVerifyCode;
    this.bg = bg;
    this.clRegisterServiceBtn = clRegisterServiceBtn;
    this.ivCskh = ivCskh;
    this.tvCskh = tvCskh;
    this.tvGoLoginTip = tvGoLoginTip;
    this.ivLogo = ivLogo;
    this.ivBack = ivBack;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typically passed to setContentView or
   * returned from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no parent layout params until
   * someone adds it to a container.
   */
  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate is called with attach false even when a parent is given. The parent is used only to
    // create the root's layout params, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_new_register, parent, false);
    // parent must be non-null whenever attachToParent is true, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // An inflated layout that lacks any required id makes bind throw here, so inflate never
    // returns a partly bound object.
    return bind(root);
  }

  /**
   * May also be called on a view tree inflated elsewhere. The tree must contain all fifty-three
   * child ids and a ConstraintLayout root.
   */
  @NonNull
  public static ActivityNewRegisterBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched. After a break it still holds the failing id, which
    // the code after the block reads.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw after each check.
    missingId: {
      // Lookups follow field declaration order, and the first null ends the search. If both
      // llBlockVerifyCode and ivBack are missing, only llBlockVerifyCode is reported.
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

      id = R.id.tvVerifyCodeErrorMessage;
      TextView tvVerifyCodeErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeErrorMessage == null) {
        break missingId;
      }

      id = R.id.editFastRegisterPhoneOtp;
      NewCustomRegisterEditText editFastRegisterPhoneOtp = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFastRegisterPhoneOtp == null) {
        break missingId;
      }

      // The banner is found and cast like any other view. bind sets no data or listeners on it.
      id = R.id.xBanner;
      XBanner xBanner = (XBanner) ViewBindings.findChildViewById(rootView, id);
      if (xBanner == null) {
        break missingId;
      }

      id = R.id.editInvite;
      NewCustomRegisterEditText editInvite = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editInvite == null) {
        break missingId;
      }

      id = R.id.editRegisterMail;
      NewCustomRegisterEditText editRegisterMail = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterMail == null) {
        break missingId;
      }

      id = R.id.editRegisterVerifyCode;
      NewCustomRegisterEditText editRegisterVerifyCode = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterVerifyCode == null) {
        break missingId;
      }

      // Nine NewCustomRegisterEditText lookups run back to back from here to editAccount, each
      // with its own null check. Reordering them changes which id is reported when several are
      // missing.
      id = R.id.editRegisterPhoneCode;
      NewCustomRegisterEditText editRegisterPhoneCode = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterPhoneCode == null) {
        break missingId;
      }

      id = R.id.editRegisterQq;
      NewCustomRegisterEditText editRegisterQq = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterQq == null) {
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

      id = R.id.editRealName;
      NewCustomRegisterEditText editRealName = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRealName == null) {
        break missingId;
      }

      id = R.id.editRegisterPhone;
      NewCustomRegisterEditText editRegisterPhone = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterPhone == null) {
        break missingId;
      }

      id = R.id.editPwCheck;
      NewCustomRegisterEditText editPwCheck = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPwCheck == null) {
        break missingId;
      }

      id = R.id.editPw;
      NewCustomRegisterEditText editPw = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPw == null) {
        break missingId;
      }

      id = R.id.editAccount;
      NewCustomRegisterEditText editAccount = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      // The four numbered fields are searched in ascending order. If etWithdrawalPwd2 and
      // etWithdrawalPwd4 are both absent, the message names etWithdrawalPwd2.
      id = R.id.etWithdrawalPwd1;
      EditText etWithdrawalPwd1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawalPwd1 == null) {
        break missingId;
      }

      id = R.id.etWithdrawalPwd2;
      EditText etWithdrawalPwd2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawalPwd2 == null) {
        break missingId;
      }

      id = R.id.etWithdrawalPwd3;
      EditText etWithdrawalPwd3 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawalPwd3 == null) {
        break missingId;
      }

      id = R.id.etWithdrawalPwd4;
      EditText etWithdrawalPwd4 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawalPwd4 == null) {
        break missingId;
      }

      // The cast to the appcompat Toolbar fails with ClassCastException if the layout uses the
      // platform Toolbar class under this id.
      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Buttons are cast as Button. A layout that uses a TextView or another non-Button widget
      // here fails the cast, not the null check.
      id = R.id.btnRegister;
      Button btnRegister = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.tvSwitchRegisterMode;
      TextView tvSwitchRegisterMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchRegisterMode == null) {
        break missingId;
      }

      id = R.id.tvNotCatchVerifyCode;
      TextView tvNotCatchVerifyCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotCatchVerifyCode == null) {
        break missingId;
      }

      id = R.id.btnGoLogin;
      Button btnGoLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGoLogin == null) {
        break missingId;
      }

      id = R.id.ivVerifyCode;
      ImageView ivVerifyCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvRefreshVerifyCode;
      TextView tvRefreshVerifyCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvSendSmsCode;
      TextView tvSendSmsCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendSmsCode == null) {
        break missingId;
      }

      id = R.id.tvBackLogin;
      TextView tvBackLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBackLogin == null) {
        break missingId;
      }

      id = R.id.btnGuestLogin;
      Button btnGuestLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGuestLogin == null) {
        break missingId;
      }

      id = R.id.tvSmsCountdown;
      TextView tvSmsCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCountdown == null) {
        break missingId;
      }

      // The fast sign-up fields are looked up only after every normal-form field has passed, so a
      // missing fast field is reported only when the earlier ones exist.
      id = R.id.editFastInvite;
      NewCustomRegisterEditText editFastInvite = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFastInvite == null) {
        break missingId;
      }

      id = R.id.editFastRegisterPhone;
      NewCustomRegisterEditText editFastRegisterPhone = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFastRegisterPhone == null) {
        break missingId;
      }

      // FrameLayout casts require these two containers to be FrameLayouts or subclasses of it.
      id = R.id.normalRegisterLayout;
      FrameLayout normalRegisterLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (normalRegisterLayout == null) {
        break missingId;
      }

      id = R.id.fastRegisterLayout;
      FrameLayout fastRegisterLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fastRegisterLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to View never fails, so for this id and the next one only the null check can
      // reject the layout.
      id = R.id.normalRegisterFooter;
      View normalRegisterFooter = (View) ViewBindings.findChildViewById(rootView, id);
      if (normalRegisterFooter == null) {
        break missingId;
      }

      id = R.id.fastRegisterFooter;
      View fastRegisterFooter = (View) ViewBindings.findChildViewById(rootView, id);
      if (fastRegisterFooter == null) {
        break missingId;
      }

      id = R.id.llBlockWithdrawalPwd;
      LinearLayout llBlockWithdrawalPwd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlockWithdrawalPwd == null) {
        break missingId;
      }

      id = R.id.llBlockPhoneCode;
      LinearLayout llBlockPhoneCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlockPhoneCode == null) {
        break missingId;
      }

      // The progress bar is found like the rest. bind never changes its visibility or progress.
      id = R.id.pbVerifyCode;
      ProgressBar pbVerifyCode = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbVerifyCode == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // The service block is a nested ConstraintLayout. bind searches from rootView, not from this
      // block, to find ivCskh and tvCskh.
      id = R.id.clRegisterServiceBtn;
      ConstraintLayout clRegisterServiceBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRegisterServiceBtn == null) {
        break missingId;
      }

      id = R.id.ivCskh;
      ImageView ivCskh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCskh == null) {
        break missingId;
      }

      id = R.id.tvCskh;
      TextView tvCskh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCskh == null) {
        break missingId;
      }

      id = R.id.tvGoLoginTip;
      TextView tvGoLoginTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoLoginTip == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // ivBack is the last lookup, so reaching the return below means all fifty-three ids were
      // found and cast.
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root cast happens only here, after all children succeed. If the root is not a
      // ConstraintLayout, a fully present layout still fails with ClassCastException.
      return new ActivityNewRegisterBinding((ConstraintLayout) rootView, llBlockVerifyCode, llVerifyCodeErrorMessageLayout, tvVerifyCodeErrorMessage, editFastRegisterPhoneOtp, xBanner, editInvite, editRegisterMail, editRegisterVerifyCode, editRegisterPhoneCode, editRegisterQq, editRegisterWechat, editRegisterZalo, editRegisterFacebook, editRegisterWhatsapp, editRegisterTelegram, editRealName, editRegisterPhone, editPwCheck, editPw, editAccount, etWithdrawalPwd1, etWithdrawalPwd2, etWithdrawalPwd3, etWithdrawalPwd4, toolBar, nestedScrollView, btnRegister, tvSwitchRegisterMode, tvNotCatchVerifyCode, btnGoLogin, ivVerifyCode, tvRefreshVerifyCode, tvSendSmsCode, tvBackLogin, btnGuestLogin, tvSmsCountdown, editFastInvite, editFastRegisterPhone, normalRegisterLayout, fastRegisterLayout, tvTitle, normalRegisterFooter, fastRegisterFooter, llBlockWithdrawalPwd, llBlockPhoneCode, pbVerifyCode, bg, clRegisterServiceBtn, ivCskh, tvCskh, tvGoLoginTip, ivLogo, ivBack);
    }
    // getResourceName gives the package:id/name form. If only tvSmsCountdown is missing, the
    // message ends with id/tvSmsCountdown. An id with no resource name would make this call throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used as the signal for a missing view, so callers catching it can
    // read the failing resource name from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
