/*
 * Holds typed references to the views of one inflated form layout whose root is a
 * ConstraintLayout, so callers can reach them without repeated lookups. inflate builds the view
 * tree from ResourceIds.editForm2 and hands its root to bind. bind looks up nineteen required
 * child ids in a fixed order and throws on the first one that is absent; the private constructor
 * runs only when every lookup succeeds. Several public fields are second names for the same view
 * object, so a change made through one name is seen through the other.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class EditFormBinding3 implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout, so the
   * binding never wraps or replaces the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView formIcon;
  public final ImageView avatarIcon;
  /**
   * Distinct from the other image fields; bind looks it up last, so its id is reported only when
   * every other view was found.
   */
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout topLayout;
  /**
   * Alias of topLayout, set from the same constructor argument, so both names point at one
   * LinearLayout.
   */
  public final LinearLayout openButton;

  @NonNull
  public final LinearLayout bottomLayout;
  /**
   * Alias of bottomLayout; both fields hold the same view object.
   */
  public final LinearLayout footerLayout;

  /**
   * Each of the six Guideline fields is required by bind, and none of them has an alias.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineInnerLeft;

  @NonNull
  public final Guideline guidelineInnerRight;

  @NonNull
  public final ConstraintLayout formContainer;
  /**
   * Alias of formContainer; inputContainer is a separate view with its own lookup.
   */
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView labelText;
  /**
   * Alias of labelText, so text set through either name shows in the same TextView.
   */
  public final TextView nameText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final EditText inputEdit;
  /**
   * Alias of inputEdit; text typed into the field can be read through either name.
   */
  public final EditText watchWordInput;

  @NonNull
  public final LinearLayout inputLayout;
  /**
   * Alias of inputLayout, filled from the same argument.
   */
  public final LinearLayout watchWordLayout;

  @NonNull
  public final TextView inputTipText;
  /**
   * Alias of inputTipText, so both names refer to one TextView.
   */
  public final TextView submitText;

  /**
   * Takes one argument per distinct view and fills each alias field from the same argument, which
   * is why it has fewer parameters than there are public fields. It is private, so bind is the
   * only way in, and every argument has already passed a null check.
   */
  private EditFormBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView formIcon,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout bottomLayout,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineInnerLeft, @NonNull Guideline guidelineInnerRight,
      @NonNull ConstraintLayout formContainer, @NonNull ConstraintLayout inputContainer,
      @NonNull LinearLayout titleLayout, @NonNull TextView labelText, @NonNull TextView hintText,
      @NonNull TextView messageText, @NonNull EditText inputEdit,
      @NonNull LinearLayout inputLayout, @NonNull TextView inputTipText,
      @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.formIcon = formIcon;
    this.avatarIcon = formIcon;
    this.closeButton = closeButton;
    this.topLayout = topLayout;
    this.openButton = topLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = bottomLayout;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineInnerLeft = guidelineInnerLeft;
    this.guidelineInnerRight = guidelineInnerRight;
    this.formContainer = formContainer;
    this.contentLayout = formContainer;
    this.inputContainer = inputContainer;
    this.titleLayout = titleLayout;
    this.labelText = labelText;
    this.nameText = labelText;
    this.hintText = hintText;
    this.messageText = messageText;
    this.inputEdit = inputEdit;
    this.watchWordInput = inputEdit;
    this.inputLayout = inputLayout;
    this.watchWordLayout = inputLayout;
    this.inputTipText = inputTipText;
    this.submitText = inputTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout params from a
    // container; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false so the inflater can still build layout params for the
    // root from parent, while attaching is done by hand below. bind therefore always receives the
    // layout's own root, not parent.
    View root = inflater.inflate(ResourceIds.editForm2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding3 bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, the break leaves it set to that
    // id, and the message below names it.
    int id;
    // Leaving this labelled block early is the failure path: each null check breaks out to the
    // throw, while success returns from inside the block. Code after the block runs only when a
    // view is missing.
    missingId: {
      id = ViewIds.formIcon;
      // The lookup order decides which id is reported when several are missing. With formIcon
      // present but both topLayout and closeButton absent, id is ViewIds.topLayout at the break,
      // so only that name appears.
      ImageView formIcon = ViewBindings.findChildViewById(rootView, id);
      if (formIcon == null) {
        break missingId;
      }

      id = ViewIds.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = ViewIds.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = ViewIds.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = ViewIds.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = ViewIds.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = ViewIds.guidelineInnerLeft;
      Guideline guidelineInnerLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineInnerLeft == null) {
        break missingId;
      }

      id = ViewIds.guidelineInnerRight;
      Guideline guidelineInnerRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineInnerRight == null) {
        break missingId;
      }

      id = ViewIds.formContainer;
      ConstraintLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = ViewIds.inputContainer;
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = ViewIds.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = ViewIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ViewIds.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ViewIds.inputEdit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = ViewIds.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ViewIds.inputTipText;
      TextView inputTipText = ViewBindings.findChildViewById(rootView, id);
      if (inputTipText == null) {
        break missingId;
      }

      id = ViewIds.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      // The arguments follow the constructor order, not the lookup order, so check positions when
      // adding a view.
      return new EditFormBinding3((ConstraintLayout) rootView, formIcon, topLayout, bottomLayout,
          guidelineTop, guidelineBottom, guidelineLeft, guidelineRight, guidelineInnerLeft,
          guidelineInnerRight, formContainer, inputContainer, titleLayout, labelText, hintText,
          messageText, inputEdit, inputLayout, inputTipText, closeButton);
    }
    // Turns the numeric id into its resource name for the message; the exception type is
    // NullPointerException even though the cause is a view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
