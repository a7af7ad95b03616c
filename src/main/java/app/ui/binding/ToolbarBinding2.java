/*
 * Binds the R.layout.toolbar2 tree, giving typed final fields for a back button, a title text
 * view, a menu button and a send button under a ConstraintLayout root. inflate builds the tree and
 * calls bind; bind checks the four ids in order and throws a NullPointerException naming the first
 * one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the toolbar2 layout: a ConstraintLayout holding backButton, titleView, menuButton,
 * sendButton.
 */
public final class ToolbarBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button menuButton;

  @NonNull
  public final Button sendButton;

  /**
   * Private, so instances come from bind once every view is found.
   */
  private ToolbarBinding2(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton,
      @NonNull TextView titleView,
      @NonNull Button menuButton,
      @NonNull Button sendButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleView = titleView;
    this.menuButton = menuButton;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and attaches by hand; with attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.toolbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding2 bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks to the throw with id at the failing view; reaching the
    // return means all four were found.
    missingId: {
      id = R.id.backButton;
      Button backButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.menuButton;
      // backButton, menuButton and sendButton are all Buttons, so only their ids tell them apart;
      // a swapped id compiles and binds the wrong button.
      Button menuButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ToolbarBinding2((ConstraintLayout) rootView, backButton, titleView, menuButton, sendButton);
    }
    // Example: titleView missing leaves id at R.id.titleView, so the message names it and
    // menuButton and sendButton are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
