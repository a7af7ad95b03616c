/*
 * Wraps an inflated input-form layout and holds typed references to its caption, submit button,
 * text field, icon and cancel view, so callers skip repeated lookups. Both inflate overloads
 * inflate the layout unattached, add it to the parent when asked, then pass the root to bind. bind
 * finds each child by ID and throws, naming the first one absent. The constructor is reached only
 * through bind, so each instance holds views found under one root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class InputFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button submitButton;
  /**
   * Holds the same Button object as submitButton, since the constructor assigns both from one
   * argument.
   */
  public final Button btnSend;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView iconImage;

  /**
   * Private, so instances come only from bind after all five children have been found.
   */
  private InputFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView captionText,
      @NonNull Button submitButton, @NonNull EditText inputField, @NonNull ImageView iconImage,
      @NonNull TextView btnCancel) {
    this.rootLayout = rootLayout;
    this.captionText = captionText;
    this.btnCancel = btnCancel;
    this.submitButton = submitButton;
    this.btnSend = submitButton;
    this.inputField = inputField;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which bind needs;
    // attaching happens separately through addView.
    View root = inflater.inflate(ResourceIds.input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID, skipping the
    // return.
    missingId: {
      id = ViewIds.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ViewIds.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = ViewIds.input_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails on this cast with a ClassCastException.
      return new InputFormBinding((ConstraintLayout) rootView, captionText, submitButton,
          inputField, iconImage, btnCancel);
    }
    // Turns the numeric ID into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
