/*
 * Binds a ConstraintLayout-rooted row with an icon, title, subtitle, footer and two more text
 * views, tvHint and tvValue. bind looks up the first four inside nested checks that share the id
 * variable. It then checks tvHint and tvValue one at a time, each with its own ID variable and its
 * own throw. Every path either returns a binding holding six non-null views or throws a
 * NullPointerException naming a missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextRowBinding implements androidx.viewbinding.ViewBinding {
  public final ImageView icon;

  public final TextView subtitle;

  public final TextView title;

  public final TextView footer;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvValue;

  private final ConstraintLayout root;

  /**
   * title comes before subtitle in the parameters, while the fields are declared the other way
   * round. Both are TextView, so swapping the arguments in bind would still compile.
   */
  private ImageTextRowBinding(ConstraintLayout root, ImageView icon, TextView title,
      TextView subtitle, TextView footer, @NonNull android.widget.TextView tvHint, @NonNull android.widget.TextView tvValue) {
    this.root = root;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
    this.footer = footer;
    this.tvHint = tvHint;
    this.tvValue = tvValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageTextRowBinding bind(@NonNull View rootView) {
    int id;
    id = app.res.ViewIds.rowIcon;
    ImageView icon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (icon != null) {
        id = app.res.ViewIds.rowTitle;
      TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
          id = app.res.ViewIds.rowSubtitle;
        TextView subtitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (subtitle != null) {
            id = app.res.ViewIds.rowFooter;
          TextView footer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (footer != null) {
            // These two lookups keep their IDs in separate variables and throw on the spot. id
            // stays at the rowFooter ID, so the final throw below is reached only when one of the
            // first four views is missing.
            int tvHintId = app.res.ViewIds.tvHint;
            android.widget.TextView tvHint = androidx.viewbinding.ViewBindings.findChildViewById(rootView, tvHintId);
            if (tvHint == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvHintId)));
            }
            int tvValueId = app.res.ViewIds.tvValue;
            android.widget.TextView tvValue = androidx.viewbinding.ViewBindings.findChildViewById(rootView, tvValueId);
            if (tvValue == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvValueId)));
            }
            return new ImageTextRowBinding((ConstraintLayout) rootView, icon, title, subtitle, footer, tvHint, tvValue);
          }
        }
      }
    }
    // Example: a row with no rowSubtitle view leaves id at the rowSubtitle ID, and the message
    // names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params; attaching is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(app.res.ResourceIds.imageTextRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
