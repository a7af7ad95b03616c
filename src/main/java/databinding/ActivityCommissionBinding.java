/*
 * Wraps the activity_commission layout, whose one required child is an included layout exposed as
 * a nested RefreshListBinding5. inflate builds the tree and calls bind, which finds the included
 * view by id and hands it to RefreshListBinding5.bind. If the view is absent, bind throws
 * NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.RefreshListBinding5;
import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the activity_commission layout: a ConstraintLayout holding headerInclude.
 */
public final class ActivityCommissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Holds the nested binding for the included layout, not the included view itself.
   */
  @NonNull
  public final RefreshListBinding5 headerInclude;

  /**
   * Private; bind builds the instance only once the included view has been found and bound.
   */
  private ActivityCommissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshListBinding5 headerInclude) {
    this.rootView = rootView;
    this.headerInclude = headerInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_commission, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerInclude;
      // Looked up as a plain View because it is wrapped by a binding class on the next step rather
      // than cast.
      View headerIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (headerIncludeView == null) {
        break missingId;
      }
      RefreshListBinding5 headerInclude = RefreshListBinding5.bind(headerIncludeView);

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCommissionBinding((ConstraintLayout) rootView, headerInclude);
    }
    // Runs only after the break above, so the message ends in "id/headerInclude".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
