/*
 * Gives callers typed references to the six required children of the recommend-game layout. The
 * inflate overloads build the tree and call bind. bind looks up each id in order and throws at the
 * first that is absent; otherwise the private constructor stores the found views and the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the fragment_recommend_game layout: a ConstraintLayout holding containerRecommendGame,
 * tvTitle, divider, tvRecommendGameDismiss, container, recyclerView.
 */
public final class FragmentRecommendGameBinding implements ViewBinding {
  /**
   * Root of the tree. It must be a ConstraintLayout, or the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final FrameLayout containerRecommendGame;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvRecommendGameDismiss;

  /**
   * A second FrameLayout, separate from containerRecommendGame. Each has its own id and is
   * required.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores references. The null checks in bind make every field non-null.
   */
  private FragmentRecommendGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerRecommendGame,
      @NonNull TextView tvTitle,
      @NonNull View divider,
      @NonNull TextView tvRecommendGameDismiss,
      @NonNull FrameLayout container,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.containerRecommendGame = containerRecommendGame;
    this.tvTitle = tvTitle;
    this.divider = divider;
    this.tvRecommendGameDismiss = tvRecommendGameDismiss;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params. addView below attaches, and it
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recommend_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendGameBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here past the return, leaving id set to the id that was not found.
    missingId: {
      id = R.id.containerRecommendGame;
      FrameLayout containerRecommendGame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerRecommendGame == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      // Plain View: any class under this id is accepted, and only absence fails.
      View divider = (View) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvRecommendGameDismiss;
      TextView tvRecommendGameDismiss = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendGameDismiss == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // containerRecommendGame and container share the FrameLayout type, so swapping them here
      // would compile but bind each field to the other view.
      return new FragmentRecommendGameBinding((ConstraintLayout) rootView, containerRecommendGame, tvTitle, divider, tvRecommendGameDismiss, container, recyclerView);
    }
    // Reports the first absent id in lookup order by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
