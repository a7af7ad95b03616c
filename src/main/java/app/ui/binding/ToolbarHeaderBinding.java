/*
 * Binds a header layout made of two icons, an appcompat Toolbar and a title text under a
 * ConstraintLayout root. The inflate overloads produce the root and hand it to bind. bind resolves
 * the four views in order and throws with the resource name of the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ToolbarHeaderBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootLayout;

    public final ImageView iconView;

    public final ImageView actionIcon;

    /**
     * This is the androidx appcompat Toolbar, so the layout must declare that class, or the cast
     * on assignment in bind throws ClassCastException.
     */
    public final Toolbar toolbar;

    /**
     * Filled from ViewIds.titleView, not from an id named titleText.
     */
    public final TextView titleText;

    private ToolbarHeaderBinding(ConstraintLayout rootLayout, ImageView iconView, ImageView
            actionIcon, Toolbar toolbar, TextView titleText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.actionIcon = actionIcon;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates detached; when attachToParent is true the root is added next, which needs
        // parent to be non-null.
        View root = inflater.inflate(app.res.ResourceIds.toolbarHeader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarHeaderBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // Lookups run in the order iconView, actionIcon, toolbar, titleText, and the first one
        // that returns null is the one reported.
        missingId: {
            id = app.res.ViewIds.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = app.res.ViewIds.actionIcon;
            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = app.res.ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = app.res.ViewIds.titleView;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast happens last, after all four views are found.
            return new ToolbarHeaderBinding((ConstraintLayout) rootView, iconView, actionIcon,
                    toolbar, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
