/*
 * Holds typed references to the ten child views of the ResourceIds.expandableSpinner layout, whose
 * root is a LinearLayout. inflate builds the tree without attaching it, adds it to parent if
 * asked, then calls bind. bind looks up each child by ID from headerLayout through divider and
 * builds the instance, or throws at the first view it cannot find. Two of the children are an
 * ExpandableLayout from the net.cachapa expandablelayout library and a LimitPopupHeightSpinner,
 * and both are reached only through public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

import net.cachapa.expandablelayout.ExpandableLayout;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.LimitPopupHeightSpinner;

public final class ExpandableSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView badgeIcon;

  /**
   * Resolved from ViewIds.spinnerContentLayout, so the field name and its ID constant differ.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LimitPopupHeightSpinner spinner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  /**
   * Typed as plain View, so any view class placed under ViewIds.divider passes the lookup.
   */
  @NonNull
  public final View divider;

  private ExpandableSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull ExpandableLayout expandableLayout,
      @NonNull ImageView arrowIcon, @NonNull ImageView badgeIcon,
      @NonNull LinearLayout contentLayout, @NonNull LimitPopupHeightSpinner spinner,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.expandableLayout = expandableLayout;
    this.arrowIcon = arrowIcon;
    this.badgeIcon = badgeIcon;
    this.contentLayout = contentLayout;
    this.spinner = spinner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below instead of here, so root is the layout itself even when it
    // later goes inside parent.
    View root = inflater.inflate(ResourceIds.expandableSpinner, parent, false);
    // Requires a non-null parent whenever attachToParent is true. Otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips every later lookup and the return. Example: if
    // badgeIcon is missing, headerLayout, expandableLayout and arrowIcon were found, id is left at
    // ViewIds.badgeIcon, and control falls to the throw.
    missingId: {
      id = ViewIds.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = ViewIds.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = ViewIds.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = ViewIds.spinnerContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.spinner;
      // findChildViewById returns whatever type the variable declares. A view of another class
      // under this ID fails with ClassCastException at this assignment, before the null check
      // runs.
      LimitPopupHeightSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout with a different top element throws here after
      // all ten lookups succeed.
      return new ExpandableSpinnerBinding((LinearLayout) rootView, headerLayout, expandableLayout,
          arrowIcon, badgeIcon, contentLayout, spinner, titleText, subtitleText, priceText, divider);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
