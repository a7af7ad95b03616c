/*
 * Wraps the root of the activity_third_game_second_menu_text layout and exposes it through
 * getRoot, with no child fields. It can be inflated on its own or built by bind from an existing
 * view, which is how the second-menu binding wraps its text child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the activity_third_game_second_menu_text layout.
 */
public final class ActivityThirdGameSecondMenuTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds only the root. No lookups are made, so nothing can be missing.
   */
  private ActivityThirdGameSecondMenuTextBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdGameSecondMenuTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdGameSecondMenuTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached by the inflater; addView attaches it only when the flag is set,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_third_game_second_menu_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdGameSecondMenuTextBinding bind(@NonNull View rootView) {
    // The only check is the cast: a root that is not a ConstraintLayout throws ClassCastException,
    // and nothing else is validated.
    return new ActivityThirdGameSecondMenuTextBinding((ConstraintLayout) rootView);
  }
}
