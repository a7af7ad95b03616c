/*
 * Wraps an inflated details layout whose root is a ScrollView and exposes seven TextViews as final
 * fields. Either inflate overload creates the view tree and delegates to bind. bind looks up every
 * TextView by ID in a fixed order and throws on the first one missing, naming it by resource. Only
 * when all seven are found does it call the private constructor, so every public field is non-null
 * in any instance that exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

@SuppressWarnings("RedundantIfStatement")
public final class DetailsBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView statusText;

    private DetailsBinding(
            @NonNull final ScrollView rootView,
            @NonNull final TextView title,
            @NonNull final TextView subtitle,
            @NonNull final TextView dateText,
            @NonNull final TextView timeText,
            @NonNull final TextView priceText,
            @NonNull final TextView descriptionText,
            @NonNull final TextView statusText) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.dateText = dateText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailsBinding inflate(@NonNull final LayoutInflater inflater,
                                         final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed but attaching is refused here, so the inflater only uses it for
        // layout params and the optional attach below adds the root exactly once.
        final View root = inflater.inflate(ResourceIds.detailsLayout, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailsBinding bind(@NonNull final View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        // The labelled block lets every failed lookup jump to one shared error path, and control
        // never falls off its end because its last statement returns.
        missingId: {
            id = ViewIds.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);

            if (title == null) break missingId;

            id = ViewIds.subtitle;
            final TextView subtitle = ViewBindings.findChildViewById(rootView, id);

            if (subtitle == null) break missingId;

            id = ViewIds.dateText;
            final TextView dateText = ViewBindings.findChildViewById(rootView, id);

            if (dateText == null) break missingId;

            id = ViewIds.timeText;
            final TextView timeText = ViewBindings.findChildViewById(rootView, id);

            if (timeText == null) break missingId;

            id = ViewIds.priceText;
            final TextView priceText = ViewBindings.findChildViewById(rootView, id);

            if (priceText == null) break missingId;

            id = ViewIds.descriptionText;
            final TextView descriptionText = ViewBindings.findChildViewById(rootView, id);

            if (descriptionText == null) break missingId;

            // statusText is checked last, so if it and title were both absent the message would
            // name title, the first gap in lookup order.
            id = ViewIds.statusText;
            final TextView statusText = ViewBindings.findChildViewById(rootView, id);

            if (statusText == null) break missingId;

            // The cast requires the layout root to be a ScrollView; otherwise ClassCastException
            // is thrown instead of the missing-view error.
            return new DetailsBinding((ScrollView) rootView, title, subtitle, dateText, timeText,
                    priceText, descriptionText, statusText);
        }
        // The message holds the full name from getResourceName, in package:type/entry form, after
        // the fixed prefix.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
