/*
 * Binds a small overlay layout made of a FrameLayout root containing one required ImageView.
 * inflate creates the layout and passes its root to bind, which finds the image by id or throws a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class ImageOverlayBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView overlayImage;

    private ImageOverlayBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView overlayImage
    ) {
        this.rootView = rootView;
        this.overlayImage = overlayImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left unattached and has no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageOverlayBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.res.ResourceIds.imageOverlayLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageOverlayBinding bind(@NonNull View rootView) {
        // With only one child to find, the id is a final local and the failure check is inline,
        // with no nested chain.
        final int overlayImageId = app.res.ViewIds.overlayImageId;
        ImageView overlayImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, overlayImageId);
        if (overlayImage == null) {
            String missingId = rootView.getResources().getResourceName(overlayImageId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to FrameLayout only after the image has been found, so a wrong root
        // type surfaces as ClassCastException here.
        return new ImageOverlayBinding((FrameLayout) rootView, overlayImage);
    }
}
