/*
 * Gives typed access to the two labels and background view of the fragment_vip_growth_value_bonus
 * layout. inflate builds the tree and hands it to bind, or a caller binds an existing tree. bind
 * fails with the first missing id in lookup order.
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
 * Binds the fragment_vip_growth_value_bonus layout: a ConstraintLayout holding firstLabel,
 * secondLabel, vTabBg.
 */
public final class FragmentVipGrowthValueBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * Typed as plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View vTabBg;

  private FragmentVipGrowthValueBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstLabel,
      @NonNull TextView secondLabel,
      @NonNull View vTabBg) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.vTabBg = vTabBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipGrowthValueBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipGrowthValueBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; addView below does, requiring a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_vip_growth_value_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipGrowthValueBonusBinding bind(@NonNull View rootView) {
    // Holds the current lookup id, so the error path can name the one not found.
    int id;
    missingId: {
      id = R.id.firstLabel;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.vTabBg;
      // The cast to View can't fail; only a missing id leads to the throw.
      View vTabBg = (View) ViewBindings.findChildViewById(rootView, id);
      if (vTabBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentVipGrowthValueBonusBinding((ConstraintLayout) rootView, firstLabel, secondLabel, vTabBg);
    }
    // Reached only by a break; id is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
