/*
 * Binds the image_text_row layout, a ConstraintLayout root with an ImageView, a TextView and a
 * divider. inflate creates the view tree and delegates to bind, which finds the three children in
 * a set order. bind throws a NullPointerException naming the first missing id, and otherwise wraps
 * the root and children in a binding whose fields never change.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextRowBinding implements ViewBinding {
    @NonNull private final ConstraintLayout root;
    @NonNull public final ImageView image;
    @NonNull public final TextView text;
    /**
     * Typed as a plain View, so any widget with id bottom_divider satisfies the lookup.
     */
    @NonNull public final View divider;

    private ImageTextRowBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView image,
            @NonNull TextView text,
            @NonNull View divider) {
        this.root = root;
        this.image = image;
        this.text = text;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() { return root; }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Both inflate overloads arrive here. The one-argument form passes a null parent and
        // false, so the root is neither attached nor given params from a parent.
        View root = inflater.inflate(LayoutIds.image_text_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextRowBinding bind(@NonNull View rootView) {
        int id;
        // If both the image and the text are absent, only row_image is reported, because the
        // lookups stop at the first failure.
        id = ViewIds.row_image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) throw missing(rootView, id);

        id = ViewIds.row_text;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) throw missing(rootView, id);

        // bottom_divider is also looked up by SpacedFormBinding. Each search stays inside its own
        // root.
        id = ViewIds.bottom_divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) throw missing(rootView, id);

        // The root must be a ConstraintLayout, or this cast fails after all children have been
        // found.
        return new ImageTextRowBinding((ConstraintLayout) rootView, image, text, divider);
    }

    /**
     * Builds the exception, with the id turned into its resource name for the message.
     */
    private static NullPointerException missing(View v, int id) {
        String name = v.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
