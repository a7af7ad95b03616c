/*
 * Binds a rank row layout, a FrameLayout root with four text views, to typed fields. inflate
 * builds the tree from ColorIds.rankRow and passes it to bind, which looks the four views up by
 * the row ids in a fixed order and throws a NullPointerException naming the first one missing.
 * Each view is stored twice: under an annotated name and under an unannotated viewSlot name that
 * points to the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class RankRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView labelText;
  /**
   * Same TextView as labelText.
   */
  public final TextView viewSlotUp;

  @NonNull
  public final TextView valueText;
  /**
   * Same TextView as valueText.
   */
  public final TextView viewSlotMiddle;

  @NonNull
  public final TextView scoreText;
  /**
   * Same TextView as scoreText.
   */
  public final TextView viewSlotDown;

  @NonNull
  public final TextView rankText;
  /**
   * Same TextView as rankText.
   */
  public final TextView viewSlotText;

  private RankRowBinding(@NonNull FrameLayout root, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull TextView scoreText, @NonNull TextView rankText) {
    this.root = root;
    this.labelText = labelText;
    this.viewSlotUp = labelText;
    this.valueText = valueText;
    this.viewSlotMiddle = valueText;
    this.scoreText = scoreText;
    this.viewSlotDown = scoreText;
    this.rankText = rankText;
    this.viewSlotText = rankText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RankRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so bind gets the layout root; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(ColorIds.rankRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankRowBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its id can be reported.
    int id;
    // The order label, value, score, rank decides which id is reported when several are missing.
    missingId: {
      id = ViewIds.rowLabelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.rowValueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ViewIds.rowScoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = ViewIds.rowRankText;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout.
      return new RankRowBinding((FrameLayout) rootView, labelText, valueText, scoreText, rankText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id was set just before the failed lookup, so the message names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
