/*
 * Binds the refresh_list2 layout: a LinearLayout root containing a SmartRefreshLayout, a
 * RecyclerView, a DsHeader, two ImageViews, four TextViews and an inner LinearLayout. inflate
 * creates the tree and calls bind. bind resolves ten children in a fixed order and returns the
 * holder only if all are present; otherwise it throws with the first missing ID. The root is
 * reachable both from getRoot and from rootContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.DsHeader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;
import app.res.ViewIds;

public final class RefreshListBinding4 implements ViewBinding {
    /**
     * This is the same object as rootContainer, because bind passes the cast root for both
     * constructor arguments.
     */
    private final LinearLayout root;
    public final LinearLayout contentLayout;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout rootContainer;
    public final RecyclerView rv;
    public final TextView tvLeft;
    /**
     * Filled from the view with ID ViewIds.tv_right, while tvRight comes from ViewIds.tv_right2.
     * When editing the layout, go by these IDs rather than the field names.
     */
    public final TextView tvMiddle;
    public final TextView tvRight;
    public final TextView tvClear;
    /**
     * Found under ViewIds.ds_header, the same constant DrawerMainBinding5 uses for its navHeader.
     */
    public final DsHeader vHeader;

    /**
     * The argument order mirrors bind's lookup order, with the root passed first and again as
     * rootContainer.
     */
    private RefreshListBinding4(LinearLayout rootView, LinearLayout contentLayout, SmartRefreshLayout refreshLayout, LinearLayout rootContainer, RecyclerView rv, TextView tvLeft, ImageView leftImage, ImageView rightImage, DsHeader vHeader, TextView tvMiddle, TextView tvRight, TextView tvClear) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.rootContainer = rootContainer;
        this.rv = rv;
        this.tvLeft = tvLeft;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.vHeader = vHeader;
        this.tvMiddle = tvMiddle;
        this.tvRight = tvRight;
        this.tvClear = tvClear;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * No parent is given, so the root is detached and gets no parent layout params, leaving
     * placement to the caller.
     */
    @NonNull
    public static RefreshListBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding4 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is this layout's root, then attaches by
        // hand if asked. That step throws when parent is null.
        View root2 = inflater.inflate(ResourceIds.refresh_list2, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    /**
     * Lookups are nested, so each runs only after the previous one succeeded. The order is
     * contentLayout, refreshLayout, rv, tvLeft, leftImage, rightImage, vHeader, tvMiddle, tvRight,
     * tvClear.
     */
    @NonNull
    public static RefreshListBinding4 bind(@NonNull View rootView) {
        int id;
        int contentLayoutId = ViewIds.content_layout;
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, contentLayoutId);
        if (contentLayout != null) {
            int refreshLayoutId = ViewIds.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, refreshLayoutId);
            if (refreshLayout != null) {
                // The root is cast after contentLayout and refreshLayout are found. A root that is
                // not a LinearLayout fails here with ClassCastException, unless one of those two
                // is missing first.
                LinearLayout rootContainer = (LinearLayout) rootView;
                int rvId = ViewIds.rv;
                RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, rvId);
                if (rv != null) {
                    int tvLeftId = ViewIds.list_tv_left;
                    TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, tvLeftId);
                    if (tvLeft != null) {
                        int leftImageId = ViewIds.list_left_image;
                        ImageView leftImage = (ImageView) ViewBindings.findChildViewById(rootView, leftImageId);
                        if (leftImage != null) {
                            int rightImageId = ViewIds.list_right_image;
                            ImageView rightImage = (ImageView) ViewBindings.findChildViewById(rootView, rightImageId);
                            if (rightImage != null) {
                                int vHeaderId = ViewIds.ds_header;
                                DsHeader vHeader = (DsHeader) ViewBindings.findChildViewById(rootView, vHeaderId);
                                if (vHeader != null) {
                                    int tvMiddleId = ViewIds.tv_right;
                                    TextView tvMiddle = (TextView) ViewBindings.findChildViewById(rootView, tvMiddleId);
                                    if (tvMiddle != null) {
                                        int tvRightId = ViewIds.tv_right2;
                                        TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, tvRightId);
                                        if (tvRight != null) {
                                            int tvClearId = ViewIds.list_tv_clear;
                                            TextView tvClear = (TextView) ViewBindings.findChildViewById(rootView, tvClearId);
                                            if (tvClear != null) {
                                                // Reached only when all ten children are non-null,
                                                // so no field of the returned binding is null.
                                                RefreshListBinding4 refreshListBinding4 = new RefreshListBinding4(rootContainer, contentLayout, refreshLayout, rootContainer, rv, tvLeft, leftImage, rightImage, vHeader, tvMiddle, tvRight, tvClear);
                                                return refreshListBinding4;
                                            }
                                            id = tvClearId;
                                        } else {
                                            id = tvRightId;
                                        }
                                    } else {
                                        id = tvMiddleId;
                                    }
                                } else {
                                    id = vHeaderId;
                                }
                            } else {
                                id = rightImageId;
                            }
                        } else {
                            id = leftImageId;
                        }
                    } else {
                        // For example, with contentLayout, refreshLayout and rv found but tvLeft
                        // missing, id becomes tvLeftId and the six later lookups are skipped.
                        id = tvLeftId;
                    }
                } else {
                    id = rvId;
                }
            } else {
                id = refreshLayoutId;
            }
        } else {
            id = contentLayoutId;
        }
        // The message appends the full resource name of that ID. If rootView's resources do not
        // define it, getResourceName throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
