/*
 * Gives typed, non-null access to the views of the layout at ResourceIds.chaseDetailLayout, so
 * callers need no lookups of their own. Both inflate overloads inflate that layout and end in
 * bind, and bind can also take a root that was inflated elsewhere. bind resolves each required
 * child below the root in one fixed order and builds the object only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first absent id. The header child is
 * wrapped in its own ImageTextBinding, so its inner views are resolved by that class rather than
 * here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._chase_number.PlusMinusLayout;

import app.res.ResourceIds;
import app.res.ViewIds;

/**
 * Implements ViewBinding so generic code can reach the layout through getRoot(); every public
 * field is final and set once in the constructor.
 */
public final class ChaseDetailBinding implements ViewBinding {

    /**
     * The inflated root, kept private and exposed only through getRoot(), which narrows the return
     * type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final CardView card;
    @NonNull
    public final LinearLayout buttonRow;
    /**
     * betPlusMinus and chasePlusMinus are two separate PlusMinusLayout instances found under
     * different ids; they share a type, so swapping them is not caught by the compiler.
     */
    @NonNull
    public final PlusMinusLayout betPlusMinus;
    @NonNull
    public final PlusMinusLayout chasePlusMinus;
    @NonNull
    public final RecyclerView list;
    /**
     * A nested binding built in bind from the header child, not the header view itself; the
     * header's own views are reached through this object.
     */
    @NonNull
    public final ImageTextBinding headerBinding;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final View bottomDivider;

    /**
     * Private so instances come only from bind, which checks every argument for null before
     * calling it.
     */
    private ChaseDetailBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout, @NonNull View divider,
            @NonNull CardView card, @NonNull LinearLayout buttonRow,
            @NonNull PlusMinusLayout betPlusMinus, @NonNull PlusMinusLayout chasePlusMinus,
            @NonNull RecyclerView list, @NonNull ImageTextBinding headerBinding,
            @NonNull NestedScrollView scrollView, @NonNull TextView labelOne,
            @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour,
            @NonNull View footerDivider, @NonNull View bottomDivider) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.card = card;
        this.buttonRow = buttonRow;
        this.betPlusMinus = betPlusMinus;
        this.chasePlusMinus = chasePlusMinus;
        this.list = list;
        this.headerBinding = headerBinding;
        this.scrollView = scrollView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.footerDivider = footerDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so layout params declared on the layout's root are not applied
     * until the view is added to a container; use the three-argument form when the parent is
     * known.
     */
    @NonNull
    public static ChaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChaseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view afterwards, so the returned
        // view is the layout root that bind expects rather than the parent; a non-null parent
        // still supplies layout params for the root.
        View root = inflater.inflate(ResourceIds.chaseDetailLayout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are found with ViewBindings.findChildViewById, which searches below rootView and
     * skips rootView itself. Example: if both the card and the list are absent, the search stops
     * at cardId and the exception names only the card's id. A child of another type fails its cast
     * with ClassCastException instead of the NullPointerException.
     */
    @NonNull
    public static ChaseDetailBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below; only the path
        // on which all views are found reaches the return.
        missingId:
        {
            id = ViewIds.contentLayoutId;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.dividerId;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.cardId;
            CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = ViewIds.buttonRowId;
            LinearLayout buttonRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonRow == null) {
                break missingId;
            }

            id = ViewIds.betPlusMinusId;
            PlusMinusLayout betPlusMinus = (PlusMinusLayout) ViewBindings.findChildViewById(rootView, id);
            if (betPlusMinus == null) {
                break missingId;
            }

            id = ViewIds.chasePlusMinusId;
            PlusMinusLayout chasePlusMinus = (PlusMinusLayout) ViewBindings.findChildViewById(rootView, id);
            if (chasePlusMinus == null) {
                break missingId;
            }

            id = ViewIds.listId;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = ViewIds.headerId;
            View headerBinding = ViewBindings.findChildViewById(rootView, id);
            if (headerBinding == null) {
                break missingId;
            }
            // The header is only checked for presence here; its inner views are resolved by
            // ImageTextBinding.bind.
            ImageTextBinding binding_headerBinding = ImageTextBinding.bind(headerBinding);

            id = ViewIds.scrollViewId;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.labelOneId;
            TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = ViewIds.labelTwoId;
            TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = ViewIds.labelThreeId;
            TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = ViewIds.labelFourId;
            TextView labelFour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            id = ViewIds.footerDividerId;
            View footerDivider = ViewBindings.findChildViewById(rootView, id);
            if (footerDivider == null) {
                break missingId;
            }

            id = ViewIds.bottomDividerId;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            // rootView is cast only now, after every child was found, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ChaseDetailBinding((ConstraintLayout) rootView, contentLayout, divider, card,
                    buttonRow, betPlusMinus, chasePlusMinus, list, binding_headerBinding,
                    scrollView, labelOne, labelTwo, labelThree, labelFour, footerDivider,
                    bottomDivider);
        }
        // Runs only after a break, when id still holds the id whose lookup failed; getResourceName
        // turns it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
