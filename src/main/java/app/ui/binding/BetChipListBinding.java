/*
 * Holds typed references to the views of an inflated bet-chip list layout, so callers reach each
 * child without repeating lookups. Both inflate overloads inflate the layout and hand the result
 * to bind; callers that already have an inflated view can call bind directly. bind looks up eight
 * required children in a fixed order and builds the instance only when every one is found;
 * otherwise it throws an exception naming the first id it could not find. Every field is final, so
 * a binding keeps the same views for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.FlickerConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;

import app.res.ResourceIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BetChipListBinding implements ViewBinding {

    /**
     * This is the view passed to bind, cast to ConstraintLayout. It is private and reached only
     * through getRoot.
     */
    private final ConstraintLayout rootView;

    public final FlickerConstraintLayout flickerLayout;

    public final PlayItemBetChipConstraintLayout betChipLayout;

    public final PlayItemChipRelativeLayout chipLayout;

    public final RecyclerView recyclerView;

    public final Space spacerStart;

    public final Space spacerEnd;

    public final TextView titleText;

    public final View divider;

    /**
     * The constructor is private, so instances come only from bind, after every required view has
     * been found non-null.
     */
    private BetChipListBinding(ConstraintLayout rootView, FlickerConstraintLayout flickerLayout,
                               PlayItemBetChipConstraintLayout betChipLayout,
                               PlayItemChipRelativeLayout chipLayout, RecyclerView recyclerView,
                               Space spacerStart, Space spacerEnd, TextView titleText, View divider) {
        this.rootView = rootView;
        this.flickerLayout = flickerLayout;
        this.betChipLayout = betChipLayout;
        this.chipLayout = chipLayout;
        this.recyclerView = recyclerView;
        this.spacerStart = spacerStart;
        this.spacerEnd = spacerEnd;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with attachToRoot false and then added to root here. A non-null root
     * still lets the inflater build layout parameters for the new view. When attachToRoot is true,
     * root must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static BetChipListBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(ResourceIds.betChipList, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Without a parent the view is returned detached and gets no parent layout parameters; use the
     * three-argument form to add it somewhere.
     */
    @NonNull
    public static BetChipListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Each lookup either yields a view or stores its id and breaks out of the labeled block, so
     * the search stops at the first gap. For example, if flickerLayout and betChipLayout are found
     * but chipLayout is not, id becomes ViewIds.chipLayout and the five later lookups never run.
     * Each cast assumes the id names a view of the declared type; any other type throws
     * ClassCastException.
     */
    @NonNull
    public static BetChipListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            FlickerConstraintLayout flickerLayout =
                    (FlickerConstraintLayout) ViewBindings.findChildViewById(rootView, ViewIds.flickerLayout);
            if (flickerLayout == null) {
                id = ViewIds.flickerLayout;
                break missingId;
            }
            PlayItemBetChipConstraintLayout betChipLayout =
                    (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, ViewIds.betChipLayout);
            if (betChipLayout == null) {
                id = ViewIds.betChipLayout;
                break missingId;
            }
            PlayItemChipRelativeLayout chipLayout =
                    (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, ViewIds.chipLayout);
            if (chipLayout == null) {
                id = ViewIds.chipLayout;
                break missingId;
            }
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, ViewIds.recyclerView);
            if (recyclerView == null) {
                id = ViewIds.recyclerView;
                break missingId;
            }
            Space spacerStart = (Space) ViewBindings.findChildViewById(rootView, ViewIds.spacerStart);
            if (spacerStart == null) {
                id = ViewIds.spacerStart;
                break missingId;
            }
            Space spacerEnd = (Space) ViewBindings.findChildViewById(rootView, ViewIds.spacerEnd);
            if (spacerEnd == null) {
                id = ViewIds.spacerEnd;
                break missingId;
            }
            // The titleText field is found under ViewIds.chipTitleText, so renaming either the
            // field or the id means updating this pairing.
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.chipTitleText);
            if (titleText == null) {
                id = ViewIds.chipTitleText;
                break missingId;
            }
            View divider = ViewBindings.findChildViewById(rootView, ViewIds.divider);
            if (divider == null) {
                id = ViewIds.divider;
                break missingId;
            }
            // This line is reached only after all eight lookups succeed. rootView itself must be a
            // ConstraintLayout for this cast.
            return new BetChipListBinding((ConstraintLayout) rootView, flickerLayout,
                    betChipLayout, chipLayout, recyclerView, spacerStart, spacerEnd, titleText,
                    divider);
        }
        // This point is reached only through a break, so id always holds the first missing view.
        // Its resource name is resolved so the message names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
