/*
 * Binds a RelativeLayout-rooted grid of six ImageViews to typed fields. inflate builds the tree
 * from the imageGrid resource and hands it to bind. bind resolves image1 to image6 strictly in
 * order and casts the root only after all six are found. The first missing id stops the chain and
 * is reported by name in a NullPointerException. The constructor is private, so bind is the only
 * way to obtain an instance, and each field is then non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageGridBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * image1 to image6 come from gridImage1 to gridImage6 in that numeric order. A view found
     * under one of these ids that is not an ImageView throws ClassCastException during bind.
     */
    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final ImageView image5;

    @NonNull
    public final ImageView image6;

    @NonNull
    public static ImageGridBinding bind(@NonNull View view) {
        // id tracks the lookup in progress. If gridImage4 is missing, images 1 to 3 were found, id
        // still equals gridImage4 when control falls out of the nest, and gridImage5 and
        // gridImage6 are never searched.
        int id = app.res.ViewIds.gridImage1;
        // findChildViewById searches the subtrees below view, not view itself, and returns null
        // when nothing matches. The cast of a null result is harmless, so the null check that
        // follows decides success.
        ImageView image1 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (image1 != null) {
            id = app.res.ViewIds.gridImage2;
            ImageView image2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image2 != null) {
                id = app.res.ViewIds.gridImage3;
                ImageView image3 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (image3 != null) {
                    id = app.res.ViewIds.gridImage4;
                    ImageView image4 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (image4 != null) {
                        id = app.res.ViewIds.gridImage5;
                        ImageView image5 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (image5 != null) {
                            id = app.res.ViewIds.gridImage6;
                            ImageView image6 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (image6 != null) {
                                // Unlike a binding that casts the root first, this root is cast
                                // only here. A non-RelativeLayout root therefore throws
                                // ClassCastException only after all six children were found, and a
                                // missing child is reported first.
                                return new ImageGridBinding((RelativeLayout) view, image1, image2, image3, image4, image5, image6);
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a failed lookup. getResourceName produces the full resource name of the
        // id that was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageGridBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing null with false inflates the grid detached, with no parent to supply layout
        // params for its root.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageGridBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not the parent, is what gets
        // returned and bound. Attaching is done by hand below and requires viewGroup to be
        // non-null.
        View root = layoutInflater.inflate(app.res.ResourceIds.imageGrid, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Arguments arrive in lookup order: the root first, then image1 to image6.
     */
    private ImageGridBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6) {
        this.root = relativeLayout;
        this.image1 = imageView;
        this.image2 = imageView2;
        this.image3 = imageView3;
        this.image4 = imageView4;
        this.image5 = imageView5;
        this.image6 = imageView6;
    }
}
