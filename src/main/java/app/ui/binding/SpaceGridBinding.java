/*
 * Binds a grid-like layout whose ConstraintLayout root holds an image, four Space views and four
 * TextViews. inflate creates the views from the layout resource, and bind looks up all nine
 * children by id in a fixed order, stopping at the first absent one. Either every field of the
 * returned binding refers to a view in that tree, or no binding is made and a NullPointerException
 * names the missing id.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class SpaceGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Each of the four Space fields is required as strictly as the visible views, so a layout
   * lacking any spacer id fails to bind.
   */
  @NonNull
  public final Space leftSpacer;

  @NonNull
  public final Space topSpacer;

  @NonNull
  public final Space rightSpacer;

  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final TextView tvAchievementTime;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView valueText;

  private SpaceGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull Space leftSpacer, @NonNull Space topSpacer, @NonNull Space rightSpacer,
      @NonNull Space bottomSpacer, @NonNull TextView tvAchievementTime, @NonNull TextView subtitleText,
      @NonNull TextView detailText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.image = image;
    this.leftSpacer = leftSpacer;
    this.topSpacer = topSpacer;
    this.rightSpacer = rightSpacer;
    this.bottomSpacer = bottomSpacer;
    this.tvAchievementTime = tvAchievementTime;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is returned unattached. With true, it is added as the
    // parent's last child, and a null parent then throws NullPointerException.
    View root = inflater.inflate(ResourceIds.spaceGridLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The nine lookups run in this order: the image, the left, top, right and bottom spacers, then
    // the four text views. For a layout missing both the top spacer and the detail text, id is
    // left at the top spacer's id and only that name is reported.
    missingId: {
      id = ViewIds.spaceGridImageId;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.leftSpacerId;
      Space leftSpacer = ViewBindings.findChildViewById(rootView, id);
      if (leftSpacer == null) {
        break missingId;
      }

      id = ViewIds.topSpacerId;
      Space topSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      id = ViewIds.rightSpacerId;
      Space rightSpacer = ViewBindings.findChildViewById(rootView, id);
      if (rightSpacer == null) {
        break missingId;
      }

      id = ViewIds.bottomSpacerId;
      Space bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = ViewIds.gridTitleTextId;
      TextView tvAchievementTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementTime == null) {
        break missingId;
      }

      id = ViewIds.gridSubtitleTextId;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.detailTextId;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ViewIds.valueTextId;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new SpaceGridBinding((ConstraintLayout) rootView, image, leftSpacer, topSpacer, rightSpacer, bottomSpacer, tvAchievementTime, subtitleText, detailText, valueText);
    }
    // getResourceName resolves the numeric id to its package:type/name form, so the message reads
    // as a resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
