/*
 * Binds the ColorIds.relative_label layout, a RelativeLayout root holding one required TextView,
 * into typed final fields. bind treats the root itself as itemLabelRelative and looks up
 * label_text_view34 by ID, throwing a NullPointerException with its resource name if it is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ViewIds;
import app.res2.ColorIds;

public final class RelativeLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final RelativeLayout itemLabelRelative;

  @NonNull
  public final TextView labelTextView34;

  private RelativeLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLabelRelative, @NonNull TextView labelTextView34) {
    this.rootView = rootView;
    this.itemLabelRelative = itemLabelRelative;
    this.labelTextView34 = labelTextView34;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand; attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(ColorIds.relative_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeLabelBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The root cast runs before the lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any child is checked.
      RelativeLayout itemLabelRelative = (RelativeLayout) rootView;

      id = ViewIds.label_text_view34;
      TextView labelTextView34 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextView34 == null) {
        break missingId;
      }

      return new RelativeLabelBinding((RelativeLayout) rootView, itemLabelRelative,
          labelTextView34);
    }
    // Only label_text_view34 can lead here, since it is the only view looked up by ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
