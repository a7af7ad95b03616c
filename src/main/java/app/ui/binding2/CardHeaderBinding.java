/*
 * Binds a card header rooted in a ConstraintLayout: a nested blur card, a card, an image and a
 * title. bind resolves them in that order from one root. It builds a BlurCardBinding from the blur
 * section, so the blur card's own rules apply inside this lookup. inflate feeds the freshly
 * inflated root to bind.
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

public final class CardHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final BlurCardBinding blurSection;
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView image;
    public final ImageView ivGame;
    @NonNull
    public final TextView title;
    private CardHeaderBinding(@NonNull ConstraintLayout root,
        @NonNull BlurCardBinding blurSection, @NonNull CardView card,
        @NonNull ImageView image, @NonNull TextView title) {
        this.root = root;
        this.blurSection = blurSection;
        this.card = card;
        this.image = image;
        this.ivGame = image;
        this.title = title;
    }
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
    @NonNull
    public static CardHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.blur_view;
            View blurSection = ViewBindings.findChildViewById(rootView, id);
            if (blurSection == null) {
                break missingId;
            }
            // The view found under blur_view is handed to BlurCardBinding.bind. That method casts
            // it to CardView and searches inside it for blur_view again and for blur_title, so the
            // outer match must be a card containing both. Otherwise that call throws its own
            // exception.
            BlurCardBinding blurSectionBinding = BlurCardBinding.bind(blurSection);
            id = ViewIds.first_card;
            CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = ViewIds.first_image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = ViewIds.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new CardHeaderBinding((ConstraintLayout) rootView, blurSectionBinding,
                card, image, title);
        }
        // Names the first of blur_view, first_card, first_image and title that was missing at this
        // level. Misses inside the blur card are reported by BlurCardBinding.bind instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ColorIds.card_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
