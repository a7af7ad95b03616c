/*
 * Binds the roulette layout: seven image views named by position, a RouletteActivityView, a result
 * list, a title and two dividers. inflate hands the parsed root to bind, which checks the twelve
 * children by id in field order and only then casts the root to ConstraintLayout and constructs
 * the binding. The first missing child stops binding with a NullPointerException carrying that
 * id's resource name, so a returned binding has all twelve fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette.RouletteActivityView;

public final class RouletteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView topLeftImage;

  @NonNull
  public final ImageView topCenterImage;

  @NonNull
  public final ImageView topRightImage;

  @NonNull
  public final ImageView middleLeftImage;

  @NonNull
  public final ImageView middleRightImage;

  @NonNull
  public final ImageView bottomLeftImage;

  @NonNull
  public final ImageView bottomRightImage;

  /**
   * Custom view type; bind's lookup casts to it at assignment, so a view with this id of another
   * class throws ClassCastException there instead of failing the null check.
   */
  @NonNull
  public final RouletteActivityView rouletteView;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * Seven ImageView parameters follow one another, so the argument order in bind must match
   * exactly; a swap compiles and puts an image in the wrong field.
   */
  private RouletteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView topLeftImage,
      @NonNull ImageView topCenterImage, @NonNull ImageView topRightImage,
      @NonNull ImageView middleLeftImage, @NonNull ImageView middleRightImage,
      @NonNull ImageView bottomLeftImage, @NonNull ImageView bottomRightImage,
      @NonNull RouletteActivityView rouletteView, @NonNull RecyclerView resultList,
      @NonNull TextView titleText, @NonNull View dividerTop, @NonNull View dividerBottom) {
    this.rootLayout = rootView;
    this.topLeftImage = topLeftImage;
    this.topCenterImage = topCenterImage;
    this.topRightImage = topRightImage;
    this.middleLeftImage = middleLeftImage;
    this.middleRightImage = middleRightImage;
    this.bottomLeftImage = bottomLeftImage;
    this.bottomRightImage = bottomRightImage;
    this.rouletteView = rouletteView;
    this.resultList = resultList;
    this.titleText = titleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RouletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes parent for layout params; the addView below is the sole attach and
    // needs parent to be non-null.
    View root = inflater.inflate(app.res.ResourceIds.roulette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouletteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The seven images are looked up first, top row to bottom, and bind stops at the first one
      // that comes back null.
      id = app.res.ViewIds.topLeftImage;
      ImageView topLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (topLeftImage == null) {
        break missingId;
      }

      id = app.res.ViewIds.topCenterImage;
      ImageView topCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (topCenterImage == null) {
        break missingId;
      }

      id = app.res.ViewIds.topRightImage;
      ImageView topRightImage = ViewBindings.findChildViewById(rootView, id);
      if (topRightImage == null) {
        break missingId;
      }

      id = app.res.ViewIds.middleLeftImage;
      ImageView middleLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (middleLeftImage == null) {
        break missingId;
      }

      id = app.res.ViewIds.middleRightImage;
      ImageView middleRightImage = ViewBindings.findChildViewById(rootView, id);
      if (middleRightImage == null) {
        break missingId;
      }

      id = app.res.ViewIds.bottomLeftImage;
      ImageView bottomLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftImage == null) {
        break missingId;
      }

      id = app.res.ViewIds.bottomRightImage;
      ImageView bottomRightImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightImage == null) {
        break missingId;
      }

      id = app.res.ViewIds.rouletteView;
      RouletteActivityView rouletteView = ViewBindings.findChildViewById(rootView, id);
      if (rouletteView == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultList;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      // The field is titleText but its id constant is rouletteTitleText, and the two dividers
      // likewise use roulette-prefixed ids, so trace these views in the layout by those ids rather
      // than by field name.
      id = app.res.ViewIds.rouletteTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = app.res.ViewIds.rouletteDividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = app.res.ViewIds.rouletteDividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeed; the root cast here throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new RouletteBinding((ConstraintLayout) rootView, topLeftImage, topCenterImage,
          topRightImage, middleLeftImage, middleRightImage, bottomLeftImage, bottomRightImage,
          rouletteView, resultList, titleText, dividerTop, dividerBottom);
    }
    // For example, with every image found but rouletteView absent, id holds rouletteView's value
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
