/*
 * Binds the toolbar part of the invitation-code screen: a ConstraintLayout holding a title
 * TextView and two ImageViews. bind looks up the three children in order, throws a
 * NullPointerException naming the first one missing, and otherwise builds the object.
 * ActivityNewInvitationCodeBinding reaches this class by calling bind on the view it finds under
 * its layoutToolbar id.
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
 * Binds the activity_new_invitation_code_layout_toolbar layout: a ConstraintLayout holding
 * tvTitle, ivRight, ivBack.
 */
public final class ActivityNewInvitationCodeLayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up by id. The constructor points it at rootView, so toolBar and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout toolBar;
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivBack;

  /**
   * toolBar has no parameter of its own because it always equals rootView.
   */
  private ActivityNewInvitationCodeLayoutToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull ImageView ivRight,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.toolBar = rootView;
    this.tvTitle = tvTitle;
    this.ivRight = ivRight;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewInvitationCodeLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewInvitationCodeLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout params apply before the optional
    // manual addView below.
    View root = inflater.inflate(R.layout.activity_new_invitation_code_layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewInvitationCodeLayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the value that failed, so the exception below names the first
    // missing child.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivBack;
      // ivBack is checked last, so it is reported only when tvTitle and ivRight were both found.
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the toolbar layout's root is not a
      // ConstraintLayout.
      return new ActivityNewInvitationCodeLayoutToolbarBinding((ConstraintLayout) rootView, tvTitle, ivRight, ivBack);
    }
    // getResourceName turns the int id into package:id/name form, such as a name ending in
    // id/ivRight when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
