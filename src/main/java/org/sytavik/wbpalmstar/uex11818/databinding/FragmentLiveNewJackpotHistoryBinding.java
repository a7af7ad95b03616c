/*
 * Wraps the jackpot-history layout tree and gives typed access to its ten required children. Among
 * them are two ExpandableLayout sections, a RecyclerView, a nested ConstraintLayout and two fields
 * typed only as View. The inflate overloads build the tree and call bind, which looks each child
 * up in declaration order and throws on the first missing id.
 */
package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binds the fragment_live_new_jackpot_history layout: a ConstraintLayout holding vCover,
 * rvJackpot, expandableFirst, titleText, dividerBottom, expandableThird, iconImage, subtitleText,
 * clList, descText.
 */
public final class FragmentLiveNewJackpotHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Typed only as View, so the lookup accepts any view class with this id; the same holds for
   * dividerBottom.
   */
  @NonNull
  public final View vCover;

  @NonNull
  public final RecyclerView rvJackpot;

  @NonNull
  public final ExpandableLayout expandableFirst;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ExpandableLayout expandableThird;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * A second ConstraintLayout below the root, found by id like any other child and distinct from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final TextView descText;

  /**
   * Private; instances come only from bind once every child has been found.
   */
  private FragmentLiveNewJackpotHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vCover,
      @NonNull RecyclerView rvJackpot,
      @NonNull ExpandableLayout expandableFirst,
      @NonNull TextView titleText,
      @NonNull View dividerBottom,
      @NonNull ExpandableLayout expandableThird,
      @NonNull ImageView iconImage,
      @NonNull TextView subtitleText,
      @NonNull ConstraintLayout clList,
      @NonNull TextView descText) {
    this.rootView = rootView;
    this.vCover = vCover;
    this.rvJackpot = rvJackpot;
    this.expandableFirst = expandableFirst;
    this.titleText = titleText;
    this.dividerBottom = dividerBottom;
    this.expandableThird = expandableThird;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.clList = clList;
    this.descText = descText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveNewJackpotHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveNewJackpotHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False here keeps the returned view as the layout root; parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_live_new_jackpot_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveNewJackpotHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block report exactly which view was
    // absent. Example: with rvJackpot missing, vCover is found, id is set to R.id.rvJackpot, the
    // null check breaks out, and the remaining eight lookups are skipped.
    missingId: {
      id = R.id.vCover;
      // The cast to View cannot fail, so only absence can stop this step.
      View vCover = (View) ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      id = R.id.rvJackpot;
      RecyclerView rvJackpot = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvJackpot == null) {
        break missingId;
      }

      id = R.id.expandableFirst;
      // Fails with ClassCastException rather than the missing-view exception if the view with this
      // id is not an ExpandableLayout.
      ExpandableLayout expandableFirst = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandableFirst == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = (View) ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.expandableThird;
      ExpandableLayout expandableThird = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandableThird == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.clList;
      ConstraintLayout clList = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentLiveNewJackpotHistoryBinding((ConstraintLayout) rootView, vCover, rvJackpot, expandableFirst, titleText, dividerBottom, expandableThird, iconImage, subtitleText, clList, descText);
    }
    // The message carries the resource name of id, ending in id/rvJackpot for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
