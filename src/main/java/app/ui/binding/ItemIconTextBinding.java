/*
 * Binds a LinearLayout row with one icon and one label, looked up under itemIcon and itemLabel;
 * inflate creates the layout and calls bind, which throws with the resource name of the first ID
 * it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class ItemIconTextBinding implements ViewBinding {
    private final LinearLayout root;
    /**
     * Refers to the root LinearLayout itself, not to a separate child, because bind passes the
     * same object as both root and container.
     */
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView label;

    private ItemIconTextBinding(LinearLayout root, LinearLayout container, ImageView icon, TextView label) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemIconTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is then called on it.
     */
    @NonNull
    public static ItemIconTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.itemIconText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIconTextBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another class fails with
        // ClassCastException even when both children exist.
        LinearLayout rootLayout = (LinearLayout) rootView;
        int id = ViewIds.itemIcon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = ViewIds.itemLabel;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                // rootLayout fills both the root and the container parameters.
                return new ItemIconTextBinding(rootLayout, rootLayout, icon, label);
            }
        }
        // id holds itemIcon when the icon was missing and itemLabel when only the label was
        // missing.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
