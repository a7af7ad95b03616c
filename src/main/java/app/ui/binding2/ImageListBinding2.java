/*
 * Binds the image_list layout, whose root is a ConstraintLayout, to two ImageViews and a
 * RecyclerView. Either inflate overload inflates the layout and passes the root to bind, which
 * looks up the three children in order and throws at the first one absent. The constructor stores
 * the cast root and the views, and getRoot returns that root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageListBinding2 implements ViewBinding {
    @NonNull private final ConstraintLayout root;
    @NonNull public final ImageView firstImage;
    @NonNull public final ImageView secondImage;
    /**
     * The RecyclerView is only located here. No adapter or layout manager is set.
     */
    @NonNull public final RecyclerView list;

    private ImageListBinding2(
            @NonNull ConstraintLayout root,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage,
            @NonNull RecyclerView list) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.list = list;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() { return root; }

    @NonNull
    public static ImageListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageListBinding2 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below. A null parent together with attachToParent true makes
        // addView throw.
        View root = inflater.inflate(LayoutIds.image_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageListBinding2 bind(@NonNull View rootView) {
        // Each missing id gives its own message, built by missing from the resource name.
        int id;
        id = ViewIds.list_first_image;
        ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
        if (firstImage == null) throw missing(rootView, id);

        id = ViewIds.list_second_image;
        ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
        if (secondImage == null) throw missing(rootView, id);

        // ViewIds.image_list is a view id, held in a different class from LayoutIds.image_list
        // used by inflate, though both have the same name.
        id = ViewIds.image_list;
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list == null) throw missing(rootView, id);

        // Throws ClassCastException if the layout root is not a ConstraintLayout. The check runs
        // only after all three children were found.
        return new ImageListBinding2((ConstraintLayout) rootView, firstImage, secondImage, list);
    }

    /**
     * getResourceName supplies a readable id in the message and throws Resources.NotFoundException
     * for an unknown id.
     */
    private static NullPointerException missing(View v, int id) {
        String name = v.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
