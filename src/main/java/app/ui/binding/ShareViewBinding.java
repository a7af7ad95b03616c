/*
 * Wraps the R.layout.share_view tree so callers reach its link text, copy and invite buttons and
 * RecyclerView as typed final fields. Both inflate overloads end in bind, which looks up the four
 * children in declaration order and stops at the first missing one. The exception names that id's
 * resource, so a layout edit that drops or renames one of these views fails at bind time rather
 * than later when the view is used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the share_view layout: a ConstraintLayout holding promotionLinkText, copyButton,
 * inviteButton, recyclerView.
 */
public final class ShareViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView promotionLinkText;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come from bind after each view has been checked non-null.
   */
  private ShareViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView promotionLinkText,
      @NonNull Button copyButton,
      @NonNull Button inviteButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.promotionLinkText = promotionLinkText;
    this.copyButton = copyButton;
    this.inviteButton = inviteButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and attaches by hand; with attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out to the throw with id at the failing view; reaching
    // the return means all four were found.
    missingId: {
      id = R.id.promotionLinkText;
      TextView promotionLinkText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promotionLinkText == null) {
        break missingId;
      }

      id = R.id.copyButton;
      // copyButton and inviteButton are both Buttons, so only their ids keep them apart; swapping
      // the ids compiles and binds each field to the other button.
      Button copyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.inviteButton;
      Button inviteButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; argument order must match
      // the constructor.
      return new ShareViewBinding((ConstraintLayout) rootView, promotionLinkText, copyButton, inviteButton, recyclerView);
    }
    // Example: promotionLinkText and copyButton found but inviteButton absent leaves id at
    // R.id.inviteButton, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
