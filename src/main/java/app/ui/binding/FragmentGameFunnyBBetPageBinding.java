/*
 * Exposes the views of the fragment_game_funny_b_bet_page layout, a screen built from custom
 * views, nested ConstraintLayouts, guidelines, image and text views. inflate creates the tree from
 * the layout and passes the root to bind, which resolves 33 child views one after another by id.
 * Each lookup must succeed and match its declared class; the first absent id stops the chain and
 * is reported in a NullPointerException, while a class mismatch surfaces as a ClassCastException.
 * Only a fully resolved set reaches the private constructor, so every public field of a returned
 * binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.CountDownTimerView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.ExtendableMenuButton;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.TelteVoBetView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.TelteVoChipAnimView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.TelteVoResultView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.TelteVoTitleBarView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.chip_b_type.TelteVoBBottomBarView;

/**
 * Binds the fragment_game_funny_b_bet_page layout: a ConstraintLayout holding
 * fgbbvPridaDorBottomBar, fgbvPridaDorView, fgtbvPridaDorTitleBar, clPridaDorBanned,
 * tvPridaDorBanned, tvPridaDorTurnNum, ctvPridaDorCountDown, fgrvPridaDorResult, vPridaDorChipFly,
 * tvPridaDorWinAmount, clPridaDorWinEffectLayout, ivPridaDorWinEffectLight, embPridaDorMenu,
 * vMenuMaskTop, vMenuMaskLeft, vMenuMaskBottom, vRoadMap, tvPridaDorBalance,
 * flPridaDorSvgaContainer, clPridaDorContent, guideDtTop, guideDtBottom, clPridaDorChipArea,
 * guideTop, guideBottom, guideChipTop, clPridaDorRoot, ivPridaDorTable, clFunnyBBetResultLayout,
 * spacePridaDor, ivPridaDorBowl, clPridaDorHeader, ivPridaDorWinEffect.
 */
public final class FragmentGameFunnyBBetPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * The layout must declare this id with this custom class or a subclass of it, otherwise the cast
   * in bind throws.
   */
  @NonNull
  public final TelteVoBBottomBarView fgbbvPridaDorBottomBar;

  @NonNull
  public final TelteVoBetView fgbvPridaDorView;

  @NonNull
  public final TelteVoTitleBarView fgtbvPridaDorTitleBar;

  /**
   * A nested container; its children, such as tvPridaDorBanned, are still found directly because
   * the lookup in bind searches the whole subtree of the root.
   */
  @NonNull
  public final ConstraintLayout clPridaDorBanned;

  @NonNull
  public final TextView tvPridaDorBanned;

  @NonNull
  public final TextView tvPridaDorTurnNum;

  /**
   * Another custom view type whose class must match the layout declaration for the cast in bind to
   * succeed.
   */
  @NonNull
  public final CountDownTimerView ctvPridaDorCountDown;

  @NonNull
  public final TelteVoResultView fgrvPridaDorResult;

  @NonNull
  public final TelteVoChipAnimView vPridaDorChipFly;

  @NonNull
  public final TextView tvPridaDorWinAmount;

  @NonNull
  public final ConstraintLayout clPridaDorWinEffectLayout;

  @NonNull
  public final ImageView ivPridaDorWinEffectLight;

  @NonNull
  public final ExtendableMenuButton embPridaDorMenu;

  /**
   * Typed as plain View, so any view class carrying this id is accepted; the same holds for the
   * other mask fields and vRoadMap.
   */
  @NonNull
  public final View vMenuMaskTop;

  @NonNull
  public final View vMenuMaskLeft;

  @NonNull
  public final View vMenuMaskBottom;

  @NonNull
  public final View vRoadMap;

  @NonNull
  public final TextView tvPridaDorBalance;

  @NonNull
  public final FrameLayout flPridaDorSvgaContainer;

  @NonNull
  public final ConstraintLayout clPridaDorContent;

  /**
   * Guideline is a ConstraintLayout helper that only positions siblings, yet it is still a
   * required view here and a missing one fails bind like any other.
   */
  @NonNull
  public final Guideline guideDtTop;

  @NonNull
  public final Guideline guideDtBottom;

  @NonNull
  public final ConstraintLayout clPridaDorChipArea;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideChipTop;

  /**
   * Despite being a root-like container, this is a child view; the root itself is held in
   * rootView, and the lookup in bind never matches the root.
   */
  @NonNull
  public final ConstraintLayout clPridaDorRoot;

  @NonNull
  public final ImageView ivPridaDorTable;

  @NonNull
  public final ConstraintLayout clFunnyBBetResultLayout;

  /**
   * This Space comes from androidx.legacy, so the layout must use that class, not
   * android.widget.Space, or the cast in bind throws.
   */
  @NonNull
  public final Space spacePridaDor;

  @NonNull
  public final ImageView ivPridaDorBowl;

  @NonNull
  public final ConstraintLayout clPridaDorHeader;

  @NonNull
  public final ImageView ivPridaDorWinEffect;

  /**
   * Parameters match the fields one to one and in the same order as the lookups in bind.
   */
  private FragmentGameFunnyBBetPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TelteVoBBottomBarView fgbbvPridaDorBottomBar,
      @NonNull TelteVoBetView fgbvPridaDorView,
      @NonNull TelteVoTitleBarView fgtbvPridaDorTitleBar,
      @NonNull ConstraintLayout clPridaDorBanned,
      @NonNull TextView tvPridaDorBanned,
      @NonNull TextView tvPridaDorTurnNum,
      @NonNull CountDownTimerView ctvPridaDorCountDown,
      @NonNull TelteVoResultView fgrvPridaDorResult,
      @NonNull TelteVoChipAnimView vPridaDorChipFly,
      @NonNull TextView tvPridaDorWinAmount,
      @NonNull ConstraintLayout clPridaDorWinEffectLayout,
      @NonNull ImageView ivPridaDorWinEffectLight,
      @NonNull ExtendableMenuButton embPridaDorMenu,
      @NonNull View vMenuMaskTop,
      @NonNull View vMenuMaskLeft,
      @NonNull View vMenuMaskBottom,
      @NonNull View vRoadMap,
      @NonNull TextView tvPridaDorBalance,
      @NonNull FrameLayout flPridaDorSvgaContainer,
      @NonNull ConstraintLayout clPridaDorContent,
      @NonNull Guideline guideDtTop,
      @NonNull Guideline guideDtBottom,
      @NonNull ConstraintLayout clPridaDorChipArea,
      @NonNull Guideline guideTop,
      @NonNull Guideline guideBottom,
      @NonNull Guideline guideChipTop,
      @NonNull ConstraintLayout clPridaDorRoot,
      @NonNull ImageView ivPridaDorTable,
      @NonNull ConstraintLayout clFunnyBBetResultLayout,
      @NonNull Space spacePridaDor,
      @NonNull ImageView ivPridaDorBowl,
      @NonNull ConstraintLayout clPridaDorHeader,
      @NonNull ImageView ivPridaDorWinEffect) {
    this.rootView = rootView;
    this.fgbbvPridaDorBottomBar = fgbbvPridaDorBottomBar;
    this.fgbvPridaDorView = fgbvPridaDorView;
    this.fgtbvPridaDorTitleBar = fgtbvPridaDorTitleBar;
    this.clPridaDorBanned = clPridaDorBanned;
    this.tvPridaDorBanned = tvPridaDorBanned;
    this.tvPridaDorTurnNum = tvPridaDorTurnNum;
    this.ctvPridaDorCountDown = ctvPridaDorCountDown;
    this.fgrvPridaDorResult = fgrvPridaDorResult;
    this.vPridaDorChipFly = vPridaDorChipFly;
    this.tvPridaDorWinAmount = tvPridaDorWinAmount;
    this.clPridaDorWinEffectLayout = clPridaDorWinEffectLayout;
    this.ivPridaDorWinEffectLight = ivPridaDorWinEffectLight;
    this.embPridaDorMenu = embPridaDorMenu;
    this.vMenuMaskTop = vMenuMaskTop;
    this.vMenuMaskLeft = vMenuMaskLeft;
    this.vMenuMaskBottom = vMenuMaskBottom;
    this.vRoadMap = vRoadMap;
    this.tvPridaDorBalance = tvPridaDorBalance;
    this.flPridaDorSvgaContainer = flPridaDorSvgaContainer;
    this.clPridaDorContent = clPridaDorContent;
    this.guideDtTop = guideDtTop;
    this.guideDtBottom = guideDtBottom;
    this.clPridaDorChipArea = clPridaDorChipArea;
    this.guideTop = guideTop;
    this.guideBottom = guideBottom;
    this.guideChipTop = guideChipTop;
    this.clPridaDorRoot = clPridaDorRoot;
    this.ivPridaDorTable = ivPridaDorTable;
    this.clFunnyBBetResultLayout = clFunnyBBetResultLayout;
    this.spacePridaDor = spacePridaDor;
    this.ivPridaDorBowl = ivPridaDorBowl;
    this.clPridaDorHeader = clPridaDorHeader;
    this.ivPridaDorWinEffect = ivPridaDorWinEffect;
  }

  /**
   * Returns the view passed to bind, which must already be a ConstraintLayout because bind casts
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from any parent and is not
   * attached.
   */
  @NonNull
  public static FragmentGameFunnyBBetPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameFunnyBBetPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Providing parent while passing false lets the inflated root take that parent's layout
    // parameters without being added; addView below attaches it only when asked, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_game_funny_b_bet_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameFunnyBBetPageBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that after any break it still names the id whose lookup
    // failed.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById returns null here and this first id is
      // the one reported.
      id = R.id.fgbbvPridaDorBottomBar;
      TelteVoBBottomBarView fgbbvPridaDorBottomBar = (TelteVoBBottomBarView) ViewBindings.findChildViewById(rootView, id);
      if (fgbbvPridaDorBottomBar == null) {
        break missingId;
      }

      id = R.id.fgbvPridaDorView;
      TelteVoBetView fgbvPridaDorView = (TelteVoBetView) ViewBindings.findChildViewById(rootView, id);
      if (fgbvPridaDorView == null) {
        break missingId;
      }

      id = R.id.fgtbvPridaDorTitleBar;
      TelteVoTitleBarView fgtbvPridaDorTitleBar = (TelteVoTitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (fgtbvPridaDorTitleBar == null) {
        break missingId;
      }

      // Nested containers and their contents are looked up separately from the root; if the same
      // id appeared twice, the first match in child order would be taken.
      id = R.id.clPridaDorBanned;
      ConstraintLayout clPridaDorBanned = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPridaDorBanned == null) {
        break missingId;
      }

      id = R.id.tvPridaDorBanned;
      TextView tvPridaDorBanned = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPridaDorBanned == null) {
        break missingId;
      }

      id = R.id.tvPridaDorTurnNum;
      TextView tvPridaDorTurnNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPridaDorTurnNum == null) {
        break missingId;
      }

      // Custom view lookups fail with ClassCastException rather than the missing-view exception
      // when the layout puts a different class under this id.
      id = R.id.ctvPridaDorCountDown;
      CountDownTimerView ctvPridaDorCountDown = (CountDownTimerView) ViewBindings.findChildViewById(rootView, id);
      if (ctvPridaDorCountDown == null) {
        break missingId;
      }

      id = R.id.fgrvPridaDorResult;
      TelteVoResultView fgrvPridaDorResult = (TelteVoResultView) ViewBindings.findChildViewById(rootView, id);
      if (fgrvPridaDorResult == null) {
        break missingId;
      }

      id = R.id.vPridaDorChipFly;
      TelteVoChipAnimView vPridaDorChipFly = (TelteVoChipAnimView) ViewBindings.findChildViewById(rootView, id);
      if (vPridaDorChipFly == null) {
        break missingId;
      }

      id = R.id.tvPridaDorWinAmount;
      TextView tvPridaDorWinAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPridaDorWinAmount == null) {
        break missingId;
      }

      id = R.id.clPridaDorWinEffectLayout;
      ConstraintLayout clPridaDorWinEffectLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPridaDorWinEffectLayout == null) {
        break missingId;
      }

      id = R.id.ivPridaDorWinEffectLight;
      ImageView ivPridaDorWinEffectLight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPridaDorWinEffectLight == null) {
        break missingId;
      }

      id = R.id.embPridaDorMenu;
      ExtendableMenuButton embPridaDorMenu = (ExtendableMenuButton) ViewBindings.findChildViewById(rootView, id);
      if (embPridaDorMenu == null) {
        break missingId;
      }

      // The View cast cannot fail, so only absence of the id makes this step break out.
      id = R.id.vMenuMaskTop;
      View vMenuMaskTop = (View) ViewBindings.findChildViewById(rootView, id);
      if (vMenuMaskTop == null) {
        break missingId;
      }

      id = R.id.vMenuMaskLeft;
      View vMenuMaskLeft = (View) ViewBindings.findChildViewById(rootView, id);
      if (vMenuMaskLeft == null) {
        break missingId;
      }

      id = R.id.vMenuMaskBottom;
      View vMenuMaskBottom = (View) ViewBindings.findChildViewById(rootView, id);
      if (vMenuMaskBottom == null) {
        break missingId;
      }

      id = R.id.vRoadMap;
      View vRoadMap = (View) ViewBindings.findChildViewById(rootView, id);
      if (vRoadMap == null) {
        break missingId;
      }

      id = R.id.tvPridaDorBalance;
      TextView tvPridaDorBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPridaDorBalance == null) {
        break missingId;
      }

      id = R.id.flPridaDorSvgaContainer;
      FrameLayout flPridaDorSvgaContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPridaDorSvgaContainer == null) {
        break missingId;
      }

      id = R.id.clPridaDorContent;
      ConstraintLayout clPridaDorContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPridaDorContent == null) {
        break missingId;
      }

      // Guidelines are checked for presence like visible views, so removing one from the layout
      // breaks bind even if nothing in code uses it.
      id = R.id.guideDtTop;
      Guideline guideDtTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideDtTop == null) {
        break missingId;
      }

      id = R.id.guideDtBottom;
      Guideline guideDtBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideDtBottom == null) {
        break missingId;
      }

      id = R.id.clPridaDorChipArea;
      ConstraintLayout clPridaDorChipArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPridaDorChipArea == null) {
        break missingId;
      }

      id = R.id.guideTop;
      Guideline guideTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.guideBottom;
      Guideline guideBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guideChipTop;
      Guideline guideChipTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideChipTop == null) {
        break missingId;
      }

      id = R.id.clPridaDorRoot;
      ConstraintLayout clPridaDorRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPridaDorRoot == null) {
        break missingId;
      }

      id = R.id.ivPridaDorTable;
      ImageView ivPridaDorTable = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPridaDorTable == null) {
        break missingId;
      }

      id = R.id.clFunnyBBetResultLayout;
      ConstraintLayout clFunnyBBetResultLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFunnyBBetResultLayout == null) {
        break missingId;
      }

      // Order matters only for which id is reported: with spacePridaDor and ivPridaDorBowl both
      // missing, the message names spacePridaDor because the chain stops at the first failure.
      id = R.id.spacePridaDor;
      Space spacePridaDor = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacePridaDor == null) {
        break missingId;
      }

      id = R.id.ivPridaDorBowl;
      ImageView ivPridaDorBowl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPridaDorBowl == null) {
        break missingId;
      }

      id = R.id.clPridaDorHeader;
      ConstraintLayout clPridaDorHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPridaDorHeader == null) {
        break missingId;
      }

      // Last lookup; passing it is the only way to reach the constructor call below.
      id = R.id.ivPridaDorWinEffect;
      ImageView ivPridaDorWinEffect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPridaDorWinEffect == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups succeed, so a wrong root class
      // is reported after the children are checked; argument order must match the constructor,
      // since many arguments share types such as ConstraintLayout, Guideline or ImageView.
      return new FragmentGameFunnyBBetPageBinding((ConstraintLayout) rootView, fgbbvPridaDorBottomBar, fgbvPridaDorView, fgtbvPridaDorTitleBar, clPridaDorBanned, tvPridaDorBanned, tvPridaDorTurnNum, ctvPridaDorCountDown, fgrvPridaDorResult, vPridaDorChipFly, tvPridaDorWinAmount, clPridaDorWinEffectLayout, ivPridaDorWinEffectLight, embPridaDorMenu, vMenuMaskTop, vMenuMaskLeft, vMenuMaskBottom, vRoadMap, tvPridaDorBalance, flPridaDorSvgaContainer, clPridaDorContent, guideDtTop, guideDtBottom, clPridaDorChipArea, guideTop, guideBottom, guideChipTop, clPridaDorRoot, ivPridaDorTable, clFunnyBBetResultLayout, spacePridaDor, ivPridaDorBowl, clPridaDorHeader, ivPridaDorWinEffect);
    }
    // Runs only after a break; getResourceName converts id into its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
