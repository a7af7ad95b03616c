/*
 * Maps the main drawer layout onto typed fields: two ImageViews, a RelativeLayout header, a
 * DrawerLayout, a FragmentContainerView, a NavigationView, a LinearLayout, a RecyclerView, a
 * Toolbar and a TextView, all under a LinearLayout root. Either inflate overload inflates
 * ResourceIds.layoutMainDrawer, may add it to a parent, and calls bind. bind finds the ten
 * children in a fixed order and throws with the first missing ID. Unlike the other bindings, every
 * view here has exactly one field.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;
import app.res.ViewIds;

public final class MainDrawerBinding6 implements ViewBinding {
    /**
     * The LinearLayout root, returned by getRoot; bind casts rootView to this type.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * A child found by ID below the root, not the root itself.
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
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    /**
     * Called only from bind after all ten lookups succeeded. leftIcon and avatarImage are both
     * ImageView, so swapping them in bind's call compiles but binds each field to the other view.
     */
    private MainDrawerBinding6(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView leftIcon,
            @NonNull RelativeLayout headerLayout,
            @NonNull DrawerLayout drawerLayout,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull ImageView avatarImage,
            @NonNull NavigationView navigationView,
            @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.headerLayout = headerLayout;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.avatarImage = avatarImage;
        this.navigationView = navigationView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MainDrawerBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDrawerBinding6 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the inflated LinearLayout rather than parent. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(ResourceIds.layoutMainDrawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDrawerBinding6 bind(@NonNull View rootView) {
        // Lookups run in a fixed order, each nested under the previous success, and i keeps the ID
        // of the current one. For example, a missing toolbar leaves i at ViewIds.drawerToolbar
        // after eight successful lookups.
        int i = ViewIds.drawerLeftIcon;
        ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (leftIcon != null) {
            i = ViewIds.drawerHeader;
            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
            if (headerLayout != null) {
                i = ViewIds.drawerLayout;
                DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, i);
                if (drawerLayout != null) {
                    i = ViewIds.drawerFragmentContainer;
                    FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, i);
                    if (fragmentContainer != null) {
                        i = ViewIds.drawerAvatar;
                        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (avatarImage != null) {
                            i = ViewIds.drawerNavigation;
                            NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, i);
                            if (navigationView != null) {
                                i = ViewIds.drawerContent;
                                LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                if (contentLayout != null) {
                                    i = ViewIds.drawerRecycler;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                    if (recyclerView != null) {
                                        i = ViewIds.drawerToolbar;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, i);
                                        if (toolbar != null) {
                                            i = ViewIds.drawerTitle;
                                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (titleText != null) {
                                                // Reached only when all ten views were found. The
                                                // root is cast to LinearLayout here, so a root of
                                                // another class throws ClassCastException.
                                                return new MainDrawerBinding6(
                                                        (LinearLayout) rootView,
                                                        leftIcon,
                                                        headerLayout,
                                                        drawerLayout,
                                                        fragmentContainer,
                                                        avatarImage,
                                                        navigationView,
                                                        contentLayout,
                                                        recyclerView,
                                                        toolbar,
                                                        titleText
                                                );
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

        // i names the lookup that returned null. getResourceName turns it into the resource name
        // carried by the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
