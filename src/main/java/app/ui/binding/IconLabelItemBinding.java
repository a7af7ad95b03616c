/*
 * Gives typed access to the views of the icon_label_item layout. inflate builds the tree and
 * passes its root to bind, which casts the root to LinearLayout for the container field and then
 * finds row, icon and label by ID in that order. The first missing ID is named in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.ResourceIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconLabelItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    /**
     * A child LinearLayout found under the row ID, distinct from the root container.
     */
    @NonNull
    public final LinearLayout row;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    private IconLabelItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull LinearLayout row, @NonNull ImageView icon, @NonNull TextView label) {
        this.rootView = rootView;
        this.container = container;
        this.row = row;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout_ attributes get no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconLabelItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so bind receives the layout root; attaching is done by hand
        // below, and only then must parent be non-null.
        View root = inflater.inflate(
                ResourceIds.icon_label_item,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconLabelItemBinding bind(@NonNull View rootView) {
        // The root view doubles as the container field.
        LinearLayout container = (LinearLayout) rootView;
        // The container cast above runs before this lookup, so a root that is not a LinearLayout
        // fails with ClassCastException before row is checked.
        int viewId = ViewIds.row;
        LinearLayout row = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (row != null) {
            viewId = ViewIds.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (icon != null) {
                viewId = ViewIds.label;
                TextView label = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (label != null) {
                    // The root is passed twice, as root and as container, so both fields hold the
                    // same view.
                    return new IconLabelItemBinding((LinearLayout) rootView, container, row, icon, label);
                }
            }
        }
        // viewId still names the lookup that returned null, for example label when row and icon
        // were found but label was not.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
