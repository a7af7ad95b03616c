/*
 * Holds typed references to the image and text children of one inflated ConstraintLayout. Both
 * inflate overloads end in bind, which looks up each required child in a fixed order and builds
 * the holder only if every lookup succeeds. The root also serves as the container field, so both
 * fields point to the same object.
 */
package app.ui.binding2;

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

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class ConstraintImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textView;

  private ConstraintImageBinding(@NonNull ConstraintLayout root, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ConstraintLayout container,
      @NonNull TextView textView) {
    this.root = root;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.container = container;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConstraintImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can use its layout parameters, since attaching
    // happens separately; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(ColorIds.constraintImage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintImageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the ID that was searched for,
    // so the error names the first missing view. For example, if firstImage is found but
    // ViewIds.iconImage is not, the message names iconImage.
    missingId: {
      id = ViewIds.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewIds.iconImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // The root is cast directly and never searched by ID, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-ID message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.title;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ConstraintImageBinding((ConstraintLayout) rootView, firstImage, secondImage,
          container, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
