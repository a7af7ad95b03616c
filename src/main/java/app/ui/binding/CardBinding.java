/*
 * Wraps an inflated card layout whose root is itself the CardView, so `card` and the root are the
 * same object. Both inflate overloads inflate the layout and pass the view to bind, which only
 * checks for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardBinding implements androidx.viewbinding.ViewBinding {
  public final CardView card;

  private final CardView root;

  private CardBinding(CardView root, CardView card) {
    this.root = root;
    this.card = card;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    // Unlike the other binds here, a null root is rejected at once with an exception whose message
    // is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView fails this cast with a ClassCastException.
    CardView card = (CardView) rootView;

    return new CardBinding((CardView) rootView, card);
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(app.res.ResourceIds.card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
