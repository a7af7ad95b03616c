/*
 * Gathers the ten child views of a dialog layout rooted in a ConstraintLayout: eight text views,
 * two buttons and a RecyclerView. inflate builds the hierarchy from
 * R.layout.dialog_bet_follow_list and passes its root to bind. bind looks up each ID in a set
 * order and stops at the first one absent, throwing NullPointerException with that ID's resource
 * name. A returned binding therefore never holds a null field, and it keeps no state beyond these
 * final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the dialog_bet_follow_list layout: a ConstraintLayout holding noteText, btnSubmit,
 * detailText, hintText, statusText, btnCancel, totalText, recyclerView, tipText, tabText.
 */
public final class DialogBetFollowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView noteText;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tabText;

  private DialogBetFollowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noteText,
      @NonNull Button btnSubmit,
      @NonNull TextView detailText,
      @NonNull TextView hintText,
      @NonNull TextView statusText,
      @NonNull Button btnCancel,
      @NonNull TextView totalText,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tipText,
      @NonNull TextView tabText) {
    // Plain assignment; the only caller is bind, after it has found every view.
    this.rootView = rootView;
    this.noteText = noteText;
    this.btnSubmit = btnSubmit;
    this.detailText = detailText;
    this.hintText = hintText;
    this.statusText = statusText;
    this.btnCancel = btnCancel;
    this.totalText = totalText;
    this.recyclerView = recyclerView;
    this.tipText = tipText;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBetFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent LayoutParams and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBetFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never requested from the inflater, so inflate returns the layout root itself;
    // parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.dialog_bet_follow_list, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBetFollowListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it names the view that was missing
    // rather than the last one found.
    int id;
    missingId: {
      id = R.id.noteText;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // This binding sets neither an adapter nor a layout manager on the list, so the caller must
      // supply both; the cast fails if the view is not a RecyclerView.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tabText;
      TextView tabText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views; the cast requires the layout root to be
      // a ConstraintLayout.
      return new DialogBetFollowListBinding((ConstraintLayout) rootView, noteText, btnSubmit, detailText, hintText, statusText, btnCancel, totalText, recyclerView, tipText, tabText);
    }
    // With two views missing, only the first in lookup order, starting at noteText, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
