/*
 * Binds the edit form layout: header and footer rows, a form column, three FrameEditText inputs
 * and a clear icon, all reached through final fields. inflate parses the layout and defers to
 * bind, which finds the seven children by id one after another and constructs the binding only
 * when none is missing. A missing child ends the lookups with a NullPointerException that names
 * its resource; only after all are found is the root cast to ConstraintLayout, so the layout's top
 * element must be that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.FrameEditText;

public final class EditFormBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout headerRow;

  @NonNull
  public final LinearLayout formColumn;

  @NonNull
  public final RelativeLayout footerRow;

  @NonNull
  public final FrameEditText nameInput;

  @NonNull
  public final FrameEditText phoneInput;

  @NonNull
  public final FrameEditText emailInput;

  @NonNull
  public final ImageView clearIcon;

  private EditFormBinding2(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout headerRow,
      @NonNull LinearLayout formColumn, @NonNull RelativeLayout footerRow,
      @NonNull FrameEditText nameInput, @NonNull FrameEditText phoneInput,
      @NonNull FrameEditText emailInput, @NonNull ImageView clearIcon) {
    this.rootLayout = rootView;
    this.headerRow = headerRow;
    this.formColumn = formColumn;
    this.footerRow = footerRow;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.clearIcon = clearIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EditFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens explicitly below and
    // requires a non-null parent.
    View root = inflater.inflate(app.res.ResourceIds.editFormPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding2 bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the one whose result
      // was null.
      id = app.res.ViewIds.headerRow;
      RelativeLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = app.res.ViewIds.formColumn;
      LinearLayout formColumn = ViewBindings.findChildViewById(rootView, id);
      if (formColumn == null) {
        break missingId;
      }

      id = app.res.ViewIds.footerRow;
      RelativeLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      // The three inputs share the FrameEditText type, so only their ids tell them apart; swapping
      // two ids in the layout would still bind but give fields the wrong inputs.
      id = app.res.ViewIds.nameInput;
      FrameEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = app.res.ViewIds.phoneInput;
      FrameEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = app.res.ViewIds.emailInput;
      FrameEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = app.res.ViewIds.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      // Argument order matches the constructor; three FrameEditText and two RelativeLayout
      // parameters share types, so a swap here would still compile.
      return new EditFormBinding2((ConstraintLayout) rootView, headerRow, formColumn, footerRow,
          nameInput, phoneInput, emailInput, clearIcon);
    }
    // For example, if headerRow, formColumn and footerRow are found but nameInput is not, id still
    // holds nameInput's value and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
