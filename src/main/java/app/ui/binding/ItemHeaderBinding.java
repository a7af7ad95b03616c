/*
 * Binds a ConstraintLayout-rooted layout to typed references for an icon ImageView and a label
 * TextView found by ID. The inflate overloads create the tree and pass its root to bind. bind
 * looks up the icon first, then the label, and returns the binding only when both are present.
 * Otherwise it throws a NullPointerException naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class ItemHeaderBinding implements ViewBinding {
    /**
     * The root is obtained by casting in bind, because findChildViewById never matches the root
     * itself.
     */
    private final ConstraintLayout rootView;

    public final ImageView icon;

    public final TextView label;

    private ItemHeaderBinding(ConstraintLayout rootView, ImageView icon, TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                            ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout root instead of the parent.
        View root = inflater.inflate(ResourceIds.itemHeader, parent, false);
        // Attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeaderBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID below.
        int id;
        missingId: {
            // Order matters for the error message. If both icon and label are missing, the break
            // here leaves id set to itemHeaderIcon, so the message names the icon and the label
            // lookup never runs.
            id = ViewIds.itemHeaderIcon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.itemHeaderLabel;
            // If a descendant with this ID exists but is not a TextView, the cast throws
            // ClassCastException rather than reporting it as missing.
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a non-ConstraintLayout root
            // fails here.
            return new ItemHeaderBinding((ConstraintLayout) rootView, icon, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
