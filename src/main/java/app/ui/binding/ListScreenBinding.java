/*
 * Binds a screen layout whose LinearLayout root contains a drawer, a navigation view, a toolbar
 * and a RecyclerView, exposing ten descendants as final fields. inflate creates the tree from
 * ResourceIds.listScreenLayout, attaches it to parent only when asked, and passes the root to
 * bind. bind finds each view by ID in a fixed order and throws from missingId at the first absent
 * one. Only then does it build the instance through the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

import com.google.android.material.navigation.NavigationView;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final RelativeLayout headerContainer;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Filled from the listRecyclerView ID, not from an ID named recyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the references exactly as given and performs no lookups or checks of its own.
     */
    private ListScreenBinding(@NonNull LinearLayout rootView,
                              @NonNull ImageView logoImage,
                              @NonNull RelativeLayout headerContainer,
                              @NonNull DrawerLayout drawerLayout,
                              @NonNull FragmentContainerView fragmentContainer,
                              @NonNull ImageView avatarImage,
                              @NonNull NavigationView navigationView,
                              @NonNull ConstraintLayout contentLayout,
                              @NonNull RecyclerView recyclerView,
                              @NonNull Toolbar toolbar,
                              @NonNull TextView titleText) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.headerContainer = headerContainer;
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
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
     */
    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is valid only with attachToParent false, because true calls parent.addView.
     */
    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout's own root, which bind needs;
        // parent, when present, still supplies layout parameters for it.
        final View root = inflater.inflate(ResourceIds.listScreenLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from logoImage to titleText. Each one either yields a view of the expected class
     * or ends bind: null leads to missingId, and a view of another class leads to
     * ClassCastException at the cast.
     */
    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // Reused for every lookup, so the failure branch reports the ID that was just tried.
        int id;
        id = ViewIds.logoImage;
        final ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (logoImage == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.headerContainer;
        final RelativeLayout headerContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (headerContainer == null) {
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

        id = ViewIds.contentLayout;
        final ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.listRecyclerView;
        // Cast to RecyclerView only. This class does not set an adapter or a layout manager on it.
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw missingId(rootView, id);
        }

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

        // Reached only after all ten lookups succeed. The root is cast to LinearLayout here, after
        // the children were found.
        return new ListScreenBinding((LinearLayout) rootView,
                logoImage,
                headerContainer,
                drawerLayout,
                fragmentContainer,
                avatarImage,
                navigationView,
                contentLayout,
                recyclerView,
                toolbar,
                titleText);
    }

    /**
     * Builds, without throwing, a NullPointerException that names the resource of the missing ID
     * through the root's Resources. getResourceName itself throws Resources.NotFoundException for
     * an ID it does not know.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
