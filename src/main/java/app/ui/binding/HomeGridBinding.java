/*
 * Maps the home grid layout onto typed fields for nine ConstraintLayout cells, six FrameLayout
 * slots, seven ImageView slots and two TextViews. Either inflate overload inflates
 * ResourceIds.layoutHomeGrid, may add it to a parent, and passes the root to bind. bind finds the
 * 24 children by ID in that order and stops at the first one missing, throwing with its resource
 * name. The private constructor stores each view and copies 16 of them into second public fields,
 * so those views can be reached under either name. The instance keeps only final references, and
 * getRoot returns the ConstraintLayout root.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;
import app.res.ViewIds;

/**
 * Instances exist only through bind, because the constructor is private; both inflate overloads
 * end in bind.
 */
public final class HomeGridBinding implements ViewBinding {
    /**
     * Returned by getRoot and set from rootView after bind casts it to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * gridCell1 and gridCell2 have no second field. gridCell3 to gridCell7 each have one, and
     * gridCell8 and gridCell9 again have none.
     */
    @NonNull
    public final ConstraintLayout gridCell1;

    @NonNull
    public final ConstraintLayout gridCell2;

    @NonNull
    public final ConstraintLayout gridCell3;
    /**
     * Holds the same view as gridCell3; the constructor assigns both from one argument, so they
     * never differ.
     */
    public final ConstraintLayout clRhBgLayer;

    @NonNull
    public final ConstraintLayout gridCell4;
    public final ConstraintLayout clRhCardLeft;

    @NonNull
    public final ConstraintLayout gridCell5;
    public final ConstraintLayout clRhCardRight;

    @NonNull
    public final ConstraintLayout gridCell6;
    public final ConstraintLayout clRhDealCardLeft;

    @NonNull
    public final ConstraintLayout gridCell7;
    public final ConstraintLayout clRhDealCardRight;

    /**
     * Like gridCell1 and gridCell2, gridCell8 and gridCell9 are reached only under their own
     * names.
     */
    @NonNull
    public final ConstraintLayout gridCell8;

    @NonNull
    public final ConstraintLayout gridCell9;

    /**
     * frameSlot1, frameSlot2, frameSlot4 and frameSlot5 each carry an alias. frameSlot3 and
     * frameSlot6 do not.
     */
    @NonNull
    public final FrameLayout frameSlot1;
    /**
     * Same FrameLayout as frameSlot1. Views added to it through either name land in the one
     * container.
     */
    public final FrameLayout flSvgaRhEffectLayer;

    @NonNull
    public final FrameLayout frameSlot2;
    public final FrameLayout flSvgaRhRoWinTextLayer;

    @NonNull
    public final FrameLayout frameSlot3;

    @NonNull
    public final FrameLayout frameSlot4;
    public final FrameLayout flSvgaRhHoWinTextLayer;

    @NonNull
    public final FrameLayout frameSlot5;
    public final FrameLayout flSvgaRhHoaTextLayer;

    @NonNull
    public final FrameLayout frameSlot6;

    /**
     * imageSlot1 to imageSlot5 each have an alias; imageSlot6 and imageSlot7 have none.
     */
    @NonNull
    public final ImageView imageSlot1;
    /**
     * Unannotated, but non-null on any built instance, because bind checks imageSlot1 before
     * calling the constructor and this field receives the same reference.
     */
    public final ImageView ivPridaDorStartHint;

    @NonNull
    public final ImageView imageSlot2;
    public final ImageView ivPridaDorStopHint;

    @NonNull
    public final ImageView imageSlot3;
    public final ImageView ivRhBgLeft;

    @NonNull
    public final ImageView imageSlot4;
    public final ImageView ivRhBgRight;

    @NonNull
    public final ImageView imageSlot5;
    public final ImageView ivRhBgVs;

    @NonNull
    public final ImageView imageSlot6;

    @NonNull
    public final ImageView imageSlot7;

    /**
     * textPrimary and textSecondary are the last two lookups in bind, and each shares its view
     * with one alias field.
     */
    @NonNull
    public final TextView textPrimary;
    public final TextView tvStartBet;

    @NonNull
    public final TextView textSecondary;
    public final TextView tvStopBet;

    /**
     * Called only from bind, after all 24 lookups succeeded, so every argument is non-null. Runs
     * of parameters share one type: nine ConstraintLayouts, six FrameLayouts, then seven
     * ImageViews. Swapping, say, frameSlot2 and frameSlot3 in bind's call would compile and bind
     * each field to the other view, so bind's argument order must match this list.
     */
    private HomeGridBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout gridCell1,
            @NonNull ConstraintLayout gridCell2,
            @NonNull ConstraintLayout gridCell3,
            @NonNull ConstraintLayout gridCell4,
            @NonNull ConstraintLayout gridCell5,
            @NonNull ConstraintLayout gridCell6,
            @NonNull ConstraintLayout gridCell7,
            @NonNull ConstraintLayout gridCell8,
            @NonNull ConstraintLayout gridCell9,
            @NonNull FrameLayout frameSlot1,
            @NonNull FrameLayout frameSlot2,
            @NonNull FrameLayout frameSlot3,
            @NonNull FrameLayout frameSlot4,
            @NonNull FrameLayout frameSlot5,
            @NonNull FrameLayout frameSlot6,
            @NonNull ImageView imageSlot1,
            @NonNull ImageView imageSlot2,
            @NonNull ImageView imageSlot3,
            @NonNull ImageView imageSlot4,
            @NonNull ImageView imageSlot5,
            @NonNull ImageView imageSlot6,
            @NonNull ImageView imageSlot7,
            @NonNull TextView textPrimary,
            @NonNull TextView textSecondary) {
        // Only reference copies; no view is created or changed.
        this.rootLayout = rootLayout;
        this.gridCell1 = gridCell1;
        this.gridCell2 = gridCell2;
        this.gridCell3 = gridCell3;
        // Alias takes the same parameter as the line above. Dropping either line fails to compile,
        // since both fields are final and must be set here.
        this.clRhBgLayer = gridCell3;
        this.gridCell4 = gridCell4;
        this.clRhCardLeft = gridCell4;
        this.gridCell5 = gridCell5;
        this.clRhCardRight = gridCell5;
        this.gridCell6 = gridCell6;
        this.clRhDealCardLeft = gridCell6;
        this.gridCell7 = gridCell7;
        this.clRhDealCardRight = gridCell7;
        this.gridCell8 = gridCell8;
        this.gridCell9 = gridCell9;
        this.frameSlot1 = frameSlot1;
        this.flSvgaRhEffectLayer = frameSlot1;
        this.frameSlot2 = frameSlot2;
        this.flSvgaRhRoWinTextLayer = frameSlot2;
        this.frameSlot3 = frameSlot3;
        this.frameSlot4 = frameSlot4;
        this.flSvgaRhHoWinTextLayer = frameSlot4;
        this.frameSlot5 = frameSlot5;
        this.flSvgaRhHoaTextLayer = frameSlot5;
        this.frameSlot6 = frameSlot6;
        this.imageSlot1 = imageSlot1;
        this.ivPridaDorStartHint = imageSlot1;
        this.imageSlot2 = imageSlot2;
        this.ivPridaDorStopHint = imageSlot2;
        this.imageSlot3 = imageSlot3;
        this.ivRhBgLeft = imageSlot3;
        this.imageSlot4 = imageSlot4;
        this.ivRhBgRight = imageSlot4;
        this.imageSlot5 = imageSlot5;
        this.ivRhBgVs = imageSlot5;
        this.imageSlot6 = imageSlot6;
        this.imageSlot7 = imageSlot7;
        this.textPrimary = textPrimary;
        this.tvStartBet = textPrimary;
        this.textSecondary = textSecondary;
        // After this line all 41 final fields are set: 25 from the parameters and 16 aliases.
        this.tvStopBet = textSecondary;
    }

    /**
     * Returns the object bind received as rootView. With attachToParent true, this is the inflated
     * child, not the parent it was added to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Same as inflate(inflater, null, false): nothing is attached, and the root gets no layout
     * parameters from a parent.
     */
    @NonNull
    public static HomeGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; otherwise addView below throws a
     * NullPointerException.
     */
    @NonNull
    public static HomeGridBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the inflated ConstraintLayout, which bind needs, rather than
        // parent. parent, when given, still shapes the root's layout parameters.
        View root = inflater.inflate(ResourceIds.layoutHomeGrid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws after addView ran, the view stays attached to parent.
        return bind(root);
    }

    /**
     * Finds each required child under rootView in a fixed order. Each lookup is nested inside the
     * success of the previous one, so the first null skips every later lookup and falls through to
     * the exception.
     */
    @NonNull
    public static HomeGridBinding bind(@NonNull View rootView) {
        // i tracks the ID being looked up, so that after a failed lookup the code past the nested
        // ifs can name it.
        int i = ViewIds.homeGridCell1;
        // findChildViewById returns null when no view below rootView has this ID. A view with the
        // ID but of another class makes the cast throw ClassCastException instead.
        ConstraintLayout gridCell1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
        if (gridCell1 != null) {
            i = ViewIds.homeGridCell2;
            ConstraintLayout gridCell2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
            if (gridCell2 != null) {
                i = ViewIds.homeGridCell3;
                ConstraintLayout gridCell3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                if (gridCell3 != null) {
                    i = ViewIds.homeGridCell4;
                    ConstraintLayout gridCell4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                    if (gridCell4 != null) {
                        i = ViewIds.homeGridCell5;
                        ConstraintLayout gridCell5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                        if (gridCell5 != null) {
                            i = ViewIds.homeGridCell6;
                            ConstraintLayout gridCell6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                            if (gridCell6 != null) {
                                i = ViewIds.homeGridCell7;
                                ConstraintLayout gridCell7 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                if (gridCell7 != null) {
                                    i = ViewIds.homeGridCell8;
                                    ConstraintLayout gridCell8 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                    if (gridCell8 != null) {
                                        i = ViewIds.homeGridCell9;
                                        ConstraintLayout gridCell9 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (gridCell9 != null) {
                                            // The six FrameLayout slots are looked up only after
                                            // all nine cells were found.
                                            i = ViewIds.homeFrameSlot1;
                                            FrameLayout frameSlot1 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (frameSlot1 != null) {
                                                i = ViewIds.homeFrameSlot2;
                                                FrameLayout frameSlot2 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                if (frameSlot2 != null) {
                                                    i = ViewIds.homeFrameSlot3;
                                                    FrameLayout frameSlot3 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                    if (frameSlot3 != null) {
                                                        i = ViewIds.homeFrameSlot4;
                                                        FrameLayout frameSlot4 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                        if (frameSlot4 != null) {
                                                            i = ViewIds.homeFrameSlot5;
                                                            FrameLayout frameSlot5 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                            if (frameSlot5 != null) {
                                                                i = ViewIds.homeFrameSlot6;
                                                                FrameLayout frameSlot6 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                                if (frameSlot6 != null) {
                                                                    i = ViewIds.homeImageSlot1;
                                                                    ImageView imageSlot1 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (imageSlot1 != null) {
                                                                        // Example: if the layout lacks the view with
                                                                        // ViewIds.homeImageSlot2, the 16 lookups for nine
                                                                        // cells, six frame slots and imageSlot1 succeed. The
                                                                        // chain stops here, and the exception names
                                                                        // homeImageSlot2.
                                                                        i = ViewIds.homeImageSlot2;
                                                                        ImageView imageSlot2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (imageSlot2 != null) {
                                                                            i = ViewIds.homeImageSlot3;
                                                                            ImageView imageSlot3 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (imageSlot3 != null) {
                                                                                i = ViewIds.homeImageSlot4;
                                                                                ImageView imageSlot4 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                                if (imageSlot4 != null) {
                                                                                    i = ViewIds.homeImageSlot5;
                                                                                    ImageView imageSlot5 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (imageSlot5 != null) {
                                                                                        i = ViewIds.homeImageSlot6;
                                                                                        ImageView imageSlot6 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                                        if (imageSlot6 != null) {
                                                                                            i = ViewIds.homeImageSlot7;
                                                                                            ImageView imageSlot7 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                                            if (imageSlot7 != null) {
                                                                                                // Last two lookups; they run only when all 22 views
                                                                                                // before them were found.
                                                                                                i = ViewIds.homeTextPrimary;
                                                                                                TextView textPrimary = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                if (textPrimary != null) {
                                                                                                    i = ViewIds.homeTextSecondary;
                                                                                                    TextView textSecondary = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                    if (textSecondary != null) {
                                                                                                        // Reached only after all 24 lookups returned views.
                                                                                                        // The root is cast to ConstraintLayout here, so a
                                                                                                        // root of another class throws ClassCastException at
                                                                                                        // this point, not earlier.
                                                                                                        return new HomeGridBinding(
                                                                                                        (ConstraintLayout) rootView,
                                                                                                        gridCell1,
                                                                                                        gridCell2,
                                                                                                        gridCell3,
                                                                                                        gridCell4,
                                                                                                        gridCell5,
                                                                                                        gridCell6,
                                                                                                        gridCell7,
                                                                                                        gridCell8,
                                                                                                        gridCell9,
                                                                                                        frameSlot1,
                                                                                                        frameSlot2,
                                                                                                        frameSlot3,
                                                                                                        frameSlot4,
                                                                                                        frameSlot5,
                                                                                                        frameSlot6,
                                                                                                        imageSlot1,
                                                                                                        imageSlot2,
                                                                                                        imageSlot3,
                                                                                                        imageSlot4,
                                                                                                        imageSlot5,
                                                                                                        imageSlot6,
                                                                                                        imageSlot7,
                                                                                                        textPrimary,
                                                                                                        textSecondary
                                                                                                );
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // i still holds the ID of the lookup that returned null. getResourceName converts it to
        // the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        // bind never returns null; a missing view always ends in this NullPointerException with
        // the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
