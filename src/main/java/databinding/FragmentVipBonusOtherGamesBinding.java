/*
 * Binds a layout whose root ConstraintLayout holds a RecyclerView, an ImageView and a TextView,
 * exposing them as final fields. Either inflate overload creates the views without attaching,
 * optionally adds the root to the given parent, then calls bind. bind checks the three ids one
 * after another and throws on the first one not found, so a returned binding always has all fields
 * set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the fragment_vip_bonus_other_games layout: a ConstraintLayout holding rv, ivNoData,
 * tvNoData.
 */
public final class FragmentVipBonusOtherGamesBinding implements ViewBinding {
  /**
   * Set only through bind, which casts the supplied root; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvNoData;

  private FragmentVipBonusOtherGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv,
      @NonNull ImageView ivNoData,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rv = rv;
    this.ivNoData = ivNoData;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBonusOtherGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBonusOtherGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; the explicit addView below does it
    // instead, and fails with a NullPointerException if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_vip_bonus_other_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBonusOtherGamesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. Because id is reassigned
    // just before each search, after a break it holds the id that was not found, for example
    // R.id.tvNoData when rv and ivNoData exist but tvNoData does not.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentVipBonusOtherGamesBinding((ConstraintLayout) rootView, rv, ivNoData, tvNoData);
    }
    // Converts that id to its package:id/name form so the thrown NullPointerException says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
