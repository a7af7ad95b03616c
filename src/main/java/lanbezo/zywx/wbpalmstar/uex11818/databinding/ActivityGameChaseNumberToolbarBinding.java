/*
 * Binds activity_game_chase_number_toolbar, a ConstraintLayout with two required buttons, btnBack
 * and btnRule. It can inflate its own layout. Its bind is also called by
 * ActivityGameChaseNumberBinding with the root of the included toolbar view.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the activity_game_chase_number_toolbar layout: a ConstraintLayout holding btnBack,
 * btnRule.
 */
public final class ActivityGameChaseNumberToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Required Button; bind fails if no view with this id exists beneath the root.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnRule;

  private ActivityGameChaseNumberToolbarBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityGameChaseNumberToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameChaseNumberToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout's own root, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_game_chase_number_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Called from ActivityGameChaseNumberBinding, rootView is the included toolbar root, so both
   * buttons are searched only beneath that view, not the whole screen.
   */
  @NonNull
  public static ActivityGameChaseNumberToolbarBinding bind(@NonNull View rootView) {
    int id;
    // btnBack is checked before btnRule, so when both are missing the message names btnBack.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRule;
      Button btnRule = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRule == null) {
        break missingId;
      }

      return new ActivityGameChaseNumberToolbarBinding((ConstraintLayout) rootView, btnBack, btnRule);
    }
    // The failing int id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
