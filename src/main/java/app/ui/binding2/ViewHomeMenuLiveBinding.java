/*
 * Binds the view_home_menu_live layout, exposing eleven children of a ConstraintLayout root as
 * typed public fields, two of them RecyclerViews. Each inflate overload builds the tree and calls
 * bind. bind resolves children by id in constructor order inside a labeled block, so the first
 * null lookup skips the constructor and reaches a NullPointerException naming that id. A returned
 * binding therefore always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the view_home_menu_live layout: a ConstraintLayout holding previewImage, titleText,
 * btnArrowLeft, btnArrowRight, listContainer, contentLayout, ivIcon, tvTitle, rvAlignLeft,
 * tvSeeMore, ivArrow.
 */
public final class ViewHomeMenuLiveBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView btnArrowLeft;

  @NonNull
  public final ImageView btnArrowRight;

  @NonNull
  public final RecyclerView listContainer;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvAlignLeft;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final ImageView ivArrow;

  private ViewHomeMenuLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView previewImage,
      @NonNull TextView titleText,
      @NonNull ImageView btnArrowLeft,
      @NonNull ImageView btnArrowRight,
      @NonNull RecyclerView listContainer,
      @NonNull FrameLayout contentLayout,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle,
      @NonNull RecyclerView rvAlignLeft,
      @NonNull TextView tvSeeMore,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.titleText = titleText;
    this.btnArrowLeft = btnArrowLeft;
    this.btnArrowRight = btnArrowRight;
    this.listContainer = listContainer;
    this.contentLayout = contentLayout;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.rvAlignLeft = rvAlignLeft;
    this.tvSeeMore = tvSeeMore;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMenuLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMenuLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always receives false for attaching; when attachToParent is true the root is
    // added below, so a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.view_home_menu_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMenuLiveBinding bind(@NonNull View rootView) {
    // Holds the id searched last, which the error path resolves to a name.
    int id;
    // Any failed lookup breaks out of this block; only a run where all eleven lookups succeed
    // reaches the constructor.
    missingId: {
      id = R.id.previewImage;
      // Lookups stop at the first gap: with previewImage and tvSeeMore both absent, only
      // previewImage is reported.
      ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      id = R.id.listContainer;
      // listContainer and rvAlignLeft are both RecyclerViews; if the layout swapped their ids,
      // each field would hold the other list without any error.
      RecyclerView listContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.rvAlignLeft;
      // If the view found under this id is not a RecyclerView, the cast throws ClassCastException
      // instead of the missing-view error.
      RecyclerView rvAlignLeft = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAlignLeft == null) {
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

      // The root cast throws ClassCastException when the layout's top element is not a
      // ConstraintLayout, even though all children were found.
      return new ViewHomeMenuLiveBinding((ConstraintLayout) rootView, previewImage, titleText, btnArrowLeft, btnArrowRight, listContainer, contentLayout, ivIcon, tvTitle, rvAlignLeft, tvSeeMore, ivArrow);
    }
    // getResourceName yields package:id/entryName text; a missing contentLayout gives a message
    // ending in id/contentLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise; callers see a failed bind as this exception,
    // never as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
