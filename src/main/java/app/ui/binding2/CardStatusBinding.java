/*
 * Binds the views of the ColorIds.card_status layout, whose root is a ConstraintLayout, into typed
 * final fields. Both inflate overloads lead into bind, which looks up six required children in a
 * fixed order and throws a NullPointerException naming the first one absent. The private
 * constructor runs only after all six are found. Five of the views are also published under a
 * second field name that holds the same object, while guideline7 has a single name.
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

import app.res2.ViewIds;
import app.res2.ColorIds;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.TagImageView;

public final class CardStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout only when it builds the
   * instance, after every child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardHomePage;
  /**
   * Alias of cardHomePage, set from the same constructor argument; each unannotated field in this
   * class pairs in the same way with the annotated field just above it.
   */
  public final MaterialCardView cvGameBannerLayout;

  /**
   * The only bound view without an alias field.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageView3;
  public final ImageView ivHot;

  @NonNull
  public final TagImageView imageView4;
  public final TagImageView ivImage;

  @NonNull
  public final TextView shopInfoText;
  public final TextView tvGameBannerInfo;

  @NonNull
  public final CertificationAndMaintainStatusTagView shortcutTagLayout;
  public final CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag;

  /**
   * Called only from bind. It stores each argument under both of its names, so either field
   * reaches the same view.
   */
  private CardStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardHomePage, @NonNull Guideline guideline7,
      @NonNull ImageView imageView3, @NonNull TagImageView imageView4,
      @NonNull TextView shopInfoText,
      @NonNull CertificationAndMaintainStatusTagView shortcutTagLayout) {
    this.rootView = rootView;
    this.cardHomePage = cardHomePage;
    this.cvGameBannerLayout = cardHomePage;
    this.guideline7 = guideline7;
    this.imageView3 = imageView3;
    this.ivHot = imageView3;
    this.imageView4 = imageView4;
    this.ivImage = imageView4;
    this.shopInfoText = shopInfoText;
    this.tvGameBannerInfo = shopInfoText;
    this.shortcutTagLayout = shortcutTagLayout;
    this.vCertificationAndMaintainStatusTag = shortcutTagLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout params from the XML are not
    // applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so the returned view is the layout root and not the parent;
    // attaching happens below by hand. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(ColorIds.card_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStatusBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The ID is recorded before the lookup, so a break leaves it pointing at the missing view.
      // With card_home_page present but guideline7 absent, the message names guideline7.
      id = ViewIds.card_home_page;
      MaterialCardView cardHomePage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardHomePage == null) {
        break missingId;
      }

      id = ViewIds.guideline7;
      Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = ViewIds.image_view3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = ViewIds.image_view4;
      // The cast requires the view under image_view4 to be a TagImageView; a plain ImageView there
      // fails with ClassCastException rather than the missing-view error.
      TagImageView imageView4 = (TagImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = ViewIds.shop_info_text;
      TextView shopInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shopInfoText == null) {
        break missingId;
      }

      id = ViewIds.shortcut_tag_layout;
      // This view must be a CertificationAndMaintainStatusTagView or a subclass, or the cast
      // throws.
      CertificationAndMaintainStatusTagView shortcutTagLayout = (CertificationAndMaintainStatusTagView) ViewBindings.findChildViewById(rootView, id);
      if (shortcutTagLayout == null) {
        break missingId;
      }

      // The root cast happens only here, so a wrongly typed root is detected after the child
      // lookups, not before them.
      return new CardStatusBinding((ConstraintLayout) rootView, cardHomePage, guideline7,
          imageView3, imageView4, shopInfoText, shortcutTagLayout);
    }
    // Reached only via break, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
