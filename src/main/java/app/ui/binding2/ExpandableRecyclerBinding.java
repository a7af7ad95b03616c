/*
 * Binds the four required children of the ColorIds.expandable_recycler layout, whose root is an
 * ExpandableLayout, into typed final fields. The inflate overloads inflate the layout and hand its
 * root to bind. bind finds each child by ID and throws a NullPointerException naming the first one
 * not found. The binding is built only when all four exist, and getRoot exposes the root typed as
 * an ExpandableLayout.
 */
package app.ui.binding2;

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

import net.cachapa.expandablelayout.ExpandableLayout;

import app.res2.ViewIds;
import app.res2.ColorIds;

public final class ExpandableRecyclerBinding implements ViewBinding {
  @NonNull
  private final ExpandableLayout rootView;

  @NonNull
  public final ImageView expandableIcon;

  @NonNull
  public final RecyclerView rclImageList;

  @NonNull
  public final TextView tvExpandableCount;

  @NonNull
  public final TextView tvExpandableTitle;

  private ExpandableRecyclerBinding(@NonNull ExpandableLayout rootView,
      @NonNull ImageView expandableIcon, @NonNull RecyclerView rclImageList,
      @NonNull TextView tvExpandableCount, @NonNull TextView tvExpandableTitle) {
    this.rootView = rootView;
    this.expandableIcon = expandableIcon;
    this.rclImageList = rclImageList;
    this.tvExpandableCount = tvExpandableCount;
    this.tvExpandableTitle = tvExpandableTitle;
  }

  @Override
  @NonNull
  public ExpandableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the ExpandableLayout itself. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(ColorIds.expandable_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableRecyclerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Checked in the order icon, image list, count, title. The first null stops the block with
      // id still set to that view's ID.
      id = ViewIds.expandable_icon;
      ImageView expandableIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandableIcon == null) {
        break missingId;
      }

      id = ViewIds.rcl_image_list;
      // The cast requires a RecyclerView or a subclass under rcl_image_list.
      RecyclerView rclImageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rclImageList == null) {
        break missingId;
      }

      id = ViewIds.tv_expandable_count;
      TextView tvExpandableCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpandableCount == null) {
        break missingId;
      }

      id = ViewIds.tv_expandable_title;
      TextView tvExpandableTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpandableTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not an ExpandableLayout fails with
      // ClassCastException only after every child was found.
      return new ExpandableRecyclerBinding((ExpandableLayout) rootView, expandableIcon,
          rclImageList, tvExpandableCount, tvExpandableTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
