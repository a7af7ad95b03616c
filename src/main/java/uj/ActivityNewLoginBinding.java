/*
 * Binds the activity_new_login layout to typed fields for the login screen's forms, buttons,
 * images and verification-code views. inflate builds the view tree and passes its root to bind.
 * bind looks up each of the 37 child ids in a fixed order and casts each view to its field type,
 * and only then calls the private constructor. The first id that is not found stops the lookup and
 * is reported in a NullPointerException; a view of the wrong class fails its cast with a
 * ClassCastException instead. Once built, the binding holds only final references and never
 * changes them.
 */
package uj;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;
import org.sytavik.wbpalmstar.uex11818.custom.widget.NewCustomRegisterEditText;

/**
 * Binds the activity_new_login layout: a ConstraintLayout holding layoutValidCode,
 * llVerifyCodeErrorMessageLayout, tvVerifyCodeErrorMessage, editVerifyPhoneOtp, btnLogin, editId,
 * editPw, cbRememberPassword, editVerificationCode, editVerifyPhone, toolBar, btnBack, ivLogo,
 * tvSwitchLoginMode, btnOnlineService, layoutContent, ivVerifyCode, btnRefreshVerifyCode,
 * btnForgotPassword, btnRegisterNow, btnFreePlay, ivPromo, llPasswordLogin, llPhoneLogin, tvTitle,
 * tvForgotPassword, pbVerifyCode, ivTitle, llForm, bg, ivCskh, tvOnlineService, tvRegisterNow,
 * tvFreePlay, tvPromo, ivSlogan, ivPlatformDomain.
 */
public final class ActivityNewLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Typed as plain View, so its lookup can fail only when the view is absent, never on the cast;
   * callers cast it themselves to use anything more specific.
   */
  @NonNull
  public final View layoutValidCode;

  @NonNull
  public final LinearLayout llVerifyCodeErrorMessageLayout;

  @NonNull
  public final TextView tvVerifyCodeErrorMessage;

  /**
   * The first of five NewCustomRegisterEditText fields. The views at these ids must be that widget
   * or a subclass of it, or bind's cast throws.
   */
  @NonNull
  public final NewCustomRegisterEditText editVerifyPhoneOtp;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final NewCustomRegisterEditText editId;

  @NonNull
  public final NewCustomRegisterEditText editPw;

  @NonNull
  public final CheckBox cbRememberPassword;

  @NonNull
  public final NewCustomRegisterEditText editVerificationCode;

  @NonNull
  public final NewCustomRegisterEditText editVerifyPhone;

  /**
   * This is the androidx appcompat Toolbar; a framework android.widget.Toolbar at this id would
   * fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvSwitchLoginMode;

  @NonNull
  public final Button btnOnlineService;

  /**
   * Bound as TextView, so any TextView subclass at this id passes the cast, a Button included.
   */
  @NonNull
  public final TextView layoutContent;

  @NonNull
  public final ImageView ivVerifyCode;

  @NonNull
  public final Button btnRefreshVerifyCode;

  @NonNull
  public final Button btnForgotPassword;

  /**
   * Bound as ImageView, as is btnFreePlay; clicks on them go through View methods.
   */
  @NonNull
  public final ImageView btnRegisterNow;

  @NonNull
  public final ImageView btnFreePlay;

  @NonNull
  public final ImageView ivPromo;

  @NonNull
  public final LinearLayout llPasswordLogin;

  @NonNull
  public final LinearLayout llPhoneLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final ProgressBar pbVerifyCode;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivCskh;

  @NonNull
  public final TextView tvOnlineService;

  @NonNull
  public final TextView tvRegisterNow;

  @NonNull
  public final TextView tvFreePlay;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final ImageView ivPlatformDomain;

  /**
   * Private, so bind is the only way to build a binding; it takes the root plus the 37 child views
   * and assigns each to its final field.
   */
  private ActivityNewLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull View layoutValidCode,
      @NonNull LinearLayout llVerifyCodeErrorMessageLayout,
      @NonNull TextView tvVerifyCodeErrorMessage,
      @NonNull NewCustomRegisterEditText editVerifyPhoneOtp,
      @NonNull Button btnLogin,
      @NonNull NewCustomRegisterEditText editId,
      @NonNull NewCustomRegisterEditText editPw,
      @NonNull CheckBox cbRememberPassword,
      @NonNull NewCustomRegisterEditText editVerificationCode,
      @NonNull NewCustomRegisterEditText editVerifyPhone,
      @NonNull Toolbar toolBar,
      @NonNull Button btnBack,
      @NonNull ImageView ivLogo,
      @NonNull TextView tvSwitchLoginMode,
      @NonNull Button btnOnlineService,
      @NonNull TextView layoutContent,
      @NonNull ImageView ivVerifyCode,
      @NonNull Button btnRefreshVerifyCode,
      @NonNull Button btnForgotPassword,
      @NonNull ImageView btnRegisterNow,
      @NonNull ImageView btnFreePlay,
      @NonNull ImageView ivPromo,
      @NonNull LinearLayout llPasswordLogin,
      @NonNull LinearLayout llPhoneLogin,
      @NonNull TextView tvTitle,
      @NonNull TextView tvForgotPassword,
      @NonNull ProgressBar pbVerifyCode,
      @NonNull ImageView ivTitle,
      @NonNull LinearLayout llForm,
      @NonNull ImageView bg,
      @NonNull ImageView ivCskh,
      @NonNull TextView tvOnlineService,
      @NonNull TextView tvRegisterNow,
      @NonNull TextView tvFreePlay,
      @NonNull TextView tvPromo,
      @NonNull ImageView ivSlogan,
      @NonNull ImageView ivPlatformDomain) {
    // The assignments follow the parameter order, one per field. Leaving one out would not
    // compile, because every field is final.
    this.rootView = rootView;
    this.layoutValidCode = layoutValidCode;
    this.llVerifyCodeErrorMessageLayout = llVerifyCodeErrorMessageLayout;
    this.tvVerifyCodeErrorMessage = tvVerifyCodeErrorMessage;
    this.editVerifyPhoneOtp = editVerifyPhoneOtp;
    this.btnLogin = btnLogin;
    this.editId = editId;
    this.editPw = editPw;
    this.cbRememberPassword = cbRememberPassword;
    this.editVerificationCode = editVerificationCode;
    this.editVerifyPhone = editVerifyPhone;
    this.toolBar = toolBar;
    this.btnBack = btnBack;
    this.ivLogo = ivLogo;
    this.tvSwitchLoginMode = tvSwitchLoginMode;
    this.btnOnlineService = btnOnlineService;
    this.layoutContent = layoutContent;
    this.ivVerifyCode = ivVerifyCode;
    this.btnRefreshVerifyCode = btnRefreshVerifyCode;
    this.btnForgotPassword = btnForgotPassword;
    this.btnRegisterNow = btnRegisterNow;
    this.btnFreePlay = btnFreePlay;
    this.ivPromo = ivPromo;
    this.llPasswordLogin = llPasswordLogin;
    this.llPhoneLogin = llPhoneLogin;
    this.tvTitle = tvTitle;
    this.tvForgotPassword = tvForgotPassword;
    this.pbVerifyCode = pbVerifyCode;
    this.ivTitle = ivTitle;
    this.llForm = llForm;
    this.bg = bg;
    this.ivCskh = ivCskh;
    this.tvOnlineService = tvOnlineService;
    this.tvRegisterNow = tvRegisterNow;
    this.tvFreePlay = tvFreePlay;
    this.tvPromo = tvPromo;
    this.ivSlogan = ivSlogan;
    this.ivPlatformDomain = ivPlatformDomain;
  }

  /**
   * Returns the same root each time, the one that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout_ attributes from the XML
   * get no LayoutParams until the view is added to a container.
   */
  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs;
    // passing the parent still lets inflate build LayoutParams from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was attached, so attaching never changes
    // which views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each break jumps past the return to the throw below; only a root on which all 37 lookups
    // succeed reaches the constructor.
    missingId: {
      // The lookups run in field order, so when several views are missing the message names the
      // first one in this order.
      id = R.id.layoutValidCode;
      // The cast to View cannot fail; only a null result ends the lookup here.
      View layoutValidCode = (View) ViewBindings.findChildViewById(rootView, id);
      if (layoutValidCode == null) {
        break missingId;
      }

      id = R.id.llVerifyCodeErrorMessageLayout;
      // The first of four LinearLayout fields. A ConstraintLayout or another kind of ViewGroup at
      // these ids would fail the cast.
      LinearLayout llVerifyCodeErrorMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCodeErrorMessageLayout == null) {
        break missingId;
      }

      id = R.id.tvVerifyCodeErrorMessage;
      TextView tvVerifyCodeErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeErrorMessage == null) {
        break missingId;
      }

      id = R.id.editVerifyPhoneOtp;
      // When the view exists but is not a NewCustomRegisterEditText, this cast throws
      // ClassCastException rather than the NullPointerException below.
      NewCustomRegisterEditText editVerifyPhoneOtp = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editVerifyPhoneOtp == null) {
        break missingId;
      }

      // The same lookup repeats for every field; only the id and the cast type change from one
      // block to the next.
      id = R.id.btnLogin;
      Button btnLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.editId;
      NewCustomRegisterEditText editId = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.editPw;
      NewCustomRegisterEditText editPw = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPw == null) {
        break missingId;
      }

      id = R.id.cbRememberPassword;
      // Only a CheckBox or a subclass of it passes this cast; a plain Button at this id fails,
      // although CheckBox itself extends Button.
      CheckBox cbRememberPassword = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbRememberPassword == null) {
        break missingId;
      }

      id = R.id.editVerificationCode;
      NewCustomRegisterEditText editVerificationCode = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editVerificationCode == null) {
        break missingId;
      }

      id = R.id.editVerifyPhone;
      NewCustomRegisterEditText editVerifyPhone = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editVerifyPhone == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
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

      id = R.id.tvSwitchLoginMode;
      TextView tvSwitchLoginMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLoginMode == null) {
        break missingId;
      }

      id = R.id.btnOnlineService;
      Button btnOnlineService = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineService == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      TextView layoutContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ivVerifyCode;
      ImageView ivVerifyCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyCode == null) {
        break missingId;
      }

      id = R.id.btnRefreshVerifyCode;
      Button btnRefreshVerifyCode = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshVerifyCode == null) {
        break missingId;
      }

      id = R.id.btnForgotPassword;
      Button btnForgotPassword = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnRegisterNow;
      // A Button at R.id.btnRegisterNow would fail here, since Button does not extend ImageView.
      ImageView btnRegisterNow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterNow == null) {
        break missingId;
      }

      id = R.id.btnFreePlay;
      ImageView btnFreePlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnFreePlay == null) {
        break missingId;
      }

      id = R.id.ivPromo;
      ImageView ivPromo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPromo == null) {
        break missingId;
      }

      id = R.id.llPasswordLogin;
      LinearLayout llPasswordLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPasswordLogin == null) {
        break missingId;
      }

      id = R.id.llPhoneLogin;
      LinearLayout llPhoneLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.pbVerifyCode;
      ProgressBar pbVerifyCode = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbVerifyCode == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llForm;
      LinearLayout llForm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ivCskh;
      ImageView ivCskh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCskh == null) {
        break missingId;
      }

      id = R.id.tvOnlineService;
      TextView tvOnlineService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineService == null) {
        break missingId;
      }

      id = R.id.tvRegisterNow;
      TextView tvRegisterNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNow == null) {
        break missingId;
      }

      id = R.id.tvFreePlay;
      TextView tvFreePlay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreePlay == null) {
        break missingId;
      }

      id = R.id.tvPromo;
      TextView tvPromo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      id = R.id.ivSlogan;
      ImageView ivSlogan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.ivPlatformDomain;
      // This is the last lookup. A view in the layout that has no block here stays out of the
      // binding and can be reached only with findViewById on getRoot().
      ImageView ivPlatformDomain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformDomain == null) {
        break missingId;
      }

      // The arguments are positional and must match the constructor's order. Swapping two views of
      // the same type, such as tvTitle and tvPromo, compiles but binds the wrong views. The root
      // cast needs the layout's top element to be a ConstraintLayout.
      return new ActivityNewLoginBinding((ConstraintLayout) rootView, layoutValidCode, llVerifyCodeErrorMessageLayout, tvVerifyCodeErrorMessage, editVerifyPhoneOtp, btnLogin, editId, editPw, cbRememberPassword, editVerificationCode, editVerifyPhone, toolBar, btnBack, ivLogo, tvSwitchLoginMode, btnOnlineService, layoutContent, ivVerifyCode, btnRefreshVerifyCode, btnForgotPassword, btnRegisterNow, btnFreePlay, ivPromo, llPasswordLogin, llPhoneLogin, tvTitle, tvForgotPassword, pbVerifyCode, ivTitle, llForm, bg, ivCskh, tvOnlineService, tvRegisterNow, tvFreePlay, tvPromo, ivSlogan, ivPlatformDomain);
    }
    // getResourceName returns the full package:type/entry name, so a missing btnLogin gives a
    // message ending in id/btnLogin.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown, never returned as null, so every inflate call fails the same way when
    // the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
