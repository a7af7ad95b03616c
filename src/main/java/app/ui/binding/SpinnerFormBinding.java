/*
 * Binds the spinner form layout. inflate builds ResourceIds.spinner_form, and bind finds the
 * header, action button, icon, spinner and title text by ID in that order, failing on the first
 * missing one with a NullPointerException naming its ID. The root LinearLayout is kept both as the
 * private root and as contentLayout. The header RelativeLayout is stored twice, in headerLayout
 * and llDateSelect, both set from the same constructor argument.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class SpinnerFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout headerLayout;
  public final RelativeLayout llDateSelect;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconImage;

  /**
   * The root itself, cast in bind; it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView titleText;

  /**
   * Takes no argument for llDateSelect; that field is filled from headerLayout.
   */
  private SpinnerFormBinding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout headerLayout, @NonNull Button actionButton,
      @NonNull ImageView iconImage, @NonNull LinearLayout contentLayout, @NonNull Spinner spinner,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    // Both fields now refer to the one header view.
    this.llDateSelect = headerLayout;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.spinner = spinner;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it after the
   * unattached inflate.
   */
  @NonNull
  public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.spinner_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = ViewIds.spinner_header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.spinner_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast comes before the spinner and title lookups, so a root that is a ViewGroup but not
      // a LinearLayout throws ClassCastException even when those children exist.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ViewIds.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SpinnerFormBinding((LinearLayout) rootView, headerLayout, actionButton, iconImage,
          contentLayout, spinner, titleText);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
