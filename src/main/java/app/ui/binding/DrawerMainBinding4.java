/*
 * Binds a screen whose root is a DrawerLayout and whose descendants include a NavigationView, a
 * Toolbar, a RecyclerView, two fragment hosts, a RefreshBalanceView and several layouts, texts and
 * a button. bind looks up fifteen children by id one after another and takes the root itself as
 * drawerLayout. It then passes these sixteen values, with the root, to the private constructor. An
 * absent child stops the chain and raises a NullPointerException naming that id; the returned
 * holder only stores references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

import com.google.android.material.navigation.NavigationView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.conversion_quota.RefreshBalanceView;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class DrawerMainBinding4 implements ViewBinding {
    private final DrawerLayout rootView;

    public final LinearLayout contentLayout;

    /**
     * drawerLayout is the same object as the private rootView and as what getRoot returns; it is
     * never found by id.
     */
    public final DrawerLayout drawerLayout;

    public final FragmentContainerView fragmentContainer;

    public final FrameLayout fragmentFrame;

    public final RelativeLayout headerLayout;

    public final LinearLayout footerLayout;

    public final TextView titleText;

    public final NavigationView navigationView;

    public final RefreshBalanceView balanceView;

    public final Button actionButton;

    public final ImageView avatarImage;

    public final ConstraintLayout mainLayout;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final TextView counterText;

    public final TextView pageTitle;

    /**
     * Parameters follow the order in which bind obtains each view, with drawerLayout placed where
     * the root is cast. Several share a type (three TextViews, two LinearLayouts), so swapping two
     * of them would still compile but would mislabel the fields.
     */
    private DrawerMainBinding4(DrawerLayout rootView, LinearLayout contentLayout,
            RelativeLayout headerLayout, Button actionButton, TextView titleText,
            FrameLayout fragmentFrame, DrawerLayout drawerLayout,
            FragmentContainerView fragmentContainer, ImageView avatarImage,
            LinearLayout footerLayout, NavigationView navigationView, RefreshBalanceView balanceView,
            ConstraintLayout mainLayout, RecyclerView recyclerView, Toolbar toolbar,
            TextView pageTitle, TextView counterText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.fragmentFrame = fragmentFrame;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.avatarImage = avatarImage;
        this.footerLayout = footerLayout;
        this.navigationView = navigationView;
        this.balanceView = balanceView;
        this.mainLayout = mainLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.counterText = counterText;
        this.pageTitle = pageTitle;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerMainBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerMainBinding4 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // drawerMainLayout2 must yield a DrawerLayout root, or the casts in bind fail.
        View root = inflater.inflate(ResourceIds.drawerMainLayout2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerMainBinding4 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups stop at the first missing id. For example, if the layout lacks
            // drawerTitleText, the first three views are found, id still holds drawerTitleText
            // after the break, and that name appears in the message.
            id = ViewIds.drawerContentLayout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.drawerHeaderLayout;
            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = ViewIds.drawerActionButton;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ViewIds.drawerTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.drawerFragmentFrame;
            FrameLayout fragmentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentFrame == null) {
                break missingId;
            }

            // A root that is not a DrawerLayout throws ClassCastException here, after the first
            // five lookups succeeded and before the rest run.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = ViewIds.drawerFragmentContainer;
            // The FragmentContainerView is required in addition to the FrameLayout found above;
            // bind fails if either id is absent.
            FragmentContainerView fragmentContainer =
                    (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ViewIds.drawerAvatarImage;
            ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ViewIds.drawerFooterLayout;
            LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = ViewIds.drawerNavigationView;
            NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = ViewIds.drawerBalanceView;
            // RefreshBalanceView is an app class, so a view of any other class under this id fails
            // the cast with ClassCastException rather than the missing-view exception.
            RefreshBalanceView balanceView = (RefreshBalanceView) ViewBindings.findChildViewById(rootView, id);
            if (balanceView == null) {
                break missingId;
            }

            id = ViewIds.drawerMainContent;
            ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = ViewIds.drawerRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.drawerToolbar;
            // The cast targets the androidx.appcompat Toolbar, so a platform
            // android.widget.Toolbar under this id would fail it.
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.drawerPageTitle;
            TextView pageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }

            id = ViewIds.drawerCounterText;
            TextView counterText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }

            // rootView is cast again here, although drawerLayout already holds the same cast
            // value.
            return new DrawerMainBinding4((DrawerLayout) rootView, contentLayout, headerLayout, actionButton,
                    titleText, fragmentFrame, drawerLayout, fragmentContainer, avatarImage, footerLayout,
                    navigationView, balanceView, mainLayout, recyclerView, toolbar, pageTitle,
                    counterText);
        }
        // getResourceName gives the package:type/entry form of the id. An id unknown to these
        // resources makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
