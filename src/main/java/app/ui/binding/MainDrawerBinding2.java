/*
 * Gives typed access to the views of the main_drawer layout. inflate builds the tree from
 * ResourceIds.main_drawer and passes its root to bind, which looks up fourteen child views by ID
 * in a fixed nested order and stops at the first one absent, naming its ID in a
 * NullPointerException. No field reuses the root; the root is cast to LinearLayout only in the
 * final constructor call. Many lookups use the same ViewIds constants as LoginFormBinding, among
 * them menu_icon, content_layout, drawer_layout, fragment_container, avatar_image,
 * navigation_view, toolbar and title_text.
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

import app.res.ResourceIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainDrawerBinding2 implements ViewBinding {
    /**
     * Returned by getRoot; unlike some other bindings here, no public field points at this same
     * view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView menuIcon;

    /**
     * A RelativeLayout child found under content_layout, not the root view.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageView avatarImage;

    /**
     * Filled from logo_image, whereas LoginFormBinding reads form_logo_image for its logoImage.
     */
    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final NavigationView navigationView;

    /**
     * Cast to SmartRefreshLayout from refresh_layout; a view of another class there makes bind
     * throw ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Filled from header_view and cast to DsHeader, so the view at that ID must be that class or a
     * subclass.
     */
    @NonNull
    public final DsHeader headerView;

    /**
     * The androidx.appcompat Toolbar found under the toolbar ID.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Private; bind calls it only once all fourteen lookups have returned non-null views.
     */
    private MainDrawerBinding2(@NonNull LinearLayout rootView, @NonNull ImageView menuIcon, @NonNull RelativeLayout contentLayout, @NonNull DrawerLayout drawerLayout, @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView avatarImage, @NonNull ImageView logoImage, @NonNull LinearLayout bottomBar, @NonNull NavigationView navigationView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull DsHeader headerView, @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.menuIcon = menuIcon;
        this.contentLayout = contentLayout;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.bottomBar = bottomBar;
        this.navigationView = navigationView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.headerView = headerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainDrawerBinding2 inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without parent-derived layout params, so its XML layout_
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDrawerBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so bind gets the layout root, not the parent; attaching
        // happens by hand below, where parent must be non-null.
        View root = inflater.inflate(
                ResourceIds.main_drawer,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDrawerBinding2 bind(@NonNull View rootView) {
        // viewId is overwritten before each lookup, so on failure it still holds the ID that was
        // not found.
        int viewId = ViewIds.menu_icon;
        // findChildViewById looks only below rootView, so the root itself is never matched by
        // these lookups.
        ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (menuIcon != null) {
            viewId = ViewIds.content_layout;
            RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (contentLayout != null) {
                viewId = ViewIds.drawer_layout;
                DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, viewId);
                if (drawerLayout != null) {
                    viewId = ViewIds.fragment_container;
                    FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, viewId);
                    if (fragmentContainer != null) {
                        viewId = ViewIds.avatar_image;
                        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                        if (avatarImage != null) {
                            viewId = ViewIds.logo_image;
                            // Example: if the first five views exist but logo_image does not, the
                            // chain stops here with viewId equal to logo_image, and bottom_bar and
                            // every later ID are never examined.
                            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                            if (logoImage != null) {
                                viewId = ViewIds.bottom_bar;
                                LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                                if (bottomBar != null) {
                                    viewId = ViewIds.navigation_view;
                                    NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (navigationView != null) {
                                        viewId = ViewIds.refresh_layout;
                                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, viewId);
                                        if (refreshLayout != null) {
                                            viewId = ViewIds.recycler_view;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                                            if (recyclerView != null) {
                                                viewId = ViewIds.header_view;
                                                // The cast runs as soon as a view is found, so a
                                                // header_view of the wrong class throws
                                                // ClassCastException instead of the missing-view
                                                // error.
                                                DsHeader headerView = (DsHeader) ViewBindings.findChildViewById(rootView, viewId);
                                                if (headerView != null) {
                                                    viewId = ViewIds.toolbar;
                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (toolbar != null) {
                                                        viewId = ViewIds.title_text;
                                                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (titleText != null) {
                                                            viewId = ViewIds.subtitle_text;
                                                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                            if (subtitleText != null) {
                                                                // The root is cast only here, so a root that is not
                                                                // a LinearLayout is noticed only after all fourteen
                                                                // lookups have succeeded.
                                                                return new MainDrawerBinding2((LinearLayout) rootView, menuIcon, contentLayout, drawerLayout, fragmentContainer, avatarImage, logoImage, bottomBar, navigationView, refreshLayout, recyclerView, headerView, toolbar, titleText, subtitleText);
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
        // getResourceName converts the missing ID to "package:type/name" for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
