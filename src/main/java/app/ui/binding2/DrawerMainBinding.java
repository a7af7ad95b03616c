/*
 * Holds direct references to the views of the drawer-main layout so callers can reach them without
 * repeated lookups. Either inflate overload builds a view tree from the layout resource
 * ColorIds.drawerMainLayout and passes it to bind. bind looks up each required child by id and
 * throws a NullPointerException naming the first id it cannot find. Otherwise bind hands all the
 * views to the private constructor. Every view field is final and set once, and getRoot returns
 * the LinearLayout the tree was bound from.
 */
package app.ui.binding2;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip.UserIdentityContainerView;

import app.res2.ViewIds;
import app.res2.ColorIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DrawerMainBinding implements ViewBinding {
    /**
     * This is the view that bind was called with, kept as a LinearLayout. bind casts the root to
     * that type, so a layout whose top view is another type fails with a ClassCastException rather
     * than the missing-view path.
     */
    private final LinearLayout rootView;

    /**
     * Filled from ViewIds.backImage, not from an id named after this field, so any layout change
     * to that id affects this field.
     */
    public final ImageView menuImage;

    public final Button loginButton;

    public final Button registerButton;

    public final RelativeLayout searchLayout;

    public final LinearLayout bannerLayout;

    public final Button settingsButton;

    public final DrawerLayout drawerLayout;

    public final FragmentContainerView fragmentContainer;

    public final ImageView avatarImage;

    public final TextView nameText;

    public final TextView levelText;

    public final NavigationView navigationView;

    public final ConstraintLayout contentLayout;

    public final Toolbar toolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView hintText;

    public final UserIdentityContainerView identityContainer;

    /**
     * Only bind calls this. The arguments are positional and several share a type (two ImageViews,
     * three Buttons, five TextViews), so swapping two of them at the call site still compiles but
     * binds the wrong views.
     */
    private DrawerMainBinding(LinearLayout rootView, ImageView menuImage, Button loginButton,
            Button registerButton, RelativeLayout searchLayout, LinearLayout bannerLayout,
            Button settingsButton, DrawerLayout drawerLayout, FragmentContainerView fragmentContainer,
            ImageView avatarImage, TextView nameText, TextView levelText, NavigationView navigationView,
             ConstraintLayout contentLayout,
             Toolbar toolbar, TextView titleText,
             TextView subtitleText,
             TextView hintText, UserIdentityContainerView identityContainer) {
        this.rootView = rootView;
        this.menuImage = menuImage;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.searchLayout = searchLayout;
        this.bannerLayout = bannerLayout;
        this.settingsButton = settingsButton;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.levelText = levelText;
        this.navigationView = navigationView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.identityContainer = identityContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attach, so the root's layout attributes have no parent to
        // build params from, and the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the
        // layout's own root rather than the parent. The parent is still passed so the root gets
        // layout params suited to it. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(ColorIds.drawerMainLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching and searches from root, not from parent, so the result is the
        // same whether or not the tree was attached.
        return bind(root);
    }

    @NonNull
    public static DrawerMainBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception naming its id.
        int id;
        // id is assigned before each lookup, so at any break it still holds the id that was not
        // found. The first failure stops the remaining lookups. Example: if the layout has every
        // view except levelText, the ten earlier lookups succeed, id is ViewIds.levelText when the
        // break happens, and the exception message names that entry.
        missingId: {
            id = ViewIds.backImage;
            // findChildViewById searches the root's descendants and returns null when none has the
            // id. Its generic result is cast to the variable's type, so a view of another class
            // under this id fails with a ClassCastException here rather than taking the null path.
            ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
            if (menuImage == null) {
                break missingId;
            }

            id = ViewIds.loginButton;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = ViewIds.registerButton;
            Button registerButton = ViewBindings.findChildViewById(rootView, id);
            if (registerButton == null) {
                break missingId;
            }

            id = ViewIds.searchLayout;
            RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = ViewIds.bannerLayout;
            LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = ViewIds.settingsButton;
            Button settingsButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }

            id = ViewIds.drawerLayout;
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = ViewIds.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ViewIds.avatarImage;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ViewIds.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = ViewIds.levelText;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = ViewIds.navigationView;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = ViewIds.drawerContentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.drawerToolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.drawerTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.drawerSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = ViewIds.identityContainer;
            UserIdentityContainerView identityContainer = ViewBindings.findChildViewById(rootView, id);
            if (identityContainer == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The cast needs the inflated layout's
            // top view to be a LinearLayout.
            return new DrawerMainBinding((LinearLayout) rootView, menuImage, loginButton,
                    registerButton, searchLayout, bannerLayout, settingsButton, drawerLayout,
                    fragmentContainer, avatarImage, nameText, levelText, navigationView,
                    contentLayout, toolbar, titleText, subtitleText, hintText, identityContainer);
        }
        // Reached only by a break. getResourceName turns the numeric id into its
        // package:type/entry name so the message is readable, and it throws
        // Resources.NotFoundException if the id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
