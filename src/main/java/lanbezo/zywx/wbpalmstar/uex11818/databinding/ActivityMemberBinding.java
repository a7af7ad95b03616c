/*
 * Creates or wraps the activity_member layout and exposes its header section as a nested binding.
 * Each inflate overload builds the view tree and passes its root to bind. bind finds the
 * headerSection child and hands that subtree to ActivityMemberHeaderSectionBinding.bind, so that
 * the inner views are checked too.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the activity_member layout: a ConstraintLayout holding headerSection.
 */
public final class ActivityMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ActivityMemberHeaderSectionBinding headerSection;

  private ActivityMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityMemberHeaderSectionBinding headerSection) {
    this.rootView = rootView;
    this.headerSection = headerSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, but it returns
    // the inflated root rather than the parent, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerSection;
      View headerSectionView = ViewBindings.findChildViewById(rootView, id);
      if (headerSectionView == null) {
        break missingId;
      }
      // If a view inside the section is absent, this nested bind throws its own exception, which
      // names the inner id (for example btnBack) rather than headerSection.
      ActivityMemberHeaderSectionBinding headerSection = ActivityMemberHeaderSectionBinding.bind(headerSectionView);

      return new ActivityMemberBinding((ConstraintLayout) rootView, headerSection);
    }
    // This is reached only through the break, so id still holds the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
