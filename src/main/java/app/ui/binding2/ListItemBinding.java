/*
 * Wraps the views of the list_item layout, whose root is a LinearLayout, into nine typed fields.
 * inflate builds the tree without attaching it, adds it to a parent on request, and calls bind.
 * bind finds each child by id in turn and either builds the instance or throws naming the first id
 * it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  /**
   * A RecyclerView nested in the item. No adapter or layout manager is set here, and a
   * RecyclerView without a layout manager lays out no children.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView rightImage;

  /**
   * Parameter order differs from the lookup order in bind. Four ImageView parameters share one
   * type, so positions must be kept straight by hand.
   */
  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cardLayout,
      @NonNull LinearLayout actionLayout, @NonNull ImageView avatarImage,
      @NonNull ImageView badgeImage, @NonNull RecyclerView itemList, @NonNull ImageView leftImage,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull ImageView rightImage) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.actionLayout = actionLayout;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.itemList = itemList;
    this.leftImage = leftImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.rightImage = rightImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attachment happens below, and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.avatar_image;
      // avatar_image is checked first, so it is the id reported when several views are absent.
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ViewIds.card_layout;
      RelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = ViewIds.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = ViewIds.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = ViewIds.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = ViewIds.item_list;
      // The lookup is generic, so a view with this id but of another class fails at this
      // assignment with ClassCastException instead of being reported as missing.
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The field names differ from the ids: titleText comes from item_title and subtitleText from
      // item_subtitle.
      id = ViewIds.item_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.item_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Casting the root assumes list_item's top-level view is a LinearLayout.
      return new ListItemBinding((LinearLayout) rootView, cardLayout, actionLayout, avatarImage,
          badgeImage, itemList, leftImage, subtitleText, titleText, rightImage);
    }
    // Builds the message from the resource name of the failed id, for example the full name of
    // badge_image when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
