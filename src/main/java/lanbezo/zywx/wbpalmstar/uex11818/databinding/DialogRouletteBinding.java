/*
 * Wraps the views of the dialog_roulette layout so callers reach them through typed final fields
 * instead of repeated lookups. Control runs one way: either inflate overload creates the layout's
 * root view, optionally adds it to a parent, and hands it to bind. bind looks up each of the
 * twenty-three child views by id and stops at the first one that is absent. Otherwise it passes
 * the root and all children to the private constructor. The resulting object holds no state beyond
 * those references, and getRoot returns the root that bind received.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette.RouletteActivityView;

import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the dialog_roulette layout: a ConstraintLayout holding rouletteView, tvSecondaryTitle,
 * tvSign, ivBg4, ivClose, clRoulette, clDetail, tvRewardMoneySign, tvRewardMoney, ivDetailBg,
 * ivDetailClose, ivMoneyIcon, tvMoneyDesc, tvPrize, ivDetailButton, tvDetail, progressIndicator,
 * tvDesc, cardWinningList, ivBanner, rvWinningList, tvTitle, recyclerView.
 */
public final class DialogRouletteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind casts
   * the root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final RouletteActivityView rouletteView;

  @NonNull
  public final TextView tvSecondaryTitle;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final ImageView ivBg4;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout clRoulette;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final TextView tvRewardMoneySign;

  @NonNull
  public final TextView tvRewardMoney;

  @NonNull
  public final ImageView ivDetailBg;

  @NonNull
  public final ImageView ivDetailClose;

  @NonNull
  public final ImageView ivMoneyIcon;

  @NonNull
  public final TextView tvMoneyDesc;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final ImageView ivDetailButton;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final CardView cardWinningList;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView rvWinningList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only way to obtain an instance; arguments arrive in the same order
   * bind looks the views up.
   */
  private DialogRouletteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RouletteActivityView rouletteView,
      @NonNull TextView tvSecondaryTitle,
      @NonNull TextView tvSign,
      @NonNull ImageView ivBg4,
      @NonNull ImageView ivClose,
      @NonNull ConstraintLayout clRoulette,
      @NonNull ConstraintLayout clDetail,
      @NonNull TextView tvRewardMoneySign,
      @NonNull TextView tvRewardMoney,
      @NonNull ImageView ivDetailBg,
      @NonNull ImageView ivDetailClose,
      @NonNull ImageView ivMoneyIcon,
      @NonNull TextView tvMoneyDesc,
      @NonNull TextView tvPrize,
      @NonNull ImageView ivDetailButton,
      @NonNull TextView tvDetail,
      @NonNull LinearProgressIndicator progressIndicator,
      @NonNull TextView tvDesc,
      @NonNull CardView cardWinningList,
      @NonNull ImageView ivBanner,
      @NonNull RecyclerView rvWinningList,
      @NonNull TextView tvTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.rouletteView = rouletteView;
    this.tvSecondaryTitle = tvSecondaryTitle;
    this.tvSign = tvSign;
    this.ivBg4 = ivBg4;
    this.ivClose = ivClose;
    this.clRoulette = clRoulette;
    this.clDetail = clDetail;
    this.tvRewardMoneySign = tvRewardMoneySign;
    this.tvRewardMoney = tvRewardMoney;
    this.ivDetailBg = ivDetailBg;
    this.ivDetailClose = ivDetailClose;
    this.ivMoneyIcon = ivMoneyIcon;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvPrize = tvPrize;
    this.ivDetailButton = ivDetailButton;
    this.tvDetail = tvDetail;
    this.progressIndicator = progressIndicator;
    this.tvDesc = tvDesc;
    this.cardWinningList = cardWinningList;
    this.ivBanner = ivBanner;
    this.rvWinningList = rvWinningList;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the exact view object that was passed to bind; no lookup happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment. Without a parent the
   * inflater ignores the root element's layout_ attributes, so the caller must supply layout
   * params when adding the root somewhere.
   */
  @NonNull
  public static DialogRouletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRouletteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params that
    // fit it. Attachment is always false here and is done separately below.
    View root = inflater.inflate(R.layout.dialog_roulette, parent, false);
    // Calling with attachToParent true and a null parent reaches parent.addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown with
    // the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static DialogRouletteBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, the break leaves it pointing at
    // that view, and the throw below uses it for the message.
    int id;
    // Labeled block: the only normal exit is the return at its end, and any break skips that
    // return and lands on the throw.
    missingId: {
      id = R.id.rouletteView;
      // findChildViewById searches the descendants of rootView, not rootView itself; the cast
      // throws ClassCastException if the view with this id has another class.
      RouletteActivityView rouletteView = (RouletteActivityView) ViewBindings.findChildViewById(rootView, id);
      if (rouletteView == null) {
        break missingId;
      }

      id = R.id.tvSecondaryTitle;
      TextView tvSecondaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryTitle == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.ivBg4;
      ImageView ivBg4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg4 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.clRoulette;
      ConstraintLayout clRoulette = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRoulette == null) {
        break missingId;
      }

      id = R.id.clDetail;
      ConstraintLayout clDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.tvRewardMoneySign;
      TextView tvRewardMoneySign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardMoneySign == null) {
        break missingId;
      }

      id = R.id.tvRewardMoney;
      TextView tvRewardMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardMoney == null) {
        break missingId;
      }

      id = R.id.ivDetailBg;
      ImageView ivDetailBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetailBg == null) {
        break missingId;
      }

      id = R.id.ivDetailClose;
      ImageView ivDetailClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetailClose == null) {
        break missingId;
      }

      id = R.id.ivMoneyIcon;
      ImageView ivMoneyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyIcon == null) {
        break missingId;
      }

      id = R.id.tvMoneyDesc;
      TextView tvMoneyDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      TextView tvPrize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.ivDetailButton;
      ImageView ivDetailButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetailButton == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.cardWinningList;
      CardView cardWinningList = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardWinningList == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rvWinningList;
      RecyclerView rvWinningList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWinningList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // recyclerView and rvWinningList are separate ids, each required, and both are
      // RecyclerViews.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-three children are found, so a root that is
      // not a ConstraintLayout fails here with ClassCastException instead of the missing-view
      // message.
      return new DialogRouletteBinding((ConstraintLayout) rootView, rouletteView, tvSecondaryTitle, tvSign, ivBg4, ivClose, clRoulette, clDetail, tvRewardMoneySign, tvRewardMoney, ivDetailBg, ivDetailClose, ivMoneyIcon, tvMoneyDesc, tvPrize, ivDetailButton, tvDetail, progressIndicator, tvDesc, cardWinningList, ivBanner, rvWinningList, tvTitle, recyclerView);
    }
    // Lookups run in field order, so only the first absent view is reported. If tvSign and tvPrize
    // were both absent, id still equals R.id.tvSign at the break, and the message names id/tvSign
    // in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
