/*
 * Inflates or wraps one layout resource, ResourceIds.pridaDorLayout, and keeps typed, final
 * references to 109 of its views so callers can reach them without searching by id again. Callers
 * enter through either inflate overload, which inflates the resource and hands the tree to bind,
 * or call bind directly on a tree that is already inflated. bind casts the root to
 * ConstraintLayout and then looks up 107 descendants by their ViewIds constants in a fixed order.
 * It stops at the first view that is absent and throws a NullPointerException naming that id;
 * otherwise it passes every reference to the private constructor. The root is stored twice, as the
 * value getRoot returns and as contentLayout, and a binding keeps pointing at that one tree for
 * its whole life.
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

import app.res.ResourceIds;
import app.res.ViewIds;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.FlickerConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;

public final class PridaDorLayoutBinding implements ViewBinding {
    /**
     * Same object as contentLayout: bind casts the root it was given and passes that single
     * reference as both the first and the third constructor argument. It is private and reached
     * only through getRoot, which is how the ViewBinding interface exposes the root.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Filled by the second lookup in bind, with ViewIds.bottomLayoutId, right after topLayout
     * succeeds. If no descendant carries that id, the exception names bottomLayoutId and no
     * flicker, chip, list, text, separator or relative view is searched for.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Not looked up by id. bind casts the root view itself to ConstraintLayout, so this is the
     * instance getRoot returns. A root of any other class makes bind throw ClassCastException
     * after the top and bottom lookups and before any flicker lookup.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * First of fifteen FlickerConstraintLayout references, found with ViewIds.flickerLayout1Id as
     * lookup 3 of 107 in bind (offset 2 plus index 1). The fields run 1, then 10 to 15, then 2 to
     * 9, which is text order rather than numeric order. The constructor parameters and the
     * argument list in bind use that same order, so an added field must go into all three places
     * at the matching position.
     */
    @NonNull
    public final FlickerConstraintLayout flickerLayout1;

    /**
     * Found with ViewIds.flickerLayout10Id as lookup 12 of 107 (2 plus index 10). It is declared
     * second in its group only because of text ordering; in bind it is searched after
     * flickerLayout9.
     */
    @NonNull
    public final FlickerConstraintLayout flickerLayout10;

    /**
     * Found with ViewIds.flickerLayout11Id as lookup 13 of 107. A missing view here means lookups
     * 1 to 12 all succeeded, and the exception names flickerLayout11Id.
     */
    @NonNull
    public final FlickerConstraintLayout flickerLayout11;

    /**
     * Found with ViewIds.flickerLayout12Id as lookup 14 of 107 (2 plus 12), after flickerLayout11
     * and before flickerLayout13.
     */
    @NonNull
    public final FlickerConstraintLayout flickerLayout12;

    /**
     * Found with ViewIds.flickerLayout13Id as lookup 15 of 107. Like every field here, it is final
     * and set once by the constructor, so re-inflating the layout needs a new binding.
     */
    @NonNull
    public final FlickerConstraintLayout flickerLayout13;

    /**
     * Found with ViewIds.flickerLayout14Id as lookup 16 of 107. If it is absent, flickerLayout15
     * and everything after it are never searched.
     */
    @NonNull
    public final FlickerConstraintLayout flickerLayout14;

    /**
     * Found with ViewIds.flickerLayout15Id as lookup 17 of 107, the last flicker lookup. Only
     * after it succeeds does bind move on to the fifteen bet-chip views.
     */
    @NonNull
    public final FlickerConstraintLayout flickerLayout15;

    /**
     * Found with ViewIds.flickerLayout2Id as lookup 4 of 107 (2 plus index 2). It comes directly
     * after flickerLayout1 in bind even though nine other flicker fields are declared between
     * them.
     */
    @NonNull
    public final FlickerConstraintLayout flickerLayout2;

    /**
     * Found with ViewIds.flickerLayout3Id as lookup 5 of 107. If this view is absent, id still
     * holds flickerLayout3Id when control reaches the throw, so the message names it.
     */
    @NonNull
    public final FlickerConstraintLayout flickerLayout3;

    /**
     * Found with ViewIds.flickerLayout4Id as lookup 6 of 107, between flickerLayout3 and
     * flickerLayout5.
     */
    @NonNull
    public final FlickerConstraintLayout flickerLayout4;

    /**
     * Found with ViewIds.flickerLayout5Id as lookup 7 of 107 (2 plus 5).
     */
    @NonNull
    public final FlickerConstraintLayout flickerLayout5;

    /**
     * Found with ViewIds.flickerLayout6Id as lookup 8 of 107. The generic lookup is assigned to a
     * FlickerConstraintLayout variable, so a view of another class under this id fails with
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final FlickerConstraintLayout flickerLayout6;

    /**
     * Found with ViewIds.flickerLayout7Id as lookup 9 of 107.
     */
    @NonNull
    public final FlickerConstraintLayout flickerLayout7;

    /**
     * Found with ViewIds.flickerLayout8Id as lookup 10 of 107 (2 plus 8).
     */
    @NonNull
    public final FlickerConstraintLayout flickerLayout8;

    /**
     * Found with ViewIds.flickerLayout9Id as lookup 11 of 107. It is the last flicker field in
     * declaration order but not in lookup order; flickerLayout10 to 15 are searched after it.
     */
    @NonNull
    public final FlickerConstraintLayout flickerLayout9;

    /**
     * First of fifteen PlayItemBetChipConstraintLayout references, found with
     * ViewIds.betChipLayout1Id as lookup 18 of 107 (offset 17 plus index 1). The group keeps the
     * same text ordering as the flicker group: 1, 10 to 15, then 2 to 9.
     */
    @NonNull
    public final PlayItemBetChipConstraintLayout betChipLayout1;

    /**
     * Found with ViewIds.betChipLayout10Id as lookup 27 of 107 (17 plus 10), after betChipLayout9.
     */
    @NonNull
    public final PlayItemBetChipConstraintLayout betChipLayout10;

    /**
     * Found with ViewIds.betChipLayout11Id as lookup 28 of 107.
     */
    @NonNull
    public final PlayItemBetChipConstraintLayout betChipLayout11;

    /**
     * Found with ViewIds.betChipLayout12Id as lookup 29 of 107. A miss here means the top, bottom
     * and all fifteen flicker views were found first.
     */
    @NonNull
    public final PlayItemBetChipConstraintLayout betChipLayout12;

    /**
     * Found with ViewIds.betChipLayout13Id as lookup 30 of 107 (17 plus 13).
     */
    @NonNull
    public final PlayItemBetChipConstraintLayout betChipLayout13;

    /**
     * Found with ViewIds.betChipLayout14Id as lookup 31 of 107, just before the last bet-chip
     * lookup.
     */
    @NonNull
    public final PlayItemBetChipConstraintLayout betChipLayout14;

    /**
     * Found with ViewIds.betChipLayout15Id as lookup 32 of 107. Its success starts the fifteen
     * chip relative-layout lookups.
     */
    @NonNull
    public final PlayItemBetChipConstraintLayout betChipLayout15;

    /**
     * Found with ViewIds.betChipLayout2Id as lookup 19 of 107 (17 plus 2), directly after
     * betChipLayout1 in bind.
     */
    @NonNull
    public final PlayItemBetChipConstraintLayout betChipLayout2;

    /**
     * Found with ViewIds.betChipLayout3Id as lookup 20 of 107.
     */
    @NonNull
    public final PlayItemBetChipConstraintLayout betChipLayout3;

    /**
     * Found with ViewIds.betChipLayout4Id as lookup 21 of 107.
     */
    @NonNull
    public final PlayItemBetChipConstraintLayout betChipLayout4;

    /**
     * Found with ViewIds.betChipLayout5Id as lookup 22 of 107 (17 plus 5).
     */
    @NonNull
    public final PlayItemBetChipConstraintLayout betChipLayout5;

    /**
     * Found with ViewIds.betChipLayout6Id as lookup 23 of 107.
     */
    @NonNull
    public final PlayItemBetChipConstraintLayout betChipLayout6;

    /**
     * Found with ViewIds.betChipLayout7Id as lookup 24 of 107.
     */
    @NonNull
    public final PlayItemBetChipConstraintLayout betChipLayout7;

    /**
     * Found with ViewIds.betChipLayout8Id as lookup 25 of 107 (17 plus 8).
     */
    @NonNull
    public final PlayItemBetChipConstraintLayout betChipLayout8;

    /**
     * Found with ViewIds.betChipLayout9Id as lookup 26 of 107. It is last in declaration order but
     * is followed in bind by betChipLayout10 to 15.
     */
    @NonNull
    public final PlayItemBetChipConstraintLayout betChipLayout9;

    /**
     * First of fifteen PlayItemChipRelativeLayout references, found with
     * ViewIds.chipRelativeLayout1Id as lookup 33 of 107 (offset 32 plus index 1). Declaration and
     * constructor order are again 1, 10 to 15, then 2 to 9.
     */
    @NonNull
    public final PlayItemChipRelativeLayout chipRelativeLayout1;

    /**
     * Found with ViewIds.chipRelativeLayout10Id as lookup 42 of 107 (32 plus 10).
     */
    @NonNull
    public final PlayItemChipRelativeLayout chipRelativeLayout10;

    /**
     * Found with ViewIds.chipRelativeLayout11Id as lookup 43 of 107.
     */
    @NonNull
    public final PlayItemChipRelativeLayout chipRelativeLayout11;

    /**
     * Found with ViewIds.chipRelativeLayout12Id as lookup 44 of 107.
     */
    @NonNull
    public final PlayItemChipRelativeLayout chipRelativeLayout12;

    /**
     * Found with ViewIds.chipRelativeLayout13Id as lookup 45 of 107 (32 plus 13).
     */
    @NonNull
    public final PlayItemChipRelativeLayout chipRelativeLayout13;

    /**
     * Found with ViewIds.chipRelativeLayout14Id as lookup 46 of 107.
     */
    @NonNull
    public final PlayItemChipRelativeLayout chipRelativeLayout14;

    /**
     * Found with ViewIds.chipRelativeLayout15Id as lookup 47 of 107, the last chip relative-layout
     * lookup. Its success leads to the fifteen RecyclerView lookups.
     */
    @NonNull
    public final PlayItemChipRelativeLayout chipRelativeLayout15;

    /**
     * Found with ViewIds.chipRelativeLayout2Id as lookup 34 of 107 (32 plus 2).
     */
    @NonNull
    public final PlayItemChipRelativeLayout chipRelativeLayout2;

    /**
     * Found with ViewIds.chipRelativeLayout3Id as lookup 35 of 107.
     */
    @NonNull
    public final PlayItemChipRelativeLayout chipRelativeLayout3;

    /**
     * Found with ViewIds.chipRelativeLayout4Id as lookup 36 of 107.
     */
    @NonNull
    public final PlayItemChipRelativeLayout chipRelativeLayout4;

    /**
     * Found with ViewIds.chipRelativeLayout5Id as lookup 37 of 107 (32 plus 5).
     */
    @NonNull
    public final PlayItemChipRelativeLayout chipRelativeLayout5;

    /**
     * Found with ViewIds.chipRelativeLayout6Id as lookup 38 of 107.
     */
    @NonNull
    public final PlayItemChipRelativeLayout chipRelativeLayout6;

    /**
     * Found with ViewIds.chipRelativeLayout7Id as lookup 39 of 107.
     */
    @NonNull
    public final PlayItemChipRelativeLayout chipRelativeLayout7;

    /**
     * Found with ViewIds.chipRelativeLayout8Id as lookup 40 of 107.
     */
    @NonNull
    public final PlayItemChipRelativeLayout chipRelativeLayout8;

    /**
     * Found with ViewIds.chipRelativeLayout9Id as lookup 41 of 107 (32 plus 9), searched before
     * chipRelativeLayout10 despite being declared last.
     */
    @NonNull
    public final PlayItemChipRelativeLayout chipRelativeLayout9;

    /**
     * First of fifteen RecyclerView references, found with ViewIds.recyclerView1Id as lookup 48 of
     * 107 (offset 47 plus index 1). The binding only stores these lists; nothing here sets an
     * adapter or layout manager, so that is left to the code that uses the binding.
     */
    @NonNull
    public final RecyclerView recyclerView1;

    /**
     * Found with ViewIds.recyclerView10Id as lookup 57 of 107 (47 plus 10).
     */
    @NonNull
    public final RecyclerView recyclerView10;

    /**
     * Found with ViewIds.recyclerView11Id as lookup 58 of 107.
     */
    @NonNull
    public final RecyclerView recyclerView11;

    /**
     * Found with ViewIds.recyclerView12Id as lookup 59 of 107.
     */
    @NonNull
    public final RecyclerView recyclerView12;

    /**
     * Found with ViewIds.recyclerView13Id as lookup 60 of 107 (47 plus 13).
     */
    @NonNull
    public final RecyclerView recyclerView13;

    /**
     * Found with ViewIds.recyclerView14Id as lookup 61 of 107.
     */
    @NonNull
    public final RecyclerView recyclerView14;

    /**
     * Found with ViewIds.recyclerView15Id as lookup 62 of 107, the last list lookup, followed by
     * the single Space lookup.
     */
    @NonNull
    public final RecyclerView recyclerView15;

    /**
     * Found with ViewIds.recyclerView2Id as lookup 49 of 107 (47 plus 2).
     */
    @NonNull
    public final RecyclerView recyclerView2;

    /**
     * Found with ViewIds.recyclerView3Id as lookup 50 of 107.
     */
    @NonNull
    public final RecyclerView recyclerView3;

    /**
     * Found with ViewIds.recyclerView4Id as lookup 51 of 107.
     */
    @NonNull
    public final RecyclerView recyclerView4;

    /**
     * Found with ViewIds.recyclerView5Id as lookup 52 of 107.
     */
    @NonNull
    public final RecyclerView recyclerView5;

    /**
     * Found with ViewIds.recyclerView6Id as lookup 53 of 107 (47 plus 6).
     */
    @NonNull
    public final RecyclerView recyclerView6;

    /**
     * Found with ViewIds.recyclerView7Id as lookup 54 of 107.
     */
    @NonNull
    public final RecyclerView recyclerView7;

    /**
     * Found with ViewIds.recyclerView8Id as lookup 55 of 107.
     */
    @NonNull
    public final RecyclerView recyclerView8;

    /**
     * Found with ViewIds.recyclerView9Id as lookup 56 of 107, searched before recyclerView10 to
     * 15.
     */
    @NonNull
    public final RecyclerView recyclerView9;

    /**
     * The only Space reference, an androidx.legacy Space found with ViewIds.spaceViewId as lookup
     * 63 of 107. It sits between the last list lookup and the first text lookup, so the text
     * offset below is 63.
     */
    @NonNull
    public final Space spaceView;

    /**
     * First of fifteen TextView references, found with ViewIds.textView1Id as lookup 64 of 107
     * (offset 63 plus index 1). The group uses the same 1, 10 to 15, 2 to 9 declaration order as
     * the others.
     */
    @NonNull
    public final TextView textView1;

    /**
     * Found with ViewIds.textView10Id as lookup 73 of 107 (63 plus 10).
     */
    @NonNull
    public final TextView textView10;

    /**
     * Found with ViewIds.textView11Id as lookup 74 of 107.
     */
    @NonNull
    public final TextView textView11;

    /**
     * Found with ViewIds.textView12Id as lookup 75 of 107.
     */
    @NonNull
    public final TextView textView12;

    /**
     * Found with ViewIds.textView13Id as lookup 76 of 107 (63 plus 13).
     */
    @NonNull
    public final TextView textView13;

    /**
     * Found with ViewIds.textView14Id as lookup 77 of 107.
     */
    @NonNull
    public final TextView textView14;

    /**
     * Found with ViewIds.textView15Id as lookup 78 of 107, the last text lookup before the
     * separators.
     */
    @NonNull
    public final TextView textView15;

    /**
     * Found with ViewIds.textView2Id as lookup 65 of 107 (63 plus 2).
     */
    @NonNull
    public final TextView textView2;

    /**
     * Found with ViewIds.textView3Id as lookup 66 of 107.
     */
    @NonNull
    public final TextView textView3;

    /**
     * Found with ViewIds.textView4Id as lookup 67 of 107.
     */
    @NonNull
    public final TextView textView4;

    /**
     * Found with ViewIds.textView5Id as lookup 68 of 107.
     */
    @NonNull
    public final TextView textView5;

    /**
     * Found with ViewIds.textView6Id as lookup 69 of 107 (63 plus 6).
     */
    @NonNull
    public final TextView textView6;

    /**
     * Found with ViewIds.textView7Id as lookup 70 of 107.
     */
    @NonNull
    public final TextView textView7;

    /**
     * Found with ViewIds.textView8Id as lookup 71 of 107.
     */
    @NonNull
    public final TextView textView8;

    /**
     * Found with ViewIds.textView9Id as lookup 72 of 107, ahead of textView10 to 15.
     */
    @NonNull
    public final TextView textView9;

    /**
     * Declared late but searched first: ViewIds.topLayoutId is lookup 1 of 107 and also the
     * initial value of id in bind. If it is absent, bind skips every other lookup and the
     * exception names topLayoutId.
     */
    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * First of fifteen separator references, found with ViewIds.separatorView1Id as lookup 79 of
     * 107 (offset 78 plus index 1). They are typed as plain View, so any view class carrying these
     * ids is accepted without a cast failure.
     */
    @NonNull
    public final View separatorView1;

    /**
     * Found with ViewIds.separatorView10Id as lookup 88 of 107 (78 plus 10).
     */
    @NonNull
    public final View separatorView10;

    /**
     * Found with ViewIds.separatorView11Id as lookup 89 of 107.
     */
    @NonNull
    public final View separatorView11;

    /**
     * Found with ViewIds.separatorView12Id as lookup 90 of 107.
     */
    @NonNull
    public final View separatorView12;

    /**
     * Found with ViewIds.separatorView13Id as lookup 91 of 107 (78 plus 13).
     */
    @NonNull
    public final View separatorView13;

    /**
     * Found with ViewIds.separatorView14Id as lookup 92 of 107.
     */
    @NonNull
    public final View separatorView14;

    /**
     * Found with ViewIds.separatorView15Id as lookup 93 of 107, the last separator lookup before
     * the relative layouts.
     */
    @NonNull
    public final View separatorView15;

    /**
     * Found with ViewIds.separatorView2Id as lookup 80 of 107 (78 plus 2).
     */
    @NonNull
    public final View separatorView2;

    /**
     * Found with ViewIds.separatorView3Id as lookup 81 of 107.
     */
    @NonNull
    public final View separatorView3;

    /**
     * Found with ViewIds.separatorView4Id as lookup 82 of 107.
     */
    @NonNull
    public final View separatorView4;

    /**
     * Found with ViewIds.separatorView5Id as lookup 83 of 107.
     */
    @NonNull
    public final View separatorView5;

    /**
     * Found with ViewIds.separatorView6Id as lookup 84 of 107 (78 plus 6).
     */
    @NonNull
    public final View separatorView6;

    /**
     * Found with ViewIds.separatorView7Id as lookup 85 of 107.
     */
    @NonNull
    public final View separatorView7;

    /**
     * Found with ViewIds.separatorView8Id as lookup 86 of 107.
     */
    @NonNull
    public final View separatorView8;

    /**
     * Found with ViewIds.separatorView9Id as lookup 87 of 107, before separatorView10 to 15.
     */
    @NonNull
    public final View separatorView9;

    /**
     * First of the RelativeLayout references, found with ViewIds.relativeLayout1Id as lookup 94 of
     * 107 (offset 93 plus index 1). This group has fourteen members, numbered 1 to 14, where every
     * other numbered group has fifteen, so its highest index is 14.
     */
    @NonNull
    public final RelativeLayout relativeLayout1;

    /**
     * Found with ViewIds.relativeLayout10Id as lookup 103 of 107 (93 plus 10).
     */
    @NonNull
    public final RelativeLayout relativeLayout10;

    /**
     * Found with ViewIds.relativeLayout11Id as lookup 104 of 107.
     */
    @NonNull
    public final RelativeLayout relativeLayout11;

    /**
     * Found with ViewIds.relativeLayout12Id as lookup 105 of 107.
     */
    @NonNull
    public final RelativeLayout relativeLayout12;

    /**
     * Found with ViewIds.relativeLayout13Id as lookup 106 of 107.
     */
    @NonNull
    public final RelativeLayout relativeLayout13;

    /**
     * Found with ViewIds.relativeLayout14Id as lookup 107 of 107, the final lookup. Once it is
     * non-null, bind goes straight to the constructor.
     */
    @NonNull
    public final RelativeLayout relativeLayout14;

    /**
     * Found with ViewIds.relativeLayout2Id as lookup 95 of 107 (93 plus 2).
     */
    @NonNull
    public final RelativeLayout relativeLayout2;

    /**
     * Found with ViewIds.relativeLayout3Id as lookup 96 of 107.
     */
    @NonNull
    public final RelativeLayout relativeLayout3;

    /**
     * Found with ViewIds.relativeLayout4Id as lookup 97 of 107.
     */
    @NonNull
    public final RelativeLayout relativeLayout4;

    /**
     * Found with ViewIds.relativeLayout5Id as lookup 98 of 107.
     */
    @NonNull
    public final RelativeLayout relativeLayout5;

    /**
     * Found with ViewIds.relativeLayout6Id as lookup 99 of 107 (93 plus 6).
     */
    @NonNull
    public final RelativeLayout relativeLayout6;

    /**
     * Found with ViewIds.relativeLayout7Id as lookup 100 of 107.
     */
    @NonNull
    public final RelativeLayout relativeLayout7;

    /**
     * Found with ViewIds.relativeLayout8Id as lookup 101 of 107.
     */
    @NonNull
    public final RelativeLayout relativeLayout8;

    /**
     * Found with ViewIds.relativeLayout9Id as lookup 102 of 107, declared last but searched before
     * relativeLayout10 to 14.
     */
    @NonNull
    public final RelativeLayout relativeLayout9;

    /**
     * Private, and its only call is at the end of bind, after every looked-up argument has been
     * checked against null. It takes 109 positional arguments, many of the same type next to each
     * other. Swapping two of the same type, such as textView10 and textView2, still compiles and
     * would silently bind the wrong view, so the argument list in bind must match this parameter
     * order exactly.
     */
    private PridaDorLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout contentLayout,
            @NonNull FlickerConstraintLayout flickerLayout1,
            @NonNull FlickerConstraintLayout flickerLayout10,
            @NonNull FlickerConstraintLayout flickerLayout11,
            @NonNull FlickerConstraintLayout flickerLayout12,
            @NonNull FlickerConstraintLayout flickerLayout13,
            @NonNull FlickerConstraintLayout flickerLayout14,
            @NonNull FlickerConstraintLayout flickerLayout15,
            @NonNull FlickerConstraintLayout flickerLayout2,
            @NonNull FlickerConstraintLayout flickerLayout3,
            @NonNull FlickerConstraintLayout flickerLayout4,
            @NonNull FlickerConstraintLayout flickerLayout5,
            @NonNull FlickerConstraintLayout flickerLayout6,
            @NonNull FlickerConstraintLayout flickerLayout7,
            @NonNull FlickerConstraintLayout flickerLayout8,
            @NonNull FlickerConstraintLayout flickerLayout9,
            @NonNull PlayItemBetChipConstraintLayout betChipLayout1,
            @NonNull PlayItemBetChipConstraintLayout betChipLayout10,
            @NonNull PlayItemBetChipConstraintLayout betChipLayout11,
            @NonNull PlayItemBetChipConstraintLayout betChipLayout12,
            @NonNull PlayItemBetChipConstraintLayout betChipLayout13,
            @NonNull PlayItemBetChipConstraintLayout betChipLayout14,
            @NonNull PlayItemBetChipConstraintLayout betChipLayout15,
            @NonNull PlayItemBetChipConstraintLayout betChipLayout2,
            @NonNull PlayItemBetChipConstraintLayout betChipLayout3,
            @NonNull PlayItemBetChipConstraintLayout betChipLayout4,
            @NonNull PlayItemBetChipConstraintLayout betChipLayout5,
            @NonNull PlayItemBetChipConstraintLayout betChipLayout6,
            @NonNull PlayItemBetChipConstraintLayout betChipLayout7,
            @NonNull PlayItemBetChipConstraintLayout betChipLayout8,
            @NonNull PlayItemBetChipConstraintLayout betChipLayout9,
            @NonNull PlayItemChipRelativeLayout chipRelativeLayout1,
            @NonNull PlayItemChipRelativeLayout chipRelativeLayout10,
            @NonNull PlayItemChipRelativeLayout chipRelativeLayout11,
            @NonNull PlayItemChipRelativeLayout chipRelativeLayout12,
            @NonNull PlayItemChipRelativeLayout chipRelativeLayout13,
            @NonNull PlayItemChipRelativeLayout chipRelativeLayout14,
            @NonNull PlayItemChipRelativeLayout chipRelativeLayout15,
            @NonNull PlayItemChipRelativeLayout chipRelativeLayout2,
            @NonNull PlayItemChipRelativeLayout chipRelativeLayout3,
            @NonNull PlayItemChipRelativeLayout chipRelativeLayout4,
            @NonNull PlayItemChipRelativeLayout chipRelativeLayout5,
            @NonNull PlayItemChipRelativeLayout chipRelativeLayout6,
            @NonNull PlayItemChipRelativeLayout chipRelativeLayout7,
            @NonNull PlayItemChipRelativeLayout chipRelativeLayout8,
            @NonNull PlayItemChipRelativeLayout chipRelativeLayout9,
            @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView10,
            @NonNull RecyclerView recyclerView11, @NonNull RecyclerView recyclerView12,
            @NonNull RecyclerView recyclerView13, @NonNull RecyclerView recyclerView14,
            @NonNull RecyclerView recyclerView15, @NonNull RecyclerView recyclerView2,
            @NonNull RecyclerView recyclerView3, @NonNull RecyclerView recyclerView4,
            @NonNull RecyclerView recyclerView5, @NonNull RecyclerView recyclerView6,
            @NonNull RecyclerView recyclerView7, @NonNull RecyclerView recyclerView8,
            @NonNull RecyclerView recyclerView9, @NonNull Space spaceView,
            @NonNull TextView textView1, @NonNull TextView textView10, @NonNull TextView textView11,
            @NonNull TextView textView12, @NonNull TextView textView13,
            @NonNull TextView textView14, @NonNull TextView textView15,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull TextView textView6,
            @NonNull TextView textView7, @NonNull TextView textView8,
            @NonNull TextView textView9, @NonNull ConstraintLayout topLayout,
            @NonNull View separatorView1, @NonNull View separatorView10,
            @NonNull View separatorView11, @NonNull View separatorView12,
            @NonNull View separatorView13, @NonNull View separatorView14,
            @NonNull View separatorView15, @NonNull View separatorView2,
            @NonNull View separatorView3, @NonNull View separatorView4,
            @NonNull View separatorView5, @NonNull View separatorView6,
            @NonNull View separatorView7, @NonNull View separatorView8,
            @NonNull View separatorView9, @NonNull RelativeLayout relativeLayout1,
            @NonNull RelativeLayout relativeLayout10, @NonNull RelativeLayout relativeLayout11,
            @NonNull RelativeLayout relativeLayout12, @NonNull RelativeLayout relativeLayout13,
            @NonNull RelativeLayout relativeLayout14, @NonNull RelativeLayout relativeLayout2,
            @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
            @NonNull RelativeLayout relativeLayout5, @NonNull RelativeLayout relativeLayout6,
            @NonNull RelativeLayout relativeLayout7, @NonNull RelativeLayout relativeLayout8,
            @NonNull RelativeLayout relativeLayout9) {
        // bind passes its casted root here and again as contentLayout, so rootLayout and
        // contentLayout refer to the same object.
        this.rootLayout = rootView;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        // The assignments follow the declaration order group by group and only store references;
        // no view is read or changed while the binding is built.
        this.flickerLayout1 = flickerLayout1;
        this.flickerLayout10 = flickerLayout10;
        this.flickerLayout11 = flickerLayout11;
        this.flickerLayout12 = flickerLayout12;
        this.flickerLayout13 = flickerLayout13;
        this.flickerLayout14 = flickerLayout14;
        this.flickerLayout15 = flickerLayout15;
        this.flickerLayout2 = flickerLayout2;
        this.flickerLayout3 = flickerLayout3;
        this.flickerLayout4 = flickerLayout4;
        this.flickerLayout5 = flickerLayout5;
        this.flickerLayout6 = flickerLayout6;
        this.flickerLayout7 = flickerLayout7;
        this.flickerLayout8 = flickerLayout8;
        this.flickerLayout9 = flickerLayout9;
        // Bet-chip references are stored in the same 1, 10 to 15, 2 to 9 order as their
        // parameters.
        this.betChipLayout1 = betChipLayout1;
        this.betChipLayout10 = betChipLayout10;
        this.betChipLayout11 = betChipLayout11;
        this.betChipLayout12 = betChipLayout12;
        this.betChipLayout13 = betChipLayout13;
        this.betChipLayout14 = betChipLayout14;
        this.betChipLayout15 = betChipLayout15;
        this.betChipLayout2 = betChipLayout2;
        this.betChipLayout3 = betChipLayout3;
        this.betChipLayout4 = betChipLayout4;
        this.betChipLayout5 = betChipLayout5;
        this.betChipLayout6 = betChipLayout6;
        this.betChipLayout7 = betChipLayout7;
        this.betChipLayout8 = betChipLayout8;
        this.betChipLayout9 = betChipLayout9;
        // Chip relative-layout references keep the order their parameters use.
        this.chipRelativeLayout1 = chipRelativeLayout1;
        this.chipRelativeLayout10 = chipRelativeLayout10;
        this.chipRelativeLayout11 = chipRelativeLayout11;
        this.chipRelativeLayout12 = chipRelativeLayout12;
        this.chipRelativeLayout13 = chipRelativeLayout13;
        this.chipRelativeLayout14 = chipRelativeLayout14;
        this.chipRelativeLayout15 = chipRelativeLayout15;
        this.chipRelativeLayout2 = chipRelativeLayout2;
        this.chipRelativeLayout3 = chipRelativeLayout3;
        this.chipRelativeLayout4 = chipRelativeLayout4;
        this.chipRelativeLayout5 = chipRelativeLayout5;
        this.chipRelativeLayout6 = chipRelativeLayout6;
        this.chipRelativeLayout7 = chipRelativeLayout7;
        this.chipRelativeLayout8 = chipRelativeLayout8;
        this.chipRelativeLayout9 = chipRelativeLayout9;
        // The fifteen list references are stored unchanged, with no adapter or layout manager set.
        this.recyclerView1 = recyclerView1;
        this.recyclerView10 = recyclerView10;
        this.recyclerView11 = recyclerView11;
        this.recyclerView12 = recyclerView12;
        this.recyclerView13 = recyclerView13;
        this.recyclerView14 = recyclerView14;
        this.recyclerView15 = recyclerView15;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.recyclerView5 = recyclerView5;
        this.recyclerView6 = recyclerView6;
        this.recyclerView7 = recyclerView7;
        this.recyclerView8 = recyclerView8;
        this.recyclerView9 = recyclerView9;
        // The single Space reference, taken from lookup 63 in bind.
        this.spaceView = spaceView;
        // Text references follow in the same text order used by every other group.
        this.textView1 = textView1;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        // topLayout is assigned here even though bind found it first; assignment order has no
        // effect, since each field is independent.
        this.topLayout = topLayout;
        // The separator references are stored as plain View values.
        this.separatorView1 = separatorView1;
        this.separatorView10 = separatorView10;
        this.separatorView11 = separatorView11;
        this.separatorView12 = separatorView12;
        this.separatorView13 = separatorView13;
        this.separatorView14 = separatorView14;
        this.separatorView15 = separatorView15;
        this.separatorView2 = separatorView2;
        this.separatorView3 = separatorView3;
        this.separatorView4 = separatorView4;
        this.separatorView5 = separatorView5;
        this.separatorView6 = separatorView6;
        this.separatorView7 = separatorView7;
        this.separatorView8 = separatorView8;
        this.separatorView9 = separatorView9;
        // The fourteen relative-layout references; because every field is final, Java refuses to
        // compile this constructor if any of them is left unassigned.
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
    }

    /**
     * Covariant override: ViewBinding declares getRoot as returning View, and this narrows it to
     * ConstraintLayout, because bind has already cast the root to that type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance held in contentLayout, which is the view bind received.
        return rootLayout;
    }

    /**
     * Inflates with no parent and without attaching. The root therefore gets no layout params
     * generated from a parent, and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static PridaDorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument overload with a null parent and false, so the manual
        // addView step there is skipped.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since the attach step calls
     * parent.addView. When parent is given, it still shapes the root's layout params even without
     * attaching.
     */
    @NonNull
    public static PridaDorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root itself rather
        // than the parent, and bind receives the layout's own top view.
        View root = inflater.inflate(ResourceIds.pridaDorLayout, parent, false);
        // Attaching is done here by hand after inflation, which keeps the value passed to bind the
        // layout's root in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup happens after any attach. If bind throws because a view is missing, the root has
        // already been added to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Works on any tree that already contains the layout's views, such as a view inflated
     * elsewhere from the same resource. Each lookup uses ViewBindings.findChildViewById, which
     * searches the root's descendants and returns null when none has the id. The nested checks
     * reach the constructor only when all 107 lookups return views. Any null falls out of the
     * nesting to the throw at the end, with id still holding the id that failed.
     */
    @NonNull
    public static PridaDorLayoutBinding bind(@NonNull View rootView) {
        // id is set before each lookup because the throw at the end reads whichever value it last
        // held. Starting with topLayoutId means a tree missing its top layout reports that id.
        int id = ViewIds.topLayoutId;
        // The generic return type is taken from the declared variable, so a view of another class
        // with this id raises ClassCastException here instead of taking the missing-view path.
        ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
        // A null result skips every later lookup, because all remaining steps are nested inside
        // this branch.
        if (topLayout != null) {
            // Second lookup; reached only when topLayout was found.
            id = ViewIds.bottomLayoutId;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            // On failure, id now holds bottomLayoutId and the cast of the root just below is never
            // attempted.
            if (bottomLayout != null) {
                // the root view also serves as the content layout
                ConstraintLayout contentLayout = (ConstraintLayout) rootView;

                // Flicker group, lookups 3 to 17 in numeric order 1 to 15. The root cast above
                // runs before this, so a non-ConstraintLayout root fails with ClassCastException
                // even when every flicker view exists.
                id = ViewIds.flickerLayout1Id;
                FlickerConstraintLayout flickerLayout1 = ViewBindings.findChildViewById(rootView, id);
                // Null here reports flickerLayout1Id; nothing in the bet-chip or later groups has
                // been searched yet.
                if (flickerLayout1 != null) {
                    id = ViewIds.flickerLayout2Id;
                    FlickerConstraintLayout flickerLayout2 = ViewBindings.findChildViewById(rootView, id);
                    if (flickerLayout2 != null) {
                        // Example: in a tree where only flickerLayout3 is missing, lookups 1 to 4
                        // succeed, this one returns null, id stays flickerLayout3Id, and the
                        // message names that resource.
                        id = ViewIds.flickerLayout3Id;
                        FlickerConstraintLayout flickerLayout3 = ViewBindings.findChildViewById(rootView, id);
                        if (flickerLayout3 != null) {
                            id = ViewIds.flickerLayout4Id;
                            FlickerConstraintLayout flickerLayout4 = ViewBindings.findChildViewById(rootView, id);
                            if (flickerLayout4 != null) {
                                id = ViewIds.flickerLayout5Id;
                                FlickerConstraintLayout flickerLayout5 = ViewBindings.findChildViewById(rootView, id);
                                if (flickerLayout5 != null) {
                                    id = ViewIds.flickerLayout6Id;
                                    FlickerConstraintLayout flickerLayout6 = ViewBindings.findChildViewById(rootView, id);
                                    if (flickerLayout6 != null) {
                                        id = ViewIds.flickerLayout7Id;
                                        FlickerConstraintLayout flickerLayout7 = ViewBindings.findChildViewById(rootView, id);
                                        if (flickerLayout7 != null) {
                                            id = ViewIds.flickerLayout8Id;
                                            FlickerConstraintLayout flickerLayout8 = ViewBindings.findChildViewById(rootView, id);
                                            if (flickerLayout8 != null) {
                                                id = ViewIds.flickerLayout9Id;
                                                FlickerConstraintLayout flickerLayout9 = ViewBindings.findChildViewById(rootView, id);
                                                if (flickerLayout9 != null) {
                                                    // Numeric lookup order puts flickerLayout10 after
                                                    // flickerLayout9, even though the constructor
                                                    // expects it fifth among the flicker arguments.
                                                    id = ViewIds.flickerLayout10Id;
                                                    FlickerConstraintLayout flickerLayout10 = ViewBindings.findChildViewById(rootView, id);
                                                    if (flickerLayout10 != null) {
                                                        id = ViewIds.flickerLayout11Id;
                                                        FlickerConstraintLayout flickerLayout11 = ViewBindings.findChildViewById(rootView, id);
                                                        if (flickerLayout11 != null) {
                                                            id = ViewIds.flickerLayout12Id;
                                                            FlickerConstraintLayout flickerLayout12 = ViewBindings.findChildViewById(rootView, id);
                                                            if (flickerLayout12 != null) {
                                                                id = ViewIds.flickerLayout13Id;
                                                                FlickerConstraintLayout flickerLayout13 = ViewBindings.findChildViewById(rootView, id);
                                                                if (flickerLayout13 != null) {
                                                                    id = ViewIds.flickerLayout14Id;
                                                                    FlickerConstraintLayout flickerLayout14 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (flickerLayout14 != null) {
                                                                        // Last flicker lookup (17 of 107); the bet-chip
                                                                        // group begins only inside its success branch.
                                                                        id = ViewIds.flickerLayout15Id;
                                                                        FlickerConstraintLayout flickerLayout15 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (flickerLayout15 != null) {
                                                                            // Bet-chip group, lookups 18 to 32. Each step again
                                                                            // overwrites id before searching, so the reported id
                                                                            // is always the one just tried.
                                                                            id = ViewIds.betChipLayout1Id;
                                                                            PlayItemBetChipConstraintLayout betChipLayout1 = ViewBindings.findChildViewById(rootView, id);
                                                                            // A null here means all seventeen earlier lookups
                                                                            // succeeded and betChipLayout1Id is the first absent
                                                                            // id.
                                                                            if (betChipLayout1 != null) {
                                                                                id = ViewIds.betChipLayout2Id;
                                                                                PlayItemBetChipConstraintLayout betChipLayout2 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (betChipLayout2 != null) {
                                                                                    id = ViewIds.betChipLayout3Id;
                                                                                    PlayItemBetChipConstraintLayout betChipLayout3 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (betChipLayout3 != null) {
                                                                                        id = ViewIds.betChipLayout4Id;
                                                                                        PlayItemBetChipConstraintLayout betChipLayout4 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (betChipLayout4 != null) {
                                                                                            id = ViewIds.betChipLayout5Id;
                                                                                            PlayItemBetChipConstraintLayout betChipLayout5 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (betChipLayout5 != null) {
                                                                                                id = ViewIds.betChipLayout6Id;
                                                                                                PlayItemBetChipConstraintLayout betChipLayout6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (betChipLayout6 != null) {
                                                                                                    id = ViewIds.betChipLayout7Id;
                                                                                                    PlayItemBetChipConstraintLayout betChipLayout7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (betChipLayout7 != null) {
                                                                                                        id = ViewIds.betChipLayout8Id;
                                                                                                        PlayItemBetChipConstraintLayout betChipLayout8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (betChipLayout8 != null) {
                                                                                                            id = ViewIds.betChipLayout9Id;
                                                                                                            PlayItemBetChipConstraintLayout betChipLayout9 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (betChipLayout9 != null) {
                                                                                                                id = ViewIds.betChipLayout10Id;
                                                                                                                PlayItemBetChipConstraintLayout betChipLayout10 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (betChipLayout10 != null) {
                                                                                                                    id = ViewIds.betChipLayout11Id;
                                                                                                                    PlayItemBetChipConstraintLayout betChipLayout11 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (betChipLayout11 != null) {
                                                                                                                        id = ViewIds.betChipLayout12Id;
                                                                                                                        PlayItemBetChipConstraintLayout betChipLayout12 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (betChipLayout12 != null) {
                                                                                                                            id = ViewIds.betChipLayout13Id;
                                                                                                                            PlayItemBetChipConstraintLayout betChipLayout13 = ViewBindings.findChildViewById(rootView, id);

                                                                                                                            // betChipLayout13 is checked like its neighbours; a
                                                                                                                            // null reports betChipLayout13Id (lookup 30).
                                                                                                                            if (betChipLayout13 != null) {
                                                                                                                                id = ViewIds.betChipLayout14Id;
                                                                                                                                PlayItemBetChipConstraintLayout betChipLayout14 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (betChipLayout14 != null) {
                                                                                                                                    id = ViewIds.betChipLayout15Id;
                                                                                                                                    PlayItemBetChipConstraintLayout betChipLayout15 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    // Success here (lookup 32) opens the chip
                                                                                                                                    // relative-layout group.
                                                                                                                                    if (betChipLayout15 != null) {
                                                                                                                                        // Chip relative-layout group, lookups 33 to 47,
                                                                                                                                        // assigned to PlayItemChipRelativeLayout variables,
                                                                                                                                        // so a view of another class under these ids fails
                                                                                                                                        // with a cast error.
                                                                                                                                        id = ViewIds.chipRelativeLayout1Id;
                                                                                                                                        PlayItemChipRelativeLayout chipRelativeLayout1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        // Null reports chipRelativeLayout1Id, after 32
                                                                                                                                        // successful lookups.
                                                                                                                                        if (chipRelativeLayout1 != null) {
                                                                                                                                            id = ViewIds.chipRelativeLayout2Id;
                                                                                                                                            PlayItemChipRelativeLayout chipRelativeLayout2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (chipRelativeLayout2 != null) {
                                                                                                                                                id = ViewIds.chipRelativeLayout3Id;
                                                                                                                                                PlayItemChipRelativeLayout chipRelativeLayout3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (chipRelativeLayout3 != null) {
                                                                                                                                                    id = ViewIds.chipRelativeLayout4Id;
                                                                                                                                                    PlayItemChipRelativeLayout chipRelativeLayout4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (chipRelativeLayout4 != null) {
                                                                                                                                                        id = ViewIds.chipRelativeLayout5Id;
                                                                                                                                                        PlayItemChipRelativeLayout chipRelativeLayout5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (chipRelativeLayout5 != null) {
                                                                                                                                                            id = ViewIds.chipRelativeLayout6Id;
                                                                                                                                                            PlayItemChipRelativeLayout chipRelativeLayout6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (chipRelativeLayout6 != null) {
                                                                                                                                                                id = ViewIds.chipRelativeLayout7Id;
                                                                                                                                                                PlayItemChipRelativeLayout chipRelativeLayout7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (chipRelativeLayout7 != null) {
                                                                                                                                                                    id = ViewIds.chipRelativeLayout8Id;
                                                                                                                                                                    PlayItemChipRelativeLayout chipRelativeLayout8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (chipRelativeLayout8 != null) {
                                                                                                                                                                        id = ViewIds.chipRelativeLayout9Id;
                                                                                                                                                                        PlayItemChipRelativeLayout chipRelativeLayout9 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (chipRelativeLayout9 != null) {
                                                                                                                                                                            id = ViewIds.chipRelativeLayout10Id;
                                                                                                                                                                            PlayItemChipRelativeLayout chipRelativeLayout10 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (chipRelativeLayout10 != null) {
                                                                                                                                                                                id = ViewIds.chipRelativeLayout11Id;
                                                                                                                                                                                PlayItemChipRelativeLayout chipRelativeLayout11 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (chipRelativeLayout11 != null) {
                                                                                                                                                                                    id = ViewIds.chipRelativeLayout12Id;
                                                                                                                                                                                    PlayItemChipRelativeLayout chipRelativeLayout12 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (chipRelativeLayout12 != null) {
                                                                                                                                                                                        id = ViewIds.chipRelativeLayout13Id;
                                                                                                                                                                                        PlayItemChipRelativeLayout chipRelativeLayout13 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (chipRelativeLayout13 != null) {
                                                                                                                                                                                            id = ViewIds.chipRelativeLayout14Id;
                                                                                                                                                                                            PlayItemChipRelativeLayout chipRelativeLayout14 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (chipRelativeLayout14 != null) {
                                                                                                                                                                                                id = ViewIds.chipRelativeLayout15Id;
                                                                                                                                                                                                PlayItemChipRelativeLayout chipRelativeLayout15 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                // Last chip relative-layout check (lookup 47); the
                                                                                                                                                                                                // list lookups follow inside this branch.
                                                                                                                                                                                                if (chipRelativeLayout15 != null) {
                                                                                                                                                                                                    // RecyclerView group, lookups 48 to 62. Only the
                                                                                                                                                                                                    // references are collected; the lists are not
                                                                                                                                                                                                    // configured here.
                                                                                                                                                                                                    id = ViewIds.recyclerView1Id;
                                                                                                                                                                                                    RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    // Null reports recyclerView1Id, after 47 successful
                                                                                                                                                                                                    // lookups.
                                                                                                                                                                                                    if (recyclerView1 != null) {
                                                                                                                                                                                                        id = ViewIds.recyclerView2Id;
                                                                                                                                                                                                        RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (recyclerView2 != null) {
                                                                                                                                                                                                            id = ViewIds.recyclerView3Id;
                                                                                                                                                                                                            RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (recyclerView3 != null) {
                                                                                                                                                                                                                id = ViewIds.recyclerView4Id;
                                                                                                                                                                                                                RecyclerView recyclerView4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (recyclerView4 != null) {
                                                                                                                                                                                                                    id = ViewIds.recyclerView5Id;
                                                                                                                                                                                                                    RecyclerView recyclerView5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (recyclerView5 != null) {
                                                                                                                                                                                                                        id = ViewIds.recyclerView6Id;
                                                                                                                                                                                                                        RecyclerView recyclerView6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (recyclerView6 != null) {
                                                                                                                                                                                                                            id = ViewIds.recyclerView7Id;
                                                                                                                                                                                                                            RecyclerView recyclerView7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (recyclerView7 != null) {
                                                                                                                                                                                                                                id = ViewIds.recyclerView8Id;
                                                                                                                                                                                                                                RecyclerView recyclerView8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (recyclerView8 != null) {
                                                                                                                                                                                                                                    id = ViewIds.recyclerView9Id;
                                                                                                                                                                                                                                    RecyclerView recyclerView9 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (recyclerView9 != null) {
                                                                                                                                                                                                                                        id = ViewIds.recyclerView10Id;
                                                                                                                                                                                                                                        RecyclerView recyclerView10 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (recyclerView10 != null) {
                                                                                                                                                                                                                                            id = ViewIds.recyclerView11Id;
                                                                                                                                                                                                                                            RecyclerView recyclerView11 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (recyclerView11 != null) {
                                                                                                                                                                                                                                                id = ViewIds.recyclerView12Id;
                                                                                                                                                                                                                                                RecyclerView recyclerView12 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (recyclerView12 != null) {
                                                                                                                                                                                                                                                    id = ViewIds.recyclerView13Id;
                                                                                                                                                                                                                                                    RecyclerView recyclerView13 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (recyclerView13 != null) {
                                                                                                                                                                                                                                                        id = ViewIds.recyclerView14Id;
                                                                                                                                                                                                                                                        RecyclerView recyclerView14 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                        if (recyclerView14 != null) {
                                                                                                                                                                                                                                                            id = ViewIds.recyclerView15Id;
                                                                                                                                                                                                                                                            RecyclerView recyclerView15 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                            // Last list check (lookup 62); the single Space
                                                                                                                                                                                                                                                            // lookup comes next.
                                                                                                                                                                                                                                                            if (recyclerView15 != null) {
                                                                                                                                                                                                                                                                // Lookup 63 of 107, the only one outside a numbered
                                                                                                                                                                                                                                                                // group apart from the top and bottom layouts.
                                                                                                                                                                                                                                                                id = ViewIds.spaceViewId;
                                                                                                                                                                                                                                                                Space spaceView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                // Null reports spaceViewId, and none of the text,
                                                                                                                                                                                                                                                                // separator or relative views are searched.
                                                                                                                                                                                                                                                                if (spaceView != null) {
                                                                                                                                                                                                                                                                    // Text group, lookups 64 to 78, in numeric order 1
                                                                                                                                                                                                                                                                    // to 15.
                                                                                                                                                                                                                                                                    id = ViewIds.textView1Id;
                                                                                                                                                                                                                                                                    TextView textView1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                    // Null reports textView1Id after 63 successful
                                                                                                                                                                                                                                                                    // lookups.
                                                                                                                                                                                                                                                                    if (textView1 != null) {
                                                                                                                                                                                                                                                                        id = ViewIds.textView2Id;
                                                                                                                                                                                                                                                                        TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                        if (textView2 != null) {
                                                                                                                                                                                                                                                                            id = ViewIds.textView3Id;
                                                                                                                                                                                                                                                                            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                            if (textView3 != null) {
                                                                                                                                                                                                                                                                                id = ViewIds.textView4Id;
                                                                                                                                                                                                                                                                                TextView textView4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                if (textView4 != null) {
                                                                                                                                                                                                                                                                                    id = ViewIds.textView5Id;
                                                                                                                                                                                                                                                                                    TextView textView5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                    if (textView5 != null) {
                                                                                                                                                                                                                                                                                        id = ViewIds.textView6Id;
                                                                                                                                                                                                                                                                                        TextView textView6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                        if (textView6 != null) {
                                                                                                                                                                                                                                                                                            id = ViewIds.textView7Id;
                                                                                                                                                                                                                                                                                            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                            if (textView7 != null) {
                                                                                                                                                                                                                                                                                                id = ViewIds.textView8Id;
                                                                                                                                                                                                                                                                                                TextView textView8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                if (textView8 != null) {
                                                                                                                                                                                                                                                                                                    id = ViewIds.textView9Id;
                                                                                                                                                                                                                                                                                                    TextView textView9 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                                                                                                                                                                        id = ViewIds.textView10Id;
                                                                                                                                                                                                                                                                                                        TextView textView10 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                        if (textView10 != null) {
                                                                                                                                                                                                                                                                                                            id = ViewIds.textView11Id;
                                                                                                                                                                                                                                                                                                            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                            if (textView11 != null) {
                                                                                                                                                                                                                                                                                                                id = ViewIds.textView12Id;
                                                                                                                                                                                                                                                                                                                TextView textView12 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                if (textView12 != null) {
                                                                                                                                                                                                                                                                                                                    id = ViewIds.textView13Id;
                                                                                                                                                                                                                                                                                                                    TextView textView13 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                    if (textView13 != null) {
                                                                                                                                                                                                                                                                                                                        id = ViewIds.textView14Id;
                                                                                                                                                                                                                                                                                                                        TextView textView14 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                        if (textView14 != null) {
                                                                                                                                                                                                                                                                                                                            id = ViewIds.textView15Id;
                                                                                                                                                                                                                                                                                                                            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                            // Last text check (lookup 78); the separators
                                                                                                                                                                                                                                                                                                                            // follow.
                                                                                                                                                                                                                                                                                                                            if (textView15 != null) {
                                                                                                                                                                                                                                                                                                                                // Separator group, lookups 79 to 93. The variables
                                                                                                                                                                                                                                                                                                                                // are plain View, so only a missing id, not the
                                                                                                                                                                                                                                                                                                                                // view's class, can stop this group.
                                                                                                                                                                                                                                                                                                                                id = ViewIds.separatorView1Id;
                                                                                                                                                                                                                                                                                                                                View separatorView1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                // Null reports separatorView1Id after 78 successful
                                                                                                                                                                                                                                                                                                                                // lookups.
                                                                                                                                                                                                                                                                                                                                if (separatorView1 != null) {
                                                                                                                                                                                                                                                                                                                                    id = ViewIds.separatorView2Id;
                                                                                                                                                                                                                                                                                                                                    View separatorView2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                    if (separatorView2 != null) {
                                                                                                                                                                                                                                                                                                                                        id = ViewIds.separatorView3Id;
                                                                                                                                                                                                                                                                                                                                        View separatorView3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                        if (separatorView3 != null) {
                                                                                                                                                                                                                                                                                                                                            id = ViewIds.separatorView4Id;
                                                                                                                                                                                                                                                                                                                                            View separatorView4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                            if (separatorView4 != null) {
                                                                                                                                                                                                                                                                                                                                                id = ViewIds.separatorView5Id;
                                                                                                                                                                                                                                                                                                                                                View separatorView5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                if (separatorView5 != null) {
                                                                                                                                                                                                                                                                                                                                                    id = ViewIds.separatorView6Id;
                                                                                                                                                                                                                                                                                                                                                    View separatorView6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                    if (separatorView6 != null) {
                                                                                                                                                                                                                                                                                                                                                        id = ViewIds.separatorView7Id;
                                                                                                                                                                                                                                                                                                                                                        View separatorView7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                        if (separatorView7 != null) {
                                                                                                                                                                                                                                                                                                                                                            id = ViewIds.separatorView8Id;
                                                                                                                                                                                                                                                                                                                                                            View separatorView8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                            if (separatorView8 != null) {
                                                                                                                                                                                                                                                                                                                                                                id = ViewIds.separatorView9Id;
                                                                                                                                                                                                                                                                                                                                                                View separatorView9 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                if (separatorView9 != null) {
                                                                                                                                                                                                                                                                                                                                                                    id = ViewIds.separatorView10Id;
                                                                                                                                                                                                                                                                                                                                                                    View separatorView10 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                    if (separatorView10 != null) {
                                                                                                                                                                                                                                                                                                                                                                        id = ViewIds.separatorView11Id;
                                                                                                                                                                                                                                                                                                                                                                        View separatorView11 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                        if (separatorView11 != null) {
                                                                                                                                                                                                                                                                                                                                                                            id = ViewIds.separatorView12Id;
                                                                                                                                                                                                                                                                                                                                                                            View separatorView12 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                            if (separatorView12 != null) {
                                                                                                                                                                                                                                                                                                                                                                                id = ViewIds.separatorView13Id;
                                                                                                                                                                                                                                                                                                                                                                                View separatorView13 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                if (separatorView13 != null) {
                                                                                                                                                                                                                                                                                                                                                                                    id = ViewIds.separatorView14Id;
                                                                                                                                                                                                                                                                                                                                                                                    View separatorView14 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                    if (separatorView14 != null) {
                                                                                                                                                                                                                                                                                                                                                                                        id = ViewIds.separatorView15Id;
                                                                                                                                                                                                                                                                                                                                                                                        View separatorView15 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                        // Last separator check (lookup 93); the
                                                                                                                                                                                                                                                                                                                                                                                        // relative-layout group follows.
                                                                                                                                                                                                                                                                                                                                                                                        if (separatorView15 != null) {
                                                                                                                                                                                                                                                                                                                                                                                            // Relative-layout group, lookups 94 to 107. It stops
                                                                                                                                                                                                                                                                                                                                                                                            // at index 14, one fewer than the other numbered
                                                                                                                                                                                                                                                                                                                                                                                            // groups.
                                                                                                                                                                                                                                                                                                                                                                                            id = ViewIds.relativeLayout1Id;
                                                                                                                                                                                                                                                                                                                                                                                            RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                            // Null reports relativeLayout1Id after 93 successful
                                                                                                                                                                                                                                                                                                                                                                                            // lookups.
                                                                                                                                                                                                                                                                                                                                                                                            if (relativeLayout1 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                id = ViewIds.relativeLayout2Id;
                                                                                                                                                                                                                                                                                                                                                                                                RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                if (relativeLayout2 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    id = ViewIds.relativeLayout3Id;
                                                                                                                                                                                                                                                                                                                                                                                                    RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                    if (relativeLayout3 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                        id = ViewIds.relativeLayout4Id;
                                                                                                                                                                                                                                                                                                                                                                                                        RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                        if (relativeLayout4 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                            id = ViewIds.relativeLayout5Id;
                                                                                                                                                                                                                                                                                                                                                                                                            RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                            if (relativeLayout5 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                id = ViewIds.relativeLayout6Id;
                                                                                                                                                                                                                                                                                                                                                                                                                RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                if (relativeLayout6 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                    id = ViewIds.relativeLayout7Id;
                                                                                                                                                                                                                                                                                                                                                                                                                    RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                    if (relativeLayout7 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                        id = ViewIds.relativeLayout8Id;
                                                                                                                                                                                                                                                                                                                                                                                                                        RelativeLayout relativeLayout8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                        if (relativeLayout8 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                            id = ViewIds.relativeLayout9Id;
                                                                                                                                                                                                                                                                                                                                                                                                                            RelativeLayout relativeLayout9 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                            if (relativeLayout9 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                id = ViewIds.relativeLayout10Id;
                                                                                                                                                                                                                                                                                                                                                                                                                                RelativeLayout relativeLayout10 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                if (relativeLayout10 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                    id = ViewIds.relativeLayout11Id;
                                                                                                                                                                                                                                                                                                                                                                                                                                    RelativeLayout relativeLayout11 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                    if (relativeLayout11 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                        id = ViewIds.relativeLayout12Id;
                                                                                                                                                                                                                                                                                                                                                                                                                                        RelativeLayout relativeLayout12 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                        if (relativeLayout12 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                            id = ViewIds.relativeLayout13Id;
                                                                                                                                                                                                                                                                                                                                                                                                                                            RelativeLayout relativeLayout13 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                            if (relativeLayout13 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                // Final lookup, 107 of 107; its success is the only
                                                                                                                                                                                                                                                                                                                                                                                                                                                // path to construction.
                                                                                                                                                                                                                                                                                                                                                                                                                                                id = ViewIds.relativeLayout14Id;
                                                                                                                                                                                                                                                                                                                                                                                                                                                RelativeLayout relativeLayout14 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                // When this holds, every one of the 107 looked-up
                                                                                                                                                                                                                                                                                                                                                                                                                                                // references is known to be non-null, which is what
                                                                                                                                                                                                                                                                                                                                                                                                                                                // lets the constructor's parameters be marked
                                                                                                                                                                                                                                                                                                                                                                                                                                                // NonNull.
                                                                                                                                                                                                                                                                                                                                                                                                                                                if (relativeLayout14 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // Arguments are listed in the constructor's
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // declaration order, not lookup order. contentLayout
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // is passed twice, first as the root and third as
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // contentLayout, so getRoot and contentLayout return
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // the same object. This is the method's only normal
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // exit; every failed lookup skips it.
                                                                                                                                                                                                                                                                                                                                                                                                                                                    return new PridaDorLayoutBinding(contentLayout, bottomLayout, contentLayout, flickerLayout1, flickerLayout10, flickerLayout11, flickerLayout12, flickerLayout13, flickerLayout14, flickerLayout15, flickerLayout2, flickerLayout3, flickerLayout4, flickerLayout5, flickerLayout6, flickerLayout7, flickerLayout8, flickerLayout9, betChipLayout1, betChipLayout10, betChipLayout11, betChipLayout12, betChipLayout13, betChipLayout14, betChipLayout15, betChipLayout2, betChipLayout3, betChipLayout4, betChipLayout5, betChipLayout6, betChipLayout7, betChipLayout8, betChipLayout9, chipRelativeLayout1, chipRelativeLayout10, chipRelativeLayout11, chipRelativeLayout12, chipRelativeLayout13, chipRelativeLayout14, chipRelativeLayout15, chipRelativeLayout2, chipRelativeLayout3, chipRelativeLayout4, chipRelativeLayout5, chipRelativeLayout6, chipRelativeLayout7, chipRelativeLayout8, chipRelativeLayout9, recyclerView1, recyclerView10, recyclerView11, recyclerView12, recyclerView13, recyclerView14, recyclerView15, recyclerView2, recyclerView3, recyclerView4, recyclerView5, recyclerView6, recyclerView7, recyclerView8, recyclerView9, spaceView, textView1, textView10, textView11, textView12, textView13, textView14, textView15, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, topLayout, separatorView1, separatorView10, separatorView11, separatorView12, separatorView13, separatorView14, separatorView15, separatorView2, separatorView3, separatorView4, separatorView5, separatorView6, separatorView7, separatorView8, separatorView9, relativeLayout1, relativeLayout10, relativeLayout11, relativeLayout12, relativeLayout13, relativeLayout14, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, relativeLayout9);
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
        // Reached only when some lookup returned null. id then holds the first missing id, because
        // later assignments were never executed. getResourceName turns that integer into the
        // resource's package, type and entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Builds the message by appending the resolved name and throws, so a bind call either
        // returns a fully populated binding or fails with no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
