/*
 * Binds the constraint grid layout: six cell containers, three icons and three labels under a
 * ConstraintLayout root. bind resolves the twelve children in a fixed order. It either builds the
 * binding from all of them or throws a NullPointerException naming the first id that found no
 * view. The inflate overloads inflate the grid layout, optionally attach it to a parent, and then
 * call bind. Every field of a returned binding is therefore set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class ConstraintGridBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The fields are declared in an order that differs from both the constructor parameters and
     * the lookups. Fields must be matched to views by name, never by position.
     */
    @NonNull
    public final ConstraintLayout cellOne;

    @NonNull
    public final ConstraintLayout cellSix;

    @NonNull
    public final ConstraintLayout cellThree;

    @NonNull
    public final ConstraintLayout cellFour;

    @NonNull
    public final ConstraintLayout cellFive;

    @NonNull
    public final ConstraintLayout cellTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelOne;

    /**
     * The parameters run cells one to six, then icons one to three, then labels one to three,
     * mirroring the lookup order in bind. Each group shares a single type, so a misplaced argument
     * compiles without error.
     */
    private ConstraintGridBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cellOne, @NonNull ConstraintLayout cellTwo, @NonNull ConstraintLayout cellThree, @NonNull ConstraintLayout cellFour, @NonNull ConstraintLayout cellFive, @NonNull ConstraintLayout cellSix, @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree) {
        this.rootView = rootView;
        this.cellOne = cellOne;
        this.cellTwo = cellTwo;
        this.cellThree = cellThree;
        this.cellFour = cellFour;
        this.cellFive = cellFive;
        this.cellSix = cellSix;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintGridBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // The cells are checked first. For example, if cell four and icon two are both absent,
            // the break happens at cell four and only that id is reported.
            id = ViewIds.gridCellOne;
            ConstraintLayout cellOne = ViewBindings.findChildViewById(rootView, id);
            if (cellOne == null) {
                break missingId;
            }

            id = ViewIds.gridCellTwo;
            ConstraintLayout cellTwo = ViewBindings.findChildViewById(rootView, id);
            if (cellTwo == null) {
                break missingId;
            }

            id = ViewIds.gridCellThree;
            ConstraintLayout cellThree = ViewBindings.findChildViewById(rootView, id);
            if (cellThree == null) {
                break missingId;
            }

            id = ViewIds.gridCellFour;
            ConstraintLayout cellFour = ViewBindings.findChildViewById(rootView, id);
            if (cellFour == null) {
                break missingId;
            }

            id = ViewIds.gridCellFive;
            ConstraintLayout cellFive = ViewBindings.findChildViewById(rootView, id);
            if (cellFive == null) {
                break missingId;
            }

            id = ViewIds.gridCellSix;
            ConstraintLayout cellSix = ViewBindings.findChildViewById(rootView, id);
            if (cellSix == null) {
                break missingId;
            }

            // The icon lookups start only after all six cells have been found. Their results must
            // be views of type ImageView, or the assignment throws ClassCastException.
            id = ViewIds.gridIconOne;
            ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = ViewIds.gridIconTwo;
            ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = ViewIds.gridIconThree;
            ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            // The labels are checked last. A grid missing only label three fails after eleven
            // successful lookups.
            id = ViewIds.gridLabelOne;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = ViewIds.gridLabelTwo;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = ViewIds.gridLabelThree;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            // Unlike the RelativeLayout-rooted bindings, this one casts the root to
            // ConstraintLayout. A root of any other type throws here, after all twelve lookups.
            return new ConstraintGridBinding((ConstraintLayout) rootView, cellOne, cellTwo,
                    cellThree, cellFour, cellFive, cellSix, iconOne, iconTwo, iconThree, labelOne,
                    labelTwo, labelThree);
        }
        // id still holds the last id assigned before the break, so the message names the view
        // whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ConstraintGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment. The returned root is not yet in any view
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation. Adding the view is left to
        // the addView call, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(ResourceIds.constraintGrid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
