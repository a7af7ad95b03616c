/*
 * Gives typed access to the ColorIds.card_list_item layout, whose root is a MaterialCardView
 * holding three images, a ConstraintLayout, a RecyclerView and four text views. inflate builds the
 * tree and delegates to bind, which resolves the nine children in a fixed order and passes them to
 * the private constructor. A missing child instead raises a NullPointerException naming its id.
 * Four of the views are published under two field names each, and both names in a pair refer to
 * the same view object, so a change made through either name shows through the other.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.res2.ColorIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iconOne;
  public final ImageView ivBg;

  @NonNull
  public final ImageView iconTwo;
  /**
   * Same object as iconTwo.
   */
  public final ImageView ivEntrance;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textOne;
  /**
   * Alias of textOne; both fields hold the one TextView found under the text one id.
   */
  public final TextView tvGameTitle;

  @NonNull
  public final TextView textTwo;
  /**
   * Alias of textTwo.
   */
  public final TextView tvTurnNumber;

  @NonNull
  public final TextView textThree;
  /**
   * Alias of textThree. textFour and iconThree have no second name.
   */
  public final TextView tvCountdown;

  @NonNull
  public final TextView textFour;

  private CardListItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView iconOne,
      @NonNull ImageView iconTwo, @NonNull ImageView iconThree,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour) {
    this.rootView = rootView;
    this.iconOne = iconOne;
    // Each alias is assigned right after its primary field from the same argument, and both fields
    // are final, so the two stay identical for the object's whole life.
    this.ivBg = iconOne;
    this.iconTwo = iconTwo;
    this.ivEntrance = iconTwo;
    this.iconThree = iconThree;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.tvGameTitle = textOne;
    this.textTwo = textTwo;
    this.tvTurnNumber = textTwo;
    this.textThree = textThree;
    this.tvCountdown = textThree;
    this.textFour = textFour;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. Attaching happens below, and only when requested
    // with a non-null parent.
    View root = inflater.inflate(ColorIds.card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // Nine lookups run in field order. The first null breaks out with id still set to that view,
    // and nothing after it is searched.
    missingId: {
      id = ViewIds.card_list_item_icon_one;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = ViewIds.card_list_item_icon_two;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = ViewIds.card_list_item_icon_three;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = ViewIds.card_list_item_content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.card_list_item_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.card_list_item_text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = ViewIds.card_list_item_text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = ViewIds.card_list_item_text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = ViewIds.card_list_item_text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a MaterialCardView.
      return new CardListItemBinding((MaterialCardView) rootView, iconOne, iconTwo, iconThree,
          contentLayout, recyclerView, textOne, textTwo, textThree, textFour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
