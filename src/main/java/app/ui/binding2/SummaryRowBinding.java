/*
 * Binds a row layout rooted in a LinearLayout. It holds two image views, a footer layout, two text
 * views and an included header whose views are reached through a nested ImageListBinding. bind
 * finds the header first and binds it at once, then checks the other ids in order. The first id
 * not found is named in the thrown exception.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class SummaryRowBinding implements ViewBinding {
    
    /**
     * A nested binding built from the header view by ImageListBinding.bind, not a plain view.
     */
    public final ImageListBinding headerItem;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout footerLayout;
    public final TextView primaryText;
    public final TextView secondaryText;
    private final LinearLayout rootView;

    private SummaryRowBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageListBinding headerItem,
        @NonNull ImageView leftIcon,
        @NonNull ImageView rightIcon,
        @NonNull LinearLayout footerLayout,
        @NonNull TextView primaryText,
        @NonNull TextView secondaryText
    ) {
        this.rootView = rootView;
        this.headerItem = headerItem;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.footerLayout = footerLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SummaryRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SummaryRowBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // The root is inflated unattached so that parent only supplies layout params. It is added
        // manually when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(ColorIds.l2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SummaryRowBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the failure path reports the view that was missing.
        int id;
        missingId: {
            id = ViewIds.j5;
            // Typed as View because only the id's presence is checked here; the header's own
            // children are handled by ImageListBinding.bind.
            View headerItem = ViewBindings.findChildViewById(rootView, id);
            if (headerItem == null) {
                break missingId;
            }
            // Runs before leftIcon and the other ids are checked, so any exception from the nested
            // bind surfaces before this method's later lookups.
            ImageListBinding headerItemBinding = ImageListBinding.bind(headerItem);

            id = ViewIds.r5;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = ViewIds.B6;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = ViewIds.r8;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = ViewIds.qg;
            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            // Uses ViewIds.Dg, the same constant IconGridBinding and RecyclerListBinding look up,
            // resolved here within this row.
            id = ViewIds.Dg;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the row's root is not a LinearLayout.
            return new SummaryRowBinding(
                (LinearLayout) rootView,
                headerItemBinding,
                leftIcon,
                rightIcon,
                footerLayout,
                primaryText,
                secondaryText
            );
        }
        // Reached only by a break. The message holds the resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
