/*
 * Wraps an inflated item_live_game_play_tab view whose root is itself a CheckBox, so the binding
 * holds no child references and needs no id lookups; both inflate overloads end in bind, which
 * only casts the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.CheckBox;
import androidx.viewbinding.ViewBinding;

import app.R;

/**
 * Binds the item_live_game_play_tab layout.
 */
public final class ItemLiveGamePlayTabBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ItemLiveGamePlayTabBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGamePlayTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from a parent, so the root's layout_
    // attributes take no effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGamePlayTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params for the root;
    // attaching happens below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_live_game_play_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGamePlayTabBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if rootView is not a CheckBox; no other check is made.
    return new ItemLiveGamePlayTabBinding((CheckBox) rootView);
  }
}
