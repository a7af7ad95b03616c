/*
 * Binds a LinearLayout-rooted screen with a drawer, a navigation view, a toolbar, a search field
 * and a fragment container, keeping a typed reference to each of its eleven required children.
 * inflate creates the layout and passes it to bind, and bind can also take a root that was
 * inflated elsewhere. bind looks up the children one at a time in a fixed order and stops at the
 * first one missing, throwing an exception that carries that view's resource name. Every public
 * field of an instance is non-null, since the only constructor is private and is reached only
 * after all checks pass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class MainDrawerBinding4 implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout and returned by getRoot.
     */
    private final LinearLayout root;
    public final ImageView logo;
    public final Button button;
    public final RelativeLayout contentLayout;
    public final DrawerLayout drawerLayout;
    public final EditText searchInput;
    public final FragmentContainerView fragmentContainer;
    /**
     * Filled from the view with ID profileImage; no ID named after this field is used.
     */
    public final ImageView avatar;
    public final NavigationView navigationView;
    public final LinearLayout headerLayout;
    public final Toolbar toolbar;
    public final TextView title;

    private MainDrawerBinding4(LinearLayout root,
                               ImageView logo,
                               Button button,
                               RelativeLayout contentLayout,
                               DrawerLayout drawerLayout,
                               EditText searchInput,
                               FragmentContainerView fragmentContainer,
                               ImageView avatar,
                               NavigationView navigationView,
                               LinearLayout headerLayout,
                               Toolbar toolbar,
                               TextView title) {
        this.root = root;
        this.logo = logo;
        this.button = button;
        this.contentLayout = contentLayout;
        this.drawerLayout = drawerLayout;
        this.searchInput = searchInput;
        this.fragmentContainer = fragmentContainer;
        this.avatar = avatar;
        this.navigationView = navigationView;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.title = title;
    }

    /**
     * Returns the stored root without any lookup.
     */
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static MainDrawerBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; when
     * attachToParent is false, parent may be null.
     */
    @NonNull
    public static MainDrawerBinding4 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching and makes it return the root rather than the
        // parent, so bind receives the layout's own root.
        View root = inflater.inflate(ResourceIds.mainDrawer4, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so the root stays in parent even if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks logo, button, contentLayout, drawerLayout, searchInput, fragmentContainer, avatar,
     * navigationView, headerLayout, toolbar and title in that order. Each lookup searches below
     * rootView, and a view of the wrong class fails its cast with ClassCastException.
     */
    @NonNull
    public static MainDrawerBinding4 bind(@NonNull View rootView) {
        // id is updated before each lookup so that, on failure, it still names the view that was
        // not found.
        int id = ViewIds.logo;
        ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (logo != null) {
            id = ViewIds.button;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = ViewIds.contentLayout;
                RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = ViewIds.drawerLayout;
                    DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
                    if (drawerLayout != null) {
                        id = ViewIds.searchInput;
                        EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (searchInput != null) {
                            id = ViewIds.fragmentContainer;
                            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                            if (fragmentContainer != null) {
                                id = ViewIds.profileImage;
                                ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (avatar != null) {
                                    id = ViewIds.navigationView;
                                    NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
                                    if (navigationView != null) {
                                        id = ViewIds.headerLayout;
                                        LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (headerLayout != null) {
                                            id = ViewIds.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                            if (toolbar != null) {
                                                id = ViewIds.title;
                                                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (title != null) {
                                                    // The root is cast only after all eleven lookups
                                                    // succeed.
                                                    return new MainDrawerBinding4((LinearLayout) rootView,
                                                            logo,
                                                            button,
                                                            contentLayout,
                                                            drawerLayout,
                                                            searchInput,
                                                            fragmentContainer,
                                                            avatar,
                                                            navigationView,
                                                            headerLayout,
                                                            toolbar,
                                                            title);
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
        // Reached only when a lookup returned null. Example: if every view through headerLayout is
        // found but toolbar is not, id equals ViewIds.toolbar, and the message ends with that ID's
        // package:type/entry name. An ID missing from the resources makes getResourceName throw
        // Resources.NotFoundException instead.
        String missing = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message carries the resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
