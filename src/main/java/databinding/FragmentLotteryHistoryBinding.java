/*
 * Binds a history panel whose root is an ExpandableLayout rather than a ConstraintLayout, and
 * exposes a RecyclerView, an ImageView and two TextViews. inflate produces the view tree and bind
 * resolves the four children in order. The binding is constructed only when every child is
 * present; otherwise bind throws a NullPointerException carrying the first missing id's name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binds the fragment_lottery_history layout: a ExpandableLayout holding itemList, ivUrl,
 * tvOtherHistory, tvMessageNoData.
 */
public final class FragmentLotteryHistoryBinding implements ViewBinding {
  @NonNull
  private final ExpandableLayout rootView;
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final TextView tvOtherHistory;

  @NonNull
  public final TextView tvMessageNoData;

  private FragmentLotteryHistoryBinding(@NonNull ExpandableLayout rootView,
      @NonNull RecyclerView itemList,
      @NonNull ImageView ivUrl,
      @NonNull TextView tvOtherHistory,
      @NonNull TextView tvMessageNoData) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.ivUrl = ivUrl;
    this.tvOtherHistory = tvOtherHistory;
    this.tvMessageNoData = tvMessageNoData;
  }

  @Override
  @NonNull
  public ExpandableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; with attachToParent true, the parent is required for the addView below.
    View root = inflater.inflate(R.layout.fragment_lottery_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first null lookup, leaving id set to that view's id.
    missingId: {
      id = R.id.itemList;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.ivUrl;
      ImageView ivUrl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.tvOtherHistory;
      TextView tvOtherHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherHistory == null) {
        break missingId;
      }

      id = R.id.tvMessageNoData;
      TextView tvMessageNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNoData == null) {
        break missingId;
      }

      // The root cast expects an ExpandableLayout; a view with a ConstraintLayout or any other
      // root fails here with ClassCastException.
      return new FragmentLotteryHistoryBinding((ExpandableLayout) rootView, itemList, ivUrl, tvOtherHistory, tvMessageNoData);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
