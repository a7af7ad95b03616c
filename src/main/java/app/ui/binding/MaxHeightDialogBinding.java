/*
 * Binds the views of a dialog layout built around a MaxHeightScrollView, with an icon, a confirm
 * button in a button bar, a divider and four text views. Instances come only from bind, called
 * directly or through the inflate overloads. bind checks nine children in order and throws on the
 * first one missing. The root RelativeLayout serves both as rootView and as the public
 * contentLayout, so those two fields always refer to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.scroll_view.MaxHeightScrollView;

import app.res.ResourceIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MaxHeightDialogBinding implements ViewBinding {

    /**
     * This holds the same object as contentLayout; bind passes the cast root into both slots.
     */
    private final RelativeLayout rootView;

    public final ImageView iconImage;

    public final Button confirmButton;

    public final LinearLayout buttonBar;

    public final View dividerView;

    /**
     * This field holds the root view itself, not a child found by id, so layout changes made
     * through it apply to getRoot as well.
     */
    public final RelativeLayout contentLayout;

    public final MaxHeightScrollView scrollView;

    public final TextView titleText;

    public final TextView messageText;

    public final TextView subtitleText;

    public final TextView actionText;

    private MaxHeightDialogBinding(RelativeLayout rootView, ImageView iconImage,
                                   Button confirmButton, LinearLayout buttonBar, View dividerView,
                                   RelativeLayout contentLayout, MaxHeightScrollView scrollView,
                                   TextView titleText, TextView messageText, TextView subtitleText,
                                   TextView actionText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.confirmButton = confirmButton;
        this.buttonBar = buttonBar;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The view is inflated detached and then added to root here if asked. With attachToRoot true,
     * root must be non-null, because addView is called on it.
     */
    @NonNull
    public static MaxHeightDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(ResourceIds.maxHeightDialog, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * The returned view has no parent until a caller adds it to one.
     */
    @NonNull
    public static MaxHeightDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Lookups run in declaration order. The first null stores its id and breaks out, so only that
     * one is reported. For example, a layout lacking dialogDivider fails with that id before
     * scrollView is searched. Each typed cast throws ClassCastException if its id names a view of
     * another type.
     */
    @NonNull
    public static MaxHeightDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.dialogIcon);
            if (iconImage == null) {
                id = ViewIds.dialogIcon;
                break missingId;
            }
            Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, ViewIds.confirmButton);
            if (confirmButton == null) {
                id = ViewIds.confirmButton;
                break missingId;
            }
            LinearLayout buttonBar = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds.buttonBar);
            if (buttonBar == null) {
                id = ViewIds.buttonBar;
                break missingId;
            }
            // The divider is kept as a plain View, so it is not cast and any view type is accepted
            // under this id.
            View dividerView = ViewBindings.findChildViewById(rootView, ViewIds.dialogDivider);
            if (dividerView == null) {
                id = ViewIds.dialogDivider;
                break missingId;
            }
            // The root is cast before the last five lookups. A root that is not a RelativeLayout
            // throws ClassCastException here, ahead of any later missing-view error.
            RelativeLayout contentLayout = (RelativeLayout) rootView;
            MaxHeightScrollView scrollView = (MaxHeightScrollView) ViewBindings.findChildViewById(rootView, ViewIds.scrollView);
            if (scrollView == null) {
                id = ViewIds.scrollView;
                break missingId;
            }
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.dialogTitle);
            if (titleText == null) {
                id = ViewIds.dialogTitle;
                break missingId;
            }
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.dialogMessage);
            if (messageText == null) {
                id = ViewIds.dialogMessage;
                break missingId;
            }
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.dialogSubtitle);
            if (subtitleText == null) {
                id = ViewIds.dialogSubtitle;
                break missingId;
            }
            // The actionText field is found under ViewIds.textLabel; keep the field and id aligned
            // if either changes.
            TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.textLabel);
            if (actionText == null) {
                id = ViewIds.textLabel;
                break missingId;
            }
            // contentLayout is passed twice: first as the root, then as the contentLayout field.
            return new MaxHeightDialogBinding(contentLayout, iconImage, confirmButton, buttonBar,
                    dividerView, contentLayout, scrollView, titleText, messageText, subtitleText,
                    actionText);
        }
        // id here is always the first view not found, because the only way to reach this line is a
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
