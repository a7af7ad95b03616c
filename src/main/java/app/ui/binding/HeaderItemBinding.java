/*
 * Wraps an inflated header item rooted in a ConstraintLayout, exposing two nested sections, two
 * icons and three texts as final fields. The inflate overloads build the view tree and pass it to
 * bind. bind looks up the seven children in declaration order, breaks to a shared error path on
 * the first null and otherwise constructs the binding. A caller therefore either gets a binding
 * with every field set or an exception naming the missing view.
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

@SuppressWarnings("RedundantIfStatement")
public final class HeaderItemBinding implements ViewBinding {

    /**
     * Same view bind received, downcast; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout sectionTop;

    @NonNull
    public final ConstraintLayout sectionBottom;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    /**
     * Private, so only bind can create instances, which guarantees every argument was checked
     * non-null first.
     */
    private HeaderItemBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout sectionTop,
            @NonNull final ConstraintLayout sectionBottom,
            @NonNull final ImageView iconLeft,
            @NonNull final ImageView iconRight,
            @NonNull final TextView titleText,
            @NonNull final TextView subtitleText,
            @NonNull final TextView footerText) {
        this.rootView = rootView;
        this.sectionTop = sectionTop;
        this.sectionBottom = sectionBottom;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderItemBinding inflate(@NonNull final LayoutInflater inflater,
                                            final ViewGroup parent, final boolean attachToParent) {
        // Attaching is refused in the inflate call so that parent only provides layout params; the
        // separate addView then attaches the root once when asked.
        final View root = inflater.inflate(ResourceIds.headerItemLayout, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderItemBinding bind(@NonNull final View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        // id is assigned before each lookup, which lets the shared throw below read it; Java
        // accepts the later read because every break follows an assignment.
        missingId: {
            id = ViewIds.sectionTop;
            // The search covers the root's descendants, so the sections need not be direct
            // children of the root.
            final ConstraintLayout sectionTop = ViewBindings.findChildViewById(rootView, id);

            if (sectionTop == null) break missingId;

            id = ViewIds.sectionBottom;
            final ConstraintLayout sectionBottom = ViewBindings.findChildViewById(rootView, id);

            if (sectionBottom == null) break missingId;

            id = ViewIds.iconLeft;
            final ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);

            if (iconLeft == null) break missingId;

            id = ViewIds.iconRight;
            final ImageView iconRight = ViewBindings.findChildViewById(rootView, id);

            if (iconRight == null) break missingId;

            id = ViewIds.titleText;
            final TextView titleText = ViewBindings.findChildViewById(rootView, id);

            if (titleText == null) break missingId;

            id = ViewIds.subtitleText;
            final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);

            if (subtitleText == null) break missingId;

            id = ViewIds.footerText;
            final TextView footerText = ViewBindings.findChildViewById(rootView, id);

            if (footerText == null) break missingId;

            // A root of any type other than ConstraintLayout throws ClassCastException here rather
            // than the missing-view error.
            return new HeaderItemBinding((ConstraintLayout) rootView, sectionTop, sectionBottom,
                    iconLeft, iconRight, titleText, subtitleText, footerText);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the name from getResourceName, in
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
