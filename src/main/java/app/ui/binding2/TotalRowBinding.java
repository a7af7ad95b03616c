/*
 * Binds the total row layout, a FrameLayout root with four text views, to typed fields. It looks
 * the views up with the same row ids that RankRowBinding uses, but it inflates ColorIds.totalRow,
 * so the two bindings differ only in their layout and field names. bind checks the four ids in
 * order and throws a NullPointerException naming the first one missing. Each view is stored under
 * a text name and under an unannotated viewSlot name that points to the same object.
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

public final class TotalRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView textA;
  /**
   * Same TextView as textA, found under ViewIds.rowLabelText.
   */
  public final TextView viewSlotUp;

  @NonNull
  public final TextView textB;
  /**
   * Same TextView as textB, found under ViewIds.rowValueText.
   */
  public final TextView viewSlotMiddle;

  @NonNull
  public final TextView textC;
  /**
   * Same TextView as textC, found under ViewIds.rowScoreText.
   */
  public final TextView viewSlotDown;

  @NonNull
  public final TextView textD;
  /**
   * Same TextView as textD, found under ViewIds.rowRankText.
   */
  public final TextView viewSlotText;

  private TotalRowBinding(@NonNull FrameLayout root, @NonNull TextView textA,
      @NonNull TextView textB, @NonNull TextView textC, @NonNull TextView textD) {
    this.root = root;
    this.textA = textA;
    this.viewSlotUp = textA;
    this.textB = textB;
    this.viewSlotMiddle = textB;
    this.textC = textC;
    this.viewSlotDown = textC;
    this.textD = textD;
    this.viewSlotText = textD;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TotalRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so bind receives the layout root; a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(ColorIds.totalRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalRowBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its id can be reported.
    int id;
    // Order is label, value, score, rank; with the label present and the value view absent, id
    // holds ViewIds.rowValueText when the block is left.
    missingId: {
      id = ViewIds.rowLabelText;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = ViewIds.rowValueText;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = ViewIds.rowScoreText;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = ViewIds.rowRankText;
      TextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new TotalRowBinding((FrameLayout) rootView, textA, textB, textC, textD);
    }
    // The resource name of the first missing row id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
