/*
 * Binds a bet screen layout to typed fields, so callers reach its views without looking each one
 * up again. The inflate overloads inflate the layout resource and pass the result to bind. bind
 * looks up every required child by ID, with each lookup nested inside the null check of the one
 * before it. Only when every lookup succeeds does bind call the private constructor, which stores
 * each view in a final public field. The first missing ID instead ends the chain and raises an
 * exception naming that ID. getRoot returns the inflated root, which is the same object held in
 * rootLayout.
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
 * Holds one reference per required view of the inflated layout. Most kinds come in sets of six
 * suffixed One to Six: flicker layouts, bet chip layouts, chip layouts, recycler views, text views
 * and plain views. The RelativeLayout set has only five. Instances exist only through bind, so
 * every field is non-null once a binding is returned.
 */
public final class BetLayoutBinding
implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It holds the exact view passed to bind, cast
     * to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * Found by the first lookup in bind, so a layout without it fails before any other child is
     * checked.
     */
    public final ConstraintLayout topLayout;
    /**
     * Found by the second lookup in bind, right after topLayout.
     */
    public final ConstraintLayout bottomLayout;
    /**
     * Never looked up by ID: bind passes the root view itself here, so this field and rootView are
     * always the same instance.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The six flicker layouts are looked up right after the root is cast, in order One to Six.
     */
    public final FlickerConstraintLayout flickerLayoutOne;
    public final FlickerConstraintLayout flickerLayoutTwo;
    public final FlickerConstraintLayout flickerLayoutThree;
    public final FlickerConstraintLayout flickerLayoutFour;
    public final FlickerConstraintLayout flickerLayoutFive;
    public final FlickerConstraintLayout flickerLayoutSix;
    /**
     * The bet chip layouts come after the flicker layouts in bind. Each found view must really be
     * a PlayItemBetChipConstraintLayout, or the cast throws ClassCastException.
     */
    public final PlayItemBetChipConstraintLayout betChipLayoutOne;
    public final PlayItemBetChipConstraintLayout betChipLayoutTwo;
    public final PlayItemBetChipConstraintLayout betChipLayoutThree;
    public final PlayItemBetChipConstraintLayout betChipLayoutFour;
    public final PlayItemBetChipConstraintLayout betChipLayoutFive;
    public final PlayItemBetChipConstraintLayout betChipLayoutSix;
    /**
     * The chip layouts are RelativeLayout-based custom views, bound after the six bet chip
     * layouts.
     */
    public final PlayItemChipRelativeLayout chipLayoutOne;
    public final PlayItemChipRelativeLayout chipLayoutTwo;
    public final PlayItemChipRelativeLayout chipLayoutThree;
    public final PlayItemChipRelativeLayout chipLayoutFour;
    public final PlayItemChipRelativeLayout chipLayoutFive;
    public final PlayItemChipRelativeLayout chipLayoutSix;
    /**
     * The six recycler views are bound here without any adapter or layout manager; the caller must
     * attach those.
     */
    public final RecyclerView recyclerViewOne;
    public final RecyclerView recyclerViewTwo;
    public final RecyclerView recyclerViewThree;
    public final RecyclerView recyclerViewFour;
    public final RecyclerView recyclerViewFive;
    public final RecyclerView recyclerViewSix;
    /**
     * The only Space in this binding; bind looks it up between recyclerViewSix and textViewOne.
     */
    public final Space spacer;
    /**
     * The six text views follow the spacer in the lookup chain.
     */
    public final TextView textViewOne;
    public final TextView textViewTwo;
    public final TextView textViewThree;
    public final TextView textViewFour;
    public final TextView textViewFive;
    public final TextView textViewSix;
    /**
     * Bound as plain View with no cast, so any view type under these IDs is accepted.
     */
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    public final View viewFive;
    public final View viewSix;
    /**
     * Only five RelativeLayout fields exist, and relativeLayoutFive is the last lookup before the
     * constructor runs.
     */
    public final RelativeLayout relativeLayoutOne;
    public final RelativeLayout relativeLayoutTwo;
    public final RelativeLayout relativeLayoutThree;
    public final RelativeLayout relativeLayoutFour;
    public final RelativeLayout relativeLayoutFive;

    /**
     * Private, so bind is the only way to build an instance. Parameters map one to one, by
     * position, onto the fields. bind passes the root view as both the first and the fourth
     * argument.
     */
    private BetLayoutBinding(
        ConstraintLayout rootView, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
        ConstraintLayout rootLayout, FlickerConstraintLayout flickerLayoutOne,
        FlickerConstraintLayout flickerLayoutTwo, FlickerConstraintLayout flickerLayoutThree,
        FlickerConstraintLayout flickerLayoutFour, FlickerConstraintLayout flickerLayoutFive,
        FlickerConstraintLayout flickerLayoutSix,
        PlayItemBetChipConstraintLayout betChipLayoutOne,
        PlayItemBetChipConstraintLayout betChipLayoutTwo,
        PlayItemBetChipConstraintLayout betChipLayoutThree,
        PlayItemBetChipConstraintLayout betChipLayoutFour,
        PlayItemBetChipConstraintLayout betChipLayoutFive,
        PlayItemBetChipConstraintLayout betChipLayoutSix,
        PlayItemChipRelativeLayout chipLayoutOne, PlayItemChipRelativeLayout chipLayoutTwo,
        PlayItemChipRelativeLayout chipLayoutThree, PlayItemChipRelativeLayout chipLayoutFour,
        PlayItemChipRelativeLayout chipLayoutFive, PlayItemChipRelativeLayout chipLayoutSix,
        RecyclerView recyclerViewOne, RecyclerView recyclerViewTwo,
        RecyclerView recyclerViewThree, RecyclerView recyclerViewFour, RecyclerView recyclerViewFive,
        RecyclerView recyclerViewSix, Space spacer, TextView textViewOne, TextView textViewTwo,
        TextView textViewThree, TextView textViewFour, TextView textViewFive, TextView textViewSix,
        View viewOne, View viewTwo, View viewThree, View viewFour, View viewFive, View viewSix,
        RelativeLayout relativeLayoutOne, RelativeLayout relativeLayoutTwo,
        RelativeLayout relativeLayoutThree, RelativeLayout relativeLayoutFour,
        RelativeLayout relativeLayoutFive
    ) {
        // Backs getRoot; assigned from the same argument bind also passes as rootLayout.
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        // Assigned from the cast root view, not from an ID lookup.
        this.rootLayout = rootLayout;
        this.flickerLayoutOne = flickerLayoutOne;
        this.flickerLayoutTwo = flickerLayoutTwo;
        this.flickerLayoutThree = flickerLayoutThree;
        this.flickerLayoutFour = flickerLayoutFour;
        this.flickerLayoutFive = flickerLayoutFive;
        this.flickerLayoutSix = flickerLayoutSix;
        this.betChipLayoutOne = betChipLayoutOne;
        this.betChipLayoutTwo = betChipLayoutTwo;
        this.betChipLayoutThree = betChipLayoutThree;
        this.betChipLayoutFour = betChipLayoutFour;
        this.betChipLayoutFive = betChipLayoutFive;
        this.betChipLayoutSix = betChipLayoutSix;
        this.chipLayoutOne = chipLayoutOne;
        this.chipLayoutTwo = chipLayoutTwo;
        this.chipLayoutThree = chipLayoutThree;
        this.chipLayoutFour = chipLayoutFour;
        this.chipLayoutFive = chipLayoutFive;
        this.chipLayoutSix = chipLayoutSix;
        this.recyclerViewOne = recyclerViewOne;
        this.recyclerViewTwo = recyclerViewTwo;
        this.recyclerViewThree = recyclerViewThree;
        this.recyclerViewFour = recyclerViewFour;
        this.recyclerViewFive = recyclerViewFive;
        this.recyclerViewSix = recyclerViewSix;
        this.spacer = spacer;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.textViewFive = textViewFive;
        this.textViewSix = textViewSix;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
        this.viewSix = viewSix;
        this.relativeLayoutOne = relativeLayoutOne;
        this.relativeLayoutTwo = relativeLayoutTwo;
        this.relativeLayoutThree = relativeLayoutThree;
        this.relativeLayoutFour = relativeLayoutFour;
        this.relativeLayoutFive = relativeLayoutFive;
    }

    /**
     * Wraps an already inflated view. The view must be a ConstraintLayout that contains every
     * required ID below it. The result is never null: on any missing child the method throws
     * instead of returning.
     */
    @NonNull
    public static BetLayoutBinding bind(@NonNull View view) {
        // id is reused for every lookup and always holds the ID tried last. That lets the shared
        // error path after the nested blocks report exactly which view was missing.
        int id = ViewIds.betTopLayout;
        // ViewBindings.findChildViewById returns null when view is not a ViewGroup. Otherwise it
        // searches each direct child's subtree in child order and returns the first match, so the
        // root itself is never matched.
        ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        // Every lookup nests the next one inside its non-null branch. A single null skips straight
        // to the exception at the end of the method.
        if (topLayout != null) {
            id = ViewIds.betBottomLayout;
            ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (bottomLayout != null) {
                // The root is cast only after topLayout and bottomLayout are found. A
                // non-ConstraintLayout root therefore fails with ClassCastException here rather
                // than with the missing-view exception.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                id = ViewIds.betFlickerLayoutOne;
                // The cast trusts the ID. If the view under betFlickerLayoutOne is some other
                // class, ClassCastException is thrown instead of the missing-view exception.
                FlickerConstraintLayout flickerLayoutOne = (FlickerConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (flickerLayoutOne != null) {
                    id = ViewIds.betFlickerLayoutTwo;
                    FlickerConstraintLayout flickerLayoutTwo = (FlickerConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (flickerLayoutTwo != null) {
                        id = ViewIds.betFlickerLayoutThree;
                        FlickerConstraintLayout flickerLayoutThree = (FlickerConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (flickerLayoutThree != null) {
                            id = ViewIds.betFlickerLayoutFour;
                            FlickerConstraintLayout flickerLayoutFour = (FlickerConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (flickerLayoutFour != null) {
                                id = ViewIds.betFlickerLayoutFive;
                                FlickerConstraintLayout flickerLayoutFive = (FlickerConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (flickerLayoutFive != null) {
                                    id = ViewIds.betFlickerLayoutSix;
                                    FlickerConstraintLayout flickerLayoutSix = (FlickerConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (flickerLayoutSix != null) {
                                        // From here on, inner blocks keep a fixed indentation, but
                                        // the nesting still deepens one level per lookup.
                                        id = ViewIds.betBetChipLayoutOne;
                                        PlayItemBetChipConstraintLayout betChipLayoutOne = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (betChipLayoutOne != null) {
                                            id = ViewIds.betBetChipLayoutTwo;
                                            PlayItemBetChipConstraintLayout betChipLayoutTwo = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (betChipLayoutTwo != null) {
                                                id = ViewIds.betBetChipLayoutThree;
                                                PlayItemBetChipConstraintLayout betChipLayoutThree = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (betChipLayoutThree != null) {
                                                id = ViewIds.betBetChipLayoutFour;
                                                PlayItemBetChipConstraintLayout betChipLayoutFour = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (betChipLayoutFour != null) {
                                                id = ViewIds.betBetChipLayoutFive;
                                                PlayItemBetChipConstraintLayout betChipLayoutFive = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (betChipLayoutFive != null) {
                                                id = ViewIds.betBetChipLayoutSix;
                                                PlayItemBetChipConstraintLayout betChipLayoutSix = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (betChipLayoutSix != null) {
                                                // Chip layout lookups begin only after all six bet
                                                // chip layouts were found, so their order in the
                                                // chain matters for which ID an error names.
                                                id = ViewIds.betChipLayoutOne;
                                                PlayItemChipRelativeLayout chipLayoutOne = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (chipLayoutOne != null) {
                                                id = ViewIds.betChipLayoutTwo;
                                                PlayItemChipRelativeLayout chipLayoutTwo = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (chipLayoutTwo != null) {
                                                id = ViewIds.betChipLayoutThree;
                                                PlayItemChipRelativeLayout chipLayoutThree = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (chipLayoutThree != null) {
                                                id = ViewIds.betChipLayoutFour;
                                                PlayItemChipRelativeLayout chipLayoutFour = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (chipLayoutFour != null) {
                                                id = ViewIds.betChipLayoutFive;
                                                PlayItemChipRelativeLayout chipLayoutFive = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (chipLayoutFive != null) {
                                                id = ViewIds.betChipLayoutSix;
                                                PlayItemChipRelativeLayout chipLayoutSix = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (chipLayoutSix != null) {
                                                // The recycler views are checked in order One to
                                                // Six. For example, if only recyclerViewFour is
                                                // absent, id still holds betRecyclerViewFour when
                                                // the chain breaks.
                                                id = ViewIds.betRecyclerViewOne;
                                                RecyclerView recyclerViewOne = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                if (recyclerViewOne != null) {
                                                id = ViewIds.betRecyclerViewTwo;
                                                RecyclerView recyclerViewTwo = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                if (recyclerViewTwo != null) {
                                                id = ViewIds.betRecyclerViewThree;
                                                RecyclerView recyclerViewThree = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                if (recyclerViewThree != null) {
                                                id = ViewIds.betRecyclerViewFour;
                                                RecyclerView recyclerViewFour = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                if (recyclerViewFour != null) {
                                                id = ViewIds.betRecyclerViewFive;
                                                RecyclerView recyclerViewFive = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                if (recyclerViewFive != null) {
                                                id = ViewIds.betRecyclerViewSix;
                                                RecyclerView recyclerViewSix = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                if (recyclerViewSix != null) {
                                                // The spacer lookup must succeed even though the
                                                // Space draws nothing; its absence ends bind like
                                                // any other missing view.
                                                id = ViewIds.betSpacer;
                                                Space spacer = (Space) ViewBindings.findChildViewById(view, id);
                                                if (spacer != null) {
                                                // The text views are cast to TextView, so Button or
                                                // EditText subclasses under these IDs are also
                                                // accepted.
                                                id = ViewIds.betTextViewOne;
                                                TextView textViewOne = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textViewOne != null) {
                                                id = ViewIds.betTextViewTwo;
                                                TextView textViewTwo = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textViewTwo != null) {
                                                id = ViewIds.betTextViewThree;
                                                TextView textViewThree = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textViewThree != null) {
                                                id = ViewIds.betTextViewFour;
                                                TextView textViewFour = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textViewFour != null) {
                                                id = ViewIds.betTextViewFive;
                                                TextView textViewFive = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textViewFive != null) {
                                                id = ViewIds.betTextViewSix;
                                                TextView textViewSix = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textViewSix != null) {
                                                id = ViewIds.betViewOne;
                                                // These plain View lookups need no cast because
                                                // findChildViewById is generic and infers View here.
                                                View viewOne = ViewBindings.findChildViewById(view, id);
                                                if (viewOne != null) {
                                                id = ViewIds.betViewTwo;
                                                View viewTwo = ViewBindings.findChildViewById(view, id);
                                                if (viewTwo != null) {
                                                id = ViewIds.betViewThree;
                                                View viewThree = ViewBindings.findChildViewById(view, id);
                                                if (viewThree != null) {
                                                id = ViewIds.betViewFour;
                                                View viewFour = ViewBindings.findChildViewById(view, id);
                                                if (viewFour != null) {
                                                id = ViewIds.betViewFive;
                                                View viewFive = ViewBindings.findChildViewById(view, id);
                                                if (viewFive != null) {
                                                id = ViewIds.betViewSix;
                                                View viewSix = ViewBindings.findChildViewById(view, id);
                                                if (viewSix != null) {
                                                // The last five lookups cover the RelativeLayout
                                                // set; no sixth one is requested.
                                                id = ViewIds.betRelativeLayoutOne;
                                                RelativeLayout relativeLayoutOne = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (relativeLayoutOne != null) {
                                                id = ViewIds.betRelativeLayoutTwo;
                                                RelativeLayout relativeLayoutTwo = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (relativeLayoutTwo != null) {
                                                id = ViewIds.betRelativeLayoutThree;
                                                RelativeLayout relativeLayoutThree = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (relativeLayoutThree != null) {
                                                id = ViewIds.betRelativeLayoutFour;
                                                RelativeLayout relativeLayoutFour = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (relativeLayoutFour != null) {
                                                id = ViewIds.betRelativeLayoutFive;
                                                RelativeLayout relativeLayoutFive = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                // Reaching this block means all lookups returned
                                                // non-null views.
                                                if (relativeLayoutFive != null) {
                                                // rootLayout is passed twice, once for rootView and
                                                // once for the rootLayout field, so both point at
                                                // the bound root.
                                                return new BetLayoutBinding(rootLayout, topLayout, bottomLayout,
                                                        rootLayout, flickerLayoutOne, flickerLayoutTwo, flickerLayoutThree,
                                                        flickerLayoutFour, flickerLayoutFive, flickerLayoutSix, betChipLayoutOne,
                                                        betChipLayoutTwo, betChipLayoutThree, betChipLayoutFour, betChipLayoutFive,
                                                        betChipLayoutSix, chipLayoutOne, chipLayoutTwo, chipLayoutThree,
                                                        chipLayoutFour, chipLayoutFive, chipLayoutSix, recyclerViewOne,
                                                        recyclerViewTwo, recyclerViewThree, recyclerViewFour, recyclerViewFive,
                                                        recyclerViewSix, spacer, textViewOne, textViewTwo, textViewThree,
                                                        textViewFour, textViewFive, textViewSix, viewOne, viewTwo, viewThree,
                                                        viewFour, viewFive, viewSix, relativeLayoutOne, relativeLayoutTwo,
                                                        relativeLayoutThree, relativeLayoutFour, relativeLayoutFive);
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
        // Reached only when some lookup returned null. id then names the first missing view. For
        // example, if topLayout exists but bottomLayout does not, id is betBottomLayout and the
        // message carries that resource name.
        String resourceName = view.getResources().getResourceName(id);
        // A NullPointerException signals the missing view, and the message joins the fixed prefix
        // with the resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and never attaches the result. Callers must add getRoot to a
     * container themselves.
     */
    @NonNull
    public static BetLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return BetLayoutBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Returns the root stored at construction, typed as ConstraintLayout rather than View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * When root is true, viewGroup must be non-null, because the view is added to it directly
     * after inflation.
     */
    @NonNull
    public static BetLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean root) {
        // attachToRoot is always false here, so the inflater returns the layout's own root view
        // rather than viewGroup. That is the view bind expects.
        View view = layoutInflater.inflate(ResourceIds.betLayout, viewGroup, false);
        // Attaching happens in this step instead of in the inflater, so the returned binding still
        // wraps the layout root.
        if (root) {
            viewGroup.addView(view);
        }
        // The inflated view goes straight to bind, so a layout missing any required ID throws from
        // this call.
        return BetLayoutBinding.bind(view);
    }
}
