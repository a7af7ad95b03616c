package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the fragment_handicap_included_item_binding layout: a ConstraintLayout holding
 * ivActingMember, ivGeneralMember.
 */
public final class FragmentHandicapIncludedItemBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivActingMember;

  @NonNull
  public final ImageView ivGeneralMember;

  private FragmentHandicapIncludedItemBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActingMember,
      @NonNull ImageView ivGeneralMember) {
    this.rootView = rootView;
    this.ivActingMember = ivActingMember;
    this.ivGeneralMember = ivGeneralMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandicapIncludedItemBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandicapIncludedItemBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_handicap_included_item_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandicapIncludedItemBindingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivActingMember;
      ImageView ivActingMember = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivActingMember == null) {
        break missingId;
      }

      id = R.id.ivGeneralMember;
      ImageView ivGeneralMember = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGeneralMember == null) {
        break missingId;
      }

      return new FragmentHandicapIncludedItemBindingBinding((ConstraintLayout) rootView, ivActingMember, ivGeneralMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
