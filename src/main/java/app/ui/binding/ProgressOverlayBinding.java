/*
 * Binds an overlay layout whose root is a ConstraintLayout, exposing a progress bar, a message
 * text and three plain views as fields. inflate builds the tree from ResourceIds.progressOverlay
 * and calls bind, which casts the root, then looks up five children in order. The binding is
 * returned only when all five exist; otherwise a NullPointerException names the first id not
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class ProgressOverlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView message;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    /**
     * shadow is also stored a second time in vCountDownTimerTopOvalTemp.
     */
    @NonNull
    public final View shadow;
    public final View vCountDownTimerTopOvalTemp;

    private ProgressOverlayBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container, @NonNull ProgressBar progress, @NonNull TextView message, @NonNull View topDivider, @NonNull View bottomDivider, @NonNull View shadow) {
        this.root = root;
        this.container = container;
        this.progress = progress;
        this.message = message;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.shadow = shadow;
        this.vCountDownTimerTopOvalTemp = shadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; attachment happens only through addView, which
        // requires parent to be non-null when attachToParent is true.
        View view = inflater.inflate(ResourceIds.progressOverlay, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ProgressOverlayBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException at once; container and root then refer to the same object.
        ConstraintLayout container = (ConstraintLayout) rootView;
        // Lookups run in the order progress, message, topDivider, bottomDivider, shadow, and id is
        // updated before each so a failed check leaves that view's id behind.
        int id = ViewIds.progress;
        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progress != null) {
            id = ViewIds.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message != null) {
                id = ViewIds.topDivider;
                View topDivider = ViewBindings.findChildViewById(rootView, id);
                if (topDivider != null) {
                    id = ViewIds.bottomDivider;
                    View bottomDivider = ViewBindings.findChildViewById(rootView, id);
                    if (bottomDivider != null) {
                        id = ViewIds.shadow;
                        View shadow = ViewBindings.findChildViewById(rootView, id);
                        if (shadow != null) {
                            return new ProgressOverlayBinding((ConstraintLayout) rootView, container, progress, message, topDivider, bottomDivider, shadow);
                        }
                    }
                }
            }
        }
        // Example: if progress and message are found but ViewIds.topDivider is not, id equals
        // ViewIds.topDivider, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
