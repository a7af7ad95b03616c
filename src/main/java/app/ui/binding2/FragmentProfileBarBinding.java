/*
 * Wraps the inflated fragment_profile_bar view tree and exposes its avatar, two buttons, money
 * row, nickname and user ID texts, identity container, progress bar, VIP-level texts and icons,
 * and a set of plain View anchors, groups and backgrounds as non-null fields. Both inflate
 * overloads create the tree and pass its root to bind, the only path to an instance. bind runs
 * thirty-eight child lookups in a fixed order, and the first missing ID stops it with a
 * NullPointerException that names it. Each found view is cast to its field type, so a layout that
 * reuses an ID on a different widget class fails with ClassCastException instead.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip.UserIdentityContainerView;

import app.R;

/**
 * Binds the fragment_profile_bar layout: a ConstraintLayout holding ivAvatar, btnPrimaryAction,
 * ivMessage, btnSecondaryAction, ivRefreshMoney, layoutVipEntry, clProfileMoneyLayout, tvMoney,
 * tvNickname, viewUserIdentityContainer, tvUserId, tvMoneyTitle, ivCurrentVip, tvCurrentVipLevel,
 * ivNextVip, tvNextVipLevel, progressbar, tvVipGrowth, tvGrowthSeparator, tvNeedGrowth, tvVipTag,
 * tvVipTip, tvVipNote, ivVipMark, llVipLevelIcons, tvVipHint, viewBottom, vipOpenAnchor,
 * vipClosedAnchor, groupVip, groupVipTag, tvCurrency, groupVipProgress, groupVipMaxLevel,
 * viewProgressPointer, tvVipLevel, viewVipCardBackground, viewVipLevelBackground.
 */
public final class FragmentProfileBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores it only after casting the inflated root to ConstraintLayout,
   * which it does after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Typed as RoundedImageView from the makeramen library, so the layout must place that class or a
   * subclass under ivAvatar; a plain ImageView there throws ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final Button btnPrimaryAction;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final Button btnSecondaryAction;

  @NonNull
  public final ImageView ivRefreshMoney;

  /**
   * Typed only as View, so any widget class under layoutVipEntry satisfies bind; callers needing a
   * specific subclass must cast it themselves.
   */
  @NonNull
  public final View layoutVipEntry;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView; bind requires
   * ConstraintLayout or a subclass under this ID.
   */
  @NonNull
  public final ConstraintLayout clProfileMoneyLayout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNickname;

  /**
   * Cast to UserIdentityContainerView in bind, so the layout must declare exactly that class or a
   * subclass under viewUserIdentityContainer.
   */
  @NonNull
  public final UserIdentityContainerView viewUserIdentityContainer;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final ImageView ivCurrentVip;

  @NonNull
  public final TextView tvCurrentVipLevel;

  @NonNull
  public final ImageView ivNextVip;

  @NonNull
  public final TextView tvNextVipLevel;

  /**
   * Typed as ProgressBar, so the view under progressbar must be ProgressBar or a subclass.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvVipGrowth;

  @NonNull
  public final TextView tvGrowthSeparator;

  @NonNull
  public final TextView tvNeedGrowth;

  @NonNull
  public final TextView tvVipTag;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final TextView tvVipNote;

  @NonNull
  public final ImageView ivVipMark;

  /**
   * A LinearLayout, so bind rejects any other container class under llVipLevelIcons with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llVipLevelIcons;

  @NonNull
  public final TextView tvVipHint;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View vipOpenAnchor;

  @NonNull
  public final View vipClosedAnchor;

  /**
   * Like the other View-typed fields here, groupVip accepts any widget class, so changing its
   * class in the layout does not break bind.
   */
  @NonNull
  public final View groupVip;

  @NonNull
  public final View groupVipTag;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final View groupVipProgress;

  @NonNull
  public final View groupVipMaxLevel;

  @NonNull
  public final View viewProgressPointer;

  @NonNull
  public final TextView tvVipLevel;

  @NonNull
  public final View viewVipCardBackground;

  @NonNull
  public final View viewVipLevelBackground;

  /**
   * Private and called only from bind, after all thirty-eight lookups return non-null. The
   * parameters follow the same order as the lookups, which keeps each argument lined up with its
   * field.
   */
  private FragmentProfileBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar,
      @NonNull Button btnPrimaryAction,
      @NonNull ImageView ivMessage,
      @NonNull Button btnSecondaryAction,
      @NonNull ImageView ivRefreshMoney,
      @NonNull View layoutVipEntry,
      @NonNull ConstraintLayout clProfileMoneyLayout,
      @NonNull TextView tvMoney,
      @NonNull TextView tvNickname,
      @NonNull UserIdentityContainerView viewUserIdentityContainer,
      @NonNull TextView tvUserId,
      @NonNull TextView tvMoneyTitle,
      @NonNull ImageView ivCurrentVip,
      @NonNull TextView tvCurrentVipLevel,
      @NonNull ImageView ivNextVip,
      @NonNull TextView tvNextVipLevel,
      @NonNull ProgressBar progressbar,
      @NonNull TextView tvVipGrowth,
      @NonNull TextView tvGrowthSeparator,
      @NonNull TextView tvNeedGrowth,
      @NonNull TextView tvVipTag,
      @NonNull TextView tvVipTip,
      @NonNull TextView tvVipNote,
      @NonNull ImageView ivVipMark,
      @NonNull LinearLayout llVipLevelIcons,
      @NonNull TextView tvVipHint,
      @NonNull View viewBottom,
      @NonNull View vipOpenAnchor,
      @NonNull View vipClosedAnchor,
      @NonNull View groupVip,
      @NonNull View groupVipTag,
      @NonNull TextView tvCurrency,
      @NonNull View groupVipProgress,
      @NonNull View groupVipMaxLevel,
      @NonNull View viewProgressPointer, @NonNull TextView tvVipLevel,
      @NonNull View viewVipCardBackground, @NonNull View viewVipLevelBackground) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.btnPrimaryAction = btnPrimaryAction;
    this.ivMessage = ivMessage;
    this.btnSecondaryAction = btnSecondaryAction;
    this.ivRefreshMoney = ivRefreshMoney;
    this.layoutVipEntry = layoutVipEntry;
    this.clProfileMoneyLayout = clProfileMoneyLayout;
    this.tvMoney = tvMoney;
    this.tvNickname = tvNickname;
    this.viewUserIdentityContainer = viewUserIdentityContainer;
    this.tvUserId = tvUserId;
    this.tvMoneyTitle = tvMoneyTitle;
    this.ivCurrentVip = ivCurrentVip;
    this.tvCurrentVipLevel = tvCurrentVipLevel;
    this.ivNextVip = ivNextVip;
    this.tvNextVipLevel = tvNextVipLevel;
    this.progressbar = progressbar;
    this.tvVipGrowth = tvVipGrowth;
    this.tvGrowthSeparator = tvGrowthSeparator;
    this.tvNeedGrowth = tvNeedGrowth;
    this.tvVipTag = tvVipTag;
    this.tvVipTip = tvVipTip;
    this.tvVipNote = tvVipNote;
    this.ivVipMark = ivVipMark;
    this.llVipLevelIcons = llVipLevelIcons;
    this.tvVipHint = tvVipHint;
    this.viewBottom = viewBottom;
    this.vipOpenAnchor = vipOpenAnchor;
    this.vipClosedAnchor = vipClosedAnchor;
    this.groupVip = groupVip;
    this.groupVipTag = groupVipTag;
    this.tvCurrency = tvCurrency;
    this.groupVipProgress = groupVipProgress;
    this.groupVipMaxLevel = groupVipMaxLevel;
    this.viewProgressPointer = viewProgressPointer;
    this.tvVipLevel = tvVipLevel;
    this.viewVipCardBackground = viewVipCardBackground;
    this.viewVipLevelBackground = viewVipLevelBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // view stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; parent only supplies LayoutParams, and the explicit addView
    // below attaches the view on request. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBarBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID into id before searching, so a break leaves id on the first absent
    // view and later IDs are never searched. For example, if every view up to tvMoney is found but
    // tvNickname is missing, the exception names tvNickname even when views further down the list
    // are also missing.
    missingId: {
      id = R.id.ivAvatar;
      // Explicit casts like this one throw ClassCastException when the found view has another
      // class; that is a different failure from the null check that follows.
      RoundedImageView ivAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.btnPrimaryAction;
      Button btnPrimaryAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.btnSecondaryAction;
      Button btnSecondaryAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryAction == null) {
        break missingId;
      }

      id = R.id.ivRefreshMoney;
      ImageView ivRefreshMoney = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshMoney == null) {
        break missingId;
      }

      id = R.id.layoutVipEntry;
      View layoutVipEntry = (View) ViewBindings.findChildViewById(rootView, id);
      if (layoutVipEntry == null) {
        break missingId;
      }

      id = R.id.clProfileMoneyLayout;
      // This inner ConstraintLayout is looked up like any other child; it is not the root and is
      // not affected by the root cast at the end.
      ConstraintLayout clProfileMoneyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clProfileMoneyLayout == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.viewUserIdentityContainer;
      // Cast to UserIdentityContainerView; a view of another class under this ID fails here rather
      // than at the null check.
      UserIdentityContainerView viewUserIdentityContainer = (UserIdentityContainerView) ViewBindings.findChildViewById(rootView, id);
      if (viewUserIdentityContainer == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvMoneyTitle;
      TextView tvMoneyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.ivCurrentVip;
      ImageView ivCurrentVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentVip == null) {
        break missingId;
      }

      id = R.id.tvCurrentVipLevel;
      TextView tvCurrentVipLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVipLevel == null) {
        break missingId;
      }

      id = R.id.ivNextVip;
      ImageView ivNextVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNextVip == null) {
        break missingId;
      }

      id = R.id.tvNextVipLevel;
      TextView tvNextVipLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextVipLevel == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // The ProgressBar cast means a custom progress widget under this ID must extend ProgressBar
      // to pass.
      ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvVipGrowth;
      TextView tvVipGrowth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipGrowth == null) {
        break missingId;
      }

      id = R.id.tvGrowthSeparator;
      TextView tvGrowthSeparator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthSeparator == null) {
        break missingId;
      }

      id = R.id.tvNeedGrowth;
      TextView tvNeedGrowth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeedGrowth == null) {
        break missingId;
      }

      id = R.id.tvVipTag;
      TextView tvVipTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipTag == null) {
        break missingId;
      }

      id = R.id.tvVipTip;
      TextView tvVipTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      id = R.id.tvVipNote;
      TextView tvVipNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipNote == null) {
        break missingId;
      }

      id = R.id.ivVipMark;
      ImageView ivVipMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipMark == null) {
        break missingId;
      }

      id = R.id.llVipLevelIcons;
      // Cast to LinearLayout; another container class under llVipLevelIcons throws
      // ClassCastException.
      LinearLayout llVipLevelIcons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVipLevelIcons == null) {
        break missingId;
      }

      id = R.id.tvVipHint;
      TextView tvVipHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipHint == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = (View) ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.vipOpenAnchor;
      View vipOpenAnchor = (View) ViewBindings.findChildViewById(rootView, id);
      if (vipOpenAnchor == null) {
        break missingId;
      }

      id = R.id.vipClosedAnchor;
      View vipClosedAnchor = (View) ViewBindings.findChildViewById(rootView, id);
      if (vipClosedAnchor == null) {
        break missingId;
      }

      id = R.id.groupVip;
      // A cast to View never fails, so for groupVip and the other View-typed lookups only absence
      // stops bind.
      View groupVip = (View) ViewBindings.findChildViewById(rootView, id);
      if (groupVip == null) {
        break missingId;
      }

      id = R.id.groupVipTag;
      View groupVipTag = (View) ViewBindings.findChildViewById(rootView, id);
      if (groupVipTag == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.groupVipProgress;
      View groupVipProgress = (View) ViewBindings.findChildViewById(rootView, id);
      if (groupVipProgress == null) {
        break missingId;
      }

      id = R.id.groupVipMaxLevel;
      View groupVipMaxLevel = (View) ViewBindings.findChildViewById(rootView, id);
      if (groupVipMaxLevel == null) {
        break missingId;
      }

      id = R.id.viewProgressPointer;
      View viewProgressPointer = (View) ViewBindings.findChildViewById(rootView, id);
      if (viewProgressPointer == null) {
        break missingId;
      }

      id = R.id.tvVipLevel;
      // No explicit cast is written, but findChildViewById is generic, so assigning the result to
      // TextView inserts the same check. A view of another class under tvVipLevel still throws
      // ClassCastException.
      TextView tvVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLevel == null) {
        break missingId;
      }
      id = R.id.viewVipCardBackground;
      // Both background views are assigned to View without a cast, so any widget class under these
      // IDs passes; only a missing ID stops bind.
      View viewVipCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewVipCardBackground == null) {
        break missingId;
      }
      id = R.id.viewVipLevelBackground;
      View viewVipLevelBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewVipLevelBackground == null) {
        break missingId;
      }
      // The root cast happens only after all thirty-eight children are found, so a layout with
      // every ID but a non-ConstraintLayout root fails here with ClassCastException.
      return new FragmentProfileBarBinding((ConstraintLayout) rootView, ivAvatar, btnPrimaryAction, ivMessage, btnSecondaryAction, ivRefreshMoney, layoutVipEntry, clProfileMoneyLayout, tvMoney, tvNickname, viewUserIdentityContainer, tvUserId, tvMoneyTitle, ivCurrentVip, tvCurrentVipLevel, ivNextVip, tvNextVipLevel, progressbar, tvVipGrowth, tvGrowthSeparator, tvNeedGrowth, tvVipTag, tvVipTip, tvVipNote, ivVipMark, llVipLevelIcons, tvVipHint, viewBottom, vipOpenAnchor, vipClosedAnchor, groupVip, groupVipTag, tvCurrency, groupVipProgress, groupVipMaxLevel, viewProgressPointer, tvVipLevel, viewVipCardBackground, viewVipLevelBackground);
    }
    // Reached only through a break. getResourceName turns the ID left in id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
