/*
 * Wraps an inflated drawer layout, whose root is itself a DrawerLayout, in one object that exposes
 * its content frame, fragment container, navigation view, a header panel and a nested toolbar
 * binding as fields. The inflate overloads build the view tree from ResourceIds.drawerContent and
 * pass it to bind, which is the only caller of the private constructor. bind looks up each
 * required child by id in a fixed order and either returns a fully populated binding or throws,
 * naming the first id it could not find.
 */
package app.ui.binding;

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

import app.res.ResourceIds;
import app.res.ViewIds;

public final class DrawerContentBinding3 implements ViewBinding {
    /**
     * The same DrawerLayout object is stored here and in drawer, because bind passes the cast
     * rootView for both arguments.
     */
    @NonNull
    private final DrawerLayout root;

    @NonNull
    public final FrameLayout content;
    @NonNull
    public final DrawerLayout drawer;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final NavigationView navigationView;
    /**
     * Filled from the view found under ViewIds.sideBar, not from an id named after this field.
     */
    @NonNull
    public final RelativeLayout headerPanel;
    /**
     * Holds a nested binding rather than a view; bind builds it with ToolbarBinding2.bind from the
     * view found under ViewIds.toolbar.
     */
    @NonNull
    public final ToolbarBinding2 innerPanel;

    private DrawerContentBinding3(@NonNull DrawerLayout root, @NonNull FrameLayout content, @NonNull DrawerLayout drawer, @NonNull FragmentContainerView fragmentContainer, @NonNull NavigationView navigationView, @NonNull RelativeLayout headerPanel, @NonNull ToolbarBinding2 innerPanel) {
        this.root = root;
        this.content = content;
        this.drawer = drawer;
        this.fragmentContainer = fragmentContainer;
        this.navigationView = navigationView;
        this.headerPanel = headerPanel;
        this.innerPanel = innerPanel;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DrawerContentBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerContentBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the new root rather than parent;
        // parent only supplies layout parameters. When attachToParent is true, parent must be
        // non-null, because addView is then called on it.
        View view = inflater.inflate(ResourceIds.drawerContent, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DrawerContentBinding3 bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a lookup returns null and the nested ifs
        // fall through, id still holds that view's id for the error message.
        int id = ViewIds.content;
        FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            // The root is cast only after content is found; a root that is not a DrawerLayout then
            // fails with ClassCastException instead of the missing-view exception.
            DrawerLayout drawer = (DrawerLayout) rootView;
            id = ViewIds.fragmentContainer;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer != null) {
                id = ViewIds.navigationView;
                NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
                if (navigationView != null) {
                    id = ViewIds.sideBar;
                    RelativeLayout headerPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (headerPanel != null) {
                        id = ViewIds.toolbar;
                        View innerToolbarView = ViewBindings.findChildViewById(rootView, id);
                        if (innerToolbarView != null) {
                            ToolbarBinding2 innerPanel = ToolbarBinding2.bind(innerToolbarView);
                            return new DrawerContentBinding3(drawer, content, drawer, fragmentContainer, navigationView, headerPanel, innerPanel);
                        }
                    }
                }
            }
        }
        // Example: if content, fragmentContainer and navigationView are found but nothing has
        // ViewIds.sideBar, id equals ViewIds.sideBar, and getResourceName turns it into a
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
