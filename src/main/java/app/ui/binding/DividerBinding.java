/*
 * Inflates or wraps a layout whose root is a ConstraintLayout and keeps typed references to that
 * root and to one child view found by ID. Both inflate overloads build the view tree and pass its
 * root to bind. bind either returns the immutable binding or throws a NullPointerException that
 * names the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class DividerBinding implements ViewBinding {
    /**
     * This is the same object as container, because bind passes the cast rootView for both.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout container;

    public final View indicator;

    private DividerBinding(ConstraintLayout rootView, ConstraintLayout container, View indicator) {
        this.rootView = rootView;
        this.container = container;
        this.indicator = indicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater,
                                         ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // is what bind needs, while parent still supplies layout params.
        View root = inflater.inflate(ResourceIds.divider, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DividerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID below.
        int id;
        missingId: {
            // findChildViewById searches only the root's descendants and never the root itself, so
            // the root reference comes from a cast, which throws ClassCastException for another
            // root type.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = ViewIds.dividerIndicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            return new DividerBinding((ConstraintLayout) rootView, container, indicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
