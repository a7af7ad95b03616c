/*
 * Gives typed access to seventeen child views of the drawer_main layout plus its LinearLayout
 * root, among them a DrawerLayout, NavigationView, SmartRefreshLayout, RecyclerView,
 * FragmentContainerView and Toolbar. Callers either use inflate, which creates the hierarchy from
 * the layout resource and then calls bind, or call bind directly on an existing root. bind
 * resolves the children in a fixed order and returns a binding only if all of them are non-null;
 * otherwise it throws, naming the first missing one. Instances share no state, and every field is
 * fixed at construction.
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
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.DsHeader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;
import app.res.ViewIds;

public final class DrawerMainBinding5 implements ViewBinding {
    /**
     * No public field repeats this reference, so getRoot is the only way to reach the root.
     */
    private final LinearLayout root;
    public final LinearLayout contentLayout;
    /**
     * Found by ID under the root. Because the root itself is cast to LinearLayout, the
     * DrawerLayout in this layout is a descendant, not the top view.
     */
    public final DrawerLayout drawerLayout;
    /**
     * Exposes the view found under fragment_container. The binding only holds the reference and
     * does not add or replace fragments itself.
     */
    public final FragmentContainerView fragmentContainer;
    public final ImageView icon;
    public final ImageView imageView;
    /**
     * Resolved through ViewIds.ds_header. The cast fails with ClassCastException if the view under
     * that ID is not a DsHeader.
     */
    public final DsHeader navHeader;
    public final LinearLayout navLayout;
    public final NavigationView navView;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout containerLayout;
    public final RecyclerView rv;
    public final TextView tvLeft;
    public final TextView tvMiddle;
    public final TextView tvRight;
    public final TextView tvRight2;
    public final Toolbar vToolbar;
    public final RelativeLayout vhContainer;

    /**
     * The constructor is private, so bind is the only way to build an instance. Arguments follow
     * lookup order rather than field order, with the root first.
     */
    private DrawerMainBinding5(LinearLayout rootView, LinearLayout contentLayout, ImageView icon, RelativeLayout vhContainer, DrawerLayout drawerLayout, FragmentContainerView fragmentContainer, ImageView imageView, LinearLayout navLayout, NavigationView navView, SmartRefreshLayout refreshLayout, LinearLayout containerLayout, RecyclerView rv, DsHeader navHeader, Toolbar vToolbar, TextView tvLeft, TextView tvMiddle, TextView tvRight, TextView tvRight2) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.vhContainer = vhContainer;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.imageView = imageView;
        this.navLayout = navLayout;
        this.navView = navView;
        this.refreshLayout = refreshLayout;
        this.containerLayout = containerLayout;
        this.rv = rv;
        this.navHeader = navHeader;
        this.vToolbar = vToolbar;
        this.tvLeft = tvLeft;
        this.tvMiddle = tvMiddle;
        this.tvRight = tvRight;
        this.tvRight2 = tvRight2;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Same as inflate(inflater, null, false): the root is created without parent layout params and
     * left detached for the caller to add.
     */
    @NonNull
    public static DrawerMainBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerMainBinding5 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the new root. Attaching happens by
        // hand below, so bind still receives the root view when attachToParent is true.
        View root2 = inflater.inflate(ResourceIds.drawer_main, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null, so the
            // caller must pass a parent in that case.
            parent.addView(root2);
        }
        return bind(root2);
    }

    /**
     * Each lookup sits inside the previous one's non-null check, so checks stop at the first
     * absent view and later IDs are never queried. The order is contentLayout, icon, vhContainer,
     * drawerLayout, fragmentContainer, imageView, navLayout, navView, refreshLayout,
     * containerLayout, rv, navHeader, vToolbar, tvLeft, tvMiddle, tvRight, tvRight2.
     */
    @NonNull
    public static DrawerMainBinding5 bind(@NonNull View rootView) {
        // Holds the ID of the first child that was not found. It is only read on the failure path,
        // just before the throw.
        int i;
        int contentLayoutId = ViewIds.content_layout;
        // Each cast is checked only at runtime. A view with this ID but a different class raises
        // ClassCastException here rather than the missing-view exception.
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, contentLayoutId);
        if (contentLayout != null) {
            int iconId = ViewIds.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, iconId);
            if (icon != null) {
                int vhContainerId = ViewIds.vh_container;
                RelativeLayout vhContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, vhContainerId);
                if (vhContainer != null) {
                    int drawerLayoutId = ViewIds.drawer_layout;
                    DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, drawerLayoutId);
                    if (drawerLayout != null) {
                        int fragmentContainerId = ViewIds.fragment_container;
                        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, fragmentContainerId);
                        if (fragmentContainer != null) {
                            int imageViewId = ViewIds.image_view;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, imageViewId);
                            if (imageView != null) {
                                int navLayoutId = ViewIds.nav_layout;
                                LinearLayout navLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, navLayoutId);
                                if (navLayout != null) {
                                    int navViewId = ViewIds.nav_view;
                                    NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, navViewId);
                                    if (navView != null) {
                                        int refreshLayoutId = ViewIds.refresh_layout;
                                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, refreshLayoutId);
                                        if (refreshLayout != null) {
                                            int containerLayoutId = ViewIds.container_layout;
                                            LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, containerLayoutId);
                                            if (containerLayout != null) {
                                                int rvId = ViewIds.rv;
                                                RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, rvId);
                                                if (rv != null) {
                                                    int navHeaderId = ViewIds.ds_header;
                                                    DsHeader navHeader = (DsHeader) ViewBindings.findChildViewById(rootView, navHeaderId);
                                                    if (navHeader != null) {
                                                        int vToolbarId = ViewIds.toolbar;
                                                        Toolbar vToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, vToolbarId);
                                                        if (vToolbar != null) {
                                                            int tvLeftId = ViewIds.tv_left;
                                                            TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, tvLeftId);
                                                            if (tvLeft != null) {
                                                                int tvMiddleId = ViewIds.tv_middle;
                                                                TextView tvMiddle = (TextView) ViewBindings.findChildViewById(rootView, tvMiddleId);
                                                                if (tvMiddle != null) {
                                                                    int tvRightId = ViewIds.tv_right;
                                                                    TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, tvRightId);
                                                                    if (tvRight != null) {
                                                                        int tvRight2Id = ViewIds.tv_right2;
                                                                        TextView tvRight2 = (TextView) ViewBindings.findChildViewById(rootView, tvRight2Id);
                                                                        if (tvRight2 != null) {
                                                                            // The root is cast to LinearLayout only here, after
                                                                            // all seventeen lookups succeed. A root of another
                                                                            // type with every child present fails at this point
                                                                            // with ClassCastException.
                                                                            DrawerMainBinding5 drawerMainBinding5 = new DrawerMainBinding5((LinearLayout) rootView, contentLayout, icon, vhContainer, drawerLayout, fragmentContainer, imageView, navLayout, navView, refreshLayout, containerLayout, rv, navHeader, vToolbar, tvLeft, tvMiddle, tvRight, tvRight2);
                                                                            return drawerMainBinding5;
                                                                        }
                                                                        // Reached when only tvRight2 is missing. Each outer
                                                                        // else does the same for its own view; for example,
                                                                        // a null icon sets i to iconId and skips the
                                                                        // remaining fifteen lookups.
                                                                        i = tvRight2Id;
                                                                    } else {
                                                                        i = tvRightId;
                                                                    }
                                                                } else {
                                                                    i = tvMiddleId;
                                                                }
                                                            } else {
                                                                i = tvLeftId;
                                                            }
                                                        } else {
                                                            i = vToolbarId;
                                                        }
                                                    } else {
                                                        i = navHeaderId;
                                                    }
                                                } else {
                                                    i = rvId;
                                                }
                                            } else {
                                                i = containerLayoutId;
                                            }
                                        } else {
                                            i = refreshLayoutId;
                                        }
                                    } else {
                                        i = navViewId;
                                    }
                                } else {
                                    i = navLayoutId;
                                }
                            } else {
                                i = imageViewId;
                            }
                        } else {
                            i = fragmentContainerId;
                        }
                    } else {
                        i = drawerLayoutId;
                    }
                } else {
                    i = vhContainerId;
                }
            } else {
                i = iconId;
            }
        } else {
            i = contentLayoutId;
        }
        // The message is the fixed prefix followed by the full resource name from getResourceName.
        // An ID not present in rootView's resources makes that call throw
        // Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
