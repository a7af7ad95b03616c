/*
 * Binds the R.layout.activity_live_chase_number tree, whose one named child is an included layout
 * bound in turn by ActivityLiveChaseNumberIncludeContentBinding. bind first finds the include's
 * root by R.id.includeContent, then hands it to the nested binding's bind, and builds this object
 * only after both succeed. A failure in either step throws a NullPointerException naming the
 * missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the activity_live_chase_number layout: a ConstraintLayout holding includeContent.
 */
public final class ActivityLiveChaseNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * A nested binding, not a view; its buttons are reached as includeContent.btnBack and
   * includeContent.btnRule.
   */
  @NonNull
  public final ActivityLiveChaseNumberIncludeContentBinding includeContent;

  private ActivityLiveChaseNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityLiveChaseNumberIncludeContentBinding includeContent) {
    this.rootView = rootView;
    this.includeContent = includeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveChaseNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveChaseNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and attaches by hand; with attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_live_chase_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveChaseNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeContent;
      // Kept as a plain View because it is only passed on to the nested bind, which does its own
      // typing.
      View includeContentView = ViewBindings.findChildViewById(rootView, id);
      if (includeContentView == null) {
        break missingId;
      }
      // The nested bind throws if btnBack or btnRule is missing, and that exception passes through
      // here with the nested id in its message, so this binding is never created.
      ActivityLiveChaseNumberIncludeContentBinding includeContent = ActivityLiveChaseNumberIncludeContentBinding.bind(includeContentView);

      return new ActivityLiveChaseNumberBinding((ConstraintLayout) rootView, includeContent);
    }
    // Reached only when R.id.includeContent itself is absent, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
