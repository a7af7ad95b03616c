/*
 * Wraps an inflated profile layout rooted in a ConstraintLayout, exposing two images, two spacers,
 * a name label and a divider as final fields. The inflate overloads create the tree and delegate
 * to bind. bind finds each child by ID in declaration order and throws, naming the first missing
 * one by resource, before any binding is constructed. Every instance therefore has all six child
 * fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

@SuppressWarnings("RedundantIfStatement")
public final class ProfileBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final Space spacerStart;

    @NonNull
    public final Space spacerEnd;

    @NonNull
    public final TextView nameText;

    /**
     * Declared as plain View, so the layout may use any view class for the divider.
     */
    @NonNull
    public final View dividerView;

    /**
     * Private, so instances come only from bind, after all six lookups have succeeded.
     */
    private ProfileBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView avatarImage,
            @NonNull final ImageView badgeImage,
            @NonNull final Space spacerStart,
            @NonNull final Space spacerEnd,
            @NonNull final TextView nameText,
            @NonNull final View dividerView) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.spacerStart = spacerStart;
        this.spacerEnd = spacerEnd;
        this.nameText = nameText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull final LayoutInflater inflater,
                                         final ViewGroup parent, final boolean attachToParent) {
        // parent only supplies layout params to the inflater here, and the root is attached
        // separately below so it is added at most once.
        final View root = inflater.inflate(ResourceIds.profileLayout, parent, false);
        // A null parent with attachToParent true throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileBinding bind(@NonNull final View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in declaration order, which decides the reported ID when several are
            // missing: with badgeImage and dividerView both absent, badgeImage is named.
            id = ViewIds.avatarImage;
            final ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);

            if (avatarImage == null) break missingId;

            id = ViewIds.badgeImage;
            final ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);

            if (badgeImage == null) break missingId;

            id = ViewIds.spacerStart;
            // Space here is androidx.legacy.widget.Space; a view of another class under this ID
            // throws ClassCastException at the assignment rather than the missing-view error.
            final Space spacerStart = ViewBindings.findChildViewById(rootView, id);

            if (spacerStart == null) break missingId;

            id = ViewIds.spacerEnd;
            final Space spacerEnd = ViewBindings.findChildViewById(rootView, id);

            if (spacerEnd == null) break missingId;

            id = ViewIds.nameText;
            final TextView nameText = ViewBindings.findChildViewById(rootView, id);

            if (nameText == null) break missingId;

            id = ViewIds.dividerView;
            final View dividerView = ViewBindings.findChildViewById(rootView, id);

            if (dividerView == null) break missingId;

            // The cast requires a ConstraintLayout root and throws ClassCastException otherwise,
            // even though every child was found.
            return new ProfileBinding((ConstraintLayout) rootView, avatarImage, badgeImage,
                    spacerStart, spacerEnd, nameText, dividerView);
        }
        // id here is the ID whose lookup returned null, since each break follows its own
        // assignment.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
