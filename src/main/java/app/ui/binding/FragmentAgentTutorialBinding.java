/*
 * Wraps the root of the fragment_agent_tutorial layout, which exposes no child views, so the root
 * ConstraintLayout is all it holds. Both inflate overloads build the view tree and hand it to
 * bind, which only casts the root; a layout whose root is not a ConstraintLayout fails there with
 * a ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.R;

/**
 * Binds the fragment_agent_tutorial layout.
 */
public final class FragmentAgentTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentAgentTutorialBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so a given parent only supplies layout parameters;
    // attaching happens below, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_agent_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentTutorialBinding bind(@NonNull View rootView) {
    return new FragmentAgentTutorialBinding((ConstraintLayout) rootView);
  }
}
