/*
 * Binds a RelativeLayout row holding two TextViews and two divider views. bind resolves name,
 * price, top divider and bottom divider in that order and stops at the first id not found. The
 * constructor stores the four children with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class RelativeTextsBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView nameText;

    public final TextView priceText;

    /**
     * The dividers are typed as plain View, so bind applies no cast to them, and any view class
     * under those ids is accepted.
     */
    public final View topDivider;

    public final View bottomDivider;

    /**
     * The constructor is private, so instances come only from bind, which guarantees that none of
     * the four children is null.
     */
    private RelativeTextsBinding(RelativeLayout rootView, TextView nameText, TextView priceText, View topDivider, View bottomDivider) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RelativeTextsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeTextsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.relativeTextsLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeTextsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.relativeName;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // If relativeName was found but relativePrice is absent, id now equals relativePrice,
            // and the exception message names that resource.
            id = ViewIds.relativePrice;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = ViewIds.relativeTopDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = ViewIds.relativeBottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            // Only the text views and the root are cast; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new RelativeTextsBinding((RelativeLayout) rootView, nameText, priceText, topDivider,
                    bottomDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
