/*
 * Binds a LinearLayout holding one required message text view. inflate loads the layout resource
 * and calls bind, which treats the root itself as contentLayout and throws with the message id if
 * that text view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class LinearTextBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView messageView;
  /**
   * Has no lookup of its own: the constructor points it at the same TextView as messageView, so
   * changes made through either name affect one view.
   */
  public final TextView tabItemName;

  private LinearTextBinding2(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.messageView = messageView;
    this.tabItemName = messageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.linearText, parent, false);
    // Attaching needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      // Cast before the lookup, so a root of another type fails with ClassCastException, not with
      // the missing-view message.
      LinearLayout contentLayout = (LinearLayout) rootView;
      id = ViewIds.message;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView != null) {
        return new LinearTextBinding2((LinearLayout) rootView, contentLayout, messageView);
      }
      // Reached only when the message view is absent; id holds ViewIds.message.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
