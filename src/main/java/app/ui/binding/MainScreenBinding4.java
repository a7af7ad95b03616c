/*
 * Inflates or wraps the main screen layout, whose root is a RelativeLayout, and holds typed
 * references to twenty-eight views, among them containers, lists, spacers, text views, a pager and
 * a web view. Both inflate overloads end in bind, which looks up the views in a fixed order and
 * builds the binding only when every lookup succeeds. The first absent ID is turned into a
 * resource name and thrown. errorView is the one field not found by ID, since it is the root view
 * itself. Layout and view IDs come from ResourceIds and ViewIds constants.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lanbezo.zywx.wbpalmstar.uex11818.view.custom.InfoHintView;

import app.res.ResourceIds;
import app.res.ViewIds;

/**
 * Immutable holder of view references. The private constructor is only called from bind after all
 * lookups return non-null, so every instance has passed the full check.
 */
public final class MainScreenBinding4 implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; errorView refers to this same object.
     */
    private final RelativeLayout rootView;

    public final ConstraintLayout header;

    public final LinearLayout bottomBar;

    public final RelativeLayout sidebar;

    /**
     * Found by ID below the root like the other views, so it is a descendant and not the root
     * itself.
     */
    public final DrawerLayout drawer;

    /**
     * One of two fragment containers; detailContainer is the other, and each is found under its
     * own ID.
     */
    public final FragmentContainerView fragmentContainer;

    /**
     * A custom InfoHintView; the cast in bind fails if the view under this ID is another class.
     */
    public final InfoHintView hintView;

    public final ImageView logo;

    public final TabLayout tabs;

    public final NavigationView navigationView;

    public final RelativeLayout emptyState;

    public final RelativeLayout loadingView;

    /**
     * Points at the same object as rootView, and bind assigns it without an ID lookup.
     */
    public final RelativeLayout errorView;

    /**
     * listView and gridView are separate RecyclerViews with distinct IDs, and both are required.
     */
    public final RecyclerView listView;

    public final RecyclerView gridView;

    public final NestedScrollView scrollView;

    /**
     * This Space comes from the androidx legacy widget package, not android.widget, and the view
     * under this ID must be an instance of it for the cast to pass.
     */
    public final Space spacerTop;

    public final Space spacerBottom;

    public final SmartRefreshLayout refreshLayout;

    public final FragmentContainerView detailContainer;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView statusText;

    public final View shadow;

    public final View overlay;

    public final ConstraintLayout bottomPanel;

    public final View dividerLine;

    public final ViewPager2 pager;

    public final WebView webView;

    /**
     * The parameters carry no null annotations, but bind only calls this after every lookup has
     * returned non-null.
     */
    private MainScreenBinding4(
            RelativeLayout rootView,
            ConstraintLayout header,
            LinearLayout bottomBar,
            RelativeLayout sidebar,
            DrawerLayout drawer,
            FragmentContainerView fragmentContainer,
            InfoHintView hintView,
            ImageView logo,
            TabLayout tabs,
            NavigationView navigationView,
            RelativeLayout emptyState,
            RelativeLayout loadingView,
            RelativeLayout errorView,
            RecyclerView listView,
            RecyclerView gridView,
            NestedScrollView scrollView,
            Space spacerTop,
            Space spacerBottom,
            SmartRefreshLayout refreshLayout,
            FragmentContainerView detailContainer,
            TextView titleText,
            TextView subtitleText,
            TextView statusText,
            View shadow,
            View overlay,
            ConstraintLayout bottomPanel,
            View dividerLine,
            ViewPager2 pager,
            WebView webView) {
        this.rootView = rootView;
        this.header = header;
        this.bottomBar = bottomBar;
        this.sidebar = sidebar;
        this.drawer = drawer;
        this.fragmentContainer = fragmentContainer;
        this.hintView = hintView;
        this.logo = logo;
        this.tabs = tabs;
        this.navigationView = navigationView;
        this.emptyState = emptyState;
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.listView = listView;
        this.gridView = gridView;
        this.scrollView = scrollView;
        this.spacerTop = spacerTop;
        this.spacerBottom = spacerBottom;
        this.refreshLayout = refreshLayout;
        this.detailContainer = detailContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.shadow = shadow;
        this.overlay = overlay;
        this.bottomPanel = bottomPanel;
        this.dividerLine = dividerLine;
        this.pager = pager;
        this.webView = webView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainScreenBinding4 inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no parent-derived layout params and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainScreenBinding4 inflate(@NonNull LayoutInflater inflater,
                                            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the main screen's own root comes back for bind. The separate
        // addView requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.mainScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainScreenBinding4 bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID below.
        int id;
        missingId: {
            // id is reassigned before every lookup, so its value after a break is the failing one.
            // With header and webView both absent, the message names the header ID.
            id = ViewIds.mainScreenHeader;
            ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = ViewIds.mainScreenBottomBar;
            LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = ViewIds.mainScreenSidebar;
            RelativeLayout sidebar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (sidebar == null) {
                break missingId;
            }

            id = ViewIds.drawer;
            DrawerLayout drawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
            if (drawer == null) {
                break missingId;
            }

            id = ViewIds.fragmentContainer;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ViewIds.mainScreenHintView;
            // Cast to a custom view class, so a view of another class under this ID throws
            // ClassCastException rather than the missing-ID error.
            InfoHintView hintView = (InfoHintView) ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            id = ViewIds.mainScreenLogo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = ViewIds.mainScreenTabs;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = ViewIds.navigationView;
            NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = ViewIds.mainScreenEmptyState;
            RelativeLayout emptyState = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }

            id = ViewIds.mainScreenLoadingView;
            RelativeLayout loadingView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // Takes the root itself instead of a looked-up child, so id is not changed. This step
            // can only fail with ClassCastException, when the root is not a RelativeLayout.
            RelativeLayout errorView = (RelativeLayout) rootView;

            id = ViewIds.mainScreenListView;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = ViewIds.mainScreenGridView;
            RecyclerView gridView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = ViewIds.mainScreenScrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.mainScreenSpacerTop;
            Space spacerTop = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spacerTop == null) {
                break missingId;
            }

            id = ViewIds.mainScreenSpacerBottom;
            Space spacerBottom = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spacerBottom == null) {
                break missingId;
            }

            id = ViewIds.mainScreenRefreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.mainScreenDetailContainer;
            FragmentContainerView detailContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (detailContainer == null) {
                break missingId;
            }

            id = ViewIds.mainScreenTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.mainScreenSubtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.mainScreenStatusText;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = ViewIds.mainScreenShadow;
            // No cast is needed because findChildViewById is generic: the result is inferred as
            // View, and any view class under this ID is accepted.
            View shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }

            id = ViewIds.mainScreenOverlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = ViewIds.mainScreenBottomPanel;
            ConstraintLayout bottomPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = ViewIds.mainScreenDividerLine;
            // Inferred as View like shadow and overlay, so no cast can fail here.
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = ViewIds.mainScreenPager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = ViewIds.mainScreenWebView;
            // This is the last lookup; reaching the return below means all twenty-seven ID lookups
            // succeeded.
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // This cast repeats the one made for errorView, so a root that is not a RelativeLayout
            // has already thrown there.
            return new MainScreenBinding4((RelativeLayout) rootView, header, bottomBar, sidebar,
                    drawer, fragmentContainer, hintView, logo, tabs, navigationView, emptyState,
                    loadingView, errorView, listView, gridView, scrollView, spacerTop, spacerBottom,
                    refreshLayout, detailContainer, titleText, subtitleText, statusText, shadow,
                    overlay, bottomPanel, dividerLine, pager, webView);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
