/*
 * Binds the view_home_menu_cp layout, exposing eight children under a ConstraintLayout root as
 * typed public fields. Each inflate overload builds the view tree and hands it to bind. bind
 * resolves children by id in constructor order, leaves a labeled block at the first lookup that
 * returns null, and turns that id into the message of a NullPointerException. All fields are
 * therefore non-null whenever a binding exists.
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
 * Binds the view_home_menu_cp layout: a ConstraintLayout holding titleText, recyclerView,
 * avatarImage, headerLayout, ivIcon, tvTitle, tvSeeMore, ivArrow.
 */
public final class ViewHomeMenuCpBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field lies beneath it in the view tree.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView avatarImage;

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

  private ViewHomeMenuCpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView avatarImage,
      @NonNull FrameLayout headerLayout,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle,
      @NonNull TextView tvSeeMore,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.avatarImage = avatarImage;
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
  public static ViewHomeMenuCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMenuCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument stays false even when attaching, so the root is added with addView below;
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.view_home_menu_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMenuCpBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the child that was not found.
    int id;
    // Every lookup failure breaks here, reaching the exception; reaching the return requires all
    // eight lookups to succeed.
    missingId: {
      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A missing recyclerView stops binding before avatarImage and the later children are looked
      // up, so only the first gap is ever reported.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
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

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ViewHomeMenuCpBinding((ConstraintLayout) rootView, titleText, recyclerView, avatarImage, headerLayout, ivIcon, tvTitle, tvSeeMore, ivArrow);
    }
    // getResourceName turns the int id back into package:id/entryName text; for a missing
    // headerLayout the message ends in id/headerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than a null binding being returned, honoring the @NonNull
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
