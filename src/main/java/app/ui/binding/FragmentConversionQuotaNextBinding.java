/*
 * Exposes the controls of the fragment_conversion_quota_next layout: source and target labels, a
 * balance label, an amount field, a grid of amounts and several buttons. The inflate overloads
 * create the view tree and pass its root to bind, which looks up each of the twelve children in
 * declared order. Only when every lookup succeeds is the private constructor called, so any
 * binding a caller holds has all its fields set; otherwise bind throws naming the first missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the fragment_conversion_quota_next layout: a ConstraintLayout holding tvSourceFirm,
 * tvTargetFirm, tvBalance, btnSwap, etAmount, btnRefresh, btnTransfer, btnClear, tvFirmHint,
 * gvAmount, btnSelectSource, btnSelectTarget.
 */
public final class FragmentConversionQuotaNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView tvSourceFirm;

  @NonNull
  public final TextView tvTargetFirm;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final Button btnSwap;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final TextView tvFirmHint;

  @NonNull
  public final GridView gvAmount;

  @NonNull
  public final Button btnSelectSource;

  @NonNull
  public final Button btnSelectTarget;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view before
   * calling this.
   */
  private FragmentConversionQuotaNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSourceFirm,
      @NonNull TextView tvTargetFirm,
      @NonNull TextView tvBalance,
      @NonNull Button btnSwap,
      @NonNull EditText etAmount,
      @NonNull Button btnRefresh,
      @NonNull Button btnTransfer,
      @NonNull Button btnClear,
      @NonNull TextView tvFirmHint,
      @NonNull GridView gvAmount,
      @NonNull Button btnSelectSource,
      @NonNull Button btnSelectTarget) {
    this.rootView = rootView;
    this.tvSourceFirm = tvSourceFirm;
    this.tvTargetFirm = tvTargetFirm;
    this.tvBalance = tvBalance;
    this.btnSwap = btnSwap;
    this.etAmount = etAmount;
    this.btnRefresh = btnRefresh;
    this.btnTransfer = btnTransfer;
    this.btnClear = btnClear;
    this.tvFirmHint = tvFirmHint;
    this.gvAmount = gvAmount;
    this.btnSelectSource = btnSelectSource;
    this.btnSelectTarget = btnSelectTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversionQuotaNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversionQuotaNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here because attachToRoot is false;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_conversion_quota_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversionQuotaNextBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of the root and their subtrees, not
      // the root itself, and returns null when the root is not a ViewGroup, in which case this
      // first lookup fails and its id is reported.
      id = R.id.tvSourceFirm;
      TextView tvSourceFirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSourceFirm == null) {
        break missingId;
      }

      id = R.id.tvTargetFirm;
      TextView tvTargetFirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTargetFirm == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.btnSwap;
      Button btnSwap = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSwap == null) {
        break missingId;
      }

      id = R.id.etAmount;
      // The cast throws ClassCastException if the layout gives this id to a view that is not an
      // EditText, which is a different failure from the missing-view exception below.
      EditText etAmount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      Button btnRefresh = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      Button btnTransfer = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.btnClear;
      Button btnClear = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.tvFirmHint;
      TextView tvFirmHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirmHint == null) {
        break missingId;
      }

      id = R.id.gvAmount;
      GridView gvAmount = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gvAmount == null) {
        break missingId;
      }

      // Later lookups run only when all earlier ones succeeded, so if both btnSelectSource and
      // btnSelectTarget are absent only btnSelectSource is reported.
      id = R.id.btnSelectSource;
      Button btnSelectSource = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSource == null) {
        break missingId;
      }

      id = R.id.btnSelectTarget;
      Button btnSelectTarget = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTarget == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share a type, such as the
      // four TextViews and six Buttons, so swapping two would still compile but wire fields to the
      // wrong views.
      return new FragmentConversionQuotaNextBinding((ConstraintLayout) rootView, tvSourceFirm, tvTargetFirm, tvBalance, btnSwap, etAmount, btnRefresh, btnTransfer, btnClear, tvFirmHint, gvAmount, btnSelectSource, btnSelectTarget);
    }
    // Reached only through a break; id names the first missing view, and getResourceName throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
