/*
 * Binds one play item: a ConstraintLayout root and seven child views, found by id once and kept in
 * public final fields. inflate builds the item from app.res.ResourceIds.playItemLayout and calls
 * bind. bind checks each child for null in order and either returns a full binding or throws with
 * the missing id's name. Several children are custom layout classes, and their casts need the
 * layout to declare those exact types.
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

public final class PlayItemBinding implements androidx.viewbinding.ViewBinding {
    
    /**
     * Exposed through getRoot as a ConstraintLayout. bind casts the inflated root to that type, so
     * the item's top view must be one.
     */
    private final ConstraintLayout root;

    public final FlickerConstraintLayout flickerLayout;

    public final ImageView chipImage;

    public final ImageView highlightImage;

    public final PlayItemBetChipConstraintLayout betChipLayout;

    public final PlayItemChipRelativeLayout chipLayout;

    /**
     * Uses the Space class from androidx.legacy.widget, so the layout must declare that class for
     * this id, not another Space, or the cast in bind throws.
     */
    public final Space spacer;

    /**
     * Filled from the view with id chipAmountText; the field name and the id differ.
     */
    public final TextView amountText;

    private PlayItemBinding(ConstraintLayout root, FlickerConstraintLayout flickerLayout, ImageView chipImage, ImageView highlightImage, PlayItemBetChipConstraintLayout betChipLayout, PlayItemChipRelativeLayout chipLayout, Space spacer, TextView amountText) {
        this.root = root;
        this.flickerLayout = flickerLayout;
        this.chipImage = chipImage;
        this.highlightImage = highlightImage;
        this.betChipLayout = betChipLayout;
        this.chipLayout = chipLayout;
        this.spacer = spacer;
        this.amountText = amountText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then attached by addView only when asked. A null parent with
        // attachToParent true fails in addView.
        View root = inflater.inflate(app.res.ResourceIds.playItemLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so the failure path after the block knows which view was missing.
        int id;
        missingId: {
            id = app.res.ViewIds.flickerLayout;
            // Searches beneath rootView, not rootView itself. A view that exists with another
            // class throws ClassCastException here instead of breaking out.
            FlickerConstraintLayout flickerLayout = (FlickerConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (flickerLayout == null) {
                break missingId;
            }

            id = app.res.ViewIds.chipImage;
            ImageView chipImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (chipImage == null) {
                break missingId;
            }

            id = app.res.ViewIds.highlightImage;
            ImageView highlightImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (highlightImage == null) {
                break missingId;
            }

            id = app.res.ViewIds.betChipLayout;
            PlayItemBetChipConstraintLayout betChipLayout = (PlayItemBetChipConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (betChipLayout == null) {
                break missingId;
            }

            id = app.res.ViewIds.chipLayout;
            PlayItemChipRelativeLayout chipLayout = (PlayItemChipRelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (chipLayout == null) {
                break missingId;
            }

            id = app.res.ViewIds.spacer;
            Space spacer = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = app.res.ViewIds.chipAmountText;
            TextView amountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            return new PlayItemBinding((ConstraintLayout) rootView, flickerLayout, chipImage,
                    highlightImage, betChipLayout, chipLayout, spacer, amountText);
        }
        // Only the first missing view in lookup order is reported. If chipImage and spacer are
        // both absent, the message names chipImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
