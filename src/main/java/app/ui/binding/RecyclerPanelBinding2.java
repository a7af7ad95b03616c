/*
 * Holds the views of the ResourceIds.recyclerPanel layout, a FrameLayout root with two buttons, a
 * divider, an inner FrameLayout, a RecyclerView and two text views, as final fields. inflate
 * builds the tree and delegates to bind, which can also wrap a tree created elsewhere. Lookups run
 * in a fixed order through nested checks, and the first that returns null ends the chain in a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class RecyclerPanelBinding2 implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView footerText;

    /**
     * Private, so instances are made only by bind after every view has been found.
     */
    private RecyclerPanelBinding2(
            @NonNull FrameLayout rootView,
            @NonNull Button firstButton,
            @NonNull Button secondButton,
            @NonNull View divider,
            @NonNull FrameLayout container,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.divider = divider;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerPanelBinding2 inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached and attaches by hand; when attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(ResourceIds.recyclerPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerPanelBinding2 bind(@NonNull View rootView) {
        // Field names differ from their ids, such as firstButton from primaryButton, secondButton
        // from secondaryButton and container from panelContainer; keep both in step when renaming
        // either.
        int id = ViewIds.primaryButton;
        Button firstButton = ViewBindings.findChildViewById(rootView, id);
        // Each nested if continues only when the previous lookup succeeded; any null drops control
        // to the throw at the end with id left at the failing lookup.
        if (firstButton != null) {
            id = ViewIds.secondaryButton;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton != null) {
                id = ViewIds.divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = ViewIds.panelContainer;
                    FrameLayout container = ViewBindings.findChildViewById(rootView, id);
                    if (container != null) {
                        id = ViewIds.panelRecycler;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = ViewIds.panelTitle;
                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = ViewIds.panelFooter;
                                TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                if (footerText != null) {
                                    // The root is cast to FrameLayout here, so a layout with
                                    // another root type throws ClassCastException even after all
                                    // seven children are found.
                                    return new RecyclerPanelBinding2((FrameLayout) rootView, firstButton, secondButton, divider, container, recyclerView, titleText, footerText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: primaryButton and secondaryButton present but divider absent leaves id at
        // ViewIds.divider, so the message names the divider resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
