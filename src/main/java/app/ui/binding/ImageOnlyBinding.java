/*
 * Binds a layout whose root is itself the only view, an ImageView. inflate builds it from the
 * imageOnly resource and passes it to bind. bind needs no child lookups and stores the same object
 * both as the root and as image.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ImageOnlyBinding implements ViewBinding {
    @NonNull
    private final ImageView root;

    @NonNull
    public final ImageView image;

    @NonNull
    public static ImageOnlyBinding bind(@NonNull View view) {
        // The explicit null check turns a null view into a NullPointerException with the message
        // "rootView" rather than a later failure. A non-ImageView root throws ClassCastException
        // instead.
        if (view != null) {
            // One view fills both fields, so getRoot() and image are always the same ImageView.
            return new ImageOnlyBinding((ImageView) view, (ImageView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ImageOnlyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    @Override
    public ImageView getRoot() {
        return root;
    }

    @NonNull
    public static ImageOnlyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so the ImageView itself is returned. viewGroup must be
        // non-null when attachToParent is true.
        View root = layoutInflater.inflate(app.res.ResourceIds.imageOnly, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    private ImageOnlyBinding(@NonNull ImageView imageView, @NonNull ImageView imageView2) {
        this.root = imageView;
        this.image = imageView2;
    }
}
