/*
 * Binds the user_info layout: inflate builds the tree and bind walks its children, turning the
 * included header into its own ImageListBinding before finding the image and text views. The root
 * is cast to LinearLayout last, once every lookup has passed. Failure of any lookup here ends bind
 * with a NullPointerException naming the missing id, and later lookups are skipped.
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

import app.res2.R;

public final class UserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included header rather than a View; its own fields reach the views inside
   * the include.
   */
  @NonNull
  public final ImageListBinding headerInclude;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  private UserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageListBinding headerInclude,
      @NonNull ImageView avatarImage, @NonNull ImageView levelImage,
      @NonNull LinearLayout infoLayout, @NonNull TextView descriptionText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.headerInclude = headerInclude;
    this.avatarImage = avatarImage;
    this.levelImage = levelImage;
    this.infoLayout = infoLayout;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes give no layout parameters and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; addView below attaches, and a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.headerInclude;
      // Fetched as a plain View, since it serves only as the root for the nested binding built
      // next.
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws propagates ahead
      // of a missing avatar, level, info or text view.
      ImageListBinding binding_headerInclude = ImageListBinding.bind(headerInclude);

      // The avatarImage field is found under the id userAvatarImage, so a missing avatar is
      // reported under that name.
      id = R.id.userAvatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.levelImage;
      ImageView levelImage = ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root that is not a LinearLayout
      // then fails with ClassCastException.
      return new UserInfoBinding((LinearLayout) rootView, binding_headerInclude, avatarImage,
          levelImage, infoLayout, descriptionText, nameText);
    }
    // Reached only through a break, so id is the failed lookup's id; with infoLayout missing, the
    // message ends in ":id/infoLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
