/*
 * Gives typed access to the views of the badge_item layout so callers read fields instead of
 * repeating ID lookups. Both inflate overloads build the view tree and pass its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind needs a ConstraintLayout root and all
 * three child IDs present, or it throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BadgeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout badgeLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    private BadgeItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout badgeLayout, @NonNull ConstraintLayout contentLayout, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        this.rootView = rootView;
        this.badgeLayout = badgeLayout;
        this.contentLayout = contentLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to build layout params from, so the
        // root's XML layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout root itself, which bind
        // needs; with true it would return the parent instead.
        View root = inflater.inflate(
                ResourceIds.badge_item,
                parent,
                false
        );
        // When attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BadgeItemBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup, so when a check fails it still holds the ID of
        // the first missing view for the error message.
        int viewId = ViewIds.badge_layout;
        LinearLayout badgeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        // findChildViewById searches only below rootView, never rootView itself, so the root's own
        // field is taken by a cast rather than a lookup.
        if (badgeLayout != null) {
            // The root view doubles as the content layout field.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            viewId = ViewIds.primary_text;
            TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (primaryText != null) {
                viewId = ViewIds.secondary_text;
                TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (secondaryText != null) {
                    return new BadgeItemBinding((ConstraintLayout) rootView, badgeLayout, contentLayout, primaryText, secondaryText);
                }
            }
        }
        // getResourceName turns the numeric ID into its "package:type/name" form; a view found
        // with the wrong class fails earlier with ClassCastException instead.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
