/*
 * Wraps the card-with-tag item layout in typed view references. inflate builds the view tree from
 * LayoutIds.cardTagItem and passes its root to bind. bind looks up six required descendants and
 * calls the private constructor only when all of them are found, so a finished binding never holds
 * a null view. Five of those views are exposed under two field names each, and both names of a
 * pair point to the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.TagImageView;

import res2.LayoutIds;
import app.res2.ViewIds;

public final class CardTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CertificationAndMaintainStatusTagView certTag;
  /**
   * Holds the same reference as certTag, so both names reach one view.
   */
  public final CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag;

  @NonNull
  public final MaterialCardView card;
  public final MaterialCardView cvGameBannerLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;
  /**
   * Same ImageView object as image; there is only one view behind the two names.
   */
  public final ImageView ivHot;

  @NonNull
  public final TagImageView tagImage;
  public final TagImageView ivImage;

  @NonNull
  public final TextView text;
  public final TextView tvGameBannerInfo;

  /**
   * Only bind calls this, after every lookup has succeeded. Each second-name field gets the same
   * argument as its partner, so a pair can never refer to two different views.
   */
  private CardTagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull Guideline guideline, @NonNull ImageView image,
      @NonNull TagImageView tagImage, @NonNull TextView text,
      @NonNull CertificationAndMaintainStatusTagView certTag) {
    this.rootView = rootView;
    this.certTag = certTag;
    this.vCertificationAndMaintainStatusTag = certTag;
    this.card = card;
    this.cvGameBannerLayout = card;
    this.guideline = guideline;
    this.image = image;
    this.ivHot = image;
    this.tagImage = tagImage;
    this.ivImage = tagImage;
    this.text = text;
    this.tvGameBannerInfo = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives a detached root whose layout params do not come from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. The parent still shapes the
    // root's layout params, and bind receives the layout's own root rather than the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(LayoutIds.cardTagItem, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTagItemBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup leaves this block through break, and only a full set of views reaches the
    // return. Example: if card and guideline are found but image is not, id equals ViewIds.image
    // when control reaches the throw.
    missingId: {
      id = ViewIds.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.tagImage;
      TagImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      // The TextView stored as text is found under ViewIds.title.
      id = ViewIds.title;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ViewIds.certTag;
      CertificationAndMaintainStatusTagView certTag = ViewBindings.findChildViewById(rootView, id);
      if (certTag == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CardTagItemBinding((ConstraintLayout) rootView, card, guideline,
          image, tagImage, text, certTag);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
