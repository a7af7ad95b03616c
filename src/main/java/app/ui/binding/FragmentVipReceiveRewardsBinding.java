/*
 * Gives callers typed references to the views of the VIP rewards layout: three lists, an image and
 * two text views. The inflate overloads build the tree and hand the root to bind. bind looks up
 * each child by id, in order, and throws on the first absent one; otherwise the private
 * constructor stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the fragment_vip_receive_rewards layout: a ConstraintLayout holding itemList, ivNoData,
 * titleText, textView, list, recyclerView.
 */
public final class FragmentVipReceiveRewardsBinding implements ViewBinding {
  /**
   * Root of the tree. It must be a ConstraintLayout, or the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView textView;

  /**
   * itemList, list and recyclerView are three separate RecyclerViews with their own ids. All three
   * are required.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores references. Every field is non-null because bind checks each lookup first.
   */
  private FragmentVipReceiveRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemList,
      @NonNull ImageView ivNoData,
      @NonNull TextView titleText,
      @NonNull TextView textView,
      @NonNull RecyclerView list,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.ivNoData = ivNoData;
    this.titleText = titleText;
    this.textView = textView;
    this.list = list;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipReceiveRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipReceiveRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. The explicit addView attaches, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vip_receive_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipReceiveRewardsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, keeping the absent id in id.
    missingId: {
      id = R.id.itemList;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      // Must be an ImageView or a subclass. A view of another class under this id throws
      // ClassCastException.
      ImageView ivNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Three RecyclerViews and two TextViews share types, so arguments in the wrong order would
      // compile but bind fields to the wrong views.
      return new FragmentVipReceiveRewardsBinding((ConstraintLayout) rootView, itemList, ivNoData, titleText, textView, list, recyclerView);
    }
    // Reports the first absent id in lookup order. If itemList and list were both absent, only
    // itemList is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
