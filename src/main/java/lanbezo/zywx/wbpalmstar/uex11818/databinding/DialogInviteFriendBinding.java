/*
 * Wraps an inflated dialog_invite_friend tree and exposes fifteen required child views as typed
 * final fields, from the title and list down to the QR code frames and their background images.
 * inflate builds the tree from the layout resource and passes the root to bind. bind checks every
 * id in order and builds the binding through the private constructor only when all fifteen exist.
 * Any absent id stops binding with an exception naming it, so all fifteen ids must be present in
 * the layout.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Binds the dialog_invite_friend layout: a ConstraintLayout holding cornerIconFive, tvTitle,
 * recyclerView, qrcodeLayout, qrcodeCardLayout, label.
 */
public final class DialogInviteFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView cornerIconFive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout qrcodeLayout;

  @NonNull
  public final FrameLayout qrcodeCardLayout;

  @NonNull
  public final TextView label;

  /**
   * cornerIconTwo through qrcodeLayoutCoinBackground are checked by bind like the earlier views,
   * so removing any of them from the layout breaks binding with a missing-view error.
   */
  @NonNull
  public final ImageView cornerIconTwo;

  @NonNull
  public final TextView footerTextOne;

  @NonNull
  public final ImageView cornerIconThree;

  @NonNull
  public final ImageView cornerIconFour;

  /**
   * Typed as plain View, like the two download views below; bind assigns the lookup result without
   * a cast, so any view class works for these ids.
   */
  @NonNull
  public final View sectionOne;

  @NonNull
  public final View downloadQRCodeButtonPH;

  @NonNull
  public final View downloadQRCodeButtonVN;

  @NonNull
  public final ImageView qrcodeLayoutBackground;

  @NonNull
  public final ImageView qrcodeLayoutCoinBackground;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogInviteFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cornerIconFive,
      @NonNull TextView tvTitle,
      @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout qrcodeLayout,
      @NonNull FrameLayout qrcodeCardLayout,
      @NonNull TextView label,
      @NonNull ImageView cornerIconTwo,
      @NonNull TextView footerTextOne,
      @NonNull ImageView cornerIconThree,
      @NonNull ImageView cornerIconFour,
      @NonNull View sectionOne,
      @NonNull View downloadQRCodeButtonPH,
      @NonNull View downloadQRCodeButtonVN,
      @NonNull ImageView qrcodeLayoutBackground,
      @NonNull ImageView qrcodeLayoutCoinBackground) {
    this.rootView = rootView;
    this.cornerIconFive = cornerIconFive;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
    this.qrcodeLayout = qrcodeLayout;
    this.qrcodeCardLayout = qrcodeCardLayout;
    this.label = label;
    this.cornerIconTwo = cornerIconTwo;
    this.footerTextOne = footerTextOne;
    this.cornerIconThree = cornerIconThree;
    this.cornerIconFour = cornerIconFour;
    this.sectionOne = sectionOne;
    this.downloadQRCodeButtonPH = downloadQRCodeButtonPH;
    this.downloadQRCodeButtonVN = downloadQRCodeButtonVN;
    this.qrcodeLayoutBackground = qrcodeLayoutBackground;
    this.qrcodeLayoutCoinBackground = qrcodeLayoutCoinBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_invite_friend, parent, false);
    // A null parent with attachToParent true throws on addView before any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteFriendBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup inside either succeeds or breaks to the error path below; id records which one
    // was being attempted.
    missingId: {
      id = R.id.cornerIconFive;
      // An existing view with this id that is not an ImageView makes the cast throw
      // ClassCastException rather than reporting it as missing.
      ImageView cornerIconFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cornerIconFive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.qrcodeLayout;
      FrameLayout qrcodeLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLayout == null) {
        break missingId;
      }

      id = R.id.qrcodeCardLayout;
      FrameLayout qrcodeCardLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (qrcodeCardLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.cornerIconTwo;
      ImageView cornerIconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cornerIconTwo == null) {
        break missingId;
      }

      id = R.id.footerTextOne;
      TextView footerTextOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerTextOne == null) {
        break missingId;
      }

      id = R.id.cornerIconThree;
      ImageView cornerIconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cornerIconThree == null) {
        break missingId;
      }

      id = R.id.cornerIconFour;
      ImageView cornerIconFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cornerIconFour == null) {
        break missingId;
      }

      id = R.id.sectionOne;
      // No cast here, so only absence can fail this lookup, never the view's class.
      View sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.downloadQRCodeButtonPH;
      View downloadQRCodeButtonPH = ViewBindings.findChildViewById(rootView, id);
      if (downloadQRCodeButtonPH == null) {
        break missingId;
      }

      id = R.id.downloadQRCodeButtonVN;
      View downloadQRCodeButtonVN = ViewBindings.findChildViewById(rootView, id);
      if (downloadQRCodeButtonVN == null) {
        break missingId;
      }

      id = R.id.qrcodeLayoutBackground;
      ImageView qrcodeLayoutBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLayoutBackground == null) {
        break missingId;
      }

      id = R.id.qrcodeLayoutCoinBackground;
      ImageView qrcodeLayoutCoinBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLayoutCoinBackground == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all fifteen lookups succeed. Argument
      // order must match the constructor, because the many ImageView and View parameters would
      // accept each other's values without a compile error.
      return new DialogInviteFriendBinding((ConstraintLayout) rootView, cornerIconFive, tvTitle, recyclerView, qrcodeLayout, qrcodeCardLayout, label, cornerIconTwo, footerTextOne, cornerIconThree, cornerIconFour, sectionOne, downloadQRCodeButtonPH, downloadQRCodeButtonVN, qrcodeLayoutBackground, qrcodeLayoutCoinBackground);
    }
    // Worked case: if the first eleven views are found but downloadQRCodeButtonPH is not, id is
    // R.id.downloadQRCodeButtonPH here, and its full resource name ends the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
