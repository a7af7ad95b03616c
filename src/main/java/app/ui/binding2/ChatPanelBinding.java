/*
 * Binds the chat panel, whose RelativeLayout root holds seven project-specific chat views (action,
 * announcement, menu, message, welcome and winner messages, plus a content LinearLayout) and a
 * status text. The inflate methods inflate detached, attach on request and call bind. Bind looks
 * each child up by id in a fixed order and throws, naming the first id that is missing. The root
 * is exposed twice, through getRoot and through the public rootContainer field, and both refer to
 * the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatMenuView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatActionView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatAnnouncementView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatMessageView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatWelcomeMessageView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatWinnerMessageView;

/**
 * View binding for the {@code LayoutIds.chat_panel} layout.
 */
public final class ChatPanelBinding implements ViewBinding {
    /**
     * Set from the same value as rootContainer, so getRoot() and rootContainer always return the
     * one root view.
     */
    private final RelativeLayout rootLayout;

    public final ChatActionView actionView;
    public final LinearLayout contentLayout;
    public final ChatAnnouncementView announcementView;
    public final ChatMenuView menuView;
    public final ChatMessageView messageView;
    public final ChatWelcomeMessageView welcomeMessageView;
    public final ChatWinnerMessageView winnerMessageView;
    /**
     * A public alias for the root; it is not a separate child found by id.
     */
    public final RelativeLayout rootContainer;
    public final TextView statusText;

    private ChatPanelBinding(RelativeLayout rootLayout, ChatActionView actionView, LinearLayout contentLayout, ChatAnnouncementView announcementView, ChatMenuView menuView, ChatMessageView messageView, ChatWelcomeMessageView welcomeMessageView, ChatWinnerMessageView winnerMessageView, RelativeLayout rootContainer, TextView statusText) {
    this.rootLayout = rootLayout;
    this.actionView = actionView;
    this.contentLayout = contentLayout;
    this.announcementView = announcementView;
    this.menuView = menuView;
    this.messageView = messageView;
    this.welcomeMessageView = welcomeMessageView;
    this.winnerMessageView = winnerMessageView;
    this.rootContainer = rootContainer;
    this.statusText = statusText;
  }

    @NonNull
public static ChatPanelBinding bind(@NonNull View view) {
    ChatActionView actionView;
    LinearLayout contentLayout;
    ChatAnnouncementView announcementView;
    ChatMenuView menuView;
    ChatMessageView messageView;
    ChatWelcomeMessageView welcomeMessageView;
    ChatWinnerMessageView winnerMessageView;
    TextView statusText;
    int id;
    String missingId;
    missing: {
    id = ViewIds.chat_action_view;
    // Each cast to a custom view class throws ClassCastException if the id belongs to a different
    // type, and this is not turned into the missing-view error.
    actionView = (ChatActionView) ViewBindings.findChildViewById(view, id);
    if (actionView == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.chat_content_layout;
    contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
    if (contentLayout == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.chat_announcement_view;
    announcementView = (ChatAnnouncementView) ViewBindings.findChildViewById(view, id);
    if (announcementView == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.chat_menu_view;
    menuView = (ChatMenuView) ViewBindings.findChildViewById(view, id);
    if (menuView == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.chat_message_view;
    messageView = (ChatMessageView) ViewBindings.findChildViewById(view, id);
    if (messageView == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.chat_welcome_message_view;
    welcomeMessageView = (ChatWelcomeMessageView) ViewBindings.findChildViewById(view, id);
    if (welcomeMessageView == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.chat_winner_message_view;
    winnerMessageView = (ChatWinnerMessageView) ViewBindings.findChildViewById(view, id);
    if (winnerMessageView == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    // The root is cast before the status text lookup, so a root that is not a RelativeLayout
    // throws ClassCastException even when the status text is also missing.
    RelativeLayout rootContainer = (RelativeLayout) view;
    id = ViewIds.chat_status_text;
    statusText = (TextView) ViewBindings.findChildViewById(view, id);
    if (statusText == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    // rootContainer is passed twice, filling both the private root and the public alias.
    return new ChatPanelBinding(rootContainer, actionView, contentLayout, announcementView, menuView, messageView, welcomeMessageView, winnerMessageView, rootContainer, statusText);
    }
    // Reachable only through a break, so missingId is non-null here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
    @NonNull
public static ChatPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to no parent and no attach; the returned root has no parent.
    return inflate(inflater, null, false);
}
  @Override
public RelativeLayout getRoot() {
    return rootLayout;
}

    @NonNull
public static ChatPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without the inflater attaching; addView then attaches only
    // when asked, and that needs a non-null parent.
    View root = inflater.inflate(LayoutIds.chat_panel, parent, false);
    if (attachToParent) {parent.addView(root);}
    return bind(root);
}
}
