/*
 * Binds a list panel with a ConstraintLayout root holding a container, an action button, an
 * empty-state view, a RecyclerView and a title text. inflate produces the root from
 * ResourceIds.list_panel and passes it to bind. bind resolves the five children in order and
 * throws NullPointerException naming the first one absent. The root is exposed twice, through
 * getRoot and as contentRoot, and both refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class ListPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final Button actionButton;

    /**
     * Typed as plain View, so any widget class carrying empty_view is accepted without a cast.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final ConstraintLayout contentRoot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    private ListPanelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout listContainer,
            @NonNull Button actionButton, @NonNull View emptyView, @NonNull ConstraintLayout contentRoot,
            @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.listContainer = listContainer;
        this.actionButton = actionButton;
        this.emptyView = emptyView;
        this.contentRoot = contentRoot;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the root, not the parent, reaches bind.
        View root = inflater.inflate(ResourceIds.list_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPanelBinding bind(@NonNull View rootView) {
        int id = ViewIds.list_container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = ViewIds.action_button;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = ViewIds.empty_view;
                View emptyView = ViewBindings.findChildViewById(rootView, id);
                if (emptyView != null) {
                    // contentRoot is not looked up; it is the root cast to ConstraintLayout. A
                    // root of another type throws ClassCastException here, after three lookups
                    // succeed but before the RecyclerView is checked.
                    ConstraintLayout contentRoot = (ConstraintLayout) rootView;
                    id = ViewIds.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        // The title field is filled from the view with id value_text, so a missing
                        // title is reported under that name.
                        id = ViewIds.value_text;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            return new ListPanelBinding((ConstraintLayout) rootView, container, actionButton,
                                    emptyView, contentRoot, recyclerView, titleText);
                        }
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
