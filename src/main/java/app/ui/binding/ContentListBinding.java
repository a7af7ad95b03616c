/*
 * Wraps the views of the content_list layout so callers get typed references instead of repeated
 * lookups. Callers either use inflate, which builds the layout and hands the new root to bind, or
 * call bind on a view that is already inflated. bind finds each required child, throws if one is
 * absent, and only then builds the immutable holder. Several public fields are second names for
 * the same view object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;
import app.res.ViewIds;

public final class ContentListBinding implements ViewBinding {
    /**
     * The same reference is stored in container and in vc, because bind passes the root for both
     * constructor slots, so all three fields point at one layout.
     */
    private final ConstraintLayout root;
    public final ConstraintLayout container;
    public final View v1;
    public final View divider;
    public final TextView vEmptyTip;
    public final TextView emptyText;
    public final Space vHead;
    public final ConstraintLayout vc;
    public final RecyclerView vRv;
    public final RecyclerView recyclerView;

    private ContentListBinding(ConstraintLayout rootView, ConstraintLayout vc, RecyclerView vRv, Space vHead, TextView vEmptyTip, View v1) {
        this.root = rootView;
        this.container = rootView;
        this.vc = vc;
        this.vRv = vRv;
        // recyclerView, emptyText and divider alias vRv, vEmptyTip and v1, so changing a view
        // through either name changes the same view.
        this.recyclerView = vRv;
        this.vHead = vHead;
        this.vEmptyTip = vEmptyTip;
        this.emptyText = vEmptyTip;
        this.v1 = v1;
        this.divider = v1;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ContentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent without adding the view. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root2 = inflater.inflate(ResourceIds.content_list, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static ContentListBinding bind(@NonNull View rootView) {
        int id;
        // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when every child exists.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        int vRvId = ViewIds.content_rv;
        RecyclerView vRv = (RecyclerView) ViewBindings.findChildViewById(rootView, vRvId);
        if (vRv != null) {
            int vHeadId = ViewIds.v_head;
            Space vHead = (Space) ViewBindings.findChildViewById(rootView, vHeadId);
            if (vHead != null) {
                int vEmptyTipId = ViewIds.v_empty_tip;
                TextView vEmptyTip = (TextView) ViewBindings.findChildViewById(rootView, vEmptyTipId);
                if (vEmptyTip != null) {
                    int v1Id = ViewIds.v1;
                    View v1 = ViewBindings.findChildViewById(rootView, v1Id);
                    if (v1 != null) {
                        return new ContentListBinding(rootLayout, rootLayout, vRv, vHead, vEmptyTip, v1);
                    }
                    id = v1Id;
                } else {
                    id = vEmptyTipId;
                }
            } else {
                id = vHeadId;
            }
        } else {
            // Each else branch records the ID that was not found, so the exception names the first
            // missing view in the order vRv, vHead, vEmptyTip, v1. For example, with vRv and vHead
            // present but no vEmptyTip, id holds vEmptyTipId.
            id = vRvId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
