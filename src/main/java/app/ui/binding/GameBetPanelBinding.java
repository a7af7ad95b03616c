/*
 * Gives typed access to the views of the ResourceIds.gameBetPanel layout, so callers can use them
 * without looking each one up again. Both inflate methods end in bind, and bind can also be called
 * on a view that is already inflated. bind looks up thirty-two children by their ViewIds
 * constants, one after another. It passes them, together with the root cast to ConstraintLayout,
 * to the private constructor. The first child it cannot find stops the chain with a
 * NullPointerException that names that child's id, so a binding object exists only when every
 * lookup succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/**
 * Every field is final and set once in the constructor, so a binding is a fixed snapshot of one
 * inflated view tree. Re-inflating the layout needs a new binding.
 */
public final class GameBetPanelBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot. bind also stores the same object in contentRoot,
     * so the two references are always identical.
     */
    private final ConstraintLayout rootLayout;
    /**
     * The four bet-chip views, found through ViewIds.betChipOne to ViewIds.betChipFour. The fields
     * are declared in alphabetical order, not in the order in which they are looked up.
     */
    public final PlayItemBetChipConstraintLayout betChipFour;
    public final PlayItemBetChipConstraintLayout betChipOne;
    public final PlayItemBetChipConstraintLayout betChipThree;
    public final PlayItemBetChipConstraintLayout betChipTwo;
    /**
     * Found through ViewIds.bottomPanel. It is the second lookup in bind, right after topPanel.
     */
    public final ConstraintLayout bottomPanel;
    /**
     * The four chip views, found through ViewIds.chipOne to ViewIds.chipFour. They are typed as
     * PlayItemChipRelativeLayout, while the bet-chip fields use PlayItemBetChipConstraintLayout.
     */
    public final PlayItemChipRelativeLayout chipFour;
    public final PlayItemChipRelativeLayout chipOne;
    public final PlayItemChipRelativeLayout chipThree;
    public final PlayItemChipRelativeLayout chipTwo;
    /**
     * Not looked up by id. bind passes the cast root view here as well as into rootLayout, so
     * writing to contentRoot changes the root itself.
     */
    public final ConstraintLayout contentRoot;
    /**
     * The four flicker containers, found through ViewIds.flickerFirst to ViewIds.flickerFourth.
     * They are looked up right after the root is cast.
     */
    public final FlickerConstraintLayout flickerFirst;
    public final FlickerConstraintLayout flickerFourth;
    public final FlickerConstraintLayout flickerSecond;
    public final FlickerConstraintLayout flickerThird;
    /**
     * The six labels come from ViewIds.labelOne to ViewIds.labelSix. bind finds them in numeric
     * order, but here they are declared alphabetically (Five, Four, One, Six, Three, Two).
     */
    public final TextView labelFive;
    public final TextView labelFour;
    public final TextView labelOne;
    public final TextView labelSix;
    public final TextView labelThree;
    public final TextView labelTwo;
    /**
     * The four spacers come from ViewIds.spacerOne to ViewIds.spacerFour, using the
     * androidx.legacy Space class. A layout that used a different Space class under these ids
     * would fail the cast in bind.
     */
    public final Space spacerFour;
    public final Space spacerOne;
    public final Space spacerThree;
    public final Space spacerTwo;
    /**
     * These five fields are filled from ViewIds.betTextOne to ViewIds.betTextFive, not from ids
     * called text. Renaming either side means updating the lookup in bind.
     */
    public final TextView textFive;
    public final TextView textFour;
    public final TextView textOne;
    public final TextView textThree;
    public final TextView textTwo;
    /**
     * Found through ViewIds.topPanel, which is the first lookup in bind. If it is missing, the
     * exception names topPanel before anything else is checked.
     */
    public final ConstraintLayout topPanel;
    /**
     * Typed as plain View and stored without a cast, so any view class carrying ViewIds.viewOne,
     * viewTwo or viewThree is accepted.
     */
    public final View viewOne;
    public final View viewThree;
    public final View viewTwo;

    /**
     * Arguments are purely positional, with the root first and the rest in the alphabetical order
     * of the fields. Many arguments share a type (six TextView labels, five TextView texts, four
     * of each chip kind), so swapping two of them still compiles but wires the wrong view to a
     * field. bind is the only caller.
     */
    private GameBetPanelBinding(ConstraintLayout rootConstraintLayout, PlayItemBetChipConstraintLayout betChipConstraintLayout, PlayItemBetChipConstraintLayout betChipConstraintLayout2, PlayItemBetChipConstraintLayout betChipConstraintLayout3, PlayItemBetChipConstraintLayout betChipConstraintLayout4, ConstraintLayout bottomPanelConstraintLayout, PlayItemChipRelativeLayout chipRelativeLayout, PlayItemChipRelativeLayout chipRelativeLayout2, PlayItemChipRelativeLayout chipRelativeLayout3, PlayItemChipRelativeLayout chipRelativeLayout4, ConstraintLayout contentRootConstraintLayout, FlickerConstraintLayout flickerConstraintLayout, FlickerConstraintLayout flickerConstraintLayout2, FlickerConstraintLayout flickerConstraintLayout3, FlickerConstraintLayout flickerConstraintLayout4, TextView labelFiveTextView, TextView labelFourTextView, TextView labelOneTextView, TextView labelSixTextView, TextView labelThreeTextView, TextView labelTwoTextView, Space spacerFourSpace, Space spacerOneSpace, Space spacerThreeSpace, Space spacerTwoSpace, TextView textFiveTextView, TextView textFourTextView, TextView textOneTextView, TextView textThreeTextView, TextView textTwoTextView, ConstraintLayout topPanelConstraintLayout, View viewOneView, View viewThreeView, View viewTwoView) {
        // No argument is checked for null here. Non-null values are guaranteed only because bind
        // returns before calling the constructor if any lookup fails.
        this.rootLayout = rootConstraintLayout;
        this.betChipFour = betChipConstraintLayout4;
        this.betChipOne = betChipConstraintLayout;
        this.betChipThree = betChipConstraintLayout3;
        this.betChipTwo = betChipConstraintLayout2;
        // bottomPanel is the sixth argument, after the four bet chips. bind passes bottomLayout in
        // that slot.
        this.bottomPanel = bottomPanelConstraintLayout;
        this.chipFour = chipRelativeLayout4;
        this.chipOne = chipRelativeLayout;
        this.chipThree = chipRelativeLayout3;
        this.chipTwo = chipRelativeLayout2;
        // The eleventh argument. bind passes the same root view as the first argument.
        this.contentRoot = contentRootConstraintLayout;
        this.flickerFirst = flickerConstraintLayout;
        this.flickerFourth = flickerConstraintLayout4;
        this.flickerSecond = flickerConstraintLayout2;
        this.flickerThird = flickerConstraintLayout3;
        this.labelFive = labelFiveTextView;
        this.labelFour = labelFourTextView;
        this.labelOne = labelOneTextView;
        this.labelSix = labelSixTextView;
        this.labelThree = labelThreeTextView;
        this.labelTwo = labelTwoTextView;
        this.spacerFour = spacerFourSpace;
        this.spacerOne = spacerOneSpace;
        this.spacerThree = spacerThreeSpace;
        this.spacerTwo = spacerTwoSpace;
        this.textFive = textFiveTextView;
        this.textFour = textFourTextView;
        this.textOne = textOneTextView;
        this.textThree = textThreeTextView;
        this.textTwo = textTwoTextView;
        // topPanel is the thirty-first argument, near the end even though it is looked up first in
        // bind.
        this.topPanel = topPanelConstraintLayout;
        this.viewOne = viewOneView;
        this.viewThree = viewThreeView;
        this.viewTwo = viewTwoView;
    }

    /**
     * The return type is narrowed from View to ConstraintLayout, so callers get the root without
     * casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with no parent and no attaching. The root's layout params in the XML are then not
     * turned into parent-specific params, which the caller must handle when adding the view later.
     */
    @NonNull
    public static GameBetPanelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, the inflated root is added to viewGroup, so viewGroup must be non-null. With
     * z true and a null viewGroup, addView throws a NullPointerException.
     */
    @NonNull
    public static GameBetPanelBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToParent is always false, so inflate returns the layout root itself rather than
        // the parent. Passing viewGroup still lets the inflater build layout params that match
        // that parent.
        View inflate = layoutInflater.inflate(ResourceIds.gameBetPanel, viewGroup, false);
        // Attaching happens here and not through inflate. That keeps the returned view the layout
        // root that bind expects.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attaching. If a required child is missing, the exception comes after
        // the view has already been added to viewGroup.
        return bind(inflate);
    }

    /**
     * Checks each required id in a fixed order and builds the binding only if all are found. For
     * example, if only labelThree is absent, the topPanel to labelTwo lookups succeed, the
     * labelThree lookup returns null, and the chain falls through to the exception with id still
     * holding ViewIds.labelThree.
     */
    @NonNull
    public static GameBetPanelBinding bind(@NonNull View view) {
        // id is reassigned before every lookup so that, after any failure, it holds the id of the
        // lookup that returned null. The exception message depends on that.
        int id = ViewIds.topPanel;
        // Each lookup casts its result. A view that exists under the id but has another type
        // causes a ClassCastException instead of the missing-view NullPointerException.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = ViewIds.bottomPanel;
            ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (bottomLayout != null) {
                // The root is cast only after topPanel and bottomPanel are found. A root that is
                // not a ConstraintLayout therefore fails with a ClassCastException at this step,
                // and a missing topPanel or bottomPanel is reported first.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                id = ViewIds.flickerFirst;
                FlickerConstraintLayout flickerConstraintLayout = (FlickerConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (flickerConstraintLayout != null) {
                    id = ViewIds.flickerSecond;
                    FlickerConstraintLayout flickerConstraintLayout2 = (FlickerConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (flickerConstraintLayout2 != null) {
                        id = ViewIds.flickerThird;
                        FlickerConstraintLayout flickerConstraintLayout3 = (FlickerConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (flickerConstraintLayout3 != null) {
                            id = ViewIds.flickerFourth;
                            FlickerConstraintLayout flickerConstraintLayout4 = (FlickerConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (flickerConstraintLayout4 != null) {
                                id = ViewIds.labelOne;
                                // The labels are found in numeric order (One to Six). The
                                // constructor takes them in alphabetical order, which the final
                                // call reorders.
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = ViewIds.labelTwo;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView2 != null) {
                                        id = ViewIds.labelThree;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            id = ViewIds.labelFour;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView4 != null) {
                                                id = ViewIds.labelFive;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView5 != null) {
                                                    id = ViewIds.labelSix;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView6 != null) {
                                                        // The bet chips and then the plain chips are each
                                                        // found One to Four, in the same order as their
                                                        // constructor arguments.
                                                        id = ViewIds.betChipOne;
                                                        PlayItemBetChipConstraintLayout betChipOne = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                        if (betChipOne != null) {
                                                            id = ViewIds.betChipTwo;
                                                            PlayItemBetChipConstraintLayout betChipTwo = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                            if (betChipTwo != null) {
                                                                id = ViewIds.betChipThree;
                                                                PlayItemBetChipConstraintLayout betChipThree = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                if (betChipThree != null) {
                                                                    id = ViewIds.betChipFour;
                                                                    PlayItemBetChipConstraintLayout betChipFour = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (betChipFour != null) {
                                                                        id = ViewIds.chipOne;
                                                                        PlayItemChipRelativeLayout chipOne = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (chipOne != null) {
                                                                            id = ViewIds.chipTwo;
                                                                            PlayItemChipRelativeLayout chipTwo = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (chipTwo != null) {
                                                                                id = ViewIds.chipThree;
                                                                                PlayItemChipRelativeLayout chipThree = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (chipThree != null) {
                                                                                    id = ViewIds.chipFour;
                                                                                    PlayItemChipRelativeLayout chipFour = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                    if (chipFour != null) {
                                                                                        // The spacers are found One to Four here, but the
                                                                                        // constructor expects Four, One, Three, Two. The
                                                                                        // final call reorders them.
                                                                                        id = ViewIds.spacerOne;
                                                                                        Space spacerOne = (Space) ViewBindings.findChildViewById(view, id);
                                                                                        if (spacerOne != null) {
                                                                                            id = ViewIds.spacerTwo;
                                                                                            Space spacerTwo = (Space) ViewBindings.findChildViewById(view, id);
                                                                                            if (spacerTwo != null) {
                                                                                                id = ViewIds.spacerThree;
                                                                                                Space spacerThree = (Space) ViewBindings.findChildViewById(view, id);
                                                                                                if (spacerThree != null) {
                                                                                                    id = ViewIds.spacerFour;
                                                                                                    Space spacerFour = (Space) ViewBindings.findChildViewById(view, id);
                                                                                                    if (spacerFour != null) {
                                                                                                        // These ids carry a bet prefix, but the values are
                                                                                                        // stored in the textOne to textFive fields.
                                                                                                        id = ViewIds.betTextOne;
                                                                                                        TextView textOne = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (textOne != null) {
                                                                                                            id = ViewIds.betTextTwo;
                                                                                                            TextView textTwo = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (textTwo != null) {
                                                                                                                id = ViewIds.betTextThree;
                                                                                                                TextView textThree = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (textThree != null) {
                                                                                                                    id = ViewIds.betTextFour;
                                                                                                                    TextView textFour = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (textFour != null) {
                                                                                                                        id = ViewIds.betTextFive;
                                                                                                                        TextView textFive = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (textFive != null) {
                                                                                                                            // No cast is applied to these three, so only a
                                                                                                                            // missing id can fail here, never a wrong type.
                                                                                                                            id = ViewIds.viewOne;
                                                                                                                            View viewOne = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (viewOne != null) {
                                                                                                                                id = ViewIds.viewTwo;
                                                                                                                                View viewTwo = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (viewTwo != null) {
                                                                                                                                    id = ViewIds.viewThree;
                                                                                                                                    View viewThree = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (viewThree != null) {
                                                                                                                                        // Reached only when every lookup above returned
                                                                                                                                        // non-null. The root is passed twice (root and
                                                                                                                                        // contentRoot). textView5, the labelFive lookup,
                                                                                                                                        // goes into the labelFive slot, and textView, the
                                                                                                                                        // labelOne lookup, goes into the labelOne slot. The
                                                                                                                                        // spacers, texts and views are likewise reordered to
                                                                                                                                        // the constructor's alphabetical order.
                                                                                                                                        return new GameBetPanelBinding(constraintLayout2, betChipOne, betChipTwo, betChipThree, betChipFour, bottomLayout, chipOne, chipTwo, chipThree, chipFour, constraintLayout2, flickerConstraintLayout, flickerConstraintLayout2, flickerConstraintLayout3, flickerConstraintLayout4, textView5, textView4, textView, textView6, textView3, textView2, spacerFour, spacerOne, spacerThree, spacerTwo, textFive, textFour, textOne, textThree, textTwo, constraintLayout, viewOne, viewThree, viewTwo);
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
        // Any null lookup lands here. getResourceName turns the stored id into its full resource
        // name, for example a missing flickerThird produces a message naming the flickerThird id
        // rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
