/*
 * Wraps one inflated item layout in an object holding typed references to its seven required child
 * views. Both inflate overloads inflate ResourceIds.itemK3QuanweiLayout and pass the root to bind.
 * bind finds each child by id, throws on the first one that is absent, and otherwise builds the
 * holder. Callers put getRoot() on screen and reach the children through public final fields that
 * never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.FlickerConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;

public final class ItemK3QuanweiBinding implements ViewBinding {
    /**
     * Private and read only through getRoot; it is the same view object that was given to bind.
     */
    private final ConstraintLayout rootLayout;

    public final FlickerConstraintLayout flickerLayout;

    public final LinearLayout linearLayout;

    public final PlayItemBetChipConstraintLayout betChipLayout;

    public final PlayItemChipRelativeLayout chipRelativeLayout;

    public final Space space1;

    public final Space space2;

    public final TextView textView;

    /**
     * Private, so bind is the only way to build an instance; the arguments are positional and
     * space1 and space2 share a type, so swapping them would compile but point each field at the
     * other view.
     */
    private ItemK3QuanweiBinding(ConstraintLayout rootLayout, FlickerConstraintLayout flickerLayout,
            LinearLayout linearLayout, PlayItemBetChipConstraintLayout betChipLayout,
            PlayItemChipRelativeLayout chipRelativeLayout, Space space1, Space space2, TextView textView) {
        this.rootLayout = rootLayout;
        this.flickerLayout = flickerLayout;
        this.linearLayout = linearLayout;
        this.betChipLayout = betChipLayout;
        this.chipRelativeLayout = chipRelativeLayout;
        this.space1 = space1;
        this.space2 = space2;
        this.textView = textView;
    }

    @androidx.annotation.NonNull
    public static ItemK3QuanweiBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated without layout params from any parent and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @androidx.annotation.NonNull
    public static ItemK3QuanweiBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than parent; a
        // non-null parent only supplies layout params. If attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(ResourceIds.itemK3QuanweiLayout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemK3QuanweiBinding bind(@androidx.annotation.NonNull View view) {
        // Reused for every lookup, so when one fails, missing receives exactly the id that was not
        // found.
        int id;
        FlickerConstraintLayout flickerLayout;

        id = ViewIds.flickerLayout;
        // Returns null when no view below the root has this id; the generic result is cast to the
        // declared type, so a view with this id but another class fails here with
        // ClassCastException.
        flickerLayout = ViewBindings.findChildViewById(view, id);
        if (flickerLayout == null) return missing(view, id);

        LinearLayout linearLayout;

        id = ViewIds.betLinearLayout;
        linearLayout = ViewBindings.findChildViewById(view, id);
        if (linearLayout == null) return missing(view, id);

        PlayItemBetChipConstraintLayout betChipLayout;

        id = ViewIds.betChipLayout;
        betChipLayout = ViewBindings.findChildViewById(view, id);
        if (betChipLayout == null) return missing(view, id);

        PlayItemChipRelativeLayout chipRelativeLayout;

        id = ViewIds.chipRelativeLayout;
        chipRelativeLayout = ViewBindings.findChildViewById(view, id);
        if (chipRelativeLayout == null) return missing(view, id);

        Space space1;

        id = ViewIds.betSpace1;
        space1 = ViewBindings.findChildViewById(view, id);
        if (space1 == null) return missing(view, id);

        Space space2;

        id = ViewIds.betSpace2;
        space2 = ViewBindings.findChildViewById(view, id);
        if (space2 == null) return missing(view, id);

        TextView textView;

        id = ViewIds.betText;
        textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) return missing(view, id);

        // Reached only when all seven children were found; a root that is not a ConstraintLayout
        // throws ClassCastException at this cast.
        return new ItemK3QuanweiBinding((ConstraintLayout) view, flickerLayout, linearLayout, betChipLayout, chipRelativeLayout, space1, space2, textView);
    }

    /**
     * Typed to return the binding only so bind can write return missing(...); it always throws,
     * and getResourceName itself throws Resources.NotFoundException for an id the resources do not
     * know.
     */
    private static ItemK3QuanweiBinding missing(
            View view, @IdRes int id) {
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
