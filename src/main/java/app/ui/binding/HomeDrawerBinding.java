/*
 * Binds a layout whose root is a LinearLayout to typed references for nine descendant views,
 * including a DrawerLayout, a NavigationView, a FragmentContainerView, a Toolbar, and several
 * image and text views. The inflate overloads produce the tree and delegate to bind. bind looks up
 * each ID in a fixed sequence and builds the immutable binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class HomeDrawerBinding implements ViewBinding {
    /**
     * The root is never found by ID, since findChildViewById skips the root itself. bind casts it
     * directly instead, so it must be a LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView menuIcon;

    public final RelativeLayout content;

    public final DrawerLayout drawer;

    public final FragmentContainerView fragmentContainer;

    public final ImageView avatar;

    public final NavigationView navigationView;

    public final LinearLayout bottomBar;

    public final Toolbar toolbar;

    public final TextView titleText;

    /**
     * Parameters are positional, and menuIcon and avatar are both ImageView, so swapping them at
     * the call site compiles without error.
     */
    private HomeDrawerBinding(
            LinearLayout rootView,
            ImageView menuIcon,
            RelativeLayout content,
            DrawerLayout drawer,
            FragmentContainerView fragmentContainer,
            ImageView avatar,
            NavigationView navigationView,
            LinearLayout bottomBar,
            Toolbar toolbar,
            TextView titleText) {
        this.rootView = rootView;
        this.menuIcon = menuIcon;
        this.content = content;
        this.drawer = drawer;
        this.fragmentContainer = fragmentContainer;
        this.avatar = avatar;
        this.navigationView = navigationView;
        this.bottomBar = bottomBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeDrawerBinding inflate(@NonNull LayoutInflater inflater,
                                            ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root itself rather than the parent, which is what bind
        // expects.
        View root = inflater.inflate(ResourceIds.homeDrawer, parent, false);
        // When true, parent must be non-null because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeDrawerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID below.
        int id;
        missingId: {
            // The lookups run in a fixed order, from menuIcon through titleText. For example, if
            // both drawer and toolbar are absent, the break after the drawer lookup leaves id set
            // to ViewIds.drawer, so the message names the drawer and the toolbar is never
            // searched.
            id = ViewIds.homeDrawerMenuIcon;
            ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            id = ViewIds.homeDrawerContent;
            RelativeLayout content = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = ViewIds.drawer;
            DrawerLayout drawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
            if (drawer == null) {
                break missingId;
            }

            id = ViewIds.fragmentContainer;
            // findChildViewById searches each child's whole subtree, so this view is found even
            // when nested inside drawer or content.
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ViewIds.homeDrawerAvatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = ViewIds.navigationView;
            NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = ViewIds.homeDrawerBottomBar;
            LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = ViewIds.homeDrawerToolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.homeDrawerTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast only after all nine lookups succeed. A root that is not a
            // LinearLayout therefore throws ClassCastException here instead of the missing-view
            // NullPointerException.
            return new HomeDrawerBinding((LinearLayout) rootView, menuIcon, content, drawer,
                    fragmentContainer, avatar, navigationView, bottomBar, toolbar, titleText);
        }
        // id holds the last ID assigned before the break, and getResourceName converts it to its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
