/*
 * Binds the included sub-layout that ViewVietnamBetLotteryResultBinding resolves by calling this
 * class's bind on the included view. inflate can also build the layout on its own. bind then finds
 * llItem, primaryText and secondaryText in that order, and throws, naming the first absent id, if
 * any is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the view_vietnam_bet_lottery_result_included_layout layout: a ConstraintLayout holding
 * llItem and its two title lines, primaryText and secondaryText.
 */
public final class ViewVietnamBetLotteryResultIncludedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final LinearLayout llItem;
  @NonNull
  public final TextView primaryText;
  @NonNull
  public final TextView secondaryText;

  private ViewVietnamBetLotteryResultIncludedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVietnamBetLotteryResultIncludedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVietnamBetLotteryResultIncludedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the code below, so true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_vietnam_bet_lottery_result_included_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVietnamBetLotteryResultIncludedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to that view's id, and the code
    // after the block turns it into a name.
    missingId: {
      id = R.id.llItem;
      LinearLayout llItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }
      id = R.id.secondaryText;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout. When called from the outer binding, that root is
      // the view found under the includedLayout id.
      return new ViewVietnamBetLotteryResultIncludedLayoutBinding((ConstraintLayout) rootView, llItem,
          primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
