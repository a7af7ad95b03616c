/*
 * Binds a screen layout rooted in a ConstraintLayout that holds a top bar, tabs, a logo and title,
 * a search area with its texts, an app-compat Toolbar and an action text. inflate builds it from
 * ColorIds.toolbarScreen, and bind resolves ten required children in order, throwing with the id
 * of the first missing one. The root is stored twice, as rootView and as bodyLayout, because bind
 * passes the same cast root for both.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class ToolbarScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout topBarLayout;
    public final LinearLayout tabsLayout;
    public final ImageView logoImage;
    public final TextView titleText;
    public final LinearLayout searchLayout;
    public final TextView searchText;
    public final TextView hintText;
    public final TextView countText;
    /**
     * bodyLayout is the root view itself rather than a looked-up child, so it equals getRoot().
     */
    public final ConstraintLayout bodyLayout;
    public final Toolbar toolbar;
    public final TextView actionText;

    /**
     * The first and tenth arguments receive the same object in bind.
     */
    private ToolbarScreenBinding(ConstraintLayout rootView, LinearLayout topBarLayout, LinearLayout tabsLayout, ImageView logoImage, TextView titleText, LinearLayout searchLayout, TextView searchText, TextView hintText, TextView countText, ConstraintLayout bodyLayout, Toolbar toolbar, TextView actionText) {
        this.rootView = rootView;
        this.topBarLayout = topBarLayout;
        this.tabsLayout = tabsLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.searchLayout = searchLayout;
        this.searchText = searchText;
        this.hintText = hintText;
        this.countText = countText;
        this.bodyLayout = bodyLayout;
        this.toolbar = toolbar;
        this.actionText = actionText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params during inflation; the root is attached only by addView
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(ColorIds.toolbarScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarScreenBinding bind(@NonNull View rootView) {
        // id holds whichever id is being checked, so a failure anywhere in the chain falls through
        // to the throw with that id.
        int id = ViewIds.topBarLayout;
        LinearLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (topBarLayout != null) {

            id = ViewIds.tabsLayout;
            LinearLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabsLayout != null) {

                id = ViewIds.logoImage;
                ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
                if (logoImage != null) {

                    // titleText is read from ViewIds.screenTitle.
                    id = ViewIds.screenTitle;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {

                        id = ViewIds.searchLayout;
                        LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
                        if (searchLayout != null) {

                            id = ViewIds.searchText;
                            TextView searchText = ViewBindings.findChildViewById(rootView, id);
                            if (searchText != null) {

                                id = ViewIds.hintText;
                                TextView hintText = ViewBindings.findChildViewById(rootView, id);
                                if (hintText != null) {

                                    id = ViewIds.countText;
                                    TextView countText = ViewBindings.findChildViewById(rootView, id);
                                    if (countText != null) {

                                        // This cast sits between lookups. A root that is not a
                                        // ConstraintLayout throws ClassCastException here, before
                                        // toolbar and actionText are checked, so such a tree fails
                                        // with a cast error rather than a missing-view message.
                                        ConstraintLayout bodyLayout = (ConstraintLayout) rootView;

                                        id = ViewIds.toolbar;
                                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {

                                            id = ViewIds.actionText;
                                            TextView actionText = ViewBindings.findChildViewById(rootView, id);
                                            if (actionText != null) {
                                                // Reached once all ten lookups succeed; bodyLayout
                                                // fills both the root and the body parameters.
                                                return new ToolbarScreenBinding(bodyLayout, topBarLayout, tabsLayout, logoImage, titleText, searchLayout, searchText, hintText, countText, bodyLayout, toolbar, actionText);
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
        // Example: if the eight views before the cast are present but ViewIds.toolbar is not, the
        // message names the toolbar id's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
