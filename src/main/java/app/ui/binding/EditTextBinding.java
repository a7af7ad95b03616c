/*
 * Binds the three named children of an edit-text layout: a FrameEditText for input and two
 * TextViews, under a ConstraintLayout root. Inflation leads to bind, which checks etContent,
 * tvLabel and tvMessage in that order. It throws on the first missing view and names it by its
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.FrameEditText;
import app.res.ResourceIds;
import app.res.ViewIds;

public final class EditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameEditText etContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMessage;

  /**
   * Only bind calls this, and only after all three lookups have returned non-null views.
   */
  private EditTextBinding(@NonNull ConstraintLayout rootView, @NonNull FrameEditText etContent,
      @NonNull TextView tvLabel, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvLabel = tvLabel;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to anything. The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still provides layout params. The attach happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.editTextLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check below skips the return and falls through to the exception.
    missingId: {
      id = ViewIds.etContent;
      FrameEditText etContent = (FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = ViewIds.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = ViewIds.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new EditTextBinding((ConstraintLayout) rootView, etContent, tvLabel, tvMessage);
    }
    // id holds the last value assigned before the break. If etContent and tvLabel are found but
    // tvMessage is not, this resolves tvMessage's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
