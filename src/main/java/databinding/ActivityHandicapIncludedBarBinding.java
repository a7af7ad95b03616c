/*
 * Wraps the activity_handicap_included_bar layout, exposing a back button, title text, an untyped
 * include1 view, a toolbar and an action text. It can be created by inflating the layout, or by
 * bind on an existing view, as ActivityHandicapBinding does for its included bar. bind checks the
 * five views in that order and throws NullPointerException naming the first absent one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the activity_handicap_included_bar layout: a ConstraintLayout holding btnBack, tvTitle,
 * include1, toolBar and action.
 */
public final class ActivityHandicapIncludedBarBinding implements ViewBinding {
  /**
   * The view passed to bind; when this layout is nested, that is the included view, not the outer
   * screen's root.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View include1;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView action;

  /**
   * Private; bind passes only views it has already checked for null.
   */
  private ActivityHandicapIncludedBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack,
      @NonNull TextView tvTitle,
      @NonNull View include1,
      @NonNull Toolbar toolBar,
      @NonNull TextView action) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.include1 = include1;
    this.toolBar = toolBar;
    this.action = action;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandicapIncludedBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandicapIncludedBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so attaching depends only on the explicit addView step.
    View root = inflater.inflate(R.layout.activity_handicap_included_bar, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandicapIncludedBarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id just tried, and only then does the
    // code after the block run.
    missingId: {
      id = R.id.btnBack;
      // Button must be the found class or a superclass of it; a plain TextView with this id throws
      // ClassCastException.
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.include1;
      // The cast to View accepts any widget, so include1 can be any view type without a cast
      // failure.
      View include1 = (View) ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.action;
      TextView action = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout, or this cast throws ClassCastException; when
      // nested, this applies to the included view.
      return new ActivityHandicapIncludedBarBinding((ConstraintLayout) rootView, btnBack, tvTitle, include1,
          toolBar, action);
    }
    // For example, if tvTitle and action are both absent, the block breaks at tvTitle first and
    // the message ends in "id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
