/*
 * Binds a layout rooted at a LinearLayout and exposes a toolbar, a drawer, a navigation view, a
 * fragment container and several icons and texts as typed fields. inflate loads
 * ResourceIds.navDrawer and passes the root to bind. bind searches for eleven views in a fixed
 * order and builds the binding only when each has been found. Each search covers the whole subtree
 * below the root, so deeply nested views are found the same way as direct children. The first
 * missing one aborts the bind with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class NavDrawerBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot with its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView navIcon;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final RelativeLayout contentContainer;

    /**
     * Found by id below the root, not used as the root, so this drawer is a descendant of the
     * LinearLayout held in rootView.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Looked up by ViewIds.toolbarTitle right after the toolbar, so a missing toolbar is reported
     * before a missing title.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private NavDrawerBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView navIcon,
            @NonNull Button actionButton,
            @NonNull RelativeLayout contentContainer,
            @NonNull DrawerLayout drawerLayout,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull ImageView avatarImage,
            @NonNull NavigationView navigationView,
            @NonNull LinearLayout footerLayout,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.navIcon = navIcon;
        this.actionButton = actionButton;
        this.contentContainer = contentContainer;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.avatarImage = avatarImage;
        this.navigationView = navigationView;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller must place the returned root in a
     * hierarchy itself.
     */
    @NonNull
    public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. Attaching is a separate addView
     * done when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static NavDrawerBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.navDrawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup, so when a check fails it names the failing view. For
     * example, if the navigation view is absent, id equals ViewIds.navigationView, and the six
     * views found before it are dropped along with the attempt.
     */
    @NonNull
    public static NavDrawerBinding bind(@NonNull View rootView) {
        int id = ViewIds.navIcon;
        ImageView navIcon = ViewBindings.findChildViewById(rootView, id);
        if (navIcon != null) {
            id = ViewIds.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = ViewIds.contentContainer;
                RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
                if (contentContainer != null) {
                    id = ViewIds.drawerLayout;
                    DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
                    if (drawerLayout != null) {
                        id = ViewIds.fragmentContainer;
                        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
                        if (fragmentContainer != null) {
                            id = ViewIds.avatarImage;
                            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                            if (avatarImage != null) {
                                id = ViewIds.navigationView;
                                NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
                                if (navigationView != null) {
                                    id = ViewIds.drawerFooter;
                                    LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (footerLayout != null) {
                                        id = ViewIds.toolbar;
                                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {
                                            id = ViewIds.toolbarTitle;
                                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                            if (titleText != null) {
                                                id = ViewIds.drawerSubtitle;
                                                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                                if (subtitleText != null) {
                                                    // The root is cast to LinearLayout only after all
                                                    // eleven children were found. A root of another type
                                                    // throws ClassCastException here.
                                                    return new NavDrawerBinding((LinearLayout) rootView, navIcon, actionButton, contentContainer, drawerLayout, fragmentContainer, avatarImage, navigationView, footerLayout, toolbar, titleText, subtitleText);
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
        // getResourceName gives the id's full package:type/entry name, which becomes part of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
