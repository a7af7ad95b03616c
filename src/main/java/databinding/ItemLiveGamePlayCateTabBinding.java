/*
 * Binds a tab item layout, exposing a TextView, an ImageView and a plain View under a
 * ConstraintLayout root. inflate creates the tree without attaching and optionally adds it to a
 * parent before calling bind. bind finds each child by id in a set order, throwing with the first
 * missing id's name, so callers get either a fully filled binding or an exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the item_live_game_play_cate_tab layout: a ConstraintLayout holding text, ivTab, vDivider.
 */
public final class ItemLiveGamePlayCateTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView ivTab;

  /**
   * Typed as View, so any kind of view with this id is accepted and no cast can fail for it.
   */
  @NonNull
  public final View vDivider;

  private ItemLiveGamePlayCateTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView text, @NonNull ImageView ivTab, @NonNull View vDivider) {
    this.rootView = rootView;
    this.text = text;
    this.ivTab = ivTab;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGamePlayCateTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGamePlayCateTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_game_play_cate_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGamePlayCateTabBinding bind(@NonNull View rootView) {
    int id;
    // The search order is text, ivTab, vDivider. If text and ivTab are found but vDivider is not,
    // the break leaves id equal to R.id.vDivider and the message names it.
    missingId: {
      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.ivTab;
      ImageView ivTab = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // The cast to View always succeeds because every child is a View; only a missing id stops
      // this step.
      View vDivider = (View) ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemLiveGamePlayCateTabBinding((ConstraintLayout) rootView, text, ivTab, vDivider);
    }
    // getResourceName yields the package:id/name form of the missing id for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
