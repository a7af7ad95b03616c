/*
 * Wraps an inflated activity_vip_detail view tree and exposes its divider, two labels and two
 * tab-background images as typed final fields. Either inflate overload produces the root and
 * passes it to bind. bind also works on a root supplied by the caller. bind finds each child by id
 * in field order, builds the holder only when all five exist, and otherwise throws naming the
 * first missing id.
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

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the activity_vip_detail layout: a ConstraintLayout holding divider, labelThree, labelOne,
 * ivLeftTabBackground, ivRightTabBackground.
 */
public final class ActivityVipDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the root to be a ConstraintLayout and throws
   * ClassCastException otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final ImageView ivLeftTabBackground;

  @NonNull
  public final ImageView ivRightTabBackground;

  /**
   * Called only from bind, after every lookup has succeeded, so none of the five child references
   * is null.
   */
  private ActivityVipDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider,
      @NonNull TextView labelThree,
      @NonNull TextView labelOne,
      @NonNull ImageView ivLeftTabBackground,
      @NonNull ImageView ivRightTabBackground) {
    this.rootView = rootView;
    this.divider = divider;
    this.labelThree = labelThree;
    this.labelOne = labelOne;
    this.ivLeftTabBackground = ivLeftTabBackground;
    this.ivRightTabBackground = ivRightTabBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; attachToParent triggers addView below instead, so passing true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipDetailBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, which is the one reported when the labeled block is left early.
    int id;
    missingId: {
      id = R.id.divider;
      // findChildViewById searches only rootView's descendants and gives null when none matches.
      // The View cast accepts any view type.
      View divider = (View) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.labelThree;
      TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.labelOne;
      TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.ivLeftTabBackground;
      ImageView ivLeftTabBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTabBackground == null) {
        break missingId;
      }

      id = R.id.ivRightTabBackground;
      ImageView ivRightTabBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightTabBackground == null) {
        break missingId;
      }

      // Reached only after all five children have been found.
      return new ActivityVipDetailBinding((ConstraintLayout) rootView, divider, labelThree, labelOne, ivLeftTabBackground, ivRightTabBackground);
    }
    // For example, if divider and labelThree exist but labelOne does not, id is R.id.labelOne, and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
