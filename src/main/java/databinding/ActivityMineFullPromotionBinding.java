/*
 * Binds activity_mine_full_promotion, pairing a nested header binding with six TextViews. bind
 * first resolves the menuHeader include and at once binds it through
 * ActivityMineFullPromotionMenuHeaderBinding.bind, then looks up the text fields in order. Any
 * missing id stops the chain and raises an exception naming it. Both inflate overloads end in
 * bind, so the same checks apply whether the tree is freshly inflated or already exists.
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
 * Binds the activity_mine_full_promotion layout: a ConstraintLayout holding menuHeader,
 * tvRegisterNum, tvBetNum, tvBetMoney, tvRechMoney, tvWinBetMoney, tvCommission.
 */
public final class ActivityMineFullPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Nested binding whose own fields (tvTitle, btnBack, spinnerDate and the toolBar alias) belong
   * to the included header, not to this layout's root.
   */
  @NonNull
  public final ActivityMineFullPromotionMenuHeaderBinding menuHeader;

  /**
   * The six TextView fields are all required; bind fails rather than leave any of them null.
   */
  @NonNull
  public final TextView tvRegisterNum;

  @NonNull
  public final TextView tvBetNum;

  @NonNull
  public final TextView tvBetMoney;

  @NonNull
  public final TextView tvRechMoney;

  @NonNull
  public final TextView tvWinBetMoney;

  @NonNull
  public final TextView tvCommission;

  private ActivityMineFullPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityMineFullPromotionMenuHeaderBinding menuHeader,
      @NonNull TextView tvRegisterNum,
      @NonNull TextView tvBetNum,
      @NonNull TextView tvBetMoney,
      @NonNull TextView tvRechMoney,
      @NonNull TextView tvWinBetMoney,
      @NonNull TextView tvCommission) {
    this.rootView = rootView;
    this.menuHeader = menuHeader;
    this.tvRegisterNum = tvRegisterNum;
    this.tvBetNum = tvBetNum;
    this.tvBetMoney = tvBetMoney;
    this.tvRechMoney = tvRechMoney;
    this.tvWinBetMoney = tvWinBetMoney;
    this.tvCommission = tvCommission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFullPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFullPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the layout's own root.
    // Attachment, when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_full_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFullPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is resolved first, so a missing include is reported before any of the text
      // views.
      id = R.id.menuHeader;
      View menuHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A missing header child such as
      // spinnerDate throws from inside this call with the header's id, and the text views here are
      // never searched.
      ActivityMineFullPromotionMenuHeaderBinding menuHeader = ActivityMineFullPromotionMenuHeaderBinding.bind(menuHeaderView);

      id = R.id.tvRegisterNum;
      TextView tvRegisterNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNum == null) {
        break missingId;
      }

      id = R.id.tvBetNum;
      TextView tvBetNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetNum == null) {
        break missingId;
      }

      id = R.id.tvBetMoney;
      TextView tvBetMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetMoney == null) {
        break missingId;
      }

      id = R.id.tvRechMoney;
      TextView tvRechMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRechMoney == null) {
        break missingId;
      }

      id = R.id.tvWinBetMoney;
      TextView tvWinBetMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinBetMoney == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root. The arguments follow the constructor's
      // order, where six same-typed TextViews could be swapped without any compile error.
      return new ActivityMineFullPromotionBinding((ConstraintLayout) rootView, menuHeader, tvRegisterNum, tvBetNum, tvBetMoney, tvRechMoney, tvWinBetMoney, tvCommission);
    }
    // Reached only through a break, with id still naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
