/*
 * Gives typed access to every child view of the dialog_deposit_promotion_specified_game layout, so
 * callers use fields instead of repeated ID searches. Both inflate methods end in bind, and
 * callers may also call bind directly with an already inflated root. bind looks up all 26 required
 * children in a fixed order, casts each to its declared type and hands them to the private
 * constructor. If any child is absent, bind throws a NullPointerException that names it, so every
 * binding it returns has all fields set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.tagview.TagView;

/**
 * Binds the dialog_deposit_promotion_specified_game layout: a ConstraintLayout holding btnClose,
 * tvTitle, tvSubTitle, tvRequired, tvRequiredVolume, tvAudit, tvAuditAmount, tvPromotionTypeTitle,
 * tvPromotionType, tvSubContent, tvThreePartGameTitle, tvLotteryTitle, line, lotteryTitleLayout,
 * viewThridGame, viewLotteryGame, threePartGameLayout, lotteryLayout, tvMaxAward, list,
 * threePartGameTagView, lotteryItemLayout, lotteryTagView, ivBrivoVikPic, threePartGameTitleLayout,
 * threePartGameItemLayout.
 */
public final class DialogDepositPromotionSpecifiedGameBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to ConstraintLayout. It is exposed only through getRoot, and
   * it is the view a caller attaches or shows.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * The first child bind looks up. When several children are missing, the error names the earliest
   * one in lookup order, not in field order.
   */
  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvRequiredVolume;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvAuditAmount;

  @NonNull
  public final TextView tvPromotionTypeTitle;

  @NonNull
  public final TextView tvPromotionType;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvThreePartGameTitle;

  @NonNull
  public final TextView tvLotteryTitle;

  /**
   * Typed as plain View, so only the base View API is available. The cast in bind accepts whatever
   * widget class the layout uses for this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout lotteryTitleLayout;

  @NonNull
  public final View viewThridGame;

  @NonNull
  public final View viewLotteryGame;

  @NonNull
  public final FrameLayout threePartGameLayout;

  @NonNull
  public final FrameLayout lotteryLayout;

  @NonNull
  public final TextView tvMaxAward;

  /**
   * Only the reference is kept here. The binding sets no adapter or layout manager, so the owning
   * screen must do that before the list shows rows.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * The BetMoneySettings type argument is checked only at compile time. bind casts the found view
   * without checking its element type, so what the tag view holds depends on the code that fills
   * it.
   */
  @NonNull
  public final TagView<RechargeConfigOutput.BetMoneySettings> threePartGameTagView;

  @NonNull
  public final FrameLayout lotteryItemLayout;

  @NonNull
  public final TagView<RechargeConfigOutput.BetMoneySettings> lotteryTagView;

  @NonNull
  public final ImageView ivBrivoVikPic;

  @NonNull
  public final FrameLayout threePartGameTitleLayout;

  @NonNull
  public final FrameLayout threePartGameItemLayout;

  /**
   * Private, so bind is the only way to create an instance. Each argument is stored unchanged, and
   * every one is non-null because bind checks each lookup before calling this.
   */
  private DialogDepositPromotionSpecifiedGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose,
      @NonNull TextView tvTitle,
      @NonNull TextView tvSubTitle,
      @NonNull TextView tvRequired,
      @NonNull TextView tvRequiredVolume,
      @NonNull TextView tvAudit,
      @NonNull TextView tvAuditAmount,
      @NonNull TextView tvPromotionTypeTitle,
      @NonNull TextView tvPromotionType,
      @NonNull TextView tvSubContent,
      @NonNull TextView tvThreePartGameTitle,
      @NonNull TextView tvLotteryTitle,
      @NonNull View line,
      @NonNull FrameLayout lotteryTitleLayout,
      @NonNull View viewThridGame,
      @NonNull View viewLotteryGame,
      @NonNull FrameLayout threePartGameLayout,
      @NonNull FrameLayout lotteryLayout,
      @NonNull TextView tvMaxAward,
      @NonNull RecyclerView list,
      @NonNull TagView<RechargeConfigOutput.BetMoneySettings> threePartGameTagView,
      @NonNull FrameLayout lotteryItemLayout,
      @NonNull TagView<RechargeConfigOutput.BetMoneySettings> lotteryTagView,
      @NonNull ImageView ivBrivoVikPic,
      @NonNull FrameLayout threePartGameTitleLayout,
      @NonNull FrameLayout threePartGameItemLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvRequired = tvRequired;
    this.tvRequiredVolume = tvRequiredVolume;
    this.tvAudit = tvAudit;
    this.tvAuditAmount = tvAuditAmount;
    this.tvPromotionTypeTitle = tvPromotionTypeTitle;
    this.tvPromotionType = tvPromotionType;
    this.tvSubContent = tvSubContent;
    this.tvThreePartGameTitle = tvThreePartGameTitle;
    this.tvLotteryTitle = tvLotteryTitle;
    this.line = line;
    this.lotteryTitleLayout = lotteryTitleLayout;
    this.viewThridGame = viewThridGame;
    this.viewLotteryGame = viewLotteryGame;
    this.threePartGameLayout = threePartGameLayout;
    this.lotteryLayout = lotteryLayout;
    this.tvMaxAward = tvMaxAward;
    this.list = list;
    this.threePartGameTagView = threePartGameTagView;
    this.lotteryItemLayout = lotteryItemLayout;
    this.lotteryTagView = lotteryTagView;
    this.ivBrivoVikPic = ivBrivoVikPic;
    this.threePartGameTitleLayout = threePartGameTitleLayout;
    this.threePartGameItemLayout = threePartGameItemLayout;
  }

  /**
   * Returns the same object that bind received, with the narrower ConstraintLayout type the
   * ViewBinding contract allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root's layout_ attributes then have no parent to
   * resolve against, so whoever adds the root later supplies its layout params.
   */
  @NonNull
  public static DialogDepositPromotionSpecifiedGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it. A
   * null parent is only valid with false.
   */
  @NonNull
  public static DialogDepositPromotionSpecifiedGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false here, so the inflater returns the layout root itself rather than the
    // parent. Passing the parent still lets the root get LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.dialog_deposit_promotion_specified_game, parent, false);
    // Attaching by hand after inflation keeps root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the required IDs, including a root inflated
   * elsewhere. Calling it twice on the same root returns two separate bindings that reference the
   * same views.
   */
  @NonNull
  public static DialogDepositPromotionSpecifiedGameBinding bind(@NonNull View rootView) {
    // Always holds the ID most recently requested. After a break it identifies the child that was
    // not found, which the error path then turns into a name.
    int id;
    // A labeled block acts as a single exit for failures. The only normal way out is the return at
    // the end of the block, and every break goes to the throw below.
    missingId: {
      // Setting id before each lookup is what makes the error message accurate. For example, if
      // btnClose is found but tvTitle is not, id equals R.id.tvTitle at the break.
      id = R.id.btnClose;
      // findChildViewById searches the children of rootView, so an ID on rootView itself is not
      // matched. A view with this ID but another class makes the cast throw ClassCastException,
      // not the missing-view error.
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      TextView tvRequired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tvRequiredVolume;
      TextView tvRequiredVolume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredVolume == null) {
        break missingId;
      }

      id = R.id.tvAudit;
      TextView tvAudit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudit == null) {
        break missingId;
      }

      id = R.id.tvAuditAmount;
      TextView tvAuditAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuditAmount == null) {
        break missingId;
      }

      id = R.id.tvPromotionTypeTitle;
      TextView tvPromotionTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvPromotionType;
      TextView tvPromotionType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionType == null) {
        break missingId;
      }

      id = R.id.tvSubContent;
      TextView tvSubContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tvThreePartGameTitle;
      TextView tvThreePartGameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThreePartGameTitle == null) {
        break missingId;
      }

      id = R.id.tvLotteryTitle;
      TextView tvLotteryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = (View) ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lotteryTitleLayout;
      FrameLayout lotteryTitleLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lotteryTitleLayout == null) {
        break missingId;
      }

      id = R.id.viewThridGame;
      View viewThridGame = (View) ViewBindings.findChildViewById(rootView, id);
      if (viewThridGame == null) {
        break missingId;
      }

      id = R.id.viewLotteryGame;
      View viewLotteryGame = (View) ViewBindings.findChildViewById(rootView, id);
      if (viewLotteryGame == null) {
        break missingId;
      }

      id = R.id.threePartGameLayout;
      FrameLayout threePartGameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (threePartGameLayout == null) {
        break missingId;
      }

      id = R.id.lotteryLayout;
      FrameLayout lotteryLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lotteryLayout == null) {
        break missingId;
      }

      id = R.id.tvMaxAward;
      TextView tvMaxAward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAward == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.threePartGameTagView;
      // An unchecked cast, because the generic type is erased at runtime. Only the raw TagView
      // class is verified here.
      TagView<RechargeConfigOutput.BetMoneySettings> threePartGameTagView = (TagView<RechargeConfigOutput.BetMoneySettings>) ViewBindings.findChildViewById(rootView, id);
      if (threePartGameTagView == null) {
        break missingId;
      }

      id = R.id.lotteryItemLayout;
      FrameLayout lotteryItemLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lotteryItemLayout == null) {
        break missingId;
      }

      id = R.id.lotteryTagView;
      TagView<RechargeConfigOutput.BetMoneySettings> lotteryTagView = (TagView<RechargeConfigOutput.BetMoneySettings>) ViewBindings.findChildViewById(rootView, id);
      if (lotteryTagView == null) {
        break missingId;
      }

      id = R.id.ivBrivoVikPic;
      ImageView ivBrivoVikPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBrivoVikPic == null) {
        break missingId;
      }

      id = R.id.threePartGameTitleLayout;
      FrameLayout threePartGameTitleLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (threePartGameTitleLayout == null) {
        break missingId;
      }

      id = R.id.threePartGameItemLayout;
      FrameLayout threePartGameItemLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (threePartGameItemLayout == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. Casting rootView throws ClassCastException if
      // the layout root is not a ConstraintLayout. The arguments follow the constructor's
      // parameter order.
      return new DialogDepositPromotionSpecifiedGameBinding((ConstraintLayout) rootView, btnClose, tvTitle, tvSubTitle, tvRequired, tvRequiredVolume, tvAudit, tvAuditAmount, tvPromotionTypeTitle, tvPromotionType, tvSubContent, tvThreePartGameTitle, tvLotteryTitle, line, lotteryTitleLayout, viewThridGame, viewLotteryGame, threePartGameLayout, lotteryLayout, tvMaxAward, list, threePartGameTagView, lotteryItemLayout, lotteryTagView, ivBrivoVikPic, threePartGameTitleLayout, threePartGameItemLayout);
    }
    // getResourceName turns the numeric ID into the package:type/entry form. A missing tvTitle,
    // for example, produces a message ending in ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a readable name is the signal for a missing required child.
    // Callers cannot get back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
