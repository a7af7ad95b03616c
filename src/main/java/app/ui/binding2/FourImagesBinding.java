/*
 * Holds the four images of a FrameLayout-rooted layout, each available under two field names. bind
 * finds image_one through image_four in order and stops at the first missing one with a
 * NullPointerException naming it. The constructor then stores each image twice, so viewSlotUp,
 * viewSlotMiddle, viewSlotDown and viewSlotText are the same objects as imageOne through
 * imageFour.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class FourImagesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;
    @NonNull
    public final ImageView imageOne;
    /**
     * Same object as imageOne, so changes made through either name act on one view.
     */
    public final ImageView viewSlotUp;
    @NonNull
    public final ImageView imageTwo;
    public final ImageView viewSlotMiddle;
    @NonNull
    public final ImageView imageThree;
    public final ImageView viewSlotDown;
    @NonNull
    public final ImageView imageFour;
    public final ImageView viewSlotText;
    /**
     * Takes only four images. The second name for each is filled from the same argument rather
     * than from a separate lookup.
     */
    private FourImagesBinding(@NonNull FrameLayout root, @NonNull ImageView imageOne,
        @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
        @NonNull ImageView imageFour) {
        this.root = root;
        this.imageOne = imageOne;
        this.viewSlotUp = imageOne;
        this.imageTwo = imageTwo;
        this.viewSlotMiddle = imageTwo;
        this.imageThree = imageThree;
        this.viewSlotDown = imageThree;
        this.imageFour = imageFour;
        this.viewSlotText = imageFour;
    }
    @Override
    public FrameLayout getRoot() {
        return root;
    }
    @NonNull
    public static FourImagesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order decides which ID the error names. For example, with image_two and
            // image_four both absent, the message names image_two.
            id = ViewIds.image_one;
            ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }
            id = ViewIds.image_two;
            ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }
            id = ViewIds.image_three;
            ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }
            id = ViewIds.image_four;
            ImageView imageFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }
            // The root must be a FrameLayout, matching the field type returned by getRoot().
            return new FourImagesBinding((FrameLayout) rootView, imageOne, imageTwo,
                imageThree, imageFour);
        }
        // id still holds the ID whose lookup returned null, because each assignment precedes its
        // search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static FourImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FourImagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attachment, if requested, happens
        // afterwards through addView.
        View root = inflater.inflate(ColorIds.four_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
