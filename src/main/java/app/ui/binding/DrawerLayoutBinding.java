/*
 * Binds a layout whose root is a LinearLayout holding a header, a footer, a side bar and a
 * DrawerLayout, and exposes twelve required child views as typed fields. inflate builds the tree
 * from ResourceIds.drawerLayout and delegates to bind. bind checks each child in a fixed order,
 * casting each found view to its field type, and returns a binding only when every one is present.
 * A missing child produces a NullPointerException whose message names the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class DrawerLayoutBinding implements ViewBinding {
    /**
     * Unlike the drawer bindings whose root is the DrawerLayout, here the root is a LinearLayout
     * and drawer is a separate view found below it.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout header;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout footer;
    /**
     * Found by ViewIds.drawer among the root's descendants, so it is a different object from the
     * value returned by getRoot.
     */
    @NonNull
    public final DrawerLayout drawer;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final LinearLayout sideBar;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView subtitle;

    /**
     * Private, so instances come only from bind, which passes every view only after checking it is
     * non-null.
     */
    private DrawerLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout header, @NonNull ImageView icon, @NonNull TextView title, @NonNull LinearLayout footer, @NonNull DrawerLayout drawer, @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView backgroundImage, @NonNull NavigationView navigationView, @NonNull LinearLayout sideBar, @NonNull RecyclerView list, @NonNull Toolbar toolbar, @NonNull TextView subtitle) {
        this.root = root;
        this.header = header;
        this.icon = icon;
        this.title = title;
        this.footer = footer;
        this.drawer = drawer;
        this.fragmentContainer = fragmentContainer;
        this.backgroundImage = backgroundImage;
        this.navigationView = navigationView;
        this.sideBar = sideBar;
        this.list = list;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the inflated LinearLayout root; when
        // attachToParent is true, parent must not be null because addView is called on it.
        View view = inflater.inflate(ResourceIds.drawerLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up, in order, header, icon, title, footer, drawer, fragmentContainer, backgroundImage,
     * navigationView, sideBar, list, toolbar and subtitle; the first null stops the search.
     */
    @NonNull
    public static DrawerLayoutBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a failed check it holds exactly the id
        // whose lookup returned null.
        int id = ViewIds.header;
        LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            id = ViewIds.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = ViewIds.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = ViewIds.footer;
                    LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (footer != null) {
                        id = ViewIds.drawer;
                        // Each cast assumes the layout gives that id the expected type; a view of
                        // another class there throws ClassCastException rather than the
                        // missing-view exception.
                        DrawerLayout drawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
                        if (drawer != null) {
                            id = ViewIds.fragmentContainer;
                            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                            if (fragmentContainer != null) {
                                id = ViewIds.backgroundImage;
                                ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (backgroundImage != null) {
                                    id = ViewIds.navigationView;
                                    NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
                                    if (navigationView != null) {
                                        id = ViewIds.sideBar;
                                        LinearLayout sideBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (sideBar != null) {
                                            id = ViewIds.list;
                                            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                            if (list != null) {
                                                id = ViewIds.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                if (toolbar != null) {
                                                    id = ViewIds.subtitle;
                                                    TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (subtitle != null) {
                                                        // rootView is cast to LinearLayout only after all
                                                        // twelve lookups succeed, so a root of another type
                                                        // fails here with ClassCastException.
                                                        return new DrawerLayoutBinding((LinearLayout) rootView, header, icon, title, footer, drawer, fragmentContainer, backgroundImage, navigationView, sideBar, list, toolbar, subtitle);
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
        }
        // Example: if the first nine lookups succeed and ViewIds.list is missing, id still equals
        // ViewIds.list, and the message reports its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
