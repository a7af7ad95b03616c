/*
 * Binds the main-drawer layout: finds its root and twenty-five child views once and keeps them in
 * public final fields for the screen that uses it. inflate builds the tree from
 * app.res.ResourceIds.mainDrawerLayout, optionally attaches it to a parent, then calls bind. bind
 * does all the lookups in a fixed order and builds the object only if each one succeeds. If one
 * fails, bind throws a NullPointerException that names the missing resource. Nothing here changes
 * after construction, so one binding can be read as long as its views live.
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

import com.google.android.material.navigation.NavigationView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MainDrawerBinding5 implements androidx.viewbinding.ViewBinding {
    
    /**
     * Returned by getRoot as a LinearLayout. bind casts the inflated root to that class, so
     * changing the layout's top element to another type needs this field, getRoot and that cast
     * changed together.
     */
    private final LinearLayout root;

    public final LinearLayout headerLayout;

    public final ImageView logoImage;

    public final LinearLayout contentLayout;

    public final RelativeLayout bottomBar;

    public final LinearLayout sidebarLayout;

    public final LinearLayout menuLayout;

    public final DrawerLayout drawerLayout;

    public final FragmentContainerView fragmentContainer;

    /**
     * Typed as RoundedImageView, not ImageView. The layout must declare that exact class (or a
     * subclass) for this id, or the cast in bind throws.
     */
    public final RoundedImageView avatarImage;

    public final ImageView bannerImage;

    public final LinearLayout listLayout;

    public final LinearLayout footerLayout;

    public final NavigationView navigationView;

    public final LinearLayout toolbarContainer;

    public final Toolbar toolbar;

    public final TextView titleText;

    public final TextView balanceText;

    public final TextView nameText;

    public final TextView emailText;

    public final TextView timeText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView countText;

    public final TextView totalText;

    /**
     * The only field typed as plain View. Any view class under the divider id is accepted, and
     * bind does no cast for it.
     */
    public final View divider;

    /**
     * The parameter order must match the argument order at the end of bind. Many parameters share
     * a type (thirteen TextView-or-LinearLayout slots, for example), so swapping two would still
     * compile but bind the wrong views.
     */
    private MainDrawerBinding5(LinearLayout root, LinearLayout headerLayout, ImageView logoImage, LinearLayout contentLayout, RelativeLayout bottomBar, LinearLayout sidebarLayout, LinearLayout menuLayout, DrawerLayout drawerLayout, FragmentContainerView fragmentContainer, RoundedImageView avatarImage, ImageView bannerImage, LinearLayout listLayout, LinearLayout footerLayout, NavigationView navigationView, LinearLayout toolbarContainer, Toolbar toolbar, TextView titleText, TextView balanceText, TextView nameText, TextView emailText, TextView timeText, TextView dateText, TextView statusText, TextView countText, TextView totalText, View divider) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.bottomBar = bottomBar;
        this.sidebarLayout = sidebarLayout;
        this.menuLayout = menuLayout;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.listLayout = listLayout;
        this.footerLayout = footerLayout;
        this.navigationView = navigationView;
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.balanceText = balanceText;
        this.nameText = nameText;
        this.emailText = emailText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.countText = countText;
        this.totalText = totalText;
        this.divider = divider;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the same instance bind received, not a copy or a fresh inflation.
        return root;
    }

    @NonNull
    public static MainDrawerBinding5 inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and lacks parent-derived layout
        // params until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDrawerBinding5 inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the return value is the layout root. Attaching, if asked
        // for, is done by the addView below.
        View root = inflater.inflate(app.res.ResourceIds.mainDrawerLayout, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path. A null parent with attachToParent true throws
            // here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDrawerBinding5 bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is assigned before every findChildViewById
        // call, so on failure it identifies the view that was missing.
        int id;
        // Each null result breaks to the code after this block. The block's normal end is the
        // return, so reaching that code always means a lookup failed.
        missingId: {
            id = app.res.ViewIds.headerLayout;
            // Each lookup searches the descendants of rootView, not rootView itself. A view found
            // with the wrong class throws ClassCastException rather than taking the missing-view
            // path.
            LinearLayout headerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = app.res.ViewIds.logoImage;
            ImageView logoImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = app.res.ViewIds.contentLayout;
            LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = app.res.ViewIds.bottomBar;
            RelativeLayout bottomBar = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = app.res.ViewIds.sidebarLayout;
            LinearLayout sidebarLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sidebarLayout == null) {
                break missingId;
            }

            id = app.res.ViewIds.menuLayout;
            LinearLayout menuLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = app.res.ViewIds.drawerLayout;
            DrawerLayout drawerLayout = (DrawerLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = app.res.ViewIds.fragmentContainer;
            FragmentContainerView fragmentContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = app.res.ViewIds.avatarImage;
            RoundedImageView avatarImage = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = app.res.ViewIds.bannerImage;
            ImageView bannerImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = app.res.ViewIds.listLayout;
            LinearLayout listLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = app.res.ViewIds.footerLayout;
            LinearLayout footerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = app.res.ViewIds.navigationView;
            NavigationView navigationView = (NavigationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = app.res.ViewIds.toolbarContainer;
            LinearLayout toolbarContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = app.res.ViewIds.toolbar;
            Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = app.res.ViewIds.titleText;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = app.res.ViewIds.balanceText;
            TextView balanceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = app.res.ViewIds.nameText;
            TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = app.res.ViewIds.emailText;
            TextView emailText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = app.res.ViewIds.timeText;
            TextView timeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = app.res.ViewIds.dateText;
            TextView dateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = app.res.ViewIds.statusText;
            TextView statusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = app.res.ViewIds.countText;
            TextView countText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = app.res.ViewIds.totalText;
            TextView totalText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = app.res.ViewIds.divider;
            // No cast here, since the field is a plain View. Only a missing id can fail this step.
            View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // This is reached only after all twenty-five lookups succeed. The root cast still
            // needs the inflated top view to be a LinearLayout.
            return new MainDrawerBinding5((LinearLayout) rootView, headerLayout, logoImage,
                    contentLayout, bottomBar, sidebarLayout, menuLayout, drawerLayout,
                    fragmentContainer, avatarImage, bannerImage, listLayout, footerLayout,
                    navigationView, toolbarContainer, toolbar, titleText, balanceText,
                    nameText, emailText, timeText, dateText, statusText, countText, totalText,
                    divider);
        }
        // Lookups stop at the first failure. For example, if emailText is missing, the eighteen
        // lookups before it succeed, the nineteenth breaks out, and the six after it are never
        // tried. The message then gives emailText's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown unchecked, so a layout and binding that have drifted apart fail as soon as bind
        // is called.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
