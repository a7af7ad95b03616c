/*
 * Maps a chat layout with a RelativeLayout root to typed, non-null references for its child views,
 * so callers reach each view through a field instead of repeated id lookups. Either inflate
 * overload inflates LayoutIds.chat_screen, optionally adds the result to a parent, and passes the
 * root to bind; bind can also be called directly on a view tree inflated elsewhere. bind looks up
 * 23 child ids in a fixed order and builds an instance only when all are found. getRoot returns
 * the same root those lookups ran against.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.FrameEditText;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatMessageView;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once, so a binding stays tied to a single inflated view tree for its whole life.
 */
public final class ChatScreenBinding implements ViewBinding {
   public final LinearLayout actionLayout;

   public final LinearLayout avatarLayout;

   public final LinearLayout bodyLayout;

   public final ConstraintLayout contentLayout;

   public final TextView countText;

   public final TextView dateText;

   public final LinearLayout footerLayout;

   public final ImageView emojiIcon;

   public final ImageView attachIcon;

   public final ImageView sendIcon;

   public final LinearLayout headerLayout;

   public final TextView hintText;

   public final TextView infoText;

   /**
    * inputField and messageView use the app's own view classes, so the views under
    * chat_input_field and chat_message_view must be those classes or subclasses; any other class
    * makes bind throw ClassCastException rather than report a missing id.
    */
   public final FrameEditText inputField;

   public final TextView nameText;

   public final ChatMessageView messageView;

   public final ImageView micIcon;

   public final ImageView moreIcon;

   public final TextView titleText;

   public final RelativeLayout replyLayout;

   public final TextView senderText;

   public final TextView statusText;

   public final TextView timeText;

   /**
    * Kept private and exposed only through getRoot, which narrows the ViewBinding return type from
    * View to RelativeLayout.
    */
   private final RelativeLayout rootView;

   /**
    * Parameters are positional and many share a type: nine TextView, five ImageView and five
    * LinearLayout. Swapping two of the same type still compiles but wires the wrong view to a
    * field, so the call in bind must keep exactly this order.
    */
   private ChatScreenBinding(RelativeLayout rootView, LinearLayout headerLayout, ConstraintLayout contentLayout,
      LinearLayout footerLayout, TextView titleText, LinearLayout bodyLayout,
      RelativeLayout replyLayout, LinearLayout actionLayout, TextView timeText, TextView nameText,
      LinearLayout avatarLayout, TextView statusText, ChatMessageView messageView,
      FrameEditText inputField, ImageView sendIcon, ImageView attachIcon, TextView countText,
      TextView hintText, ImageView micIcon, TextView dateText, TextView senderText,
      ImageView emojiIcon, TextView infoText, ImageView moreIcon) {
      this.rootView = rootView;
      this.headerLayout = headerLayout;
      this.contentLayout = contentLayout;
      this.footerLayout = footerLayout;
      this.titleText = titleText;
      this.bodyLayout = bodyLayout;
      this.replyLayout = replyLayout;
      this.actionLayout = actionLayout;
      this.timeText = timeText;
      this.nameText = nameText;
      this.avatarLayout = avatarLayout;
      this.statusText = statusText;
      this.messageView = messageView;
      this.inputField = inputField;
      this.sendIcon = sendIcon;
      this.attachIcon = attachIcon;
      this.countText = countText;
      this.hintText = hintText;
      this.micIcon = micIcon;
      this.dateText = dateText;
      this.senderText = senderText;
      this.emojiIcon = emojiIcon;
      this.infoText = infoText;
      this.moreIcon = moreIcon;
   }

   /**
    * Example: if chat_status_text is absent, the ten earlier lookups succeed, id is set to
    * chat_status_text, the null check breaks out of missingId, and the exception names that view;
    * later ids are never checked.
    */
   @NonNull
   public static ChatScreenBinding bind(@NonNull View rootView) {
      // Every child view is required; the first missing id is reported after the block.
      int id;
      missingId: {
         // Setting id before each lookup keeps the error accurate. A new lookup added without its
         // own id assignment would report the previous view's name when it fails.
         id = ViewIds.chat_header_layout;
         // findChildViewById searches the root's descendants, not the root itself. Its generic
         // result is cast to the local's type, so a view with the right id but an unrelated class
         // throws ClassCastException instead of breaking.
         LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
         if (headerLayout == null) {
            break missingId;
         }

         id = ViewIds.chat_content_layout;
         ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
         if (contentLayout == null) {
            break missingId;
         }

         id = ViewIds.chat_footer_layout;
         LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
         if (footerLayout == null) {
            break missingId;
         }

         id = ViewIds.chat_title_text;
         TextView titleText = ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = ViewIds.chat_body_layout;
         LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
         if (bodyLayout == null) {
            break missingId;
         }

         id = ViewIds.chat_reply_layout;
         RelativeLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
         if (replyLayout == null) {
            break missingId;
         }

         id = ViewIds.chat_action_layout;
         LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
         if (actionLayout == null) {
            break missingId;
         }

         id = ViewIds.chat_time_text;
         TextView timeText = ViewBindings.findChildViewById(rootView, id);
         if (timeText == null) {
            break missingId;
         }

         id = ViewIds.chat_name_text;
         TextView nameText = ViewBindings.findChildViewById(rootView, id);
         if (nameText == null) {
            break missingId;
         }

         id = ViewIds.chat_avatar_layout;
         LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
         if (avatarLayout == null) {
            break missingId;
         }

         id = ViewIds.chat_status_text;
         TextView statusText = ViewBindings.findChildViewById(rootView, id);
         if (statusText == null) {
            break missingId;
         }

         id = ViewIds.chat_message_view;
         ChatMessageView messageView = ViewBindings.findChildViewById(rootView, id);
         if (messageView == null) {
            break missingId;
         }

         id = ViewIds.chat_input_field;
         FrameEditText inputField = ViewBindings.findChildViewById(rootView, id);
         if (inputField == null) {
            break missingId;
         }

         id = ViewIds.chat_send_icon;
         ImageView sendIcon = ViewBindings.findChildViewById(rootView, id);
         if (sendIcon == null) {
            break missingId;
         }

         id = ViewIds.chat_attach_icon;
         ImageView attachIcon = ViewBindings.findChildViewById(rootView, id);
         if (attachIcon == null) {
            break missingId;
         }

         id = ViewIds.chat_count_text;
         TextView countText = ViewBindings.findChildViewById(rootView, id);
         if (countText == null) {
            break missingId;
         }

         id = ViewIds.chat_hint_text;
         TextView hintText = ViewBindings.findChildViewById(rootView, id);
         if (hintText == null) {
            break missingId;
         }

         id = ViewIds.chat_mic_icon;
         ImageView micIcon = ViewBindings.findChildViewById(rootView, id);
         if (micIcon == null) {
            break missingId;
         }

         id = ViewIds.chat_date_text;
         TextView dateText = ViewBindings.findChildViewById(rootView, id);
         if (dateText == null) {
            break missingId;
         }

         id = ViewIds.chat_sender_text;
         TextView senderText = ViewBindings.findChildViewById(rootView, id);
         if (senderText == null) {
            break missingId;
         }

         id = ViewIds.chat_emoji_icon;
         ImageView emojiIcon = ViewBindings.findChildViewById(rootView, id);
         if (emojiIcon == null) {
            break missingId;
         }

         id = ViewIds.chat_info_text;
         TextView infoText = ViewBindings.findChildViewById(rootView, id);
         if (infoText == null) {
            break missingId;
         }

         id = ViewIds.chat_more_icon;
         ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
         if (moreIcon == null) {
            break missingId;
         }

         // Reached only after all 23 lookups pass. The cast also requires the view given to bind
         // to be a RelativeLayout; any other root throws ClassCastException even when every child
         // is present.
         return new ChatScreenBinding((RelativeLayout) rootView, headerLayout, contentLayout,
             footerLayout, titleText, bodyLayout, replyLayout, actionLayout, timeText, nameText,
             avatarLayout, statusText, messageView, inputField, sendIcon, attachIcon, countText,
             hintText, micIcon, dateText, senderText, emojiIcon, infoText, moreIcon);
      }
      // getResourceName turns the int id into its full package:type/entry name for the message.
      // The local String shares its name with the block label, which Java allows because labels
      // and variables live in separate namespaces.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no LayoutParams from a container until the
      // caller adds it somewhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
      // attachToRoot is always false here. parent only supplies the LayoutParams for the root, and
      // the explicit addView below does the attaching, so the value passed on to bind is always
      // the inflated root and never the parent.
      View root = inflater.inflate(LayoutIds.chat_screen, parent, false);
      if (attachToParent) {
         // Passing attachToParent as true with a null parent fails here with NullPointerException,
         // before bind runs.
         parent.addView(root);
      }
      return bind(root);
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      // This is the view bind received, whose descendants supplied every field.
      return rootView;
   }
}
