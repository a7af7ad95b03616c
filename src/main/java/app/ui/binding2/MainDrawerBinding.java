/*
 * Binds a layout whose root is a DrawerLayout. It gives typed access to three chat views, two
 * containers, a navigation view and an included header whose own binding is nested here. bind
 * checks the children in order, uses the cast root as drawerLayout, wraps the header view with
 * ToolbarBinding2.bind, and throws naming the first id not found. drawerLayout and getRoot()
 * return the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import app.ui.binding.ToolbarBinding2;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatGroupView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatRedEnvelopeView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatServiceView;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class MainDrawerBinding implements ViewBinding {

    public final ChatGroupView groupView;
    public final ChatRedEnvelopeView redEnvelopeView;
    public final ChatServiceView serviceView;
    public final FrameLayout frameContainer;
    /**
     * Same object as rootView; bind passes the one cast root for both parameters.
     */
    public final DrawerLayout drawerLayout;
    public final FragmentContainerView fragmentContainer;
    public final NavigationView navigationView;
    public final RelativeLayout contentLayout;
    /**
     * A nested binding rather than a view: bind finds the header's root view by id and wraps it
     * with ToolbarBinding2.bind.
     */
    public final ToolbarBinding2 headerBinding;
    private final DrawerLayout rootView;

    /**
     * bind calls this only after every lookup has returned a view, so no field is left unset.
     */
    private MainDrawerBinding(DrawerLayout rootView,
                             ChatGroupView groupView,
                             ChatRedEnvelopeView redEnvelopeView,
                             ChatServiceView serviceView,
                             FrameLayout frameContainer,
                             DrawerLayout drawerLayout,
                             FragmentContainerView fragmentContainer,
                             NavigationView navigationView,
                             RelativeLayout contentLayout,
                             ToolbarBinding2 headerBinding) {
        this.rootView = rootView;
        this.groupView = groupView;
        this.redEnvelopeView = redEnvelopeView;
        this.serviceView = serviceView;
        this.frameContainer = frameContainer;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.navigationView = navigationView;
        this.contentLayout = contentLayout;
        this.headerBinding = headerBinding;
    }

    @NonNull
    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDrawerBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated with attachToRoot false, so parent only supplies layout params. When
        // attachToParent is true the root is added manually, which requires a non-null parent.
        View root = inflater.inflate(ColorIds.c, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDrawerBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the failure path reports the view that was missing.
        int id;
        missingId: {
            id = ViewIds.r1;
            // Uses the same ViewIds constants, r1, v1 and w1, that ChatInputBarBinding uses for
            // its group, red envelope and service views, resolved here within this layout.
            ChatGroupView groupView = ViewBindings.findChildViewById(rootView, id);
            if (groupView == null) {
                break missingId;
            }

            id = ViewIds.v1;
            ChatRedEnvelopeView redEnvelopeView = ViewBindings.findChildViewById(rootView, id);
            if (redEnvelopeView == null) {
                break missingId;
            }

            id = ViewIds.w1;
            ChatServiceView serviceView = ViewBindings.findChildViewById(rootView, id);
            if (serviceView == null) {
                break missingId;
            }

            id = ViewIds.i2;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            // This cast runs before the T3, K9, Ka and ad lookups. A root that is not a
            // DrawerLayout throws ClassCastException before those ids are checked.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = ViewIds.T3;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ViewIds.K9;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = ViewIds.Ka;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.ad;
            // Typed as View because only the id's presence is checked here; the header's inner
            // views are left to ToolbarBinding2.bind.
            View headerBinding = ViewBindings.findChildViewById(rootView, id);
            if (headerBinding == null) {
                break missingId;
            }
            // The nested bind runs only after the header view was found, so any exception it
            // raises comes after all of this method's own checks have passed.
            ToolbarBinding2 headerBindingBinding = ToolbarBinding2.bind(headerBinding);

            // drawerLayout is passed twice: once as the root and once as the drawerLayout field.
            return new MainDrawerBinding(
                drawerLayout,
                groupView,
                redEnvelopeView,
                serviceView,
                frameContainer,
                drawerLayout,
                fragmentContainer,
                navigationView,
                contentLayout,
                headerBindingBinding
            );
        }
        // Reached only through a break. The exception message holds the resource name of the id
        // that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
