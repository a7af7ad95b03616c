/*
 * Wraps a card layout whose root CardView holds a blur view and a title text, exposing them as
 * typed fields. bind looks up the two children by ID and uses the root itself as the card, so card
 * and getRoot() return the same object. inflate creates the layout and passes its root to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

import eightbitlab.com.blurview.BlurView;

public final class BlurCardBinding implements ViewBinding {
    @NonNull
    private final CardView root;
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView title;
    private BlurCardBinding(@NonNull CardView root, @NonNull BlurView blurView,
        @NonNull CardView card, @NonNull TextView title) {
        this.root = root;
        this.blurView = blurView;
        this.card = card;
        this.title = title;
    }
    @Override
    public CardView getRoot() {
        return root;
    }
    @NonNull
    public static BlurCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.blur_view;
            BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            // The card is not looked up: the root view is cast directly. A layout whose root is
            // not a CardView fails here with ClassCastException once the blur view has been found.
            CardView card = (CardView) rootView;

            id = ViewIds.blur_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new BlurCardBinding((CardView) rootView, blurView, card, title);
        }
        // Only blur_view or blur_title can be named here, because the root cast never breaks out
        // of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static BlurCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static BlurCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, so bind always receives the card itself and
        // not the parent.
        View root = inflater.inflate(ColorIds.blur_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
