/*
 * Binds a list layout with a ConstraintLayout root to eight typed children: a header ImageView, a
 * RecyclerView, four Space views, a plain divider View and a TextView. inflate builds the tree and
 * passes its root to bind. bind resolves the children in a fixed order and creates the binding
 * only if all are present; otherwise it throws, naming the first id not found.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SpacedListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final RecyclerView list;

  /**
   * androidx.legacy Space; a different view class under its id throws ClassCastException in bind.
   */
  @NonNull
  public final Space spacerOne;

  @NonNull
  public final Space spacerTwo;

  @NonNull
  public final Space spacerThree;

  @NonNull
  public final Space spacerFour;

  /**
   * Typed as plain View, so any view class under spacedDivider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textLabel;

  /**
   * Private: only bind, after all eight lookups succeed, constructs this.
   */
  private SpacedListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageHeader,
      @NonNull RecyclerView list, @NonNull Space spacerOne, @NonNull Space spacerTwo,
      @NonNull Space spacerThree, @NonNull Space spacerFour, @NonNull View divider,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.list = list;
    this.spacerOne = spacerOne;
    this.spacerTwo = spacerTwo;
    this.spacerThree = spacerThree;
    this.spacerFour = spacerFour;
    this.divider = divider;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpacedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no attachment, no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpacedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind searches; parent only gives
    // layout params.
    View root = inflater.inflate(res.LayoutIds.spacedList, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpacedListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Reporting follows this order: if spacedSpaceTwo and spacedLabel are both missing, the
    // message names spacedSpaceTwo.
    missingId: {
      id = app.res2.ViewIds.spacedHeaderImage;
      ImageView imageHeader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = app.res2.ViewIds.spacedRecycler;
      RecyclerView list = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = app.res2.ViewIds.spacedSpaceOne;
      Space spacerOne = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spacerOne == null) {
        break missingId;
      }

      id = app.res2.ViewIds.spacedSpaceTwo;
      Space spacerTwo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spacerTwo == null) {
        break missingId;
      }

      id = app.res2.ViewIds.spacedSpaceThree;
      Space spacerThree = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spacerThree == null) {
        break missingId;
      }

      id = app.res2.ViewIds.spacedSpaceFour;
      Space spacerFour = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spacerFour == null) {
        break missingId;
      }

      id = app.res2.ViewIds.spacedDivider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = app.res2.ViewIds.spacedLabel;
      TextView textLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      return new SpacedListBinding((ConstraintLayout) rootView, imageHeader, list, spacerOne,
          spacerTwo, spacerThree, spacerFour, divider, textLabel);
    }
    // The id stored before the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
