/*
 * Binds a bet panel layout to typed fields: buttons, nested layouts, a guideline, two recycler
 * views, seven spaces, three text views and two plain views. The inflate overloads inflate the
 * panel resource and pass the root to bind. bind looks up each required child by ID in a fixed
 * order, nesting every next lookup inside the previous null check. When all are found, bind builds
 * the binding through the private constructor; otherwise it throws naming the first ID that was
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

/**
 * Instances exist only through bind, so every public field is non-null on a returned binding. The
 * fields mirror the constructor parameters in the same order.
 */
public final class BetPanelBinding2
implements ViewBinding {
    /**
     * Private root, returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final Button firstButton;
    public final Button secondButton;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    /**
     * A Guideline is a ConstraintLayout helper that takes part in constraints but is not drawn.
     * bind still requires it to exist.
     */
    public final Guideline guideline;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    /**
     * Seven spaces are bound; each one is checked, and a missing one breaks the chain the same way
     * as a missing button.
     */
    public final Space spaceOne;
    public final Space spaceTwo;
    public final Space spaceThree;
    public final Space spaceFour;
    public final Space spaceFive;
    public final Space spaceSix;
    public final Space spaceSeven;
    public final TextView textViewOne;
    public final TextView textViewTwo;
    public final TextView textViewThree;
    public final View viewOne;
    public final View viewTwo;

    /**
     * Private, so bind is the only caller. Arguments are assigned by position, so their order must
     * match the call in bind.
     */
    private BetPanelBinding2(
        ConstraintLayout rootView, Button firstButton, Button secondButton,
        ConstraintLayout firstLayout, ConstraintLayout secondLayout, Guideline guideline,
        RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
        Space spaceOne, Space spaceTwo, Space spaceThree, Space spaceFour, Space spaceFive, Space spaceSix, Space spaceSeven,
        TextView textViewOne, TextView textViewTwo, TextView textViewThree,
        View viewOne, View viewTwo
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.guideline = guideline;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.spaceOne = spaceOne;
        this.spaceTwo = spaceTwo;
        this.spaceThree = spaceThree;
        this.spaceFour = spaceFour;
        this.spaceFive = spaceFive;
        this.spaceSix = spaceSix;
        this.spaceSeven = spaceSeven;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }

    /**
     * The view must be a ConstraintLayout holding every required ID below it. The method either
     * returns a fully populated binding or throws; it never returns null.
     */
    @NonNull
    public static BetPanelBinding2 bind(@NonNull View view) {
        // id always keeps the ID looked up last, which the error path after the nested blocks
        // reports if a lookup fails.
        int id = ViewIds.betPanelFirstButton;
        // findChildViewById searches beneath view, not view itself. A wrong view type under the ID
        // fails this cast with ClassCastException rather than the missing-view exception.
        Button firstButton = (Button) ViewBindings.findChildViewById(view, id);
        if (firstButton != null) {
            id = ViewIds.betPanelSecondButton;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, id);
            if (secondButton != null) {
                id = ViewIds.betPanelFirstLayout;
                ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (firstLayout != null) {
                    id = ViewIds.betPanelSecondLayout;
                    ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (secondLayout != null) {
                        id = ViewIds.betPanelGuideline;
                        // The guideline comes fifth in the chain. If both buttons and both layouts
                        // exist but the guideline does not, the exception names betPanelGuideline.
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                        if (guideline != null) {
                            id = ViewIds.betPanelFirstRecyclerView;
                            RecyclerView firstRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (firstRecyclerView != null) {
                                id = ViewIds.betPanelSecondRecyclerView;
                                RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (secondRecyclerView != null) {
                                    id = ViewIds.betPanelSpaceOne;
                                    // The seven space lookups run in order One to Seven; only the
                                    // first missing one can be reported.
                                    Space spaceOne = (Space) ViewBindings.findChildViewById(view, id);
                                    if (spaceOne != null) {
                                        id = ViewIds.betPanelSpaceTwo;
                                        Space spaceTwo = (Space) ViewBindings.findChildViewById(view, id);
                                        if (spaceTwo != null) {
                                            id = ViewIds.betPanelSpaceThree;
                                            Space spaceThree = (Space) ViewBindings.findChildViewById(view, id);
                                            if (spaceThree != null) {
                                                id = ViewIds.betPanelSpaceFour;
                                                Space spaceFour = (Space) ViewBindings.findChildViewById(view, id);
                                                if (spaceFour != null) {
                                                    id = ViewIds.betPanelSpaceFive;
                                                    Space spaceFive = (Space) ViewBindings.findChildViewById(view, id);
                                                    if (spaceFive != null) {
                                                        id = ViewIds.betPanelSpaceSix;
                                                        Space spaceSix = (Space) ViewBindings.findChildViewById(view, id);
                                                        if (spaceSix != null) {
                                                            id = ViewIds.betPanelSpaceSeven;
                                                            Space spaceSeven = (Space) ViewBindings.findChildViewById(view, id);
                                                            if (spaceSeven != null) {
                                                                id = ViewIds.betPanelTextViewOne;
                                                                TextView textViewOne = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textViewOne != null) {
                                                                    id = ViewIds.betPanelTextViewTwo;
                                                                    TextView textViewTwo = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textViewTwo != null) {
                                                                        id = ViewIds.betPanelTextViewThree;
                                                                        TextView textViewThree = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textViewThree != null) {
                                                                            id = ViewIds.betPanelViewOne;
                                                                            // Plain View lookups need no cast; any view type
                                                                            // under these IDs is accepted.
                                                                            View viewOne = ViewBindings.findChildViewById(view, id);
                                                                            if (viewOne != null) {
                                                                                id = ViewIds.betPanelViewTwo;
                                                                                View viewTwo = ViewBindings.findChildViewById(view, id);
                                                                                if (viewTwo != null) {
                                                                                    // Unlike the cast checks above, the root is cast
                                                                                    // only here, after every child was found. A
                                                                                    // non-ConstraintLayout root therefore fails with
                                                                                    // ClassCastException at this point.
                                                                                    return new BetPanelBinding2((ConstraintLayout) view, firstButton,
                                                                                            secondButton, firstLayout, secondLayout, guideline,
                                                                                            firstRecyclerView, secondRecyclerView, spaceOne, spaceTwo,
                                                                                            spaceThree, spaceFour, spaceFive, spaceSix, spaceSeven,
                                                                                            textViewOne, textViewTwo, textViewThree, viewOne, viewTwo);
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
        // Reached only when a lookup returned null; id then names that view's resource.
        String resourceName = view.getResources().getResourceName(id);
        // The missing view is signalled as a NullPointerException whose message ends with the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * No parent is given and nothing is attached; the caller adds getRoot to a container itself.
     */
    @NonNull
    public static BetPanelBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return BetPanelBinding2.inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * root true requires a non-null viewGroup, since the view is added to it right after
     * inflating.
     */
    @NonNull
    public static BetPanelBinding2 inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean root) {
        // attachToRoot is false, so the inflater returns the panel's own root, which is what bind
        // expects.
        View view = layoutInflater.inflate(ResourceIds.betPanel, viewGroup, false);
        if (root) {
            viewGroup.addView(view);
        }
        // A panel missing any required ID throws from this call.
        return BetPanelBinding2.bind(view);
    }
}
