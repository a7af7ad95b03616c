/*
 * Binds a large form screen: 28 required views covering text labels, FrameEditText inputs, plain
 * EditText fields, two Buttons and several FrameLayout sections, all under a ConstraintLayout
 * root. inflate creates the tree from the layout resource and passes it to bind. bind checks the
 * 28 ids one after another, in the same order as the constructor's parameters, and builds the
 * binding only if every one is present. The first id not found ends the search and is reported by
 * resource name in a NullPointerException. The binding holds only final references to these views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.FrameEditText;

/**
 * Binds the fragment_money_set_user_data layout: a ConstraintLayout holding tvMoneyPw,
 * iconRealName, section6Layout, editWxSet, section1Layout, editEmailSet, section5Layout,
 * editQqSet, section3Layout, editPhoneNumberSet, errorText, section2Layout, editNameSet,
 * tvErrorRealName, codeEdit, priceEdit, quantityEdit, noteEdit, confirmButton, cancelButton,
 * topLayout, bottomLayout, section4Layout, tipText, counterText, unitText, summaryText, taxText.
 */
public final class FragmentMoneySetUserDataBinding implements ViewBinding {
  /**
   * Set once from the view passed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView tvMoneyPw;

  /**
   * Typed as TextView, so the view under this id must be a TextView or bind fails on the cast.
   */
  @NonNull
  public final TextView iconRealName;

  @NonNull
  public final FrameLayout section6Layout;

  /**
   * The five FrameEditText fields use the app's own class. Each lookup casts to it, so a view of
   * another class placed under one of these ids fails with ClassCastException.
   */
  @NonNull
  public final FrameEditText editWxSet;

  @NonNull
  public final FrameLayout section1Layout;

  @NonNull
  public final FrameEditText editEmailSet;

  @NonNull
  public final FrameLayout section5Layout;

  @NonNull
  public final FrameEditText editQqSet;

  @NonNull
  public final FrameLayout section3Layout;

  @NonNull
  public final FrameEditText editPhoneNumberSet;

  /**
   * errorText and tvErrorRealName are separate TextViews with separate ids; which one shows a
   * given message depends only on the caller.
   */
  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout section2Layout;

  @NonNull
  public final FrameEditText editNameSet;

  @NonNull
  public final TextView tvErrorRealName;

  /**
   * codeEdit, priceEdit, quantityEdit and noteEdit are typed as plain EditText, unlike the
   * FrameEditText fields above.
   */
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final EditText quantityEdit;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FrameLayout section4Layout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView taxText;

  /**
   * The parameters are positional and many share a type: nine TextViews, eight FrameLayouts, five
   * FrameEditTexts, four EditTexts and two Buttons. Swapping two of the same type compiles but
   * binds the wrong view to a field, so this order must stay in step with the call at the end of
   * bind.
   */
  private FragmentMoneySetUserDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMoneyPw,
      @NonNull TextView iconRealName,
      @NonNull FrameLayout section6Layout,
      @NonNull FrameEditText editWxSet,
      @NonNull FrameLayout section1Layout,
      @NonNull FrameEditText editEmailSet,
      @NonNull FrameLayout section5Layout,
      @NonNull FrameEditText editQqSet,
      @NonNull FrameLayout section3Layout,
      @NonNull FrameEditText editPhoneNumberSet,
      @NonNull TextView errorText,
      @NonNull FrameLayout section2Layout,
      @NonNull FrameEditText editNameSet,
      @NonNull TextView tvErrorRealName,
      @NonNull EditText codeEdit,
      @NonNull EditText priceEdit,
      @NonNull EditText quantityEdit,
      @NonNull EditText noteEdit,
      @NonNull Button confirmButton,
      @NonNull Button cancelButton,
      @NonNull FrameLayout topLayout,
      @NonNull FrameLayout bottomLayout,
      @NonNull FrameLayout section4Layout,
      @NonNull TextView tipText,
      @NonNull TextView counterText,
      @NonNull TextView unitText,
      @NonNull TextView summaryText,
      @NonNull TextView taxText) {
    // Only stores references; no view is modified and no listener is attached here.
    this.rootView = rootView;
    this.tvMoneyPw = tvMoneyPw;
    this.iconRealName = iconRealName;
    this.section6Layout = section6Layout;
    this.editWxSet = editWxSet;
    this.section1Layout = section1Layout;
    this.editEmailSet = editEmailSet;
    this.section5Layout = section5Layout;
    this.editQqSet = editQqSet;
    this.section3Layout = section3Layout;
    this.editPhoneNumberSet = editPhoneNumberSet;
    this.errorText = errorText;
    this.section2Layout = section2Layout;
    this.editNameSet = editNameSet;
    this.tvErrorRealName = tvErrorRealName;
    this.codeEdit = codeEdit;
    this.priceEdit = priceEdit;
    this.quantityEdit = quantityEdit;
    this.noteEdit = noteEdit;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.section4Layout = section4Layout;
    this.tipText = tipText;
    this.counterText = counterText;
    this.unitText = unitText;
    this.summaryText = summaryText;
    this.taxText = taxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneySetUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneySetUserDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive the root's layout params from
    // parent, while leaving the attaching to the check below.
    View root = inflater.inflate(R.layout.fragment_money_set_user_data, parent, false);
    // attachToParent true requires a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneySetUserDataBinding bind(@NonNull View rootView) {
    // Reassigned before each of the 28 lookups, so on a break it still names the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.tvMoneyPw;
      // If the layout lacks tvMoneyPw, the break happens on this first check and none of the other
      // 27 ids are looked up.
      TextView tvMoneyPw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyPw == null) {
        break missingId;
      }

      id = R.id.iconRealName;
      TextView iconRealName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iconRealName == null) {
        break missingId;
      }

      // Lookup order follows the constructor, not the section numbers. section6Layout is checked
      // third and section4Layout twenty-third, so if both were absent the error would name
      // section6Layout.
      id = R.id.section6Layout;
      FrameLayout section6Layout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (section6Layout == null) {
        break missingId;
      }

      id = R.id.editWxSet;
      FrameEditText editWxSet = (FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (editWxSet == null) {
        break missingId;
      }

      id = R.id.section1Layout;
      FrameLayout section1Layout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (section1Layout == null) {
        break missingId;
      }

      id = R.id.editEmailSet;
      FrameEditText editEmailSet = (FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (editEmailSet == null) {
        break missingId;
      }

      id = R.id.section5Layout;
      FrameLayout section5Layout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (section5Layout == null) {
        break missingId;
      }

      id = R.id.editQqSet;
      FrameEditText editQqSet = (FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (editQqSet == null) {
        break missingId;
      }

      id = R.id.section3Layout;
      FrameLayout section3Layout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (section3Layout == null) {
        break missingId;
      }

      id = R.id.editPhoneNumberSet;
      FrameEditText editPhoneNumberSet = (FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumberSet == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.section2Layout;
      FrameLayout section2Layout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (section2Layout == null) {
        break missingId;
      }

      id = R.id.editNameSet;
      FrameEditText editNameSet = (FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (editNameSet == null) {
        break missingId;
      }

      id = R.id.tvErrorRealName;
      TextView tvErrorRealName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRealName == null) {
        break missingId;
      }

      // From here the four plain EditText fields are looked up; their casts accept an EditText or
      // any subclass of it.
      id = R.id.codeEdit;
      EditText codeEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.priceEdit;
      EditText priceEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.quantityEdit;
      EditText quantityEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (quantityEdit == null) {
        break missingId;
      }

      id = R.id.noteEdit;
      EditText noteEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (noteEdit == null) {
        break missingId;
      }

      // Both buttons are cast to Button, so only their ids decide which field is confirm and which
      // is cancel.
      id = R.id.confirmButton;
      Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.topLayout;
      FrameLayout topLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.section4Layout;
      FrameLayout section4Layout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (section4Layout == null) {
        break missingId;
      }

      // The five trailing TextViews are resolved last; a missing one here means all 23 earlier
      // lookups already succeeded.
      id = R.id.tipText;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.counterText;
      TextView counterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.taxText;
      TextView taxText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. The root cast requires a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentMoneySetUserDataBinding((ConstraintLayout) rootView, tvMoneyPw, iconRealName, section6Layout, editWxSet, section1Layout, editEmailSet, section5Layout, editQqSet, section3Layout, editPhoneNumberSet, errorText, section2Layout, editNameSet, tvErrorRealName, codeEdit, priceEdit, quantityEdit, noteEdit, confirmButton, cancelButton, topLayout, bottomLayout, section4Layout, tipText, counterText, unitText, summaryText, taxText);
    }
    // getResourceName turns the int id into the full resource name, so the message reads the fixed
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown directly from bind, so callers of bind or inflate get the exception and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
