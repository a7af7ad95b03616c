/*
 * Wraps an inflated activity_vip_relegation_details view tree so callers reach its twenty-five
 * child views through typed final fields instead of repeated id lookups. Both inflate overloads
 * build the tree from the layout resource and pass its root to bind. bind is the single place that
 * resolves each id, checks that the view exists and calls the private constructor. Fields are
 * assigned once in the constructor and never change, so a binding stays tied to the tree it was
 * made from. bind throws on the first id it cannot find rather than returning a partly filled
 * binding.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the activity_vip_relegation_details layout: a ConstraintLayout holding balanceText,
 * progress, nameText, resultText, footerText, timeText, amountText, subtitleText, titleText,
 * vRelegationRulesBg, extraText, oddsText, stakeText, countText, rankText, statusText, dateText,
 * hintText, noteText, valueText, labelText, dividerView, topView, endSpace, startSpace.
 */
public final class ActivityVipRelegationDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and handed out only through getRoot, which is how the
   * ViewBinding contract exposes it to callers.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so only View methods are reachable without a further cast; its lookup in
   * bind uses a View cast that cannot fail on type.
   */
  @NonNull
  public final View vRelegationRulesBg;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView oddsText;

  @NonNull
  public final TextView stakeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View topView;

  @NonNull
  public final View endSpace;

  @NonNull
  public final View startSpace;

  /**
   * Private, so instances come only from bind, which has already proved every argument non-null;
   * the body only stores each reference.
   */
  private ActivityVipRelegationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceText,
      @NonNull ProgressBar progress,
      @NonNull TextView nameText,
      @NonNull TextView resultText,
      @NonNull TextView footerText,
      @NonNull TextView timeText,
      @NonNull TextView amountText,
      @NonNull TextView subtitleText,
      @NonNull TextView titleText,
      @NonNull View vRelegationRulesBg,
      @NonNull TextView extraText,
      @NonNull TextView oddsText,
      @NonNull TextView stakeText,
      @NonNull TextView countText,
      @NonNull TextView rankText,
      @NonNull TextView statusText,
      @NonNull TextView dateText,
      @NonNull TextView hintText,
      @NonNull TextView noteText,
      @NonNull TextView valueText,
      @NonNull TextView labelText,
      @NonNull View dividerView,
      @NonNull View topView,
      @NonNull View endSpace,
      @NonNull View startSpace) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.progress = progress;
    this.nameText = nameText;
    this.resultText = resultText;
    this.footerText = footerText;
    this.timeText = timeText;
    this.amountText = amountText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.vRelegationRulesBg = vRelegationRulesBg;
    this.extraText = extraText;
    this.oddsText = oddsText;
    this.stakeText = stakeText;
    this.countText = countText;
    this.rankText = rankText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.hintText = hintText;
    this.noteText = noteText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.dividerView = dividerView;
    this.topView = topView;
    this.endSpace = endSpace;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so layout_*
   * attributes on the XML root are dropped until the view is added somewhere with its own params.
   */
  @NonNull
  public static ActivityVipRelegationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipRelegationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that suit the
    // parent's type while leaving the adding to the next step. Attaching by hand means the
    // returned root is the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_vip_relegation_details, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView is invoked on
    // null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipRelegationDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed, which the error path below reports.
    int id;
    // Each lookup either succeeds or breaks out to the code after the block, so reaching the
    // return means all twenty-five views were found. The label and the later String local share
    // the name missingId without clashing, because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.balanceText;
      // The search runs beneath rootView. If a view with this id exists but is not a TextView, the
      // cast throws ClassCastException instead of taking the break.
      TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.progress;
      // The lookups run in field order, so the first absent id in this sequence is the one
      // reported even when several are missing.
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vRelegationRulesBg;
      // Unlike the TextView lookups, this View cast accepts any view class the layout uses for
      // this id.
      View vRelegationRulesBg = (View) ViewBindings.findChildViewById(rootView, id);
      if (vRelegationRulesBg == null) {
        break missingId;
      }

      id = R.id.extraText;
      TextView extraText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.oddsText;
      TextView oddsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oddsText == null) {
        break missingId;
      }

      id = R.id.stakeText;
      TextView stakeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stakeText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.rankText;
      TextView rankText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = (View) ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = (View) ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.endSpace;
      View endSpace = (View) ViewBindings.findChildViewById(rootView, id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.startSpace;
      View startSpace = (View) ViewBindings.findChildViewById(rootView, id);
      if (startSpace == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // every lookup has already passed. Arguments must follow the constructor's parameter order
      // exactly. Many share the TextView type, so a swap would still compile but bind the wrong
      // views.
      return new ActivityVipRelegationDetailsBinding((ConstraintLayout) rootView, balanceText, progress, nameText, resultText, footerText, timeText, amountText, subtitleText, titleText, vRelegationRulesBg, extraText, oddsText, stakeText, countText, rankText, statusText, dateText, hintText, noteText, valueText, labelText, dividerView, topView, endSpace, startSpace);
    }
    // Worked case: if balanceText is found but progress is not, the break leaves id equal to
    // R.id.progress. getResourceName then yields that id's full package:type/entry name, which
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers see a missing layout view as the same
    // exception type as an ordinary null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
