/*
 * Wraps the activity_game_chase_number_info layout, exposing its toolbar, back icon and rule
 * container as typed fields. inflate builds the view tree and passes its root to bind. bind looks
 * up the three views in that order and either returns the binding or throws NullPointerException
 * naming the first absent one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the activity_game_chase_number_info layout: a ConstraintLayout holding toolBar, backIcon,
 * ruleContainer.
 */
public final class ActivityGameChaseNumberInfoBinding implements ViewBinding {
  /**
   * The root view that bind received, typed as ConstraintLayout for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout ruleContainer;

  /**
   * Private; bind calls it only after all three lookups have succeeded.
   */
  private ActivityGameChaseNumberInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolBar,
      @NonNull ImageView backIcon,
      @NonNull FrameLayout ruleContainer) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.backIcon = backIcon;
    this.ruleContainer = ruleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameChaseNumberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameChaseNumberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens only
    // through addView below.
    View root = inflater.inflate(R.layout.activity_game_chase_number_info, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameChaseNumberInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that was absent.
    missingId: {
      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ruleContainer;
      // The cast requires a FrameLayout or subclass, or it throws ClassCastException.
      FrameLayout ruleContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ruleContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityGameChaseNumberInfoBinding((ConstraintLayout) rootView, toolBar, backIcon, ruleContainer);
    }
    // For example, an absent backIcon stops the block after the toolbar check, and the message
    // ends in "id/backIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
