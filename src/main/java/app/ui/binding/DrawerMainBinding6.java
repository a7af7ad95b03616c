/*
 * Gives typed access to the views of the drawer-main layout, so callers need no repeated id
 * lookups. inflate builds the view tree from its layout resource and hands the root to bind. bind
 * looks up each required child by id in a fixed order, stops at the first one that is absent, and
 * otherwise passes every view to the private constructor. The resulting object holds final
 * references and does no further lookups; getRoot exposes the root. A missing view ends binding
 * with a NullPointerException naming that view's resource entry, so a binding is either complete
 * or never created.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.DsHeader;

import app.res.ResourceIds;
import app.res.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so the object keeps the references it was given and never queries the tree again.
 */
public final class DrawerMainBinding6 implements ViewBinding {
    /**
     * The LinearLayout that bind received as its root; it stays private and is reached through
     * getRoot.
     */
    @NonNull private final LinearLayout rootLayout;

    @NonNull public final LinearLayout linearFirst;

    @NonNull public final ImageView imageFirst;

    @NonNull public final RelativeLayout relativeContainer;

    @NonNull public final LinearLayout linearSecond;

    @NonNull public final LinearLayout linearThird;

    /**
     * The DrawerLayout is found below the root rather than being the root, so drawer calls must go
     * through this field, not getRoot.
     */
    @NonNull public final DrawerLayout drawerLayout;

    @NonNull public final FragmentContainerView fragmentContainer;

    @NonNull public final ImageView imageSecond;

    @NonNull public final LinearLayout linearFourth;

    /**
     * Typed as plain View, so bind does no cast for it and accepts any view class that carries
     * this id.
     */
    @NonNull public final View dividerView;

    @NonNull public final LinearLayout linearFifth;

    @NonNull public final NavigationView navigationView;

    @NonNull public final SmartRefreshLayout refreshLayout;

    /**
     * Same object as rootLayout: bind fills it by casting rootView itself rather than by an id
     * lookup, so it can never be the cause of a missing-view failure.
     */
    @NonNull public final LinearLayout linearSixth;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final DsHeader header;

    @NonNull public final ConstraintLayout constraintContainer;

    @NonNull public final Toolbar toolbar;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;

    @NonNull public final TextView captionText;

    @NonNull public final TextView actionText;

    @NonNull public final TextView footerText;

    /**
     * Only stores its arguments and checks nothing, so the non-null promise on each field rests on
     * bind having rejected every null lookup first.
     */
    private DrawerMainBinding6(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout linearFirst,
            @NonNull ImageView imageFirst,
            @NonNull RelativeLayout relativeContainer,
            @NonNull LinearLayout linearSecond,
            @NonNull LinearLayout linearThird,
            @NonNull DrawerLayout drawerLayout,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull ImageView imageSecond,
            @NonNull LinearLayout linearFourth,
            @NonNull View dividerView,
            @NonNull LinearLayout linearFifth,
            @NonNull NavigationView navigationView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull LinearLayout linearSixth,
            @NonNull RecyclerView recyclerView,
            @NonNull DsHeader header,
            @NonNull ConstraintLayout constraintContainer,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView captionText,
            @NonNull TextView actionText,
            @NonNull TextView footerText) {
        this.rootLayout = rootLayout;
        this.linearFirst = linearFirst;
        this.imageFirst = imageFirst;
        this.relativeContainer = relativeContainer;
        this.linearSecond = linearSecond;
        this.linearThird = linearThird;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.imageSecond = imageSecond;
        this.linearFourth = linearFourth;
        this.dividerView = dividerView;
        this.linearFifth = linearFifth;
        this.navigationView = navigationView;
        this.refreshLayout = refreshLayout;
        this.linearSixth = linearSixth;
        this.recyclerView = recyclerView;
        this.header = header;
        this.constraintContainer = constraintContainer;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Shortcut with no parent and no attaching; the caller must put getRoot() into a hierarchy
     * itself, and the inflated root gets no layout params from a parent.
     */
    @NonNull
    public static DrawerMainBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls
     * parent.addView.
     */
    @NonNull
    public static DrawerMainBinding6 inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than parent. parent is still passed so the inflater can build layout params for
        // that root.
        View root = inflater.inflate(ResourceIds.drawerMain, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws for a missing view, the
            // root stays attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout whose subtree holds every id looked up below. A view of the
     * wrong class fails at its cast with a ClassCastException instead of the missing-view
     * exception.
     */
    @NonNull
    public static DrawerMainBinding6 bind(@NonNull View rootView) {

        // Leaving this block means the view with the current id is missing.
        int id;
        // The labeled block lets each failed lookup jump straight to the shared error code after
        // it. Only a full pass reaches the return inside, so the code after the block runs only on
        // failure.
        missingId:
        {
            // Lookups run in the order below and stop at the first null, so when several views are
            // absent, the error names only the earliest one in this sequence.
            id = ViewIds.drawerLinearFirst;
            LinearLayout linearFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearFirst == null) {
                break missingId;
            }

            id = ViewIds.drawerImageFirst;
            ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }

            id = ViewIds.drawerRelativeContainer;
            RelativeLayout relativeContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeContainer == null) {
                break missingId;
            }

            id = ViewIds.drawerLinearSecond;
            LinearLayout linearSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearSecond == null) {
                break missingId;
            }

            id = ViewIds.drawerLinearThird;
            LinearLayout linearThird = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearThird == null) {
                break missingId;
            }

            id = ViewIds.drawerLayout;
            DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = ViewIds.drawerFragmentContainer;
            FragmentContainerView fragmentContainer =
                    (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ViewIds.drawerImageSecond;
            ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }

            id = ViewIds.drawerLinearFourth;
            LinearLayout linearFourth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearFourth == null) {
                break missingId;
            }

            id = ViewIds.drawerDividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = ViewIds.drawerLinearFifth;
            LinearLayout linearFifth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearFifth == null) {
                break missingId;
            }

            id = ViewIds.drawerNavigationView;
            NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = ViewIds.drawerRefreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // No id lookup here: rootView itself fills this slot, and the same cast is repeated
            // for the root argument of the constructor call below.
            LinearLayout linearSixth = (LinearLayout) rootView;

            id = ViewIds.drawerRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.drawerHeader;
            DsHeader header = (DsHeader) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = ViewIds.drawerConstraintContainer;
            ConstraintLayout constraintContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintContainer == null) {
                break missingId;
            }

            id = ViewIds.drawerToolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.drawerTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.drawerSubtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.drawerCaptionText;
            TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = ViewIds.drawerActionText;
            TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = ViewIds.drawerFooterText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list exactly. Many parameters
            // share types such as LinearLayout or TextView, so swapping two would still compile
            // but put the wrong views in the fields.
            return new DrawerMainBinding6(
                    (LinearLayout) rootView,
                    linearFirst,
                    imageFirst,
                    relativeContainer,
                    linearSecond,
                    linearThird,
                    drawerLayout,
                    fragmentContainer,
                    imageSecond,
                    linearFourth,
                    dividerView,
                    linearFifth,
                    navigationView,
                    refreshLayout,
                    linearSixth,
                    recyclerView,
                    header,
                    constraintContainer,
                    toolbar,
                    titleText,
                    subtitleText,
                    captionText,
                    actionText,
                    footerText);
        }
        // At this point id holds the lookup that failed. Example: if drawerLinearFirst and
        // drawerImageFirst resolve but drawerRelativeContainer does not, the third break leaves id
        // at ViewIds.drawerRelativeContainer. The message then carries the resource name that
        // getResourceName returns for it, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Any absent view surfaces as this one exception type; nothing here catches it, and no
        // binding object exists afterwards.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
