/*
 * Gives typed access to a lottery-result screen's root and its four required children: a
 * GameBetResultListView, a RecyclerView, a SmartRefreshLayout and a FrameLayout. inflate creates
 * the tree from the layout and passes it to bind. bind resolves the children one by one in a fixed
 * order and constructs the binding only when all four are found. The first absent id stops the
 * search and becomes the message of a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.view.GameBetResultListView;

/**
 * Binds the fragment_game_vietnam_lottery_result layout: a ConstraintLayout holding
 * gameBetResultListView, rvLotteryResult, refreshLayout, containerNoData.
 */
public final class FragmentGameVietnamLotteryResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final GameBetResultListView gameBetResultListView;

  @NonNull
  public final RecyclerView rvLotteryResult;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout containerNoData;

  private FragmentGameVietnamLotteryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameBetResultListView gameBetResultListView,
      @NonNull RecyclerView rvLotteryResult,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout containerNoData) {
    this.rootView = rootView;
    this.gameBetResultListView = gameBetResultListView;
    this.rvLotteryResult = rvLotteryResult;
    this.refreshLayout = refreshLayout;
    this.containerNoData = containerNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameVietnamLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameVietnamLotteryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent, while the attach step is left to the check below.
    View root = inflater.inflate(R.layout.fragment_game_vietnam_lottery_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameVietnamLotteryResultBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup fails and the code breaks out of the
    // labelled block, id still holds the view that was not found.
    int id;
    missingId: {
      id = R.id.gameBetResultListView;
      // The cast assumes the view under this id is a GameBetResultListView; a different view class
      // throws ClassCastException instead of the missing-view error.
      GameBetResultListView gameBetResultListView = (GameBetResultListView) ViewBindings.findChildViewById(rootView, id);
      if (gameBetResultListView == null) {
        break missingId;
      }

      id = R.id.rvLotteryResult;
      RecyclerView rvLotteryResult = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLotteryResult == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.containerNoData;
      FrameLayout containerNoData = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerNoData == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here even when
      // every child exists.
      return new FragmentGameVietnamLotteryResultBinding((ConstraintLayout) rootView, gameBetResultListView, rvLotteryResult, refreshLayout, containerNoData);
    }
    // Turns the numeric id into its resource name so the exception text identifies the view; a
    // missing rvLotteryResult, for example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
