/*
 * Gives typed access to the chip image, chip text and SVGAImageView of the sat_other_item_svga
 * layout. Either inflate overload builds the layout and passes its root to bind. bind looks up the
 * three children in a fixed order and wraps them with the root, or throws if one is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the sat_other_item_svga layout: a ConstraintLayout holding ivChip, tvChip, svga.
 */
public final class SatOtherItemSvgaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivChip;

  @NonNull
  public final TextView tvChip;

  @NonNull
  public final SVGAImageView svga;

  private SatOtherItemSvgaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChip,
      @NonNull TextView tvChip,
      @NonNull SVGAImageView svga) {
    this.rootView = rootView;
    this.ivChip = ivChip;
    this.tvChip = tvChip;
    this.svga = svga;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SatOtherItemSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SatOtherItemSvgaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only shapes the layout params here. Attaching is done separately, so bind
    // always gets the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.sat_other_item_svga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SatOtherItemSvgaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivChip, tvChip, svga. When several are missing, only the first in that order is
    // reported, because id is left on it when the block is exited.
    missingId: {
      id = R.id.ivChip;
      ImageView ivChip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChip == null) {
        break missingId;
      }

      id = R.id.tvChip;
      TextView tvChip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChip == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      return new SatOtherItemSvgaBinding((ConstraintLayout) rootView, ivChip, tvChip, svga);
    }
    // getResourceName turns the int id into its full resource name, such as one ending in id/svga,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
