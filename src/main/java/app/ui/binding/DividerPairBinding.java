/*
 * Binds a layout that holds two divider views, a top one and a bottom one, under a RelativeLayout
 * root. bind looks up the top divider first, then the bottom one. It builds the binding when both
 * are found, and otherwise throws naming the first id that is absent. The inflate overloads
 * inflate this layout and pass its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class DividerPairBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    private DividerPairBinding(@NonNull RelativeLayout rootView, @NonNull View topDivider,
            @NonNull View bottomDivider) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DividerPairBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // The dividers are typed as plain View, so any view that carries these ids is accepted
            // without a type check beyond View.
            id = ViewIds.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = ViewIds.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            // The root is cast only after both dividers have been found. A root that is not a
            // RelativeLayout throws ClassCastException here.
            return new DividerPairBinding((RelativeLayout) rootView, topDivider, bottomDivider);
        }
        // id holds the top divider's id when the first lookup failed, and the bottom divider's id
        // when the second did. getResourceName turns it into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DividerPairBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DividerPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done only by addView below. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(ResourceIds.dividerPair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
