/*
 * Holds typed references to the views of one card layout so callers can reach them without
 * repeated lookups. Either inflate method creates the layout and passes its root to bind. bind
 * finds each required child by id in a fixed order, casts it, and hands all of them to the private
 * constructor. A missing child ends the chain with a NullPointerException that names that id. The
 * root ConstraintLayout is stored twice: once as the value getRoot returns and once as
 * footerContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardItemBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout badgeContainer;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView tertiaryText;

    @NonNull
    public final ConstraintLayout footerContainer;

    @NonNull
    public final ImageView coverImage;

    private CardItemBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView coverImage,
            @NonNull LinearLayout badgeContainer,
            @NonNull ConstraintLayout footerContainer,
            @NonNull TextView primaryText,
            @NonNull TextView secondaryText,
            @NonNull TextView tertiaryText
    ) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.badgeContainer = badgeContainer;
        this.footerContainer = footerContainer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root is attached nowhere and gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding2 inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, even when attaching is wanted, so the returned view
        // is always the layout's own root and not the parent. A given parent still supplies layout
        // parameters. When attachToParent is true the parent must be non-null, because addView is
        // called on it.
        View root = inflater.inflate(app.res.ResourceIds.cardItem2Layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding2 bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a lookup returns null it still holds the
        // id that was not found. For example, if coverImage is present but badgeContainer is not,
        // the error message names badgeContainerId.
        int id = app.res.ViewIds.coverImageId;
        ImageView coverImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (coverImage != null) {
            id = app.res.ViewIds.badgeContainerId;
            LinearLayout badgeContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (badgeContainer != null) {
                // The root layout doubles as the footer container
                ConstraintLayout footerContainer = (ConstraintLayout) rootView;

                id = app.res.ViewIds.primaryTextId;
                TextView primaryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (primaryText != null) {
                    id = app.res.ViewIds.secondaryTextId;
                    TextView secondaryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (secondaryText != null) {
                        id = app.res.ViewIds.messageTextId;
                        // The third text view is looked up under messageTextId and stored as
                        // tertiaryText.
                        TextView tertiaryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (tertiaryText != null) {
                            // footerContainer fills both the root slot and the footer slot, so
                            // getRoot() and the footerContainer field return the same object.
                            return new CardItemBinding2(
                                    footerContainer,
                                    coverImage,
                                    badgeContainer,
                                    footerContainer,
                                    primaryText,
                                    secondaryText,
                                    tertiaryText
                            );
                        }
                    }
                }
            }
        }

        // Reached only when one of the nested checks found null. getResourceName turns the numeric
        // id left in id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
