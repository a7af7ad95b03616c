/*
 * Binds the views of the ColorIds.adsorption_panel layout into typed final fields, so callers can
 * use them without doing their own lookups. Callers either inflate through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root to bind directly. bind looks
 * up each required child by ID in a fixed order and stops at the first one that is missing,
 * throwing a NullPointerException that names it. Only when every lookup succeeds does it call the
 * private constructor. Each bound view is exposed under two field names holding the same object,
 * and the content layout is the root itself.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.res2.ViewIds;
import app.res2.ColorIds;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.MovableAdsorptionLinearLayout;

public final class AdsorptionPanelBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as adsorptionPanelContentLayout and contentLayout,
   * because bind passes the root in as the content layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MovableAdsorptionLinearLayout adsorptionPanelAdsorptionLayout;
  public final MovableAdsorptionLinearLayout mllDraggableFab;

  @NonNull
  public final ConstraintLayout adsorptionPanelContentLayout;
  /**
   * Points at the root view, since bind hands the cast root to the constructor as the content
   * layout.
   */
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ExpandableLayout adsorptionPanelExpandableLayoutRemark;
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView adsorptionPanelIvNendageDown;
  public final ImageView ivFabRecommendGameClose;

  @NonNull
  public final ImageView adsorptionPanelIvNendageUp;
  public final ImageView ivFabRecommendGame;

  @NonNull
  public final RecyclerView adsorptionPanelRvList;
  public final RecyclerView recyclerList;

  /**
   * Private, so instances come only from bind after every required view has been found. Each
   * parameter is stored twice, once under its ID-derived name and once under its alias, so a
   * change made through either name affects the one view.
   */
  private AdsorptionPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MovableAdsorptionLinearLayout adsorptionPanelAdsorptionLayout,
      @NonNull ConstraintLayout adsorptionPanelContentLayout,
      @NonNull ExpandableLayout adsorptionPanelExpandableLayoutRemark,
      @NonNull ImageView adsorptionPanelIvNendageDown,
      @NonNull ImageView adsorptionPanelIvNendageUp,
      @NonNull RecyclerView adsorptionPanelRvList) {
    this.rootView = rootView;
    this.adsorptionPanelAdsorptionLayout = adsorptionPanelAdsorptionLayout;
    this.mllDraggableFab = adsorptionPanelAdsorptionLayout;
    this.adsorptionPanelContentLayout = adsorptionPanelContentLayout;
    this.contentLayout = adsorptionPanelContentLayout;
    this.adsorptionPanelExpandableLayoutRemark = adsorptionPanelExpandableLayoutRemark;
    this.expandableLayout = adsorptionPanelExpandableLayoutRemark;
    this.adsorptionPanelIvNendageDown = adsorptionPanelIvNendageDown;
    this.ivFabRecommendGameClose = adsorptionPanelIvNendageDown;
    this.adsorptionPanelIvNendageUp = adsorptionPanelIvNendageUp;
    this.ivFabRecommendGame = adsorptionPanelIvNendageUp;
    this.adsorptionPanelRvList = adsorptionPanelRvList;
    this.recyclerList = adsorptionPanelRvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsorptionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsorptionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, and the parent is used only to build layout params; attaching is done below by hand.
    View root = inflater.inflate(ColorIds.adsorption_panel, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsorptionPanelBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The root doubles as the content layout. This cast runs before any lookup, so a root that
      // is not a ConstraintLayout fails with ClassCastException rather than the missing-view
      // error.
      ConstraintLayout adsorptionPanelContentLayout = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it still holds the ID that was not
      // found. For example, if the remark layout is present but adsorption_panel_iv_nendage_down
      // is not, the message names the down image.
      id = ViewIds.adsorption_panel_expandable_layout_remark;
      // findChildViewById searches the root's descendants and gives null when nothing matches; the
      // cast throws ClassCastException if the view under this ID has another type.
      ExpandableLayout adsorptionPanelExpandableLayoutRemark = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsorptionPanelExpandableLayoutRemark == null) {
        break missingId;
      }

      id = ViewIds.adsorption_panel_iv_nendage_down;
      ImageView adsorptionPanelIvNendageDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adsorptionPanelIvNendageDown == null) {
        break missingId;
      }

      id = ViewIds.adsorption_panel_iv_nendage_up;
      ImageView adsorptionPanelIvNendageUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adsorptionPanelIvNendageUp == null) {
        break missingId;
      }

      id = ViewIds.adsorption_panel_adsorption_layout;
      // The view under this ID must be a MovableAdsorptionLinearLayout or a subclass, or the cast
      // fails.
      MovableAdsorptionLinearLayout adsorptionPanelAdsorptionLayout = (MovableAdsorptionLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsorptionPanelAdsorptionLayout == null) {
        break missingId;
      }

      id = ViewIds.adsorption_panel_rv_list;
      RecyclerView adsorptionPanelRvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (adsorptionPanelRvList == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new AdsorptionPanelBinding((ConstraintLayout) rootView,
          adsorptionPanelAdsorptionLayout, adsorptionPanelContentLayout,
          adsorptionPanelExpandableLayoutRemark, adsorptionPanelIvNendageDown,
          adsorptionPanelIvNendageUp, adsorptionPanelRvList);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
