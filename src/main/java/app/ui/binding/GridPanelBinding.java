/*
 * Binds a RelativeLayout made of seven rows, three icons, a spacer and three captions. bind checks
 * thirteen ids in declaration order and stops at the first absent one. The seventh row is not
 * looked up; it is the root itself. Both inflate overloads build the root and then delegate to
 * bind. A layout that drops or renames one of these ids therefore fails at bind time with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GridPanelBinding implements ViewBinding {
  /**
   * The same object as row7, so getRoot and row7 return one view.
   */
  private final RelativeLayout rootView;
  public final RelativeLayout row1;
  public final RelativeLayout row2;
  public final RelativeLayout row3;
  public final RelativeLayout row4;
  public final RelativeLayout row5;
  public final RelativeLayout row6;
  public final RelativeLayout row7;
  public final ImageView icon1;
  public final ImageView icon2;
  public final ImageView icon3;
  /**
   * A Space from the androidx legacy library. A view of another class at the spacer id makes the
   * typed lookup throw ClassCastException instead of returning null.
   */
  public final Space spacer;
  public final TextView caption1;
  public final TextView caption2;
  public final TextView caption3;
  private GridPanelBinding(RelativeLayout rootView, RelativeLayout row1, RelativeLayout row2,
      RelativeLayout row3, RelativeLayout row4, RelativeLayout row5, RelativeLayout row6,
      RelativeLayout row7, ImageView icon1, ImageView icon2, ImageView icon3, Space spacer,
      TextView caption1, TextView caption2, TextView caption3) {
    this.rootView = rootView;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.spacer = spacer;
    this.caption1 = caption1;
    this.caption2 = caption2;
    this.caption3 = caption3;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridPanelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below, and with attachToParent
    // true a null parent makes addView throw.
    View root = inflater.inflate(app.res.ResourceIds.gridPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridPanelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = app.res.ViewIds.row1;
      RelativeLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = app.res.ViewIds.row2;
      RelativeLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = app.res.ViewIds.row3;
      RelativeLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = app.res.ViewIds.row4;
      RelativeLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = app.res.ViewIds.row5;
      RelativeLayout row5 = ViewBindings.findChildViewById(rootView, id);
      if (row5 == null) {
        break missingId;
      }

      id = app.res.ViewIds.row6;
      RelativeLayout row6 = ViewBindings.findChildViewById(rootView, id);
      if (row6 == null) {
        break missingId;
      }

      // row7 takes the root directly, with no lookup and no null check. This cast throws
      // ClassCastException for a non-RelativeLayout root before any icon is checked.
      RelativeLayout row7 = (RelativeLayout) rootView;

      id = app.res.ViewIds.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = app.res.ViewIds.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = app.res.ViewIds.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = app.res.ViewIds.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = app.res.ViewIds.caption1;
      TextView caption1 = ViewBindings.findChildViewById(rootView, id);
      if (caption1 == null) {
        break missingId;
      }

      id = app.res.ViewIds.caption2;
      TextView caption2 = ViewBindings.findChildViewById(rootView, id);
      if (caption2 == null) {
        break missingId;
      }

      id = app.res.ViewIds.caption3;
      TextView caption3 = ViewBindings.findChildViewById(rootView, id);
      if (caption3 == null) {
        break missingId;
      }

      // The root gets the same cast as row7 did, so if execution reaches here, this cast succeeds
      // too.
      return new GridPanelBinding((RelativeLayout) rootView, row1, row2, row3, row4, row5, row6,
          row7, icon1, icon2, icon3, spacer, caption1, caption2, caption3);
    }
    // The id still holds the lookup that failed. If icon2 and caption1 are both absent, icon2 is
    // checked first and so is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
