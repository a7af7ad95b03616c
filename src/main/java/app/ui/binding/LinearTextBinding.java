/*
 * Gives callers typed references to the title, subtitle, divider, value and caption views of a
 * LinearLayout-rooted layout. Both inflate overloads inflate the layout and pass the root to bind.
 * Bind finds four children in order, uses the root itself as contentLayout, throws at the first
 * missing id, and hands everything to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class LinearTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final View dividerView;

    /**
     * This is not a separate child: bind stores the root here, so contentLayout and getRoot return
     * the same LinearLayout.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView captionView;

    private LinearTextBinding(@NonNull LinearLayout rootLayout,
                              @NonNull TextView titleView,
                              @NonNull TextView subtitleView,
                              @NonNull View dividerView,
                              @NonNull LinearLayout contentLayout,
                              @NonNull TextView valueView,
                              @NonNull TextView captionView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.valueView = valueView;
        this.captionView = captionView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LinearTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextBinding inflate(@NonNull LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is false so bind receives the layout's own root. With attachToParent true,
        // parent must be non-null or addView throws.
        View view = inflater.inflate(app.res.ResourceIds.linearTextLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LinearTextBinding bind(@NonNull View root) {
        int id = app.res.ViewIds.linearTitleView;
        TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
        if (titleView == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.linearSubtitleView;
        TextView subtitleView = (TextView) ViewBindings.findChildViewById(root, id);
        if (subtitleView == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.linearDividerView;
        // This lookup has no cast, so the divider may be any View class.
        View dividerView = ViewBindings.findChildViewById(root, id);
        if (dividerView == null) {
            return missingView(root, id);
        }

        // The root is cast partway through the lookups, so a root that is not a LinearLayout
        // throws ClassCastException before the value and caption lookups run.
        LinearLayout contentLayout = (LinearLayout) root;

        id = app.res.ViewIds.linearValueView;
        TextView valueView = (TextView) ViewBindings.findChildViewById(root, id);
        if (valueView == null) {
            return missingView(root, id);
        }

        // Shares the labelCaptionView id with FragmentHostBinding's third label. Each bind
        // searches only its own root, so the two do not interfere.
        id = app.res.ViewIds.labelCaptionView;
        TextView captionView = (TextView) ViewBindings.findChildViewById(root, id);
        if (captionView == null) {
            return missingView(root, id);
        }

        return new LinearTextBinding((LinearLayout) root,
                titleView,
                subtitleView,
                dividerView,
                contentLayout,
                valueView,
                captionView
        );
    }

    // Always throws a NullPointerException naming the missing view.
    @NonNull
    private static LinearTextBinding missingView(@NonNull View root, int missingId) {
        // requireNonNull(null, ...) always throws; the cast and return exist only so bind can
        // return the call.
        return (LinearTextBinding) Objects.requireNonNull(null,
                "Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }
}
