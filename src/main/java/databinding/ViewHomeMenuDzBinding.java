/*
 * Resolves the eleven views of the view_home_menu_dz layout into final, non-null fields. inflate
 * builds the layout and hands the root to bind. bind resolves each id in turn, stops at the first
 * one missing, and builds the binding only when all eleven exist. Once built, the binding does not
 * change, since every field is final and set only in the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the view_home_menu_dz layout: a ConstraintLayout holding shareImage, emptyText,
 * rvAlignLeft, btnArrowLeft, btnArrowRight, footerLayout, headerLayout, ivIcon, tvTitle,
 * tvSeeMore, ivArrow.
 */
public final class ViewHomeMenuDzBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView rvAlignLeft;

  @NonNull
  public final ImageView btnArrowLeft;

  @NonNull
  public final ImageView btnArrowRight;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Private: instances come only from bind, which has already checked that none of the arguments
   * is null.
   */
  private ViewHomeMenuDzBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shareImage,
      @NonNull TextView emptyText,
      @NonNull RecyclerView rvAlignLeft,
      @NonNull ImageView btnArrowLeft,
      @NonNull ImageView btnArrowRight,
      @NonNull FrameLayout footerLayout,
      @NonNull FrameLayout headerLayout,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle,
      @NonNull TextView tvSeeMore,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.shareImage = shareImage;
    this.emptyText = emptyText;
    this.rvAlignLeft = rvAlignLeft;
    this.btnArrowLeft = btnArrowLeft;
    this.btnArrowRight = btnArrowRight;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvSeeMore = tvSeeMore;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMenuDzBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-generated layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMenuDzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added below instead. With true,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.view_home_menu_dz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMenuDzBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, and a null result breaks out with id still naming
    // that view. For example, if only tvTitle is absent, the eight earlier lookups succeed and the
    // error names tvTitle.
    missingId: {
      id = R.id.shareImage;
      // The explicit casts rely on the layout's view types. A view of another class under this id
      // throws ClassCastException here instead of the missing-view error.
      ImageView shareImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.rvAlignLeft;
      RecyclerView rvAlignLeft = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAlignLeft == null) {
        break missingId;
      }

      id = R.id.btnArrowLeft;
      ImageView btnArrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnArrowLeft == null) {
        break missingId;
      }

      id = R.id.btnArrowRight;
      ImageView btnArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnArrowRight == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      FrameLayout footerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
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

      // The cast of the root assumes the layout's top view is a ConstraintLayout.
      return new ViewHomeMenuDzBinding((ConstraintLayout) rootView, shareImage, emptyText, rvAlignLeft, btnArrowLeft, btnArrowRight, footerLayout, headerLayout, ivIcon, tvTitle, tvSeeMore, ivArrow);
    }
    // Only reached through a break; the message holds the resource name, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
