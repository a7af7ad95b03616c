/*
 * Binds a layout rooted in a ConstraintLayout that holds five image views, one text view and two
 * plain views. inflate builds the tree and passes it to bind. bind requires all eight children,
 * checks them in declaration order, and throws naming the first id it cannot find. Each field
 * comes from its own lookup, with no aliases.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class IconGridBinding implements ViewBinding {
    
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final ImageView iconFourth;
    public final ImageView iconFifth;
    public final TextView labelText;
    /**
     * Typed only as View, so a view of any class with this id is accepted.
     */
    public final View dividerTop;
    public final View dividerBottom;
    private final ConstraintLayout rootView;

    private IconGridBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView iconFirst,
        @NonNull ImageView iconSecond,
        @NonNull ImageView iconThird,
        @NonNull ImageView iconFourth,
        @NonNull ImageView iconFifth,
        @NonNull TextView labelText,
        @NonNull View dividerTop,
        @NonNull View dividerBottom
    ) {
        this.rootView = rootView;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.labelText = labelText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconGridBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false, so parent only shapes the root's layout params. Attaching is done
        // here by addView, which needs parent to be non-null.
        View root = inflater.inflate(ColorIds.f1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconGridBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that the exception below names the view that was not
        // found.
        int id;
        missingId: {
            id = ViewIds.E5;
            // Stops at the first null. If iconFirst and iconFifth were both absent, only E5 would
            // be reported.
            ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
            if (iconFirst == null) {
                break missingId;
            }

            id = ViewIds.I5;
            ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
            if (iconSecond == null) {
                break missingId;
            }

            id = ViewIds.Y5;
            ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
            if (iconThird == null) {
                break missingId;
            }

            id = ViewIds.l6;
            ImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
            if (iconFourth == null) {
                break missingId;
            }

            id = ViewIds.L6;
            ImageView iconFifth = ViewBindings.findChildViewById(rootView, id);
            if (iconFifth == null) {
                break missingId;
            }

            // ViewIds.Dg is also the id that RecyclerListBinding and SummaryRowBinding look up,
            // each within its own layout.
            id = ViewIds.Dg;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ViewIds.Nh;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = ViewIds.ci;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned views. Casting the root throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new IconGridBinding(
                (ConstraintLayout) rootView,
                iconFirst,
                iconSecond,
                iconThird,
                iconFourth,
                iconFifth,
                labelText,
                dividerTop,
                dividerBottom
            );
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
