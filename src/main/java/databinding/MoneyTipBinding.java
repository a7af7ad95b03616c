/*
 * Binds a layout of sixteen TextViews under a ConstraintLayout root and exposes each as a final
 * field: six amount texts, seven value texts and three link texts. inflate creates the tree,
 * optionally adds it to a parent, and calls bind. bind looks up all sixteen ids one by one and
 * only constructs the binding when every one is found, so a returned binding never has a null
 * field. The first missing id, in declaration order, is reported in a thrown NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the money_tip layout: a ConstraintLayout holding amountText1, amountText2, amountText3,
 * amountText4, amountText5, amountText6, valueText1, valueText2, valueText3, valueText4,
 * valueText5, valueText6, valueText7, linkText1, linkText2, linkText3.
 */
public final class MoneyTipBinding implements ViewBinding {
  /**
   * Holds the root passed to bind after the cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * First of six amount fields, amountText1 to amountText6, each tied to the id of the same name.
   */
  @NonNull
  public final TextView amountText1;

  @NonNull
  public final TextView amountText2;

  @NonNull
  public final TextView amountText3;

  @NonNull
  public final TextView amountText4;

  @NonNull
  public final TextView amountText5;

  @NonNull
  public final TextView amountText6;

  /**
   * First of seven value fields, valueText1 to valueText7; there is one more value field than
   * amount fields.
   */
  @NonNull
  public final TextView valueText1;

  @NonNull
  public final TextView valueText2;

  @NonNull
  public final TextView valueText3;

  @NonNull
  public final TextView valueText4;

  @NonNull
  public final TextView valueText5;

  @NonNull
  public final TextView valueText6;

  @NonNull
  public final TextView valueText7;

  /**
   * First of three link fields, linkText1 to linkText3.
   */
  @NonNull
  public final TextView linkText1;

  @NonNull
  public final TextView linkText2;

  @NonNull
  public final TextView linkText3;

  /**
   * All sixteen parameters share the type TextView, so the argument order in bind must match this
   * parameter order exactly. Swapping two arguments would still compile but put views in the wrong
   * fields.
   */
  private MoneyTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountText1,
      @NonNull TextView amountText2,
      @NonNull TextView amountText3,
      @NonNull TextView amountText4,
      @NonNull TextView amountText5,
      @NonNull TextView amountText6,
      @NonNull TextView valueText1,
      @NonNull TextView valueText2,
      @NonNull TextView valueText3,
      @NonNull TextView valueText4,
      @NonNull TextView valueText5,
      @NonNull TextView valueText6,
      @NonNull TextView valueText7,
      @NonNull TextView linkText1,
      @NonNull TextView linkText2,
      @NonNull TextView linkText3) {
    this.rootView = rootView;
    this.amountText1 = amountText1;
    this.amountText2 = amountText2;
    this.amountText3 = amountText3;
    this.amountText4 = amountText4;
    this.amountText5 = amountText5;
    this.amountText6 = amountText6;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.linkText1 = linkText1;
    this.linkText2 = linkText2;
    this.linkText3 = linkText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout parameters here; attaching happens below and fails with a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.money_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyTipBinding bind(@NonNull View rootView) {
    int id;
    // The sixteen lookups run in the order amount 1 to 6, value 1 to 7, link 1 to 3, and each
    // stores its id before searching. A break therefore leaves id on the first absent view. For
    // example, if all six amount texts exist but valueText1 does not, id equals R.id.valueText1,
    // the message names valueText1, and none of the remaining ten views are searched.
    missingId: {
      id = R.id.amountText1;
      TextView amountText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText1 == null) {
        break missingId;
      }

      id = R.id.amountText2;
      TextView amountText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText2 == null) {
        break missingId;
      }

      id = R.id.amountText3;
      TextView amountText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText3 == null) {
        break missingId;
      }

      id = R.id.amountText4;
      TextView amountText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText4 == null) {
        break missingId;
      }

      id = R.id.amountText5;
      TextView amountText5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText5 == null) {
        break missingId;
      }

      id = R.id.amountText6;
      TextView amountText6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText6 == null) {
        break missingId;
      }

      // From here the lookups switch to the seven value texts, which follow all six amount texts
      // in the search order.
      id = R.id.valueText1;
      TextView valueText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.valueText2;
      TextView valueText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.valueText3;
      TextView valueText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.valueText4;
      TextView valueText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText4 == null) {
        break missingId;
      }

      id = R.id.valueText5;
      TextView valueText5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText5 == null) {
        break missingId;
      }

      id = R.id.valueText6;
      TextView valueText6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText6 == null) {
        break missingId;
      }

      id = R.id.valueText7;
      TextView valueText7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText7 == null) {
        break missingId;
      }

      // The last three lookups cover the link texts; reaching the constructor call below requires
      // all sixteen to have been found.
      id = R.id.linkText1;
      TextView linkText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkText1 == null) {
        break missingId;
      }

      id = R.id.linkText2;
      TextView linkText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkText2 == null) {
        break missingId;
      }

      id = R.id.linkText3;
      TextView linkText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkText3 == null) {
        break missingId;
      }

      // Arguments are passed in the same order the constructor declares them, so each field
      // receives the view looked up under its own id.
      return new MoneyTipBinding((ConstraintLayout) rootView, amountText1, amountText2, amountText3, amountText4, amountText5, amountText6, valueText1, valueText2, valueText3, valueText4, valueText5, valueText6, valueText7, linkText1, linkText2, linkText3);
    }
    // getResourceName turns the missing id into its package:id/name form, for example ending in
    // id/linkText3 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
