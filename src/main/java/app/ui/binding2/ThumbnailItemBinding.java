/*
 * Binds a list item rooted in a ConstraintLayout, with dividers above and below a thumbnail image
 * and a label. inflate builds it from ColorIds.thumbnailItem, and bind checks the four children in
 * order, throwing with the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class ThumbnailItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * topDivider and bottomDivider are typed as plain View, so any view class in the layout
     * satisfies these fields.
     */
    public final View topDivider;
    public final View bottomDivider;
    public final ImageView thumbnailImage;
    public final TextView labelText;

    private ThumbnailItemBinding(ConstraintLayout rootView, View topDivider, View bottomDivider, ImageView thumbnailImage, TextView labelText) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.thumbnailImage = thumbnailImage;
        this.labelText = labelText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the root is added to parent, which must then be non-null.
        View root = inflater.inflate(ColorIds.thumbnailItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThumbnailItemBinding bind(@NonNull View rootView) {
        int id = ViewIds.topDivider;
        View topDivider = ViewBindings.findChildViewById(rootView, id);
        if (topDivider != null) {

            id = ViewIds.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider != null) {

                // The image and text are found through the shared ids ViewIds.itemImage and
                // ViewIds.itemText, not through ids named after these fields.
                id = ViewIds.itemImage;
                ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
                if (thumbnailImage != null) {

                    id = ViewIds.itemText;
                    TextView labelText = ViewBindings.findChildViewById(rootView, id);
                    if (labelText != null) {
                        // The root must be a ConstraintLayout or this cast throws
                        // ClassCastException.
                        return new ThumbnailItemBinding((ConstraintLayout) rootView, topDivider, bottomDivider, thumbnailImage, labelText);
                    }
                }
            }
        }
        // Example: with both dividers present but no ViewIds.itemImage child, the message names
        // the itemImage resource even if the text view is missing too, because the text lookup
        // never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
