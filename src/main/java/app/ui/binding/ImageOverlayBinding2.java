/*
 * Gives typed access to the views of the image-overlay layout, whose root is a ConstraintLayout.
 * inflate builds the view tree from its resource and passes the root to bind. bind looks up eleven
 * child views by id in order and stops at the first absent one with a NullPointerException that
 * names it. On success, the private constructor stores every view and stores four of them a second
 * time under extra field names, so two fields can refer to the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.res.ResourceIds;
import app.res.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageOverlayBinding2 implements ViewBinding {
    /**
     * Filled from rootView itself rather than from a lookup; getRoot returns it.
     */
    @NonNull private final ConstraintLayout rootView;

    /**
     * A child found by id under the ConstraintLayout root; getRoot never returns it.
     */
    @NonNull public final RelativeLayout rootRelative;

    @NonNull public final FrameLayout frameFirst;

    @NonNull public final FrameLayout frameSecond;

    /**
     * A Guideline is a view in the hierarchy, so bind looks it up and casts it like any other
     * view.
     */
    @NonNull public final Guideline guideline;

    @NonNull public final ImageView imageFirst;

    @NonNull public final ImageView imageSecond;

    @NonNull public final ImageView imageThird;

    @NonNull public final ImageView imageFourth;
    public final ImageView ivPridaDorStartHint;

    @NonNull public final ImageView imageFifth;
    /**
     * Same reference as imageFifth, copied from the same constructor argument.
     */
    public final ImageView ivPridaDorStopHint;

    @NonNull public final TextView titleText;
    /**
     * Same TextView as titleText.
     */
    public final TextView tvStartBet;

    @NonNull public final TextView subtitleText;
    /**
     * Same TextView as subtitleText.
     */
    public final TextView tvStopBet;

    /**
     * Takes one argument per distinct view. The four alias fields have no parameters of their own
     * and are copied from imageFourth, imageFifth, titleText and subtitleText.
     */
    private ImageOverlayBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout rootRelative,
            @NonNull FrameLayout frameFirst,
            @NonNull FrameLayout frameSecond,
            @NonNull Guideline guideline,
            @NonNull ImageView imageFirst,
            @NonNull ImageView imageSecond,
            @NonNull ImageView imageThird,
            @NonNull ImageView imageFourth,
            @NonNull ImageView imageFifth,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.rootRelative = rootRelative;
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.guideline = guideline;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.ivPridaDorStartHint = imageFourth;
        this.imageFifth = imageFifth;
        this.ivPridaDorStopHint = imageFifth;
        this.titleText = titleText;
        this.tvStartBet = titleText;
        this.subtitleText = subtitleText;
        this.tvStopBet = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageOverlayBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageOverlayBinding2 inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout's own root, which it casts
        // to ConstraintLayout. Attaching happens separately below and needs a non-null parent.
        View root = inflater.inflate(ResourceIds.imageOverlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageOverlayBinding2 bind(@NonNull View rootView) {

        // Leaving this block means the view with the current id is missing.
        int id;
        // Each failed lookup breaks out to the error code after the block, with id still set to
        // the view it was searching for.
        missingId:
        {
            id = ViewIds.overlayRelative;
            RelativeLayout rootRelative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootRelative == null) {
                break missingId;
            }

            id = ViewIds.overlayFrameFirst;
            FrameLayout frameFirst = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameFirst == null) {
                break missingId;
            }

            id = ViewIds.overlayFrameSecond;
            FrameLayout frameSecond = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameSecond == null) {
                break missingId;
            }

            id = ViewIds.overlayGuideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = ViewIds.overlayImageFirst;
            ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }

            id = ViewIds.overlayImageSecond;
            ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }

            id = ViewIds.overlayImageThird;
            ImageView imageThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageThird == null) {
                break missingId;
            }

            id = ViewIds.overlayImageFourth;
            ImageView imageFourth = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFourth == null) {
                break missingId;
            }

            id = ViewIds.overlayImageFifth;
            ImageView imageFifth = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFifth == null) {
                break missingId;
            }

            id = ViewIds.overlayTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.overlaySubtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root is not cast until this point, so a root of another class throws
            // ClassCastException only here, after all eleven lookups have passed.
            return new ImageOverlayBinding2(
                    (ConstraintLayout) rootView,
                    rootRelative,
                    frameFirst,
                    frameSecond,
                    guideline,
                    imageFirst,
                    imageSecond,
                    imageThird,
                    imageFourth,
                    imageFifth,
                    titleText,
                    subtitleText);
        }
        // Example: if every lookup up to overlayImageThird succeeds but overlayImageFourth is
        // absent, id holds ViewIds.overlayImageFourth. The message names that resource and none of
        // the later ones, which were never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
