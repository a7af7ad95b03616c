/*
 * Wraps one inflated activity_add_bank view tree so callers reach its child views through typed
 * final fields instead of repeated findViewById calls. Both inflate overloads build the tree and
 * then go through bind, which is the only caller of the private constructor. bind looks up every
 * required ID in a fixed order and stops at the first one it cannot find, throwing with that ID's
 * resource name, so an instance exists only when every field was found. The binding keeps no other
 * state, and the only order of calls is create first, then read fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the activity_add_bank layout: a ConstraintLayout holding toolBar, btnSubmit,
 * btnBindBankCardForUserData, rbBank, rbVc, rbEwallet, rbC2c, btnBack, btnMenu, spBank,
 * tvBankType, btnOpenBank, spVc, tvVcType, btnOpenVc, spEwallet, tvEwalletType, btnOpenEwallet,
 * spC2c, tvC2cType, btnOpenC2c, refreshLayout, contentContainer, etBankCardNo, etBankSubAddress,
 * etBankFundPwd, etBankConfirmCardNo, etEwalletCardNo, etEwalletFundPwd, etC2cCardNo,
 * etC2cFundPwd, etVcAddress, etVcFundPwd, etAccountHolder, etPayeeName, launchHint, bankTip,
 * bankTipText, etBankFullName, bankError, rgMoneyType, layoutVc, layoutBank, layoutEwallet,
 * layoutC2c.
 */
public final class ActivityAddBankBinding implements ViewBinding {
  /**
   * The view bind was given, kept as the ConstraintLayout it was cast to; getRoot hands back this
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Like every public field below, set once by the constructor from a non-null lookup result and
   * never reassigned, so callers need no null checks.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnBindBankCardForUserData;

  /**
   * The four radio buttons are separate fields; nothing in this class links them to rgMoneyType,
   * so any grouping comes from the layout itself.
   */
  @NonNull
  public final RadioButton rbBank;

  @NonNull
  public final RadioButton rbVc;

  @NonNull
  public final RadioButton rbEwallet;

  @NonNull
  public final RadioButton rbC2c;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnMenu;

  @NonNull
  public final Spinner spBank;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final Button btnOpenBank;

  @NonNull
  public final Spinner spVc;

  @NonNull
  public final TextView tvVcType;

  @NonNull
  public final Button btnOpenVc;

  @NonNull
  public final Spinner spEwallet;

  @NonNull
  public final TextView tvEwalletType;

  @NonNull
  public final Button btnOpenEwallet;

  @NonNull
  public final Spinner spC2c;

  @NonNull
  public final TextView tvC2cType;

  @NonNull
  public final Button btnOpenC2c;

  /**
   * Declared and cast as DrawerLayout, so callers get the DrawerLayout API through this field.
   */
  @NonNull
  public final DrawerLayout refreshLayout;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Each EditText below is a distinct field of the same type, so the compiler cannot catch two of
   * them being swapped in the constructor or in bind's final call.
   */
  @NonNull
  public final EditText etBankCardNo;

  @NonNull
  public final EditText etBankSubAddress;

  @NonNull
  public final EditText etBankFundPwd;

  @NonNull
  public final EditText etBankConfirmCardNo;

  @NonNull
  public final EditText etEwalletCardNo;

  @NonNull
  public final EditText etEwalletFundPwd;

  @NonNull
  public final EditText etC2cCardNo;

  @NonNull
  public final EditText etC2cFundPwd;

  @NonNull
  public final EditText etVcAddress;

  @NonNull
  public final EditText etVcFundPwd;

  @NonNull
  public final EditText etAccountHolder;

  @NonNull
  public final EditText etPayeeName;

  @NonNull
  public final TextView launchHint;

  @NonNull
  public final TextView bankTip;

  @NonNull
  public final TextView bankTipText;

  @NonNull
  public final EditText etBankFullName;

  @NonNull
  public final TextView bankError;

  @NonNull
  public final RadioGroup rgMoneyType;

  /**
   * The four layout fields are typed as plain View, so callers must cast to reach any container or
   * subclass methods; the matching lookups in bind accept a view of any class.
   */
  @NonNull
  public final View layoutVc;

  @NonNull
  public final View layoutBank;

  @NonNull
  public final View layoutEwallet;

  @NonNull
  public final View layoutC2c;

  private ActivityAddBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolBar,
      @NonNull Button btnSubmit,
      @NonNull Button btnBindBankCardForUserData,
      @NonNull RadioButton rbBank,
      @NonNull RadioButton rbVc,
      @NonNull RadioButton rbEwallet,
      @NonNull RadioButton rbC2c,
      @NonNull Button btnBack,
      @NonNull Button btnMenu,
      @NonNull Spinner spBank,
      @NonNull TextView tvBankType,
      @NonNull Button btnOpenBank,
      @NonNull Spinner spVc,
      @NonNull TextView tvVcType,
      @NonNull Button btnOpenVc,
      @NonNull Spinner spEwallet,
      @NonNull TextView tvEwalletType,
      @NonNull Button btnOpenEwallet,
      @NonNull Spinner spC2c,
      @NonNull TextView tvC2cType,
      @NonNull Button btnOpenC2c,
      @NonNull DrawerLayout refreshLayout,
      @NonNull FrameLayout contentContainer,
      @NonNull EditText etBankCardNo,
      @NonNull EditText etBankSubAddress,
      @NonNull EditText etBankFundPwd,
      @NonNull EditText etBankConfirmCardNo,
      @NonNull EditText etEwalletCardNo,
      @NonNull EditText etEwalletFundPwd,
      @NonNull EditText etC2cCardNo,
      @NonNull EditText etC2cFundPwd,
      @NonNull EditText etVcAddress,
      @NonNull EditText etVcFundPwd,
      @NonNull EditText etAccountHolder,
      @NonNull EditText etPayeeName,
      @NonNull TextView launchHint,
      @NonNull TextView bankTip,
      @NonNull TextView bankTipText,
      @NonNull EditText etBankFullName,
      @NonNull TextView bankError,
      @NonNull RadioGroup rgMoneyType,
      @NonNull View layoutVc,
      @NonNull View layoutBank,
      @NonNull View layoutEwallet,
      @NonNull View layoutC2c) {
    // Plain field copies; no validation is needed here because bind has already rejected every
    // null.
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.btnSubmit = btnSubmit;
    this.btnBindBankCardForUserData = btnBindBankCardForUserData;
    this.rbBank = rbBank;
    this.rbVc = rbVc;
    this.rbEwallet = rbEwallet;
    this.rbC2c = rbC2c;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.spBank = spBank;
    this.tvBankType = tvBankType;
    this.btnOpenBank = btnOpenBank;
    this.spVc = spVc;
    this.tvVcType = tvVcType;
    this.btnOpenVc = btnOpenVc;
    this.spEwallet = spEwallet;
    this.tvEwalletType = tvEwalletType;
    this.btnOpenEwallet = btnOpenEwallet;
    this.spC2c = spC2c;
    this.tvC2cType = tvC2cType;
    this.btnOpenC2c = btnOpenC2c;
    this.refreshLayout = refreshLayout;
    this.contentContainer = contentContainer;
    this.etBankCardNo = etBankCardNo;
    this.etBankSubAddress = etBankSubAddress;
    this.etBankFundPwd = etBankFundPwd;
    this.etBankConfirmCardNo = etBankConfirmCardNo;
    this.etEwalletCardNo = etEwalletCardNo;
    this.etEwalletFundPwd = etEwalletFundPwd;
    this.etC2cCardNo = etC2cCardNo;
    this.etC2cFundPwd = etC2cFundPwd;
    this.etVcAddress = etVcAddress;
    this.etVcFundPwd = etVcFundPwd;
    this.etAccountHolder = etAccountHolder;
    this.etPayeeName = etPayeeName;
    this.launchHint = launchHint;
    this.bankTip = bankTip;
    this.bankTipText = bankTipText;
    this.etBankFullName = etBankFullName;
    this.bankError = bankError;
    this.rgMoneyType = rgMoneyType;
    this.layoutVc = layoutVc;
    this.layoutBank = layoutBank;
    this.layoutEwallet = layoutEwallet;
    this.layoutC2c = layoutC2c;
  }

  /**
   * Returns the object bind received, not a fresh lookup; for a binding built by inflate this is
   * the inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent, so parent layout params are
   * not applied and the caller must place the root in a view hierarchy itself.
   */
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false for attachment, so the call returns the layout's own root
    // rather than parent; attaching is then done by hand so bind still receives the
    // ConstraintLayout root.
    View root = inflater.inflate(R.layout.activity_add_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so when attachToParent is true a missing ID throws while the new
    // tree is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, not only one from inflate; rootView
   * itself must be a ConstraintLayout or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ActivityAddBankBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup under way; after a break it still names the view that was not
    // found, which is how the error message knows what to report.
    int id;
    // Labelled block used as an early exit: every null lookup breaks out of it, and the only
    // normal way out is the return at its end, so code after the block runs only on failure.
    missingId: {
      // Lookups run top to bottom, so when several IDs are missing the one reported is the first
      // in this order; with toolBar present but btnSubmit and etPayeeName both absent, the message
      // names btnSubmit.
      id = R.id.toolBar;
      // ViewBindings.findChildViewById searches the views under rootView for the ID and returns
      // null when none has it; a view with the ID but of another class makes this cast throw
      // ClassCastException rather than reach the missing-ID error.
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnBindBankCardForUserData;
      Button btnBindBankCardForUserData = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBindBankCardForUserData == null) {
        break missingId;
      }

      id = R.id.rbBank;
      RadioButton rbBank = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbBank == null) {
        break missingId;
      }

      id = R.id.rbVc;
      RadioButton rbVc = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbVc == null) {
        break missingId;
      }

      id = R.id.rbEwallet;
      RadioButton rbEwallet = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbEwallet == null) {
        break missingId;
      }

      id = R.id.rbC2c;
      RadioButton rbC2c = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbC2c == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      Button btnMenu = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.spBank;
      Spinner spBank = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spBank == null) {
        break missingId;
      }

      id = R.id.tvBankType;
      TextView tvBankType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankType == null) {
        break missingId;
      }

      id = R.id.btnOpenBank;
      Button btnOpenBank = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBank == null) {
        break missingId;
      }

      id = R.id.spVc;
      Spinner spVc = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spVc == null) {
        break missingId;
      }

      id = R.id.tvVcType;
      TextView tvVcType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVcType == null) {
        break missingId;
      }

      id = R.id.btnOpenVc;
      Button btnOpenVc = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVc == null) {
        break missingId;
      }

      id = R.id.spEwallet;
      Spinner spEwallet = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spEwallet == null) {
        break missingId;
      }

      id = R.id.tvEwalletType;
      TextView tvEwalletType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEwalletType == null) {
        break missingId;
      }

      id = R.id.btnOpenEwallet;
      Button btnOpenEwallet = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenEwallet == null) {
        break missingId;
      }

      id = R.id.spC2c;
      Spinner spC2c = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spC2c == null) {
        break missingId;
      }

      id = R.id.tvC2cType;
      TextView tvC2cType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvC2cType == null) {
        break missingId;
      }

      id = R.id.btnOpenC2c;
      Button btnOpenC2c = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenC2c == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      DrawerLayout refreshLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The EditText lookups from here on read the same way; only the ID and local name change,
      // and each local must reach the constructor call in its matching position.
      id = R.id.etBankCardNo;
      EditText etBankCardNo = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etBankCardNo == null) {
        break missingId;
      }

      id = R.id.etBankSubAddress;
      EditText etBankSubAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etBankSubAddress == null) {
        break missingId;
      }

      id = R.id.etBankFundPwd;
      EditText etBankFundPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etBankFundPwd == null) {
        break missingId;
      }

      id = R.id.etBankConfirmCardNo;
      EditText etBankConfirmCardNo = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etBankConfirmCardNo == null) {
        break missingId;
      }

      id = R.id.etEwalletCardNo;
      EditText etEwalletCardNo = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEwalletCardNo == null) {
        break missingId;
      }

      id = R.id.etEwalletFundPwd;
      EditText etEwalletFundPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEwalletFundPwd == null) {
        break missingId;
      }

      id = R.id.etC2cCardNo;
      EditText etC2cCardNo = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etC2cCardNo == null) {
        break missingId;
      }

      id = R.id.etC2cFundPwd;
      EditText etC2cFundPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etC2cFundPwd == null) {
        break missingId;
      }

      id = R.id.etVcAddress;
      EditText etVcAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etVcAddress == null) {
        break missingId;
      }

      id = R.id.etVcFundPwd;
      EditText etVcFundPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etVcFundPwd == null) {
        break missingId;
      }

      id = R.id.etAccountHolder;
      EditText etAccountHolder = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAccountHolder == null) {
        break missingId;
      }

      id = R.id.etPayeeName;
      EditText etPayeeName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPayeeName == null) {
        break missingId;
      }

      id = R.id.launchHint;
      TextView launchHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (launchHint == null) {
        break missingId;
      }

      id = R.id.bankTip;
      TextView bankTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankTip == null) {
        break missingId;
      }

      id = R.id.bankTipText;
      TextView bankTipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankTipText == null) {
        break missingId;
      }

      id = R.id.etBankFullName;
      EditText etBankFullName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etBankFullName == null) {
        break missingId;
      }

      id = R.id.bankError;
      TextView bankError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankError == null) {
        break missingId;
      }

      // rgMoneyType is the only RadioGroup looked up; the radio buttons found earlier are bound
      // separately from it.
      id = R.id.rgMoneyType;
      RadioGroup rgMoneyType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgMoneyType == null) {
        break missingId;
      }

      // The cast to View can never fail for a found view, so for the four layout IDs only absence
      // is checked.
      id = R.id.layoutVc;
      View layoutVc = (View) ViewBindings.findChildViewById(rootView, id);
      if (layoutVc == null) {
        break missingId;
      }

      id = R.id.layoutBank;
      View layoutBank = (View) ViewBindings.findChildViewById(rootView, id);
      if (layoutBank == null) {
        break missingId;
      }

      id = R.id.layoutEwallet;
      View layoutEwallet = (View) ViewBindings.findChildViewById(rootView, id);
      if (layoutEwallet == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all of them succeeded.
      id = R.id.layoutC2c;
      View layoutC2c = (View) ViewBindings.findChildViewById(rootView, id);
      if (layoutC2c == null) {
        break missingId;
      }

      // The argument list must mirror the constructor's parameter order; since many neighbours
      // share a type, a misordered pair still compiles and would put a view into the wrong field.
      return new ActivityAddBankBinding((ConstraintLayout) rootView, toolBar, btnSubmit, btnBindBankCardForUserData, rbBank, rbVc, rbEwallet, rbC2c, btnBack, btnMenu, spBank, tvBankType, btnOpenBank, spVc, tvVcType, btnOpenVc, spEwallet, tvEwalletType, btnOpenEwallet, spC2c, tvC2cType, btnOpenC2c, refreshLayout, contentContainer, etBankCardNo, etBankSubAddress, etBankFundPwd, etBankConfirmCardNo, etEwalletCardNo, etEwalletFundPwd, etC2cCardNo, etC2cFundPwd, etVcAddress, etVcFundPwd, etAccountHolder, etPayeeName, launchHint, bankTip, bankTipText, etBankFullName, bankError, rgMoneyType, layoutVc, layoutBank, layoutEwallet, layoutC2c);
    }
    // Runs only after a break, with id set to the view not found; getResourceName turns the int
    // into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return, so a layout missing any bound view fails
    // at bind time instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
