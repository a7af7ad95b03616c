/*
 * Wraps one inflated item layout and holds typed references to its 88 views: fourteen each of the
 * bet-chip, chip-relative and flicker-cell views, twenty-eight text views, thirteen relative
 * layouts, a spacer, two inner constraint layouts and the root. Both inflate overloads inflate the
 * layout, optionally attach it to a parent, and then pass the root to bind. bind looks up each
 * child by id in a fixed order, stops at the first one absent, and names it in a
 * NullPointerException. When every lookup succeeds, bind hands all views to the private
 * constructor, which stores them in final fields, so the finished binding never changes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.FlickerConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;

/**
 * Instances can only be built through bind, directly or by way of inflate, because the constructor
 * is private. Every field is final and set once in the constructor, so a binding always points at
 * the views found when it was built. Callers read the public fields directly and reach the root
 * through getRoot.
 */
public final class ItemBK3TwoLineNumberBinding implements ViewBinding {
    /**
     * The fourteen bet-chip views are declared in string order of their suffixes (1, 10 to 14,
     * then 2 to 9), not in numeric order. Field order has no effect on behaviour, but the
     * constructor parameters follow the same order, and the call in bind must match it.
     */
    public final PlayItemBetChipConstraintLayout betChip1;
    public final PlayItemBetChipConstraintLayout betChip10;
    public final PlayItemBetChipConstraintLayout betChip11;
    public final PlayItemBetChipConstraintLayout betChip12;
    public final PlayItemBetChipConstraintLayout betChip13;
    public final PlayItemBetChipConstraintLayout betChip14;
    public final PlayItemBetChipConstraintLayout betChip2;
    public final PlayItemBetChipConstraintLayout betChip3;
    public final PlayItemBetChipConstraintLayout betChip4;
    public final PlayItemBetChipConstraintLayout betChip5;
    public final PlayItemBetChipConstraintLayout betChip6;
    public final PlayItemBetChipConstraintLayout betChip7;
    public final PlayItemBetChipConstraintLayout betChip8;
    public final PlayItemBetChipConstraintLayout betChip9;
    /**
     * The fourteen chip-relative views use the same string ordering as the bet-chip fields. Each
     * one holds the view bind found under the id of the same suffix, so chipRelative10 is the view
     * with id ViewIds.chipRelative10.
     */
    public final PlayItemChipRelativeLayout chipRelative1;
    public final PlayItemChipRelativeLayout chipRelative10;
    public final PlayItemChipRelativeLayout chipRelative11;
    public final PlayItemChipRelativeLayout chipRelative12;
    public final PlayItemChipRelativeLayout chipRelative13;
    public final PlayItemChipRelativeLayout chipRelative14;
    public final PlayItemChipRelativeLayout chipRelative2;
    public final PlayItemChipRelativeLayout chipRelative3;
    public final PlayItemChipRelativeLayout chipRelative4;
    public final PlayItemChipRelativeLayout chipRelative5;
    public final PlayItemChipRelativeLayout chipRelative6;
    public final PlayItemChipRelativeLayout chipRelative7;
    public final PlayItemChipRelativeLayout chipRelative8;
    public final PlayItemChipRelativeLayout chipRelative9;
    /**
     * The fourteen flicker-cell views are the first group that bind looks up after the two inner
     * layouts. They are declared here in string order, but bind looks them up in numeric order.
     */
    public final FlickerConstraintLayout flickerCell1;
    public final FlickerConstraintLayout flickerCell10;
    public final FlickerConstraintLayout flickerCell11;
    public final FlickerConstraintLayout flickerCell12;
    public final FlickerConstraintLayout flickerCell13;
    public final FlickerConstraintLayout flickerCell14;
    public final FlickerConstraintLayout flickerCell2;
    public final FlickerConstraintLayout flickerCell3;
    public final FlickerConstraintLayout flickerCell4;
    public final FlickerConstraintLayout flickerCell5;
    public final FlickerConstraintLayout flickerCell6;
    public final FlickerConstraintLayout flickerCell7;
    public final FlickerConstraintLayout flickerCell8;
    public final FlickerConstraintLayout flickerCell9;
    /**
     * The spacer is typed as the androidx.legacy Space class. The view the layout defines under
     * ViewIds.spacer must be of that class, or the typed assignment in bind fails at run time.
     */
    public final androidx.legacy.widget.Space spacer;
    /**
     * This is the same object as layoutContainer. It stays private and is exposed only through
     * getRoot, which satisfies the ViewBinding contract.
     */
    private final ConstraintLayout rootView;
    /**
     * All twenty-eight text views are required, and bind fills each field from the id that has the
     * same suffix. The declarations use string order, so textView2 comes after textView19.
     */
    public final TextView textView1;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView18;
    public final TextView textView19;
    public final TextView textView2;
    public final TextView textView20;
    public final TextView textView21;
    public final TextView textView22;
    public final TextView textView23;
    public final TextView textView24;
    public final TextView textView25;
    public final TextView textView26;
    public final TextView textView27;
    public final TextView textView28;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    /**
     * Both inner layouts are found with a child lookup under the root, and they are the first two
     * ids bind checks. If either one is absent, bind reports it before it tries any cast or any
     * other lookup.
     */
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutMiddle;
    /**
     * bind passes the root itself here rather than looking up a separate child. layoutContainer
     * and getRoot() therefore return the same instance, and changes made through one are visible
     * through the other.
     */
    public final ConstraintLayout layoutContainer;

    /**
     * Unlike the other groups, the thirteen relative layouts are declared, passed and looked up in
     * plain numeric order. They are the last group bind checks, so relativeLayout13 is the final
     * lookup before the constructor call.
     */
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    public final RelativeLayout relativeLayout5;
    public final RelativeLayout relativeLayout6;
    public final RelativeLayout relativeLayout7;
    public final RelativeLayout relativeLayout8;
    public final RelativeLayout relativeLayout9;
    public final RelativeLayout relativeLayout10;
    public final RelativeLayout relativeLayout11;
    public final RelativeLayout relativeLayout12;
    public final RelativeLayout relativeLayout13;

    /**
     * Takes every view positionally. Parameters of the same type sit next to each other in
     * string-suffix order, so the compiler cannot catch a swapped argument: passing betChip2 in
     * the slot for betChip10 would compile and quietly store the wrong view. Any new view needs a
     * field, a parameter, an assignment and an argument in bind, all in matching positions.
     */
    private ItemBK3TwoLineNumberBinding(ConstraintLayout rootView,
                                        PlayItemBetChipConstraintLayout betChip1,
                                        PlayItemBetChipConstraintLayout betChip10,
                                        PlayItemBetChipConstraintLayout betChip11,
                                        PlayItemBetChipConstraintLayout betChip12,
                                        PlayItemBetChipConstraintLayout betChip13,
                                        PlayItemBetChipConstraintLayout betChip14,
                                        PlayItemBetChipConstraintLayout betChip2,
                                        PlayItemBetChipConstraintLayout betChip3,
                                        PlayItemBetChipConstraintLayout betChip4,
                                        PlayItemBetChipConstraintLayout betChip5,
                                        PlayItemBetChipConstraintLayout betChip6,
                                        PlayItemBetChipConstraintLayout betChip7,
                                        PlayItemBetChipConstraintLayout betChip8,
                                        PlayItemBetChipConstraintLayout betChip9,
                                        PlayItemChipRelativeLayout chipRelative1,
                                        PlayItemChipRelativeLayout chipRelative10,
                                        PlayItemChipRelativeLayout chipRelative11,
                                        PlayItemChipRelativeLayout chipRelative12,
                                        PlayItemChipRelativeLayout chipRelative13,
                                        PlayItemChipRelativeLayout chipRelative14,
                                        PlayItemChipRelativeLayout chipRelative2,
                                        PlayItemChipRelativeLayout chipRelative3,
                                        PlayItemChipRelativeLayout chipRelative4,
                                        PlayItemChipRelativeLayout chipRelative5,
                                        PlayItemChipRelativeLayout chipRelative6,
                                        PlayItemChipRelativeLayout chipRelative7,
                                        PlayItemChipRelativeLayout chipRelative8,
                                        PlayItemChipRelativeLayout chipRelative9,
                                        FlickerConstraintLayout flickerCell1,
                                        FlickerConstraintLayout flickerCell10,
                                        FlickerConstraintLayout flickerCell11,
                                        FlickerConstraintLayout flickerCell12,
                                        FlickerConstraintLayout flickerCell13,
                                        FlickerConstraintLayout flickerCell14,
                                        FlickerConstraintLayout flickerCell2,
                                        FlickerConstraintLayout flickerCell3,
                                        FlickerConstraintLayout flickerCell4,
                                        FlickerConstraintLayout flickerCell5,
                                        FlickerConstraintLayout flickerCell6,
                                        FlickerConstraintLayout flickerCell7,
                                        FlickerConstraintLayout flickerCell8,
                                        FlickerConstraintLayout flickerCell9,
                                        androidx.legacy.widget.Space spacer,
                                        TextView textView1,
                                        TextView textView10,
                                        TextView textView11,
                                        TextView textView12,
                                        TextView textView13,
                                        TextView textView14,
                                        TextView textView15,
                                        TextView textView16,
                                        TextView textView17,
                                        TextView textView18,
                                        TextView textView19,
                                        TextView textView2,
                                        TextView textView20,
                                        TextView textView21,
                                        TextView textView22,
                                        TextView textView23,
                                        TextView textView24,
                                        TextView textView25,
                                        TextView textView26,
                                        TextView textView27,
                                        TextView textView28,
                                        TextView textView3,
                                        TextView textView4,
                                        TextView textView5,
                                        TextView textView6,
                                        TextView textView7,
                                        TextView textView8,
                                        TextView textView9,
                                        ConstraintLayout layoutTop,
                                        ConstraintLayout layoutMiddle,
                                        ConstraintLayout layoutContainer,
                                        RelativeLayout relativeLayout1,
                                        RelativeLayout relativeLayout2, RelativeLayout relativeLayout3,
                                        RelativeLayout relativeLayout4, RelativeLayout relativeLayout5,
                                        RelativeLayout relativeLayout6, RelativeLayout relativeLayout7,
                                        RelativeLayout relativeLayout8, RelativeLayout relativeLayout9,
                                        RelativeLayout relativeLayout10, RelativeLayout relativeLayout11,
                                        RelativeLayout relativeLayout12, RelativeLayout relativeLayout13) {
        // The root is stored first. The root view and layoutContainer end up holding the same
        // object, because bind passes the root for both.
        this.rootView = rootView;
        this.betChip1 = betChip1;
        this.betChip10 = betChip10;
        this.betChip11 = betChip11;
        this.betChip12 = betChip12;
        this.betChip13 = betChip13;
        this.betChip14 = betChip14;
        this.betChip2 = betChip2;
        this.betChip3 = betChip3;
        this.betChip4 = betChip4;
        this.betChip5 = betChip5;
        this.betChip6 = betChip6;
        this.betChip7 = betChip7;
        this.betChip8 = betChip8;
        this.betChip9 = betChip9;
        this.chipRelative1 = chipRelative1;
        this.chipRelative10 = chipRelative10;
        this.chipRelative11 = chipRelative11;
        this.chipRelative12 = chipRelative12;
        this.chipRelative13 = chipRelative13;
        this.chipRelative14 = chipRelative14;
        this.chipRelative2 = chipRelative2;
        this.chipRelative3 = chipRelative3;
        this.chipRelative4 = chipRelative4;
        this.chipRelative5 = chipRelative5;
        this.chipRelative6 = chipRelative6;
        this.chipRelative7 = chipRelative7;
        this.chipRelative8 = chipRelative8;
        this.chipRelative9 = chipRelative9;
        this.flickerCell1 = flickerCell1;
        this.flickerCell10 = flickerCell10;
        this.flickerCell11 = flickerCell11;
        this.flickerCell12 = flickerCell12;
        this.flickerCell13 = flickerCell13;
        this.flickerCell14 = flickerCell14;
        this.flickerCell2 = flickerCell2;
        this.flickerCell3 = flickerCell3;
        this.flickerCell4 = flickerCell4;
        this.flickerCell5 = flickerCell5;
        this.flickerCell6 = flickerCell6;
        this.flickerCell7 = flickerCell7;
        this.flickerCell8 = flickerCell8;
        this.flickerCell9 = flickerCell9;
        this.spacer = spacer;
        this.textView1 = textView1;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView2 = textView2;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        // layoutTop and layoutMiddle receive the views found as children. layoutContainer receives
        // the root that bind passes in third-last position among the layouts.
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutContainer = layoutContainer;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.relativeLayout8 = relativeLayout8;
        this.relativeLayout9 = relativeLayout9;
        this.relativeLayout10 = relativeLayout10;
        this.relativeLayout11 = relativeLayout11;
        this.relativeLayout12 = relativeLayout12;
        this.relativeLayout13 = relativeLayout13;
    }

    /**
     * A convenience form for callers that have no parent. The view it returns is inflated without
     * a parent and not attached to anything.
     */
    @NonNull
    public static ItemBK3TwoLineNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false. With a null parent, the inflater has no parent
        // to resolve the root element's layout parameters against, so the caller must set
        // parameters itself when it adds the view somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the item layout with an optional parent, attaches it to that parent when asked, and
     * returns the result of bind on the new root. Any missing view surfaces here as the
     * NullPointerException thrown by bind.
     */
    @NonNull
    public static ItemBK3TwoLineNumberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching is wanted. With true, LayoutInflater.inflate returns
        // the parent rather than the new view, and bind would then search the wrong root. The
        // parent is still passed so the root's layout parameters are generated for that parent's
        // type.
        View root = inflater.inflate(ResourceIds.itemBk3TwoLineNumber, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly. When attachToParent is false, a null parent is allowed and nothing is added.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is attached before bind runs. If bind then throws for a missing view, the root
        // stays attached to the parent.
        return bind(root);
    }

    /**
     * Resolves each required child of rootView by id and builds the binding, or throws when one is
     * absent. rootView must be a ConstraintLayout, since it is cast to one and also serves as
     * layoutContainer. This method does not inflate or attach anything, so it also works on a root
     * the caller inflated another way.
     */
    @NonNull
    public static ItemBK3TwoLineNumberBinding bind(@NonNull View rootView) {
        // Id of the view being looked up; on a miss it names the first required view that is absent.
        int id;
        // A break out of this labeled block skips the return and falls through to the exception
        // below. The value left in id at that moment is the id that was just looked up and not
        // found.
        missing:
        {
            // ViewBindings.findChildViewById searches below rootView but does not match rootView
            // itself. This is why the root is cast directly later on instead of being looked up by
            // its own id.
            id = ViewIds.layoutTop;
            ConstraintLayout betLayoutTop = ViewBindings.findChildViewById(rootView, id);
            if (betLayoutTop == null) {
                break missing;
            }
            id = ViewIds.layoutMiddle;
            ConstraintLayout betLayoutMiddle = ViewBindings.findChildViewById(rootView, id);
            if (betLayoutMiddle == null) {
                break missing;
            }
            // The cast comes after the two inner-layout lookups. A root whose children lack
            // layoutTop therefore raises the missing-view exception, not a ClassCastException,
            // even when the root is some other kind of view.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            // The order of lookups decides which view gets reported when several are missing. For
            // example, if flickerCell3 and textView5 are both absent, only flickerCell3 is named,
            // because the break happens before any text view is checked.
            id = ViewIds.flickerCell1;
            FlickerConstraintLayout flickerCell1 = ViewBindings.findChildViewById(rootView, id);
            if (flickerCell1 == null) {
                break missing;
            }
            id = ViewIds.flickerCell2;
            FlickerConstraintLayout flickerCell2 = ViewBindings.findChildViewById(rootView, id);
            if (flickerCell2 == null) {
                break missing;
            }
            id = ViewIds.flickerCell3;
            FlickerConstraintLayout flickerCell3 = ViewBindings.findChildViewById(rootView, id);
            if (flickerCell3 == null) {
                break missing;
            }
            id = ViewIds.flickerCell4;
            FlickerConstraintLayout flickerCell4 = ViewBindings.findChildViewById(rootView, id);
            if (flickerCell4 == null) {
                break missing;
            }
            id = ViewIds.flickerCell5;
            FlickerConstraintLayout flickerCell5 = ViewBindings.findChildViewById(rootView, id);
            if (flickerCell5 == null) {
                break missing;
            }
            id = ViewIds.flickerCell6;
            FlickerConstraintLayout flickerCell6 = ViewBindings.findChildViewById(rootView, id);
            if (flickerCell6 == null) {
                break missing;
            }
            id = ViewIds.flickerCell7;
            FlickerConstraintLayout flickerCell7 = ViewBindings.findChildViewById(rootView, id);
            if (flickerCell7 == null) {
                break missing;
            }
            id = ViewIds.flickerCell8;
            FlickerConstraintLayout flickerCell8 = ViewBindings.findChildViewById(rootView, id);
            if (flickerCell8 == null) {
                break missing;
            }
            id = ViewIds.flickerCell9;
            FlickerConstraintLayout flickerCell9 = ViewBindings.findChildViewById(rootView, id);
            if (flickerCell9 == null) {
                break missing;
            }
            id = ViewIds.flickerCell10;
            FlickerConstraintLayout flickerCell10 = ViewBindings.findChildViewById(rootView, id);
            if (flickerCell10 == null) {
                break missing;
            }
            id = ViewIds.flickerCell11;
            FlickerConstraintLayout flickerCell11 = ViewBindings.findChildViewById(rootView, id);
            if (flickerCell11 == null) {
                break missing;
            }
            id = ViewIds.flickerCell12;
            FlickerConstraintLayout flickerCell12 = ViewBindings.findChildViewById(rootView, id);
            if (flickerCell12 == null) {
                break missing;
            }
            id = ViewIds.flickerCell13;
            FlickerConstraintLayout flickerCell13 = ViewBindings.findChildViewById(rootView, id);
            if (flickerCell13 == null) {
                break missing;
            }
            id = ViewIds.flickerCell14;
            FlickerConstraintLayout flickerCell14 = ViewBindings.findChildViewById(rootView, id);
            if (flickerCell14 == null) {
                break missing;
            }
            // The bet-chip lookups run in numeric order, 1 to 14. The result is assigned to a
            // typed local, so a view with this id but of another class throws a ClassCastException
            // rather than being treated as missing.
            id = ViewIds.betChip1;
            PlayItemBetChipConstraintLayout betChip1 = ViewBindings.findChildViewById(rootView, id);
            if (betChip1 == null) {
                break missing;
            }
            id = ViewIds.betChip2;
            PlayItemBetChipConstraintLayout betChip2 = ViewBindings.findChildViewById(rootView, id);
            if (betChip2 == null) {
                break missing;
            }
            id = ViewIds.betChip3;
            PlayItemBetChipConstraintLayout betChip3 = ViewBindings.findChildViewById(rootView, id);
            if (betChip3 == null) {
                break missing;
            }
            id = ViewIds.betChip4;
            PlayItemBetChipConstraintLayout betChip4 = ViewBindings.findChildViewById(rootView, id);
            if (betChip4 == null) {
                break missing;
            }
            id = ViewIds.betChip5;
            PlayItemBetChipConstraintLayout betChip5 = ViewBindings.findChildViewById(rootView, id);
            if (betChip5 == null) {
                break missing;
            }
            id = ViewIds.betChip6;
            PlayItemBetChipConstraintLayout betChip6 = ViewBindings.findChildViewById(rootView, id);
            if (betChip6 == null) {
                break missing;
            }
            id = ViewIds.betChip7;
            PlayItemBetChipConstraintLayout betChip7 = ViewBindings.findChildViewById(rootView, id);
            if (betChip7 == null) {
                break missing;
            }
            id = ViewIds.betChip8;
            PlayItemBetChipConstraintLayout betChip8 = ViewBindings.findChildViewById(rootView, id);
            if (betChip8 == null) {
                break missing;
            }
            id = ViewIds.betChip9;
            PlayItemBetChipConstraintLayout betChip9 = ViewBindings.findChildViewById(rootView, id);
            if (betChip9 == null) {
                break missing;
            }
            id = ViewIds.betChip10;
            PlayItemBetChipConstraintLayout betChip10 = ViewBindings.findChildViewById(rootView, id);
            if (betChip10 == null) {
                break missing;
            }
            id = ViewIds.betChip11;
            PlayItemBetChipConstraintLayout betChip11 = ViewBindings.findChildViewById(rootView, id);
            if (betChip11 == null) {
                break missing;
            }
            id = ViewIds.betChip12;
            PlayItemBetChipConstraintLayout betChip12 = ViewBindings.findChildViewById(rootView, id);
            if (betChip12 == null) {
                break missing;
            }
            id = ViewIds.betChip13;
            PlayItemBetChipConstraintLayout betChip13 = ViewBindings.findChildViewById(rootView, id);
            if (betChip13 == null) {
                break missing;
            }
            id = ViewIds.betChip14;
            PlayItemBetChipConstraintLayout betChip14 = ViewBindings.findChildViewById(rootView, id);
            if (betChip14 == null) {
                break missing;
            }
            // The chip-relative lookups follow the same pattern. Each null result breaks out with
            // id set to that chip-relative id, so the exception names that exact view.
            id = ViewIds.chipRelative1;
            PlayItemChipRelativeLayout chipRelative1 = ViewBindings.findChildViewById(rootView, id);
            if (chipRelative1 == null) {
                break missing;
            }
            id = ViewIds.chipRelative2;
            PlayItemChipRelativeLayout chipRelative2 = ViewBindings.findChildViewById(rootView, id);
            if (chipRelative2 == null) {
                break missing;
            }
            id = ViewIds.chipRelative3;
            PlayItemChipRelativeLayout chipRelative3 = ViewBindings.findChildViewById(rootView, id);
            if (chipRelative3 == null) {
                break missing;
            }
            id = ViewIds.chipRelative4;
            PlayItemChipRelativeLayout chipRelative4 = ViewBindings.findChildViewById(rootView, id);
            if (chipRelative4 == null) {
                break missing;
            }
            id = ViewIds.chipRelative5;
            PlayItemChipRelativeLayout chipRelative5 = ViewBindings.findChildViewById(rootView, id);
            if (chipRelative5 == null) {
                break missing;
            }
            id = ViewIds.chipRelative6;
            PlayItemChipRelativeLayout chipRelative6 = ViewBindings.findChildViewById(rootView, id);
            if (chipRelative6 == null) {
                break missing;
            }
            id = ViewIds.chipRelative7;
            PlayItemChipRelativeLayout chipRelative7 = ViewBindings.findChildViewById(rootView, id);
            if (chipRelative7 == null) {
                break missing;
            }
            id = ViewIds.chipRelative8;
            PlayItemChipRelativeLayout chipRelative8 = ViewBindings.findChildViewById(rootView, id);
            if (chipRelative8 == null) {
                break missing;
            }
            id = ViewIds.chipRelative9;
            PlayItemChipRelativeLayout chipRelative9 = ViewBindings.findChildViewById(rootView, id);
            if (chipRelative9 == null) {
                break missing;
            }
            id = ViewIds.chipRelative10;
            PlayItemChipRelativeLayout chipRelative10 = ViewBindings.findChildViewById(rootView, id);
            if (chipRelative10 == null) {
                break missing;
            }
            id = ViewIds.chipRelative11;
            PlayItemChipRelativeLayout chipRelative11 = ViewBindings.findChildViewById(rootView, id);
            if (chipRelative11 == null) {
                break missing;
            }
            id = ViewIds.chipRelative12;
            PlayItemChipRelativeLayout chipRelative12 = ViewBindings.findChildViewById(rootView, id);
            if (chipRelative12 == null) {
                break missing;
            }
            id = ViewIds.chipRelative13;
            PlayItemChipRelativeLayout chipRelative13 = ViewBindings.findChildViewById(rootView, id);
            if (chipRelative13 == null) {
                break missing;
            }
            id = ViewIds.chipRelative14;
            PlayItemChipRelativeLayout chipRelative14 = ViewBindings.findChildViewById(rootView, id);
            if (chipRelative14 == null) {
                break missing;
            }
            // The single spacer lookup comes between the chip groups and the text views. Its local
            // type must match the legacy Space class, or the assignment fails at run time.
            id = ViewIds.spacer;
            androidx.legacy.widget.Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missing;
            }
            // All twenty-eight text views are checked in numeric order here. This is the longest
            // run of lookups, so a missing text view late in the list is reported only after every
            // earlier view has been found.
            id = ViewIds.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missing;
            }
            id = ViewIds.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missing;
            }
            id = ViewIds.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missing;
            }
            id = ViewIds.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missing;
            }
            id = ViewIds.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missing;
            }
            id = ViewIds.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missing;
            }
            id = ViewIds.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missing;
            }
            id = ViewIds.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missing;
            }
            id = ViewIds.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missing;
            }
            id = ViewIds.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missing;
            }
            id = ViewIds.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missing;
            }
            id = ViewIds.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missing;
            }
            id = ViewIds.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missing;
            }
            id = ViewIds.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missing;
            }
            id = ViewIds.textView15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missing;
            }
            id = ViewIds.textView16;
            TextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missing;
            }
            id = ViewIds.textView17;
            TextView textView17 = ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missing;
            }
            id = ViewIds.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missing;
            }
            id = ViewIds.textView19;
            TextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missing;
            }
            id = ViewIds.textView20;
            TextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missing;
            }
            id = ViewIds.textView21;
            TextView textView21 = ViewBindings.findChildViewById(rootView, id);
            if (textView21 == null) {
                break missing;
            }
            id = ViewIds.textView22;
            TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missing;
            }
            id = ViewIds.textView23;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missing;
            }
            id = ViewIds.textView24;
            TextView textView24 = ViewBindings.findChildViewById(rootView, id);
            if (textView24 == null) {
                break missing;
            }
            id = ViewIds.textView25;
            TextView textView25 = ViewBindings.findChildViewById(rootView, id);
            if (textView25 == null) {
                break missing;
            }
            id = ViewIds.textView26;
            TextView textView26 = ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) {
                break missing;
            }
            id = ViewIds.textView27;
            TextView textView27 = ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) {
                break missing;
            }
            id = ViewIds.textView28;
            TextView textView28 = ViewBindings.findChildViewById(rootView, id);
            if (textView28 == null) {
                break missing;
            }
            // The relative layouts are the last group to be checked. Once relativeLayout13 is
            // found, every required view is present and the constructor call below runs with the
            // root passed three times in effect: as rootView, and again as layoutContainer.
            id = ViewIds.relativeLayout1;
            RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout1 == null) {
                break missing;
            }
            id = ViewIds.relativeLayout2;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missing;
            }
            id = ViewIds.relativeLayout3;
            RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout3 == null) {
                break missing;
            }
            id = ViewIds.relativeLayout4;
            RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout4 == null) {
                break missing;
            }
            id = ViewIds.relativeLayout5;
            RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout5 == null) {
                break missing;
            }
            id = ViewIds.relativeLayout6;
            RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout6 == null) {
                break missing;
            }
            id = ViewIds.relativeLayout7;
            RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout7 == null) {
                break missing;
            }
            id = ViewIds.relativeLayout8;
            RelativeLayout relativeLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout8 == null) {
                break missing;
            }
            id = ViewIds.relativeLayout9;
            RelativeLayout relativeLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout9 == null) {
                break missing;
            }
            id = ViewIds.relativeLayout10;
            RelativeLayout relativeLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout10 == null) {
                break missing;
            }
            id = ViewIds.relativeLayout11;
            RelativeLayout relativeLayout11 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout11 == null) {
                break missing;
            }
            id = ViewIds.relativeLayout12;
            RelativeLayout relativeLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout12 == null) {
                break missing;
            }
            id = ViewIds.relativeLayout13;
            RelativeLayout relativeLayout13 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout13 == null) {
                break missing;
            }

            // The root view itself also serves as the container layout.
            return new ItemBK3TwoLineNumberBinding(
                    rootLayout, betChip1, betChip10, betChip11, betChip12, betChip13, betChip14, betChip2, betChip3, betChip4, betChip5, betChip6, betChip7, betChip8, betChip9, chipRelative1, chipRelative10, chipRelative11, chipRelative12, chipRelative13, chipRelative14, chipRelative2, chipRelative3, chipRelative4, chipRelative5, chipRelative6, chipRelative7, chipRelative8, chipRelative9, flickerCell1, flickerCell10, flickerCell11, flickerCell12, flickerCell13, flickerCell14, flickerCell2, flickerCell3, flickerCell4, flickerCell5, flickerCell6, flickerCell7, flickerCell8, flickerCell9, spacer, textView1, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView2, textView20, textView21, textView22, textView23, textView24, textView25, textView26, textView27, textView28, textView3, textView4, textView5, textView6, textView7, textView8, textView9, betLayoutTop, betLayoutMiddle, rootLayout, relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, relativeLayout9, relativeLayout10, relativeLayout11, relativeLayout12, relativeLayout13
            );
        }
        // This line is reached only through a break. id still holds the failed id, and
        // getResourceName turns it into the package-qualified resource name, in the form
        // package:id/entry, that the message shows.
        String resourceName = rootView.getResources().getResourceName(id);
        // The exception tells a maintainer which view the inflated layout lacks, so the layout and
        // this class can be brought back in line. No partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind, which is also the object held in
     * layoutContainer.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
