/*
 * Wraps an inflated banner layout whose root is a FrameLayout and exposes its image and text
 * children as final fields. Both inflate overloads build the view tree and hand it to bind, which
 * resolves each child by ID and only then calls the private constructor, so a binding is never
 * built with a missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

@SuppressWarnings("RedundantIfStatement")
public final class BannerBinding2 implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView caption;

    private BannerBinding2(
            @NonNull final FrameLayout rootView,
            @NonNull final ImageView thumbnail,
            @NonNull final TextView caption) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.caption = caption;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerBinding2 inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerBinding2 inflate(@NonNull final LayoutInflater inflater,
                                         final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params from
        // parent without attaching the root, so the root is added at most once, just below.
        final View root = inflater.inflate(ResourceIds.bannerLayout2, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerBinding2 bind(@NonNull final View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = ViewIds.thumbnail;
            final ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);

            if (thumbnail == null) break missingId;

            id = ViewIds.caption;
            final TextView caption = ViewBindings.findChildViewById(rootView, id);

            if (caption == null) break missingId;

            return new BannerBinding2((FrameLayout) rootView, thumbnail, caption);
        }
        // Reached only through a break, so id still holds the ID of the first child that was not
        // found, and that ID's resource name goes into the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
