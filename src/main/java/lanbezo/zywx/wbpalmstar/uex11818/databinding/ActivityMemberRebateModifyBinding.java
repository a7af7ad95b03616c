/*
 * Binds the activity_member_rebate_modify layout, which joins two nested bindings (header and
 * footer) with four views looked up directly. bind walks the ids in a fixed order: header,
 * recyclerView, footer, contentLayout, btnOk, btnCancel. For header and footer it first finds the
 * container view and then calls the matching nested bind, so a view missing inside either one is
 * reported by that nested class rather than here. Any missing id at this level ends the walk with
 * a NullPointerException that names it.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the activity_member_rebate_modify layout: a ConstraintLayout holding header, recyclerView,
 * footer, contentLayout, btnOk, btnCancel.
 */
public final class ActivityMemberRebateModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Built from the child whose id is header, so the nested binding searches for its four views
   * only inside that subtree.
   */
  @NonNull
  public final ActivityMemberRebateModifyHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActivityMemberRebateModifyFooterBinding footer;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnCancel;

  private ActivityMemberRebateModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityMemberRebateModifyHeaderBinding header,
      @NonNull RecyclerView recyclerView,
      @NonNull ActivityMemberRebateModifyFooterBinding footer,
      @NonNull FrameLayout contentLayout,
      @NonNull Button btnOk,
      @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.footer = footer;
    this.contentLayout = contentLayout;
    this.btnOk = btnOk;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberRebateModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberRebateModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_rebate_modify, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberRebateModifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The nested bind runs before recyclerView is looked up, so a view missing inside the header
      // throws before any later id here is checked.
      ActivityMemberRebateModifyHeaderBinding header = ActivityMemberRebateModifyHeaderBinding.bind(headerView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.footer;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      // This requires the footer subtree to hold all four views that
      // ActivityMemberRebateModifyFooterBinding.bind looks for; otherwise the footer binding
      // throws instead of this class.
      ActivityMemberRebateModifyFooterBinding footer = ActivityMemberRebateModifyFooterBinding.bind(footerView);

      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Getting here means all six lookups returned non-null; the root cast also requires a
      // ConstraintLayout.
      return new ActivityMemberRebateModifyBinding((ConstraintLayout) rootView, header, recyclerView, footer, contentLayout, btnOk, btnCancel);
    }
    // Example: with header, recyclerView and footer present but contentLayout absent, id is
    // R.id.contentLayout here, and btnOk and btnCancel are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
