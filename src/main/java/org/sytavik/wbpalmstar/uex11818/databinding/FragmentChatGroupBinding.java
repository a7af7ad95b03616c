/*
 * Wraps one inflated chat-group layout tree and gives typed references to its seven required child
 * views. Both inflate overloads build the tree from R.layout.fragment_chat_group and pass it to
 * bind. bind looks up each child by id, then either builds the binding or throws on the first
 * absent one. All fields are final, so each inflated tree needs its own instance.
 */
package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatActionView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatGroupView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatMessageView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatRedEnvelopeView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatServiceView;
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatMenuView;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binds the fragment_chat_group layout: a ConstraintLayout holding chatActionView, chatMenuView,
 * chatMessageView, chatGroupView, chatConfigView, redPacketView, tipView.
 */
public final class FragmentChatGroupBinding implements ViewBinding {
  /**
   * Same object that bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ChatActionView chatActionView;

  @NonNull
  public final ChatMenuView chatMenuView;

  @NonNull
  public final ChatMessageView chatMessageView;

  @NonNull
  public final ChatGroupView chatGroupView;

  @NonNull
  public final ChatServiceView chatConfigView;

  @NonNull
  public final ChatRedEnvelopeView redPacketView;

  @NonNull
  public final TextView tipView;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded, which is why
   * every field can be marked non-null.
   */
  private FragmentChatGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatActionView chatActionView,
      @NonNull ChatMenuView chatMenuView,
      @NonNull ChatMessageView chatMessageView,
      @NonNull ChatGroupView chatGroupView,
      @NonNull ChatServiceView chatConfigView,
      @NonNull ChatRedEnvelopeView redPacketView,
      @NonNull TextView tipView) {
    this.rootView = rootView;
    this.chatActionView = chatActionView;
    this.chatMenuView = chatMenuView;
    this.chatMessageView = chatMessageView;
    this.chatGroupView = chatGroupView;
    this.chatConfigView = chatConfigView;
    this.redPacketView = redPacketView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent;
    // a given parent only supplies layout params, and attachment happens separately below.
    View root = inflater.inflate(R.layout.fragment_chat_group, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id naming the first view
    // not found, and later lookups are skipped. Example: if chatMenuView is absent, chatActionView
    // is found, id becomes R.id.chatMenuView, and the block exits before chatMessageView is
    // searched.
    missingId: {
      id = R.id.chatActionView;
      ChatActionView chatActionView = (ChatActionView) ViewBindings.findChildViewById(rootView, id);
      if (chatActionView == null) {
        break missingId;
      }

      id = R.id.chatMenuView;
      ChatMenuView chatMenuView = (ChatMenuView) ViewBindings.findChildViewById(rootView, id);
      if (chatMenuView == null) {
        break missingId;
      }

      id = R.id.chatMessageView;
      ChatMessageView chatMessageView = (ChatMessageView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageView == null) {
        break missingId;
      }

      id = R.id.chatGroupView;
      ChatGroupView chatGroupView = (ChatGroupView) ViewBindings.findChildViewById(rootView, id);
      if (chatGroupView == null) {
        break missingId;
      }

      id = R.id.chatConfigView;
      ChatServiceView chatConfigView = (ChatServiceView) ViewBindings.findChildViewById(rootView, id);
      if (chatConfigView == null) {
        break missingId;
      }

      id = R.id.redPacketView;
      ChatRedEnvelopeView redPacketView = (ChatRedEnvelopeView) ViewBindings.findChildViewById(rootView, id);
      if (redPacketView == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException, as a
      // child of the wrong class does at its own cast above.
      return new FragmentChatGroupBinding((ConstraintLayout) rootView, chatActionView, chatMenuView, chatMessageView, chatGroupView, chatConfigView, redPacketView, tipView);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form, so the message ends
    // with id/chatMenuView in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
