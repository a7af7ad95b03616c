/*
 * Gives typed access to the three text views of the fragment_promotion_instructions layout.
 * inflate builds the tree and hands it to bind, or a caller passes an inflated tree to bind
 * directly. bind returns a binding only when every view is found, and otherwise throws naming the
 * missing id.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the fragment_promotion_instructions layout: a ConstraintLayout holding
 * memberPopularizeEarnReturn, memberPopularizeOpenAccount, caption.
 */
public final class FragmentPromotionInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView memberPopularizeEarnReturn;

  @NonNull
  public final TextView memberPopularizeOpenAccount;

  @NonNull
  public final TextView caption;

  /**
   * Private; only bind calls it, after all three lookups succeeded.
   */
  private FragmentPromotionInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView memberPopularizeEarnReturn,
      @NonNull TextView memberPopularizeOpenAccount,
      @NonNull TextView caption) {
    this.rootView = rootView;
    this.memberPopularizeEarnReturn = memberPopularizeEarnReturn;
    this.memberPopularizeOpenAccount = memberPopularizeOpenAccount;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation; addView does it below, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_promotion_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionInstructionsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name the first view not found.
    int id;
    missingId: {
      id = R.id.memberPopularizeEarnReturn;
      // Has no explicit cast: the generic return type is inferred from the variable. A view of
      // another type still fails with ClassCastException here.
      TextView memberPopularizeEarnReturn = ViewBindings.findChildViewById(rootView, id);
      if (memberPopularizeEarnReturn == null) {
        break missingId;
      }

      id = R.id.memberPopularizeOpenAccount;
      TextView memberPopularizeOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (memberPopularizeOpenAccount == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout.
      return new FragmentPromotionInstructionsBinding((ConstraintLayout) rootView, memberPopularizeEarnReturn, memberPopularizeOpenAccount, caption);
    }
    // Reached only by a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
