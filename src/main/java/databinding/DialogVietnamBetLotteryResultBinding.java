/*
 * Binds the dialog_vietnam_bet_lottery_result layout, where one child, tvBadge, is an included
 * layout with its own binding rather than a single widget. bind looks up tvBadge as a plain View
 * and passes it to DialogVietnamBetLotteryResultTvBadgeBinding.bind, then looks up the remaining
 * four children directly. Any failed lookup, here or inside the nested bind, ends in a
 * NullPointerException that names the missing ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the dialog_vietnam_bet_lottery_result layout: a ConstraintLayout holding tvBadge,
 * ivUrlDialog, tvTurnNum, tvClose, rvBetDetails.
 */
public final class DialogVietnamBetLotteryResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * A nested binding, not a view. Its getRoot is the included ConstraintLayout, and its fields
   * reach the badge's inner texts.
   */
  @NonNull
  public final DialogVietnamBetLotteryResultTvBadgeBinding tvBadge;

  @NonNull
  public final ImageView ivUrlDialog;

  @NonNull
  public final TextView tvTurnNum;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final RecyclerView rvBetDetails;

  private DialogVietnamBetLotteryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogVietnamBetLotteryResultTvBadgeBinding tvBadge,
      @NonNull ImageView ivUrlDialog,
      @NonNull TextView tvTurnNum,
      @NonNull TextView tvClose,
      @NonNull RecyclerView rvBetDetails) {
    this.rootView = rootView;
    this.tvBadge = tvBadge;
    this.ivUrlDialog = ivUrlDialog;
    this.tvTurnNum = tvTurnNum;
    this.tvClose = tvClose;
    this.rvBetDetails = rvBetDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVietnamBetLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVietnamBetLotteryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vietnam_bet_lottery_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is tvBadge, ivUrlDialog, tvTurnNum, tvClose, rvBetDetails. The earliest
   * missing one in that order is the ID reported.
   */
  @NonNull
  public static DialogVietnamBetLotteryResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBadge;
      // Taken as a plain View because the nested binding does its own cast to ConstraintLayout in
      // its bind.
      View tvBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeView == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if llItem, primaryText or
      // secondaryText is missing inside the badge. That exception propagates from here, naming the
      // inner ID rather than tvBadge.
      DialogVietnamBetLotteryResultTvBadgeBinding tvBadge = DialogVietnamBetLotteryResultTvBadgeBinding.bind(tvBadgeView);

      id = R.id.ivUrlDialog;
      ImageView ivUrlDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUrlDialog == null) {
        break missingId;
      }

      id = R.id.tvTurnNum;
      TextView tvTurnNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTurnNum == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.rvBetDetails;
      RecyclerView rvBetDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBetDetails == null) {
        break missingId;
      }

      // Runs only when the badge and all four direct children were found. rootView must be a
      // ConstraintLayout for this cast to succeed.
      return new DialogVietnamBetLotteryResultBinding((ConstraintLayout) rootView, tvBadge, ivUrlDialog, tvTurnNum, tvClose, rvBetDetails);
    }
    // Names only failures among this layout's direct lookups. Failures inside the badge are
    // reported by the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
