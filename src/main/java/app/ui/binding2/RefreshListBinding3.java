/*
 * Wraps a layout with a ConstraintLayout root holding an action button, a search input, two
 * SmartRefreshLayouts, two RecyclerViews, two images, an empty-state text and a divider. inflate
 * builds it from LayoutIds.refreshList4. bind requires all ten views and builds the binding only
 * when every one is found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import res2.LayoutIds;
import app.res2.ViewIds;

public final class RefreshListBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final SmartRefreshLayout refreshBottom;

  @NonNull
  public final SmartRefreshLayout refreshTop;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final RecyclerView listBottom;

  @NonNull
  public final RecyclerView listTop;

  /**
   * Parameters come in same-typed pairs: two SmartRefreshLayouts, two ImageViews and two
   * RecyclerViews. Their positions decide which field gets which view.
   */
  private RefreshListBinding3(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton actionButton, @NonNull EditText searchInput, @NonNull View divider,
      @NonNull TextView emptyText, @NonNull SmartRefreshLayout refreshBottom,
      @NonNull SmartRefreshLayout refreshTop, @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight, @NonNull RecyclerView listBottom,
      @NonNull RecyclerView listTop) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.searchInput = searchInput;
    this.divider = divider;
    this.emptyText = emptyText;
    this.refreshBottom = refreshBottom;
    this.refreshTop = refreshTop;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.listBottom = listBottom;
    this.listTop = listTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root that bind
    // casts.
    View root = inflater.inflate(LayoutIds.refreshList4, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding3 bind(@NonNull View rootView) {
    // After a break, id holds the ID that was not found.
    int id;
    // Checks run as actionButton, refreshTop, refreshBottom, searchInput, imageLeft, imageRight,
    // listTop, listBottom, emptyText, then divider. Example: if both listTop and divider are
    // missing, listTop is reported because it is checked first.
    missingId: {
      id = ViewIds.actionButton;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.refreshTop;
      SmartRefreshLayout refreshTop = ViewBindings.findChildViewById(rootView, id);
      if (refreshTop == null) {
        break missingId;
      }

      id = ViewIds.refreshBottom;
      SmartRefreshLayout refreshBottom = ViewBindings.findChildViewById(rootView, id);
      if (refreshBottom == null) {
        break missingId;
      }

      id = ViewIds.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ViewIds.imageLeft;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = ViewIds.imageRight;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = ViewIds.listTop;
      RecyclerView listTop = ViewBindings.findChildViewById(rootView, id);
      if (listTop == null) {
        break missingId;
      }

      id = ViewIds.listBottom;
      RecyclerView listBottom = ViewBindings.findChildViewById(rootView, id);
      if (listBottom == null) {
        break missingId;
      }

      id = ViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The argument order follows the constructor, not the lookup order. Swapping a same-typed
      // pair such as listBottom and listTop would compile but put the views in each other's
      // fields.
      return new RefreshListBinding3((ConstraintLayout) rootView, actionButton, searchInput, divider,
          emptyText, refreshBottom, refreshTop, imageLeft, imageRight, listBottom, listTop);
    }
    // Only a break reaches this line; the message carries the resource name of the first missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
