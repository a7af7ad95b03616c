/*
 * Holds typed references to the ten child views of the ResourceIds.playItemBetChip layout, whose
 * root is a ConstraintLayout. Callers either inflate the layout, optionally attaching it to a
 * parent, or call bind on an existing root. Both paths end in bind, which looks up each child by
 * ID in field order and throws NullPointerException at the first one it cannot find. Three of the
 * children are the app's own layout classes, and each lookup requires the view under its ID to be
 * that exact class or a subclass.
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

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.FlickerConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;

public final class PlayItemBetChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout below the root. It is separate from rootView, which is held privately and
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FlickerConstraintLayout flickerLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final PlayItemBetChipConstraintLayout betChipLayout;

  @NonNull
  public final PlayItemChipRelativeLayout chipLayout;

  /**
   * Space here is androidx.legacy.widget.Space, so the layout must use that class under
   * ViewIds.spacer for the typed lookup to succeed.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView label;

  private PlayItemBetChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FlickerConstraintLayout flickerLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull PlayItemBetChipConstraintLayout betChipLayout,
      @NonNull PlayItemChipRelativeLayout chipLayout, @NonNull Space spacer,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flickerLayout = flickerLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.betChipLayout = betChipLayout;
    this.chipLayout = chipLayout;
    this.spacer = spacer;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayItemBetChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches. The caller is left to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayItemBetChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced false so the returned view is this layout's root. The
    // real attach happens below, only when requested.
    View root = inflater.inflate(ResourceIds.playItemBetChip, parent, false);
    // parent must be non-null here when attachToParent is true, or the call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayItemBetChipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from contentLayout to label, and the first null breaks out with id naming that
    // view.
    missingId: {
      id = ViewIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.flickerLayout;
      FlickerConstraintLayout flickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (flickerLayout == null) {
        break missingId;
      }

      id = ViewIds.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewIds.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ViewIds.thirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = ViewIds.fourthImage;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = ViewIds.betChipLayout;
      // As with the other custom classes, a view of a different class under this ID throws
      // ClassCastException on assignment instead of reaching the null check.
      PlayItemBetChipConstraintLayout betChipLayout = ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout == null) {
        break missingId;
      }

      id = ViewIds.chipLayout;
      PlayItemChipRelativeLayout chipLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout == null) {
        break missingId;
      }

      id = ViewIds.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = ViewIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The only exit that returns a binding. For example, if label is missing, the nine earlier
      // lookups succeed, id ends as ViewIds.label, and control falls through to the throw below.
      return new PlayItemBetChipBinding((ConstraintLayout) rootView, contentLayout, flickerLayout,
          firstImage, secondImage, thirdImage, fourthImage, betChipLayout, chipLayout, spacer,
          label);
    }
    // Converts the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
