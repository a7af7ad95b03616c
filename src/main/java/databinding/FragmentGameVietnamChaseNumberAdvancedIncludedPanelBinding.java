/*
 * Wraps an inflated panel layout so callers get its root ConstraintLayout and its one required
 * ImageView as typed fields. Either inflate overload builds the view tree and passes it to bind,
 * which finds the child by id and constructs the binding. bind can also be called on a view that
 * is already inflated. If the child is missing, bind throws rather than returning a partial
 * binding.
 */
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
 * Binds the fragment_game_vietnam_chase_number_advanced_included_panel layout: a ConstraintLayout
 * holding ivCheck.
 */
public final class FragmentGameVietnamChaseNumberAdvancedIncludedPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivCheck;

  private FragmentGameVietnamChaseNumberAdvancedIncludedPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameVietnamChaseNumberAdvancedIncludedPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameVietnamChaseNumberAdvancedIncludedPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_vietnam_chase_number_advanced_included_panel, parent, false);
    // The inflater is always told not to attach, and the view is added here instead; with
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameVietnamChaseNumberAdvancedIncludedPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      return new FragmentGameVietnamChaseNumberAdvancedIncludedPanelBinding((ConstraintLayout) rootView, ivCheck);
    }
    // id still holds R.id.ivCheck after the break, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
