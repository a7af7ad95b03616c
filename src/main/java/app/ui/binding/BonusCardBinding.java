/*
 * Holds typed references to the views of one card layout whose root is a ConstraintLayout. Both
 * inflate overloads build the root and pass it to bind. bind looks up seven required children by
 * id in a fixed order. It either builds the binding or throws, naming the first id it could not
 * find. Several views are exposed under two field names that point to the same object.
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

import com.makeramen.roundedimageview.RoundedImageView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.textview.TelvoTroBtnSkinTextView;

public final class BonusCardBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers see the root only as a ConstraintLayout.
   */
  private final ConstraintLayout rootView;
  public final ConstraintLayout content;
  public final ImageView image;
  public final RoundedImageView avatar;
  public final RoundedImageView roundedImageView;
  public final TelvoTroBtnSkinTextView collectButton;
  /**
   * Same object as collectButton: both fields hold the one view found at the collectButton id.
   */
  public final TelvoTroBtnSkinTextView tvBtnText;
  public final TextView nameText;
  public final TextView tvName;
  public final TextView amountText;
  public final TextView tvMoney;
  public final TextView timeText;
  public final TextView tvTime;
  /**
   * Each view arrives once and is stored under both of its names, so pairs such as nameText and
   * tvName stay identical for the life of the binding.
   */
  private BonusCardBinding(ConstraintLayout rootView, ConstraintLayout content, ImageView image,
      RoundedImageView avatar, TelvoTroBtnSkinTextView collectButton, TextView nameText,
      TextView amountText, TextView timeText) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.avatar = avatar;
    this.roundedImageView = avatar;
    this.collectButton = collectButton;
    this.tvBtnText = collectButton;
    this.nameText = nameText;
    this.tvName = nameText;
    this.amountText = amountText;
    this.tvMoney = amountText;
    this.timeText = timeText;
    this.tvTime = timeText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use the parent's layout
    // params without attaching the view. Attaching happens below, only on request. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(app.res.ResourceIds.bonusCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = app.res.ViewIds.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = app.res.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = app.res.ViewIds.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = app.res.ViewIds.collectButton;
      // The lookup is typed to TelvoTroBtnSkinTextView; a view of another type at this id
      // fails the assignment with a ClassCastException rather than a null.
      TelvoTroBtnSkinTextView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = app.res.ViewIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = app.res.ViewIds.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The time label is looked up under the shared text id, not under an id of its own.
      id = app.res.ViewIds.text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast here, so a root of any other type throws ClassCastException, but only
      // after every lookup has passed.
      return new BonusCardBinding((ConstraintLayout) rootView, content, image, avatar, collectButton,
          nameText, amountText, timeText);
    }
    // Only the first absent view in lookup order is reported. If both image and avatar are
    // missing, the message names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
