/*
 * Holds typed references to the ten child views of a card layout whose root is a CardView, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind resolves every child ID in a fixed order and calls the private
 * constructor only once all ten are found. The instance keeps no state beyond these final
 * references, so it stays usable as long as the inflated hierarchy does.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the card_item6 layout: a CardView holding leftIcon, label, rightIcon, image, subtitle,
 * title, imageView, footerText, subtitleText, titleText.
 */
public final class CardItemBinding6 implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to CardView, so a layout with another root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private CardItemBinding6(@NonNull CardView rootView,
      @NonNull ImageView leftIcon,
      @NonNull TextView label,
      @NonNull ImageView rightIcon,
      @NonNull ImageView image,
      @NonNull TextView subtitle,
      @NonNull TextView title,
      @NonNull ImageView imageView,
      @NonNull TextView footerText,
      @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    // Stores references only; bind has already rejected a null for each child view argument, so no
    // check is repeated here.
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.label = label;
    this.rightIcon = rightIcon;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    this.imageView = imageView;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding6 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a parent and is not attached; the
    // caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root's LayoutParams are generated for it, but attaching is left
    // to the code below, so bind receives the layout root rather than the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.card_item6, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding6 bind(@NonNull View rootView) {
    // id holds the ID being looked up; a null lookup breaks out of the labeled block with id still
    // naming the missing view, which the code after the block turns into the error message.
    int id;
    missingId: {
      id = R.id.leftIcon;
      // The cast throws ClassCastException if the view with this ID is not an ImageView, which is
      // a different failure from the missing-view exception below.
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so the binding never holds a null field.
      return new CardItemBinding6((CardView) rootView, leftIcon, label, rightIcon, image, subtitle, title, imageView, footerText, subtitleText, titleText);
    }
    // getResourceName gives the full name in the form package:type/entry, so the exception names
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
