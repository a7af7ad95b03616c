/*
 * Wraps the activity_invitation_code layout so callers reach its one included bar through a field
 * instead of repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds the included view, wraps it in its own nested binding, and stores both. A
 * missing view ends in an exception that names its resource id rather than in a half-built
 * binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the activity_invitation_code layout: a ConstraintLayout holding includedBar.
 */
public final class ActivityInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ActivityInvitationCodeIncludedBarBinding includedBar;

  private ActivityInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityInvitationCodeIncludedBarBinding includedBar) {
    this.rootView = rootView;
    this.includedBar = includedBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. The returned
    // binding therefore wraps the layout's own root rather than the parent. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includedBar;
      // The lookup searches the root's descendants, not the root itself, and returns null when no
      // view carries the id.
      View includedBarView = ViewBindings.findChildViewById(rootView, id);
      if (includedBarView == null) {
        break missingId;
      }
      // Binding the included view checks the included layout's own ids. A view missing there
      // throws from inside this call, naming that layout's id.
      ActivityInvitationCodeIncludedBarBinding includedBar = ActivityInvitationCodeIncludedBarBinding.bind(includedBarView);

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityInvitationCodeBinding((ConstraintLayout) rootView, includedBar);
    }
    // Reached only through the break, while id still holds the id that failed, so the message
    // names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
