/*
 * Binds the activity_member_rebate_modify_footer subtree, which ActivityMemberRebateModifyBinding
 * uses as its footer. bind looks up two container views and then two ImageViews by id. It passes
 * them to the private constructor, whose parameter order is not the field declaration order. A
 * missing view stops the process with a NullPointerException naming its id.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the activity_member_rebate_modify_footer layout: a ConstraintLayout holding
 * layoutGeneralMember, layoutActingMember.
 */
public final class ActivityMemberRebateModifyFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivActingMember;

  @NonNull
  public final ImageView ivGeneralMember;

  /**
   * Typed as plain View, so any view class carrying this id passes bind; a caller that needs a
   * specific type must cast.
   */
  @NonNull
  public final View layoutGeneralMember;

  @NonNull
  public final View layoutActingMember;

  /**
   * The parameters follow bind's lookup order, not the field order. The two ImageView parameters
   * share a type, so swapping them in the call would still compile but would bind each field to
   * the other's view.
   */
  private ActivityMemberRebateModifyFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View layoutGeneralMember,
      @NonNull View layoutActingMember,
      @NonNull ImageView ivActingMember,
      @NonNull ImageView ivGeneralMember) {
    this.rootView = rootView;
    this.ivActingMember = ivActingMember;
    this.ivGeneralMember = ivGeneralMember;
    this.layoutGeneralMember = layoutGeneralMember;
    this.layoutActingMember = layoutActingMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberRebateModifyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberRebateModifyFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_rebate_modify_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberRebateModifyFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutGeneralMember;
      // When several ids are absent, this order decides which one is reported: the first missing
      // among the general layout, acting layout, acting icon and general icon.
      View layoutGeneralMember = (View) ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneralMember == null) {
        break missingId;
      }

      id = R.id.layoutActingMember;
      View layoutActingMember = (View) ViewBindings.findChildViewById(rootView, id);
      if (layoutActingMember == null) {
        break missingId;
      }

      id = R.id.ivActingMember;
      // There is no explicit cast because findChildViewById is generic: the result is cast to
      // ImageView on assignment, and a view of another type at this id fails with
      // ClassCastException.
      ImageView ivActingMember = ViewBindings.findChildViewById(rootView, id);
      if (ivActingMember == null) {
        break missingId;
      }

      id = R.id.ivGeneralMember;
      ImageView ivGeneralMember = ViewBindings.findChildViewById(rootView, id);
      if (ivGeneralMember == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, which matches the lookup order
      // above.
      return new ActivityMemberRebateModifyFooterBinding((ConstraintLayout) rootView, layoutGeneralMember, layoutActingMember, ivActingMember, ivGeneralMember);
    }
    // Only a break reaches this line, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
