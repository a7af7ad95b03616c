/*
 * Wraps an inflated form layout whose root is a RelativeLayout and exposes its label, hint, two
 * input fields, divider, options row, category spinner and action text as typed fields. inflate
 * produces the view tree and forwards the root to bind, and callers holding an existing view can
 * call bind directly. bind performs nine child lookups in a fixed order, records each ID before
 * searching, and throws a NullPointerException naming the first absent view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.FrameEditText;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.spinner.HintSpinner;
import res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@link LayoutIds#editForm}.
 */
public final class EditFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final FrameEditText inputField;

  /**
   * A second, separate input of the same FrameEditText type as inputField, bound from its own ID.
   */
  @NonNull
  public final FrameEditText secondInputField;

  /**
   * Bound from ViewIds.divider, the same ID ContentPanelBinding uses, and held as a plain View.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final HintSpinner categorySpinner;

  @NonNull
  public final TextView actionView;

  private EditFormBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout formLayout,
      @NonNull TextView labelView, @NonNull TextView hintView,
      @NonNull FrameEditText inputField, @NonNull FrameEditText secondInputField,
      @NonNull View divider, @NonNull LinearLayout optionsLayout,
      @NonNull HintSpinner categorySpinner, @NonNull TextView actionView) {
    this.rootView = rootView;
    this.formLayout = formLayout;
    this.labelView = labelView;
    this.hintView = hintView;
    this.inputField = inputField;
    this.secondInputField = secondInputField;
    this.divider = divider;
    this.optionsLayout = optionsLayout;
    this.categorySpinner = categorySpinner;
    this.actionView = actionView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here by addView rather than by the inflater, so the root is added
    // at most once; true with a null parent throws NullPointerException.
    View root = inflater.inflate(LayoutIds.editForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's ID, e.g.
    // ViewIds.formSecondInput when only the second input is missing.
    missingId: {
      id = ViewIds.formLayout;
      LinearLayout formLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }
      id = ViewIds.formLabel;
      TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }
      id = ViewIds.formHint;
      TextView hintView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }
      id = ViewIds.formInput;
      FrameEditText inputField = (FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }
      id = ViewIds.formSecondInput;
      FrameEditText secondInputField = (FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (secondInputField == null) {
        break missingId;
      }
      id = ViewIds.divider;
      // Accepted without a cast, so the divider may be any View subclass.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = ViewIds.formOptions;
      LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }
      id = ViewIds.categorySpinner;
      // The cast is unchecked; a view of another class carrying this ID throws ClassCastException.
      HintSpinner categorySpinner = (HintSpinner) ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }
      id = ViewIds.formAction;
      TextView actionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }
      // rootView is cast to RelativeLayout only after all nine children were found.
      return new EditFormBinding((RelativeLayout) rootView, formLayout, labelView, hintView,
          inputField, secondInputField, divider, optionsLayout, categorySpinner, actionView);
    }
    // The resource name of the recorded ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
