/*
 * Wraps the inflated fragment_live_jackpot view tree and exposes a RecyclerView, a title TextView,
 * an arrow image and two separator views as non-null fields. Both inflate overloads create the
 * tree and pass its root to bind. bind looks up the five IDs in order and throws a
 * NullPointerException naming the first missing one; otherwise it casts the root and builds the
 * binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the fragment_live_jackpot layout: a ConstraintLayout holding recyclerView, titleText,
 * ivArrow, separatorTop, separatorBottom.
 */
public final class FragmentLiveJackpotBinding implements ViewBinding {
  /**
   * Returned by getRoot; stored only after bind casts the inflated root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorBottom;

  /**
   * Private; only bind calls it, after all five lookups return non-null views.
   */
  private FragmentLiveJackpotBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull ImageView ivArrow, @NonNull View separatorTop,
      @NonNull View separatorBottom) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.ivArrow = ivArrow;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not turned into LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveJackpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater only borrows parent for LayoutParams; the addView below does any attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_jackpot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveJackpotBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break carries the failing ID out. For example, if
    // recyclerView, titleText and ivArrow are found but separatorTop is not, the message names
    // separatorTop and separatorBottom is never searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.separatorTop;
      // Both separators are kept as plain View with no cast, so any widget class under these IDs
      // passes; only absence fails.
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.separatorBottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found.
      return new FragmentLiveJackpotBinding((ConstraintLayout) rootView, recyclerView, titleText,
          ivArrow, separatorTop, separatorBottom);
    }
    // getResourceName converts the ID left in id into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
