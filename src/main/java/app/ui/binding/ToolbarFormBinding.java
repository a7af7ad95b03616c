/*
 * Binds a form layout, rooted at a LinearLayout, to a toolbar, a title, a subtitle, an icon, an
 * input field, a footer text and an action button. inflate builds the tree and calls bind. bind
 * looks up each view by id in a fixed order and throws on the first one that is absent. The
 * private constructor stores the references, with contentLayout taken from the root itself rather
 * than from a lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class ToolbarFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so getRoot() and contentLayout return one view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView footerText;

  /**
   * This is the androidx.appcompat Toolbar. A layout that uses the platform Toolbar under this id
   * fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow the lookup order in bind, not the field order. A new view must be added at
   * the same position in both places.
   */
  private ToolbarFormBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull LinearLayout contentLayout, @NonNull Toolbar toolbar,
      @NonNull TextView subtitleText, @NonNull EditText inputField,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.inputField = inputField;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied, and the caller attaches the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only helps build layout params for the root. Attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.toolbarForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFormBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and its id is reported below.
    int id;
    missingId: {
      id = ViewIds.toolbarFormActionButton;
      // The lookup result is cast at this assignment. A view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.toolbarFormIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.toolbarFormTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast here because findChildViewById never returns the root itself. A root of
      // another class throws ClassCastException before the remaining lookups run.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ViewIds.toolbarFormToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.toolbarFormSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.toolbarFormInput;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = ViewIds.toolbarFormFooter;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast a second time for the root field, so rootView and contentLayout end up as
      // the same reference.
      return new ToolbarFormBinding((LinearLayout) rootView, actionButton, iconImage, titleText,
          contentLayout, toolbar, subtitleText, inputField, footerText);
    }
    // Reached only through a break, so id is the first lookup that failed. getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
