/*
 * Binds a row layout whose root LinearLayout also serves as `container`, plus two icons and a
 * label found by ID. bind casts the root first, then looks up leftIcon, rightIcon and iconLabel.
 * It throws a NullPointerException with the first ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class IconLabelBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Same object as the root, since both come from casting rootView.
   */
  public final LinearLayout container;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView label;

  private final LinearLayout root;

  private IconLabelBinding(LinearLayout root, LinearLayout container, ImageView leftIcon,
      ImageView rightIcon, TextView label) {
    this.root = root;
    this.container = container;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.label = label;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IconLabelBinding bind(@NonNull View rootView) {
    int id;
    // The cast comes before any lookup. A root of the wrong type fails with ClassCastException
    // before any missing child could be reported.
    LinearLayout container = (LinearLayout) rootView;

    id = app.res.ViewIds.leftIcon;
    ImageView leftIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (leftIcon != null) {
        id = app.res.ViewIds.rightIcon;
      ImageView rightIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rightIcon != null) {
          id = app.res.ViewIds.iconLabel;
        // The label field is read from the iconLabel ID.
        TextView label = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
          return new IconLabelBinding((LinearLayout) rootView, container, leftIcon, rightIcon, label);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static IconLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconLabelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(app.res.ResourceIds.iconLabelItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
