/*
 * Binds the card-item layout, whose root is a CardView, to typed references to two images, an info
 * layout, a divider and a title text. inflate builds the tree from ResourceIds.cardItemLayout and
 * hands the root to bind, which resolves each child by ID in a fixed order and throws on the first
 * one absent. The root is stored both privately for getRoot and publicly as cardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class CardItemBinding3 implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView titleText;

    private CardItemBinding3(@NonNull CardView rootView, @NonNull ImageView leftImage,
            @NonNull ImageView rightImage, @NonNull LinearLayout infoLayout,
            @NonNull View divider, @NonNull CardView cardView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.infoLayout = infoLayout;
        this.divider = divider;
        this.cardView = cardView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned card has no parent-derived layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent reaches parent.addView and throws
        // NullPointerException, so callers that attach must pass a parent.
        View root = inflater.inflate(ResourceIds.cardItemLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding3 bind(@NonNull View rootView) {

        // Holds the ID being looked up; after a failed lookup it names the missing view in the
        // exception below.
        int id;
        missingId:
        {
            id = ViewIds.leftImageId;
            // If both images are absent, leftImage is checked first, so its ID is the one
            // reported.
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = ViewIds.rightImageId;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = ViewIds.infoLayoutId;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = ViewIds.dividerId;
            // divider is typed as plain View, so any view class with this ID is accepted without a
            // cast failure.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a CardView; this check runs
            // only after the four lookups above succeed.
            CardView cardView = (CardView) rootView;

            // ViewIds.textViewId is also resolved by ButtonPanelBinding; each bind searches only
            // under its own root, so the same ID in two layouts does not collide.
            id = ViewIds.textViewId;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // cardView fills both the private root slot and the public cardView field.
            return new CardItemBinding3(cardView, leftImage, rightImage, infoLayout,
                    divider, cardView, titleText);
        }
        // getResourceName throws Resources.NotFoundException instead of returning a name if the ID
        // is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
