/*
 * Binds the main screen layout, whose LinearLayout root contains a DrawerLayout, a NavigationView,
 * a SmartRefreshLayout, a RecyclerView, a FragmentContainerView, a Toolbar, several image and text
 * views, and layout containers. bind resolves seventeen required children by id in a fixed order,
 * with one nested null check per view, and constructs the binding only at the innermost level.
 * Leaving the chain at any level falls through to a single throw that reports the id assigned
 * last.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.DsHeader;

public final class MainDrawerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found among the root's descendants, so the DrawerLayout sits inside the root LinearLayout
     * and is not the root itself.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as SmartRefreshLayout, so the cast in bind needs the view under refreshLayoutId to be
     * that class or a subclass.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView logoImage;

    /**
     * Typed as DsHeader. The cast in bind needs the view under headerViewId to be that class or a
     * subclass.
     */
    @NonNull
    public final DsHeader headerView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout listContainer;

    /**
     * The parameter order differs from the field declaration order, and several parameters share a
     * type, such as the five TextView parameters. Swapping two arguments in bind would compile and
     * silently wire the wrong view into a field.
     */
    private MainDrawerBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView logoImage,
            @NonNull RelativeLayout contentLayout,
            @NonNull DrawerLayout drawerLayout,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull ImageView avatarImage,
            @NonNull LinearLayout headerLayout,
            @NonNull NavigationView navigationView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull LinearLayout listContainer,
            @NonNull RecyclerView recyclerView,
            @NonNull DsHeader headerView,

            @NonNull Toolbar toolbar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView statusText,
            @NonNull TextView timeText,
            @NonNull TextView actionText
    ) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.navigationView = navigationView;
        this.refreshLayout = refreshLayout;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.headerView = headerView;

        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDrawerBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to the parent with addView rather than by the inflater, so bind always
        // receives the layout root. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(app.res.ResourceIds.mainDrawerLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDrawerBinding bind(@NonNull View rootView) {
        // id is overwritten before each of the seventeen lookups. For example, if everything up to
        // navigationView is found but refreshLayout is missing, the throw reports refreshLayoutId.
        int id = app.res.ViewIds.logoImageId;
        ImageView logoImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

        if (logoImage != null) {
            id = app.res.ViewIds.contentLayoutId;
            RelativeLayout contentLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = app.res.ViewIds.drawerLayoutId;
                // The search covers only views below the root, so a DrawerLayout used as the root
                // itself would not be found here.
                DrawerLayout drawerLayout = (DrawerLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (drawerLayout != null) {
                    id = app.res.ViewIds.fragmentContainerId;
                    FragmentContainerView fragmentContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

                    if (fragmentContainer != null) {
                        id = app.res.ViewIds.avatarImageId;
                        ImageView avatarImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (avatarImage != null) {
                            id = app.res.ViewIds.headerLayoutId;
                            LinearLayout headerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (headerLayout != null) {
                                id = app.res.ViewIds.navigationViewId;
                                NavigationView navigationView = (NavigationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (navigationView != null) {
                                    id = app.res.ViewIds.refreshLayoutId;
                                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (refreshLayout != null) {
                                        id = app.res.ViewIds.listContainerId;
                                        LinearLayout listContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (listContainer != null) {

                                            id = app.res.ViewIds.recyclerViewId;
                                            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (recyclerView != null) {
                                                id = app.res.ViewIds.headerViewId;
                                                // If the view under headerViewId is of another type,
                                                // this cast throws ClassCastException instead of
                                                // producing the missing-view message.
                                                DsHeader headerView = (DsHeader) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (headerView != null) {
                                                    id = app.res.ViewIds.toolbarId;
                                                    Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (toolbar != null) {
                                                        // The title text is looked up under mainTitleId and
                                                        // stored as titleText.
                                                        id = app.res.ViewIds.mainTitleId;
                                                        TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                        if (titleText != null) {
                                                            id = app.res.ViewIds.subtitleId;
                                                            TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                            if (subtitleText != null) {
                                                                id = app.res.ViewIds.statusTextId;
                                                                TextView statusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                if (statusText != null) {
                                                                    id = app.res.ViewIds.timeTextId;
                                                                    TextView timeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                    if (timeText != null) {
                                                                        id = app.res.ViewIds.actionTextId;
                                                                        TextView actionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                        if (actionText != null) {
                                                                            // The arguments follow the order of the lookups,
                                                                            // which matches the constructor's parameter order.
                                                                            // Reordering either one requires changing the other.
                                                                            return new MainDrawerBinding((LinearLayout) rootView,
                                                                                    logoImage,
                                                                                    contentLayout,
                                                                                    drawerLayout,
                                                                                    fragmentContainer,
                                                                                    avatarImage,
                                                                                    headerLayout,
                                                                                    navigationView,
                                                                                    refreshLayout,
                                                                                    listContainer,
                                                                                    recyclerView,
                                                                                    headerView,

                                                                                    toolbar,
                                                                                    titleText,
                                                                                    subtitleText,
                                                                                    statusText,
                                                                                    timeText,
                                                                                    actionText
                                                                            );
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
                        }
                    }
                }
            }
        }

        String missingId;
        // Reachable only after one of the nested checks fails. getResourceName supplies the
        // readable name of that id for the message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
