/*
 * Binds a ConstraintLayout-rooted layout holding a Space and a SlotAnimTextView, giving typed
 * access to both. inflate builds the tree from the slot_anim layout id in ColorIds, and bind
 * resolves the two children by id, returning a binding only when both exist.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.ui.game.live.component.SlotAnimTextView;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class SlotAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space space;

  @NonNull
  public final SlotAnimTextView slotAnimText;

  private SlotAnimBinding(@NonNull ConstraintLayout rootView, @NonNull Space space,
      @NonNull SlotAnimTextView slotAnimText) {
    this.rootView = rootView;
    this.space = space;
    this.slotAnimText = slotAnimText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater set the root's layout params without attaching;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(ColorIds.slot_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotAnimBinding bind(@NonNull View rootView) {
    int id;
    // The Space is looked up first, so if both children are absent the message names slot_space.
    missingId: {
      id = ViewIds.slot_space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ViewIds.slot_anim_text;
      // findChildViewById is generic and its result is typed by this assignment, so a view with
      // this id that is not a SlotAnimTextView fails here with ClassCastException instead of the
      // missing-view message.
      SlotAnimTextView slotAnimText = ViewBindings.findChildViewById(rootView, id);
      if (slotAnimText == null) {
        break missingId;
      }

      return new SlotAnimBinding((ConstraintLayout) rootView, space, slotAnimText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
