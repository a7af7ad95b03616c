/*
 * Gives callers typed, non-null handles to 33 views of the activity_login layout, all resolved in
 * one pass so later code reads fields instead of searching the tree. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up every id in a fixed order and hands
 * the results to the private constructor in that same order. If any id is absent, no binding is
 * created and an exception names the first missing one. Five of the fields are
 * CustomRegisterEditText views from the app's own component package, and they are bound like any
 * other view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the activity_login layout: a ConstraintLayout holding editVerifyPhoneOtp,
 * layoutVerificationCode, llVerifyCodeErrorMessageLayout, tvVerifyCodeErrorMessage, btnBack,
 * ivLogo, passwordDescription, editVerificationCode, editPw, cbRememberPassword, btnOnlineService,
 * btnLogin, ivValidCode, btnRefreshValidCode, btnForgetPassword, btnSwitchPage, btnGuestLogin,
 * btnRegister, layoutContainer, layoutContent, editId, editVerifyPhone, linearLayout,
 * linearLayout3, changeLoginModeText, pbValidCode.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Each CustomRegisterEditText field is matched by a cast in bind, so the view under its id must
   * be that class or a subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final CustomRegisterEditText editVerifyPhoneOtp;

  /**
   * Declared as plain View, so bind accepts whatever view type carries this id.
   */
  @NonNull
  public final View layoutVerificationCode;

  @NonNull
  public final LinearLayout llVerifyCodeErrorMessageLayout;

  @NonNull
  public final TextView tvVerifyCodeErrorMessage;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView passwordDescription;

  @NonNull
  public final CustomRegisterEditText editVerificationCode;

  @NonNull
  public final CustomRegisterEditText editPw;

  /**
   * The CheckBox field holds only the view. Its checked state is read from the widget at the time
   * of use; the binding does not copy it.
   */
  @NonNull
  public final CheckBox cbRememberPassword;

  @NonNull
  public final Button btnOnlineService;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView ivValidCode;

  @NonNull
  public final Button btnRefreshValidCode;

  @NonNull
  public final Button btnForgetPassword;

  @NonNull
  public final Button btnSwitchPage;

  @NonNull
  public final Button btnGuestLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * Typed as TextView, and bind casts the found view accordingly, so the layout must declare a
   * TextView or a subclass under this id.
   */
  @NonNull
  public final TextView layoutContent;

  @NonNull
  public final CustomRegisterEditText editId;

  @NonNull
  public final CustomRegisterEditText editVerifyPhone;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView changeLoginModeText;

  /**
   * The ProgressBar is required like every other field here. A layout variant without it cannot be
   * bound by this class.
   */
  @NonNull
  public final ProgressBar pbValidCode;

  /**
   * This field and the three rounded views after it are plain View references, so any view type
   * under their ids is accepted.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final View largeRoundedView;

  @NonNull
  public final View mediumRoundedView;

  @NonNull
  public final View smallRoundedView;

  /**
   * The ImageView fields from here on are assigned through the generic lookup without an explicit
   * cast. A mismatched type still fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ImageView themedIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView forgetPassword;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, such as the nine Buttons and five CustomRegisterEditTexts. The
   * argument order in bind's final call must match this list exactly, because a swap would compile
   * and silently cross-wire two fields.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRegisterEditText editVerifyPhoneOtp,
      @NonNull View layoutVerificationCode,
      @NonNull LinearLayout llVerifyCodeErrorMessageLayout,
      @NonNull TextView tvVerifyCodeErrorMessage,
      @NonNull Button btnBack,
      @NonNull ImageView ivLogo,
      @NonNull TextView passwordDescription,
      @NonNull CustomRegisterEditText editVerificationCode,
      @NonNull CustomRegisterEditText editPw,
      @NonNull CheckBox cbRememberPassword,
      @NonNull Button btnOnlineService,
      @NonNull Button btnLogin,
      @NonNull ImageView ivValidCode,
      @NonNull Button btnRefreshValidCode,
      @NonNull Button btnForgetPassword,
      @NonNull Button btnSwitchPage,
      @NonNull Button btnGuestLogin,
      @NonNull Button btnRegister,
      @NonNull FrameLayout layoutContainer,
      @NonNull TextView layoutContent,
      @NonNull CustomRegisterEditText editId,
      @NonNull CustomRegisterEditText editVerifyPhone,
      @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3,
      @NonNull TextView changeLoginModeText,
      @NonNull ProgressBar pbValidCode, @NonNull View titleLine, @NonNull View largeRoundedView, @NonNull View mediumRoundedView, @NonNull View smallRoundedView, @NonNull ImageView themedIcon, @NonNull ImageView logoImage, @NonNull TextView forgetPassword) {
    this.rootView = rootView;
    this.editVerifyPhoneOtp = editVerifyPhoneOtp;
    this.layoutVerificationCode = layoutVerificationCode;
    this.llVerifyCodeErrorMessageLayout = llVerifyCodeErrorMessageLayout;
    this.tvVerifyCodeErrorMessage = tvVerifyCodeErrorMessage;
    this.btnBack = btnBack;
    this.ivLogo = ivLogo;
    this.passwordDescription = passwordDescription;
    this.editVerificationCode = editVerificationCode;
    this.editPw = editPw;
    this.cbRememberPassword = cbRememberPassword;
    this.btnOnlineService = btnOnlineService;
    this.btnLogin = btnLogin;
    this.ivValidCode = ivValidCode;
    this.btnRefreshValidCode = btnRefreshValidCode;
    this.btnForgetPassword = btnForgetPassword;
    this.btnSwitchPage = btnSwitchPage;
    this.btnGuestLogin = btnGuestLogin;
    this.btnRegister = btnRegister;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.editId = editId;
    this.editVerifyPhone = editVerifyPhone;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.changeLoginModeText = changeLoginModeText;
    this.pbValidCode = pbValidCode;
    this.titleLine = titleLine;
    this.largeRoundedView = largeRoundedView;
    this.mediumRoundedView = mediumRoundedView;
    this.smallRoundedView = smallRoundedView;
    this.themedIcon = themedIcon;
    this.logoImage = logoImage;
    this.forgetPassword = forgetPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. With a null root, the inflater does not turn the layout
   * root's layout_ attributes into layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the layout's own root and bind
    // can cast it. Attachment, when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was
    // missing, which the code after the block relies on.
    int id;
    // Every lookup inside this block either succeeds or breaks out. The block ends only in the
    // constructor call or in a jump to the exception below.
    missingId: {
      id = R.id.editVerifyPhoneOtp;
      // Lookups run in field order. When several views are missing, only the first one in this
      // order is reported.
      CustomRegisterEditText editVerifyPhoneOtp = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editVerifyPhoneOtp == null) {
        break missingId;
      }

      id = R.id.layoutVerificationCode;
      View layoutVerificationCode = (View) ViewBindings.findChildViewById(rootView, id);
      if (layoutVerificationCode == null) {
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

      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.passwordDescription;
      TextView passwordDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordDescription == null) {
        break missingId;
      }

      id = R.id.editVerificationCode;
      CustomRegisterEditText editVerificationCode = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editVerificationCode == null) {
        break missingId;
      }

      // editPw is the ninth lookup. If every view before it is present and it is not, the block
      // exits here and the message ends in id/editPw.
      id = R.id.editPw;
      CustomRegisterEditText editPw = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPw == null) {
        break missingId;
      }

      id = R.id.cbRememberPassword;
      CheckBox cbRememberPassword = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbRememberPassword == null) {
        break missingId;
      }

      id = R.id.btnOnlineService;
      Button btnOnlineService = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineService == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ivValidCode;
      ImageView ivValidCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivValidCode == null) {
        break missingId;
      }

      id = R.id.btnRefreshValidCode;
      Button btnRefreshValidCode = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshValidCode == null) {
        break missingId;
      }

      id = R.id.btnForgetPassword;
      Button btnForgetPassword = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btnSwitchPage;
      Button btnSwitchPage = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchPage == null) {
        break missingId;
      }

      id = R.id.btnGuestLogin;
      Button btnGuestLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGuestLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      FrameLayout layoutContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      TextView layoutContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.editId;
      CustomRegisterEditText editId = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.editVerifyPhone;
      CustomRegisterEditText editVerifyPhone = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editVerifyPhone == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.changeLoginModeText;
      TextView changeLoginModeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeLoginModeText == null) {
        break missingId;
      }

      id = R.id.pbValidCode;
      ProgressBar pbValidCode = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbValidCode == null) {
        break missingId;
      }

      id = R.id.titleLine;
      // From here on the lookups rely on the generic return type of findChildViewById instead of a
      // cast. The assignment still enforces the declared type.
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }
      id = R.id.largeRoundedView;
      View largeRoundedView = ViewBindings.findChildViewById(rootView, id);
      if (largeRoundedView == null) {
        break missingId;
      }
      id = R.id.mediumRoundedView;
      View mediumRoundedView = ViewBindings.findChildViewById(rootView, id);
      if (mediumRoundedView == null) {
        break missingId;
      }
      id = R.id.smallRoundedView;
      View smallRoundedView = ViewBindings.findChildViewById(rootView, id);
      if (smallRoundedView == null) {
        break missingId;
      }
      id = R.id.themedIcon;
      ImageView themedIcon = ViewBindings.findChildViewById(rootView, id);
      if (themedIcon == null) {
        break missingId;
      }
      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }
      id = R.id.forgetPassword;
      // The last required lookup; the binding is built only after all 33 lookups return non-null.
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }
      // The root cast requires activity_login's root to be a ConstraintLayout. The argument order
      // follows the constructor's parameter list one for one.
      return new ActivityLoginBinding((ConstraintLayout) rootView, editVerifyPhoneOtp, layoutVerificationCode, llVerifyCodeErrorMessageLayout, tvVerifyCodeErrorMessage, btnBack, ivLogo, passwordDescription, editVerificationCode, editPw, cbRememberPassword, btnOnlineService, btnLogin, ivValidCode, btnRefreshValidCode, btnForgetPassword, btnSwitchPage, btnGuestLogin, btnRegister, layoutContainer, layoutContent, editId, editVerifyPhone, linearLayout, linearLayout3, changeLoginModeText, pbValidCode, titleLine, largeRoundedView, mediumRoundedView, smallRoundedView, themedIcon, logoImage, forgetPassword);
    }
    // Only reached through a break, so id names the view that was not found. getResourceName gives
    // its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind and of every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
