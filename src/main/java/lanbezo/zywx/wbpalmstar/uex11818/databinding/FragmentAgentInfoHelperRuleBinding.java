/*
 * Binds the fragment_agent_info_helper_rule layout so code can reach its fifteen required child
 * views as final fields. Control passes from either inflate overload, which creates the root and
 * may add it to a parent, to bind. bind looks each id up in field order and stops at the first
 * absent one with a NullPointerException naming it. When all are present, bind casts the root to
 * ConstraintLayout and hands everything to the private constructor; getRoot later returns that
 * root.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the fragment_agent_info_helper_rule layout: a ConstraintLayout holding rule3Layout,
 * tvRule3, progressBar, tvProgressCount, tvEstimatedIncome, fragAgentInfoHelperRuleLevel,
 * ruleLayout, tvPlatformTip, ivBill, ivPromotion, tvPromotionDesc, image, tvRuleMore, tvLevelMore,
 * tvRuleNote.
 */
public final class FragmentAgentInfoHelperRuleBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final FrameLayout rule3Layout;

  @NonNull
  public final TextView tvRule3;

  /**
   * Named progressBar but typed SeekBar; bind's cast requires the layout to declare a SeekBar or a
   * subclass under this id.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView tvProgressCount;

  @NonNull
  public final TextView tvEstimatedIncome;

  /**
   * Typed plain View, so bind's cast accepts any view class for this id; callers needing a subtype
   * must cast themselves.
   */
  @NonNull
  public final View fragAgentInfoHelperRuleLevel;

  @NonNull
  public final FrameLayout ruleLayout;

  @NonNull
  public final TextView tvPlatformTip;

  @NonNull
  public final ImageView ivBill;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final TextView tvPromotionDesc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvRuleMore;

  @NonNull
  public final TextView tvLevelMore;

  @NonNull
  public final TextView tvRuleNote;

  /**
   * Private; only bind builds instances, after all fifteen lookups returned views.
   */
  private FragmentAgentInfoHelperRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout rule3Layout,
      @NonNull TextView tvRule3,
      @NonNull SeekBar progressBar,
      @NonNull TextView tvProgressCount,
      @NonNull TextView tvEstimatedIncome,
      @NonNull View fragAgentInfoHelperRuleLevel,
      @NonNull FrameLayout ruleLayout,
      @NonNull TextView tvPlatformTip,
      @NonNull ImageView ivBill,
      @NonNull ImageView ivPromotion,
      @NonNull TextView tvPromotionDesc,
      @NonNull ImageView image,
      @NonNull TextView tvRuleMore,
      @NonNull TextView tvLevelMore,
      @NonNull TextView tvRuleNote) {
    this.rootView = rootView;
    this.rule3Layout = rule3Layout;
    this.tvRule3 = tvRule3;
    this.progressBar = progressBar;
    this.tvProgressCount = tvProgressCount;
    this.tvEstimatedIncome = tvEstimatedIncome;
    this.fragAgentInfoHelperRuleLevel = fragAgentInfoHelperRuleLevel;
    this.ruleLayout = ruleLayout;
    this.tvPlatformTip = tvPlatformTip;
    this.ivBill = ivBill;
    this.ivPromotion = ivPromotion;
    this.tvPromotionDesc = tvPromotionDesc;
    this.image = image;
    this.tvRuleMore = tvRuleMore;
    this.tvLevelMore = tvLevelMore;
    this.tvRuleNote = tvRuleNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the returned binding's root belongs to no view
   * group yet.
   */
  @NonNull
  public static FragmentAgentInfoHelperRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentInfoHelperRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for it; the false keeps the
    // inflater from attaching, leaving that to addView below.
    View root = inflater.inflate(R.layout.fragment_agent_info_helper_rule, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows attachment, so a missing child still throws after the root has been added.
    return bind(root);
  }

  @NonNull
  public static FragmentAgentInfoHelperRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching; a null result breaks out here, skipping
    // the constructor call at the end.
    missingId: {
      id = R.id.rule3Layout;
      FrameLayout rule3Layout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rule3Layout == null) {
        break missingId;
      }

      id = R.id.tvRule3;
      TextView tvRule3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRule3 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SeekBar progressBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgressCount;
      TextView tvProgressCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCount == null) {
        break missingId;
      }

      id = R.id.tvEstimatedIncome;
      TextView tvEstimatedIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedIncome == null) {
        break missingId;
      }

      id = R.id.fragAgentInfoHelperRuleLevel;
      // The cast to View can never fail, so only a missing id stops bind at this step.
      View fragAgentInfoHelperRuleLevel = (View) ViewBindings.findChildViewById(rootView, id);
      if (fragAgentInfoHelperRuleLevel == null) {
        break missingId;
      }

      id = R.id.ruleLayout;
      FrameLayout ruleLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ruleLayout == null) {
        break missingId;
      }

      id = R.id.tvPlatformTip;
      TextView tvPlatformTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformTip == null) {
        break missingId;
      }

      id = R.id.ivBill;
      ImageView ivBill = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBill == null) {
        break missingId;
      }

      id = R.id.ivPromotion;
      ImageView ivPromotion = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.tvPromotionDesc;
      TextView tvPromotionDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDesc == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so the root itself cannot satisfy this or any
      // other lookup.
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvRuleMore;
      TextView tvRuleMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRuleMore == null) {
        break missingId;
      }

      id = R.id.tvLevelMore;
      TextView tvLevelMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevelMore == null) {
        break missingId;
      }

      id = R.id.tvRuleNote;
      TextView tvRuleNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRuleNote == null) {
        break missingId;
      }

      // The root cast comes last; a root of another class throws ClassCastException only after all
      // fifteen children were found.
      return new FragmentAgentInfoHelperRuleBinding((ConstraintLayout) rootView, rule3Layout, tvRule3, progressBar, tvProgressCount, tvEstimatedIncome, fragAgentInfoHelperRuleLevel, ruleLayout, tvPlatformTip, ivBill, ivPromotion, tvPromotionDesc, image, tvRuleMore, tvLevelMore, tvRuleNote);
    }
    // Example: if ruleLayout and tvRuleNote are both absent, the break at ruleLayout leaves id as
    // R.id.ruleLayout. The message names id/ruleLayout, and tvRuleNote is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
