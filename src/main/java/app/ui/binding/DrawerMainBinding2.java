/*
 * Binds the drawerMain2 layout, whose root must be a RelativeLayout, to an object holding its
 * child views as public final fields. The inflate overloads inflate that resource and pass the
 * root to bind, which looks up eighteen children by the ids in app.res.ViewIds. bind stops at the
 * first absent child and throws a NullPointerException with its resource name. rootView,
 * contentLayout and headerView are second references to the same objects as rootLayout,
 * contentPanel and header, so either name reaches the same view.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.DsHeader;

public final class DrawerMainBinding2 implements androidx.viewbinding.ViewBinding {
    /**
     * Backs getRoot; the constructor assigns the same object to the public rootView, so that field
     * and getRoot always return one view.
     */
    private final RelativeLayout rootLayout;
    public final RelativeLayout rootView;

    /**
     * Filled from the view whose id is ViewIds.iconView, not an id matching the field name, so an
     * id rename in the layout must be matched in bind under that name.
     */
    public final ImageView logoView;

    public final RelativeLayout contentPanel;
    /**
     * Holds the same reference as contentPanel; there is no separate lookup for it.
     */
    public final RelativeLayout contentLayout;

    public final DrawerLayout drawerLayout;

    public final FragmentContainerView fragmentContainer;

    public final LinearLayout leftSection;

    public final ImageView menuIcon;

    public final LinearLayout bottomBar;

    public final NavigationView navigationView;

    public final SmartRefreshLayout refreshLayout;

    public final RelativeLayout listPanel;

    public final RecyclerView recyclerView;

    public final DsHeader header;
    /**
     * The same object as header, set from the constructor's single header argument.
     */
    public final DsHeader headerView;

    public final Toolbar toolbar;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView infoView;

    public final TextView hintView;

    public final TextView footerView;

    /**
     * Parameters come in the same order as the lookups in bind, and several share a type (five
     * TextViews, two ImageViews, two LinearLayouts and two RelativeLayouts besides the root), so a
     * swapped argument still compiles and binds the wrong field.
     */
    private DrawerMainBinding2(RelativeLayout rootLayout, ImageView logoView,
            RelativeLayout contentPanel, DrawerLayout drawerLayout,
            FragmentContainerView fragmentContainer, LinearLayout leftSection, ImageView menuIcon,
            LinearLayout bottomBar, NavigationView navigationView, SmartRefreshLayout refreshLayout,
            RelativeLayout listPanel, RecyclerView recyclerView, DsHeader header, Toolbar toolbar,
            TextView titleView, TextView subtitleView, TextView infoView, TextView hintView,
            TextView footerView) {
        this.rootLayout = rootLayout;
        this.rootView = rootLayout;
        this.logoView = logoView;
        this.contentPanel = contentPanel;
        this.contentLayout = contentPanel;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.leftSection = leftSection;
        this.menuIcon = menuIcon;
        this.bottomBar = bottomBar;
        this.navigationView = navigationView;
        this.refreshLayout = refreshLayout;
        this.listPanel = listPanel;
        this.recyclerView = recyclerView;
        this.header = header;
        this.headerView = header;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
        this.hintView = hintView;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DrawerMainBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent layout parameters and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerMainBinding2 inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the layout root, not the parent; attaching is
        // done by addView below. Passing attachToParent true with a null parent throws a
        // NullPointerException there, because parent is not checked.
        View root = inflater.inflate(app.res.ResourceIds.drawerMain2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerMainBinding2 bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        missingId: {
            // Lookups run in a fixed order and each failure ends the block, so when several views
            // are missing only the earliest is reported, starting with the iconView lookup.
            id = app.res.ViewIds.iconView;
            // findChildViewById is generic, so its result is cast to the local's declared type on
            // assignment; a view of another class under this id throws ClassCastException here
            // instead of the missing-view exception.
            ImageView logoView = ViewBindings.findChildViewById(rootView, id);
            if (logoView == null) {
                break missingId;
            }

            id = app.res.ViewIds.contentPanel;
            RelativeLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
            if (contentPanel == null) {
                break missingId;
            }

            id = app.res.ViewIds.drawerLayout;
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = app.res.ViewIds.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = app.res.ViewIds.leftSection;
            LinearLayout leftSection = ViewBindings.findChildViewById(rootView, id);
            if (leftSection == null) {
                break missingId;
            }

            id = app.res.ViewIds.menuIcon;
            ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            id = app.res.ViewIds.bottomBar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = app.res.ViewIds.navigationView;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = app.res.ViewIds.refreshLayout;
            // SmartRefreshLayout and DsHeader come from outside the Android framework, yet they
            // follow the same cast rule: the layout must declare exactly these classes, or a
            // subclass of them, under their ids.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = app.res.ViewIds.listPanel;
            RelativeLayout listPanel = ViewBindings.findChildViewById(rootView, id);
            if (listPanel == null) {
                break missingId;
            }

            id = app.res.ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = app.res.ViewIds.header;
            DsHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = app.res.ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = app.res.ViewIds.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = app.res.ViewIds.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = app.res.ViewIds.infoView;
            TextView infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }

            id = app.res.ViewIds.hintView;
            TextView hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            id = app.res.ViewIds.footerView;
            TextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout; a root of any other class fails here, after
            // all eighteen lookups have succeeded.
            return new DrawerMainBinding2((RelativeLayout) rootView, logoView, contentPanel,
                    drawerLayout, fragmentContainer, leftSection, menuIcon, bottomBar,
                    navigationView, refreshLayout, listPanel, recyclerView, header, toolbar,
                    titleView, subtitleView, infoView, hintView, footerView);
        }
        // getResourceName returns the package:type/entry form; if only the toolbar lookup failed,
        // for example, the message ends in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
