/*
 * Binds a ConstraintLayout-rooted layout holding three text views to typed final fields, with each
 * view exposed under two field names. inflate loads the layout resource ColorIds.M1, and bind
 * finds the three views by their ViewIds constants in order. bind throws with the name of the
 * first view that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class ThreeTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;
  /**
   * Refers to the same TextView as firstText, because the constructor assigns both from one
   * argument; a change made through either field reaches that one view.
   */
  public final TextView tvCategory;

  @NonNull
  public final TextView secondText;
  /**
   * Same view object as secondText.
   */
  public final TextView tvVariant;

  @NonNull
  public final TextView thirdText;
  /**
   * Same view object as thirdText.
   */
  public final TextView tvPrize;

  /**
   * Each parameter is stored in two fields, so each of the three pairs shares a single view.
   */
  private ThreeTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.tvCategory = firstText;
    this.secondText = secondText;
    this.tvVariant = secondText;
    this.thirdText = thirdText;
    this.tvPrize = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ColorIds.M1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null here breaks to the throw with id still set to ViewIds.ee, so the message names this
      // view.
      id = ViewIds.ee;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ViewIds.Yf;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ViewIds.Tg;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new ThreeTextBinding((ConstraintLayout) rootView, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
