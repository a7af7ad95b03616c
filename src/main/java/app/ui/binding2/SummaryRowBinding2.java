/*
 * Binds a row layout with a LinearLayout root to a divider View and three TextViews. inflate
 * builds the tree and passes its root to bind. bind looks the four views up in order and throws
 * with the first missing id's resource name if any is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SummaryRowBinding2 implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type, so any view class under summaryDivider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * Private: created only by bind once all four views are found.
   */
  private SummaryRowBinding2(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree) {
    this.rootView = rootView;
    this.divider = divider;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryRowBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryRowBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row's own root; parent supplies only layout params.
    View root = inflater.inflate(res.LayoutIds.summaryRow, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryRowBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With summaryTextOne and summaryTextThree both absent, the message names summaryTextOne, the
    // earlier lookup.
    missingId: {
      id = app.res2.ViewIds.summaryDivider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = app.res2.ViewIds.summaryTextOne;
      TextView textOne = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = app.res2.ViewIds.summaryTextTwo;
      TextView textTwo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = app.res2.ViewIds.summaryTextThree;
      TextView textThree = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      return new SummaryRowBinding2((LinearLayout) rootView, divider, textOne, textTwo, textThree);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
