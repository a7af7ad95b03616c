/*
 * Wraps the content part of the invitation-code screen: a ConstraintLayout with a save button,
 * three TextViews, a RecyclerView and one included layout that gets its own binding object. bind
 * checks the six ids in a fixed order and casts each found view to its declared type. It builds
 * the instance only when all six are present, and otherwise throws a NullPointerException naming
 * the first absent id. ActivityNewInvitationCodeBinding calls bind on the view it finds under its
 * layoutContent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the activity_new_invitation_code_layout_content layout: a ConstraintLayout holding
 * btnSave, layoutMemberType, tvErrorHint, rvRebate, layoutHint, tvOddsForm.
 */
public final class ActivityNewInvitationCodeLayoutContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Button btnSave;

  /**
   * Holds a binding object for the included layout, not a view, so callers reach the include's
   * children through this field.
   */
  @NonNull
  public final FragmentHandicapIncludedItemBindingBinding layoutMemberType;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final RecyclerView rvRebate;

  /**
   * Despite its layout-style name this is a TextView, and the cast in bind fails with
   * ClassCastException if the layout declares another type under this id.
   */
  @NonNull
  public final TextView layoutHint;

  @NonNull
  public final TextView tvOddsForm;

  /**
   * Parameter order must match the single call in bind. Three parameters share the TextView type,
   * so swapping them would still compile but wire the wrong views.
   */
  private ActivityNewInvitationCodeLayoutContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave,
      @NonNull FragmentHandicapIncludedItemBindingBinding layoutMemberType,
      @NonNull TextView tvErrorHint,
      @NonNull RecyclerView rvRebate,
      @NonNull TextView layoutHint,
      @NonNull TextView tvOddsForm) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutMemberType = layoutMemberType;
    this.tvErrorHint = tvErrorHint;
    this.rvRebate = rvRebate;
    this.layoutHint = layoutHint;
    this.tvOddsForm = tvOddsForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewInvitationCodeLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent may be null. When it is true, parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static ActivityNewInvitationCodeLayoutContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_invitation_code_layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewInvitationCodeLayoutContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnSave, layoutMemberType, tvErrorHint, rvRebate, layoutHint, tvOddsForm.
    // Because id is reassigned before each one, the error reports the earliest one missing.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layoutMemberType;
      View layoutMemberType = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberType == null) {
        break missingId;
      }
      // The nested bind runs before tvErrorHint is looked up, so an error inside the include
      // surfaces first, even if later ids are also missing.
      FragmentHandicapIncludedItemBindingBinding binding_layoutMemberType = FragmentHandicapIncludedItemBindingBinding.bind(layoutMemberType);

      id = R.id.tvErrorHint;
      TextView tvErrorHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.rvRebate;
      // bind only finds and casts the RecyclerView; no adapter or layout manager is set anywhere
      // in this class.
      RecyclerView rvRebate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRebate == null) {
        break missingId;
      }

      id = R.id.layoutHint;
      TextView layoutHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.tvOddsForm;
      TextView tvOddsForm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOddsForm == null) {
        break missingId;
      }

      return new ActivityNewInvitationCodeLayoutContentBinding((ConstraintLayout) rootView, btnSave, binding_layoutMemberType, tvErrorHint, rvRebate, layoutHint, tvOddsForm);
    }
    // For example, if only tvOddsForm is absent, id still holds its value here, and the message
    // ends with id/tvOddsForm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
