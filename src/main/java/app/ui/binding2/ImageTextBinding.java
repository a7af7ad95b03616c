/*
 * Gives typed access to the views of the ColorIds.image_text layout, whose root is a
 * ConstraintLayout. It holds two ImageViews, a Space, a TextView and three plain View dividers.
 * Both inflate overloads build the tree and pass it to bind. bind looks up each child by id in
 * order and either returns a binding holding all seven or throws, naming the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class ImageTextBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageView avatar;

    @NonNull public final ImageView badge;

    /**
     * Space here comes from androidx.legacy.widget, so the view with this id in the layout must be
     * that class or a subclass for the cast in bind to succeed.
     */
    @NonNull public final Space spacer;

    @NonNull public final TextView title;

    @NonNull public final View divider1;

    @NonNull public final View divider2;

    @NonNull public final View divider3;

    /**
     * Reached only from bind once every lookup has returned a view. Avatar and badge are both
     * ImageView, so swapping those two arguments would compile but bind the wrong images.
     */
    private ImageTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView avatar,
            @NonNull ImageView badge,
            @NonNull Space spacer,
            @NonNull TextView title,
            @NonNull View divider1,
            @NonNull View divider2,
            @NonNull View divider3) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.badge = badge;
        this.spacer = spacer;
        this.title = title;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is neither attached nor given container layout parameters;
        // the caller adds getRoot() where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; the root is added to parent below only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(ColorIds.image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labelled block skips the return and reaches the throw below, giving
        // all seven lookups one failure path.
        missingId:
        {
        // id is set before each lookup so that after a break it still identifies the missing view;
        // the first missing view in this order is the one reported.
        id = ViewIds.avatar;
        ImageView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar == null) {
            break missingId;
        }

        id = ViewIds.badge;
        ImageView badge = ViewBindings.findChildViewById(rootView, id);
        if (badge == null) {
            break missingId;
        }

        id = ViewIds.spacer;
        Space spacer = ViewBindings.findChildViewById(rootView, id);
        if (spacer == null) {
            break missingId;
        }

        id = ViewIds.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break missingId;
        }

        // The three dividers are typed as View, so any view class with these ids is accepted.
        id = ViewIds.image_text_divider1;
        View divider1 = ViewBindings.findChildViewById(rootView, id);
        if (divider1 == null) {
            break missingId;
        }

        id = ViewIds.image_text_divider2;
        View divider2 = ViewBindings.findChildViewById(rootView, id);
        if (divider2 == null) {
            break missingId;
        }

        id = ViewIds.image_text_divider3;
        View divider3 = ViewBindings.findChildViewById(rootView, id);
        if (divider3 == null) {
            break missingId;
        }

        // The root is cast to ConstraintLayout without a check, so a root of another class fails
        // here with ClassCastException.
        return new ImageTextBinding(
            (ConstraintLayout) rootView,
            avatar,
            badge,
            spacer,
            title,
            divider1,
            divider2,
            divider3);
        }
        // getResourceName turns the remembered id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
