/*
 * Binds the views of a main drawer layout whose root is a LinearLayout. It exposes the drawer,
 * navigation view, fragment container, toolbar, two images, a content RelativeLayout and four
 * TextViews. Its first six lookups use the same ids, in the same order, as DrawerContentBinding2.
 * It then adds the toolbar and four text views instead of a second fragment container. bind
 * returns an instance only when all eleven children are present, and otherwise throws for the
 * first one missing. The inflate overloads both route through bind.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

import app.res.ResourceIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainDrawerBinding3 implements ViewBinding {

    /**
     * This is the view given to bind, cast to LinearLayout. getRoot returns it.
     */
    private final LinearLayout rootView;

    public final ImageView imageView;

    public final RelativeLayout contentLayout;

    public final DrawerLayout drawerLayout;

    public final FragmentContainerView fragmentContainer;

    public final ImageView avatarImage;

    public final NavigationView navigationView;

    public final Toolbar toolbar;

    public final TextView headerText;

    public final TextView footerText;

    public final TextView infoText;

    public final TextView hintText;

    private MainDrawerBinding3(LinearLayout rootView, ImageView imageView,
                               RelativeLayout contentLayout, DrawerLayout drawerLayout,
                               FragmentContainerView fragmentContainer, ImageView avatarImage,
                               NavigationView navigationView, Toolbar toolbar, TextView headerText,
                               TextView footerText, TextView infoText, TextView hintText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.avatarImage = avatarImage;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.footerText = footerText;
        this.infoText = infoText;
        this.hintText = hintText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated without attaching, and the view is added to root here only on
     * request. When attachToRoot is true, root must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static MainDrawerBinding3 inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        View view = inflater.inflate(ResourceIds.mainDrawer3, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * This overload gives a detached view with no parent layout parameters.
     */
    @NonNull
    public static MainDrawerBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The eleven lookups run in declaration order. The first null stores its id and leaves the
     * labeled block, so later children are not searched. For example, a layout missing both
     * footerText and infoText reports only footerText, because that lookup comes first. A view of
     * the wrong type under any id throws ClassCastException at its cast.
     */
    @NonNull
    public static MainDrawerBinding3 bind(@NonNull View rootView) {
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
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, ViewIds.toolbar);
            if (toolbar == null) {
                id = ViewIds.toolbar;
                break missingId;
            }
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.headerText);
            if (headerText == null) {
                id = ViewIds.headerText;
                break missingId;
            }
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.footerText);
            if (footerText == null) {
                id = ViewIds.footerText;
                break missingId;
            }
            TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.infoText);
            if (infoText == null) {
                id = ViewIds.infoText;
                break missingId;
            }
            // The hintText field is found under ViewIds.textLabel. MaxHeightDialogBinding,
            // NestedScrollBinding and TwoTextBinding's neighbours also look up ViewIds.textLabel,
            // but each binding searches only beneath its own rootView.
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.textLabel);
            if (hintText == null) {
                id = ViewIds.textLabel;
                break missingId;
            }
            // This line runs only after every lookup succeeds. rootView itself must be a
            // LinearLayout, or this cast throws.
            return new MainDrawerBinding3((LinearLayout) rootView, imageView, contentLayout,
                    drawerLayout, fragmentContainer, avatarImage, navigationView, toolbar,
                    headerText, footerText, infoText, hintText);
        }
        // Because this is reached only by a break, id always holds the first missing view, and its
        // resource name is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
