/*
 * Wraps a toolbar layout whose root is itself a Toolbar, exposing two icons and a title, with the
 * icons also reachable under a second pair of names. inflate builds the tree detached and hands it
 * to bind. bind looks up the icons and the title as children and reuses the root as the toolbar
 * field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /** The left and right icons under the names the wallet screens use. */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView menuButton;

  /**
   * The same object as rootView, so getRoot and this field return the one Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull Toolbar toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    // Each alias gets the same object as its original, so a listener or image set through
    // backButton is seen through leftIcon too.
    this.backButton = leftIcon;
    this.menuButton = rightIcon;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done below by hand. A null parent is acceptable only when attachToParent is
    // false.
    View root = inflater.inflate(LayoutIds.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ViewIds.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which only searches below it, so it is
      // cast directly. A non-Toolbar root throws ClassCastException here, after both icons were
      // found and before the title is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = ViewIds.toolbar_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, leftIcon, rightIcon, toolbar, titleText);
    }
    // id holds left_icon, right_icon or toolbar_title, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
