/*
 * Binds the item header layout, a ConstraintLayout root with an icon and two text views, and
 * exposes them as final fields. inflate builds the tree and delegates to bind, which looks up the
 * three children in order and throws a NullPointerException naming the first missing id. The
 * unannotated fields tvItem and tvOdd are set to the same objects as titleText and subtitleText,
 * so a change made through either name affects one view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class ItemHeaderBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;
  /**
   * Same TextView instance as titleText; no separate lookup is made for it.
   */
  public final TextView tvItem;

  @NonNull
  public final TextView subtitleText;
  /**
   * Same TextView instance as subtitleText.
   */
  public final TextView tvOdd;

  private ItemHeaderBinding2(@NonNull ConstraintLayout root, @NonNull ImageView iconView,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.root = root;
    this.iconView = iconView;
    this.titleText = titleText;
    this.tvItem = titleText;
    this.subtitleText = subtitleText;
    this.tvOdd = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is done by addView below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(ColorIds.itemHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding2 bind(@NonNull View rootView) {
    // A missing view leaves the block so that its id can be reported.
    int id;
    // Lookups run icon, title, subtitle; if several are missing, the first in this order is the
    // one reported.
    missingId: {
      id = ViewIds.headerIconImage;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.headerTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.headerSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemHeaderBinding2((ConstraintLayout) rootView, iconView, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
