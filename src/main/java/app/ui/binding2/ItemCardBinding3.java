/*
 * Binds a ConstraintLayout item with two cards, two images and a title. bind looks each up by ID
 * in the order first_card, second_card, first_image, second_image, title and fails on the first
 * absent one. The constructor also exposes secondCard as cvMaintainStatus and firstImage as
 * ivGame, so each of those pairs shares one view. inflate creates the layout detached, optionally
 * attaches it, then binds.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class ItemCardBinding3 implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final CardView secondCard;
    /**
     * Same object as secondCard. It is set in the constructor rather than found by its own ID, so
     * it cannot differ from secondCard.
     */
    public final CardView cvMaintainStatus;
    @NonNull
    public final ImageView firstImage;
    /**
     * Same object as firstImage, so code holding either name works on the same ImageView.
     */
    public final ImageView ivGame;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView title;
    /**
     * Receives five views besides the root. The two alias fields need no arguments of their own.
     */
    private ItemCardBinding3(@NonNull ConstraintLayout root,
        @NonNull CardView firstCard, @NonNull CardView secondCard,
        @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView title
    ) {
        this.root = root;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.cvMaintainStatus = secondCard;
        this.firstImage = firstImage;
        this.ivGame = firstImage;
        this.secondImage = secondImage;
        this.title = title;
    }
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
    @NonNull
    public static ItemCardBinding3 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.first_card;
            CardView firstCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }
            id = ViewIds.second_card;
            CardView secondCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }
            id = ViewIds.first_image;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }
            id = ViewIds.second_image;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }
            id = ViewIds.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after all five children are found. A root
            // of another type is therefore detected last, with ClassCastException rather than the
            // missing-ID message.
            return new ItemCardBinding3((ConstraintLayout) rootView, firstCard,
                secondCard, firstImage, secondImage, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static ItemCardBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ItemCardBinding3 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ColorIds.item_card_3, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
