/*
 * Wraps an inflated card layout rooted in a ConstraintLayout, exposing four plain children plus a
 * nested ToolbarHeaderBinding for the toolbar child. The inflate overloads create the view tree
 * and pass it to bind. bind looks up each child in a fixed order, stops at the first one that is
 * missing and reports it by resource name. The nested binding is built only after every direct
 * lookup has succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

@SuppressWarnings("RedundantIfStatement")
public final class CardBinding2 implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * Built from the view found under ViewIds.toolbar instead of being stored as a plain view.
     */
    @NonNull
    public final ToolbarHeaderBinding toolbar;

    private CardBinding2(
            @NonNull final ConstraintLayout rootView,
            @NonNull final FrameLayout contentFrame,
            @NonNull final RelativeLayout toolbarLayout,
            @NonNull final TextView primaryText,
            @NonNull final TextView secondaryText,
            @NonNull final ToolbarHeaderBinding toolbar) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.toolbarLayout = toolbarLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardBinding2 inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardBinding2 inflate(@NonNull final LayoutInflater inflater,
                                       final ViewGroup parent, final boolean attachToParent) {
        // The parent only supplies layout params here, because attaching is done separately, so a
        // null parent is fine while attachToParent is false.
        final View root = inflater.inflate(ResourceIds.cardLayout2, parent, false);
        // With attachToParent true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardBinding2 bind(@NonNull final View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = ViewIds.contentFrame;
            final FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);

            if (contentFrame == null) break missingId;

            id = ViewIds.toolbarLayout;
            final RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);

            if (toolbarLayout == null) break missingId;

            id = ViewIds.primaryText;
            final TextView primaryText = ViewBindings.findChildViewById(rootView, id);

            if (primaryText == null) break missingId;

            id = ViewIds.secondaryText;
            final TextView secondaryText = ViewBindings.findChildViewById(rootView, id);

            if (secondaryText == null) break missingId;

            id = ViewIds.toolbar;
            // Kept as a plain View because it is handed to ToolbarHeaderBinding.bind below rather
            // than stored directly.
            final View toolbar = ViewBindings.findChildViewById(rootView, id);

            if (toolbar == null) break missingId;

            // Runs after the null check, so bind is never given null, and any exception it raises
            // propagates out of this method unchanged.
            final ToolbarHeaderBinding toolbarBinding = ToolbarHeaderBinding.bind(toolbar);

            // The cast assumes the layout root is a ConstraintLayout; a different root type throws
            // ClassCastException here, after all lookups have passed.
            return new CardBinding2((ConstraintLayout) rootView, contentFrame, toolbarLayout,
                    primaryText, secondaryText, toolbarBinding);
        }
        // For example, if contentFrame and toolbarLayout are found but primaryText is not, id
        // still equals ViewIds.primaryText and that name is reported.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
