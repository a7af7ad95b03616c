/*
 * Binds the item_summary layout: a RelativeLayout root with an icon, an inner RelativeLayout and
 * two TextViews, looked up by ID in bind after inflate builds the views. bind returns a new holder
 * only when all four children exist; otherwise it throws, naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;
import app.res.ViewIds;

public final class ItemSummaryBinding implements ViewBinding {
    private final RelativeLayout root;
    public final ImageView vIcon;
    public final RelativeLayout vRl1;
    public final TextView vTv1;
    public final TextView vTv2;

    /**
     * The constructor is private, and bind is its only caller, passing the root first and then the
     * children in lookup order.
     */
    private ItemSummaryBinding(RelativeLayout rootView, ImageView vIcon, RelativeLayout vRl1, TextView vTv1, TextView vTv2) {
        this.root = rootView;
        this.vIcon = vIcon;
        this.vRl1 = vRl1;
        this.vTv1 = vTv1;
        this.vTv2 = vTv2;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the item root, given the parent's
        // layout params when a parent is supplied. A true flag needs a non-null parent.
        View root2 = inflater.inflate(ResourceIds.item_summary, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static ItemSummaryBinding bind(@NonNull View rootView) {
        int id;
        int vIconId = ViewIds.summary_icon;
        ImageView vIcon = (ImageView) ViewBindings.findChildViewById(rootView, vIconId);
        if (vIcon != null) {
            int vRl1Id = ViewIds.summary_rl1;
            RelativeLayout vRl1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, vRl1Id);
            if (vRl1 != null) {
                int vTv1Id = ViewIds.summary_tv1;
                TextView vTv1 = (TextView) ViewBindings.findChildViewById(rootView, vTv1Id);
                if (vTv1 != null) {
                    int vTv2Id = ViewIds.summary_tv2;
                    TextView vTv2 = (TextView) ViewBindings.findChildViewById(rootView, vTv2Id);
                    if (vTv2 != null) {
                        // The root is cast to RelativeLayout only after all four lookups succeed,
                        // so a missing child is reported before a wrong root type.
                        return new ItemSummaryBinding((RelativeLayout) rootView, vIcon, vRl1, vTv1, vTv2);
                    }
                    id = vTv2Id;
                } else {
                    id = vTv1Id;
                }
            } else {
                id = vRl1Id;
            }
        } else {
            // For example, with vIcon found but vRl1 absent, id is vRl1Id and neither TextView is
            // looked up.
            id = vIconId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
