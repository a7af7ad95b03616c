/*
 * Wraps an inflated view_home_menu_mini tree so callers reach its eleven child views through typed
 * final fields instead of repeated id lookups. Both inflate overloads build the tree from the
 * layout resource and pass it to bind. bind is the only place an instance is made: it looks up
 * each id under the root and throws at the first one that is absent. When every lookup succeeds,
 * it passes all the views to the private constructor. The binding holds view references and no
 * other state.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the view_home_menu_mini layout: a ConstraintLayout holding leftImage, ivIcon,
 * btnArrowLeft, btnArrowRight, tvTitle, itemList, titleText, actionLayout, cardLayout, tvSeeMore,
 * ivArrow.
 */
public final class ViewHomeMenuMiniBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout, and getRoot returns it. A caller
   * that wants the whole menu inside a parent adds this view.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView btnArrowLeft;

  @NonNull
  public final ImageView btnArrowRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout actionLayout;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final ImageView ivArrow;

  private ViewHomeMenuMiniBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftImage,
      @NonNull ImageView ivIcon,
      @NonNull ImageView btnArrowLeft,
      @NonNull ImageView btnArrowRight,
      @NonNull TextView tvTitle,
      @NonNull RecyclerView itemList,
      @NonNull TextView titleText,
      @NonNull FrameLayout actionLayout,
      @NonNull CardView cardLayout,
      @NonNull TextView tvSeeMore,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.ivIcon = ivIcon;
    this.btnArrowLeft = btnArrowLeft;
    this.btnArrowRight = btnArrowRight;
    this.tvTitle = tvTitle;
    this.itemList = itemList;
    this.titleText = titleText;
    this.actionLayout = actionLayout;
    this.cardLayout = cardLayout;
    this.tvSeeMore = tvSeeMore;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMenuMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build layout params. The root's
    // own layout size attributes therefore take effect only once the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMenuMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching is done by hand afterwards, so bind always receives the layout root and not the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.view_home_menu_mini, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView, so attaching
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMenuMiniBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when the block is left early it still holds the id of
    // the view that was not found.
    int id;
    // Each break skips the return and falls through to the throw below. The lookups run in the
    // order written, so only the first absent id is reported. For example, if ivIcon and tvTitle
    // were both absent, the message names ivIcon.
    missingId: {
      id = R.id.leftImage;
      // The cast assumes the view under this id is an ImageView. A view of another class fails
      // with ClassCastException rather than reaching the null check.
      ImageView leftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      FrameLayout actionLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      CardView cardLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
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

      // The root itself must be a ConstraintLayout, or this cast throws after all lookups have
      // passed.
      return new ViewHomeMenuMiniBinding((ConstraintLayout) rootView, leftImage, ivIcon, btnArrowLeft, btnArrowRight, tvTitle, itemList, titleText, actionLayout, cardLayout, tvSeeMore, ivArrow);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
