/*
 * Binds a LinearLayout-rooted drawer screen that joins a coordinator, a SmartRefreshLayout, an
 * AutoScrollRecyclerView, a navigation view, a toolbar, three images and a divider, for fifteen
 * required children in all. inflate builds the layout and calls bind, and bind can also take a
 * root that was inflated elsewhere. bind checks the children one by one in a fixed order and
 * throws on the first one missing, naming its resource. Several fields are filled from IDs that
 * differ from their names, so the ID used in bind is the one that has to match the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.AutoScrollRecyclerView;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class RefreshDrawerBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout and returned by getRoot.
     */
    private final LinearLayout root;
    public final LinearLayout appBarContent;
    public final CoordinatorLayout coordinator;
    public final ImageView logo;
    public final RelativeLayout contentLayout;
    public final DrawerLayout drawerLayout;
    /**
     * Filled from the view with ID fragmentContainer and cast to FrameLayout, so that view must be
     * a FrameLayout or a subclass of it.
     */
    public final FrameLayout frameContent;
    /**
     * Filled from the view with ID headerImage.
     */
    public final ImageView avatar;
    /**
     * Filled from the view with ID profileImage; in MainDrawerBinding4 and RegisterDrawerBinding
     * the same ID fills a field named avatar.
     */
    public final ImageView badge;
    public final NavigationView navigationView;
    public final LinearLayout headerLayout;
    public final AutoScrollRecyclerView recyclerList;
    public final SmartRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    public final TextView title;
    /**
     * Filled from the view with ID bottomDivider and kept as a plain View, so a widget of any
     * class is accepted.
     */
    public final View divider;

    /**
     * Takes the root plus fifteen children and stores each one in the field of the same name.
     */
    private RefreshDrawerBinding(LinearLayout root,
                                 LinearLayout appBarContent,
                                 CoordinatorLayout coordinator,
                                 ImageView logo,
                                 RelativeLayout contentLayout,
                                 DrawerLayout drawerLayout,
                                 FrameLayout frameContent,
                                 ImageView avatar,
                                 ImageView badge,
                                 NavigationView navigationView,
                                 LinearLayout headerLayout,
                                 AutoScrollRecyclerView recyclerList,
                                 SmartRefreshLayout refreshLayout,
                                 Toolbar toolbar,
                                 TextView title,
                                 View divider) {
        this.root = root;
        this.appBarContent = appBarContent;
        this.coordinator = coordinator;
        this.logo = logo;
        this.contentLayout = contentLayout;
        this.drawerLayout = drawerLayout;
        this.frameContent = frameContent;
        this.avatar = avatar;
        this.badge = badge;
        this.navigationView = navigationView;
        this.headerLayout = headerLayout;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.title = title;
        this.divider = divider;
    }

    /**
     * Returns the stored root without any lookup.
     */
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent and no attaching; the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static RefreshDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static RefreshDrawerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching and makes it return the root rather than the
        // parent.
        View root = inflater.inflate(ResourceIds.refreshDrawer, parent, false);
        if (attachToParent) {
            // The root is attached before bind, so it stays in parent even if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order: appBarContent, coordinator, logo, contentLayout, drawerLayout, frameContent,
     * avatar, badge, navigationView, headerLayout, recyclerList, refreshLayout, toolbar, title,
     * divider. Each lookup searches below rootView, and a view of the wrong class fails its cast
     * with ClassCastException.
     */
    @NonNull
    public static RefreshDrawerBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, on failure, it still names the view that was not
        // found.
        int id = ViewIds.appBarContent;
        LinearLayout appBarContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarContent != null) {
            id = ViewIds.coordinator;
            CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (coordinator != null) {
                id = ViewIds.logo;
                ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (logo != null) {
                    id = ViewIds.contentLayout;
                    RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (contentLayout != null) {
                        id = ViewIds.drawerLayout;
                        DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
                        if (drawerLayout != null) {
                            id = ViewIds.fragmentContainer;
                            FrameLayout frameContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (frameContent != null) {
                                id = ViewIds.headerImage;
                                ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (avatar != null) {
                                    id = ViewIds.profileImage;
                                    ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (badge != null) {
                                        id = ViewIds.navigationView;
                                        NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
                                        if (navigationView != null) {
                                            id = ViewIds.headerLayout;
                                            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (headerLayout != null) {
                                                id = ViewIds.recyclerList;
                                                AutoScrollRecyclerView recyclerList = (AutoScrollRecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                if (recyclerList != null) {
                                                    id = ViewIds.refreshLayout;
                                                    // The cast requires the view with ID refreshLayout
                                                    // to be a SmartRefreshLayout.
                                                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (refreshLayout != null) {
                                                        id = ViewIds.toolbar;
                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                        if (toolbar != null) {
                                                            id = ViewIds.title;
                                                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (title != null) {
                                                                id = ViewIds.bottomDivider;
                                                                View divider = ViewBindings.findChildViewById(rootView, id);
                                                                if (divider != null) {
                                                                    // The root is cast only after all fifteen lookups
                                                                    // succeed.
                                                                    return new RefreshDrawerBinding((LinearLayout) rootView,
                                                                            appBarContent,
                                                                            coordinator,
                                                                            logo,
                                                                            contentLayout,
                                                                            drawerLayout,
                                                                            frameContent,
                                                                            avatar,
                                                                            badge,
                                                                            navigationView,
                                                                            headerLayout,
                                                                            recyclerList,
                                                                            refreshLayout,
                                                                            toolbar,
                                                                            title,
                                                                            divider);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: if every view through refreshLayout
        // is found but toolbar is not, id equals ViewIds.toolbar and the message ends with its
        // package:type/entry name. If the divider alone is missing, the name comes from
        // bottomDivider, not from a divider ID.
        String missing = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException with the resource name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
