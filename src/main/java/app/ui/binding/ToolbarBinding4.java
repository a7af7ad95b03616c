/*
 * Binds the toolbarLayout3 layout resource to typed fields for its ConstraintLayout root, an
 * ImageView named back, a FrameLayout contentLayout, an appcompat Toolbar and a TextView title.
 * The inflate overloads inflate the resource and call bind, which finds the four children in
 * order, throws a NullPointerException naming the first absent id and then casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class ToolbarBinding4 implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageView back;
    @NonNull public final FrameLayout contentLayout;
    /**
     * This is androidx.appcompat.widget.Toolbar; a platform android.widget.Toolbar under this id
     * would fail bind's cast with ClassCastException.
     */
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView tvTitle;

    private ToolbarBinding4(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView back,
            @NonNull FrameLayout contentLayout,
            @NonNull Toolbar toolbar,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.back = back;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so root is the inflated layout and not the parent; a true
        // attachToParent needs a non-null parent for the addView below.
        View root = inflater.inflate(app.res.ResourceIds.toolbarLayout3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding4 bind(@NonNull View view) {
        int id;

        id = ViewIds.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(view, id);
        if (back == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.contentLayout;
        FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.tvTitle;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Children are found before the root cast, so a root that is not a ConstraintLayout throws
        // ClassCastException only after all four lookups succeed.
        return new ToolbarBinding4(
                (ConstraintLayout) view,
                back, contentLayout, toolbar, tvTitle
        );
    }
}
