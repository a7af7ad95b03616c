/*
 * Binds a card layout with a ConstraintLayout root that holds an inner ConstraintLayout, two
 * CardViews, a cover image, a RecyclerView and an empty-state TextView. inflate creates the tree
 * and passes it to bind. bind resolves the six children in a fixed order and either builds the
 * binding or throws an exception naming the first ID that was not found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ViewIds;
import app.res2.LayoutIds;

public final class RecyclerCardBinding
implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    /**
     * firstCard and secondCard share the CardView type, so only their IDs, recyclerFirstCard and
     * recyclerSecondCard, decide which card goes into which field.
     */
    public final CardView firstCard;
    public final CardView secondCard;
    public final ImageView coverImage;
    /**
     * Only the reference is stored; this class sets no adapter or layout manager on the
     * RecyclerView.
     */
    public final RecyclerView listView;
    public final TextView emptyText;

    private RecyclerCardBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, CardView firstCard, CardView secondCard, ImageView coverImage, RecyclerView listView, TextView emptyText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.coverImage = coverImage;
        this.listView = listView;
        this.emptyText = emptyText;
    }

    /**
     * The order is content layout, first card, second card, cover image, list, then empty text.
     * The && chain stops at the first null, and id then holds that ID for the message. For
     * example, a missing list reports ViewIds.recyclerListView, and the empty text is never
     * searched. The cover image uses ViewIds.itemImage, the same ID ButtonPanelBinding uses for
     * its icon.
     */
    @NonNull
    public static RecyclerCardBinding bind(@NonNull View view) {
        CardView firstCard;
        CardView secondCard;
        ImageView coverImage;
        RecyclerView listView;
        TextView emptyText;
        int id = ViewIds.recyclerContentLayout;
        ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
        if (contentLayout != null && (firstCard = (CardView)ViewBindings.findChildViewById(view, id = ViewIds.recyclerFirstCard)) != null && (secondCard = (CardView)ViewBindings.findChildViewById(view, id = ViewIds.recyclerSecondCard)) != null && (coverImage = (ImageView)ViewBindings.findChildViewById(view, id = ViewIds.itemImage)) != null && (listView = (RecyclerView)ViewBindings.findChildViewById(view, id = ViewIds.recyclerListView)) != null && (emptyText = (TextView)ViewBindings.findChildViewById(view, id = ViewIds.recyclerEmptyText)) != null) {
            return new RecyclerCardBinding((ConstraintLayout)view, contentLayout, firstCard, secondCard, coverImage, listView, emptyText);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Convenience overload with no parent and no attaching.
     */
    @NonNull
    public static RecyclerCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return RecyclerCardBinding.inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates LayoutIds.recyclerCard with the parent only for layout params, attaches the view by
     * hand when attachToParent is true (which needs a non-null viewGroup), and returns the result
     * of bind.
     */
    @NonNull
    public static RecyclerCardBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(LayoutIds.recyclerCard, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return RecyclerCardBinding.bind(view);
    }
}
