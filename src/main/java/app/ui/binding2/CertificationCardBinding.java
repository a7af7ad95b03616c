/*
 * Wraps the views of the certification_card layout so callers reach them through typed fields
 * instead of repeated lookups. inflate builds the view tree without attaching it, adds it to a
 * parent when asked, and passes it to bind. bind finds six required children and builds the
 * instance through the private constructor, or throws naming the first id it could not find. Five
 * of the six children are exposed under two field names that hold the same object, so either name
 * can be used.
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

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class CertificationCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CertificationAndMaintainStatusTagView statusTag;
  /**
   * Holds the same object as statusTag. Each unannotated field below likewise mirrors the
   * annotated field just above it, so a change made through one name shows through the other.
   */
  public final CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag;

  @NonNull
  public final MaterialCardView cardView;
  public final MaterialCardView cvGameBannerLayout;

  @NonNull
  public final ImageView imageView;
  public final ImageView ivHot;

  @NonNull
  public final TagImageView tagImage;
  public final TagImageView ivImage;

  @NonNull
  public final TextView textView;
  public final TextView tvGameBannerInfo;

  /**
   * Takes the views bind already found and stores each one in both of its fields. The guideline
   * has no second name.
   */
  private CertificationCardBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull CertificationAndMaintainStatusTagView statusTag,
      @NonNull MaterialCardView cardView, @NonNull ImageView imageView,
      @NonNull TagImageView tagImage, @NonNull TextView textView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.statusTag = statusTag;
    this.vCertificationAndMaintainStatusTag = statusTag;
    this.cardView = cardView;
    this.cvGameBannerLayout = cardView;
    this.imageView = imageView;
    this.ivHot = imageView;
    this.tagImage = tagImage;
    this.ivImage = tagImage;
    this.textView = textView;
    this.tvGameBannerInfo = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, which bind casts to ConstraintLayout. It is not one of the public
    // fields.
    return rootView;
  }

  @NonNull
  public static CertificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attachment is
    // always false here and is done by hand below. A null parent with attachToParent true
    // therefore fails at addView.
    View root = inflater.inflate(LayoutIds.certification_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.card_view;
      // findChildViewById searches below rootView, never matching rootView itself, and returns
      // null when nothing carries the id.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.card_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.tag_image;
      TagImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = ViewIds.card_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.status_tag;
      CertificationAndMaintainStatusTagView statusTag = ViewBindings.findChildViewById(rootView, id);
      if (statusTag == null) {
        break missingId;
      }

      // Needs the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all six lookups passed.
      return new CertificationCardBinding((ConstraintLayout) rootView, guideline, statusTag,
          cardView, imageView, tagImage, textView);
    }
    // id still holds the value set before the failed lookup. For example, if card_view exists but
    // guideline does not, id is the guideline id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
