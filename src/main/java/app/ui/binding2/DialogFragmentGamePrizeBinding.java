/*
 * Wraps the inflated dialog_fragment_game_prize view tree so callers get typed, non-null
 * references to its close icon, prize table list, table title and two cards without calling
 * findViewById themselves. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up each child by ID in a fixed order and either builds the binding or throws an exception
 * naming the first ID it could not find. getRoot returns the view to show or attach.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the dialog_fragment_game_prize layout: a ConstraintLayout holding ivClose,
 * rvPrizeInfoTable, cvPrizeInfo, tvPrizeInfoTableTitle, cvPrizeInfoTable.
 */
public final class DialogFragmentGamePrizeBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the inflated root to ConstraintLayout, so a layout
   * whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPrizeInfoTable;

  @NonNull
  public final CardView cvPrizeInfo;

  @NonNull
  public final TextView tvPrizeInfoTableTitle;

  @NonNull
  public final CardView cvPrizeInfoTable;

  /**
   * Only bind calls this constructor, and only after every lookup has passed its null check, so
   * each public field stays non-null for the life of the binding.
   */
  private DialogFragmentGamePrizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull RecyclerView rvPrizeInfoTable,
      @NonNull CardView cvPrizeInfo,
      @NonNull TextView tvPrizeInfoTableTitle,
      @NonNull CardView cvPrizeInfoTable) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvPrizeInfoTable = rvPrizeInfoTable;
    this.cvPrizeInfo = cvPrizeInfo;
    this.tvPrizeInfoTableTitle = tvPrizeInfoTableTitle;
    this.cvPrizeInfoTable = cvPrizeInfoTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGamePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root
    // element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGamePrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach. parent only supplies LayoutParams here, and the
    // addView below does any attaching, so a non-null parent is required whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_fragment_game_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGamePrizeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view. For example, if ivClose is found but rvPrizeInfoTable is not, id is
    // R.id.rvPrizeInfoTable when control leaves the block.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvPrizeInfoTable;
      RecyclerView rvPrizeInfoTable = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPrizeInfoTable == null) {
        break missingId;
      }

      id = R.id.cvPrizeInfo;
      CardView cvPrizeInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPrizeInfo == null) {
        break missingId;
      }

      id = R.id.tvPrizeInfoTableTitle;
      TextView tvPrizeInfoTableTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeInfoTableTitle == null) {
        break missingId;
      }

      id = R.id.cvPrizeInfoTable;
      CardView cvPrizeInfoTable = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPrizeInfoTable == null) {
        break missingId;
      }

      return new DialogFragmentGamePrizeBinding((ConstraintLayout) rootView, ivClose, rvPrizeInfoTable, cvPrizeInfo, tvPrizeInfoTableTitle, cvPrizeInfoTable);
    }
    // getResourceName turns the numeric ID back into its full resource name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
