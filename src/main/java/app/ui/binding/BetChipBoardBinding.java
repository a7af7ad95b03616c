/*
 * Gives typed access to the views of the bet_chip_board layout. inflate builds the tree and passes
 * its root to bind, which casts the root and then looks up fifteen child views by ID in a fixed
 * order. Each lookup is nested inside the success of the one before it, so the first absent ID
 * ends the chain and is named in a NullPointerException. The resulting object keeps every view in
 * a final field, and nothing is looked up again after bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.FlickerConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;

import app.res.ResourceIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BetChipBoardBinding implements ViewBinding {
    /**
     * The same ConstraintLayout as contentLayout, exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Filled from flicker_left, and flickerRight from flicker_right; a view of another class at
     * either ID makes bind throw ClassCastException.
     */
    @NonNull
    public final FlickerConstraintLayout flickerLeft;

    @NonNull
    public final FlickerConstraintLayout flickerRight;

    /**
     * leftIcon and rightIcon come from left_icon and right_icon and must be ImageView or a
     * subclass.
     */
    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    /**
     * Filled from left_bet_chip, and rightBetChip from right_bet_chip, both cast to
     * PlayItemBetChipConstraintLayout.
     */
    @NonNull
    public final PlayItemBetChipConstraintLayout leftBetChip;

    @NonNull
    public final PlayItemBetChipConstraintLayout rightBetChip;

    /**
     * Filled from chip_area and cast to PlayItemChipRelativeLayout.
     */
    @NonNull
    public final PlayItemChipRelativeLayout chipArea;

    /**
     * A child found under board_layout, separate from the root ConstraintLayout held in
     * contentLayout.
     */
    @NonNull
    public final ConstraintLayout boardLayout;

    /**
     * The androidx.legacy Space views are looked up like any other child, so removing them from
     * the layout makes bind throw even though they draw nothing.
     */
    @NonNull
    public final Space leftSpace;

    @NonNull
    public final Space rightSpace;

    @NonNull
    public final TextView leftLabel;

    @NonNull
    public final TextView centerLabel;

    @NonNull
    public final TextView rightLabel;

    /**
     * Both dividers are kept as plain View, so bind applies no cast and any view class at
     * left_divider or right_divider is accepted.
     */
    @NonNull
    public final View leftDivider;

    @NonNull
    public final View rightDivider;

    /**
     * Private; bind calls it only after every lookup has returned a non-null view, so no field
     * starts out null.
     */
    private BetChipBoardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull FlickerConstraintLayout flickerLeft, @NonNull FlickerConstraintLayout flickerRight, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull PlayItemBetChipConstraintLayout leftBetChip, @NonNull PlayItemBetChipConstraintLayout rightBetChip, @NonNull PlayItemChipRelativeLayout chipArea, @NonNull ConstraintLayout boardLayout, @NonNull Space leftSpace, @NonNull Space rightSpace, @NonNull TextView leftLabel, @NonNull TextView centerLabel, @NonNull TextView rightLabel, @NonNull View leftDivider, @NonNull View rightDivider) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.flickerLeft = flickerLeft;
        this.flickerRight = flickerRight;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftBetChip = leftBetChip;
        this.rightBetChip = rightBetChip;
        this.chipArea = chipArea;
        this.boardLayout = boardLayout;
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        this.leftLabel = leftLabel;
        this.centerLabel = centerLabel;
        this.rightLabel = rightLabel;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BetChipBoardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflater no ViewGroup to derive layout params from, so the
        // root's XML layout_ attributes go unused.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BetChipBoardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root that bind expects,
        // not the parent.
        View root = inflater.inflate(
                ResourceIds.bet_chip_board,
                parent,
                false
        );
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BetChipBoardBinding bind(@NonNull View rootView) {
        // The root view doubles as the content layout field.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // The root was already cast above, before any lookup, so a root that is not a
        // ConstraintLayout fails with ClassCastException before any child ID is checked.
        int viewId = ViewIds.flicker_left;
        // findChildViewById searches the descendants of rootView and not rootView itself, which is
        // why the root's field comes from a cast.
        FlickerConstraintLayout flickerLeft = (FlickerConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (flickerLeft != null) {
            viewId = ViewIds.flicker_right;
            FlickerConstraintLayout flickerRight = (FlickerConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (flickerRight != null) {
                viewId = ViewIds.left_icon;
                // Example: if flicker_left and flicker_right exist but left_icon does not, this
                // returns null, the chain stops here with viewId still equal to left_icon, and the
                // thrown message names left_icon rather than any later ID.
                ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                if (leftIcon != null) {
                    viewId = ViewIds.right_icon;
                    ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                    if (rightIcon != null) {
                        viewId = ViewIds.left_bet_chip;
                        PlayItemBetChipConstraintLayout leftBetChip = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
                        if (leftBetChip != null) {
                            viewId = ViewIds.right_bet_chip;
                            PlayItemBetChipConstraintLayout rightBetChip = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
                            if (rightBetChip != null) {
                                viewId = ViewIds.chip_area;
                                PlayItemChipRelativeLayout chipArea = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
                                if (chipArea != null) {
                                    viewId = ViewIds.board_layout;
                                    ConstraintLayout boardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
                                    if (boardLayout != null) {
                                        viewId = ViewIds.left_space;
                                        Space leftSpace = (Space) ViewBindings.findChildViewById(rootView, viewId);
                                        if (leftSpace != null) {
                                            viewId = ViewIds.right_space;
                                            Space rightSpace = (Space) ViewBindings.findChildViewById(rootView, viewId);
                                            if (rightSpace != null) {
                                                viewId = ViewIds.left_label;
                                                TextView leftLabel = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                if (leftLabel != null) {
                                                    viewId = ViewIds.center_label;
                                                    TextView centerLabel = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (centerLabel != null) {
                                                        viewId = ViewIds.right_label;
                                                        TextView rightLabel = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (rightLabel != null) {
                                                            viewId = ViewIds.left_divider;
                                                            // No cast here, so only the presence of left_divider
                                                            // is checked, not its class.
                                                            View leftDivider = ViewBindings.findChildViewById(rootView, viewId);
                                                            if (leftDivider != null) {
                                                                viewId = ViewIds.right_divider;
                                                                View rightDivider = ViewBindings.findChildViewById(rootView, viewId);
                                                                if (rightDivider != null) {
                                                                    // Reached only when all fifteen lookups succeeded;
                                                                    // rootView is cast again and the same object fills
                                                                    // both the root and contentLayout arguments.
                                                                    return new BetChipBoardBinding((ConstraintLayout) rootView, contentLayout, flickerLeft, flickerRight, leftIcon, rightIcon, leftBetChip, rightBetChip, chipArea, boardLayout, leftSpace, rightSpace, leftLabel, centerLabel, rightLabel, leftDivider, rightDivider);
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
        // viewId holds the ID whose lookup returned null, and getResourceName turns it into
        // "package:type/name" for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
