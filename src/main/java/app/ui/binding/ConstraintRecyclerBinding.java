/*
 * Binds an inflated ConstraintLayout to typed references for an avatar image, a RecyclerView and a
 * spacer. Both inflate overloads load the layout resource and hand the root to bind. bind checks
 * the three children in order and throws on the first absent one, so every public field of a
 * returned binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class ConstraintRecyclerBinding implements ViewBinding {
  /**
   * Same object as the root passed to bind, returned typed by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Space spacer;

  private ConstraintRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarView, @NonNull RecyclerView itemList, @NonNull Space spacer) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.itemList = itemList;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent only provides layout params, and is then
    // attached by hand if asked.
    View root = inflater.inflate(ResourceIds.constraintRecycler, parent, false);
    // A null parent combined with attachToParent set to true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.avatar;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView != null) {
        id = ViewIds.itemList;
        RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
        if (itemList != null) {
          // The spacer uses the listSpacer id. If the avatar and the list are found but this view
          // is not, the exception names listSpacer.
          id = ViewIds.listSpacer;
          Space spacer = ViewBindings.findChildViewById(rootView, id);
          if (spacer != null) {
            // The root cast comes last, after all three lookups succeed.
            return new ConstraintRecyclerBinding((ConstraintLayout) rootView, avatarView, itemList, spacer);
          }
        }
      }
      // Only reached when one of the three lookups returned null.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
