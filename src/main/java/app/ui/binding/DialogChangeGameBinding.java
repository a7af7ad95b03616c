/*
 * Binds eight child views of a ConstraintLayout-rooted dialog layout, R.layout.dialog_change_game,
 * into final fields. inflate builds the tree and passes its root to bind. bind fetches each ID in
 * turn and either constructs the binding with all eight views or throws NullPointerException
 * naming the first ID it could not find. topRow and bottomRow are typed as plain View, so any kind
 * of view with those IDs satisfies the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the dialog_change_game layout: a ConstraintLayout holding titleText, topRow, leftIcon,
 * labelTwo, bottomRow, rightIcon, valueOne, labelOne.
 */
public final class DialogChangeGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topRow;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final View bottomRow;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView labelOne;

  private DialogChangeGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText,
      @NonNull View topRow,
      @NonNull ImageView leftIcon,
      @NonNull TextView labelTwo,
      @NonNull View bottomRow,
      @NonNull ImageView rightIcon,
      @NonNull TextView valueOne,
      @NonNull TextView labelOne) {
    // No validation happens here; bind guarantees each argument was found before calling.
    this.rootView = rootView;
    this.titleText = titleText;
    this.topRow = topRow;
    this.leftIcon = leftIcon;
    this.labelTwo = labelTwo;
    this.bottomRow = bottomRow;
    this.rightIcon = rightIcon;
    this.valueOne = valueOne;
    this.labelOne = labelOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so bind always gets the dialog root; parent, when given, only
    // shapes the LayoutParams.
    View root = inflater.inflate(R.layout.dialog_change_game, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeGameBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after the labeled block it holds the ID of the
    // first view found missing.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topRow;
      // The cast to View cannot fail, so for this entry only absence triggers the exception,
      // whatever type the layout uses.
      View topRow = (View) ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      // Unlike the View-typed rows, this cast throws ClassCastException if the view is not an
      // ImageView.
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.bottomRow;
      View bottomRow = (View) ViewBindings.findChildViewById(rootView, id);
      if (bottomRow == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.valueOne;
      TextView valueOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.labelOne;
      TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      // Only reached once all eight lookups succeeded; a root that is not a ConstraintLayout fails
      // on this cast.
      return new DialogChangeGameBinding((ConstraintLayout) rootView, titleText, topRow, leftIcon, labelTwo, bottomRow, rightIcon, valueOne, labelOne);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
