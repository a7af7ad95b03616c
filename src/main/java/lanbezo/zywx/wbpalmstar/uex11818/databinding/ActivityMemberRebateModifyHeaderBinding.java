/*
 * Binds the activity_member_rebate_modify_header subtree, which is the header of
 * ActivityMemberRebateModifyBinding. bind finds btnBack, toolBar, tvTitle and rightView in that
 * order. It passes them, together with the root cast to ConstraintLayout, to the constructor. The
 * first missing id is reported in a NullPointerException.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the activity_member_rebate_modify_header layout: a ConstraintLayout holding btnBack.
 */
public final class ActivityMemberRebateModifyHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * This is an appcompat Toolbar found by its own id, unlike ActivityMemberHeaderSectionBinding,
   * whose toolBar field is the root itself.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class with id rightView satisfies bind.
   */
  @NonNull
  public final View rightView;

  @NonNull
  public final Button btnBack;

  /**
   * btnBack comes first to match bind's lookup order, not the order the fields are declared in.
   */
  private ActivityMemberRebateModifyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack,
      @NonNull Toolbar toolBar,
      @NonNull TextView tvTitle,
      @NonNull View rightView) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.rightView = rightView;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberRebateModifyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberRebateModifyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_rebate_modify_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberRebateModifyHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnBack is checked first, so if several views are absent the message names btnBack.
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The generic lookup casts on assignment: a view at this id that is not an appcompat Toolbar
      // throws ClassCastException rather than returning null.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rightView;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      return new ActivityMemberRebateModifyHeaderBinding((ConstraintLayout) rootView, btnBack, toolBar, tvTitle, rightView);
    }
    // id here is the one lookup that failed; the views checked after it were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
