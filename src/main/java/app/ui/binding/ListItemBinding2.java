/*
 * Inflates or wraps a list-row layout and holds typed references to its name and remark text views
 * and an icon image. Both inflate overloads end in bind, which requires all three children. If any
 * is absent, it throws with that child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the list_item2 layout: a ConstraintLayout holding tvName, tvRemark, iconImage.
 */
public final class ListItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final ImageView iconImage;

  private ListItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName,
      @NonNull TextView tvRemark,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params because attachToRoot is false. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding2 bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it naming the view that was not found. For
    // example, it holds iconImage when both text views exist but the image does not.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Throws ClassCastException unless the list_item2 root is a ConstraintLayout.
      return new ListItemBinding2((ConstraintLayout) rootView, tvName, tvRemark, iconImage);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
