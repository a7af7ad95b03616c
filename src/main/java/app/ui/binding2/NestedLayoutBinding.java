/*
 * Binds the children of the ColorIds.nested_layout layout, which has a ConstraintLayout root, into
 * typed final fields. For constrain_view and text_view4, bind uses IDs from app.res2.ViewIds and
 * reports a missing view through the shared labeled block. For redEnpRainTimer and tvTimer, it
 * uses IDs from app.res.ViewIds and throws its own NullPointerException on the spot.
 * textViewLayout is not looked up; it is the root itself.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ViewIds;
import app.res2.ColorIds;

public final class NestedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainView;

  @NonNull
  public final TextView textView4;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout textViewLayout;

  /**
   * Typed as a plain View, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final android.view.View redEnpRainTimer;

  @NonNull
  public final android.widget.TextView tvTimer;

  /**
   * textViewLayout comes before textView4 here, unlike the field order, and bind passes its
   * arguments in this constructor order.
   */
  private NestedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainView, @NonNull ConstraintLayout textViewLayout,
      @NonNull TextView textView4, @NonNull android.view.View redEnpRainTimer, @NonNull android.widget.TextView tvTimer) {
    this.rootView = rootView;
    this.constrainView = constrainView;
    this.textView4 = textView4;
    this.textViewLayout = textViewLayout;
    this.redEnpRainTimer = redEnpRainTimer;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ColorIds.nested_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.constrain_view;
      ConstraintLayout constrainView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constrainView == null) {
        break missingId;
      }

      // Cast of the root, done after constrain_view is found; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout textViewLayout = (ConstraintLayout) rootView;

      id = ViewIds.text_view4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // This ID comes from app.res.ViewIds rather than the app.res2 class used above. A failure is
      // thrown directly with this ID, leaving the shared id variable untouched.
      int redEnpRainTimerId = app.res.ViewIds.redEnpRainTimer;
      android.view.View redEnpRainTimer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, redEnpRainTimerId);
      if (redEnpRainTimer == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(redEnpRainTimerId)));
      }
      int tvTimerId = app.res.ViewIds.tvTimer;
      // The generic return type of findChildViewById is inferred as TextView, so a view of another
      // type under this ID raises ClassCastException at this assignment.
      android.widget.TextView tvTimer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, tvTimerId);
      if (tvTimer == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvTimerId)));
      }
      return new NestedLayoutBinding((ConstraintLayout) rootView, constrainView, textViewLayout,
          textView4, redEnpRainTimer, tvTimer);
    }
    // Reached only when constrain_view or text_view4 is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
