/*
 * Binds four child views of the ConstraintLayout-rooted dialog layout
 * R.layout.dialog_member_popularize_qrcode: two buttons, an image view and a title text. inflate
 * builds the tree and hands its root to bind. bind returns a binding only when all four IDs
 * resolve, and otherwise throws NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the dialog_member_popularize_qrcode layout: a ConstraintLayout holding btnConfirm,
 * btnSave, qrImage, tvTitle.
 */
public final class DialogMemberPopularizeQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView tvTitle;

  private DialogMemberPopularizeQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm,
      @NonNull Button btnSave,
      @NonNull ImageView qrImage,
      @NonNull TextView tvTitle) {
    // Stores references only; bind has checked each view for null before calling.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSave = btnSave;
    this.qrImage = qrImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberPopularizeQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberPopularizeQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so bind receives the dialog root; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_member_popularize_qrcode, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberPopularizeQrcodeBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a failed one can be named after the labeled block.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.qrImage;
      // The cast requires an ImageView under this ID; a different view type throws
      // ClassCastException instead of the missing-view exception.
      ImageView qrImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views were found; the root must be a ConstraintLayout for this cast.
      return new DialogMemberPopularizeQrcodeBinding((ConstraintLayout) rootView, btnConfirm, btnSave, qrImage, tvTitle);
    }
    // getResourceName expands the numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
