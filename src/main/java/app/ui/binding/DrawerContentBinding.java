/*
 * Wraps an inflated drawer-style layout and holds typed references to its twenty-six named
 * descendant views, so callers avoid repeated ID lookups. Both inflate overloads build the tree
 * from ResourceIds.drawerContentLayout and hand its root to bind. bind can also be called on a
 * tree that was inflated elsewhere. bind looks up each ID in a fixed order and stops at the first
 * absent one by throwing the exception built by missingId. Only when every lookup succeeds does it
 * pass the views to the private constructor, whose fields are all final and set once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

import com.google.android.material.navigation.NavigationView;

/**
 * Declared final with a private constructor, so instances come only from bind, either directly or
 * through inflate.
 */
public final class DrawerContentBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the passed view to LinearLayout, so
     * a root of any other type fails there with ClassCastException.
     */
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

    /**
     * The four divider fields are typed as plain View, so bind looks them up without a cast and
     * accepts any view class carrying those IDs.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final NavigationView navigationView;

    /**
     * The seven row fields are each a LinearLayout found by its own ID; none of them is derived
     * from the root.
     */
    @NonNull
    public final LinearLayout row1;

    @NonNull
    public final LinearLayout row2;

    @NonNull
    public final LinearLayout row3;

    @NonNull
    public final LinearLayout row4;

    @NonNull
    public final LinearLayout row5;

    @NonNull
    public final LinearLayout row6;

    @NonNull
    public final LinearLayout row7;

    /**
     * Found as a descendant by ID, unlike MainBinding, where the field of the same name is the
     * root view itself.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView hintText;

    private DrawerContentBinding(@NonNull LinearLayout rootView,
                                 @NonNull ImageView logoImage,
                                 @NonNull RelativeLayout headerContainer,
                                 @NonNull DrawerLayout drawerLayout,
                                 @NonNull FragmentContainerView fragmentContainer,
                                 @NonNull ImageView avatarImage,
                                 @NonNull View divider1,
                                 @NonNull View divider2,
                                 @NonNull View divider3,
                                 @NonNull View divider4,
                                 @NonNull NavigationView navigationView,
                                 @NonNull LinearLayout row1,
                                 @NonNull LinearLayout row2,
                                 @NonNull LinearLayout row3,
                                 @NonNull LinearLayout row4,
                                 @NonNull LinearLayout row5,
                                 @NonNull LinearLayout row6,
                                 @NonNull LinearLayout row7,
                                 @NonNull ConstraintLayout contentLayout,
                                 @NonNull Toolbar toolbar,
                                 @NonNull TextView titleText,
                                 @NonNull TextView subtitleText,
                                 @NonNull TextView labelText,
                                 @NonNull TextView detailText,
                                 @NonNull TextView statusText,
                                 @NonNull TextView footerText,
                                 @NonNull TextView hintText) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.headerContainer = headerContainer;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.avatarImage = avatarImage;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.navigationView = navigationView;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.hintText = hintText;
    }

    /**
     * Satisfies ViewBinding by returning the root stored at construction, which is the same object
     * that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument form with no parent and no attachment. The root therefore
     * gets no layout parameters from a parent, and the caller must add it to a hierarchy.
     */
    @NonNull
    public static DrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true, parent.addView is called,
     * and a null parent throws NullPointerException.
     */
    @NonNull
    public static DrawerContentBinding inflate(@NonNull LayoutInflater inflater,
                                               ViewGroup parent,
                                               boolean attachToParent) {
        // When parent is given, the inflater builds layout parameters for the root from it.
        // Passing false keeps the inflater from attaching, so it returns the new root itself
        // rather than the parent.
        final View root = inflater.inflate(ResourceIds.drawerContentLayout, parent, false);
        // Attachment is done by hand after inflation so that the method still holds the layout's
        // own root to pass to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so if a lookup fails here, the root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Works on any already-built tree whose descendants carry the expected IDs. The tree is only
     * searched and cast, never changed.
     */
    @NonNull
    public static DrawerContentBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress and is reassigned before each one, so every
        // failure branch passes the exact missing ID to missingId.
        int id;
        id = ViewIds.logoImage;
        // findChildViewById searches the root's descendants and returns null when no view has the
        // ID. A view that has the ID but is of another class fails the cast with
        // ClassCastException and never reaches the null check.
        final ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (logoImage == null) {
            // missingId only builds the exception and this line throws it, so the compiler knows
            // logoImage is non-null afterwards. The first missing ID ends bind, and later IDs are
            // not checked, so the message names just that one.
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

        id = ViewIds.divider1;
        // No cast is needed because the field is a plain View; any view class with this ID is
        // accepted.
        final View divider1 = ViewBindings.findChildViewById(rootView, id);
        if (divider1 == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.divider2;
        final View divider2 = ViewBindings.findChildViewById(rootView, id);
        if (divider2 == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.divider3;
        final View divider3 = ViewBindings.findChildViewById(rootView, id);
        if (divider3 == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.divider4;
        final View divider4 = ViewBindings.findChildViewById(rootView, id);
        if (divider4 == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.navigationView;
        final NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
        if (navigationView == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.row1;
        final LinearLayout row1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (row1 == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.row2;
        final LinearLayout row2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (row2 == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.row3;
        final LinearLayout row3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (row3 == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.row4;
        final LinearLayout row4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (row4 == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.row5;
        final LinearLayout row5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (row5 == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.row6;
        final LinearLayout row6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (row6 == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.row7;
        final LinearLayout row7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (row7 == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.contentLayout;
        final ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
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

        id = ViewIds.subtitleText;
        final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.labelText;
        final TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.detailText;
        final TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (detailText == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.statusText;
        final TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.footerText;
        final TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (footerText == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.hintText;
        final TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (hintText == null) {
            throw missingId(rootView, id);
        }

        // Reached only when all twenty-six lookups have succeeded. The root cast happens here,
        // last, so a wrong root type is reported only after the child checks have passed.
        return new DrawerContentBinding(
                (LinearLayout) rootView,
                logoImage,
                headerContainer,
                drawerLayout,
                fragmentContainer,
                avatarImage,
                divider1,
                divider2,
                divider3,
                divider4,
                navigationView,
                row1,
                row2,
                row3,
                row4,
                row5,
                row6,
                row7,
                contentLayout,
                toolbar,
                titleText,
                subtitleText,
                labelText,
                detailText,
                statusText,
                footerText,
                hintText);
    }

    /**
     * Returns the exception instead of throwing it, so each call site can write throw
     * missingId(...), which ends that branch for the compiler.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // getResourceName gives the full name in package:type/entry form, so the message
        // identifies the missing ID. An ID unknown to the root's Resources makes this call throw
        // Resources.NotFoundException instead.
        final String resourceName = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name; for example, when the hintText
        // lookup is the one that fails, it ends in id/hintText.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
