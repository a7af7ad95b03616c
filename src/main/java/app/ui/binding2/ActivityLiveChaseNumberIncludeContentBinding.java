/*
 * Binds the R.layout.activity_live_chase_number_include_content tree: a ConstraintLayout root with
 * two Buttons, btnBack and btnRule. Besides the inflate overloads, bind is called by
 * ActivityLiveChaseNumberBinding on a view found inside its own tree, so bind must work on a root
 * that was not inflated here.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the activity_live_chase_number_include_content layout: a ConstraintLayout holding btnBack,
 * btnRule.
 */
public final class ActivityLiveChaseNumberIncludeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnRule;

  /**
   * Private, so instances come from bind after both buttons are found.
   */
  private ActivityLiveChaseNumberIncludeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack,
      @NonNull Button btnRule) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRule = btnRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveChaseNumberIncludeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveChaseNumberIncludeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and attaches by hand; with attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_live_chase_number_include_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveChaseNumberIncludeContentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks to the throw with id at the failing button.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRule;
      // Both fields are Buttons, so only the ids keep btnBack and btnRule apart.
      Button btnRule = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRule == null) {
        break missingId;
      }

      // When called from the outer binding, rootView is the view found by R.id.includeContent, so
      // that view must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityLiveChaseNumberIncludeContentBinding((ConstraintLayout) rootView, btnBack, btnRule);
    }
    // Example: btnBack present but btnRule absent leaves id at R.id.btnRule, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
