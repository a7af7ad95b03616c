/*
 * Binds a layout whose root is a DrawerLayout and exposes a ConstraintLayout container, a
 * FrameLayout and a divider view beneath it. inflate creates the tree from ResourceIds.drawerFrame
 * and calls bind. bind finds the three children in order and either constructs the binding or
 * throws for the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class DrawerFrameBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout root;

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final DrawerLayout drawer;
    @NonNull
    public final View divider;

    private DrawerFrameBinding(@NonNull DrawerLayout root, @NonNull ConstraintLayout container, @NonNull FrameLayout frame, @NonNull DrawerLayout drawer, @NonNull View divider) {
        this.root = root;
        this.container = container;
        this.frame = frame;
        this.drawer = drawer;
        this.divider = divider;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DrawerFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerFrameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater itself; attachment happens only through
        // addView, which needs a non-null parent.
        View view = inflater.inflate(ResourceIds.drawerFrame, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DrawerFrameBinding bind(@NonNull View rootView) {
        // Lookups run in the order container, content, separator; all three must exist for a
        // binding to be returned.
        int id = ViewIds.container;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = ViewIds.content;
            // The frame field comes from ViewIds.content, and divider further down comes from
            // ViewIds.separator.
            FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frame != null) {
                // Both the root field and drawer end up referring to this one rootView object.
                DrawerLayout drawer = (DrawerLayout) rootView;
                id = ViewIds.separator;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    return new DrawerFrameBinding((DrawerLayout) rootView, container, frame, drawer, divider);
                }
            }
        }
        // Example: if ViewIds.container and ViewIds.content resolve but ViewIds.separator does
        // not, the exception message carries the resource name of ViewIds.separator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
