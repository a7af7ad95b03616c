/*
 * Binds the guided_list layout, whose root is a ConstraintLayout, to its inner container,
 * guideline, divider, RecyclerView, spacer and title. Both inflate overloads funnel into bind.
 * bind checks six required ids in a fixed order and fails on the first one that is absent. The
 * container is exposed under two field names that refer to one object, and getRoot returns the
 * outer root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuidedListBinding implements ViewBinding {
    @NonNull private final ConstraintLayout root;
    @NonNull public final ConstraintLayout container;
    public final ConstraintLayout clPaddingLineLayout;
    @NonNull public final Guideline guideline;
    @NonNull public final View divider;
    /**
     * RecyclerView bound here has no adapter or layout manager set by this class, so callers must
     * supply both.
     */
    @NonNull public final RecyclerView list;
    @NonNull public final Space spacer;
    @NonNull public final TextView title;

    private GuidedListBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout container,
            @NonNull Guideline guideline,
            @NonNull View divider,
            @NonNull RecyclerView list,
            @NonNull Space spacer,
            @NonNull TextView title) {
        this.root = root;
        this.container = container;
        this.clPaddingLineLayout = container;
        this.guideline = guideline;
        this.divider = divider;
        this.list = list;
        this.spacer = spacer;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() { return root; }

    @NonNull
    public static GuidedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuidedListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so that attaching stays under this method's control.
        // The parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.guided_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuidedListBinding bind(@NonNull View rootView) {
        // One id variable is reused for every lookup, so that a failure passes the exact id that
        // was not found to missing.
        int id;
        id = ViewIds.guided_container;
        // findChildViewById returns a generic view. The assignment to ConstraintLayout throws
        // ClassCastException if the view with that id has a different type.
        ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) throw missing(rootView, id);

        id = ViewIds.guided_guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) throw missing(rootView, id);

        // The divider is typed as a plain View, so any widget class is accepted under this id.
        id = ViewIds.guided_divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) throw missing(rootView, id);

        id = ViewIds.guided_list;
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list == null) throw missing(rootView, id);

        id = ViewIds.guided_spacer;
        Space spacer = ViewBindings.findChildViewById(rootView, id);
        if (spacer == null) throw missing(rootView, id);

        id = ViewIds.guided_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) throw missing(rootView, id);

        // Only the root is cast here. Every child has already passed its null check, so the
        // constructor receives no nulls.
        return new GuidedListBinding((ConstraintLayout) rootView,
                container, guideline, divider, list, spacer, title);
    }

    /**
     * Creates the exception but does not throw it, so the calling line can use throw and the
     * compiler sees that the branch ends.
     */
    private static NullPointerException missing(View v, int id) {
        String name = v.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
