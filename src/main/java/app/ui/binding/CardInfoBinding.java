/*
 * Binds a card layout whose root is itself a CardView, holding an image and three text views. bind
 * finds the four children by id and casts the root. The constructor then stores the root as both
 * rootView and card, the image as both imageView and icon, and the title as both titleText and
 * label.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class CardInfoBinding implements ViewBinding {
    private final CardView rootView;
    public final CardView card;

    public final ImageView imageView;
    public final ImageView icon;

    /**
     * subtitleText and footerText have no second name, unlike the root, image and title.
     */
    public final TextView subtitleText;

    public final TextView footerText;

    public final TextView titleText;
    public final TextView label;

    /**
     * Argument order is image, title, subtitle, footer, which differs from the field declaration
     * order. bind passes the views in its lookup order.
     */
    private CardInfoBinding(CardView rootView, ImageView imageView, TextView titleText,
            TextView subtitleText, TextView footerText) {
        this.rootView = rootView;
        this.card = rootView;
        this.imageView = imageView;
        this.icon = imageView;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.titleText = titleText;
        this.label = titleText;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.cardInfoLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root itself, and returns null when nothing matches. That null is what
            // triggers the break.
            id = ViewIds.cardInfoImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.cardInfoTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.cardInfoSubtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.cardInfoFooter;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // A root that is not a CardView throws ClassCastException here rather than the
            // missing-view exception.
            return new CardInfoBinding((CardView) rootView, imageView, titleText, subtitleText,
                    footerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
