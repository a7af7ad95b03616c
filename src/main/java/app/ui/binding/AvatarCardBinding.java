/*
 * Wraps the avatar card layout so callers reach its child views through typed fields instead of
 * repeated lookups. Either inflate overload parses the layout and hands the root to bind, which
 * finds each required child by id in a fixed order and builds the binding only once all are found.
 * The first absent child ends binding with a NullPointerException naming that id's resource, so a
 * partly filled binding is never returned.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ShapeableImageView ivBgPattern;

  @NonNull
  public final ImageView badgeImage;
  /**
   * Lacks the non-null annotation and has no lookup of its own: the constructor points it at the
   * same ImageView as badgeImage, so both fields refer to one view.
   */
  public final ImageView ivItemText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View separatorView;

  private AvatarCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull ImageView badgeImage,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView nameText,
      @NonNull View separatorView, @NonNull ShapeableImageView ivBgPattern) {
    this.rootLayout = rootView;
    this.avatarImage = avatarImage;
    this.ivBgPattern = ivBgPattern;
    this.badgeImage = badgeImage;
    this.ivItemText = badgeImage;
    this.cardLayout = cardLayout;
    this.nameText = nameText;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AvatarCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take layout params from parent while
    // the attach is done on the next line; when attachToParent is true, parent must be non-null
    // for addView to work.
    View root = inflater.inflate(app.res.ResourceIds.avatarCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = app.res.ViewIds.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = app.res.ViewIds.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // The card layout is the root itself, cast rather than found, and id is left untouched so a
      // later failure still names the child that was missing.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      id = app.res.ViewIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = app.res.ViewIds.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = app.res.ViewIds.ivBgPattern;
      ShapeableImageView ivBgPattern = ViewBindings.findChildViewById(rootView, id);
      if (ivBgPattern == null) {
        break missingId;
      }

      return new AvatarCardBinding((ConstraintLayout) rootView, avatarImage, badgeImage, cardLayout,
          nameText, separatorView, ivBgPattern);
    }
    // id holds the value set just before the break; for example, with avatarImage and badgeImage
    // found but nameText absent, the message names nameText's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
