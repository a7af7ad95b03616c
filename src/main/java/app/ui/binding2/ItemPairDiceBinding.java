/*
 * Holds typed references to the ten child views of an item_pair_dice layout whose root is a
 * ConstraintLayout. Each inflate overload creates the view tree and hands it to bind. bind looks
 * up every child by id in a fixed order and builds the binding only when all ten are found. The
 * first lookup that finds nothing stops the rest and raises an exception naming that id, so a
 * caller gets either every field filled or no binding at all.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the item_pair_dice layout: a ConstraintLayout holding titleText, rlBallLayout, leftSpacer,
 * centerSpacer, rightSpacer, dice1, dice2, image, rlDiceLayout, rlXodiLayout.
 */
public final class ItemPairDiceBinding implements ViewBinding {
  /**
   * The view returned by getRoot; each public field is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout rlBallLayout;

  @NonNull
  public final View leftSpacer;

  @NonNull
  public final View centerSpacer;

  @NonNull
  public final View rightSpacer;

  @NonNull
  public final ImageView dice1;

  @NonNull
  public final ImageView dice2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rlDiceLayout;

  @NonNull
  public final RelativeLayout rlXodiLayout;

  private ItemPairDiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText,
      @NonNull RelativeLayout rlBallLayout,
      @NonNull View leftSpacer,
      @NonNull View centerSpacer,
      @NonNull View rightSpacer,
      @NonNull ImageView dice1,
      @NonNull ImageView dice2,
      @NonNull ImageView image,
      @NonNull RelativeLayout rlDiceLayout,
      @NonNull RelativeLayout rlXodiLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.rlBallLayout = rlBallLayout;
    this.leftSpacer = leftSpacer;
    this.centerSpacer = centerSpacer;
    this.rightSpacer = rightSpacer;
    this.dice1 = dice1;
    this.dice2 = dice2;
    this.image = image;
    this.rlDiceLayout = rlDiceLayout;
    this.rlXodiLayout = rlXodiLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPairDiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that will add the root to a parent themselves, or not at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPairDiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params for the root here; attachToParent true with a null parent
    // fails on addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_pair_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPairDiceBinding bind(@NonNull View rootView) {
    // id always holds the id looked up most recently, so after a break it identifies the child
    // that was missing.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path below; only a run where every lookup succeeds reaches the return.
    missingId: {
      id = R.id.titleText;
      // Lookups run in constructor order and stop at the first gap: if both titleText and dice2
      // were absent, only titleText would be reported.
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rlBallLayout;
      RelativeLayout rlBallLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBallLayout == null) {
        break missingId;
      }

      id = R.id.leftSpacer;
      // The View cast only matches the other lookups; any child with this id is accepted.
      View leftSpacer = (View) ViewBindings.findChildViewById(rootView, id);
      if (leftSpacer == null) {
        break missingId;
      }

      id = R.id.centerSpacer;
      View centerSpacer = (View) ViewBindings.findChildViewById(rootView, id);
      if (centerSpacer == null) {
        break missingId;
      }

      id = R.id.rightSpacer;
      View rightSpacer = (View) ViewBindings.findChildViewById(rootView, id);
      if (rightSpacer == null) {
        break missingId;
      }

      id = R.id.dice1;
      ImageView dice1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dice1 == null) {
        break missingId;
      }

      id = R.id.dice2;
      ImageView dice2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dice2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rlDiceLayout;
      RelativeLayout rlDiceLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDiceLayout == null) {
        break missingId;
      }

      id = R.id.rlXodiLayout;
      RelativeLayout rlXodiLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlXodiLayout == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, even after all children were found.
      return new ItemPairDiceBinding((ConstraintLayout) rootView, titleText, rlBallLayout, leftSpacer, centerSpacer, rightSpacer, dice1, dice2, image, rlDiceLayout, rlXodiLayout);
    }
    // getResourceName turns the numeric id back into a readable name of the form
    // package:id/entryName; for a missing rlBallLayout the name ends in id/rlBallLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so the @NonNull return type always
    // holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
