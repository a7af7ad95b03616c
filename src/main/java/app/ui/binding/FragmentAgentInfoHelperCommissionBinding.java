/*
 * Exposes the fifty-four required child views of fragment_agent_info_helper_commission, under a
 * NestedScrollView root, as public final fields. inflate creates the tree and hands it to bind,
 * and bind can also wrap an already inflated tree. bind resolves every id in a fixed order and
 * either builds the object with all of them or throws a NullPointerException naming the first
 * absent id, so an instance never holds a null child. The fields are assigned once and carry no
 * other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the fragment_agent_info_helper_commission layout: a NestedScrollView around a
 * ConstraintLayout holding lnGroup0,
 * tvGroup0Coupon, tvTeamCommission, tvTeamAccumulatedCommission, tvTeamTodayCommission, tvLevelB1,
 * tvLevelC1C2, lineLeft, lineRight, tvLevelB2, tvLevelB3, tvLevelC3, tvGroup1Level1Win,
 * tvGroup1Level1Bet, tvGroup1Level2Win, tvGroup1Level2Desc, tvGroup1Level3Win, tvGroup1Level3Bet,
 * tvGroup1TeamA1, tvGroup1TeamB1, tvGroup1TeamA2, tvGroup1TeamB2, tvGroup1TeamA3, tvGroup1TeamB3,
 * tvGroup2Level1Win, tvGroup2Level2Win, tvGroup2Level3Win, tvGroup2Level1Desc, tvGroup2Level2Desc,
 * tvGroup2Level3Desc, tvEx, icBracket, icBracketLine, tvExp, icBracketLineBottom, icBracketBottom,
 * tvQa, lnQa, ln1Qa, tv1QaDec, ln2Qa, tv2QaDec, ln3Qa, tv3QaDec, tvQaLevelReward, tv1QaTitle,
 * tv2QaTitle, tv3QaTitle, ivCommission1, ivCommission2, ivCommission3, ivCommission4,
 * ivCommission5, ivCommission6.
 */
public final class FragmentAgentInfoHelperCommissionBinding implements ViewBinding {
  /**
   * Set from the cast in bind, so whatever tree is passed there must have a NestedScrollView as
   * its root.
   */
  @NonNull
  private final NestedScrollView rootView;
  /**
   * Declared as plain View, like lineLeft, lineRight, the ln and the icBracket fields, so the
   * layout may use any widget class for these ids without bind failing; callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View lnGroup0;

  /**
   * TextView fields are cast explicitly in bind, so if the layout puts, say, an ImageView under
   * this id, bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final TextView tvGroup0Coupon;

  @NonNull
  public final TextView tvTeamCommission;

  @NonNull
  public final TextView tvTeamAccumulatedCommission;

  @NonNull
  public final TextView tvTeamTodayCommission;

  @NonNull
  public final TextView tvLevelB1;

  @NonNull
  public final TextView tvLevelC1C2;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final TextView tvLevelB2;

  @NonNull
  public final TextView tvLevelB3;

  @NonNull
  public final TextView tvLevelC3;

  @NonNull
  public final TextView tvGroup1Level1Win;

  @NonNull
  public final TextView tvGroup1Level1Bet;

  @NonNull
  public final TextView tvGroup1Level2Win;

  @NonNull
  public final TextView tvGroup1Level2Desc;

  @NonNull
  public final TextView tvGroup1Level3Win;

  @NonNull
  public final TextView tvGroup1Level3Bet;

  @NonNull
  public final TextView tvGroup1TeamA1;

  @NonNull
  public final TextView tvGroup1TeamB1;

  @NonNull
  public final TextView tvGroup1TeamA2;

  @NonNull
  public final TextView tvGroup1TeamB2;

  @NonNull
  public final TextView tvGroup1TeamA3;

  @NonNull
  public final TextView tvGroup1TeamB3;

  @NonNull
  public final TextView tvGroup2Level1Win;

  @NonNull
  public final TextView tvGroup2Level2Win;

  @NonNull
  public final TextView tvGroup2Level3Win;

  @NonNull
  public final TextView tvGroup2Level1Desc;

  @NonNull
  public final TextView tvGroup2Level2Desc;

  @NonNull
  public final TextView tvGroup2Level3Desc;

  /**
   * tvEx and tvExp are distinct ids with separate lookups; mixing them up while editing the layout
   * makes bind report the other one as missing.
   */
  @NonNull
  public final TextView tvEx;

  @NonNull
  public final View icBracket;

  @NonNull
  public final View icBracketLine;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final View icBracketLineBottom;

  @NonNull
  public final View icBracketBottom;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final View lnQa;

  @NonNull
  public final View ln1Qa;

  @NonNull
  public final TextView tv1QaDec;

  @NonNull
  public final View ln2Qa;

  @NonNull
  public final TextView tv2QaDec;

  @NonNull
  public final View ln3Qa;

  @NonNull
  public final TextView tv3QaDec;

  @NonNull
  public final TextView tvQaLevelReward;

  @NonNull
  public final TextView tv1QaTitle;

  @NonNull
  public final TextView tv2QaTitle;

  @NonNull
  public final TextView tv3QaTitle;

  /**
   * The six ImageView fields follow the same rule as the TextView ones: an id that is present but
   * holds another widget class fails at the cast in bind.
   */
  @NonNull
  public final ImageView ivCommission1;

  @NonNull
  public final ImageView ivCommission2;

  @NonNull
  public final ImageView ivCommission3;

  @NonNull
  public final ImageView ivCommission4;

  @NonNull
  public final ImageView ivCommission5;

  @NonNull
  public final ImageView ivCommission6;

  /**
   * Arguments are positional and many share the TextView type, so this order must match the call
   * at the end of bind exactly; swapping two TextView arguments compiles and silently binds text
   * to the wrong field.
   */
  private FragmentAgentInfoHelperCommissionBinding(@NonNull NestedScrollView rootView,
      @NonNull View lnGroup0,
      @NonNull TextView tvGroup0Coupon,
      @NonNull TextView tvTeamCommission,
      @NonNull TextView tvTeamAccumulatedCommission,
      @NonNull TextView tvTeamTodayCommission,
      @NonNull TextView tvLevelB1,
      @NonNull TextView tvLevelC1C2,
      @NonNull View lineLeft,
      @NonNull View lineRight,
      @NonNull TextView tvLevelB2,
      @NonNull TextView tvLevelB3,
      @NonNull TextView tvLevelC3,
      @NonNull TextView tvGroup1Level1Win,
      @NonNull TextView tvGroup1Level1Bet,
      @NonNull TextView tvGroup1Level2Win,
      @NonNull TextView tvGroup1Level2Desc,
      @NonNull TextView tvGroup1Level3Win,
      @NonNull TextView tvGroup1Level3Bet,
      @NonNull TextView tvGroup1TeamA1,
      @NonNull TextView tvGroup1TeamB1,
      @NonNull TextView tvGroup1TeamA2,
      @NonNull TextView tvGroup1TeamB2,
      @NonNull TextView tvGroup1TeamA3,
      @NonNull TextView tvGroup1TeamB3,
      @NonNull TextView tvGroup2Level1Win,
      @NonNull TextView tvGroup2Level2Win,
      @NonNull TextView tvGroup2Level3Win,
      @NonNull TextView tvGroup2Level1Desc,
      @NonNull TextView tvGroup2Level2Desc,
      @NonNull TextView tvGroup2Level3Desc,
      @NonNull TextView tvEx,
      @NonNull View icBracket,
      @NonNull View icBracketLine,
      @NonNull TextView tvExp,
      @NonNull View icBracketLineBottom,
      @NonNull View icBracketBottom,
      @NonNull TextView tvQa,
      @NonNull View lnQa,
      @NonNull View ln1Qa,
      @NonNull TextView tv1QaDec,
      @NonNull View ln2Qa,
      @NonNull TextView tv2QaDec,
      @NonNull View ln3Qa,
      @NonNull TextView tv3QaDec,
      @NonNull TextView tvQaLevelReward,
      @NonNull TextView tv1QaTitle,
      @NonNull TextView tv2QaTitle,
      @NonNull TextView tv3QaTitle,
      @NonNull ImageView ivCommission1,
      @NonNull ImageView ivCommission2,
      @NonNull ImageView ivCommission3,
      @NonNull ImageView ivCommission4,
      @NonNull ImageView ivCommission5,
      @NonNull ImageView ivCommission6) {
    // Every field is final and set only here, so an instance keeps the same view objects for its
    // whole life.
    this.rootView = rootView;
    this.lnGroup0 = lnGroup0;
    this.tvGroup0Coupon = tvGroup0Coupon;
    this.tvTeamCommission = tvTeamCommission;
    this.tvTeamAccumulatedCommission = tvTeamAccumulatedCommission;
    this.tvTeamTodayCommission = tvTeamTodayCommission;
    this.tvLevelB1 = tvLevelB1;
    this.tvLevelC1C2 = tvLevelC1C2;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.tvLevelB2 = tvLevelB2;
    this.tvLevelB3 = tvLevelB3;
    this.tvLevelC3 = tvLevelC3;
    this.tvGroup1Level1Win = tvGroup1Level1Win;
    this.tvGroup1Level1Bet = tvGroup1Level1Bet;
    this.tvGroup1Level2Win = tvGroup1Level2Win;
    this.tvGroup1Level2Desc = tvGroup1Level2Desc;
    this.tvGroup1Level3Win = tvGroup1Level3Win;
    this.tvGroup1Level3Bet = tvGroup1Level3Bet;
    this.tvGroup1TeamA1 = tvGroup1TeamA1;
    this.tvGroup1TeamB1 = tvGroup1TeamB1;
    this.tvGroup1TeamA2 = tvGroup1TeamA2;
    this.tvGroup1TeamB2 = tvGroup1TeamB2;
    this.tvGroup1TeamA3 = tvGroup1TeamA3;
    this.tvGroup1TeamB3 = tvGroup1TeamB3;
    this.tvGroup2Level1Win = tvGroup2Level1Win;
    this.tvGroup2Level2Win = tvGroup2Level2Win;
    this.tvGroup2Level3Win = tvGroup2Level3Win;
    this.tvGroup2Level1Desc = tvGroup2Level1Desc;
    this.tvGroup2Level2Desc = tvGroup2Level2Desc;
    this.tvGroup2Level3Desc = tvGroup2Level3Desc;
    this.tvEx = tvEx;
    this.icBracket = icBracket;
    this.icBracketLine = icBracketLine;
    this.tvExp = tvExp;
    this.icBracketLineBottom = icBracketLineBottom;
    this.icBracketBottom = icBracketBottom;
    this.tvQa = tvQa;
    this.lnQa = lnQa;
    this.ln1Qa = ln1Qa;
    this.tv1QaDec = tv1QaDec;
    this.ln2Qa = ln2Qa;
    this.tv2QaDec = tv2QaDec;
    this.ln3Qa = ln3Qa;
    this.tv3QaDec = tv3QaDec;
    this.tvQaLevelReward = tvQaLevelReward;
    this.tv1QaTitle = tv1QaTitle;
    this.tv2QaTitle = tv2QaTitle;
    this.tv3QaTitle = tv3QaTitle;
    this.ivCommission1 = ivCommission1;
    this.ivCommission2 = ivCommission2;
    this.ivCommission3 = ivCommission3;
    this.ivCommission4 = ivCommission4;
    this.ivCommission5 = ivCommission5;
    this.ivCommission6 = ivCommission6;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Narrows ViewBinding's View return type to NestedScrollView, so callers need no cast for
    // scroll-view methods.
    return rootView;
  }

  @NonNull
  public static FragmentAgentInfoHelperCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters are applied and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentInfoHelperCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the inflater returns the NestedScrollView root rather than the parent,
    // which bind needs for its cast. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_agent_info_helper_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentInfoHelperCommissionBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup and read only after the labeled block, where it identifies the
    // lookup that came back null.
    int id;
    // A break always skips the return at the block's end and reaches the throw below; falling
    // through to that return always yields a complete binding.
    missingId: {
      // Lookups follow the field order. For example, if tvGroup0Coupon and tvQa are both missing,
      // the second lookup breaks out and only tvGroup0Coupon is reported; tvQa surfaces only after
      // the first is restored.
      id = R.id.lnGroup0;
      View lnGroup0 = (View) ViewBindings.findChildViewById(rootView, id);
      if (lnGroup0 == null) {
        break missingId;
      }

      id = R.id.tvGroup0Coupon;
      TextView tvGroup0Coupon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup0Coupon == null) {
        break missingId;
      }

      id = R.id.tvTeamCommission;
      TextView tvTeamCommission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamCommission == null) {
        break missingId;
      }

      id = R.id.tvTeamAccumulatedCommission;
      TextView tvTeamAccumulatedCommission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAccumulatedCommission == null) {
        break missingId;
      }

      id = R.id.tvTeamTodayCommission;
      TextView tvTeamTodayCommission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamTodayCommission == null) {
        break missingId;
      }

      id = R.id.tvLevelB1;
      TextView tvLevelB1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevelB1 == null) {
        break missingId;
      }

      id = R.id.tvLevelC1C2;
      TextView tvLevelC1C2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevelC1C2 == null) {
        break missingId;
      }

      id = R.id.lineLeft;
      View lineLeft = (View) ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.lineRight;
      View lineRight = (View) ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.tvLevelB2;
      TextView tvLevelB2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevelB2 == null) {
        break missingId;
      }

      id = R.id.tvLevelB3;
      TextView tvLevelB3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevelB3 == null) {
        break missingId;
      }

      id = R.id.tvLevelC3;
      TextView tvLevelC3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevelC3 == null) {
        break missingId;
      }

      // The Group1 and Group2 views are all TextViews, and each needs its own null check because
      // findChildViewById returns null when the id is absent under rootView.
      id = R.id.tvGroup1Level1Win;
      TextView tvGroup1Level1Win = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup1Level1Win == null) {
        break missingId;
      }

      id = R.id.tvGroup1Level1Bet;
      TextView tvGroup1Level1Bet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup1Level1Bet == null) {
        break missingId;
      }

      id = R.id.tvGroup1Level2Win;
      TextView tvGroup1Level2Win = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup1Level2Win == null) {
        break missingId;
      }

      id = R.id.tvGroup1Level2Desc;
      TextView tvGroup1Level2Desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup1Level2Desc == null) {
        break missingId;
      }

      id = R.id.tvGroup1Level3Win;
      TextView tvGroup1Level3Win = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup1Level3Win == null) {
        break missingId;
      }

      id = R.id.tvGroup1Level3Bet;
      TextView tvGroup1Level3Bet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup1Level3Bet == null) {
        break missingId;
      }

      id = R.id.tvGroup1TeamA1;
      TextView tvGroup1TeamA1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup1TeamA1 == null) {
        break missingId;
      }

      id = R.id.tvGroup1TeamB1;
      TextView tvGroup1TeamB1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup1TeamB1 == null) {
        break missingId;
      }

      id = R.id.tvGroup1TeamA2;
      TextView tvGroup1TeamA2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup1TeamA2 == null) {
        break missingId;
      }

      id = R.id.tvGroup1TeamB2;
      TextView tvGroup1TeamB2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup1TeamB2 == null) {
        break missingId;
      }

      id = R.id.tvGroup1TeamA3;
      TextView tvGroup1TeamA3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup1TeamA3 == null) {
        break missingId;
      }

      id = R.id.tvGroup1TeamB3;
      TextView tvGroup1TeamB3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup1TeamB3 == null) {
        break missingId;
      }

      id = R.id.tvGroup2Level1Win;
      TextView tvGroup2Level1Win = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup2Level1Win == null) {
        break missingId;
      }

      id = R.id.tvGroup2Level2Win;
      TextView tvGroup2Level2Win = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup2Level2Win == null) {
        break missingId;
      }

      id = R.id.tvGroup2Level3Win;
      TextView tvGroup2Level3Win = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup2Level3Win == null) {
        break missingId;
      }

      id = R.id.tvGroup2Level1Desc;
      TextView tvGroup2Level1Desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup2Level1Desc == null) {
        break missingId;
      }

      id = R.id.tvGroup2Level2Desc;
      TextView tvGroup2Level2Desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup2Level2Desc == null) {
        break missingId;
      }

      id = R.id.tvGroup2Level3Desc;
      TextView tvGroup2Level3Desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup2Level3Desc == null) {
        break missingId;
      }

      id = R.id.tvEx;
      TextView tvEx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEx == null) {
        break missingId;
      }

      // The icBracket views are cast only to View, so their lookups can fail only when the id is
      // absent, never because of the widget type.
      id = R.id.icBracket;
      View icBracket = (View) ViewBindings.findChildViewById(rootView, id);
      if (icBracket == null) {
        break missingId;
      }

      id = R.id.icBracketLine;
      View icBracketLine = (View) ViewBindings.findChildViewById(rootView, id);
      if (icBracketLine == null) {
        break missingId;
      }

      id = R.id.tvExp;
      TextView tvExp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.icBracketLineBottom;
      View icBracketLineBottom = (View) ViewBindings.findChildViewById(rootView, id);
      if (icBracketLineBottom == null) {
        break missingId;
      }

      id = R.id.icBracketBottom;
      View icBracketBottom = (View) ViewBindings.findChildViewById(rootView, id);
      if (icBracketBottom == null) {
        break missingId;
      }

      id = R.id.tvQa;
      TextView tvQa = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQa == null) {
        break missingId;
      }

      // lnQa, ln1Qa, ln2Qa and ln3Qa are each required, so a layout variant that does not show one
      // must keep it and hide it through visibility; removing it makes bind throw.
      id = R.id.lnQa;
      View lnQa = (View) ViewBindings.findChildViewById(rootView, id);
      if (lnQa == null) {
        break missingId;
      }

      id = R.id.ln1Qa;
      View ln1Qa = (View) ViewBindings.findChildViewById(rootView, id);
      if (ln1Qa == null) {
        break missingId;
      }

      id = R.id.tv1QaDec;
      TextView tv1QaDec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1QaDec == null) {
        break missingId;
      }

      id = R.id.ln2Qa;
      View ln2Qa = (View) ViewBindings.findChildViewById(rootView, id);
      if (ln2Qa == null) {
        break missingId;
      }

      id = R.id.tv2QaDec;
      TextView tv2QaDec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2QaDec == null) {
        break missingId;
      }

      id = R.id.ln3Qa;
      View ln3Qa = (View) ViewBindings.findChildViewById(rootView, id);
      if (ln3Qa == null) {
        break missingId;
      }

      id = R.id.tv3QaDec;
      TextView tv3QaDec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3QaDec == null) {
        break missingId;
      }

      id = R.id.tvQaLevelReward;
      TextView tvQaLevelReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQaLevelReward == null) {
        break missingId;
      }

      // The three title lookups come after tvQaLevelReward rather than next to their ln*Qa
      // containers, so a missing title is reported only once every Qa container and description
      // has been found.
      id = R.id.tv1QaTitle;
      TextView tv1QaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1QaTitle == null) {
        break missingId;
      }

      id = R.id.tv2QaTitle;
      TextView tv2QaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2QaTitle == null) {
        break missingId;
      }

      id = R.id.tv3QaTitle;
      TextView tv3QaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3QaTitle == null) {
        break missingId;
      }

      // The six image lookups come last, so a missing image is reported only after every text and
      // container view before it has been found.
      id = R.id.ivCommission1;
      ImageView ivCommission1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommission1 == null) {
        break missingId;
      }

      id = R.id.ivCommission2;
      ImageView ivCommission2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommission2 == null) {
        break missingId;
      }

      id = R.id.ivCommission3;
      ImageView ivCommission3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommission3 == null) {
        break missingId;
      }

      id = R.id.ivCommission4;
      ImageView ivCommission4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommission4 == null) {
        break missingId;
      }

      id = R.id.ivCommission5;
      ImageView ivCommission5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommission5 == null) {
        break missingId;
      }

      id = R.id.ivCommission6;
      ImageView ivCommission6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommission6 == null) {
        break missingId;
      }

      // The NestedScrollView cast runs after all fifty-four lookups, so a wrong root type shows up
      // as ClassCastException only when every child exists.
      return new FragmentAgentInfoHelperCommissionBinding((NestedScrollView) rootView, lnGroup0, tvGroup0Coupon, tvTeamCommission, tvTeamAccumulatedCommission, tvTeamTodayCommission, tvLevelB1, tvLevelC1C2, lineLeft, lineRight, tvLevelB2, tvLevelB3, tvLevelC3, tvGroup1Level1Win, tvGroup1Level1Bet, tvGroup1Level2Win, tvGroup1Level2Desc, tvGroup1Level3Win, tvGroup1Level3Bet, tvGroup1TeamA1, tvGroup1TeamB1, tvGroup1TeamA2, tvGroup1TeamB2, tvGroup1TeamA3, tvGroup1TeamB3, tvGroup2Level1Win, tvGroup2Level2Win, tvGroup2Level3Win, tvGroup2Level1Desc, tvGroup2Level2Desc, tvGroup2Level3Desc, tvEx, icBracket, icBracketLine, tvExp, icBracketLineBottom, icBracketBottom, tvQa, lnQa, ln1Qa, tv1QaDec, ln2Qa, tv2QaDec, ln3Qa, tv3QaDec, tvQaLevelReward, tv1QaTitle, tv2QaTitle, tv3QaTitle, ivCommission1, ivCommission2, ivCommission3, ivCommission4, ivCommission5, ivCommission6);
    }
    // getResourceName turns the int id into its package:type/entry name; for a missing
    // ivCommission6 the message ends in id/ivCommission6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
