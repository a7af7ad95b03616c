/*
 * Binds five required children of the ColorIds.chat_mic_layout layout, which has a LinearLayout
 * root, into typed final fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds each child by ID in a fixed order and throws a NullPointerException naming the
 * first one missing. Each view has exactly one field; there are no aliases.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ViewIds;
import app.res2.ColorIds;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatMicView;

public final class ChatMicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatMicContent;

  @NonNull
  public final TextView chatMicName;

  @NonNull
  public final TextView chatMicStatus;

  @NonNull
  public final TextView chatMicTime;

  @NonNull
  public final ChatMicView chatMicFrameLayout;

  /**
   * Reachable only through bind, so every field is non-null once an instance exists.
   */
  private ChatMicLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView chatMicContent,
      @NonNull TextView chatMicName, @NonNull TextView chatMicStatus,
      @NonNull TextView chatMicTime, @NonNull ChatMicView chatMicFrameLayout) {
    this.rootView = rootView;
    this.chatMicContent = chatMicContent;
    this.chatMicName = chatMicName;
    this.chatMicStatus = chatMicStatus;
    this.chatMicTime = chatMicTime;
    this.chatMicFrameLayout = chatMicFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root. When
    // attachToParent is true, the parent is required, because addView is called on it.
    View root = inflater.inflate(ColorIds.chat_mic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMicLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run content, name, status, time, then frame layout. This order decides which ID
      // the error reports when several views are missing.
      id = ViewIds.chat_mic_content;
      TextView chatMicContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMicContent == null) {
        break missingId;
      }

      id = ViewIds.chat_mic_name;
      TextView chatMicName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMicName == null) {
        break missingId;
      }

      id = ViewIds.chat_mic_status;
      TextView chatMicStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMicStatus == null) {
        break missingId;
      }

      id = ViewIds.chat_mic_time;
      TextView chatMicTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMicTime == null) {
        break missingId;
      }

      id = ViewIds.chat_mic_frame_layout;
      // The view found here must be a ChatMicView; another view type under this ID fails the cast
      // with ClassCastException.
      ChatMicView chatMicFrameLayout = (ChatMicView) ViewBindings.findChildViewById(rootView, id);
      if (chatMicFrameLayout == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check and is applied only after all five children exist.
      return new ChatMicLayoutBinding((LinearLayout) rootView, chatMicContent, chatMicName,
          chatMicStatus, chatMicTime, chatMicFrameLayout);
    }
    // Reached only by break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
