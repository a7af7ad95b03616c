/*
 * Binds the main layout, whose root is a ConstraintLayout, and exposes a tab strip, a pager, a
 * drawer, a navigation view, a toolbar and other descendants as final fields. inflate builds the
 * tree from ResourceIds.mainLayout and delegates to bind. bind looks up eleven views by ID in
 * order and throws at the first missing one. It uses the root itself for contentLayout instead of
 * looking it up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public final class MainBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so bind requires the root to be one; the same object also backs
     * contentLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RelativeLayout mainContainer;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final RelativeLayout secondaryContainer;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final NavigationView navigationView;

    /**
     * Set to the root view rather than to a descendant, so contentLayout and getRoot() are the
     * same object in every instance.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    /**
     * Only bound here; this class makes no link between viewPager and tabLayout.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * bind passes the same root object as both rootView and contentLayout.
     */
    private MainBinding(@NonNull ConstraintLayout rootView,
                        @NonNull TabLayout tabLayout,
                        @NonNull RelativeLayout mainContainer,
                        @NonNull ImageView logoImage,
                        @NonNull RelativeLayout secondaryContainer,
                        @NonNull DrawerLayout drawerLayout,
                        @NonNull FragmentContainerView fragmentContainer,
                        @NonNull ImageView avatarImage,
                        @NonNull NavigationView navigationView,
                        @NonNull ConstraintLayout contentLayout,
                        @NonNull Toolbar toolbar,
                        @NonNull TextView titleText,
                        @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.mainContainer = mainContainer;
        this.logoImage = logoImage;
        this.secondaryContainer = secondaryContainer;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.avatarImage = avatarImage;
        this.navigationView = navigationView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException from parent.addView.
     */
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater,
                                      ViewGroup parent,
                                      boolean attachToParent) {
        // Passing false here returns the inflated root itself, which is what bind and getRoot
        // need, even when a parent is given.
        final View root = inflater.inflate(ResourceIds.mainLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects rootView to be a ConstraintLayout. The cast for contentLayout is made after the
     * navigationView lookup and before the toolbar lookup. For any other root type it throws
     * ClassCastException there, so the later IDs are never reached.
     */
    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being searched, so missingId can name it in the exception.
        id = ViewIds.tabLayout;
        final TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.mainContainer;
        final RelativeLayout mainContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (mainContainer == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.logoImage;
        final ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (logoImage == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.headerContainer;
        final RelativeLayout secondaryContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (secondaryContainer == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.drawerLayout;
        final DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
        if (drawerLayout == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.fragmentContainer;
        final FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.avatarImage;
        final ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (avatarImage == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.navigationView;
        final NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
        if (navigationView == null) {
            throw missingId(rootView, id);
        }

        // The root is used directly instead of being searched for, so this step can fail only
        // through the cast, never through a missing ID.
        final ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        id = ViewIds.toolbar;
        final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.titleText;
        final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.viewPager;
        final ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            throw missingId(rootView, id);
        }

        // The root is cast again for the rootView field; both casts yield the same object.
        return new MainBinding((ConstraintLayout) rootView,
                tabLayout,
                mainContainer,
                logoImage,
                secondaryContainer,
                drawerLayout,
                fragmentContainer,
                avatarImage,
                navigationView,
                contentLayout,
                toolbar,
                titleText,
                viewPager);
    }

    /**
     * Returns the exception so callers can throw it. Its message appends the name from
     * getResourceName, which itself throws Resources.NotFoundException for an unknown ID.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
