/*
 * Binds the views of one inflated layout to typed final fields, so callers reach them without
 * repeated lookups. The root is a ConstraintLayout holding an image, two RecyclerViews, four Space
 * views, a SmartRefreshLayout, a text view and a plain View. The inflate overloads load the layout
 * resource ColorIds.I0 and hand its root to bind. bind looks up each child by its ViewIds constant
 * in a fixed order, then either builds the binding or throws. An instance never changes once
 * built, and every field points at a view inside the tree that getRoot returns.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class ConstraintRefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final Space firstSpace;

  @NonNull
  public final Space secondSpace;

  @NonNull
  public final Space thirdSpace;

  @NonNull
  public final Space fourthSpace;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  /**
   * Only bind calls this, after each view has been found, so no argument arrives null; being
   * private, it leaves bind and inflate as the only ways to get an instance.
   */
  private ConstraintRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull Space firstSpace,
      @NonNull Space secondSpace, @NonNull Space thirdSpace, @NonNull Space fourthSpace,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstSpace = firstSpace;
    this.secondSpace = secondSpace;
    this.thirdSpace = thirdSpace;
    this.fourthSpace = fourthSpace;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  /**
   * Returns the same view bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ConstraintRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself rather than
    // parent, which is the view bind needs; parent, when given, still supplies layout params.
    View root = inflater.inflate(ColorIds.I0, parent, false);
    // parent is used directly here, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintRefreshBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, so reaching the
    // return means all twelve children exist. The lookups run in a fixed order, so when several
    // views are absent only the first in that order is reported.
    missingId: {
      id = ViewIds.D5;
      // findChildViewById searches below rootView rather than rootView itself. Its result type is
      // inferred from the variable, so a view of another class under this ID fails here with
      // ClassCastException instead of the missing-view error.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.S8;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ViewIds.Ea;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = ViewIds.Xa;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.Ya;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.gc;
      Space firstSpace = ViewBindings.findChildViewById(rootView, id);
      if (firstSpace == null) {
        break missingId;
      }

      id = ViewIds.hc;
      Space secondSpace = ViewBindings.findChildViewById(rootView, id);
      if (secondSpace == null) {
        break missingId;
      }

      id = ViewIds.ic;
      Space thirdSpace = ViewBindings.findChildViewById(rootView, id);
      if (thirdSpace == null) {
        break missingId;
      }

      id = ViewIds.jc;
      Space fourthSpace = ViewBindings.findChildViewById(rootView, id);
      if (fourthSpace == null) {
        break missingId;
      }

      id = ViewIds.Pc;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.xe;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.yh;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ConstraintRefreshBinding((ConstraintLayout) rootView, imageView, linearLayout,
          relativeLayout, firstRecyclerView, secondRecyclerView, firstSpace, secondSpace, thirdSpace,
          fourthSpace, refreshLayout, titleText, dividerView);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the message
    // identifies the view in the layout XML; the exception type keeps bind from ever returning
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
