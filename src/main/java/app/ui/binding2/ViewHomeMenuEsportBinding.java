/*
 * Binds the view_home_menu_esport layout, a ConstraintLayout root with five plain children and an
 * included header bound through ViewHomeMenuEsportHeaderBindingBinding. bind resolves children by
 * id in constructor order, delegating the header's children to the nested binding's bind before
 * the remaining lookups. The first absent id stops binding with an exception naming it, so a
 * returned binding has every field set, nested ones included.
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
 * Binds the view_home_menu_esport layout: a ConstraintLayout holding tvSeeMore, headerBinding,
 * bottomLayout, ivIcon, tvTitle, ivArrow.
 */
public final class ViewHomeMenuEsportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView tvSeeMore;

  /**
   * Nested binding for the included header; reach its arrows and game list through this field.
   */
  @NonNull
  public final ViewHomeMenuEsportHeaderBindingBinding headerBinding;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivArrow;

  private ViewHomeMenuEsportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSeeMore,
      @NonNull ViewHomeMenuEsportHeaderBindingBinding headerBinding,
      @NonNull FrameLayout bottomLayout,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.tvSeeMore = tvSeeMore;
    this.headerBinding = headerBinding;
    this.bottomLayout = bottomLayout;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMenuEsportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMenuEsportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; attachment is a separate addView below, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_menu_esport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMenuEsportBinding bind(@NonNull View rootView) {
    // Always the id just searched for; the exception after the block reports it.
    int id;
    missingId: {
      id = R.id.tvSeeMore;
      TextView tvSeeMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.headerBinding;
      // Kept as a plain View because the nested binding, not this one, looks up the header's
      // children.
      View headerBindingView = ViewBindings.findChildViewById(rootView, id);
      if (headerBindingView == null) {
        break missingId;
      }
      // The nested bind throws its own exception if the header lacks one of its children, naming
      // that child's id, so that failure surfaces before bottomLayout and later children are
      // checked.
      ViewHomeMenuEsportHeaderBindingBinding headerBinding = ViewHomeMenuEsportHeaderBindingBinding.bind(headerBindingView);

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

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

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewHomeMenuEsportBinding((ConstraintLayout) rootView, tvSeeMore, headerBinding, bottomLayout, ivIcon, tvTitle, ivArrow);
    }
    // Builds the package:id/entryName form for the message; a missing ivArrow yields a name ending
    // in id/ivArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
