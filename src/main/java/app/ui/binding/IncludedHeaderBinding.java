/*
 * Inflates or wraps a header layout holding a toolbar, two buttons, two text views and two
 * spinners, and returns them as typed fields. Inflation always goes through bind, which checks the
 * seven children in a fixed order and builds the binding only when all are present. The first
 * absent child aborts with an exception naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the included_header layout: a ConstraintLayout holding toolBar, backButton, title,
 * titleText, actionButton, typeSpinner, spinner.
 */
public final class IncludedHeaderBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final Spinner spinner;

  private IncludedHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolBar,
      @NonNull Button backButton,
      @NonNull TextView title,
      @NonNull TextView titleText,
      @NonNull Button actionButton,
      @NonNull Spinner typeSpinner,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.backButton = backButton;
    this.title = title;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.typeSpinner = typeSpinner;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the header's own root, and attaching afterwards
    // keeps bind working on that root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.included_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedHeaderBinding bind(@NonNull View rootView) {
    // The lookups run top to bottom with id reassigned before each one. So if both toolBar and
    // spinner are absent, the error names toolBar, the first one tried.
    int id;
    missingId: {
      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.backButton;
      Button backButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.typeSpinner;
      Spinner typeSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The cast requires the included_header root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new IncludedHeaderBinding((ConstraintLayout) rootView, toolBar, backButton, title, titleText, actionButton, typeSpinner, spinner);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
