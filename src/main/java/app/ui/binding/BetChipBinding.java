/*
 * Collects the seven child views of a bet chip layout under typed fields. inflate creates the
 * layout from its resource and delegates to bind, which performs one lookup per field in
 * declaration order. A complete set of views yields an instance whose fields never change
 * afterwards. Any gap stops the lookups and raises a NullPointerException carrying the name of the
 * id that failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.FlickerConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;

public final class BetChipBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlickerConstraintLayout flickerLayout;

  @NonNull
  public final PlayItemBetChipConstraintLayout betChipLayout;

  @NonNull
  public final PlayItemChipRelativeLayout chipLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  private BetChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlickerConstraintLayout flickerLayout,
      @NonNull PlayItemBetChipConstraintLayout betChipLayout,
      @NonNull PlayItemChipRelativeLayout chipLayout, @NonNull RecyclerView listView,
      @NonNull Space spacer, @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.flickerLayout = flickerLayout;
    this.betChipLayout = betChipLayout;
    this.chipLayout = chipLayout;
    this.listView = listView;
    this.spacer = spacer;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetChipBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form for callers that supply no parent. The resulting root is detached and has
    // no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetChipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is created unattached first. When attachToParent is true it is added with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(app.res.ResourceIds.betChip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetChipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = app.res.ViewIds.flickerLayout;
      // findChildViewById searches beneath the direct children of rootView and returns null if
      // rootView is not a ViewGroup. Its generic result is cast to the declared type at this
      // assignment, so a view of another class with this id throws ClassCastException here.
      FlickerConstraintLayout flickerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flickerLayout == null) {
        break missingId;
      }

      id = app.res.ViewIds.betChipLayout;
      PlayItemBetChipConstraintLayout betChipLayout =
          androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout == null) {
        break missingId;
      }

      id = app.res.ViewIds.chipLayout;
      PlayItemChipRelativeLayout chipLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chipLayout == null) {
        break missingId;
      }

      id = app.res.ViewIds.chipListView;
      RecyclerView listView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = app.res.ViewIds.chipSpacer;
      Space spacer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = app.res.ViewIds.chipTitleText;
      TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = app.res.ViewIds.chipDivider;
      // Declared as a plain View, so any view class with this id is accepted.
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned a view. The root cast to ConstraintLayout is
      // the last step that can fail.
      return new BetChipBinding((ConstraintLayout) rootView, flickerLayout, betChipLayout,
          chipLayout, listView, spacer, titleText, divider);
    }
    // id is left at the value of the failed lookup. For example, if the spacer is absent, the flow
    // breaks after the fifth lookup and the message names the spacer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
