/*
 * Binds the chip betting panel layout: a custom chip scroller, an inner container, three
 * guidelines, five labels and two dividers, each exposed as a final field. Both inflate overloads
 * end in bind, which resolves twelve children by id in declaration order and passes them with the
 * root to the private constructor. Any missing child stops the lookups at that point and raises a
 * NullPointerException carrying its resource name, so a returned ChipsBetPanelBinding has every
 * field set. The root must be a ConstraintLayout, since bind casts it when building the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.chip_b_type.ChipsBScrollView;

public final class ChipsBetPanelBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot; it is the same view bind received, typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ChipsBScrollView chipsScroll;

  @NonNull
  public final ConstraintLayout chipsContainer;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  private ChipsBetPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipsBScrollView chipsScroll, @NonNull ConstraintLayout chipsContainer,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineEnd, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive,
      @NonNull View dividerTop, @NonNull View dividerBottom) {
    this.rootLayout = rootView;
    this.chipsScroll = chipsScroll;
    this.chipsContainer = chipsContainer;
    this.guidelineStart = guidelineStart;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChipsBetPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached; the
    // caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipsBetPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater only uses parent for layout params; the
    // explicit addView below is the single attach point, which needs parent to be non-null.
    View root = inflater.inflate(app.res.ResourceIds.chipsBetPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipsBetPanelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups run in constructor order and stop at the first null, so when several views are
      // missing only the earliest in this sequence is reported.
      id = app.res.ViewIds.chipsScroll;
      ChipsBScrollView chipsScroll = ViewBindings.findChildViewById(rootView, id);
      if (chipsScroll == null) {
        break missingId;
      }

      id = app.res.ViewIds.chipsContainer;
      ConstraintLayout chipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipsContainer == null) {
        break missingId;
      }

      // The three guidelines are required like any visible child; removing one from the layout
      // makes bind throw.
      id = app.res.ViewIds.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = app.res.ViewIds.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = app.res.ViewIds.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = app.res.ViewIds.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = app.res.ViewIds.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = app.res.ViewIds.labelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = app.res.ViewIds.labelFour;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = app.res.ViewIds.labelFive;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = app.res.ViewIds.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = app.res.ViewIds.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root of the wrong type fails
      // here with ClassCastException, not with the missing-view message.
      return new ChipsBetPanelBinding((ConstraintLayout) rootView, chipsScroll, chipsContainer,
          guidelineStart, guidelineCenter, guidelineEnd, labelOne, labelTwo, labelThree, labelFour,
          labelFive, dividerTop, dividerBottom);
    }
    // getResourceName turns the numeric id into its full resource name; it runs only on the
    // failure path, so successful binds never do this lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
