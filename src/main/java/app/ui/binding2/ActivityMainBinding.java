/*
 * Binds the main activity layout's views into one immutable holder of typed references. Callers
 * either use inflate, which builds the view tree and hands its root to bind, or call bind on a
 * tree they already have. bind looks up ten required descendants by ID in a fixed order and builds
 * a nested header binding from one of them. It fails on the first ID it cannot find, and once
 * built every field points into that single tree.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    /**
     * A nested binding built from the view with ID header, so the header's children are reached
     * through this object rather than through a raw view.
     */
    @NonNull
    public final RadioGroupBinding headerBinding;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    private ActivityMainBinding(@NonNull LinearLayout root, @NonNull ImageView logo,
        @NonNull RelativeLayout contentLayout, @NonNull DrawerLayout drawerLayout,
        @NonNull FragmentContainerView fragmentContainer,
        @NonNull RadioGroupBinding headerBinding, @NonNull ImageView menuIcon,
        @NonNull FrameLayout contentFrame, @NonNull NavigationView navigationView,
        @NonNull Toolbar toolbar, @NonNull TextView titleText) {
        this.root = root;
        this.logo = logo;
        this.contentLayout = contentLayout;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.headerBinding = headerBinding;
        this.menuIcon = menuIcon;
        this.contentFrame = contentFrame;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
    @Override
    public LinearLayout getRoot() {
        return root;
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break out of the labeled block it holds the ID that
        // was not found. For example, if only title_text is missing, every earlier lookup succeeds
        // and id still equals ViewIds.title_text when the message is built.
        int id;
        missingId: {
            id = ViewIds.logo;
            // findChildViewById returns null rather than throwing when no descendant has the ID.
            // The cast fails only when a view with that ID exists but is not an ImageView.
            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }
            id = ViewIds.content_layout;
            RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = ViewIds.drawer_layout;
            DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }
            id = ViewIds.fragment_container;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = ViewIds.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // The header is bound before the remaining lookups. Any exception from
            // RadioGroupBinding.bind therefore propagates from here, even if later IDs are also
            // missing.
            RadioGroupBinding headerBinding = RadioGroupBinding.bind(headerView);
            id = ViewIds.menu_icon;
            ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }
            id = ViewIds.content_frame;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }
            id = ViewIds.navigation_view;
            NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }
            id = ViewIds.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = ViewIds.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Reached only when all ten lookups succeed. The root's type is checked only by this
            // cast, after every child was found.
            return new ActivityMainBinding((LinearLayout) rootView, logo, contentLayout,
                drawerLayout, fragmentContainer, headerBinding, menuIcon, contentFrame,
                navigationView, toolbar, titleText);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the message
        // names the missing view. Only the first missing ID is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because inflate would otherwise return the parent, while bind
        // needs the layout's own root. Passing parent still lets its layout params apply, and a
        // true attachToParent requires a non-null parent for addView.
        View root = inflater.inflate(ColorIds.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
