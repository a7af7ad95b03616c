/*
 * Binds the layout LayoutIds.x0 to typed references. The inflate overloads inflate it and pass the
 * root to bind, which can also take a tree inflated elsewhere. bind checks fourteen required
 * children in a fixed order and throws naming the first absent ID, so the private constructor
 * never receives a null. Afterwards the object only holds references: getRoot yields the
 * ConstraintLayout root, and the public final fields expose the children, including the app's
 * MultipleSlotBallView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.LayoutIds;
import app.res2.ViewIds;
import org.sytavik.wbpalmstar.uex11818.ui.game.result.MultipleSlotBallView;

public final class GameResultBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Comes from rootView in bind, cast to ConstraintLayout, which is also the declared return
     * type of getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All public fields are final and assigned only by the constructor, so after bind returns each
     * keeps pointing at the same view.
     */
    @NonNull
    public final LinearLayout ballContainer;
    @NonNull
    public final MultipleSlotBallView slotBallView;
    @NonNull
    public final Button spinButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout topPanel;
    @NonNull
    public final ConstraintLayout bottomPanel;
    @NonNull
    public final CardView leftCard;
    @NonNull
    public final CardView rightCard;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView valueText1;
    @NonNull
    public final TextView valueText2;
    @NonNull
    public final TextView valueText3;
    @NonNull
    public final TextView valueText4;

    /**
     * Only bind calls this private constructor. Six TextView parameters sit among the arguments,
     * along with two ConstraintLayout and two CardView, so reordering bind's call can compile
     * while binding the wrong views.
     */
    private GameResultBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout ballContainer, @NonNull MultipleSlotBallView slotBallView, @NonNull Button spinButton, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ConstraintLayout topPanel, @NonNull ConstraintLayout bottomPanel, @NonNull CardView leftCard, @NonNull CardView rightCard, @NonNull ImageButton closeButton, @NonNull TextView valueText1, @NonNull TextView valueText2, @NonNull TextView valueText3, @NonNull TextView valueText4) {
        this.rootLayout = rootLayout;
        this.ballContainer = ballContainer;
        this.slotBallView = slotBallView;
        this.spinButton = spinButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.closeButton = closeButton;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GameResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root has no LayoutParams until it
        // is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflating against parent without attaching gives the root LayoutParams suited to that
        // parent, while still returning the layout root itself.
        View root = inflater.inflate(LayoutIds.x0, parent, false);
        // addView is called on parent here, so parent must be non-null when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameResultBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup leaves this block and lands on the throw below. id is assigned before
        // every lookup, so it names the view that was missing.
        missingId: {
            id = ViewIds.m;
            LinearLayout ballContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ballContainer == null) {
                break missingId;
            }

            id = ViewIds.n;
            // The found view is cast to MultipleSlotBallView at this assignment, so a view of a
            // different class under ViewIds.n raises ClassCastException rather than the
            // missing-view error.
            MultipleSlotBallView slotBallView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (slotBallView == null) {
                break missingId;
            }

            id = ViewIds.o;
            Button spinButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (spinButton == null) {
                break missingId;
            }

            id = ViewIds.p;
            TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.q;
            TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.B1;
            ConstraintLayout topPanel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (topPanel == null) {
                break missingId;
            }

            id = ViewIds.W1;
            ConstraintLayout bottomPanel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = ViewIds.P2;
            CardView leftCard = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (leftCard == null) {
                break missingId;
            }

            id = ViewIds.Q2;
            CardView rightCard = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightCard == null) {
                break missingId;
            }

            id = ViewIds.G6;
            ImageButton closeButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = ViewIds.Vb;
            TextView valueText1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (valueText1 == null) {
                break missingId;
            }

            id = ViewIds.Wb;
            TextView valueText2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (valueText2 == null) {
                break missingId;
            }

            id = ViewIds.Xb;
            TextView valueText3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (valueText3 == null) {
                break missingId;
            }

            id = ViewIds.Td;
            TextView valueText4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (valueText4 == null) {
                break missingId;
            }

            // Only a run where all fourteen lookups succeed gets here; a root that is not a
            // ConstraintLayout fails the cast with ClassCastException.
            return new GameResultBinding((ConstraintLayout) rootView, ballContainer, slotBallView,
                    spinButton, titleText, subtitleText, topPanel, bottomPanel, leftCard, rightCard,
                    closeButton, valueText1, valueText2, valueText3, valueText4);
        }
        // The numeric ID becomes its full resource name for the message. If the views for
        // ViewIds.m and ViewIds.Td are both absent, only m is named, since its lookup comes first
        // and ends the block. The NullPointerException also reaches callers of both inflate
        // overloads.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
