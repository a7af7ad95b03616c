/*
 * Gives typed access to the activity_new_invitation_code layout, whose root ConstraintLayout holds
 * two included sub-layouts, and wraps each of them in its own binding. Both inflate overloads
 * build the view tree and pass it to bind. bind finds the toolbar include first, then the content
 * include, and hands each one to the child binding's bind. It throws as soon as either include is
 * missing.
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
 * Binds the activity_new_invitation_code layout: a ConstraintLayout holding layoutToolbar,
 * layoutContent.
 */
public final class ActivityNewInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ActivityNewInvitationCodeLayoutToolbarBinding layoutToolbar;

  @NonNull
  public final ActivityNewInvitationCodeLayoutContentBinding layoutContent;

  /**
   * Private, so an instance exists only after bind has found every required child.
   */
  private ActivityNewInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityNewInvitationCodeLayoutToolbarBinding layoutToolbar,
      @NonNull ActivityNewInvitationCodeLayoutContentBinding layoutContent) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attach forced to false, so the parent still supplies layout params,
   * and then it is added by hand. If attachToParent is true, parent must not be null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityNewInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewInvitationCodeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labeled block with id still holding the id being searched, so
    // the exception below names the first missing view in lookup order.
    missingId: {
      id = R.id.layoutToolbar;
      View layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarView == null) {
        break missingId;
      }
      // If a view inside the toolbar include is missing, this nested bind throws its own exception
      // naming that inner id, and the content include is never checked.
      ActivityNewInvitationCodeLayoutToolbarBinding layoutToolbar = ActivityNewInvitationCodeLayoutToolbarBinding.bind(layoutToolbarView);

      id = R.id.layoutContent;
      View layoutContentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentView == null) {
        break missingId;
      }
      ActivityNewInvitationCodeLayoutContentBinding layoutContent = ActivityNewInvitationCodeLayoutContentBinding.bind(layoutContentView);

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityNewInvitationCodeBinding((ConstraintLayout) rootView, layoutToolbar, layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
