/*
 * Binds the ResourceIds.iconTitleItem layout, whose ConstraintLayout root holds an icon ImageView
 * and a title TextView; inflate feeds bind, which throws a NullPointerException naming the first
 * of the two ids it cannot find.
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

public final class IconTitleItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imageView;

    /**
     * The same object as rootView, so container and getRoot() refer to one view.
     */
    public final ConstraintLayout container;

    public final TextView titleView;

    private IconTitleItemBinding(ConstraintLayout rootView, ImageView imageView,
                                 ConstraintLayout container, TextView titleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconTitleItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.iconTitleItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconTitleItemBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.itemIcon;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            // Taken from the root itself rather than looked up, because findChildViewById searches
            // only below the root; the cast throws ClassCastException for a non-ConstraintLayout
            // root before the title lookup runs.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = ViewIds.itemTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                return new IconTitleItemBinding((ConstraintLayout) rootView, imageView, container, titleView);
            }
        }
        // id still holds ViewIds.itemIcon or ViewIds.itemTitle, whichever lookup failed first, and
        // only that one is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
