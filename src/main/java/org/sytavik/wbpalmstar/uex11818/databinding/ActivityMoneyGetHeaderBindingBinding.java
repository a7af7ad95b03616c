/*
 * Wraps an inflated header layout in an object that holds one final field for each required child
 * view, so callers reach the radio buttons, the radio group and the text view without repeated
 * lookups. Callers use either inflate overload, which builds the view tree and passes it to bind,
 * or they call bind directly on a tree that already exists. bind looks up every child, stops at
 * the first one that is missing, and only then creates the instance through the private
 * constructor.
 */
package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binds the activity_money_get_header_binding layout: a ConstraintLayout holding tvMoney, rbBank,
 * rbCrypto, rbEwallet, rbC2cEwallet, rgMoneyType, llMoneyType.
 */
public final class ActivityMoneyGetHeaderBindingBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. bind casts the passed root to ConstraintLayout, so
   * a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final RadioButton rbBank;

  @NonNull
  public final RadioButton rbCrypto;

  @NonNull
  public final RadioButton rbEwallet;

  @NonNull
  public final RadioButton rbC2cEwallet;

  @NonNull
  public final RadioGroup rgMoneyType;

  @NonNull
  public final LinearLayout llMoneyType;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   * Arguments are matched by position, and four of them share the RadioButton type, so swapping
   * two at the call site still compiles but binds the wrong fields.
   */
  private ActivityMoneyGetHeaderBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMoney,
      @NonNull RadioButton rbBank,
      @NonNull RadioButton rbCrypto,
      @NonNull RadioButton rbEwallet,
      @NonNull RadioButton rbC2cEwallet,
      @NonNull RadioGroup rgMoneyType,
      @NonNull LinearLayout llMoneyType) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.rbBank = rbBank;
    this.rbCrypto = rbCrypto;
    this.rbEwallet = rbEwallet;
    this.rbC2cEwallet = rbC2cEwallet;
    this.rgMoneyType = rgMoneyType;
    this.llMoneyType = llMoneyType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyGetHeaderBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The inflater then has no parent to build layout params from,
    // and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyGetHeaderBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. false stops
    // the inflater from attaching, and the attach happens by hand below. With attachToParent set
    // to true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_money_get_header_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run, so if bind throws here the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyGetHeaderBindingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the search, so a break out of this block leaves id
    // naming the first missing view in lookup order.
    missingId: {
      id = R.id.tvMoney;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.rbBank;
      RadioButton rbBank = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbBank == null) {
        break missingId;
      }

      id = R.id.rbCrypto;
      RadioButton rbCrypto = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbCrypto == null) {
        break missingId;
      }

      id = R.id.rbEwallet;
      RadioButton rbEwallet = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbEwallet == null) {
        break missingId;
      }

      id = R.id.rbC2cEwallet;
      RadioButton rbC2cEwallet = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbC2cEwallet == null) {
        break missingId;
      }

      id = R.id.rgMoneyType;
      RadioGroup rgMoneyType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgMoneyType == null) {
        break missingId;
      }

      id = R.id.llMoneyType;
      LinearLayout llMoneyType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMoneyType == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ActivityMoneyGetHeaderBindingBinding((ConstraintLayout) rootView, tvMoney, rbBank, rbCrypto, rbEwallet, rbC2cEwallet, rgMoneyType, llMoneyType);
    }
    // Example: if tvMoney and rbBank are found but rbCrypto is not, id still holds R.id.rbCrypto
    // here, and getResourceName gives a package:id/rbCrypto style name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
