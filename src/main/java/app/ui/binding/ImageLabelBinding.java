/*
 * Binds a ConstraintLayout-rooted layout with one icon and one text label. bind looks up
 * imageLabelIcon, then imageLabelText, and returns a binding only when both exist. Otherwise the
 * NullPointerException names the ID being searched; for example, when the icon is missing, the
 * label is never searched and the icon ID is reported.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageLabelBinding implements androidx.viewbinding.ViewBinding {
  public final ImageView icon;

  public final TextView label;

  private final ConstraintLayout root;

  private ImageLabelBinding(ConstraintLayout root, ImageView icon, TextView label) {
    this.root = root;
    this.icon = icon;
    this.label = label;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageLabelBinding bind(@NonNull View rootView) {
    int id;
    id = app.res.ViewIds.imageLabelIcon;
    ImageView icon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (icon != null) {
        id = app.res.ViewIds.imageLabelText;
      TextView label = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (label != null) {
        // The root is cast only after both lookups, so a root of the wrong type throws
        // ClassCastException here rather than a missing-view error.
        return new ImageLabelBinding((ConstraintLayout) rootView, icon, label);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ImageLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageLabelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false; attachment happens only through addView when requested.
    View root = inflater.inflate(app.res.ResourceIds.imageLabel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
