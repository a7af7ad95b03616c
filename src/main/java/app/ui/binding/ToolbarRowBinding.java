/*
 * Binds a RelativeLayout-rooted row layout to typed references for an icon, an actions
 * LinearLayout, the row itself, and a label TextView. The inflate overloads build the tree and
 * hand its root to bind. bind looks up icon, then actions, casts the root to obtain row, and looks
 * up the label. It throws a NullPointerException naming the first ID that is not found.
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

public final class ToolbarRowBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView icon;

    public final LinearLayout actions;

    /**
     * The same object as rootView and getRoot(), obtained by casting the root instead of searching
     * by ID.
     */
    public final RelativeLayout row;

    public final TextView label;
    /**
     * Refers to exactly the same TextView as label, because the constructor assigns both from one
     * parameter.
     */
    public final TextView tvPlatName;

    private ToolbarRowBinding(RelativeLayout rootView, ImageView icon, LinearLayout actions,
            RelativeLayout row, TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.actions = actions;
        this.row = row;
        this.label = label;
        this.tvPlatName = label;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarRowBinding inflate(@NonNull LayoutInflater inflater,
                                            ViewGroup parent, boolean attachToParent) {
        // The false flag returns the layout root rather than the parent.
        View root = inflater.inflate(ResourceIds.toolbarRow, parent, false);
        // A non-null parent is required here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarRowBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID below.
        int id;
        missingId: {
            id = ViewIds.toolbarRowIcon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.toolbarRowActions;
            LinearLayout actions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (actions == null) {
                break missingId;
            }

            // The root cast comes after the icon and actions lookups, so a root that is not a
            // RelativeLayout throws ClassCastException only if both of those views were found.
            RelativeLayout row = (RelativeLayout) rootView;

            // If icon is present but this label is absent, id is overwritten to toolbarRowLabel
            // just before the break, so the message names the label.
            id = ViewIds.toolbarRowLabel;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as row, so both fields hold the
            // same RelativeLayout.
            return new ToolbarRowBinding((RelativeLayout) rootView, icon, actions, row, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
