/*
 * Binds a promotion-style layout with a tab strip, three lists, a label and an empty-state view,
 * giving typed access to each one. Control passes from inflate to bind, which looks up the seven
 * ids in declaration order and stops at the first absent one. Only a complete set of views reaches
 * the private constructor. Failures surface as a NullPointerException carrying the resource name
 * of the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;
import com.google.android.material.tabs.TabLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.TelteVoBetView;

/**
 * Binds the fragment_promotion layout: a ConstraintLayout holding noCollectGroup, tabLayout,
 * firstList, secondList, rvCategoryLayout, valid, label.
 */
public final class FragmentPromotionBinding implements ViewBinding {
  /**
   * Returned by getRoot. Callers attach or return this view to show the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final View noCollectGroup;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView rvCategoryLayout;

  @NonNull
  public final TelteVoBetView valid;

  @NonNull
  public final TextView label;

  /**
   * Only bind calls this, after confirming that none of the seven views is null.
   */
  private FragmentPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View noCollectGroup,
      @NonNull TabLayout tabLayout,
      @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList,
      @NonNull RecyclerView rvCategoryLayout,
      @NonNull TelteVoBetView valid,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.noCollectGroup = noCollectGroup;
    this.tabLayout = tabLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.rvCategoryLayout = rvCategoryLayout;
    this.valid = valid;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attach. The root gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is fixed to false so bind always receives the layout root. Attaching is handled
    // separately so the return value does not become the parent.
    View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
    // When true, parent must be non-null, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // noCollectGroup is typed as plain View, so any view class in the layout is accepted for
      // this id.
      id = R.id.noCollectGroup;
      View noCollectGroup = (View) ViewBindings.findChildViewById(rootView, id);
      // Exits the labeled block with id still set to the lookup that returned null. For example, a
      // missing tabLayout leaves id as R.id.tabLayout.
      if (noCollectGroup == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.firstList;
      RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.secondList;
      RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.rvCategoryLayout;
      RecyclerView rvCategoryLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryLayout == null) {
        break missingId;
      }

      id = R.id.valid;
      // The cast throws ClassCastException if the view with this id is not a TelteVoBetView.
      TelteVoBetView valid = (TelteVoBetView) ViewBindings.findChildViewById(rootView, id);
      if (valid == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root itself must be a ConstraintLayout.
      return new FragmentPromotionBinding((ConstraintLayout) rootView, noCollectGroup, tabLayout, firstList, secondList, rvCategoryLayout, valid, label);
    }
    // Maps the failing id to its full resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
