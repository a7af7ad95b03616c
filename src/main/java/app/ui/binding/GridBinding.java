/*
 * Wraps an inflated grid layout rooted in a ConstraintLayout that holds an inner layout, two
 * frames, a guideline, six images, two spaces and two labels. bind resolves all fourteen children
 * in a fixed order and throws on the first that is missing, naming it by resource; the inflate
 * overloads only create the tree and delegate to bind. Four extra public fields are second names
 * for existing children. They are assigned in the constructor from the same arguments, so each
 * pair refers to one view object, and a change made through either field shows in the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

@SuppressWarnings("RedundantIfStatement")
public final class GridBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView photoOne;

    @NonNull
    public final ImageView photoTwo;

    @NonNull
    public final ImageView photoThree;

    @NonNull
    public final ImageView photoFour;

    @NonNull
    public final ImageView photoFive;
    public final ImageView ivPridaDorStartHint;

    @NonNull
    public final ImageView photoSix;
    /**
     * Alias of photoSix; both final fields point at one ImageView.
     */
    public final ImageView ivPridaDorStopHint;

    @NonNull
    public final Space spaceLeft;

    @NonNull
    public final Space spaceRight;

    @NonNull
    public final TextView labelOne;
    /**
     * Alias of labelOne, so text set through tvStartBet appears in the same TextView.
     */
    public final TextView tvStartBet;

    @NonNull
    public final TextView labelTwo;
    /**
     * Alias of labelTwo, assigned from the same constructor argument.
     */
    public final TextView tvStopBet;

    /**
     * Assigns nineteen fields from fifteen parameters, because the four aliases reuse existing
     * arguments instead of adding parameters.
     */
    private GridBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout innerLayout,
            @NonNull final FrameLayout leftFrame,
            @NonNull final FrameLayout rightFrame,
            @NonNull final Guideline guideline,
            @NonNull final ImageView photoOne,
            @NonNull final ImageView photoTwo,
            @NonNull final ImageView photoThree,
            @NonNull final ImageView photoFour,
            @NonNull final ImageView photoFive,
            @NonNull final ImageView photoSix,
            @NonNull final Space spaceLeft,
            @NonNull final Space spaceRight,
            @NonNull final TextView labelOne,
            @NonNull final TextView labelTwo) {
        this.rootView = rootView;
        this.innerLayout = innerLayout;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.guideline = guideline;
        this.photoOne = photoOne;
        this.photoTwo = photoTwo;
        this.photoThree = photoThree;
        this.photoFour = photoFour;
        this.photoFive = photoFive;
        // Taken from the photoFive argument rather than a separate lookup, so the alias cannot
        // point at a different view than photoFive.
        this.ivPridaDorStartHint = photoFive;
        this.photoSix = photoSix;
        this.ivPridaDorStopHint = photoSix;
        this.spaceLeft = spaceLeft;
        this.spaceRight = spaceRight;
        this.labelOne = labelOne;
        this.tvStartBet = labelOne;
        this.labelTwo = labelTwo;
        this.tvStopBet = labelTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridBinding inflate(@NonNull final LayoutInflater inflater,
                                      final ViewGroup parent, final boolean attachToParent) {
        // The parent is handed to the inflater only for layout params; attaching is left to the
        // explicit step below so the root is added at most once.
        final View root = inflater.inflate(ResourceIds.gridLayout, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridBinding bind(@NonNull final View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = ViewIds.innerLayout;
            final ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);

            if (innerLayout == null) break missingId;

            id = ViewIds.leftFrame;
            final FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);

            if (leftFrame == null) break missingId;

            id = ViewIds.rightFrame;
            final FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);

            if (rightFrame == null) break missingId;

            id = ViewIds.guideline;
            // The Guideline is required like any other child; a layout without it fails here even
            // though it is only a positioning helper.
            final Guideline guideline = ViewBindings.findChildViewById(rootView, id);

            if (guideline == null) break missingId;

            id = ViewIds.photoOne;
            final ImageView photoOne = ViewBindings.findChildViewById(rootView, id);

            if (photoOne == null) break missingId;

            id = ViewIds.photoTwo;
            final ImageView photoTwo = ViewBindings.findChildViewById(rootView, id);

            if (photoTwo == null) break missingId;

            id = ViewIds.photoThree;
            final ImageView photoThree = ViewBindings.findChildViewById(rootView, id);

            if (photoThree == null) break missingId;

            id = ViewIds.photoFour;
            final ImageView photoFour = ViewBindings.findChildViewById(rootView, id);

            if (photoFour == null) break missingId;

            id = ViewIds.photoFive;
            final ImageView photoFive = ViewBindings.findChildViewById(rootView, id);

            if (photoFive == null) break missingId;

            id = ViewIds.photoSix;
            final ImageView photoSix = ViewBindings.findChildViewById(rootView, id);

            if (photoSix == null) break missingId;

            id = ViewIds.spaceLeft;
            // Space is androidx.legacy.widget.Space; a view of another class under this ID throws
            // ClassCastException at this assignment, not the missing-view error.
            final Space spaceLeft = ViewBindings.findChildViewById(rootView, id);

            if (spaceLeft == null) break missingId;

            id = ViewIds.spaceRight;
            final Space spaceRight = ViewBindings.findChildViewById(rootView, id);

            if (spaceRight == null) break missingId;

            id = ViewIds.labelOne;
            final TextView labelOne = ViewBindings.findChildViewById(rootView, id);

            if (labelOne == null) break missingId;

            id = ViewIds.labelTwo;
            final TextView labelTwo = ViewBindings.findChildViewById(rootView, id);

            if (labelTwo == null) break missingId;

            return new GridBinding((ConstraintLayout) rootView, innerLayout, leftFrame, rightFrame,
                    guideline, photoOne, photoTwo, photoThree, photoFour, photoFive, photoSix,
                    spaceLeft, spaceRight, labelOne, labelTwo);
        }
        // For example, a layout lacking only photoFour breaks out after photoOne to photoThree are
        // found, and the message names the resource behind ViewIds.photoFour.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
