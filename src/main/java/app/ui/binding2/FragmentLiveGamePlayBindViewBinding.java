/*
 * Wraps the root of fragment_live_game_play_bind_view; the layout has no child views with IDs, so
 * the binding holds only its root. bind does no lookups, so it cannot throw the missing-view
 * error. It only casts the given view to ConstraintLayout, and FragmentLiveGamePlayBinding relies
 * on this when it binds the bindView child.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.R;

/**
 * Binds the fragment_live_game_play_bind_view layout.
 */
public final class FragmentLiveGamePlayBindViewBinding implements ViewBinding {
  /**
   * The only state; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentLiveGamePlayBindViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveGamePlayBindViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveGamePlayBindViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies LayoutParams; the addView below attaches the view when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_game_play_bind_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveGamePlayBindViewBinding bind(@NonNull View rootView) {
    // No child lookups; a root that is not a ConstraintLayout throws ClassCastException here.
    return new FragmentLiveGamePlayBindViewBinding((ConstraintLayout) rootView);
  }
}
