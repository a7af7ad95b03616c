/*
 * Gives typed access to a view_mini_category tree: a RecyclerView, three text views and two images
 * under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind checks the six
 * ids in the order written and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first one that is absent.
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
 * Binds the view_mini_category layout: a ConstraintLayout holding recyclerView, tvPlaying,
 * ivImage, ivHot, tvRebate, tvPlayingTitle.
 */
public final class ViewMiniCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPlaying;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvPlayingTitle;

  /**
   * The constructor is private, so every instance comes from bind with all six views already
   * checked for null.
   */
  private ViewMiniCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tvPlaying,
      @NonNull ImageView ivImage,
      @NonNull ImageView ivHot,
      @NonNull TextView tvRebate,
      @NonNull TextView tvPlayingTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvPlaying = tvPlaying;
    this.ivImage = ivImage;
    this.ivHot = ivHot;
    this.tvRebate = tvRebate;
    this.tvPlayingTitle = tvPlayingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMiniCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMiniCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below so that bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.view_mini_category, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMiniCategoryBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. For example, if tvPlaying is missing, the break leaves id
    // equal to R.id.tvPlaying, and the message names it.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvPlaying;
      // This cast assumes a TextView under tvPlaying. A different class throws ClassCastException
      // instead of the missing-view error.
      TextView tvPlaying = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlaying == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivHot;
      ImageView ivHot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tvRebate;
      TextView tvRebate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tvPlayingTitle;
      TextView tvPlayingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayingTitle == null) {
        break missingId;
      }

      // This cast throws unless the root is a ConstraintLayout, even after all six children were
      // found.
      return new ViewMiniCategoryBinding((ConstraintLayout) rootView, recyclerView, tvPlaying, ivImage, ivHot, tvRebate, tvPlayingTitle);
    }
    // The integer id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
