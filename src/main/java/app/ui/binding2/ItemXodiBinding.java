/*
 * Binds a RelativeLayout root and one ImageView found under image_view, and exposes each under two
 * field names. bind checks only that one ID, so the inflate paths fail only if image_view is
 * absent or if the root is not a RelativeLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class ItemXodiBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView imageView;
    public final ImageView image;

    public final RelativeLayout overlayLayout;
    public final RelativeLayout rlXodiLayout;

    /**
     * Each argument is stored in two fields. imageView and image are one object, and overlayLayout
     * and rlXodiLayout both hold the root view.
     */
    private ItemXodiBinding(RelativeLayout rootView, ImageView imageView, RelativeLayout overlayLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.image = imageView;
        this.overlayLayout = overlayLayout;
        this.rlXodiLayout = overlayLayout;
    }

    @NonNull
    public static ItemXodiBinding bind(@NonNull View view) {
        int i = ViewIds.image_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        // view is passed twice and cast each time, so the root, overlayLayout and rlXodiLayout all
        // refer to the same RelativeLayout.
        return new ItemXodiBinding((RelativeLayout) view, imageView, (RelativeLayout) view);
    }

    @NonNull
    public static ItemXodiBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @Override
    public @NonNull RelativeLayout getRoot() { return rootView; }

    @NonNull
    public static ItemXodiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflated root reaches bind. Passing attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(LayoutIds.item_xodi, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

}
