/*
 * Wraps the inflated fragment_live_game_play view tree: a RecyclerView plus a child with ID
 * bindView, which is bound as a FragmentLiveGamePlayBindViewBinding. Both inflate overloads build
 * the tree and pass its root to bind. bind finds listView, then finds the bindView child and hands
 * it to the nested bind, and throws a NullPointerException naming whichever ID is missing first.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the fragment_live_game_play layout: a ConstraintLayout holding listView, bindView.
 */
public final class FragmentLiveGamePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final RecyclerView listView;

  /**
   * A nested binding whose own root is the view found under R.id.bindView inside this layout, not
   * this layout's root.
   */
  @NonNull
  public final FragmentLiveGamePlayBindViewBinding bindView;

  private FragmentLiveGamePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listView,
      @NonNull FragmentLiveGamePlayBindViewBinding bindView) {
    this.rootView = rootView;
    this.listView = listView;
    this.bindView = bindView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveGamePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies LayoutParams; attaching happens through the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_game_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveGamePlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.bindView;
      // Kept as a plain View, because the nested bind does its own cast. Only its presence is
      // checked here.
      View bindViewView = ViewBindings.findChildViewById(rootView, id);
      if (bindViewView == null) {
        break missingId;
      }
      // The nested bind casts bindViewView to ConstraintLayout, so a different class under
      // R.id.bindView throws ClassCastException rather than the missing-view error.
      FragmentLiveGamePlayBindViewBinding bindView = FragmentLiveGamePlayBindViewBinding.bind(bindViewView);

      // The outer root is cast only after both children are resolved.
      return new FragmentLiveGamePlayBinding((ConstraintLayout) rootView, listView, bindView);
    }
    // Reached only through a break, with id naming listView or bindView, whichever was not found
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
