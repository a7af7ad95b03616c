/*
 * Wraps the inflated activity_roulette_detail_list root in a binding object that exposes only that
 * root, since no child views are bound. Callers either use inflate to build the view tree and bind
 * it, or call bind alone on an existing tree; both paths end in the private constructor.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the activity_roulette_detail_list layout.
 */
public final class ActivityRouletteDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityRouletteDetailListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouletteDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouletteDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // without adding the view to it; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_roulette_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouletteDetailListBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityRouletteDetailListBinding((ConstraintLayout) rootView);
  }
}
