/*
 * Wraps the certified item layout in typed references. inflate builds the tree from
 * LayoutIds.certifiedItem and hands the root to bind. bind checks six required descendants in turn
 * and constructs the binding only when none is missing. Container, card, certTag, tagImage and
 * title are each published under a second field name that holds the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.TagImageView;

import res2.LayoutIds;
import app.res2.ViewIds;

public final class CertifiedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;
  /**
   * Same ConstraintLayout object as container, not a separate view.
   */
  public final ConstraintLayout clGameBannerLayout;

  @NonNull
  public final CardView card;
  /**
   * Same CardView object as card.
   */
  public final CardView cvGameBannerLayout;

  @NonNull
  public final CertificationAndMaintainStatusTagView certTag;
  public final CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TagImageView tagImage;
  public final TagImageView ivImage;

  @NonNull
  public final TextView title;
  public final TextView tvGameBannerInfo;

  /**
   * The constructor is private, so bind is the only way to build an instance, and all arguments
   * are known to be non-null by then.
   */
  private CertifiedItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull CardView card, @NonNull CertificationAndMaintainStatusTagView certTag,
      @NonNull Guideline guideline, @NonNull TagImageView tagImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.clGameBannerLayout = container;
    this.card = card;
    this.cvGameBannerLayout = card;
    this.certTag = certTag;
    this.vCertificationAndMaintainStatusTag = certTag;
    this.guideline = guideline;
    this.tagImage = tagImage;
    this.ivImage = tagImage;
    this.title = title;
    this.tvGameBannerInfo = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertifiedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertifiedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, so the returned root
    // is this layout's own root.
    View root = inflater.inflate(LayoutIds.certifiedItem, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertifiedItemBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the ID that failed.
    int id;
    // Lookups stop at the first missing view. A layout missing both container and title therefore
    // reports container, because container is checked first.
    missingId: {
      id = ViewIds.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.tagImage;
      TagImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.certTag;
      CertificationAndMaintainStatusTagView certTag = ViewBindings.findChildViewById(rootView, id);
      if (certTag == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so its type must be ConstraintLayout or a
      // ClassCastException is thrown.
      return new CertifiedItemBinding((ConstraintLayout) rootView, container, card, certTag,
          guideline, tagImage, title);
    }
    // This line is reached only by breaking out of the block above; the message carries the
    // resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
