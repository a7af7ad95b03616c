/*
 * Holds typed references to the child views of one layout whose root is a RelativeLayout. The
 * inflate overloads build the view tree and pass it to bind. bind finds each required child by id
 * in a fixed order. It either builds the binding or throws an exception naming the first id it
 * could not find. Once built, every field is final, and contentLayout is the same object as the
 * root.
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

import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatMenuView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatActionView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatGroupView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatMessageView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatRedEnvelopeView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatServiceView;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class ChatInputBarBinding implements ViewBinding {
    
    public final ChatActionView actionView;
    public final LinearLayout toolbarLayout;
    public final ChatGroupView groupView;
    public final ChatMenuView menuView;
    public final ChatMessageView messageView;
    public final ChatRedEnvelopeView redEnvelopeView;
    public final ChatServiceView serviceView;
    /**
     * Not found by id: bind assigns the root view itself here, so this is the object getRoot
     * returns.
     */
    public final RelativeLayout contentLayout;
    public final TextView hintText;
    private final RelativeLayout rootView;

    private ChatInputBarBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ChatActionView actionView,
        @NonNull LinearLayout toolbarLayout,
        @NonNull ChatGroupView groupView,
        @NonNull ChatMenuView menuView,
        @NonNull ChatMessageView messageView,
        @NonNull ChatRedEnvelopeView redEnvelopeView,
        @NonNull ChatServiceView serviceView,
        @NonNull RelativeLayout contentLayout,
        @NonNull TextView hintText
    ) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.toolbarLayout = toolbarLayout;
        this.groupView = groupView;
        this.menuView = menuView;
        this.messageView = messageView;
        this.redEnvelopeView = redEnvelopeView;
        this.serviceView = serviceView;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatInputBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatInputBarBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is always false, so parent is used only to create the root's layout params,
        // and the root is then added by hand. When attachToParent is true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(ColorIds.F0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatInputBarBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null and control breaks out, the
        // message below names exactly that view.
        int id;
        // A break out of this labeled block is the only path to the exception; finishing every
        // lookup returns from inside the block.
        missingId: {
            id = ViewIds.o1;
            // The lookups run in this order and stop at the first null, so if both o1 and p1 were
            // absent only o1 would be reported. A view that has the id but the wrong class fails
            // the implicit generic cast with ClassCastException, not with this method's message.
            ChatActionView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = ViewIds.p1;
            LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = ViewIds.r1;
            ChatGroupView groupView = ViewBindings.findChildViewById(rootView, id);
            if (groupView == null) {
                break missingId;
            }

            id = ViewIds.s1;
            ChatMenuView menuView = ViewBindings.findChildViewById(rootView, id);
            if (menuView == null) {
                break missingId;
            }

            id = ViewIds.t1;
            ChatMessageView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = ViewIds.v1;
            ChatRedEnvelopeView redEnvelopeView = ViewBindings.findChildViewById(rootView, id);
            if (redEnvelopeView == null) {
                break missingId;
            }

            id = ViewIds.w1;
            ChatServiceView serviceView = ViewBindings.findChildViewById(rootView, id);
            if (serviceView == null) {
                break missingId;
            }

            // This cast runs before the hintText lookup, so a root that is not a RelativeLayout
            // throws ClassCastException even when hintText is missing.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = ViewIds.Ae;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            return new ChatInputBarBinding(
                (RelativeLayout) rootView,
                actionView,
                toolbarLayout,
                groupView,
                menuView,
                messageView,
                redEnvelopeView,
                serviceView,
                contentLayout,
                hintText
            );
        }
        // getResourceName turns the numeric id into its full resource name, so the message reads
        // as a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
