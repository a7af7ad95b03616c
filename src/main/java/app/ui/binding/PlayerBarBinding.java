/*
 * Binds a LinearLayout-rooted player bar layout to fourteen typed child references: images, text
 * views, two RelativeLayout groups and two plain views. The inflate overloads create the view tree
 * and pass its root to bind. bind searches the root's descendants for each ID in a fixed sequence
 * and keeps the last attempted ID in one local variable. On the first absent view it breaks out
 * and throws a NullPointerException naming that ID. Only when all fourteen are present does it
 * build the immutable binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class PlayerBarBinding implements ViewBinding {
    /**
     * The root is never looked up by ID, since findChildViewById skips the root itself. bind casts
     * it directly, so it must be a LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView icon;

    public final ImageView thumbnail;

    public final TextView title;

    public final TextView subtitle;

    public final ImageView badge;

    /**
     * This view and separator are typed as plain View, so no cast can fail for them, and only
     * their absence stops the binding.
     */
    public final View divider;

    public final RelativeLayout container;

    public final ImageView closeButton;

    public final ImageView actionIcon;

    public final View separator;

    public final RelativeLayout footer;

    public final ImageView arrow;

    public final TextView caption;

    public final TextView duration;

    /**
     * All fourteen child arguments are positional, and six are ImageView and four are TextView.
     * Reordering them here or in bind compiles silently but binds the wrong views.
     */
    private PlayerBarBinding(
            LinearLayout rootView,
            ImageView icon,
            ImageView thumbnail,
            TextView title,
            TextView subtitle,
            ImageView badge,
            View divider,
            RelativeLayout container,
            ImageView closeButton,
            ImageView actionIcon,
            View separator,
            RelativeLayout footer,
            ImageView arrow,
            TextView caption,
            TextView duration) {
        this.rootView = rootView;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.divider = divider;
        this.container = container;
        this.closeButton = closeButton;
        this.actionIcon = actionIcon;
        this.separator = separator;
        this.footer = footer;
        this.arrow = arrow;
        this.caption = caption;
        this.duration = duration;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerBarBinding inflate(@NonNull LayoutInflater inflater,
                                           ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated layout root rather than the parent, which bind needs,
        // while parent still provides layout params.
        View root = inflater.inflate(ResourceIds.playerBar, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerBarBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID below.
        int id;
        missingId: {
            // The lookups run in declaration order, from icon through duration, each overwriting
            // id first. For example, if caption is absent, twelve lookups have already succeeded,
            // id holds playerBarCaption, and duration is never searched.
            id = ViewIds.playerBarIcon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.playerBarThumbnail;
            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = ViewIds.playerBarTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.playerBarSubtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ViewIds.playerBarBadge;
            ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = ViewIds.playerBarDivider;
            // No cast is applied here, so any view type with this ID is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.playerBarContainer;
            // Views found here or below may sit at any depth inside the root, because
            // findChildViewById searches each child's full subtree.
            RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.playerBarCloseButton;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = ViewIds.playerBarActionIcon;
            ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = ViewIds.playerBarSeparator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = ViewIds.playerBarFooter;
            RelativeLayout footer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = ViewIds.playerBarArrow;
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            // If a descendant has this ID but is not a TextView, the cast throws
            // ClassCastException instead of the missing-view error.
            id = ViewIds.playerBarCaption;
            TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = ViewIds.playerBarDuration;
            TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            // The root cast happens only after all fourteen lookups succeed. A root of another
            // type throws ClassCastException here rather than a NullPointerException.
            return new PlayerBarBinding((LinearLayout) rootView, icon, thumbnail, title, subtitle,
                    badge, divider, container, closeButton, actionIcon, separator, footer, arrow,
                    caption, duration);
        }
        // getResourceName turns the numeric ID kept in id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
