/*
 * Inflates or wraps the gn_card_text layout, whose root is a ConstraintLayout, and exposes a
 * CardView, a Guideline and three TextViews found inside it. bind looks the five children up one
 * after another and throws on the first that is absent, so every binding it builds is complete.
 * Four of the five children and the root are reachable under two field names that share one
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class CardTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView5;
    /**
     * Second names that share objects: cvStatus is cardView5, tvName is myBetText, tvPrize is
     * myBetTwoText and firstText is myBetThreeText.
     */
    public final CardView cvStatus;
    @NonNull
    public final Guideline center;

    /**
     * constraintLayout2176 and cl both hold the root view, equal to getRoot().
     */
    public final ConstraintLayout constraintLayout2176;
    public final ConstraintLayout cl;
    @NonNull
    public final TextView myBetText;
    public final TextView tvName;
    @NonNull
    public final TextView myBetThreeText;
    @NonNull
    public final TextView myBetTwoText;
    public final TextView tvPrize;
    public final TextView firstText;

    /**
     * All three text parameters share one type, so the compiler will not catch a swapped argument;
     * bind passes myBetThreeText before myBetTwoText to match this order.
     */
    private CardTextBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView5, @NonNull Guideline center, @NonNull TextView myBetText, @NonNull TextView myBetThreeText, @NonNull TextView myBetTwoText, ConstraintLayout constraintLayout2176) {
        this.rootView = rootView;
        this.constraintLayout2176 = constraintLayout2176;
        this.cl = constraintLayout2176;
        this.cardView5 = cardView5;
        this.cvStatus = cardView5;
        this.center = center;
        this.myBetText = myBetText;
        this.tvName = myBetText;
        this.myBetThreeText = myBetThreeText;
        this.myBetTwoText = myBetTwoText;
        this.tvPrize = myBetTwoText;
        this.firstText = myBetThreeText;
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the new root and uses parent only for
        // layout params; an attach request with a null parent fails in addView.
        View root = inflater.inflate(R.layout.gn_card_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTextBinding bind(@NonNull View root) {
        // A root that is not a ConstraintLayout throws ClassCastException here, before any child
        // lookup runs.
        ConstraintLayout constraintLayout2176 = (ConstraintLayout) root;
        int id = R.id.cardView5;
        // The generic result is cast to the declared type on assignment, so a view with this id
        // but of another class throws ClassCastException instead of yielding null.
        CardView cardView5 = ViewBindings.findChildViewById(root, id);
        if (cardView5 != null) {
            id = R.id.center;
            Guideline center = ViewBindings.findChildViewById(root, id);
            if (center != null) {
                id = R.id.my_bet_text;
                TextView myBetText = ViewBindings.findChildViewById(root, id);
                if (myBetText != null) {
                    id = R.id.my_bet_three_text;
                    TextView myBetThreeText = ViewBindings.findChildViewById(root, id);
                    if (myBetThreeText != null) {
                        id = R.id.my_bet_two_text;
                        TextView myBetTwoText = ViewBindings.findChildViewById(root, id);
                        if (myBetTwoText != null) {
                            return new CardTextBinding((ConstraintLayout) root, cardView5, center, myBetText, myBetThreeText,
                                    myBetTwoText, constraintLayout2176);
                        }
                    }
                }
            }
        }
        // id is updated before each lookup and the chain stops at the first null, so it names that
        // view; for example, if only my_bet_two_text is missing, the message ends with that
        // resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
