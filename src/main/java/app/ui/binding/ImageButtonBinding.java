/*
 * Binds a layout that has a close image, an action button, a footer container and a banner image
 * under a RelativeLayout root. bind checks these four children in that order. It builds the
 * binding when all four exist, and otherwise throws naming the first missing id. The inflate
 * overloads inflate the layout, optionally add it to a parent, and then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class ImageButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView bannerImage;

    /**
     * Unlike the listContainer fields of other bindings, this container is a separate child found
     * by its own id, not the root.
     */
    @NonNull
    public final RelativeLayout footerContainer;

    @NonNull
    public final ImageView closeImage;

    /**
     * The parameter order matches the lookup order in bind. The two ImageView parameters,
     * closeImage and bannerImage, can be swapped without a compile error.
     */
    private ImageButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImage,
            @NonNull Button actionButton, @NonNull RelativeLayout footerContainer,
            @NonNull ImageView bannerImage) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.actionButton = actionButton;
        this.footerContainer = footerContainer;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageButtonBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // The close image is looked up first. A layout lacking both the close and banner
            // images reports the close image's id.
            id = ViewIds.closeImage;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = ViewIds.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // This lookup expects a RelativeLayout. A view with this id of a different type causes
            // ClassCastException instead of the missing-view exception.
            id = ViewIds.footerContainer;
            RelativeLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = ViewIds.bannerImage;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            return new ImageButtonBinding((RelativeLayout) rootView, closeImage, actionButton,
                    footerContainer, bannerImage);
        }
        // id still holds the value assigned before the failed lookup. getResourceName turns it
        // into the full resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only affects layout parameters here. The explicit addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.imageButton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
