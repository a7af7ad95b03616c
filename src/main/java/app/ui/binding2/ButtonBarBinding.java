/*
 * Binds the button_bar layout: the inflate overloads build the view tree and pass its root to
 * bind, which casts the root to a LinearLayout, requires one actionButton child and wraps both in
 * a holder of final fields. A missing child ends bind with a NullPointerException naming that id.
 * contentLayout and the private root are the same object, as are btnBindCryptoForUserData and
 * actionButton.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.R;

public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button actionButton;
  /**
   * Set from the same argument as actionButton, so both fields reach one Button for the whole life
   * of the binding.
   */
  public final Button btnBindCryptoForUserData;

  private ButtonBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull Button actionButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.btnBindCryptoForUserData = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout parameters can be built from
    // it; attaching happens below through addView, so a true attachToParent with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.button_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ButtonBarBinding(contentLayout, contentLayout, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
