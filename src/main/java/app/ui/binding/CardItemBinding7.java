/*
 * Binds three child views, an image and two text views, of a card layout whose root is a CardView.
 * Unlike the other bindings here it takes the layout from ResourceIds.cardItem2 and the child IDs
 * from ViewIds instead of the R class. Those constants must therefore match the IDs actually
 * declared in that layout, or bind throws for the first one it cannot find.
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

public final class CardItemBinding7 implements ViewBinding {
    private final CardView rootView;

    public final ImageView image;

    public final TextView title;

    public final TextView subtitle;

    private CardItemBinding7(CardView rootView, ImageView image, TextView title,
            TextView subtitle) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding7 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding7 inflate(@NonNull LayoutInflater inflater,
                                          ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the root by hand, so bind sees the card root
        // itself; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(ResourceIds.cardItem2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding7 bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID below.
        int id;
        missingId: {
            id = ViewIds.cardItemImage;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.cardItemTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.cardItemSubtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // All three lookups succeeded; the cast requires the inflated root to be a CardView.
            return new CardItemBinding7((CardView) rootView, image, title, subtitle);
        }
        // id still holds the ViewIds constant whose lookup failed, and getResourceName resolves it
        // to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
