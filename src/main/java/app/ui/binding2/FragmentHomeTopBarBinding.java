/*
 * Wraps the inflated fragment_home_top_bar view tree and exposes a logo, two plain View regions, a
 * recharge Button, several TextViews and a money-refresh icon as non-null fields. Both inflate
 * overloads create the tree and pass its root to bind. bind looks up ten IDs in a fixed order,
 * stops at the first one that is missing and throws a NullPointerException naming it; otherwise it
 * casts the root and builds the binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the fragment_home_top_bar layout: a ConstraintLayout holding ivLogo, header, body,
 * btnRecharge, label, value, ivMoneyRefresh, titleText, captionText, observeUserBalance.
 */
public final class FragmentHomeTopBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores it only after casting the inflated root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivLogo;

  /**
   * header and body are typed only as View, so any widget class under those IDs satisfies bind;
   * callers needing a specific subclass must cast them themselves.
   */
  @NonNull
  public final View header;

  @NonNull
  public final View body;

  /**
   * Typed as Button, so the layout must use Button or a subclass under btnRecharge, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  @NonNull
  public final ImageView ivMoneyRefresh;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView observeUserBalance;

  /**
   * Private; bind calls it only after all ten lookups return non-null, which is what backs the
   * NonNull marks on the fields.
   */
  private FragmentHomeTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo,
      @NonNull View header,
      @NonNull View body,
      @NonNull Button btnRecharge,
      @NonNull TextView label,
      @NonNull TextView value,
      @NonNull ImageView ivMoneyRefresh,
      @NonNull TextView titleText,
      @NonNull TextView captionText,
      @NonNull TextView observeUserBalance) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.header = header;
    this.body = body;
    this.btnRecharge = btnRecharge;
    this.label = label;
    this.value = value;
    this.ivMoneyRefresh = ivMoneyRefresh;
    this.titleText = titleText;
    this.captionText = captionText;
    this.observeUserBalance = observeUserBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes are not turned into LayoutParams,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent only supplies LayoutParams, and the
    // addView below attaches the view when attachToParent is true. That case therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTopBarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID. For example, if ivLogo,
    // header and body are found but btnRecharge is not, the thrown message names btnRecharge and
    // the later IDs are never searched.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.header;
      View header = (View) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.body;
      View body = (View) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      Button btnRecharge = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.ivMoneyRefresh;
      ImageView ivMoneyRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyRefresh == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.observeUserBalance;
      TextView observeUserBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (observeUserBalance == null) {
        break missingId;
      }

      // The root cast runs after every child is found, so a layout with all IDs but a
      // non-ConstraintLayout root fails here.
      return new FragmentHomeTopBarBinding((ConstraintLayout) rootView, ivLogo, header, body, btnRecharge, label, value, ivMoneyRefresh, titleText, captionText, observeUserBalance);
    }
    // id holds the ID that caused the break; getResourceName turns it into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
