/*
 * Binds a LinearLayout card that contains a nested header layout, an avatar, an icon, a bottom row
 * and two text views. bind first finds the header view and delegates it to ImageListBinding.bind,
 * then resolves the card's own children in order. Because of this delegation, a missing view
 * inside the header is reported with the header's own child ID before any of the card's later IDs
 * are checked.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class ProfileCardBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * This is a full nested holder rather than a single view, so the header's image views and list
   * are reached through it.
   */
  @NonNull
  public final ImageListBinding headerBinding;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  private ProfileCardBinding2(@NonNull LinearLayout root, @NonNull ImageListBinding headerBinding,
      @NonNull ImageView avatarView, @NonNull ImageView iconView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    this.root = root;
    this.headerBinding = headerBinding;
    this.avatarView = avatarView;
    this.iconView = iconView;
    this.bottomLayout = bottomLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ColorIds.profileCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.header;
      // Typed as plain View because the header is handed on to another binder instead of being
      // used directly.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The nested bind throws its own missing-ID exception. For example, a header without
      // ViewIds.sideIcon fails here, and the card's avatar is never looked up.
      ImageListBinding binding_headerBinding = ImageListBinding.bind(headerBinding);

      id = ViewIds.avatar;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The same ID is used by ConstraintImageBinding for its second image, so each binder keeps
      // its own field name for what the layout calls iconImage.
      id = ViewIds.iconImage;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The field named titleView is filled from ViewIds.nameText, and subtitleView is filled from
      // ViewIds.title below.
      id = ViewIds.nameText;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child and the nested header have been
      // resolved.
      return new ProfileCardBinding2((LinearLayout) rootView, binding_headerBinding, avatarView,
          iconView, bottomLayout, titleView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
