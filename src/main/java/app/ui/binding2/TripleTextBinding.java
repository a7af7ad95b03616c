/*
 * Binds a ConstraintLayout with three required TextViews and exposes each of them under two field
 * names. bind looks up the title, subtitle and value views by id and throws a NullPointerException
 * naming the first one missing. The constructor then stores each found view in both of its fields,
 * and inflate supplies the tree from ColorIds.tripleTextLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res2.ViewIds;
import app.res2.ColorIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripleTextBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView subtitleText;
    /**
     * Refers to the same object as subtitleText, so a change made through either field affects one
     * view.
     */
    public final TextView tvVariantTitle;

    public final TextView titleText;
    /**
     * Alias of titleText; both refer to the view found under ViewIds.itemTitleText.
     */
    public final TextView tvCategoryTitle;

    public final TextView valueText;
    /**
     * Alias of valueText, found under ViewIds.itemValueText.
     */
    public final TextView tvPrizeTitle;

    private TripleTextBinding( ConstraintLayout rootView,  TextView titleText,
             TextView subtitleText,  TextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        // Each alias is set from the same argument as its partner, so a pair can never point at
        // different views.
        this.tvCategoryTitle = titleText;
        this.subtitleText = subtitleText;
        this.tvVariantTitle = subtitleText;
        this.valueText = valueText;
        this.tvPrizeTitle = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripleTextBinding inflate(@NonNull LayoutInflater inflater,
             ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ColorIds.tripleTextLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripleTextBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception naming its id.
        int id;
        // Example: if itemValueText is absent, the first two lookups succeed, id holds
        // ViewIds.itemValueText at the break, and the message names it.
        missingId: {
            id = ViewIds.itemTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.itemSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.itemValueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            return new TripleTextBinding((ConstraintLayout) rootView, titleText, subtitleText,
                    valueText);
        }
        // Reached only through a break, with id still set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
