/*
 * Gives callers typed references to the views of a layout with two cards, two images and a
 * caption. Both inflate overloads inflate that layout and hand the root to bind, which finds the
 * five required children in order and throws at the first missing one. The private constructor
 * then stores them, two of them also under a second name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class CardPairBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final CardView leftCard;

    @NonNull
    public final CardView rightCard;
    /**
     * Alias of rightCard: the constructor stores the same CardView under both names, so a change
     * made through one is visible through the other.
     */
    public final CardView cvMaintainStatus;

    @NonNull
    public final ImageView leftImage;
    /**
     * Alias of leftImage, set from the same constructor argument.
     */
    public final ImageView ivGame;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView captionView;

    private CardPairBinding(@NonNull ConstraintLayout rootLayout,
                            @NonNull CardView leftCard,
                            @NonNull CardView rightCard,
                            @NonNull ImageView leftImage,
                            @NonNull ImageView rightImage,
                            @NonNull TextView captionView) {
        this.rootLayout = rootLayout;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.cvMaintainStatus = rightCard;
        this.leftImage = leftImage;
        this.ivGame = leftImage;
        this.rightImage = rightImage;
        this.captionView = captionView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardPairBinding inflate(@NonNull LayoutInflater inflater,
                                          ViewGroup parent,
                                          boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's root. With
        // attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException.
        View view = inflater.inflate(app.res.ResourceIds.cardPairLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CardPairBinding bind(@NonNull View root) {
        // The order is left card, right card, left image, right image, caption. If both images
        // were missing, only the left image's id would appear in the exception, since binding
        // stops at the first gap.
        int id = app.res.ViewIds.cardPairLeftCard;
        CardView leftCard = (CardView) ViewBindings.findChildViewById(root, id);
        if (leftCard == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.cardPairRightCard;
        CardView rightCard = (CardView) ViewBindings.findChildViewById(root, id);
        if (rightCard == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.cardPairLeftImage;
        ImageView leftImage = (ImageView) ViewBindings.findChildViewById(root, id);
        if (leftImage == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.cardPairRightImage;
        ImageView rightImage = (ImageView) ViewBindings.findChildViewById(root, id);
        if (rightImage == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.cardPairCaptionView;
        TextView captionView = (TextView) ViewBindings.findChildViewById(root, id);
        if (captionView == null) {
            return missingView(root, id);
        }

        // The root is cast only after all five children are found, so a root that is not a
        // ConstraintLayout throws ClassCastException only when every child lookup has succeeded.
        return new CardPairBinding((ConstraintLayout) root,
                leftCard,
                rightCard,
                leftImage,
                rightImage,
                captionView
        );
    }

    // Always throws a NullPointerException naming the missing view.
    @NonNull
    private static CardPairBinding missingView(@NonNull View root, int missingId) {
        // The cast and return never complete, because requireNonNull(null, ...) throws. They only
        // let bind return the call and satisfy its result type.
        return (CardPairBinding) Objects.requireNonNull(null,
                "Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }
}
