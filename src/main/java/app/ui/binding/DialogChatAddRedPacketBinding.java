/*
 * Binds seven child views of a ConstraintLayout-rooted dialog layout,
 * R.layout.dialog_chat_add_red_packet: three edit texts, an image and three views typed as plain
 * View. inflate builds the tree and passes its root to bind. bind checks each ID in order and
 * builds the binding only if every one is present; otherwise it throws NullPointerException with
 * the first missing ID's name. The three edit-text fields carry names that differ from their
 * layout IDs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the dialog_chat_add_red_packet layout: a ConstraintLayout holding dialogTotalMoneyEdit,
 * dialogTotalNumEdit, dialogMaxMoneyEdit, clearIcon, formColumn, headerRow, footerRow.
 */
public final class DialogChatAddRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final EditText dialogTotalMoneyEdit;

  @NonNull
  public final EditText dialogTotalNumEdit;

  @NonNull
  public final EditText dialogMaxMoneyEdit;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final View formColumn;

  @NonNull
  public final View headerRow;

  @NonNull
  public final View footerRow;

  private DialogChatAddRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText dialogTotalMoneyEdit,
      @NonNull EditText dialogTotalNumEdit,
      @NonNull EditText dialogMaxMoneyEdit,
      @NonNull ImageView clearIcon,
      @NonNull View formColumn,
      @NonNull View headerRow,
      @NonNull View footerRow) {
    // Stores the references unchanged; bind has already confirmed none is null.
    this.rootView = rootView;
    this.dialogTotalMoneyEdit = dialogTotalMoneyEdit;
    this.dialogTotalNumEdit = dialogTotalNumEdit;
    this.dialogMaxMoneyEdit = dialogMaxMoneyEdit;
    this.clearIcon = clearIcon;
    this.formColumn = formColumn;
    this.headerRow = headerRow;
    this.footerRow = footerRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatAddRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent LayoutParams; the caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatAddRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_chat_add_red_packet, parent, false);
    // parent must be non-null on this path, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatAddRedPacketBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that a break leaves the missing view's ID here for the message.
    int id;
    missingId: {
      // The view with ID totalMoney is stored as dialogTotalMoneyEdit, and likewise totalNum and
      // maxMoney below; renaming an ID in the layout must be matched here, not in the field names.
      id = R.id.totalMoney;
      // The cast fails with ClassCastException if the layout puts a non-EditText under this ID.
      EditText dialogTotalMoneyEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dialogTotalMoneyEdit == null) {
        break missingId;
      }

      id = R.id.totalNum;
      EditText dialogTotalNumEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dialogTotalNumEdit == null) {
        break missingId;
      }

      id = R.id.maxMoney;
      EditText dialogMaxMoneyEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dialogMaxMoneyEdit == null) {
        break missingId;
      }

      id = R.id.clearIcon;
      ImageView clearIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.formColumn;
      // Typed as plain View, so any view with this ID is accepted and only its absence fails.
      View formColumn = (View) ViewBindings.findChildViewById(rootView, id);
      if (formColumn == null) {
        break missingId;
      }

      id = R.id.headerRow;
      View headerRow = (View) ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.footerRow;
      View footerRow = (View) ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout for the
      // cast to hold.
      return new DialogChatAddRedPacketBinding((ConstraintLayout) rootView, dialogTotalMoneyEdit, dialogTotalNumEdit, dialogMaxMoneyEdit, clearIcon, formColumn, headerRow, footerRow);
    }
    // Reports only the first missing view in lookup order, starting with totalMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
