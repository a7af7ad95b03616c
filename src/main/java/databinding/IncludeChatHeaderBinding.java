/*
 * Exposes the three ImageView buttons of a header layout whose root is a LinearLayout. The only
 * inflate overload inflates with no parent, so the root gets no layout parameters from a
 * container, and then hands the tree to bind. bind requires every button id to be present and
 * throws for the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the include_chat_header layout (the chat room's top bar): back, menu and settings buttons.
 */
public final class IncludeChatHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id btnBack; the field name differs from the id, so a missing-view
   * message shows btnBack, not backButton.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Filled from the view with id btnMenu; as with backButton, error messages use the id name.
   */
  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ImageView settingsButton;

  private IncludeChatHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView menuButton, @NonNull ImageView settingsButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.settingsButton = settingsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must add the returned root to a container.
    return bind(inflater.inflate(R.layout.include_chat_header, null, false));
  }

  @NonNull
  public static IncludeChatHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups have no explicit casts because the generic findChildViewById takes its type
      // from the assignment target. A view of the wrong type at an id still fails at run time with
      // ClassCastException.
      id = R.id.btnBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      return new IncludeChatHeaderBinding((LinearLayout) rootView, backButton, menuButton,
          settingsButton);
    }
    // id holds whichever of btnBack, btnMenu or settingsButton was searched last before the break,
    // and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
