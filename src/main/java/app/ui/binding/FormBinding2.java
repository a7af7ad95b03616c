/*
 * Builds a typed handle over the form layout so callers can reach its views through final fields
 * instead of repeated id lookups. The two inflate methods create the view tree from the layout
 * resource ResourceIds.formPage and hand the new root to bind. bind then looks up each required
 * child by id, in a fixed order, and stops at the first one that is absent. Only when every lookup
 * succeeds does it build the object through the private constructor. The object keeps no other
 * state, so one instance stays valid for as long as its view tree does.
 */
package app.ui.binding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root plus 24 public child views, all found beneath that root and never reassigned
 * after construction.
 */
public final class FormBinding2 implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view object that was passed to bind,
   * cast to ConstraintLayout.
   */
  private final ConstraintLayout root;

  public final ImageView imageTopLeft;

  public final ImageView imageTopRight;

  public final ImageView imageBottomLeft;

  public final ImageView imageBottomRight;

  /**
   * Filled from the id ViewIds.formTitleText, not ViewIds.titleText, so renaming this field does
   * not change which view it binds.
   */
  public final TextView titleText;

  public final RelativeLayout toolbar;

  public final Button submitButton;

  /**
   * A second ConstraintLayout nested somewhere below the root; bind finds it by id, so it is never
   * the root itself.
   */
  public final ConstraintLayout formContainer;

  public final LinearLayout buttonRow;

  public final EditText inputField;

  public final Guideline guidelineStart;

  public final Guideline guidelineCenter;

  public final Guideline guidelineEnd;

  public final Space spaceTop;

  public final Space spaceBottom;

  public final Space spaceLeft;

  public final Space spaceRight;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  /**
   * Declared as plain View, so a view of any class that carries this id is accepted by bind.
   */
  public final View dividerTop;

  public final View dividerBottom;

  /**
   * Private, so bind is the only way to get an instance, and bind passes a non-null value for
   * every argument.
   */
  private FormBinding2(
      ConstraintLayout root,
      ImageView imageTopLeft,
      ImageView imageTopRight,
      ImageView imageBottomLeft,
      ImageView imageBottomRight,
      TextView titleText,
      RelativeLayout toolbar,
      Button submitButton,
      ConstraintLayout formContainer,
      LinearLayout buttonRow,
      EditText inputField,
      Guideline guidelineStart,
      Guideline guidelineCenter,
      Guideline guidelineEnd,
      Space spaceTop,
      Space spaceBottom,
      Space spaceLeft,
      Space spaceRight,
      TextView labelOne,
      TextView labelTwo,
      TextView labelThree,
      TextView labelFour,
      TextView labelFive,
      View dividerTop,
      View dividerBottom) {
    this.root = root;
    this.imageTopLeft = imageTopLeft;
    this.imageTopRight = imageTopRight;
    this.imageBottomLeft = imageBottomLeft;
    this.imageBottomRight = imageBottomRight;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
    this.formContainer = formContainer;
    this.buttonRow = buttonRow;
    this.inputField = inputField;
    this.guidelineStart = guidelineStart;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.spaceTop = spaceTop;
    this.spaceBottom = spaceBottom;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout type
   * without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FormBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false, so the inflater only takes layout params from parent; attaching is done
    // by hand on the next lines, which keeps the returned view equal to the layout root.
    View root = inflater.inflate(app.res.ResourceIds.formPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflation means a layout that lacks any required id fails here rather
    // than on first use of a field.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, but rootView must be a ConstraintLayout; that cast
   * runs only after all 24 lookups have succeeded.
   */
  @NonNull
  public static FormBinding2 bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below with its id.
    int id;
    // id is set just before each lookup, so when a break leaves this block it still holds the id
    // of the lookup that failed.
    missingId: {
      id = app.res.ViewIds.imageTopLeft;
      // findChildViewById searches below rootView, not rootView itself, and its result is assigned
      // without a type check, so a view of the wrong class under this id throws ClassCastException
      // here rather than reaching the error below.
      ImageView imageTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageTopLeft == null) {
        break missingId;
      }

      id = app.res.ViewIds.imageTopRight;
      ImageView imageTopRight = ViewBindings.findChildViewById(rootView, id);
      if (imageTopRight == null) {
        break missingId;
      }

      id = app.res.ViewIds.imageBottomLeft;
      ImageView imageBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomLeft == null) {
        break missingId;
      }

      id = app.res.ViewIds.imageBottomRight;
      ImageView imageBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomRight == null) {
        break missingId;
      }

      // The form title uses its own id name, which differs from the title id used by the web page
      // binding.
      id = app.res.ViewIds.formTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = app.res.ViewIds.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = app.res.ViewIds.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = app.res.ViewIds.formContainer;
      ConstraintLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = app.res.ViewIds.buttonRow;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = app.res.ViewIds.inputField;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = app.res.ViewIds.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = app.res.ViewIds.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = app.res.ViewIds.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = app.res.ViewIds.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = app.res.ViewIds.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = app.res.ViewIds.spaceLeft;
      Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = app.res.ViewIds.spaceRight;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = app.res.ViewIds.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = app.res.ViewIds.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = app.res.ViewIds.labelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = app.res.ViewIds.labelFour;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = app.res.ViewIds.labelFive;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = app.res.ViewIds.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = app.res.ViewIds.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null, so the constructor never receives a null
      // child.
      return new FormBinding2((ConstraintLayout) rootView, imageTopLeft, imageTopRight,
          imageBottomLeft, imageBottomRight, titleText, toolbar, submitButton, formContainer,
          buttonRow, inputField, guidelineStart, guidelineCenter, guidelineEnd, spaceTop,
          spaceBottom, spaceLeft, spaceRight, labelOne, labelTwo, labelThree, labelFour, labelFive,
          dividerTop, dividerBottom);
    }
    // Reached only by a break; for example, if the three top and left images are found but
    // imageBottomRight is not, id still equals ViewIds.imageBottomRight and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
