/*
 * Wraps the activity_chat layout so callers reach its six required views as typed fields instead
 * of looking them up by id. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each view in field order, then either builds the binding or throws on the first view
 * it cannot find. An instance only holds references to the views, and getRoot returns the same
 * root object that bind received.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;
import com.google.android.material.navigation.NavigationView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatGroupView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatRedEnvelopeView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatServiceView;

/**
 * Binds the activity_chat layout: a ConstraintLayout holding redEnvelopeView, headerBinding,
 * drawerLayout, navigationView, chatGroupView, chatServiceView.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ChatRedEnvelopeView redEnvelopeView;

  @NonNull
  public final IncludeChatHeaderBinding headerBinding;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ChatGroupView chatGroupView;

  @NonNull
  public final ChatServiceView chatServiceView;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * checked for null, which keeps every field set.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatRedEnvelopeView redEnvelopeView,
      @NonNull IncludeChatHeaderBinding headerBinding,
      @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationView,
      @NonNull ChatGroupView chatGroupView,
      @NonNull ChatServiceView chatServiceView) {
    this.rootView = rootView;
    this.redEnvelopeView = redEnvelopeView;
    this.headerBinding = headerBinding;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.chatGroupView = chatGroupView;
    this.chatServiceView = chatServiceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params here; the
    // addView below alone decides whether the root is attached.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id just tried, so the
    // code after the block can name that view; a full success returns from inside and never
    // reaches the throw.
    missingId: {
      id = R.id.redEnvelopeView;
      ChatRedEnvelopeView redEnvelopeView = (ChatRedEnvelopeView) ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopeView == null) {
        break missingId;
      }

      id = R.id.headerBinding;
      // Found as a plain View because the included header is wrapped by its own binding class on
      // the next step, not cast to a widget type.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The headerBinding field holds this nested binding, not the raw included view.
      IncludeChatHeaderBinding binding_headerBinding = IncludeChatHeaderBinding.bind(headerBinding);

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.chatGroupView;
      ChatGroupView chatGroupView = (ChatGroupView) ViewBindings.findChildViewById(rootView, id);
      if (chatGroupView == null) {
        break missingId;
      }

      id = R.id.chatServiceView;
      ChatServiceView chatServiceView = (ChatServiceView) ViewBindings.findChildViewById(rootView, id);
      if (chatServiceView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChatBinding((ConstraintLayout) rootView, redEnvelopeView, binding_headerBinding, drawerLayout, navigationView, chatGroupView, chatServiceView);
    }
    // getResourceName gives the full "package:type/entry" name, so if chatGroupView were absent
    // the message would end in "id/chatGroupView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
