/*
 * Binds a ConstraintLayout-rooted item with a RoundedImageView avatar and two text views. bind
 * finds the avatar first, then casts the root into container, then finds title and subtitle. The
 * first missing ID ends the search with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedAvatarItemBinding implements androidx.viewbinding.ViewBinding {
  public final RoundedImageView avatar;

  /**
   * Same object as the root: bind casts rootView twice, once for container and once for root.
   */
  public final ConstraintLayout container;

  public final TextView subtitle;

  public final TextView title;

  private final ConstraintLayout root;

  private RoundedAvatarItemBinding(ConstraintLayout root, RoundedImageView avatar,
      ConstraintLayout container, TextView title, TextView subtitle) {
    this.root = root;
    this.avatar = avatar;
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoundedAvatarItemBinding bind(@NonNull View rootView) {
    int id;
    id = app.res.ViewIds.avatar;
    RoundedImageView avatar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (avatar != null) {
      // This cast sits after the avatar lookup. With no avatar, the missing-ID exception comes
      // first; a root of the wrong type is detected only once an avatar view is found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = app.res.ViewIds.avatarTitle;
      TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
        id = app.res.ViewIds.avatarSubtitle;
        TextView subtitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (subtitle != null) {
          // Arguments follow the constructor's title-then-subtitle order, which differs from the
          // field declaration order.
          return new RoundedAvatarItemBinding((ConstraintLayout) rootView, avatar, container, title, subtitle);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static RoundedAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedAvatarItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params unless attachToParent is true, in which case it must be
    // non-null for addView.
    View root = inflater.inflate(app.res.ResourceIds.roundedAvatarItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
