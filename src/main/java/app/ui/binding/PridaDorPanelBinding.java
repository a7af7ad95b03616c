/*
 * Connects the panel layout ResourceIds.pridaDorPanel to one object holding 109 typed view
 * references, so callers reach its views without repeated id searches. Both inflate overloads
 * build the view tree and pass its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up 107 children one at a time in a fixed order, and each step runs only if
 * every earlier step found its view. The private constructor is reached only after all 107 lookups
 * succeed. The first absent view ends the chain and becomes a NullPointerException naming that
 * view's resource entry, and every field is final and assigned exactly once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.FlickerConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;
import app.res.ResourceIds;
import app.res.ViewIds;

/**
 * Instances are created only through bind, because the constructor is private and both inflate
 * overloads end in bind. Every public field is therefore non-null once an instance exists: bind
 * passes only locals that passed a null check, plus the root itself for containerLayout. Fields
 * are never reassigned, so a binding stays tied to the single view tree it was built from.
 */
public final class PridaDorPanelBinding implements ViewBinding {
    /**
     * Returns the root that bind received, cast to ConstraintLayout. It is the same object stored
     * in containerLayout, so the two references always agree, and neither can be null after
     * construction.
     */
    @Override
    public ConstraintLayout getRoot() {
        // rootLayout is set once in the constructor, so repeated calls return the identical view
        // instance.
        return rootLayout;
    }

    /**
     * betChip2 through betChip15 are fourteen PlayItemBetChipConstraintLayout children found as
     * lookups 19 to 32 in bind. betChip1 belongs to the same numbered series but is declared
     * further down, next to the flicker items, matching its separate place in the constructor's
     * parameter list.
     */
    public final PlayItemBetChipConstraintLayout betChip10;
    public final PlayItemBetChipConstraintLayout betChip11;
    public final PlayItemBetChipConstraintLayout betChip12;
    public final PlayItemBetChipConstraintLayout betChip13;
    public final PlayItemBetChipConstraintLayout betChip14;
    public final PlayItemBetChipConstraintLayout betChip15;
    /**
     * Declared after betChip15 because these declarations, like the constructor parameters, follow
     * string order of the names, in which "2" sorts after "15". The series itself is numbered 1 to
     * 15 without gaps, and betChip2 is lookup 19 and constructor slot 8.
     */
    public final PlayItemBetChipConstraintLayout betChip2;
    public final PlayItemBetChipConstraintLayout betChip3;
    public final PlayItemBetChipConstraintLayout betChip4;
    public final PlayItemBetChipConstraintLayout betChip5;
    public final PlayItemBetChipConstraintLayout betChip6;
    public final PlayItemBetChipConstraintLayout betChip7;
    public final PlayItemBetChipConstraintLayout betChip8;
    public final PlayItemBetChipConstraintLayout betChip9;
    /**
     * This slot is not filled by a child lookup. bind passes its root, cast to ConstraintLayout as
     * rootView2, into this slot, so containerLayout and rootLayout refer to one object and no
     * separate container id is searched.
     */
    public final ConstraintLayout containerLayout;
    /**
     * Fifteen PlayItemChipRelativeLayout children, numbered 1 to 15 and found as lookups 33 to 47.
     * They are declared in the order 1, 10 to 15, 2 to 9, the same string order the constructor
     * uses. Adding one means adding a field, a parameter, an assignment, a lookup and an argument
     * in matching positions.
     */
    public final PlayItemChipRelativeLayout chipRelative1;
    /**
     * chipRelative10 is lookup 42, after chipRelative9, but constructor slot 18, directly after
     * chipRelative1 at slot 17. Lookup order and slot order differ in this group.
     */
    public final PlayItemChipRelativeLayout chipRelative10;
    public final PlayItemChipRelativeLayout chipRelative11;
    public final PlayItemChipRelativeLayout chipRelative12;
    public final PlayItemChipRelativeLayout chipRelative13;
    public final PlayItemChipRelativeLayout chipRelative14;
    public final PlayItemChipRelativeLayout chipRelative15;
    public final PlayItemChipRelativeLayout chipRelative2;
    public final PlayItemChipRelativeLayout chipRelative3;
    public final PlayItemChipRelativeLayout chipRelative4;
    public final PlayItemChipRelativeLayout chipRelative5;
    public final PlayItemChipRelativeLayout chipRelative6;
    public final PlayItemChipRelativeLayout chipRelative7;
    public final PlayItemChipRelativeLayout chipRelative8;
    public final PlayItemChipRelativeLayout chipRelative9;
    /**
     * Fifteen children typed only as View, so bind applies no cast to them and any view class
     * carrying these ids is accepted. They are lookups 79 to 93, the next-to-last group checked,
     * and constructor slots 32 to 46.
     */
    public final View dividerView1;
    /**
     * dividerView10 is lookup 88 but constructor slot 33. In this group the string order puts 10
     * to 15 between 1 and 2.
     */
    public final View dividerView10;
    public final View dividerView11;
    public final View dividerView12;
    public final View dividerView13;
    public final View dividerView14;
    public final View dividerView15;
    public final View dividerView2;
    public final View dividerView3;
    public final View dividerView4;
    public final View dividerView5;
    public final View dividerView6;
    public final View dividerView7;
    public final View dividerView8;
    public final View dividerView9;
    /**
     * Second lookup in bind. Together with headerLayout it is checked before the root is cast, so
     * a root lacking either of these two fails with the missing-view exception rather than with a
     * ClassCastException.
     */
    public final ConstraintLayout footerLayout;
    /**
     * First lookup in bind. When several views are absent at once, the exception names the
     * earliest one in lookup order, so an absent header is reported ahead of any other absent
     * view.
     */
    public final ConstraintLayout headerLayout;
    /**
     * FlickerConstraintLayout children 1 to 15, looked up as lookups 3 to 17 directly after the
     * root cast. Unlike the other numbered groups, both their declarations and their constructor
     * slots, 49 to 63, run in numeric order.
     */
    public final FlickerConstraintLayout flickerItem1;
    public final FlickerConstraintLayout flickerItem2;
    public final FlickerConstraintLayout flickerItem3;
    public final FlickerConstraintLayout flickerItem4;
    public final FlickerConstraintLayout flickerItem5;
    public final FlickerConstraintLayout flickerItem6;
    public final FlickerConstraintLayout flickerItem7;
    public final FlickerConstraintLayout flickerItem8;
    public final FlickerConstraintLayout flickerItem9;
    /**
     * flickerItem10 is lookup 12 and constructor slot 58. Both orders follow flickerItem9, so this
     * group needs no string-order adjustment when its neighbours are edited.
     */
    public final FlickerConstraintLayout flickerItem10;
    public final FlickerConstraintLayout flickerItem11;
    public final FlickerConstraintLayout flickerItem12;
    public final FlickerConstraintLayout flickerItem13;
    public final FlickerConstraintLayout flickerItem14;
    public final FlickerConstraintLayout flickerItem15;
    /**
     * First of the PlayItemBetChipConstraintLayout series, but declared and passed apart from
     * betChip2 to betChip15. It is lookup 18 and constructor slot 64, right after flickerItem15,
     * so it must not be moved among slots 2 to 15 when the parameter list is edited.
     */
    public final PlayItemBetChipConstraintLayout betChip1;
    /**
     * Fifteen RecyclerView children, lookups 48 to 62 and constructor slots 65 to 79. This class
     * only stores them and sets no adapter or other state on them.
     */
    public final RecyclerView recyclerList1;
    /**
     * recyclerList10 is lookup 57 but constructor slot 66, right after recyclerList1 at slot 65,
     * following the string ordering.
     */
    public final RecyclerView recyclerList10;
    public final RecyclerView recyclerList11;
    public final RecyclerView recyclerList12;
    public final RecyclerView recyclerList13;
    public final RecyclerView recyclerList14;
    public final RecyclerView recyclerList15;
    public final RecyclerView recyclerList2;
    public final RecyclerView recyclerList3;
    public final RecyclerView recyclerList4;
    public final RecyclerView recyclerList5;
    public final RecyclerView recyclerList6;
    public final RecyclerView recyclerList7;
    public final RecyclerView recyclerList8;
    public final RecyclerView recyclerList9;
    /**
     * Fourteen RelativeLayout children, numbered 1 to 14. They are the last lookups in bind, 94 to
     * 107, so reaching the constructor call means every earlier group was also found.
     */
    public final RelativeLayout relativeLayout1;
    /**
     * relativeLayout10 is lookup 103 but constructor slot 81, directly after relativeLayout1 at
     * slot 80.
     */
    public final RelativeLayout relativeLayout10;
    public final RelativeLayout relativeLayout11;
    public final RelativeLayout relativeLayout12;
    public final RelativeLayout relativeLayout13;
    /**
     * relativeLayout14 is the highest number in this group. Its lookup, number 107, is the final
     * check before the constructor call, and it fills constructor slot 85.
     */
    public final RelativeLayout relativeLayout14;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    public final RelativeLayout relativeLayout5;
    public final RelativeLayout relativeLayout6;
    public final RelativeLayout relativeLayout7;
    public final RelativeLayout relativeLayout8;
    public final RelativeLayout relativeLayout9;
    /**
     * A single Space view, lookup 63, checked between the recycler lists and the text labels. The
     * cast in bind requires the androidx legacy Space class, so a view of another Space class with
     * this id would throw ClassCastException instead of being bound.
     */
    public final Space spacer;
    /**
     * Fifteen TextView children, lookups 64 to 78, occupying constructor slots 95 to 109.
     * Subclasses of TextView carrying these ids also pass the cast in bind.
     */
    public final TextView textLabel1;
    /**
     * textLabel10 is lookup 73 but constructor slot 96, right after textLabel1 at slot 95.
     */
    public final TextView textLabel10;
    public final TextView textLabel11;
    public final TextView textLabel12;
    public final TextView textLabel13;
    public final TextView textLabel14;
    public final TextView textLabel15;
    public final TextView textLabel2;
    public final TextView textLabel3;
    public final TextView textLabel4;
    public final TextView textLabel5;
    public final TextView textLabel6;
    public final TextView textLabel7;
    public final TextView textLabel8;
    public final TextView textLabel9;
    /**
     * Private backing for getRoot. bind stores the same root object here and in containerLayout,
     * through two separate casts.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Only stores references and performs no null or type checks itself; it relies on bind having
     * verified all 107 children first. Many of its 109 parameters share a type, so two swapped
     * arguments of the same type still compile. The argument list in bind must therefore follow
     * this parameter order exactly, for example slot 2 is betChip10 and slot 8 is betChip2.
     */
    private PridaDorPanelBinding(ConstraintLayout rootView, PlayItemBetChipConstraintLayout betChip10,
                                 PlayItemBetChipConstraintLayout betChip11, PlayItemBetChipConstraintLayout betChip12,
                                 PlayItemBetChipConstraintLayout betChip13, PlayItemBetChipConstraintLayout betChip14,
                                 PlayItemBetChipConstraintLayout betChip15, PlayItemBetChipConstraintLayout betChip2,
                                 PlayItemBetChipConstraintLayout betChip3, PlayItemBetChipConstraintLayout betChip4,
                                 PlayItemBetChipConstraintLayout betChip5, PlayItemBetChipConstraintLayout betChip6,
                                 PlayItemBetChipConstraintLayout betChip7, PlayItemBetChipConstraintLayout betChip8,
                                 PlayItemBetChipConstraintLayout betChip9, ConstraintLayout containerLayout,
                                 PlayItemChipRelativeLayout chipRelative1, PlayItemChipRelativeLayout chipRelative10,
                                 PlayItemChipRelativeLayout chipRelative11, PlayItemChipRelativeLayout chipRelative12,
                                 PlayItemChipRelativeLayout chipRelative13, PlayItemChipRelativeLayout chipRelative14,
                                 PlayItemChipRelativeLayout chipRelative15, PlayItemChipRelativeLayout chipRelative2,
                                 PlayItemChipRelativeLayout chipRelative3, PlayItemChipRelativeLayout chipRelative4,
                                 PlayItemChipRelativeLayout chipRelative5, PlayItemChipRelativeLayout chipRelative6,
                                 PlayItemChipRelativeLayout chipRelative7, PlayItemChipRelativeLayout chipRelative8,
                                 PlayItemChipRelativeLayout chipRelative9, View dividerView1, View dividerView10,
                                 View dividerView11, View dividerView12, View dividerView13, View dividerView14,
                                 View dividerView15, View dividerView2, View dividerView3, View dividerView4,
                                 View dividerView5, View dividerView6, View dividerView7, View dividerView8,
                                 View dividerView9, ConstraintLayout footerLayout, ConstraintLayout headerLayout,
                                 FlickerConstraintLayout flickerItem1, FlickerConstraintLayout flickerItem2,
                                 FlickerConstraintLayout flickerItem3, FlickerConstraintLayout flickerItem4,
                                 FlickerConstraintLayout flickerItem5, FlickerConstraintLayout flickerItem6,
                                 FlickerConstraintLayout flickerItem7, FlickerConstraintLayout flickerItem8,
                                 FlickerConstraintLayout flickerItem9, FlickerConstraintLayout flickerItem10,
                                 FlickerConstraintLayout flickerItem11, FlickerConstraintLayout flickerItem12,
                                 FlickerConstraintLayout flickerItem13, FlickerConstraintLayout flickerItem14,
                                 FlickerConstraintLayout flickerItem15, PlayItemBetChipConstraintLayout betChip1,
                                 RecyclerView recyclerList1, RecyclerView recyclerList10, RecyclerView recyclerList11,
                                 RecyclerView recyclerList12, RecyclerView recyclerList13, RecyclerView recyclerList14,
                                 RecyclerView recyclerList15, RecyclerView recyclerList2, RecyclerView recyclerList3,
                                 RecyclerView recyclerList4, RecyclerView recyclerList5, RecyclerView recyclerList6,
                                 RecyclerView recyclerList7, RecyclerView recyclerList8, RecyclerView recyclerList9,
                                 RelativeLayout relativeLayout1, RelativeLayout relativeLayout10,
                                 RelativeLayout relativeLayout11, RelativeLayout relativeLayout12,
                                 RelativeLayout relativeLayout13, RelativeLayout relativeLayout14,
                                 RelativeLayout relativeLayout2, RelativeLayout relativeLayout3,
                                 RelativeLayout relativeLayout4, RelativeLayout relativeLayout5,
                                 RelativeLayout relativeLayout6, RelativeLayout relativeLayout7,
                                 RelativeLayout relativeLayout8, RelativeLayout relativeLayout9, Space spacer,
                                 TextView textLabel1, TextView textLabel10, TextView textLabel11, TextView textLabel12,
                                 TextView textLabel13, TextView textLabel14, TextView textLabel15,
                                 TextView textLabel2, TextView textLabel3, TextView textLabel4, TextView textLabel5,
                                 TextView textLabel6, TextView textLabel7, TextView textLabel8, TextView textLabel9) {
        // bind passes the same root object here and to containerLayout, so these two fields alias
        // one view.
        this.rootLayout = rootView;
        // Assignments mirror the parameters one to one. Every field is final, so a field left
        // unassigned is a compile error, which catches a forgotten assignment when a view is
        // added.
        this.betChip10 = betChip10;
        this.betChip11 = betChip11;
        this.betChip12 = betChip12;
        this.betChip13 = betChip13;
        this.betChip14 = betChip14;
        this.betChip15 = betChip15;
        this.betChip2 = betChip2;
        this.betChip3 = betChip3;
        this.betChip4 = betChip4;
        this.betChip5 = betChip5;
        this.betChip6 = betChip6;
        this.betChip7 = betChip7;
        this.betChip8 = betChip8;
        this.betChip9 = betChip9;
        // Receives the root that bind cast to ConstraintLayout, not a separately found child, so
        // this field equals rootLayout.
        this.containerLayout = containerLayout;
        // The chipRelative assignments follow the same string order as their parameters, 1, 10 to
        // 15, then 2 to 9.
        this.chipRelative1 = chipRelative1;
        this.chipRelative10 = chipRelative10;
        this.chipRelative11 = chipRelative11;
        this.chipRelative12 = chipRelative12;
        this.chipRelative13 = chipRelative13;
        this.chipRelative14 = chipRelative14;
        this.chipRelative15 = chipRelative15;
        this.chipRelative2 = chipRelative2;
        this.chipRelative3 = chipRelative3;
        this.chipRelative4 = chipRelative4;
        this.chipRelative5 = chipRelative5;
        this.chipRelative6 = chipRelative6;
        this.chipRelative7 = chipRelative7;
        this.chipRelative8 = chipRelative8;
        this.chipRelative9 = chipRelative9;
        // The dividerView assignments store plain View references and follow the string order used
        // by their parameters, slots 32 to 46.
        this.dividerView1 = dividerView1;
        this.dividerView10 = dividerView10;
        this.dividerView11 = dividerView11;
        this.dividerView12 = dividerView12;
        this.dividerView13 = dividerView13;
        this.dividerView14 = dividerView14;
        this.dividerView15 = dividerView15;
        this.dividerView2 = dividerView2;
        this.dividerView3 = dividerView3;
        this.dividerView4 = dividerView4;
        this.dividerView5 = dividerView5;
        this.dividerView6 = dividerView6;
        this.dividerView7 = dividerView7;
        this.dividerView8 = dividerView8;
        this.dividerView9 = dividerView9;
        // The footerLayout and headerLayout assignments sit between the dividers and the flicker
        // items, matching parameter slots 47 and 48.
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        // The flicker items are assigned in numeric order, matching slots 49 to 63.
        this.flickerItem1 = flickerItem1;
        this.flickerItem2 = flickerItem2;
        this.flickerItem3 = flickerItem3;
        this.flickerItem4 = flickerItem4;
        this.flickerItem5 = flickerItem5;
        this.flickerItem6 = flickerItem6;
        this.flickerItem7 = flickerItem7;
        this.flickerItem8 = flickerItem8;
        this.flickerItem9 = flickerItem9;
        this.flickerItem10 = flickerItem10;
        this.flickerItem11 = flickerItem11;
        this.flickerItem12 = flickerItem12;
        this.flickerItem13 = flickerItem13;
        this.flickerItem14 = flickerItem14;
        this.flickerItem15 = flickerItem15;
        // Assigned here, after the flicker items, matching parameter slot 64 rather than its
        // number in the betChip series.
        this.betChip1 = betChip1;
        // The recyclerList assignments cover slots 65 to 79 in string order.
        this.recyclerList1 = recyclerList1;
        this.recyclerList10 = recyclerList10;
        this.recyclerList11 = recyclerList11;
        this.recyclerList12 = recyclerList12;
        this.recyclerList13 = recyclerList13;
        this.recyclerList14 = recyclerList14;
        this.recyclerList15 = recyclerList15;
        this.recyclerList2 = recyclerList2;
        this.recyclerList3 = recyclerList3;
        this.recyclerList4 = recyclerList4;
        this.recyclerList5 = recyclerList5;
        this.recyclerList6 = recyclerList6;
        this.recyclerList7 = recyclerList7;
        this.recyclerList8 = recyclerList8;
        this.recyclerList9 = recyclerList9;
        // relativeLayout has fourteen assignments, for numbers 1 to 14 in string order, slots 80
        // to 93.
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout10 = relativeLayout10;
        this.relativeLayout11 = relativeLayout11;
        this.relativeLayout12 = relativeLayout12;
        this.relativeLayout13 = relativeLayout13;
        this.relativeLayout14 = relativeLayout14;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.relativeLayout8 = relativeLayout8;
        this.relativeLayout9 = relativeLayout9;
        // spacer occupies slot 94, between the relative layouts and the text labels.
        this.spacer = spacer;
        // textLabel assignments fill the last fifteen slots, 95 to 109, ending with textLabel9.
        this.textLabel1 = textLabel1;
        this.textLabel10 = textLabel10;
        this.textLabel11 = textLabel11;
        this.textLabel12 = textLabel12;
        this.textLabel13 = textLabel13;
        this.textLabel14 = textLabel14;
        this.textLabel15 = textLabel15;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.textLabel5 = textLabel5;
        this.textLabel6 = textLabel6;
        this.textLabel7 = textLabel7;
        this.textLabel8 = textLabel8;
        this.textLabel9 = textLabel9;
    }

    /**
     * Inflates with no parent, so the layout's root gets no LayoutParams from a container, and its
     * own layout_ attributes take effect only once it is placed in a parent that supplies them.
     * The caller decides where getRoot() is attached.
     */
    @NonNull
    public static PridaDorPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false with a null parent avoids the addView call in the other overload, which
        // would fail on a null parent.
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only to generate LayoutParams and always inflates with attach set to false. It
     * adds the root itself only when attachToParent is true, so parent may be null only when
     * attachToParent is false. Because addView runs before bind, a root is already in parent by
     * the time bind checks its children.
     */
    @NonNull
    public static PridaDorPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // The third argument is false even when attachToParent is true. With true, LayoutInflater
        // would return parent instead of the layout's root, and bind would then cast and search
        // the wrong view.
        View root = inflater.inflate(ResourceIds.pridaDorPanel, parent, false);
        // Attaching is done here, by hand, so that root always refers to the layout's own root
        // whatever attachToParent is.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through bind. If the layout lacks any required child,
        // this call throws instead of returning.
        return bind(root);
    }

    /**
     * Works on any root built from this layout, not only one produced by inflate. Each of the 107
     * lookups is nested inside the success branch of the previous one, so the search stops at the
     * first null and control falls out of every block to the exception at the end. The root must
     * be a ConstraintLayout, since it is cast both for containerLayout and for rootLayout.
     */
    @NonNull
    public static PridaDorPanelBinding bind(@NonNull View rootView) {
        // Holds the resource id of the lookup in progress. Each step assigns id before searching,
        // so after a failed search it still holds the id that was not found, and the exception
        // text is built from it.
        int id;
        // Lookup 1 of 107, headerLayout, constructor slot 48. It runs before anything else, so an
        // absent header is always the view named, whatever else is absent.
        id = ViewIds.headerLayout;
        // findChildViewById returns null when no view under rootView has this id. If a view with
        // the id exists but is of another class, the cast throws ClassCastException, which
        // bypasses the missing-view message.
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        // A null result skips every later lookup, including the root cast, and control drops
        // straight to the exception with id equal to ViewIds.headerLayout.
        if (headerLayout != null) {
            // Lookup 2, footerLayout, constructor slot 47. It runs only after headerLayout was
            // found.
            id = ViewIds.footerLayout;
            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            // On null, id still equals ViewIds.footerLayout when control reaches the exception, so
            // the message names the footer.
            if (footerLayout != null) {
                // The root is cast once header and footer exist, and rootView2 later fills
                // constructor slot 16, containerLayout. A root that is not a ConstraintLayout
                // throws ClassCastException here, before any other group is checked.
                ConstraintLayout rootView2 = (ConstraintLayout) rootView;

                // Lookup 3 of 107, the first after the root cast. From here on only an absent
                // child or a child of the wrong class can stop bind. flickerItem1 fills
                // constructor slot 49.
                id = ViewIds.flickerItem1;
                FlickerConstraintLayout flickerItem1 = (FlickerConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (flickerItem1 != null) {
                    // Lookup 4, flickerItem2, slot 50. It runs only because header, footer and
                    // flickerItem1 were all found. If it is absent, the message names its entry
                    // and flickerItem3 onward are never searched.
                    id = ViewIds.flickerItem2;
                    FlickerConstraintLayout flickerItem2 = (FlickerConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (flickerItem2 != null) {
                        // Lookup 5, flickerItem3, slot 51. For example, if this is the first
                        // absent view, lookups 1 to 4 succeeded and id stays ViewIds.flickerItem3
                        // for the message.
                        id = ViewIds.flickerItem3;
                        FlickerConstraintLayout flickerItem3 = (FlickerConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (flickerItem3 != null) {
                            // Lookup 6, flickerItem4, slot 52. A FlickerConstraintLayout is
                            // required here, so a different class with this id throws on the cast
                            // rather than producing the missing-view message.
                            id = ViewIds.flickerItem4;
                            FlickerConstraintLayout flickerItem4 = (FlickerConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (flickerItem4 != null) {
                                // Lookup 7, flickerItem5, slot 53. The flicker group keeps lookup
                                // order and slot order aligned, each slot being 46 more than the
                                // lookup number.
                                id = ViewIds.flickerItem5;
                                FlickerConstraintLayout flickerItem5 = (FlickerConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (flickerItem5 != null) {
                                    // Lookup 8, flickerItem6, slot 54. Nesting depth now equals
                                    // eight successful lookups, and each closing brace at the end
                                    // of bind unwinds one of them.
                                    id = ViewIds.flickerItem6;
                                    FlickerConstraintLayout flickerItem6 = (FlickerConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (flickerItem6 != null) {
                                        // Lookup 9, flickerItem7, slot 55. Like every step, it
                                        // reassigns id before the search so a failure here is
                                        // reported by this view's name.
                                        id = ViewIds.flickerItem7;
                                        FlickerConstraintLayout flickerItem7 = (FlickerConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (flickerItem7 != null) {
                                            // Lookup 10, flickerItem8, slot 56. Reaching this step
                                            // also means the root cast two steps before lookup 3
                                            // succeeded.
                                            id = ViewIds.flickerItem8;
                                            FlickerConstraintLayout flickerItem8 = (FlickerConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (flickerItem8 != null) {
                                                // Lookup 11, flickerItem9, slot 57. If this view is
                                                // absent, the exception reports flickerItem9 even if
                                                // later views are absent too.
                                                id = ViewIds.flickerItem9;
                                                FlickerConstraintLayout flickerItem9 = (FlickerConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (flickerItem9 != null) {
                                                    // Lookup 12, flickerItem10, slot 58. In this group
                                                    // flickerItem10 follows flickerItem9 in both lookup
                                                    // and slot order, unlike the string-ordered groups
                                                    // where 10 comes before 2.
                                                    id = ViewIds.flickerItem10;
                                                    FlickerConstraintLayout flickerItem10 = (FlickerConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (flickerItem10 != null) {
                                                        // Lookup 13, flickerItem11, slot 59. Only a null
                                                        // result or a failed cast ends bind at this point.
                                                        id = ViewIds.flickerItem11;
                                                        FlickerConstraintLayout flickerItem11 = (FlickerConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (flickerItem11 != null) {
                                                            // Lookup 14, flickerItem12, slot 60. Thirteen
                                                            // earlier lookups must already have succeeded for
                                                            // this one to run.
                                                            id = ViewIds.flickerItem12;
                                                            FlickerConstraintLayout flickerItem12 = (FlickerConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (flickerItem12 != null) {
                                                                // Lookup 15, flickerItem13, slot 61. Example: with
                                                                // only flickerItem13 absent, fourteen lookups
                                                                // succeed and the fifteenth fails, leaving id as
                                                                // ViewIds.flickerItem13.
                                                                id = ViewIds.flickerItem13;
                                                                FlickerConstraintLayout flickerItem13 = (FlickerConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (flickerItem13 != null) {
                                                                    // Lookup 16, flickerItem14, slot 62.
                                                                    id = ViewIds.flickerItem14;
                                                                    FlickerConstraintLayout flickerItem14 = (FlickerConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (flickerItem14 != null) {
                                                                        // Lookup 17, flickerItem15, slot 63, the last of the
                                                                        // flicker group. Its slot is immediately followed by
                                                                        // betChip1 at slot 64.
                                                                        id = ViewIds.flickerItem15;
                                                                        FlickerConstraintLayout flickerItem15 = (FlickerConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (flickerItem15 != null) {
                                                                            // Lookup 18, betChip1, slot 64. The bet-chip group
                                                                            // is searched in numeric order, but its constructor
                                                                            // slots are not: betChip1 sits apart from the others
                                                                            // at 64.
                                                                            id = ViewIds.betChip1;
                                                                            PlayItemBetChipConstraintLayout betChip1 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (betChip1 != null) {
                                                                                // Lookup 19, betChip2, slot 8. Its slot comes after
                                                                                // betChip10 to betChip15 at slots 2 to 7, so lookup
                                                                                // order and argument order differ from here on.
                                                                                id = ViewIds.betChip2;
                                                                                PlayItemBetChipConstraintLayout betChip2 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (betChip2 != null) {
                                                                                    // Lookup 20, betChip3, slot 9. The cast requires
                                                                                    // PlayItemBetChipConstraintLayout, so a plain
                                                                                    // ConstraintLayout with this id throws
                                                                                    // ClassCastException.
                                                                                    id = ViewIds.betChip3;
                                                                                    PlayItemBetChipConstraintLayout betChip3 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (betChip3 != null) {
                                                                                        // Lookup 21, betChip4, slot 10.
                                                                                        id = ViewIds.betChip4;
                                                                                        PlayItemBetChipConstraintLayout betChip4 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (betChip4 != null) {
                                                                                            // Lookup 22, betChip5, slot 11. If absent, the
                                                                                            // exception names betChip5 and the chip-relative,
                                                                                            // recycler, text, divider and relative groups are
                                                                                            // never searched.
                                                                                            id = ViewIds.betChip5;
                                                                                            PlayItemBetChipConstraintLayout betChip5 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (betChip5 != null) {
                                                                                                // Lookup 23, betChip6, slot 12.
                                                                                                id = ViewIds.betChip6;
                                                                                                PlayItemBetChipConstraintLayout betChip6 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (betChip6 != null) {
                                                                                                    // Lookup 24, betChip7, slot 13. The betChip slots
                                                                                                    // from betChip2 onward equal the lookup number minus
                                                                                                    // 11, up to betChip9.
                                                                                                    id = ViewIds.betChip7;
                                                                                                    PlayItemBetChipConstraintLayout betChip7 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (betChip7 != null) {
                                                                                                        // Lookup 25, betChip8, slot 14.
                                                                                                        id = ViewIds.betChip8;
                                                                                                        PlayItemBetChipConstraintLayout betChip8 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (betChip8 != null) {
                                                                                                            // Lookup 26, betChip9, slot 15, the last bet-chip
                                                                                                            // slot before containerLayout at slot 16.
                                                                                                            id = ViewIds.betChip9;
                                                                                                            PlayItemBetChipConstraintLayout betChip9 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (betChip9 != null) {
                                                                                                                // Lookup 27, betChip10, slot 2, the first parameter
                                                                                                                // after the root. In slot terms it precedes every
                                                                                                                // other bet chip even though it is searched tenth
                                                                                                                // among them.
                                                                                                                id = ViewIds.betChip10;
                                                                                                                PlayItemBetChipConstraintLayout betChip10 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (betChip10 != null) {
                                                                                                                    // Lookup 28, betChip11, slot 3.
                                                                                                                    id = ViewIds.betChip11;
                                                                                                                    PlayItemBetChipConstraintLayout betChip11 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (betChip11 != null) {
                                                                                                                        // Lookup 29, betChip12, slot 4. For betChip10 to
                                                                                                                        // betChip15, the slot equals the lookup number minus
                                                                                                                        // 25.
                                                                                                                        id = ViewIds.betChip12;
                                                                                                                        PlayItemBetChipConstraintLayout betChip12 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (betChip12 != null) {
                                                                                                                            // Lookup 30, betChip13, slot 5.
                                                                                                                            id = ViewIds.betChip13;
                                                                                                                            PlayItemBetChipConstraintLayout betChip13 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (betChip13 != null) {
                                                                                                                                // Lookup 31, betChip14, slot 6.
                                                                                                                                id = ViewIds.betChip14;
                                                                                                                                PlayItemBetChipConstraintLayout betChip14 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (betChip14 != null) {
                                                                                                                                    // Lookup 32, betChip15, slot 7. It closes the
                                                                                                                                    // bet-chip group, and all fifteen must exist before
                                                                                                                                    // any chip-relative view is searched.
                                                                                                                                    id = ViewIds.betChip15;
                                                                                                                                    PlayItemBetChipConstraintLayout betChip15 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (betChip15 != null) {
                                                                                                                                        // Lookup 33, chipRelative1, slot 17, the first
                                                                                                                                        // parameter after containerLayout.
                                                                                                                                        id = ViewIds.chipRelative1;
                                                                                                                                        PlayItemChipRelativeLayout chipRelative1 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (chipRelative1 != null) {
                                                                                                                                            // Lookup 34, chipRelative2, slot 24. Its slot
                                                                                                                                            // follows chipRelative10 to chipRelative15 at slots
                                                                                                                                            // 18 to 23.
                                                                                                                                            id = ViewIds.chipRelative2;
                                                                                                                                            PlayItemChipRelativeLayout chipRelative2 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (chipRelative2 != null) {
                                                                                                                                                // Lookup 35, chipRelative3, slot 25. A view of
                                                                                                                                                // another class with this id fails on the
                                                                                                                                                // PlayItemChipRelativeLayout cast.
                                                                                                                                                id = ViewIds.chipRelative3;
                                                                                                                                                PlayItemChipRelativeLayout chipRelative3 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (chipRelative3 != null) {
                                                                                                                                                    // Lookup 36, chipRelative4, slot 26.
                                                                                                                                                    id = ViewIds.chipRelative4;
                                                                                                                                                    PlayItemChipRelativeLayout chipRelative4 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (chipRelative4 != null) {
                                                                                                                                                        // Lookup 37, chipRelative5, slot 27. Thirty-six
                                                                                                                                                        // earlier lookups have succeeded by this point.
                                                                                                                                                        id = ViewIds.chipRelative5;
                                                                                                                                                        PlayItemChipRelativeLayout chipRelative5 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (chipRelative5 != null) {
                                                                                                                                                            // Lookup 38, chipRelative6, slot 28.
                                                                                                                                                            id = ViewIds.chipRelative6;
                                                                                                                                                            PlayItemChipRelativeLayout chipRelative6 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (chipRelative6 != null) {
                                                                                                                                                                // Lookup 39, chipRelative7, slot 29. For
                                                                                                                                                                // chipRelative2 to chipRelative9, the slot equals
                                                                                                                                                                // the lookup number minus 10.
                                                                                                                                                                id = ViewIds.chipRelative7;
                                                                                                                                                                PlayItemChipRelativeLayout chipRelative7 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (chipRelative7 != null) {
                                                                                                                                                                    // Lookup 40, chipRelative8, slot 30.
                                                                                                                                                                    id = ViewIds.chipRelative8;
                                                                                                                                                                    PlayItemChipRelativeLayout chipRelative8 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (chipRelative8 != null) {
                                                                                                                                                                        // Lookup 41, chipRelative9, slot 31, the last
                                                                                                                                                                        // chip-relative slot before dividerView1 at slot 32.
                                                                                                                                                                        id = ViewIds.chipRelative9;
                                                                                                                                                                        PlayItemChipRelativeLayout chipRelative9 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (chipRelative9 != null) {
                                                                                                                                                                            // Lookup 42, chipRelative10, slot 18, directly after
                                                                                                                                                                            // chipRelative1 in the argument list.
                                                                                                                                                                            id = ViewIds.chipRelative10;
                                                                                                                                                                            PlayItemChipRelativeLayout chipRelative10 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (chipRelative10 != null) {
                                                                                                                                                                                // Lookup 43, chipRelative11, slot 19. For
                                                                                                                                                                                // chipRelative10 to chipRelative15, the slot equals
                                                                                                                                                                                // the lookup number minus 24.
                                                                                                                                                                                id = ViewIds.chipRelative11;
                                                                                                                                                                                PlayItemChipRelativeLayout chipRelative11 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (chipRelative11 != null) {
                                                                                                                                                                                    // Lookup 44, chipRelative12, slot 20.
                                                                                                                                                                                    id = ViewIds.chipRelative12;
                                                                                                                                                                                    PlayItemChipRelativeLayout chipRelative12 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (chipRelative12 != null) {
                                                                                                                                                                                        // Lookup 45, chipRelative13, slot 21.
                                                                                                                                                                                        id = ViewIds.chipRelative13;
                                                                                                                                                                                        PlayItemChipRelativeLayout chipRelative13 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (chipRelative13 != null) {
                                                                                                                                                                                            // Lookup 46, chipRelative14, slot 22.
                                                                                                                                                                                            id = ViewIds.chipRelative14;
                                                                                                                                                                                            PlayItemChipRelativeLayout chipRelative14 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (chipRelative14 != null) {
                                                                                                                                                                                                // Lookup 47, chipRelative15, slot 23. It closes the
                                                                                                                                                                                                // chip-relative group, so all 47 views so far are
                                                                                                                                                                                                // present when the recycler lists are searched.
                                                                                                                                                                                                id = ViewIds.chipRelative15;
                                                                                                                                                                                                PlayItemChipRelativeLayout chipRelative15 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (chipRelative15 != null) {
                                                                                                                                                                                                    // Lookup 48, recyclerList1, slot 65, right after
                                                                                                                                                                                                    // betChip1. The cast accepts RecyclerView and its
                                                                                                                                                                                                    // subclasses.
                                                                                                                                                                                                    id = ViewIds.recyclerList1;
                                                                                                                                                                                                    RecyclerView recyclerList1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (recyclerList1 != null) {
                                                                                                                                                                                                        // Lookup 49, recyclerList2, slot 72. Its slot
                                                                                                                                                                                                        // follows recyclerList10 to recyclerList15 at slots
                                                                                                                                                                                                        // 66 to 71.
                                                                                                                                                                                                        id = ViewIds.recyclerList2;
                                                                                                                                                                                                        RecyclerView recyclerList2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (recyclerList2 != null) {
                                                                                                                                                                                                            // Lookup 50, recyclerList3, slot 73.
                                                                                                                                                                                                            id = ViewIds.recyclerList3;
                                                                                                                                                                                                            RecyclerView recyclerList3 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (recyclerList3 != null) {
                                                                                                                                                                                                                // Lookup 51, recyclerList4, slot 74. For
                                                                                                                                                                                                                // recyclerList2 to recyclerList9, the slot equals
                                                                                                                                                                                                                // the lookup number plus 23.
                                                                                                                                                                                                                id = ViewIds.recyclerList4;
                                                                                                                                                                                                                RecyclerView recyclerList4 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (recyclerList4 != null) {
                                                                                                                                                                                                                    // Lookup 52, recyclerList5, slot 75. If it is
                                                                                                                                                                                                                    // absent, the message names recyclerList5 and the
                                                                                                                                                                                                                    // remaining 55 lookups are skipped.
                                                                                                                                                                                                                    id = ViewIds.recyclerList5;
                                                                                                                                                                                                                    RecyclerView recyclerList5 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (recyclerList5 != null) {
                                                                                                                                                                                                                        // Lookup 53, recyclerList6, slot 76.
                                                                                                                                                                                                                        id = ViewIds.recyclerList6;
                                                                                                                                                                                                                        RecyclerView recyclerList6 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (recyclerList6 != null) {
                                                                                                                                                                                                                            // Lookup 54, recyclerList7, slot 77.
                                                                                                                                                                                                                            id = ViewIds.recyclerList7;
                                                                                                                                                                                                                            RecyclerView recyclerList7 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (recyclerList7 != null) {
                                                                                                                                                                                                                                // Lookup 55, recyclerList8, slot 78.
                                                                                                                                                                                                                                id = ViewIds.recyclerList8;
                                                                                                                                                                                                                                RecyclerView recyclerList8 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (recyclerList8 != null) {
                                                                                                                                                                                                                                    // Lookup 56, recyclerList9, slot 79, the last
                                                                                                                                                                                                                                    // recycler slot before relativeLayout1 at 80.
                                                                                                                                                                                                                                    id = ViewIds.recyclerList9;
                                                                                                                                                                                                                                    RecyclerView recyclerList9 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (recyclerList9 != null) {
                                                                                                                                                                                                                                        // Lookup 57, recyclerList10, slot 66, directly after
                                                                                                                                                                                                                                        // recyclerList1 in the argument list.
                                                                                                                                                                                                                                        id = ViewIds.recyclerList10;
                                                                                                                                                                                                                                        RecyclerView recyclerList10 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (recyclerList10 != null) {
                                                                                                                                                                                                                                            // Lookup 58, recyclerList11, slot 67. For
                                                                                                                                                                                                                                            // recyclerList10 to recyclerList15, the slot equals
                                                                                                                                                                                                                                            // the lookup number plus 9.
                                                                                                                                                                                                                                            id = ViewIds.recyclerList11;
                                                                                                                                                                                                                                            RecyclerView recyclerList11 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (recyclerList11 != null) {
                                                                                                                                                                                                                                                // Lookup 59, recyclerList12, slot 68.
                                                                                                                                                                                                                                                id = ViewIds.recyclerList12;
                                                                                                                                                                                                                                                RecyclerView recyclerList12 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (recyclerList12 != null) {
                                                                                                                                                                                                                                                    // Lookup 60, recyclerList13, slot 69.
                                                                                                                                                                                                                                                    id = ViewIds.recyclerList13;
                                                                                                                                                                                                                                                    RecyclerView recyclerList13 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (recyclerList13 != null) {
                                                                                                                                                                                                                                                        // Lookup 61, recyclerList14, slot 70.
                                                                                                                                                                                                                                                        id = ViewIds.recyclerList14;
                                                                                                                                                                                                                                                        RecyclerView recyclerList14 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                        if (recyclerList14 != null) {
                                                                                                                                                                                                                                                            // Lookup 62, recyclerList15, slot 71. It ends the
                                                                                                                                                                                                                                                            // recycler group, and with it the last run of
                                                                                                                                                                                                                                                            // fifteen before the single spacer.
                                                                                                                                                                                                                                                            id = ViewIds.recyclerList15;
                                                                                                                                                                                                                                                            RecyclerView recyclerList15 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                            if (recyclerList15 != null) {
                                                                                                                                                                                                                                                                // Lookup 63, spacer, slot 94. It is the only
                                                                                                                                                                                                                                                                // unnumbered child between the groups, and an absent
                                                                                                                                                                                                                                                                // or wrongly typed spacer stops every text, divider
                                                                                                                                                                                                                                                                // and relative lookup after it.
                                                                                                                                                                                                                                                                id = ViewIds.spacer;
                                                                                                                                                                                                                                                                Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                // A null spacer leaves id as ViewIds.spacer, so the
                                                                                                                                                                                                                                                                // exception names it even though all 62 numbered
                                                                                                                                                                                                                                                                // views before it were found.
                                                                                                                                                                                                                                                                if (spacer != null) {
                                                                                                                                                                                                                                                                    // Lookup 64, textLabel1, slot 95, directly after
                                                                                                                                                                                                                                                                    // spacer in the argument list.
                                                                                                                                                                                                                                                                    id = ViewIds.textLabel1;
                                                                                                                                                                                                                                                                    TextView textLabel1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                    if (textLabel1 != null) {
                                                                                                                                                                                                                                                                        // Lookup 65, textLabel2, slot 102. Its slot follows
                                                                                                                                                                                                                                                                        // textLabel10 to textLabel15 at slots 96 to 101.
                                                                                                                                                                                                                                                                        id = ViewIds.textLabel2;
                                                                                                                                                                                                                                                                        TextView textLabel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                        if (textLabel2 != null) {
                                                                                                                                                                                                                                                                            // Lookup 66, textLabel3, slot 103. Example: if this
                                                                                                                                                                                                                                                                            // is the first absent view, lookups 1 to 65
                                                                                                                                                                                                                                                                            // succeeded and id is ViewIds.textLabel3 at the
                                                                                                                                                                                                                                                                            // throw.
                                                                                                                                                                                                                                                                            id = ViewIds.textLabel3;
                                                                                                                                                                                                                                                                            TextView textLabel3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                            if (textLabel3 != null) {
                                                                                                                                                                                                                                                                                // Lookup 67, textLabel4, slot 104. For textLabel2 to
                                                                                                                                                                                                                                                                                // textLabel9, the slot equals the lookup number plus
                                                                                                                                                                                                                                                                                // 37.
                                                                                                                                                                                                                                                                                id = ViewIds.textLabel4;
                                                                                                                                                                                                                                                                                TextView textLabel4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                if (textLabel4 != null) {
                                                                                                                                                                                                                                                                                    // Lookup 68, textLabel5, slot 105.
                                                                                                                                                                                                                                                                                    id = ViewIds.textLabel5;
                                                                                                                                                                                                                                                                                    TextView textLabel5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                    if (textLabel5 != null) {
                                                                                                                                                                                                                                                                                        // Lookup 69, textLabel6, slot 106.
                                                                                                                                                                                                                                                                                        id = ViewIds.textLabel6;
                                                                                                                                                                                                                                                                                        TextView textLabel6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                        if (textLabel6 != null) {
                                                                                                                                                                                                                                                                                            // Lookup 70, textLabel7, slot 107.
                                                                                                                                                                                                                                                                                            id = ViewIds.textLabel7;
                                                                                                                                                                                                                                                                                            TextView textLabel7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                            if (textLabel7 != null) {
                                                                                                                                                                                                                                                                                                // Lookup 71, textLabel8, slot 108.
                                                                                                                                                                                                                                                                                                id = ViewIds.textLabel8;
                                                                                                                                                                                                                                                                                                TextView textLabel8 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                if (textLabel8 != null) {
                                                                                                                                                                                                                                                                                                    // Lookup 72, textLabel9, slot 109, the final
                                                                                                                                                                                                                                                                                                    // constructor parameter and the last argument in the
                                                                                                                                                                                                                                                                                                    // call at the end of bind.
                                                                                                                                                                                                                                                                                                    id = ViewIds.textLabel9;
                                                                                                                                                                                                                                                                                                    TextView textLabel9 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                    if (textLabel9 != null) {
                                                                                                                                                                                                                                                                                                        // Lookup 73, textLabel10, slot 96, directly after
                                                                                                                                                                                                                                                                                                        // textLabel1.
                                                                                                                                                                                                                                                                                                        id = ViewIds.textLabel10;
                                                                                                                                                                                                                                                                                                        TextView textLabel10 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                        if (textLabel10 != null) {
                                                                                                                                                                                                                                                                                                            // Lookup 74, textLabel11, slot 97. For textLabel10
                                                                                                                                                                                                                                                                                                            // to textLabel15, the slot equals the lookup number
                                                                                                                                                                                                                                                                                                            // plus 23.
                                                                                                                                                                                                                                                                                                            id = ViewIds.textLabel11;
                                                                                                                                                                                                                                                                                                            TextView textLabel11 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                            if (textLabel11 != null) {
                                                                                                                                                                                                                                                                                                                // Lookup 75, textLabel12, slot 98.
                                                                                                                                                                                                                                                                                                                id = ViewIds.textLabel12;
                                                                                                                                                                                                                                                                                                                TextView textLabel12 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                if (textLabel12 != null) {
                                                                                                                                                                                                                                                                                                                    // Lookup 76, textLabel13, slot 99.
                                                                                                                                                                                                                                                                                                                    id = ViewIds.textLabel13;
                                                                                                                                                                                                                                                                                                                    TextView textLabel13 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                    if (textLabel13 != null) {
                                                                                                                                                                                                                                                                                                                        // Lookup 77, textLabel14, slot 100.
                                                                                                                                                                                                                                                                                                                        id = ViewIds.textLabel14;
                                                                                                                                                                                                                                                                                                                        TextView textLabel14 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                        if (textLabel14 != null) {
                                                                                                                                                                                                                                                                                                                            // Lookup 78, textLabel15, slot 101. It closes the
                                                                                                                                                                                                                                                                                                                            // text-label group, after which only the divider and
                                                                                                                                                                                                                                                                                                                            // relative groups remain.
                                                                                                                                                                                                                                                                                                                            id = ViewIds.textLabel15;
                                                                                                                                                                                                                                                                                                                            TextView textLabel15 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                            if (textLabel15 != null) {
                                                                                                                                                                                                                                                                                                                                // Lookup 79, dividerView1, slot 32. The result is
                                                                                                                                                                                                                                                                                                                                // kept as a plain View with no cast, so from here
                                                                                                                                                                                                                                                                                                                                // through lookup 93 only absence, never a class
                                                                                                                                                                                                                                                                                                                                // mismatch, can stop bind.
                                                                                                                                                                                                                                                                                                                                id = ViewIds.dividerView1;
                                                                                                                                                                                                                                                                                                                                View dividerView1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                if (dividerView1 != null) {
                                                                                                                                                                                                                                                                                                                                    // Lookup 80, dividerView2, slot 39. Its slot follows
                                                                                                                                                                                                                                                                                                                                    // dividerView10 to dividerView15 at slots 33 to 38.
                                                                                                                                                                                                                                                                                                                                    id = ViewIds.dividerView2;
                                                                                                                                                                                                                                                                                                                                    View dividerView2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                    if (dividerView2 != null) {
                                                                                                                                                                                                                                                                                                                                        // Lookup 81, dividerView3, slot 40. For dividerView2
                                                                                                                                                                                                                                                                                                                                        // to dividerView9, the slot equals the lookup number
                                                                                                                                                                                                                                                                                                                                        // minus 41.
                                                                                                                                                                                                                                                                                                                                        id = ViewIds.dividerView3;
                                                                                                                                                                                                                                                                                                                                        View dividerView3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                        if (dividerView3 != null) {
                                                                                                                                                                                                                                                                                                                                            // Lookup 82, dividerView4, slot 41.
                                                                                                                                                                                                                                                                                                                                            id = ViewIds.dividerView4;
                                                                                                                                                                                                                                                                                                                                            View dividerView4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                            if (dividerView4 != null) {
                                                                                                                                                                                                                                                                                                                                                // Lookup 83, dividerView5, slot 42.
                                                                                                                                                                                                                                                                                                                                                id = ViewIds.dividerView5;
                                                                                                                                                                                                                                                                                                                                                View dividerView5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                if (dividerView5 != null) {
                                                                                                                                                                                                                                                                                                                                                    // Lookup 84, dividerView6, slot 43.
                                                                                                                                                                                                                                                                                                                                                    id = ViewIds.dividerView6;
                                                                                                                                                                                                                                                                                                                                                    View dividerView6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                    if (dividerView6 != null) {
                                                                                                                                                                                                                                                                                                                                                        // Lookup 85, dividerView7, slot 44.
                                                                                                                                                                                                                                                                                                                                                        id = ViewIds.dividerView7;
                                                                                                                                                                                                                                                                                                                                                        View dividerView7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                        if (dividerView7 != null) {
                                                                                                                                                                                                                                                                                                                                                            // Lookup 86, dividerView8, slot 45.
                                                                                                                                                                                                                                                                                                                                                            id = ViewIds.dividerView8;
                                                                                                                                                                                                                                                                                                                                                            View dividerView8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                            if (dividerView8 != null) {
                                                                                                                                                                                                                                                                                                                                                                // Lookup 87, dividerView9, slot 46, the last divider
                                                                                                                                                                                                                                                                                                                                                                // slot before footerLayout at 47.
                                                                                                                                                                                                                                                                                                                                                                id = ViewIds.dividerView9;
                                                                                                                                                                                                                                                                                                                                                                View dividerView9 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                if (dividerView9 != null) {
                                                                                                                                                                                                                                                                                                                                                                    // Lookup 88, dividerView10, slot 33, directly after
                                                                                                                                                                                                                                                                                                                                                                    // dividerView1 in the argument list.
                                                                                                                                                                                                                                                                                                                                                                    id = ViewIds.dividerView10;
                                                                                                                                                                                                                                                                                                                                                                    View dividerView10 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                    if (dividerView10 != null) {
                                                                                                                                                                                                                                                                                                                                                                        // Lookup 89, dividerView11, slot 34. For
                                                                                                                                                                                                                                                                                                                                                                        // dividerView10 to dividerView15, the slot equals
                                                                                                                                                                                                                                                                                                                                                                        // the lookup number minus 55.
                                                                                                                                                                                                                                                                                                                                                                        id = ViewIds.dividerView11;
                                                                                                                                                                                                                                                                                                                                                                        View dividerView11 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                        if (dividerView11 != null) {
                                                                                                                                                                                                                                                                                                                                                                            // Lookup 90, dividerView12, slot 35.
                                                                                                                                                                                                                                                                                                                                                                            id = ViewIds.dividerView12;
                                                                                                                                                                                                                                                                                                                                                                            View dividerView12 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                            if (dividerView12 != null) {
                                                                                                                                                                                                                                                                                                                                                                                // Lookup 91, dividerView13, slot 36.
                                                                                                                                                                                                                                                                                                                                                                                id = ViewIds.dividerView13;
                                                                                                                                                                                                                                                                                                                                                                                View dividerView13 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                if (dividerView13 != null) {
                                                                                                                                                                                                                                                                                                                                                                                    // Lookup 92, dividerView14, slot 37.
                                                                                                                                                                                                                                                                                                                                                                                    id = ViewIds.dividerView14;
                                                                                                                                                                                                                                                                                                                                                                                    View dividerView14 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                    if (dividerView14 != null) {
                                                                                                                                                                                                                                                                                                                                                                                        // Lookup 93, dividerView15, slot 38. It closes the
                                                                                                                                                                                                                                                                                                                                                                                        // divider group, leaving fourteen relative-layout
                                                                                                                                                                                                                                                                                                                                                                                        // lookups before construction.
                                                                                                                                                                                                                                                                                                                                                                                        id = ViewIds.dividerView15;
                                                                                                                                                                                                                                                                                                                                                                                        View dividerView15 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                        if (dividerView15 != null) {
                                                                                                                                                                                                                                                                                                                                                                                            // Lookup 94, relativeLayout1, slot 80, the first of
                                                                                                                                                                                                                                                                                                                                                                                            // the final group. Its cast requires RelativeLayout
                                                                                                                                                                                                                                                                                                                                                                                            // or a subclass.
                                                                                                                                                                                                                                                                                                                                                                                            id = ViewIds.relativeLayout1;
                                                                                                                                                                                                                                                                                                                                                                                            RelativeLayout relativeLayout1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                            if (relativeLayout1 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                // Lookup 95, relativeLayout2, slot 86. Its slot
                                                                                                                                                                                                                                                                                                                                                                                                // follows relativeLayout10 to relativeLayout14 at
                                                                                                                                                                                                                                                                                                                                                                                                // slots 81 to 85.
                                                                                                                                                                                                                                                                                                                                                                                                id = ViewIds.relativeLayout2;
                                                                                                                                                                                                                                                                                                                                                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                if (relativeLayout2 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    // Lookup 96, relativeLayout3, slot 87. For
                                                                                                                                                                                                                                                                                                                                                                                                    // relativeLayout2 to relativeLayout9, the slot
                                                                                                                                                                                                                                                                                                                                                                                                    // equals the lookup number minus 9.
                                                                                                                                                                                                                                                                                                                                                                                                    id = ViewIds.relativeLayout3;
                                                                                                                                                                                                                                                                                                                                                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                    if (relativeLayout3 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                        // Lookup 97, relativeLayout4, slot 88.
                                                                                                                                                                                                                                                                                                                                                                                                        id = ViewIds.relativeLayout4;
                                                                                                                                                                                                                                                                                                                                                                                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                        if (relativeLayout4 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                            // Lookup 98, relativeLayout5, slot 89.
                                                                                                                                                                                                                                                                                                                                                                                                            id = ViewIds.relativeLayout5;
                                                                                                                                                                                                                                                                                                                                                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                            if (relativeLayout5 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                // Lookup 99, relativeLayout6, slot 90.
                                                                                                                                                                                                                                                                                                                                                                                                                id = ViewIds.relativeLayout6;
                                                                                                                                                                                                                                                                                                                                                                                                                RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                if (relativeLayout6 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                    // Lookup 100, relativeLayout7, slot 91.
                                                                                                                                                                                                                                                                                                                                                                                                                    id = ViewIds.relativeLayout7;
                                                                                                                                                                                                                                                                                                                                                                                                                    RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                    if (relativeLayout7 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                        // Lookup 101, relativeLayout8, slot 92.
                                                                                                                                                                                                                                                                                                                                                                                                                        id = ViewIds.relativeLayout8;
                                                                                                                                                                                                                                                                                                                                                                                                                        RelativeLayout relativeLayout8 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                        if (relativeLayout8 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                            // Lookup 102, relativeLayout9, slot 93, the last
                                                                                                                                                                                                                                                                                                                                                                                                                            // relative slot before spacer at 94.
                                                                                                                                                                                                                                                                                                                                                                                                                            id = ViewIds.relativeLayout9;
                                                                                                                                                                                                                                                                                                                                                                                                                            RelativeLayout relativeLayout9 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                            if (relativeLayout9 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                // Lookup 103, relativeLayout10, slot 81, directly
                                                                                                                                                                                                                                                                                                                                                                                                                                // after relativeLayout1 in the argument list.
                                                                                                                                                                                                                                                                                                                                                                                                                                id = ViewIds.relativeLayout10;
                                                                                                                                                                                                                                                                                                                                                                                                                                RelativeLayout relativeLayout10 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                if (relativeLayout10 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                    // Lookup 104, relativeLayout11, slot 82. For
                                                                                                                                                                                                                                                                                                                                                                                                                                    // relativeLayout10 to relativeLayout14, the slot
                                                                                                                                                                                                                                                                                                                                                                                                                                    // equals the lookup number minus 22.
                                                                                                                                                                                                                                                                                                                                                                                                                                    id = ViewIds.relativeLayout11;
                                                                                                                                                                                                                                                                                                                                                                                                                                    RelativeLayout relativeLayout11 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                    if (relativeLayout11 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                        // Lookup 105, relativeLayout12, slot 83.
                                                                                                                                                                                                                                                                                                                                                                                                                                        id = ViewIds.relativeLayout12;
                                                                                                                                                                                                                                                                                                                                                                                                                                        RelativeLayout relativeLayout12 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                        if (relativeLayout12 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                            // Lookup 106, relativeLayout13, slot 84.
                                                                                                                                                                                                                                                                                                                                                                                                                                            id = ViewIds.relativeLayout13;
                                                                                                                                                                                                                                                                                                                                                                                                                                            RelativeLayout relativeLayout13 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                            if (relativeLayout13 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                // Lookup 107 of 107, relativeLayout14, slot 85. This
                                                                                                                                                                                                                                                                                                                                                                                                                                                // is the last check: if it succeeds, bind always
                                                                                                                                                                                                                                                                                                                                                                                                                                                // constructs and returns a binding.
                                                                                                                                                                                                                                                                                                                                                                                                                                                id = ViewIds.relativeLayout14;
                                                                                                                                                                                                                                                                                                                                                                                                                                                RelativeLayout relativeLayout14 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                if (relativeLayout14 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // Reached only when all 107 lookups returned
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // non-null views. The root is cast again for
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // rootLayout, while rootView2 from the cast after
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // the footer check fills slot 16, containerLayout.
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // Arguments must follow the constructor's parameter
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // order, not the lookup order above.
                                                                                                                                                                                                                                                                                                                                                                                                                                                    return new PridaDorPanelBinding((ConstraintLayout) rootView,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            betChip10,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            betChip11, betChip12, betChip13,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            betChip14,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            betChip15,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            betChip2, betChip3, betChip4,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            betChip5,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            betChip6,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            betChip7, betChip8, betChip9,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            rootView2,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            chipRelative1,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            chipRelative10, chipRelative11,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            chipRelative12,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            chipRelative13,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            chipRelative14,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            chipRelative15, chipRelative2,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            chipRelative3, chipRelative4,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            chipRelative5, chipRelative6,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            chipRelative7, chipRelative8,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            chipRelative9, dividerView1,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            dividerView10,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            dividerView11, dividerView12,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            dividerView13,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            dividerView14,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            dividerView15, dividerView2,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            dividerView3,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            dividerView4,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            dividerView5,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            dividerView6,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            dividerView7,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            dividerView8,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            dividerView9,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            footerLayout,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            headerLayout,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            flickerItem1,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            flickerItem2,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            flickerItem3,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            flickerItem4,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            flickerItem5,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            flickerItem6,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            flickerItem7,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            flickerItem8,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            flickerItem9,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            flickerItem10,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            flickerItem11,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            flickerItem12,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            flickerItem13,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            flickerItem14,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            flickerItem15,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            betChip1,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            recyclerList1,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            recyclerList10,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            recyclerList11,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            recyclerList12,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            recyclerList13,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            recyclerList14,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            recyclerList15,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            recyclerList2,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            recyclerList3,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            recyclerList4,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            recyclerList5,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            recyclerList6,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            recyclerList7,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            recyclerList8,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            recyclerList9,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            relativeLayout1,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            relativeLayout10,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            relativeLayout11,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            relativeLayout12,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            relativeLayout13,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            relativeLayout14,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            relativeLayout2,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            relativeLayout3,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            relativeLayout4,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            relativeLayout5,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            relativeLayout6,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            relativeLayout7,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            relativeLayout8,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            relativeLayout9,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            spacer,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            textLabel1,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            textLabel10,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            textLabel11,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            textLabel12,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            textLabel13,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            textLabel14,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            textLabel15,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            textLabel2,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            textLabel3,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            textLabel4,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            textLabel5,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            textLabel6,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            textLabel7,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            textLabel8,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            textLabel9);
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
        // Reached by falling out of whichever if failed first, so id names the first absent view
        // in lookup order. For example, if textLabel3 is absent, lookups 1 to 65 succeed, the 66th
        // returns null, and getResourceName turns ViewIds.textLabel3 into the package:type/entry
        // form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing means bind never returns null, which keeps its @NonNull promise. Callers of
        // either inflate overload see this same exception when the inflated layout lacks a
        // required child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
