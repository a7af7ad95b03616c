/*
 * Binds the recharge selection card layout to a holder of typed child references. inflate inflates
 * the layout, may attach it, and always calls bind. bind treats the root as the card container and
 * looks up five required children in a fixed order, throwing with the first missing id's name.
 * Several public fields are second names for one view, so a change made through either name shows
 * in both.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import res.R;

public final class RechargeSelectBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout cardRoot;
  public final ConstraintLayout cardLayout;

  public final ShapeableImageView avatarImage;
  public final ShapeableImageView ivBgPattern;

  public final ImageView badgeImage;

  public final TextView nameText;
  public final TextView titleText;

  public final View dividerView;
  public final View backgroundView;

  /**
   * Takes seven arguments but fills ten fields: cardLayout repeats cardRoot, titleText repeats
   * nameText and backgroundView repeats dividerView.
   */
  private RechargeSelectBinding(ConstraintLayout rootView, ConstraintLayout cardRoot,
      ShapeableImageView avatarImage, ImageView badgeImage, TextView nameText, View dividerView,
      ShapeableImageView ivBgPattern) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    // cardLayout and cardRoot are the same object, which is also the view returned by getRoot.
    this.cardLayout = cardRoot;
    this.avatarImage = avatarImage;
    this.ivBgPattern = ivBgPattern;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    // titleText is nameText under a second name, so setting text on either changes the same view.
    this.titleText = nameText;
    this.dividerView = dividerView;
    // backgroundView is dividerView under a second name.
    this.backgroundView = dividerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.money_credit_recharge_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child can be reported.
      ConstraintLayout cardRoot = (ConstraintLayout) rootView;

      id = R.id.avatarImage;
      ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ivBgPattern;
      ShapeableImageView ivBgPattern = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgPattern == null) {
        break missingId;
      }

      // rootView and cardRoot are passed as the same view, so the holder's root and card container
      // are always identical.
      return new RechargeSelectBinding((ConstraintLayout) rootView, cardRoot, avatarImage,
          badgeImage, nameText, dividerView, ivBgPattern);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
