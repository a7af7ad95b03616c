/*
 * Holds typed references to the twelve views of the detail_info layout: a RelativeLayout root, six
 * TextViews, three LinearLayouts and two ImageViews. inflate builds the layout, optionally
 * attaches it, and then delegates to bind. bind looks up the eleven children one by one and
 * constructs the binding only when all of them are present. The fields are final, so a binding
 * always refers to the views found at bind time, and binding another root needs a new call to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;
import app.res.ViewIds;

public final class DetailInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot. This is the same view that was passed to bind, cast to RelativeLayout.
     */
    private final RelativeLayout root;
    public final ImageView vIcon;
    public final ImageView vIcon2;
    public final LinearLayout vLl;
    public final LinearLayout vLl2;
    public final LinearLayout vLl3;
    public final TextView vTv;
    public final TextView vTv2;
    public final TextView vTv3;
    public final TextView vTv4;
    public final TextView vTv5;
    public final TextView vTv6;

    /**
     * The parameter order follows the order in which bind finds the views, not the order of the
     * field declarations. Swapping two TextView or LinearLayout arguments still compiles but binds
     * the wrong views, so the call in bind must stay matched to this list.
     */
    private DetailInfoBinding(RelativeLayout rootView, TextView vTv, LinearLayout vLl, ImageView vIcon, ImageView vIcon2, LinearLayout vLl2, LinearLayout vLl3, TextView vTv2, TextView vTv3, TextView vTv4, TextView vTv5, TextView vTv6) {
        this.root = rootView;
        this.vTv = vTv;
        this.vLl = vLl;
        this.vIcon = vIcon;
        this.vIcon2 = vIcon2;
        this.vLl2 = vLl2;
        this.vLl3 = vLl3;
        this.vTv2 = vTv2;
        this.vTv3 = vTv3;
        this.vTv4 = vTv4;
        this.vTv5 = vTv5;
        this.vTv6 = vTv6;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }

    /**
     * Convenience overload with no parent, so the root gets no layout params from a parent and is
     * not attached.
     */
    @NonNull
    public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This always inflates with attach set to false and adds the view separately, so bind
        // receives the layout root rather than the parent, which is what inflate returns when it
        // attaches. A true flag with a null parent throws from addView.
        View root2 = inflater.inflate(ResourceIds.detail_info, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    /**
     * Lookups run in a fixed order starting with vTv and stop at the first null. The cast of
     * rootView to RelativeLayout happens only after all eleven children are found, so a missing
     * child is reported before a wrong root type.
     */
    @NonNull
    public static DetailInfoBinding bind(@NonNull View rootView) {
        int id;
        int vTvId = ViewIds.detail_tv;
        TextView vTv = (TextView) ViewBindings.findChildViewById(rootView, vTvId);
        if (vTv != null) {
            int vLlId = ViewIds.detail_ll;
            LinearLayout vLl = (LinearLayout) ViewBindings.findChildViewById(rootView, vLlId);
            if (vLl != null) {
                int vIconId = ViewIds.detail_icon;
                ImageView vIcon = (ImageView) ViewBindings.findChildViewById(rootView, vIconId);
                if (vIcon != null) {
                    int vIcon2Id = ViewIds.detail_icon2;
                    ImageView vIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, vIcon2Id);
                    if (vIcon2 != null) {
                        int vLl2Id = ViewIds.detail_ll2;
                        LinearLayout vLl2 = (LinearLayout) ViewBindings.findChildViewById(rootView, vLl2Id);
                        if (vLl2 != null) {
                            int vLl3Id = ViewIds.detail_ll3;
                            LinearLayout vLl3 = (LinearLayout) ViewBindings.findChildViewById(rootView, vLl3Id);
                            if (vLl3 != null) {
                                int vTv2Id = ViewIds.detail_tv2;
                                TextView vTv2 = (TextView) ViewBindings.findChildViewById(rootView, vTv2Id);
                                if (vTv2 != null) {
                                    int vTv3Id = ViewIds.detail_tv3;
                                    TextView vTv3 = (TextView) ViewBindings.findChildViewById(rootView, vTv3Id);
                                    if (vTv3 != null) {
                                        int vTv4Id = ViewIds.detail_tv4;
                                        TextView vTv4 = (TextView) ViewBindings.findChildViewById(rootView, vTv4Id);
                                        if (vTv4 != null) {
                                            int vTv5Id = ViewIds.detail_tv5;
                                            TextView vTv5 = (TextView) ViewBindings.findChildViewById(rootView, vTv5Id);
                                            if (vTv5 != null) {
                                                int vTv6Id = ViewIds.detail_tv6;
                                                TextView vTv6 = (TextView) ViewBindings.findChildViewById(rootView, vTv6Id);
                                                if (vTv6 != null) {
                                                    return new DetailInfoBinding((RelativeLayout) rootView, vTv, vLl, vIcon, vIcon2, vLl2, vLl3, vTv2, vTv3, vTv4, vTv5, vTv6);
                                                }
                                                id = vTv6Id;
                                            } else {
                                                id = vTv5Id;
                                            }
                                        } else {
                                            id = vTv4Id;
                                        }
                                    } else {
                                        id = vTv3Id;
                                    }
                                } else {
                                    id = vTv2Id;
                                }
                            } else {
                                id = vLl3Id;
                            }
                        } else {
                            id = vLl2Id;
                        }
                    } else {
                        id = vIcon2Id;
                    }
                } else {
                    id = vIconId;
                }
            } else {
                id = vLlId;
            }
        } else {
            // Every failed branch stores its own ID in id. For example, if vTv through vLl3
            // resolve but vTv2 is null, id becomes vTv2Id and the message names only that view,
            // even when later views are also absent.
            id = vTvId;
        }
        // getResourceName turns the numeric ID into its full resource name. If the ID is unknown
        // to rootView's resources, it throws Resources.NotFoundException, which replaces the
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
