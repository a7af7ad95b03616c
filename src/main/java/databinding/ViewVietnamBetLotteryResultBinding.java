/*
 * Resolves the ten views of the view_vietnam_bet_lottery_result layout into final fields. One of
 * them, includedLayout, is a nested binding for the included sub-layout rather than a plain view.
 * inflate creates the layout and passes its root to bind. bind looks up the ids in a fixed order,
 * hands the included part to ViewVietnamBetLotteryResultIncludedLayoutBinding.bind, and builds the
 * binding only when every lookup succeeds. A missing view ends in a NullPointerException that
 * names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the view_vietnam_bet_lottery_result layout: a ConstraintLayout holding titleText,
 * relativeThird, subtitleText, relativeSecond, relativeFirst, includedLayout, tvTurnNum,
 * ivUrlView, constraintContainer, listFirst.
 */
public final class ViewVietnamBetLotteryResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout relativeThird;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout relativeSecond;

  @NonNull
  public final RelativeLayout relativeFirst;

  /**
   * Not a View: callers reach the included layout's children through this nested binding, and its
   * root through includedLayout.getRoot().
   */
  @NonNull
  public final ViewVietnamBetLotteryResultIncludedLayoutBinding includedLayout;

  @NonNull
  public final TextView tvTurnNum;

  @NonNull
  public final ImageView ivUrlView;

  /**
   * Typed as ConstraintLayout like the root, but it is a separate child found by its own id.
   */
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final RecyclerView listFirst;

  private ViewVietnamBetLotteryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText,
      @NonNull RelativeLayout relativeThird,
      @NonNull TextView subtitleText,
      @NonNull RelativeLayout relativeSecond,
      @NonNull RelativeLayout relativeFirst,
      @NonNull ViewVietnamBetLotteryResultIncludedLayoutBinding includedLayout,
      @NonNull TextView tvTurnNum,
      @NonNull ImageView ivUrlView,
      @NonNull ConstraintLayout constraintContainer,
      @NonNull RecyclerView listFirst) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.relativeThird = relativeThird;
    this.subtitleText = subtitleText;
    this.relativeSecond = relativeSecond;
    this.relativeFirst = relativeFirst;
    this.includedLayout = includedLayout;
    this.tvTurnNum = tvTurnNum;
    this.ivUrlView = ivUrlView;
    this.constraintContainer = constraintContainer;
    this.listFirst = listFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVietnamBetLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVietnamBetLotteryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root. A true attachToParent
    // adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_vietnam_bet_lottery_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVietnamBetLotteryResultBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the error after the block names the first missing view.
    // Lookups go in the same order as the fields are declared.
    missingId: {
      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.relativeThird;
      RelativeLayout relativeThird = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeThird == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.relativeSecond;
      RelativeLayout relativeSecond = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeSecond == null) {
        break missingId;
      }

      id = R.id.relativeFirst;
      RelativeLayout relativeFirst = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeFirst == null) {
        break missingId;
      }

      id = R.id.includedLayout;
      // Held as a plain View because only its presence is checked here; its children are resolved
      // by the nested bind.
      View includedLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutView == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, the nested bind throws with that inner
      // id, and the lookups after this point never run. The outer error path is not used for that
      // failure.
      ViewVietnamBetLotteryResultIncludedLayoutBinding includedLayout = ViewVietnamBetLotteryResultIncludedLayoutBinding.bind(includedLayoutView);

      id = R.id.tvTurnNum;
      TextView tvTurnNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTurnNum == null) {
        break missingId;
      }

      id = R.id.ivUrlView;
      ImageView ivUrlView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUrlView == null) {
        break missingId;
      }

      id = R.id.constraintContainer;
      ConstraintLayout constraintContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.listFirst;
      RecyclerView listFirst = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listFirst == null) {
        break missingId;
      }

      // Reached only when all ten lookups and the nested bind have succeeded.
      return new ViewVietnamBetLotteryResultBinding((ConstraintLayout) rootView, titleText, relativeThird, subtitleText, relativeSecond, relativeFirst, includedLayout, tvTurnNum, ivUrlView, constraintContainer, listFirst);
    }
    // For example, if only listFirst is missing, the nine earlier lookups pass and this names
    // listFirst.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
