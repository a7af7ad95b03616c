/*
 * Gives typed access to the eleven views of the item_jackpot_winning_detail layout: images, text
 * fields, a divider, a record list and a button. The item_ prefix and the attachToParent overload
 * suit a RecyclerView adapter, which inflates with its parent and false. bind looks each view up
 * in a fixed order and builds the binding only when every one is present. Otherwise it throws with
 * the first missing id.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the item_jackpot_winning_detail layout: a ConstraintLayout holding ivJackpot,
 * subtitleText, nameText, divider, ivBg, titleText, amountText, headerImage, rvWinningRecord,
 * actionButton, shareImage.
 */
public final class ItemJackpotWinningDetailBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivJackpot;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nameText;

  /**
   * Plain View, so the layout may use any view type for this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RecyclerView rvWinningRecord;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView shareImage;

  /**
   * Private; bind calls it only once every lookup has succeeded, so all fields are non-null.
   */
  private ItemJackpotWinningDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivJackpot,
      @NonNull TextView subtitleText,
      @NonNull TextView nameText,
      @NonNull View divider,
      @NonNull ImageView ivBg,
      @NonNull TextView titleText,
      @NonNull TextView amountText,
      @NonNull ImageView headerImage,
      @NonNull RecyclerView rvWinningRecord,
      @NonNull Button actionButton,
      @NonNull ImageView shareImage) {
    this.rootView = rootView;
    this.ivJackpot = ivJackpot;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.divider = divider;
    this.ivBg = ivBg;
    this.titleText = titleText;
    this.amountText = amountText;
    this.headerImage = headerImage;
    this.rvWinningRecord = rvWinningRecord;
    this.actionButton = actionButton;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJackpotWinningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJackpotWinningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; addView does so below. With attachToParent false and a real
    // parent, the root still gets layout params for that parent.
    View root = inflater.inflate(R.layout.item_jackpot_winning_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJackpotWinningDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup. If ivJackpot, subtitleText and nameText are found but divider is
    // not, the message names divider.
    int id;
    // A break from this labeled block skips the return and goes to the throw.
    missingId: {
      id = R.id.ivJackpot;
      // The cast throws ClassCastException if the view with this id is not an ImageView.
      ImageView ivJackpot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJackpot == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = (View) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.rvWinningRecord;
      RecyclerView rvWinningRecord = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWinningRecord == null) {
        break missingId;
      }

      id = R.id.actionButton;
      // Requires a Button, or a subclass, at this id.
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.shareImage;
      ImageView shareImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // The root cast fails unless the layout root is a ConstraintLayout.
      return new ItemJackpotWinningDetailBinding((ConstraintLayout) rootView, ivJackpot, subtitleText, nameText, divider, ivBg, titleText, amountText, headerImage, rvWinningRecord, actionButton, shareImage);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
