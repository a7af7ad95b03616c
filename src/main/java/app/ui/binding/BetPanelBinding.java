/*
 * Holds typed references to the views of one inflated bet panel, so callers use fields instead of
 * repeated id lookups. Both inflate overloads inflate the layout resource and hand the root to
 * bind, and callers may also call bind on a view they inflated themselves. bind looks up each
 * required child by id in a fixed order and passes the results to the private constructor. The
 * root must be a ConstraintLayout and is stored twice, once as the view getRoot returns and once
 * as bodyLayout. If any child is absent, no binding is built and a NullPointerException names the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.FlickerConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;

/**
 * View binding for the bet panel layout.
 */
public final class BetPanelBinding implements ViewBinding {

    /**
     * Private, so the root is reached only through getRoot; it is the view bind received, and
     * bodyLayout holds the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up under the root; bind checks it before every other view, so if it is absent the
     * error names it even when later views are also missing.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * Checked second, right after the header and before the root is cast for bodyLayout.
     */
    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Same object as rootView, so padding, visibility or children changed through either field
     * affect the one root view.
     */
    @NonNull
    public final ConstraintLayout bodyLayout;

    /**
     * First of six flicker layouts, suffixed one to six; like every public child field here, it is
     * non-null after construction because bind never reaches the constructor while any lookup has
     * failed.
     */
    @NonNull
    public final FlickerConstraintLayout flickerOne;

    @NonNull
    public final FlickerConstraintLayout flickerTwo;

    @NonNull
    public final FlickerConstraintLayout flickerThree;

    @NonNull
    public final FlickerConstraintLayout flickerFour;

    @NonNull
    public final FlickerConstraintLayout flickerFive;

    @NonNull
    public final FlickerConstraintLayout flickerSix;

    /**
     * Six bet chip layouts, checked in bind only after all six flicker layouts are found.
     */
    @NonNull
    public final PlayItemBetChipConstraintLayout betChipOne;

    @NonNull
    public final PlayItemBetChipConstraintLayout betChipTwo;

    @NonNull
    public final PlayItemBetChipConstraintLayout betChipThree;

    @NonNull
    public final PlayItemBetChipConstraintLayout betChipFour;

    @NonNull
    public final PlayItemBetChipConstraintLayout betChipFive;

    @NonNull
    public final PlayItemBetChipConstraintLayout betChipSix;

    /**
     * Six chip row layouts, checked after the bet chips.
     */
    @NonNull
    public final PlayItemChipRelativeLayout chipRowOne;

    @NonNull
    public final PlayItemChipRelativeLayout chipRowTwo;

    @NonNull
    public final PlayItemChipRelativeLayout chipRowThree;

    @NonNull
    public final PlayItemChipRelativeLayout chipRowFour;

    @NonNull
    public final PlayItemChipRelativeLayout chipRowFive;

    @NonNull
    public final PlayItemChipRelativeLayout chipRowSix;

    /**
     * Six lists, checked after the chip rows; the binding only references them and sets up no
     * adapter or layout manager.
     */
    @NonNull
    public final RecyclerView listOne;

    @NonNull
    public final RecyclerView listTwo;

    @NonNull
    public final RecyclerView listThree;

    @NonNull
    public final RecyclerView listFour;

    @NonNull
    public final RecyclerView listFive;

    @NonNull
    public final RecyclerView listSix;

    /**
     * A Space from the legacy support package; bind requires it like any other child, so removing
     * it from the layout makes every bind fail.
     */
    @NonNull
    public final Space spacer;

    /**
     * Six labels follow the spacer in the lookup order.
     */
    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    /**
     * Dividers are typed as plain View, so any view class carrying the id passes the lookup.
     */
    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerFour;

    @NonNull
    public final View dividerFive;

    @NonNull
    public final View dividerSix;

    /**
     * The panel group has five members, one fewer than each of the six-member groups above, and
     * bind's last lookup is panelFive.
     */
    @NonNull
    public final RelativeLayout panelOne;

    @NonNull
    public final RelativeLayout panelTwo;

    @NonNull
    public final RelativeLayout panelThree;

    @NonNull
    public final RelativeLayout panelFour;

    @NonNull
    public final RelativeLayout panelFive;

    /**
     * Private, so instances come only from bind. It copies each argument into the field of the
     * same name without checks and relies on bind having rejected missing views. Many neighbouring
     * parameters share a type, so a swapped argument in bind would still compile but would bind
     * the wrong view to a field.
     */
    private BetPanelBinding(@NonNull ConstraintLayout rootView,
                            @NonNull ConstraintLayout headerLayout,
                            @NonNull ConstraintLayout footerLayout,
                            @NonNull ConstraintLayout bodyLayout,
                            @NonNull FlickerConstraintLayout flickerOne,
                            @NonNull FlickerConstraintLayout flickerTwo,
                            @NonNull FlickerConstraintLayout flickerThree,
                            @NonNull FlickerConstraintLayout flickerFour,
                            @NonNull FlickerConstraintLayout flickerFive,
                            @NonNull FlickerConstraintLayout flickerSix,
                            @NonNull PlayItemBetChipConstraintLayout betChipOne,
                            @NonNull PlayItemBetChipConstraintLayout betChipTwo,
                            @NonNull PlayItemBetChipConstraintLayout betChipThree,
                            @NonNull PlayItemBetChipConstraintLayout betChipFour,
                            @NonNull PlayItemBetChipConstraintLayout betChipFive,
                            @NonNull PlayItemBetChipConstraintLayout betChipSix,
                            @NonNull PlayItemChipRelativeLayout chipRowOne,
                            @NonNull PlayItemChipRelativeLayout chipRowTwo,
                            @NonNull PlayItemChipRelativeLayout chipRowThree,
                            @NonNull PlayItemChipRelativeLayout chipRowFour,
                            @NonNull PlayItemChipRelativeLayout chipRowFive,
                            @NonNull PlayItemChipRelativeLayout chipRowSix,
                            @NonNull RecyclerView listOne,
                            @NonNull RecyclerView listTwo,
                            @NonNull RecyclerView listThree,
                            @NonNull RecyclerView listFour,
                            @NonNull RecyclerView listFive,
                            @NonNull RecyclerView listSix,
                            @NonNull Space spacer,
                            @NonNull TextView labelOne,
                            @NonNull TextView labelTwo,
                            @NonNull TextView labelThree,
                            @NonNull TextView labelFour,
                            @NonNull TextView labelFive,
                            @NonNull TextView labelSix,
                            @NonNull View dividerOne,
                            @NonNull View dividerTwo,
                            @NonNull View dividerThree,
                            @NonNull View dividerFour,
                            @NonNull View dividerFive,
                            @NonNull View dividerSix,
                            @NonNull RelativeLayout panelOne,
                            @NonNull RelativeLayout panelTwo,
                            @NonNull RelativeLayout panelThree,
                            @NonNull RelativeLayout panelFour,
                            @NonNull RelativeLayout panelFive) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.bodyLayout = bodyLayout;
        this.flickerOne = flickerOne;
        this.flickerTwo = flickerTwo;
        this.flickerThree = flickerThree;
        this.flickerFour = flickerFour;
        this.flickerFive = flickerFive;
        this.flickerSix = flickerSix;
        this.betChipOne = betChipOne;
        this.betChipTwo = betChipTwo;
        this.betChipThree = betChipThree;
        this.betChipFour = betChipFour;
        this.betChipFive = betChipFive;
        this.betChipSix = betChipSix;
        this.chipRowOne = chipRowOne;
        this.chipRowTwo = chipRowTwo;
        this.chipRowThree = chipRowThree;
        this.chipRowFour = chipRowFour;
        this.chipRowFive = chipRowFive;
        this.chipRowSix = chipRowSix;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.listFive = listFive;
        this.listSix = listSix;
        this.spacer = spacer;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.panelFive = panelFive;
    }

    /**
     * Builds a binding over an already inflated tree. The view must be a ConstraintLayout or the
     * cast after the footer lookup throws ClassCastException. It must also contain all 44 required
     * children, which ViewBindings.findChildViewById searches for among the descendants of the
     * given view.
     */
    @NonNull
    public static BetPanelBinding bind(@NonNull View view) {
        // id is updated before each lookup and keeps the id being searched, so once a lookup fails
        // the code after the block still knows which view was missing.
        int id = app.res.ViewIds.headerLayout;
        // Labeled block: each failed check breaks out to the error path below it, while the
        // success path returns from inside, so the lines after the block run only on failure.
        missingId: {
        // The view variables are declared inside the block, so none of them is in scope on the
        // failure path, which needs only id.
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(view, id);
        if (headerLayout == null) {
            break missingId;
        }

        // Example: with the header present and the footer absent, id now equals
        // ViewIds.footerLayout, the break skips all remaining lookups, and the exception names the
        // footer's resource entry.
        id = app.res.ViewIds.footerLayout;
        ConstraintLayout footerLayout = ViewBindings.findChildViewById(view, id);
        if (footerLayout == null) {
            break missingId;
        }

        // The root view is bound a second time as the body layout.
        ConstraintLayout bodyLayout = (ConstraintLayout) view;

        // findChildViewById infers its return type from the variable it is assigned to, so a view
        // that has the right id but an incompatible class throws ClassCastException at this
        // assignment instead of coming back null.
        id = app.res.ViewIds.flickerOne;
        FlickerConstraintLayout flickerOne = ViewBindings.findChildViewById(view, id);
        if (flickerOne == null) {
            break missingId;
        }

        id = app.res.ViewIds.flickerTwo;
        FlickerConstraintLayout flickerTwo = ViewBindings.findChildViewById(view, id);
        if (flickerTwo == null) {
            break missingId;
        }

        id = app.res.ViewIds.flickerThree;
        FlickerConstraintLayout flickerThree = ViewBindings.findChildViewById(view, id);
        if (flickerThree == null) {
            break missingId;
        }

        id = app.res.ViewIds.flickerFour;
        FlickerConstraintLayout flickerFour = ViewBindings.findChildViewById(view, id);
        if (flickerFour == null) {
            break missingId;
        }

        id = app.res.ViewIds.flickerFive;
        FlickerConstraintLayout flickerFive = ViewBindings.findChildViewById(view, id);
        if (flickerFive == null) {
            break missingId;
        }

        id = app.res.ViewIds.flickerSix;
        FlickerConstraintLayout flickerSix = ViewBindings.findChildViewById(view, id);
        if (flickerSix == null) {
            break missingId;
        }

        // The order of these checks decides which id is reported when several views are missing,
        // because only the first failed lookup is ever reached.
        id = app.res.ViewIds.betChipOne;
        PlayItemBetChipConstraintLayout betChipOne = ViewBindings.findChildViewById(view, id);
        if (betChipOne == null) {
            break missingId;
        }

        id = app.res.ViewIds.betChipTwo;
        PlayItemBetChipConstraintLayout betChipTwo = ViewBindings.findChildViewById(view, id);
        if (betChipTwo == null) {
            break missingId;
        }

        id = app.res.ViewIds.betChipThree;
        PlayItemBetChipConstraintLayout betChipThree = ViewBindings.findChildViewById(view, id);
        if (betChipThree == null) {
            break missingId;
        }

        id = app.res.ViewIds.betChipFour;
        PlayItemBetChipConstraintLayout betChipFour = ViewBindings.findChildViewById(view, id);
        if (betChipFour == null) {
            break missingId;
        }

        id = app.res.ViewIds.betChipFive;
        PlayItemBetChipConstraintLayout betChipFive = ViewBindings.findChildViewById(view, id);
        if (betChipFive == null) {
            break missingId;
        }

        id = app.res.ViewIds.betChipSix;
        PlayItemBetChipConstraintLayout betChipSix = ViewBindings.findChildViewById(view, id);
        if (betChipSix == null) {
            break missingId;
        }

        // Chip rows are checked as a group of six, in the same one-to-six order as the fields.
        id = app.res.ViewIds.chipRowOne;
        PlayItemChipRelativeLayout chipRowOne = ViewBindings.findChildViewById(view, id);
        if (chipRowOne == null) {
            break missingId;
        }

        id = app.res.ViewIds.chipRowTwo;
        PlayItemChipRelativeLayout chipRowTwo = ViewBindings.findChildViewById(view, id);
        if (chipRowTwo == null) {
            break missingId;
        }

        id = app.res.ViewIds.chipRowThree;
        PlayItemChipRelativeLayout chipRowThree = ViewBindings.findChildViewById(view, id);
        if (chipRowThree == null) {
            break missingId;
        }

        id = app.res.ViewIds.chipRowFour;
        PlayItemChipRelativeLayout chipRowFour = ViewBindings.findChildViewById(view, id);
        if (chipRowFour == null) {
            break missingId;
        }

        id = app.res.ViewIds.chipRowFive;
        PlayItemChipRelativeLayout chipRowFive = ViewBindings.findChildViewById(view, id);
        if (chipRowFive == null) {
            break missingId;
        }

        id = app.res.ViewIds.chipRowSix;
        PlayItemChipRelativeLayout chipRowSix = ViewBindings.findChildViewById(view, id);
        if (chipRowSix == null) {
            break missingId;
        }

        // Lists are looked up as RecyclerView, so a view of another class with this id fails the
        // cast.
        id = app.res.ViewIds.listOne;
        RecyclerView listOne = ViewBindings.findChildViewById(view, id);
        if (listOne == null) {
            break missingId;
        }

        id = app.res.ViewIds.listTwo;
        RecyclerView listTwo = ViewBindings.findChildViewById(view, id);
        if (listTwo == null) {
            break missingId;
        }

        id = app.res.ViewIds.listThree;
        RecyclerView listThree = ViewBindings.findChildViewById(view, id);
        if (listThree == null) {
            break missingId;
        }

        id = app.res.ViewIds.listFour;
        RecyclerView listFour = ViewBindings.findChildViewById(view, id);
        if (listFour == null) {
            break missingId;
        }

        id = app.res.ViewIds.listFive;
        RecyclerView listFive = ViewBindings.findChildViewById(view, id);
        if (listFive == null) {
            break missingId;
        }

        id = app.res.ViewIds.listSix;
        RecyclerView listSix = ViewBindings.findChildViewById(view, id);
        if (listSix == null) {
            break missingId;
        }

        // The single spacer sits between the lists and the labels in the lookup order.
        id = app.res.ViewIds.spacer;
        Space spacer = ViewBindings.findChildViewById(view, id);
        if (spacer == null) {
            break missingId;
        }

        // Labels are typed as TextView, so any subclass carrying the id is accepted.
        id = app.res.ViewIds.labelOne;
        TextView labelOne = ViewBindings.findChildViewById(view, id);
        if (labelOne == null) {
            break missingId;
        }

        id = app.res.ViewIds.labelTwo;
        TextView labelTwo = ViewBindings.findChildViewById(view, id);
        if (labelTwo == null) {
            break missingId;
        }

        id = app.res.ViewIds.labelThree;
        TextView labelThree = ViewBindings.findChildViewById(view, id);
        if (labelThree == null) {
            break missingId;
        }

        id = app.res.ViewIds.labelFour;
        TextView labelFour = ViewBindings.findChildViewById(view, id);
        if (labelFour == null) {
            break missingId;
        }

        id = app.res.ViewIds.labelFive;
        TextView labelFive = ViewBindings.findChildViewById(view, id);
        if (labelFive == null) {
            break missingId;
        }

        id = app.res.ViewIds.labelSix;
        TextView labelSix = ViewBindings.findChildViewById(view, id);
        if (labelSix == null) {
            break missingId;
        }

        // The dividers need no cast beyond View, so only a missing id can make these checks fail.
        id = app.res.ViewIds.dividerOne;
        View dividerOne = ViewBindings.findChildViewById(view, id);
        if (dividerOne == null) {
            break missingId;
        }

        id = app.res.ViewIds.dividerTwo;
        View dividerTwo = ViewBindings.findChildViewById(view, id);
        if (dividerTwo == null) {
            break missingId;
        }

        id = app.res.ViewIds.dividerThree;
        View dividerThree = ViewBindings.findChildViewById(view, id);
        if (dividerThree == null) {
            break missingId;
        }

        id = app.res.ViewIds.dividerFour;
        View dividerFour = ViewBindings.findChildViewById(view, id);
        if (dividerFour == null) {
            break missingId;
        }

        id = app.res.ViewIds.dividerFive;
        View dividerFive = ViewBindings.findChildViewById(view, id);
        if (dividerFive == null) {
            break missingId;
        }

        id = app.res.ViewIds.dividerSix;
        View dividerSix = ViewBindings.findChildViewById(view, id);
        if (dividerSix == null) {
            break missingId;
        }

        // Panels are typed as RelativeLayout; five are checked, with no sixth.
        id = app.res.ViewIds.panelOne;
        RelativeLayout panelOne = ViewBindings.findChildViewById(view, id);
        if (panelOne == null) {
            break missingId;
        }

        id = app.res.ViewIds.panelTwo;
        RelativeLayout panelTwo = ViewBindings.findChildViewById(view, id);
        if (panelTwo == null) {
            break missingId;
        }

        id = app.res.ViewIds.panelThree;
        RelativeLayout panelThree = ViewBindings.findChildViewById(view, id);
        if (panelThree == null) {
            break missingId;
        }

        id = app.res.ViewIds.panelFour;
        RelativeLayout panelFour = ViewBindings.findChildViewById(view, id);
        if (panelFour == null) {
            break missingId;
        }

        // Last lookup, so reaching the return below means all 44 children were found.
        id = app.res.ViewIds.panelFive;
        RelativeLayout panelFive = ViewBindings.findChildViewById(view, id);
        if (panelFive == null) {
            break missingId;
        }

        // The root is cast again for rootView and passed alongside bodyLayout, which is the same
        // object. The argument list must follow the constructor's parameter order exactly.
        return new BetPanelBinding((ConstraintLayout) view, headerLayout, footerLayout, bodyLayout,
            flickerOne, flickerTwo, flickerThree, flickerFour, flickerFive, flickerSix, betChipOne,
            betChipTwo, betChipThree, betChipFour, betChipFive, betChipSix, chipRowOne, chipRowTwo,
            chipRowThree, chipRowFour, chipRowFive, chipRowSix, listOne, listTwo, listThree,
            listFour, listFive, listSix, spacer, labelOne, labelTwo, labelThree, labelFour,
            labelFive, labelSix, dividerOne, dividerTwo, dividerThree, dividerFour, dividerFive,
            dividerSix, panelOne, panelTwo, panelThree, panelFour, panelFive);
        }
        // Reached only through a break. getResourceName turns the failing numeric id into its full
        // resource name, of the form package:type/entry, so the message is readable.
        String missingId = view.getResources().getResourceName(id);
        // No partial binding is returned; the caller gets this exception with the missing view's
        // resource name appended to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overload for a standalone panel: with no parent, the inflater discards the root's layout_
     * attributes and the root is left unattached.
     */
    @NonNull
    public static BetPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, which never reaches the addView
        // call.
        return inflate(inflater, null, false);
    }

    /**
     * Returns the root that bind received; a caller that inflated without attaching must add this
     * view to a hierarchy itself.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the panel resource, optionally attaches it, then binds it. Passing parent to the
     * inflater lets it build layout params for the root from the parent, while the false flag
     * stops the inflater from attaching it.
     */
    @NonNull
    public static BetPanelBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        View root = inflater.inflate(app.res.ResourceIds.betPanel, parent, false);
        // attachToParent requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so when a child is missing the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }
}
