/*
 * Binds the views of a drawer content layout whose root is a RelativeLayout. It gives callers
 * typed fields for the drawer, navigation view, two fragment containers, toolbar, images and a
 * title text. Instances come only from bind, called either directly on an inflated view or through
 * the inflate overloads. bind checks nine children in order and throws on the first one it cannot
 * find. The root view is stored twice, as the private rootView and as the public footerLayout, so
 * both refer to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

import app.res.ResourceIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DrawerContentBinding2 implements ViewBinding {

    /**
     * This holds the same object as footerLayout; bind passes the cast root into both constructor
     * slots.
     */
    private final RelativeLayout rootView;

    public final ImageView imageView;

    public final RelativeLayout contentLayout;

    public final DrawerLayout drawerLayout;

    public final FragmentContainerView fragmentContainer;

    public final ImageView avatarImage;

    public final NavigationView navigationView;

    /**
     * This field is not a child lookup. It holds the root RelativeLayout itself, so any change
     * made through footerLayout also affects the view returned by getRoot.
     */
    public final RelativeLayout footerLayout;

    public final FragmentContainerView bottomFragmentContainer;

    public final Toolbar toolbar;

    public final TextView titleText;

    private DrawerContentBinding2(RelativeLayout rootView, ImageView imageView,
                                  RelativeLayout contentLayout, DrawerLayout drawerLayout,
                                  FragmentContainerView fragmentContainer, ImageView avatarImage,
                                  NavigationView navigationView, RelativeLayout footerLayout,
                                  FragmentContainerView bottomFragmentContainer, Toolbar toolbar,
                                  TextView titleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.avatarImage = avatarImage;
        this.navigationView = navigationView;
        this.footerLayout = footerLayout;
        this.bottomFragmentContainer = bottomFragmentContainer;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The view is inflated detached and attached here only when attachToRoot is true. In that case
     * root must be non-null, since addView is called on it without a check.
     */
    @NonNull
    public static DrawerContentBinding2 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(ResourceIds.drawerContent2, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * The result has no parent and no parent layout parameters until a caller adds it to one.
     */
    @NonNull
    public static DrawerContentBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The lookups run in declaration order and stop at the first null, recording that id for the
     * exception below. For example, a layout that has imageView but lacks contentLayout fails with
     * ViewIds.contentLayout, and drawerLayout is never searched. Each cast throws
     * ClassCastException if an id names a view of a different type.
     */
    @NonNull
    public static DrawerContentBinding2 bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.imageView);
            if (imageView == null) {
                id = ViewIds.imageView;
                break missingId;
            }
            RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, ViewIds.contentLayout);
            if (contentLayout == null) {
                id = ViewIds.contentLayout;
                break missingId;
            }
            DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, ViewIds.drawerLayout);
            if (drawerLayout == null) {
                id = ViewIds.drawerLayout;
                break missingId;
            }
            FragmentContainerView fragmentContainer =
                    (FragmentContainerView) ViewBindings.findChildViewById(rootView, ViewIds.fragmentContainer);
            if (fragmentContainer == null) {
                id = ViewIds.fragmentContainer;
                break missingId;
            }
            ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.avatarImage);
            if (avatarImage == null) {
                id = ViewIds.avatarImage;
                break missingId;
            }
            NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, ViewIds.navigationView);
            if (navigationView == null) {
                id = ViewIds.navigationView;
                break missingId;
            }
            // The root is cast here, before the last three lookups. A root that is not a
            // RelativeLayout therefore throws ClassCastException, even if a later child would also
            // have been missing.
            RelativeLayout footerLayout = (RelativeLayout) rootView;
            FragmentContainerView bottomFragmentContainer =
                    (FragmentContainerView) ViewBindings.findChildViewById(rootView, ViewIds.bottomFragmentContainer);
            if (bottomFragmentContainer == null) {
                id = ViewIds.bottomFragmentContainer;
                break missingId;
            }
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, ViewIds.toolbar);
            if (toolbar == null) {
                id = ViewIds.toolbar;
                break missingId;
            }
            // The titleText field is found under ViewIds.headerText, so keep the two aligned if
            // either is renamed.
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.headerText);
            if (titleText == null) {
                id = ViewIds.headerText;
                break missingId;
            }
            // footerLayout is passed twice: first as the root, then as the footerLayout field.
            return new DrawerContentBinding2(footerLayout, imageView, contentLayout, drawerLayout,
                    fragmentContainer, avatarImage, navigationView, footerLayout,
                    bottomFragmentContainer, toolbar, titleText);
        }
        // This line is reached only through a break, so id is the first view that was not found;
        // its resource name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
