/*
 * Inflates or wraps a row layout and exposes an inner ConstraintLayout, two plain views and two
 * amount text views as typed fields. Both inflate overloads end in bind, which looks up the five
 * children in order. It constructs the binding only if all of them exist, and otherwise throws
 * naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the item_drano_dor layout: a ConstraintLayout holding cl, vDivider, vBorderDranoDor,
 * tvRequireAmount, tvRescueAmount.
 */
public final class ItemDranoDorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Inner container found by ID below the root, so it is a different view from rootView, which is
   * the layout's own top view.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vBorderDranoDor;

  @NonNull
  public final TextView tvRequireAmount;

  @NonNull
  public final TextView tvRescueAmount;

  private ItemDranoDorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl,
      @NonNull View vDivider,
      @NonNull View vBorderDranoDor,
      @NonNull TextView tvRequireAmount,
      @NonNull TextView tvRescueAmount) {
    this.rootView = rootView;
    this.cl = cl;
    this.vDivider = vDivider;
    this.vBorderDranoDor = vBorderDranoDor;
    this.tvRequireAmount = tvRequireAmount;
    this.tvRescueAmount = tvRescueAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDranoDorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDranoDorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout params here, and attaching is a separate step so
    // that bind sees the row's root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_drano_dor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDranoDorBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup, so the exception below reports exactly the view that
    // broke the chain.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // The cast to View is a plain widening, so any view class with this ID is accepted.
      View vDivider = (View) ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vBorderDranoDor;
      View vBorderDranoDor = (View) ViewBindings.findChildViewById(rootView, id);
      if (vBorderDranoDor == null) {
        break missingId;
      }

      id = R.id.tvRequireAmount;
      TextView tvRequireAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequireAmount == null) {
        break missingId;
      }

      id = R.id.tvRescueAmount;
      TextView tvRescueAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRescueAmount == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDranoDorBinding((ConstraintLayout) rootView, cl, vDivider, vBorderDranoDor, tvRequireAmount, tvRescueAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
