/*
 * Wraps the card item layout so that callers reach its six required child views through typed
 * final fields instead of repeated lookups. Creation runs inflate, then bind, then the private
 * constructor. bind checks each id in turn and either builds the instance or throws an exception
 * naming the first id it could not find. Several public fields are extra names for the same four
 * views, so a change made through any one of them reaches one shared widget.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class CardItemBinding4 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;
  /**
   * commissionAmount and tvCommissionAmount hold the very same TextView as titleText. They are set
   * only in the constructor, so all three always refer to one view.
   */
  public final TextView commissionAmount;
  public final TextView tvCommissionAmount;

  @NonNull
  public final CardView firstCard;
  /**
   * This field, cardCommission and detailCard all refer to the firstCard object, so hiding
   * commissionCard hides firstCard too.
   */
  public final CardView commissionCard;
  public final CardView cardCommission;
  public final CardView detailCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView avatarImage;
  /**
   * Both of these fields refer to the avatarImage view.
   */
  public final ImageView ivCommissionInfo;
  public final ImageView infoIcon;

  @NonNull
  public final TextView subtitleText;
  /**
   * These four fields all refer to subtitleText, the view found under the sub_title_text id.
   */
  public final TextView commissionDetail;
  public final TextView tvCommissionDetail;
  public final TextView btnCommissionDetail;
  public final TextView detailButton;

  private CardItemBinding4(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull CardView firstCard, @NonNull CardView secondCard, @NonNull Guideline guideline,
      @NonNull ImageView avatarImage, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.commissionAmount = titleText;
    this.tvCommissionAmount = titleText;
    this.firstCard = firstCard;
    this.commissionCard = firstCard;
    this.cardCommission = firstCard;
    this.detailCard = firstCard;
    this.secondCard = secondCard;
    this.guideline = guideline;
    this.avatarImage = avatarImage;
    this.ivCommissionInfo = avatarImage;
    this.infoIcon = avatarImage;
    this.subtitleText = subtitleText;
    this.commissionDetail = subtitleText;
    this.tvCommissionDetail = subtitleText;
    this.btnCommissionDetail = subtitleText;
    this.detailButton = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that its LayoutParams are applied to the
    // new root. The view is then attached by hand, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ding_item_card4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding4 bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just tried. The code
    // after the block therefore reports the first missing view in lookup order. For example, an
    // absent first_card puts the resource name of first_card into the message.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.first_card;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.second_card;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.sub_title_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view
      // exception.
      return new CardItemBinding4((ConstraintLayout) rootView, titleText, firstCard, secondCard,
          guideline, avatarImage, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
