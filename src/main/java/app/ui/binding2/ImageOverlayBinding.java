/*
 * Binds the image_overlay2 layout, a RelativeLayout root with a single required ImageView. bind
 * looks up only that image. The root serves as getRoot and as both overlay fields, so three
 * references point at one RelativeLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageOverlayBinding implements ViewBinding {
    @NonNull private final RelativeLayout root;
    @NonNull public final ImageView image;
    @NonNull public final RelativeLayout overlay;
    public final RelativeLayout rlDiceLayout;

    private ImageOverlayBinding(
            @NonNull RelativeLayout root,
            @NonNull ImageView image,
            @NonNull RelativeLayout overlay) {
        this.root = root;
        this.image = image;
        this.overlay = overlay;
        this.rlDiceLayout = overlay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() { return root; }

    @NonNull
    public static ImageOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageOverlayBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // A parent passed with attachToParent false only supplies layout params. With
        // attachToParent true, the parent must be non-null.
        View root = inflater.inflate(LayoutIds.image_overlay2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageOverlayBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.overlay_image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        // The image is the only required lookup, so it is the only id that can appear in a
        // missing-view message.
        if (image == null) throw missing(rootView, id);
        // O root também age como "overlay" (RelativeLayout)
        return new ImageOverlayBinding((RelativeLayout) rootView, image, (RelativeLayout) rootView);
    }

    /**
     * Builds a NullPointerException whose message holds the full resource name of the id.
     */
    private static NullPointerException missing(View v, int id) {
        String name = v.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
