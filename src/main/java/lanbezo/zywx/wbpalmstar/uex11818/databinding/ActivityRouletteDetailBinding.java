/*
 * Collects the child views of the activity_roulette_detail layout into typed fields. These include
 * a custom roulette view, a RecyclerView subclass and a nested binding for an included list
 * layout. Either inflate overload creates the tree and passes its root to bind, which resolves 37
 * ids in a fixed order. Only if all are found does the private constructor run, so no field of an
 * instance is null. The view under the id list is handed to
 * ActivityRouletteDetailListBinding.bind, and the binding it returns is stored instead of the raw
 * view.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.UntouchableRecyclerView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette.RouletteActivityView;

import com.google.android.material.tabs.TabLayout;
import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the activity_roulette_detail layout: a ConstraintLayout holding tvPrize, rouletteView,
 * tvAwardRecord, tvSign, tvWithdraw, progressReward, llNoData, tvActivityDesc, tvRewardLimit,
 * vClickEffect, vFinger, tvDeadline, tvRuleContent, tvActivityInformation, rvInformation,
 * vStatusBar, ivBackground, ivBack, ivRule, vAgentInviteStroke, ivBanner, tvDesc2, vInvite,
 * ivInvite, llTabs, tvMyDetails, cvInformation, ivNoData, tvNoData, vRule, vRuleLineStart,
 * vRuleLineEnd, tvRuleTitle, clTopInfo, scrollView, tab, list.
 */
public final class ActivityRouletteDetailBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to ConstraintLayout. It is also the container whose subtrees are
   * searched for all 37 ids.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView tvPrize;

  /**
   * Typed as the app's RouletteActivityView. bind's cast requires the element under this id to be
   * that class or a subclass of it.
   */
  @NonNull
  public final RouletteActivityView rouletteView;

  @NonNull
  public final TextView tvAwardRecord;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Kept as the Material Components LinearProgressIndicator, so its progress methods are available
   * without casting.
   */
  @NonNull
  public final LinearProgressIndicator progressReward;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView tvActivityDesc;

  @NonNull
  public final TextView tvRewardLimit;

  @NonNull
  public final View vClickEffect;

  @NonNull
  public final View vFinger;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvActivityInformation;

  /**
   * Declared as UntouchableRecyclerView, not plain RecyclerView. bind fails with
   * ClassCastException if the layout holds an ordinary RecyclerView under this id.
   */
  @NonNull
  public final UntouchableRecyclerView rvInformation;

  /**
   * A FrameLayout, so children can be added to it. The binding itself adds none.
   */
  @NonNull
  public final FrameLayout vStatusBar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final View vAgentInviteStroke;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final View vInvite;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final TextView tvMyDetails;

  @NonNull
  public final CardView cvInformation;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final View vRule;

  @NonNull
  public final View vRuleLineStart;

  @NonNull
  public final View vRuleLineEnd;

  @NonNull
  public final TextView tvRuleTitle;

  /**
   * A ConstraintLayout nested inside the root. It is a separate element from rootView, found by id
   * among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout clTopInfo;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The Material TabLayout is a separate field from llTabs, which is a LinearLayout. bind requires
   * both ids to exist.
   */
  @NonNull
  public final TabLayout tab;

  /**
   * Not a view but the binding for the included list layout. Its inner views are reached through
   * that object's own fields.
   */
  @NonNull
  public final ActivityRouletteDetailListBinding list;

  /**
   * Private, so bind is the only source of instances. It just stores the 38 references: the root,
   * 36 views and the nested binding.
   */
  private ActivityRouletteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPrize,
      @NonNull RouletteActivityView rouletteView,
      @NonNull TextView tvAwardRecord,
      @NonNull TextView tvSign,
      @NonNull TextView tvWithdraw,
      @NonNull LinearProgressIndicator progressReward,
      @NonNull LinearLayout llNoData,
      @NonNull TextView tvActivityDesc,
      @NonNull TextView tvRewardLimit,
      @NonNull View vClickEffect,
      @NonNull View vFinger,
      @NonNull TextView tvDeadline,
      @NonNull TextView tvRuleContent,
      @NonNull TextView tvActivityInformation,
      @NonNull UntouchableRecyclerView rvInformation,
      @NonNull FrameLayout vStatusBar,
      @NonNull ImageView ivBackground,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivRule,
      @NonNull View vAgentInviteStroke,
      @NonNull ImageView ivBanner,
      @NonNull TextView tvDesc2,
      @NonNull View vInvite,
      @NonNull ImageView ivInvite,
      @NonNull LinearLayout llTabs,
      @NonNull TextView tvMyDetails,
      @NonNull CardView cvInformation,
      @NonNull ImageView ivNoData,
      @NonNull TextView tvNoData,
      @NonNull View vRule,
      @NonNull View vRuleLineStart,
      @NonNull View vRuleLineEnd,
      @NonNull TextView tvRuleTitle,
      @NonNull ConstraintLayout clTopInfo,
      @NonNull NestedScrollView scrollView,
      @NonNull TabLayout tab,
      @NonNull ActivityRouletteDetailListBinding list) {
    this.rootView = rootView;
    this.tvPrize = tvPrize;
    this.rouletteView = rouletteView;
    this.tvAwardRecord = tvAwardRecord;
    this.tvSign = tvSign;
    this.tvWithdraw = tvWithdraw;
    this.progressReward = progressReward;
    this.llNoData = llNoData;
    this.tvActivityDesc = tvActivityDesc;
    this.tvRewardLimit = tvRewardLimit;
    this.vClickEffect = vClickEffect;
    this.vFinger = vFinger;
    this.tvDeadline = tvDeadline;
    this.tvRuleContent = tvRuleContent;
    this.tvActivityInformation = tvActivityInformation;
    this.rvInformation = rvInformation;
    this.vStatusBar = vStatusBar;
    this.ivBackground = ivBackground;
    this.ivBack = ivBack;
    this.ivRule = ivRule;
    this.vAgentInviteStroke = vAgentInviteStroke;
    this.ivBanner = ivBanner;
    this.tvDesc2 = tvDesc2;
    this.vInvite = vInvite;
    this.ivInvite = ivInvite;
    this.llTabs = llTabs;
    this.tvMyDetails = tvMyDetails;
    this.cvInformation = cvInformation;
    this.ivNoData = ivNoData;
    this.tvNoData = tvNoData;
    this.vRule = vRule;
    this.vRuleLineStart = vRuleLineStart;
    this.vRuleLineEnd = vRuleLineEnd;
    this.tvRuleTitle = tvRuleTitle;
    this.clTopInfo = clTopInfo;
    this.scrollView = scrollView;
    this.tab = tab;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received. The scroll view, tabs and nested list all sit beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityRouletteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The root is returned detached, and its layout_
    // attributes give no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouletteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false, so LayoutInflater returns the layout root, which is what
    // bind must receive. The parent, if non-null, only provides layout params.
    View root = inflater.inflate(R.layout.activity_roulette_detail, parent, false);
    if (attachToParent) {
      // Manual attach. Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouletteDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still carries the failing id, which
    // the code after the block turns into a name.
    int id;
    missingId: {
      id = R.id.tvPrize;
      // findChildViewById looks through the subtrees under rootView, not rootView itself. An id
      // placed on the root element would therefore be reported as missing.
      TextView tvPrize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.rouletteView;
      // The cast runs before the null check. A different view class under this id throws
      // ClassCastException rather than reaching the missing-view message.
      RouletteActivityView rouletteView = (RouletteActivityView) ViewBindings.findChildViewById(rootView, id);
      if (rouletteView == null) {
        break missingId;
      }

      id = R.id.tvAwardRecord;
      TextView tvAwardRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwardRecord == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.progressReward;
      LinearProgressIndicator progressReward = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressReward == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.tvActivityDesc;
      TextView tvActivityDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDesc == null) {
        break missingId;
      }

      id = R.id.tvRewardLimit;
      TextView tvRewardLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardLimit == null) {
        break missingId;
      }

      id = R.id.vClickEffect;
      // The cast to View succeeds for any found view, so for this id bind checks only presence,
      // not class.
      View vClickEffect = (View) ViewBindings.findChildViewById(rootView, id);
      if (vClickEffect == null) {
        break missingId;
      }

      id = R.id.vFinger;
      View vFinger = (View) ViewBindings.findChildViewById(rootView, id);
      if (vFinger == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      TextView tvDeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvRuleContent;
      TextView tvRuleContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      id = R.id.tvActivityInformation;
      TextView tvActivityInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivityInformation == null) {
        break missingId;
      }

      // Order decides the report. If both rvInformation and tab were missing, the break happens
      // here and the message names rvInformation, since tab is checked later.
      id = R.id.rvInformation;
      UntouchableRecyclerView rvInformation = (UntouchableRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvInformation == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      FrameLayout vStatusBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRule;
      ImageView ivRule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.vAgentInviteStroke;
      View vAgentInviteStroke = (View) ViewBindings.findChildViewById(rootView, id);
      if (vAgentInviteStroke == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.vInvite;
      View vInvite = (View) ViewBindings.findChildViewById(rootView, id);
      if (vInvite == null) {
        break missingId;
      }

      id = R.id.ivInvite;
      ImageView ivInvite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.llTabs;
      LinearLayout llTabs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.tvMyDetails;
      TextView tvMyDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyDetails == null) {
        break missingId;
      }

      id = R.id.cvInformation;
      // Any subclass of the androidx CardView, such as a Material card view, passes this cast.
      CardView cvInformation = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvInformation == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      // llNoData, ivNoData and tvNoData are looked up independently, so each of the three must
      // exist for bind to succeed.
      TextView tvNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.vRule;
      View vRule = (View) ViewBindings.findChildViewById(rootView, id);
      if (vRule == null) {
        break missingId;
      }

      id = R.id.vRuleLineStart;
      View vRuleLineStart = (View) ViewBindings.findChildViewById(rootView, id);
      if (vRuleLineStart == null) {
        break missingId;
      }

      id = R.id.vRuleLineEnd;
      View vRuleLineEnd = (View) ViewBindings.findChildViewById(rootView, id);
      if (vRuleLineEnd == null) {
        break missingId;
      }

      id = R.id.tvRuleTitle;
      TextView tvRuleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.clTopInfo;
      ConstraintLayout clTopInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTopInfo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.list;
      // The root of the included layout carries the id list. It is fetched as a plain View because
      // the nested binding, not this class, checks the views inside it.
      View listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      // Called inside the labelled block with no catch, so any exception from binding the included
      // layout propagates to this method's caller unchanged. It does not pass through the
      // missing-id path.
      ActivityRouletteDetailListBinding list = ActivityRouletteDetailListBinding.bind(listView);

      // Reached only after all 37 lookups and the nested bind have succeeded. The ConstraintLayout
      // cast of rootView is the final check.
      return new ActivityRouletteDetailBinding((ConstraintLayout) rootView, tvPrize, rouletteView, tvAwardRecord, tvSign, tvWithdraw, progressReward, llNoData, tvActivityDesc, tvRewardLimit, vClickEffect, vFinger, tvDeadline, tvRuleContent, tvActivityInformation, rvInformation, vStatusBar, ivBackground, ivBack, ivRule, vAgentInviteStroke, ivBanner, tvDesc2, vInvite, ivInvite, llTabs, tvMyDetails, cvInformation, ivNoData, tvNoData, vRule, vRuleLineStart, vRuleLineEnd, tvRuleTitle, clTopInfo, scrollView, tab, list);
    }
    // Converts the failing id to its resource name in package:id/entry form, for example one
    // ending in id/tvNoData when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull return contract holds. Callers learn only
    // the first missing id, not every absent one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
