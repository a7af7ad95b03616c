/*
 * Gives typed access to a view_home_menu_qp tree, including a nested binding for an included
 * header layout. inflate builds the tree and hands it to bind. bind looks up each id under the
 * root in the order written and builds the header's binding from the view found under
 * includeHeader. It constructs the object only when every lookup succeeds; the first missing id
 * ends in a NullPointerException that names it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the view_home_menu_qp layout: a ConstraintLayout holding tvTop, includeHeader, layoutBody,
 * ivIcon, tvTitle, ivLeft, tvSeeMore, ivArrow.
 */
public final class ViewHomeMenuQpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView tvTop;

  /**
   * This field holds a whole binding rather than a view. bind wraps the include's root with
   * ViewHomeMenuQpIncludeHeaderBinding, so the header's arrows and list are reached through this
   * field.
   */
  @NonNull
  public final ViewHomeMenuQpIncludeHeaderBinding includeHeader;

  /**
   * layoutBody is typed only as View, so bind checks that it is present but applies no narrowing
   * cast, and any view class fits.
   */
  @NonNull
  public final View layoutBody;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final ImageView ivArrow;

  private ViewHomeMenuQpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTop,
      @NonNull ViewHomeMenuQpIncludeHeaderBinding includeHeader,
      @NonNull View layoutBody,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle,
      @NonNull ImageView ivLeft,
      @NonNull TextView tvSeeMore,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.tvTop = tvTop;
    this.includeHeader = includeHeader;
    this.layoutBody = layoutBody;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.ivLeft = ivLeft;
    this.tvSeeMore = tvSeeMore;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMenuQpBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false, so the returned tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMenuQpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_menu_qp, parent, false);
    // A true flag needs a non-null parent, because addView is called on it. The tree was inflated
    // unattached so that bind gets the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMenuQpBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so the throw after the block can name whichever view
    // was absent.
    int id;
    missingId: {
      id = R.id.tvTop;
      TextView tvTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      View includeHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (includeHeaderView == null) {
        break missingId;
      }
      // A missing child inside the header throws from the nested bind, naming the header's own id,
      // such as btnArrowLeft. This happens before layoutBody and the later ids are looked up.
      ViewHomeMenuQpIncludeHeaderBinding includeHeader = ViewHomeMenuQpIncludeHeaderBinding.bind(includeHeaderView);

      id = R.id.layoutBody;
      // The cast to View narrows nothing; a null result is the only way this lookup fails.
      View layoutBody = (View) ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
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

      id = R.id.ivLeft;
      ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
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

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // though every child was found.
      return new ViewHomeMenuQpBinding((ConstraintLayout) rootView, tvTop, includeHeader, layoutBody, ivIcon, tvTitle, ivLeft, tvSeeMore, ivArrow);
    }
    // The message carries the resource name of the first absent id, such as its package:id/entry
    // form, instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
