/*
 * Binds the item_card2 layout: the inflate overloads build the tree and pass its root to bind,
 * which looks up thirteen children in a set order, then casts the root to RelativeLayout and
 * builds the holder. Eight public fields without @NonNull are second names for views already held,
 * each set from the same constructor argument as its partner. A missing child stops bind with a
 * NullPointerException naming that id, and later ids are then not looked up.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.R;

import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.TagImageView;

public final class ItemCardBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;
  /**
   * Same ConstraintLayout as contentLayout; both are final and set from one argument, so they
   * never diverge.
   */
  public final ConstraintLayout clGameBannerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final CardView cardView;
  /**
   * Same CardView as cardView.
   */
  public final CardView cvGameBannerLayout;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageView avatarImage;
  /**
   * Same ImageView as avatarImage.
   */
  public final ImageView ivGameBannerTitle;

  @NonNull
  public final ImageView badgeImage;
  /**
   * Same ImageView as badgeImage.
   */
  public final ImageView ivGameBannerTitleRight;

  @NonNull
  public final ImageView statusImage;
  /**
   * Same ImageView as statusImage.
   */
  public final ImageView ivHot;

  @NonNull
  public final TagImageView tagImage;
  /**
   * Same TagImageView as tagImage.
   */
  public final TagImageView ivImage;

  @NonNull
  public final TextView titleText;
  /**
   * Same TextView as titleText.
   */
  public final TextView tvGameBannerInfo;

  @NonNull
  public final CertificationAndMaintainStatusTagView certificationTagView;
  /**
   * Same view as certificationTagView.
   */
  public final CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag;

  private ItemCardBinding2(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull CardView cardView,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineBottom,
      @NonNull ImageView avatarImage, @NonNull ImageView badgeImage, @NonNull ImageView statusImage,
      @NonNull TagImageView tagImage, @NonNull TextView titleText,
      @NonNull CertificationAndMaintainStatusTagView certificationTagView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    // Each alias takes the parameter its partner takes, so no second view exists; a write through
    // either name, such as setting text on tvGameBannerInfo, changes the view that titleText
    // shows.
    this.clGameBannerLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.cardView = cardView;
    this.cvGameBannerLayout = cardView;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.avatarImage = avatarImage;
    this.ivGameBannerTitle = avatarImage;
    this.badgeImage = badgeImage;
    this.ivGameBannerTitleRight = badgeImage;
    this.statusImage = statusImage;
    this.ivHot = statusImage;
    this.tagImage = tagImage;
    this.ivImage = tagImage;
    this.titleText = titleText;
    this.tvGameBannerInfo = titleText;
    this.certificationTagView = certificationTagView;
    this.vCertificationAndMaintainStatusTag = certificationTagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; addView below does the attaching, and a
    // true attachToParent with a null parent throws from that call.
    View root = inflater.inflate(R.layout.item_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding2 bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // All four guidelines are looked up like any other child and are required; removing one from
    // the layout makes bind throw naming it.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // tagImage must be a TagImageView in the layout, since findChildViewById returns it typed to
      // the variable's declared type.
      id = R.id.tagImage;
      TagImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.certificationTagView;
      CertificationAndMaintainStatusTagView certificationTagView = ViewBindings.findChildViewById(rootView, id);
      if (certificationTagView == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups succeed, so a root that is not a
      // RelativeLayout passes every lookup and then fails with ClassCastException.
      return new ItemCardBinding2((RelativeLayout) rootView, contentLayout, footerLayout, cardView,
          guidelineStart, guidelineEnd, guidelineTop, guidelineBottom,
          avatarImage, badgeImage, statusImage, tagImage, titleText, certificationTagView);
    }
    // Only a break reaches this, so id is the last one assigned: with cardView missing but
    // contentLayout and footerLayout present, the message names cardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
