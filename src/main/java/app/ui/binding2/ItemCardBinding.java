/*
 * Binds a card item layout with a RelativeLayout root. bind resolves fourteen child views by ID,
 * including four Guideline views and two app-specific custom views, and passes them to the private
 * constructor. The constructor stores each in a final field and stores seven of them a second time
 * under other field names, so two names can refer to one view object. inflate inflates detached,
 * optionally attaches to parent, and delegates to bind. Any missing ID aborts with a
 * NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.TagImageView;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;
  public final CardView cvGameBannerLayout;

  @NonNull
  public final ConstraintLayout layoutInfo;
  /**
   * Same object as layoutInfo, so this name resolves no separate view.
   */
  public final ConstraintLayout clGameBannerLayout;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final ImageView ivCover;
  /**
   * Same object as ivCover.
   */
  public final ImageView ivGameBannerBtn;

  @NonNull
  public final ImageView ivIconLeft;
  /**
   * Same object as ivIconLeft.
   */
  public final ImageView ivGameBannerTitle;

  @NonNull
  public final ImageView ivIconRight;
  /**
   * Same object as ivIconRight.
   */
  public final ImageView ivGameBannerTitleRight;

  @NonNull
  public final TextView tvTitle;
  /**
   * Same object as tvTitle, which bind finds under the tvCardTitle ID.
   */
  public final TextView tvGameBannerInfo;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Guidelines are looked up and kept like any other view, so removing one from the layout makes
   * bind throw even if nothing reads the field.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final TagImageView tagImage;
  /**
   * Same TagImageView instance as tagImage.
   */
  public final TagImageView ivImage;

  @NonNull
  public final CertificationAndMaintainStatusTagView certTag;
  /**
   * Same status tag view as certTag.
   */
  public final CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag;

  private ItemCardBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout layoutInfo,
      @NonNull ConstraintLayout layoutDetail, @NonNull CardView cardView,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineBottom,
      @NonNull ImageView ivCover, @NonNull ImageView ivIconLeft, @NonNull ImageView ivIconRight,
      @NonNull TagImageView tagImage, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle,
      @NonNull CertificationAndMaintainStatusTagView certTag) {
    // Each second name is assigned from the same parameter as its primary field, right after it,
    // so the pairs cannot diverge. Any new pair must follow the same pattern.
    this.rootView = rootView;
    this.cardView = cardView;
    this.cvGameBannerLayout = cardView;
    this.layoutInfo = layoutInfo;
    this.clGameBannerLayout = layoutInfo;
    this.layoutDetail = layoutDetail;
    this.ivCover = ivCover;
    this.ivGameBannerBtn = ivCover;
    this.ivIconLeft = ivIconLeft;
    this.ivGameBannerTitle = ivIconLeft;
    this.ivIconRight = ivIconRight;
    this.ivGameBannerTitleRight = ivIconRight;
    this.tvTitle = tvTitle;
    this.tvGameBannerInfo = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.tagImage = tagImage;
    this.ivImage = tagImage;
    this.certTag = certTag;
    this.vCertificationAndMaintainStatusTag = certTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,  null,false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.itemCard3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    
    int id;
    missingId: {
      // Lookup order here is the order in which failures are reported. If layoutInfo and certTag
      // are both missing, the message names layoutInfo.
      id = ViewIds.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = ViewIds.layoutDetail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = ViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = ViewIds.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = ViewIds.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = ViewIds.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = ViewIds.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = ViewIds.ivIconLeft;
      ImageView ivIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLeft == null) {
        break missingId;
      }

      id = ViewIds.ivIconRight;
      ImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = ViewIds.tagImage;
      TagImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      // The field is tvTitle but the ID looked up is tvCardTitle, so the view in the layout must
      // carry this ID, not one matching the field name.
      id = ViewIds.tvCardTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = ViewIds.certTag;
      CertificationAndMaintainStatusTagView certTag = ViewBindings.findChildViewById(rootView, id);
      if (certTag == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so swapping two ImageView or Guideline
      // arguments would compile yet store views in the wrong fields.
      return new ItemCardBinding((RelativeLayout) rootView, layoutInfo, layoutDetail, cardView,
          guidelineStart, guidelineTop, guidelineEnd, guidelineBottom, ivCover, ivIconLeft,
          ivIconRight, tagImage, tvTitle, tvSubtitle, certTag);
    }
    // Reached only by a break, with id holding the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
