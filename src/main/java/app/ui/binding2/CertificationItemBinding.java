/*
 * Binds an item layout with a ConstraintLayout root to seven typed child views: an ImageView, a
 * TagImageView, a GreenLightView, three TextViews and a CertificationAndMaintainStatusTagView.
 * inflate creates the tree while keeping the layout's own root, then calls bind. bind resolves
 * each child by id in a fixed order and builds the binding only when all of them are found;
 * otherwise it throws, naming the first missing id.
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

import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.TagImageView;
import lanbezo.zywx.wbpalmstar.uex11818.view.custom.GreenLightView;

import androidx.viewbinding.ViewBinding;

public final class CertificationItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TagImageView tagImage;

  @NonNull
  public final GreenLightView greenLight;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CertificationAndMaintainStatusTagView tagView;

  /**
   * Private: only bind, after all seven lookups succeed, can create an instance.
   */
  private CertificationItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TagImageView tagImage, @NonNull GreenLightView greenLight,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView statusText,
      @NonNull CertificationAndMaintainStatusTagView tagView) {
    this.rootView = rootView;
    this.image = image;
    this.tagImage = tagImage;
    this.greenLight = greenLight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind needs; parent only
    // contributes layout params.
    View root = inflater.inflate(res.LayoutIds.certificationItem, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example of the reporting order: with certificationGreenLight and certificationStatus both
    // absent, the exception names certificationGreenLight, because its lookup comes first.
    missingId: {
      id = app.res2.ViewIds.certificationImage;
      ImageView image = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = app.res2.ViewIds.certificationTagImage;
      TagImageView tagImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = app.res2.ViewIds.certificationGreenLight;
      // The lookup is generic, so the type check happens at this assignment: a view of another
      // class under this id throws ClassCastException rather than returning null.
      GreenLightView greenLight = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (greenLight == null) {
        break missingId;
      }

      id = app.res2.ViewIds.certificationTitle;
      TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = app.res2.ViewIds.certificationSubtitle;
      TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = app.res2.ViewIds.certificationStatus;
      TextView statusText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = app.res2.ViewIds.certificationStatusTag;
      CertificationAndMaintainStatusTagView tagView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      return new CertificationItemBinding((ConstraintLayout) rootView, image, tagImage, greenLight,
          titleText, subtitleText, statusText, tagView);
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
