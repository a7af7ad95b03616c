/*
 * Wraps the inflated dialog_live_bet view tree and exposes its text fields, two buttons, an avatar
 * image, two linear containers and an item list as typed, non-null fields. Both inflate overloads
 * create the tree and pass its root to bind, which is the only way to get an instance. bind runs
 * fifteen lookups in a fixed order; the first one that fails stops the search, and that view's
 * resource name goes into a NullPointerException. The binding holds no state beyond these view
 * references.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the dialog_live_bet layout: a ConstraintLayout holding titleText, subtitleText, dateText,
 * statusText, remarkText, llWinnableList, phoneText, addressText, nameText, itemList,
 * llMaximumPayout, secondButton, avatarImage, firstButton, tvSubTitle.
 */
public final class DialogLiveBetBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type comes from the cast at the end of bind, so the layout's top
   * element must be a ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final LinearLayout llWinnableList;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout llMaximumPayout;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private, so the non-null guarantee on every field rests on bind having checked each lookup
   * first. Arguments arrive in the same order the lookups run.
   */
  private DialogLiveBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull TextView dateText,
      @NonNull TextView statusText,
      @NonNull TextView remarkText,
      @NonNull LinearLayout llWinnableList,
      @NonNull TextView phoneText,
      @NonNull TextView addressText,
      @NonNull TextView nameText,
      @NonNull RecyclerView itemList,
      @NonNull LinearLayout llMaximumPayout,
      @NonNull Button secondButton,
      @NonNull ImageView avatarImage,
      @NonNull Button firstButton,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.remarkText = remarkText;
    this.llWinnableList = llWinnableList;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.nameText = nameText;
    this.itemList = itemList;
    this.llMaximumPayout = llMaximumPayout;
    this.secondButton = secondButton;
    this.avatarImage = avatarImage;
    this.firstButton = firstButton;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. Nothing is attached, and the root's layout_
    // attributes have no parent to turn them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed on purpose: the inflater only borrows parent to build LayoutParams, and the
    // explicit addView below attaches the view when asked. A caller passing attachToParent true
    // must also pass a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveBetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still set.
    // With fifteen lookups, only the earliest missing view is reported. If both dateText and
    // nameText were absent, the message would name dateText, because it is searched first.
    missingId: {
      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.llWinnableList;
      // The cast means the view under this ID must be a LinearLayout or a subclass; any other
      // class throws ClassCastException here rather than a missing-view error.
      LinearLayout llWinnableList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWinnableList == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.itemList;
      // The cast requires a RecyclerView or a subclass under itemList. A plain ListView with this
      // ID would pass the null check and then fail on the cast.
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.llMaximumPayout;
      LinearLayout llMaximumPayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMaximumPayout == null) {
        break missingId;
      }

      id = R.id.secondButton;
      // Both buttons are cast to Button, so the layout may use Button or any subclass of it under
      // these IDs.
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.firstButton;
      Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen children have been found. A layout that has
      // every ID but a different root class fails here, not in the lookups.
      return new DialogLiveBetBinding((ConstraintLayout) rootView, titleText, subtitleText, dateText, statusText, remarkText, llWinnableList, phoneText, addressText, nameText, itemList, llMaximumPayout, secondButton, avatarImage, firstButton, tvSubTitle);
    }
    // Reached only through a break. id then holds the failed ID, and getResourceName converts it
    // to the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
