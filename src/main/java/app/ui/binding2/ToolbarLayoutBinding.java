/*
 * Wraps a layout whose root is a Toolbar containing a content row, a title and a back button. Both
 * inflate overloads inflate it and pass the root to bind, which resolves the children in order and
 * casts the root. The root field and the toolbar field hold the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar root;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backButton;

  private ToolbarLayoutBinding(@NonNull Toolbar root, @NonNull LinearLayout linearLayout,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull ImageView backButton) {
    this.root = root;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters at this point; the addView below attaches the
    // toolbar and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(ColorIds.toolbarLayout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If the content row is found but ViewIds.toolbarTitle is not, id still holds toolbarTitle
    // when the block exits, so that is the ID named in the exception.
    missingId: {
      id = ViewIds.toolbarContent;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a Toolbar throws
      // ClassCastException even if the title or back button is also missing.
      Toolbar toolbar = (Toolbar) rootView;

      id = ViewIds.toolbarTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This ID is also used by FormScreenBinding for its back button, and each holder resolves it
      // only within its own root.
      id = ViewIds.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((Toolbar) rootView, linearLayout, toolbar, titleText,
          backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
