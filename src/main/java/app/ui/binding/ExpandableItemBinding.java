/*
 * Binds the views of an expandable list item: a title row, an ExpandableLayout section with a
 * RecyclerView, and check, icon and indicator images. Six views are exposed under two field names
 * each, and both names are set from one constructor argument, so either name reaches the same view
 * object. bind looks up each child by id in order and throws, naming the first absent id. The
 * linearLayout reference is the root itself rather than a looked-up child, so it can never be the
 * missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;
import app.res.ResourceIds;
import app.res.ViewIds;

public final class ExpandableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final LinearLayout expandableTitleLayout;

  @NonNull
  public final ImageView iconImageView;
  /**
   * ivType holds the same ImageView as iconImageView, so a change made through either name shows
   * through the other.
   */
  public final ImageView ivType;

  @NonNull
  public final ImageView indicatorImageView;
  /**
   * ivLive is the same view as indicatorImageView.
   */
  public final ImageView ivLive;

  @NonNull
  public final LinearLayout itemCheckBoxLayout;
  /**
   * llSpinner is the same view as itemCheckBoxLayout.
   */
  public final LinearLayout llSpinner;

  @NonNull
  public final ImageView itemCheckImageView;

  @NonNull
  public final LinearLayout linearLayout;
  /**
   * rlDown and linearLayout both hold the root passed to bind, the same object getRoot returns.
   */
  public final LinearLayout rlDown;

  @NonNull
  public final RecyclerView listRecyclerView;
  /**
   * itemList is the same RecyclerView as listRecyclerView, so an adapter set through one is seen
   * through the other.
   */
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleTextView;
  /**
   * tvDate is the same TextView as titleTextView.
   */
  public final TextView tvDate;

  @NonNull
  public final TextView tvType;

  /**
   * Takes eleven views but assigns seventeen fields. The six second names copy existing arguments
   * instead of getting their own views.
   */
  private ExpandableItemBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout expandableLayout, @NonNull LinearLayout expandableTitleLayout,
      @NonNull ImageView iconImageView, @NonNull ImageView indicatorImageView,
      @NonNull LinearLayout itemCheckBoxLayout, @NonNull ImageView itemCheckImageView,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView listRecyclerView,
      @NonNull TextView titleTextView, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.expandableTitleLayout = expandableTitleLayout;
    this.iconImageView = iconImageView;
    this.ivType = iconImageView;
    this.indicatorImageView = indicatorImageView;
    this.ivLive = indicatorImageView;
    this.itemCheckBoxLayout = itemCheckBoxLayout;
    this.llSpinner = itemCheckBoxLayout;
    this.itemCheckImageView = itemCheckImageView;
    this.linearLayout = linearLayout;
    this.rlDown = linearLayout;
    this.listRecyclerView = listRecyclerView;
    this.itemList = listRecyclerView;
    this.titleTextView = titleTextView;
    this.tvDate = titleTextView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.expandableItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared. The first null lookup breaks out with id
    // still set to that view's id.
    missingId: {
      id = ViewIds.expandableLayout;
      ExpandableLayout expandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = ViewIds.expandableTitleLayout;
      LinearLayout expandableTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandableTitleLayout == null) {
        break missingId;
      }

      id = ViewIds.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = ViewIds.indicatorImageView;
      ImageView indicatorImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorImageView == null) {
        break missingId;
      }

      id = ViewIds.itemCheckBoxLayout;
      LinearLayout itemCheckBoxLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBoxLayout == null) {
        break missingId;
      }

      id = ViewIds.itemCheckImageView;
      ImageView itemCheckImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemCheckImageView == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is used. id keeps its previous value, and
      // this step can never lead to the error path.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = ViewIds.listRecyclerView;
      RecyclerView listRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = ViewIds.tvType;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root reaches the constructor twice, as rootView and as linearLayout, so both end up
      // the same object.
      return new ExpandableItemBinding((LinearLayout) rootView, expandableLayout,
          expandableTitleLayout, iconImageView, indicatorImageView, itemCheckBoxLayout,
          itemCheckImageView, linearLayout, listRecyclerView, titleTextView, tvType);
    }
    // Resolves the id that failed into its resource name, for example listRecyclerView's name when
    // every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
