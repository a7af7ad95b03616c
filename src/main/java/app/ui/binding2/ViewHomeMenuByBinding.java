/*
 * Binds the view_home_menu_by layout, whose ConstraintLayout root holds seven plain children plus
 * an included header that gets its own ViewHomeMenuByHeaderItemBinding. inflate creates the tree
 * and passes it to bind, which resolves each child by id in constructor order. The header is found
 * as a plain view and handed to the nested binding's bind before the remaining lookups run. Any
 * absent id aborts binding with an exception naming it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the view_home_menu_by layout: a ConstraintLayout holding headerItem, ivIcon, tvTitle,
 * primaryText, footerLayout, leftIcon, tvSeeMore, ivArrow.
 */
public final class ViewHomeMenuByBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Nested binding for the included header; its own fields reach the header's arrows and game
   * list.
   */
  @NonNull
  public final ViewHomeMenuByHeaderItemBinding headerItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final ImageView ivArrow;

  private ViewHomeMenuByBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewHomeMenuByHeaderItemBinding headerItem,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle,
      @NonNull TextView primaryText,
      @NonNull FrameLayout footerLayout,
      @NonNull ImageView leftIcon,
      @NonNull TextView tvSeeMore,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.primaryText = primaryText;
    this.footerLayout = footerLayout;
    this.leftIcon = leftIcon;
    this.tvSeeMore = tvSeeMore;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMenuByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMenuByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater only uses parent for layout params here; addView below needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_menu_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMenuByBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, which the exception after the labeled block reports.
    int id;
    missingId: {
      id = R.id.headerItem;
      // Fetched as a plain View because its children are resolved by the nested binding, not here.
      View headerItemView = ViewBindings.findChildViewById(rootView, id);
      if (headerItemView == null) {
        break missingId;
      }
      // The nested bind can itself throw, naming one of the header's children rather than an id of
      // this layout; since the header is checked second, that error takes precedence over a
      // missing ivIcon or any later child.
      ViewHomeMenuByHeaderItemBinding headerItem = ViewHomeMenuByHeaderItemBinding.bind(headerItemView);

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      FrameLayout footerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ViewHomeMenuByBinding((ConstraintLayout) rootView, headerItem, ivIcon, tvTitle, primaryText, footerLayout, leftIcon, tvSeeMore, ivArrow);
    }
    // getResourceName yields package:id/entryName; a missing tvSeeMore gives a message ending in
    // id/tvSeeMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
