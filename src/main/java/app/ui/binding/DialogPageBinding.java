/*
 * Binds a dialog layout with a FrameLayout root to two buttons, a list and nine text views, and
 * exposes the root a second time as contentFrame. bind searches for each child id in order and
 * throws NullPointerException naming the first one not found. Only when all are present does it
 * build the binding. inflate routes every instance through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPageBinding
    implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  /**
   * Refers to the same object as the root, not to a separate child, so changes made through it
   * apply to the whole dialog layout.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  private DialogPageBinding(@NonNull FrameLayout rootView, @NonNull Button confirmButton,
      @NonNull Button cancelButton, @NonNull FrameLayout contentFrame,
      @NonNull RecyclerView listView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView amountText, @NonNull TextView balanceText,
      @NonNull TextView feeText, @NonNull TextView noteText, @NonNull TextView statusText,
      @NonNull TextView dateText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.contentFrame = contentFrame;
    this.listView = listView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.feeText = feeText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params; attachment is handled separately by addView.
    View root = inflater.inflate(app.res.ResourceIds.dialogPageLayout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup: if confirmButton and cancelButton exist but listView does not,
    // the break leaves id as ViewIds.listView.
    missingId: {
      id = app.res.ViewIds.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = app.res.ViewIds.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // No lookup here, because the content frame is the root cast directly, so it cannot be
      // missing and id is not changed. A non-FrameLayout root throws ClassCastException at this
      // point, before the remaining lookups run.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = app.res.ViewIds.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = app.res.ViewIds.titleText;
      // Typed assignment: a view with this id that is not a TextView throws ClassCastException.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = app.res.ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = app.res.ViewIds.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = app.res.ViewIds.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = app.res.ViewIds.feeText;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = app.res.ViewIds.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = app.res.ViewIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = app.res.ViewIds.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = app.res.ViewIds.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // This second cast of rootView yields the same object already held in contentFrame.
      return new DialogPageBinding((FrameLayout) rootView, confirmButton, cancelButton,
          contentFrame, listView, titleText, subtitleText, amountText, balanceText, feeText,
          noteText, statusText, dateText, timeText);
    }
    // Reached only through a break; the failing id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
