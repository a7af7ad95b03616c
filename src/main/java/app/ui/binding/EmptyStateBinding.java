/*
 * Inflates or wraps a layout whose root is a RelativeLayout and keeps typed references to that
 * root and to a single TextView found by ID. Both inflate overloads build the tree and pass its
 * root to bind. bind returns the immutable binding, or throws a NullPointerException naming the ID
 * when the TextView is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class EmptyStateBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * This is the same object as rootView and getRoot(), taken from a cast of the root in bind.
     */
    public final RelativeLayout container;

    public final TextView message;

    private EmptyStateBinding(RelativeLayout rootView, RelativeLayout container, TextView message) {
        this.rootView = rootView;
        this.container = container;
        this.message = message;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
                                            ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflated root as the return value, and attachment is done
        // separately below, which requires a non-null parent.
        View root = inflater.inflate(ResourceIds.emptyState, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyStateBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID below.
        int id;
        missingId: {
            RelativeLayout container = (RelativeLayout) rootView;

            id = ViewIds.emptyStateMessage;
            // The result is null only when no descendant has this ID, while a view of another type
            // under this ID throws ClassCastException instead.
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            return new EmptyStateBinding((RelativeLayout) rootView, container, message);
        }
        // Because only one lookup exists, id here is always emptyStateMessage, and getResourceName
        // turns it into its readable package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
