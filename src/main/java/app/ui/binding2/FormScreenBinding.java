/*
 * Turns one inflated form layout into a holder with 24 typed child references: an action bar with
 * its icons, an input field, labels, guidelines, spacers, dividers and a submit button. Callers
 * get an instance from either inflate overload, which inflates the layout and passes its root to
 * bind, or they call bind directly on a root they already have. bind resolves the children one at
 * a time in declaration order and stops at the first one it cannot find. The constructor is
 * private, so every instance comes from bind with all references already checked as present.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class FormScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike formContainer, this is the layout's top-level view and is never
   * looked up by ID.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final Button submitButton;

  /**
   * This is a nested ConstraintLayout found by ID and is a separate view from the root.
   */
  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final EditText inputField;

  /**
   * The three guidelines, like the other children, must be present in the layout or bind throws,
   * even if the screen only positions views against them.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * These must be androidx.legacy.widget.Space instances in the layout, because a framework Space
   * with the same ID would fail the typed assignment in bind.
   */
  @NonNull
  public final Space spaceTop;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelSubtitle;

  @NonNull
  public final TextView labelHint;

  @NonNull
  public final TextView labelValue;

  @NonNull
  public final TextView labelFooter;

  /**
   * The dividers are typed as plain View, so any view class with these IDs satisfies bind.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  private FormScreenBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
      @NonNull ImageView backButton, @NonNull ImageView searchIcon, @NonNull ImageView closeButton,
      @NonNull ImageView helpIcon, @NonNull RelativeLayout actionBar, @NonNull Button submitButton,
      @NonNull ConstraintLayout formContainer, @NonNull LinearLayout footerLayout,
      @NonNull EditText inputField, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineEnd,
      @NonNull Space spaceTop, @NonNull Space spaceBottom, @NonNull Space spaceLeft,
      @NonNull Space spaceRight, @NonNull TextView labelTitle, @NonNull TextView labelSubtitle,
      @NonNull TextView labelHint, @NonNull TextView labelValue, @NonNull TextView labelFooter,
      @NonNull View dividerTop, @NonNull View dividerBottom) {
    this.root = root;
    this.titleText = titleText;
    this.backButton = backButton;
    this.searchIcon = searchIcon;
    this.closeButton = closeButton;
    this.helpIcon = helpIcon;
    this.actionBar = actionBar;
    this.submitButton = submitButton;
    this.formContainer = formContainer;
    this.footerLayout = footerLayout;
    this.inputField = inputField;
    this.guidelineStart = guidelineStart;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineEnd = guidelineEnd;
    this.spaceTop = spaceTop;
    this.spaceBottom = spaceBottom;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.labelTitle = labelTitle;
    this.labelSubtitle = labelSubtitle;
    this.labelHint = labelHint;
    this.labelValue = labelValue;
    this.labelFooter = labelFooter;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Calls the three-argument overload with no parent, so the root is created detached and without
   * parent layout parameters.
   */
  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false, even when a parent is given, keeps this method in
    // control of attaching and guarantees that the returned view is the layout's own root.
    View root = inflater.inflate(ColorIds.formScreen, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true but parent is null, because no
      // null check guards this call.
      parent.addView(root);
    }
    // Binding after attaching means the returned holder refers to views that are already in the
    // parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static FormScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the error path after the block can read the last
    // ID that was tried.
    int id;
    // Every lookup follows the same pattern: set id, search for it, and break if it is absent. If
    // the first 23 lookups succeed and ViewIds.dividerBottom is missing, id still equals
    // dividerBottom when control reaches the throw.
    missingId: {
      id = ViewIds.formTitle;
      // The lookup returns a generic type, so the target type is checked when the result is
      // assigned. A view with this ID but of another class throws ClassCastException here instead
      // of being reported as missing.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = ViewIds.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.helpIcon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = ViewIds.actionBar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = ViewIds.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds.formContainer;
      // The nested form container is found by ID like any other child, so the layout must give it
      // this ID.
      ConstraintLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = ViewIds.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ViewIds.inputField;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = ViewIds.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = ViewIds.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = ViewIds.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = ViewIds.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = ViewIds.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = ViewIds.spaceLeft;
      Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = ViewIds.spaceRight;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = ViewIds.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = ViewIds.labelSubtitle;
      TextView labelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (labelSubtitle == null) {
        break missingId;
      }

      id = ViewIds.labelHint;
      TextView labelHint = ViewBindings.findChildViewById(rootView, id);
      if (labelHint == null) {
        break missingId;
      }

      id = ViewIds.labelValue;
      TextView labelValue = ViewBindings.findChildViewById(rootView, id);
      if (labelValue == null) {
        break missingId;
      }

      id = ViewIds.labelFooter;
      TextView labelFooter = ViewBindings.findChildViewById(rootView, id);
      if (labelFooter == null) {
        break missingId;
      }

      id = ViewIds.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = ViewIds.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all 24 lookups have succeeded, so a
      // missing child is always reported before a wrong root type.
      return new FormScreenBinding((ConstraintLayout) rootView, titleText, backButton, searchIcon,
          closeButton, helpIcon, actionBar, submitButton, formContainer, footerLayout, inputField,
          guidelineStart, guidelineMiddle, guidelineEnd, spaceTop, spaceBottom, spaceLeft,
          spaceRight, labelTitle, labelSubtitle, labelHint, labelValue, labelFooter, dividerTop,
          dividerBottom);
    }
    // The ID is turned into its full resource name so the exception names the view in the layout
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
