/*
 * Binds the chat drawer layout, whose root must be a DrawerLayout, and exposes its panels,
 * navigation view, fragment container and an included toolbar as typed fields. inflate builds the
 * view tree and passes its root to bind, which resolves the ids one after another. bind stops at
 * the first absent id and throws a NullPointerException carrying that id's resource name. The
 * toolbar is not kept as a raw view: the view found for it is wrapped by ContentBinding.bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import app.R;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatGroupView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatServiceView;

public final class ChatDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ChatGroupView chatGroupView;

  @NonNull
  public final ChatServiceView chatServiceView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * This is the same object that getRoot returns, because bind takes it from the layout root
   * instead of looking up a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * Holds the nested binding built from the view with the toolbar id, not that view itself.
   */
  @NonNull
  public final ContentBinding toolbarInclude;

  private ChatDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull ChatGroupView chatGroupView, @NonNull ChatServiceView chatServiceView,
      @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull NavigationView navigationView,
      @NonNull RelativeLayout containerLayout, @NonNull ContentBinding toolbarInclude) {
    this.rootView = rootView;
    this.chatGroupView = chatGroupView;
    this.chatServiceView = chatServiceView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.navigationView = navigationView;
    this.containerLayout = containerLayout;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply LayoutParams without
    // adding the view yet. The view is added by hand below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ding_layout_chat_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDrawerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id still set to the id that failed. The
    // thrown message therefore names the first missing view in the order these lookups run.
    missingId: {
      id = R.id.chat_group_view;
      ChatGroupView chatGroupView = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupView == null) {
        break missingId;
      }

      id = R.id.chat_service_view;
      ChatServiceView chatServiceView = ViewBindings.findChildViewById(rootView, id);
      if (chatServiceView == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // This value comes from casting the root, and the cast happens partway through the sequence.
      // A root that is not a DrawerLayout throws ClassCastException here, before
      // fragment_container and the later ids are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.container_layout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // This line is reached only once a view with the toolbar id exists. Any failure raised by
      // ContentBinding.bind surfaces from this call, after all earlier ids have passed.
      ContentBinding bindingToolbarInclude = ContentBinding.bind(toolbarInclude);

      // By now rootView has already passed the DrawerLayout cast above, so this cast cannot fail.
      // rootView and drawerLayout are stored as the same object.
      return new ChatDrawerBinding((DrawerLayout) rootView, chatGroupView, chatServiceView,
          contentFrame, drawerLayout, fragmentContainer, navigationView, containerLayout,
          bindingToolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
