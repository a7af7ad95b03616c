/*
 * Gives typed access to the views of the bet-result layout, so callers look each view up once
 * instead of searching by id again and again. Both inflate overloads build the view tree from
 * app.res.ResourceIds.betResultLayout and pass it to bind. bind finds sixteen child views by id,
 * checks each for null and hands them, with the root, to the private constructor. A binding is
 * built only when every listed view is found with the expected class; otherwise bind throws first.
 * After that the object holds nothing but these final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.GameListView;

public final class BetResultBinding implements androidx.viewbinding.ViewBinding {
    
    /**
     * Kept private and returned by getRoot, whose return type is narrowed to LinearLayout so
     * callers need no cast. bind casts the root to this type, so the layout's top view must be a
     * LinearLayout.
     */
    private final LinearLayout root;

    public final RadioButton firstTab;

    public final RadioButton secondTab;

    public final RadioButton thirdTab;

    public final ImageView logoImage;

    public final RelativeLayout bottomBar;

    public final FrameLayout contentFrame;

    public final DrawerLayout drawerLayout;

    public final FragmentContainerView fragmentContainer;

    public final FrameLayout overlayFrame;

    public final ImageView bannerImage;

    public final NavigationView navigationView;

    public final RadioGroup tabGroup;

    public final LinearLayout toolbarContainer;

    public final Toolbar toolbar;

    public final TextView titleText;

    /**
     * Filled from the view with id vietnamRecordList; see bind.
     */
    public final GameListView recordList;

    /**
     * Only bind calls this constructor, and it passes only non-null views. So every public field
     * is non-null for the life of the binding.
     */
    private BetResultBinding(LinearLayout root, RadioButton firstTab, RadioButton secondTab, RadioButton thirdTab, ImageView logoImage, RelativeLayout bottomBar, FrameLayout contentFrame, DrawerLayout drawerLayout, FragmentContainerView fragmentContainer, FrameLayout overlayFrame, ImageView bannerImage, NavigationView navigationView, RadioGroup tabGroup, LinearLayout toolbarContainer, Toolbar toolbar, TextView titleText, GameListView recordList) {
        this.root = root;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.logoImage = logoImage;
        this.bottomBar = bottomBar;
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.overlayFrame = overlayFrame;
        this.bannerImage = bannerImage;
        this.navigationView = navigationView;
        this.tabGroup = tabGroup;
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.recordList = recordList;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BetResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is attached
        // nowhere. The caller must add getRoot() to the screen itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BetResultBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. The parent is used
        // only to make matching layout params, and attaching is done by the addView below. That
        // way inflate returns the layout's own root, not the parent.
        View root = inflater.inflate(app.res.ResourceIds.betResultLayout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException. When it is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BetResultBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a failed lookup it still holds the id of the
        // missing view, and the message after the block can name it.
        int id;
        // The code after this block runs only through a break, because the block otherwise ends in
        // a return.
        missingId: {
            id = app.res.ViewIds.firstTab;
            // findChildViewById searches below rootView and skips the root itself. If a view with
            // this id exists but has another class, the cast throws ClassCastException instead of
            // breaking out.
            RadioButton firstTab = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstTab == null) {
                break missingId;
            }

            id = app.res.ViewIds.secondTab;
            RadioButton secondTab = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondTab == null) {
                break missingId;
            }

            id = app.res.ViewIds.thirdTab;
            RadioButton thirdTab = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (thirdTab == null) {
                break missingId;
            }

            id = app.res.ViewIds.logoImage;
            ImageView logoImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = app.res.ViewIds.bottomBar;
            RelativeLayout bottomBar = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = app.res.ViewIds.contentFrame;
            FrameLayout contentFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = app.res.ViewIds.drawerLayout;
            DrawerLayout drawerLayout = (DrawerLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = app.res.ViewIds.fragmentContainer;
            FragmentContainerView fragmentContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = app.res.ViewIds.overlayFrame;
            FrameLayout overlayFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (overlayFrame == null) {
                break missingId;
            }

            id = app.res.ViewIds.bannerImage;
            ImageView bannerImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = app.res.ViewIds.navigationView;
            NavigationView navigationView = (NavigationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = app.res.ViewIds.tabGroup;
            RadioGroup tabGroup = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tabGroup == null) {
                break missingId;
            }

            id = app.res.ViewIds.toolbarContainer;
            LinearLayout toolbarContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = app.res.ViewIds.toolbar;
            Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = app.res.ViewIds.titleText;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The field is recordList, but the id is vietnamRecordList. The view must be a
            // GameListView or the cast throws.
            id = app.res.ViewIds.vietnamRecordList;
            GameListView recordList = (GameListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recordList == null) {
                break missingId;
            }

            // Even when all sixteen children were found, this cast throws ClassCastException if
            // the inflated top view is not a LinearLayout.
            return new BetResultBinding((LinearLayout) rootView, firstTab, secondTab, thirdTab,
                    logoImage, bottomBar, contentFrame, drawerLayout, fragmentContainer,
                    overlayFrame, bannerImage, navigationView, tabGroup, toolbarContainer,
                    toolbar, titleText, recordList);
        }
        // getResourceName turns the numeric id into its resource name, so the message shows a
        // readable name, not a bare integer. Lookups run in the order above and stop at the first
        // failure. If both secondTab and toolbar are absent, only secondTab's name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block. A layout that lacks any listed id
        // fails here at bind time, not later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
