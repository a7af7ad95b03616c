/*
 * Inflates the main screen layout and binds eighteen children under a ConstraintLayout root. Among
 * them are a drawer, a navigation view, a fragment container, a pull-to-refresh layout with a
 * RecyclerView, two spinners and a toolbar. The inflate overloads end in bind, which looks each
 * child up by id in field order and throws NullPointerException with the resource name of the
 * first one missing, so every field of a returned instance is non-null. The root is cast last and
 * exposed through getRoot; instances hold nothing beyond these references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.ResourceIds;
import app.res.ViewIds;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.DsHeader;

/**
 * 主界面布局的视图绑定类
 */
public final class MainScreenBinding3 implements ViewBinding {

    /** 根布局视图 */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Like every field below, set once by bind from a lookup under the root and never reassigned.
     */
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout sidebarLayout;

    /**
     * A descendant of the root found by id, not the root itself. The root stays the
     * ConstraintLayout, so code that needs the drawer must use this field rather than getRoot.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * A plain FrameLayout under mainFragmentContainer would fail the implicit cast in bind; the
     * view must be a FragmentContainerView.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final NavigationView navigationView;

    /**
     * Comes from the SmartRefreshLayout library; the lookup requires that class or a subclass
     * under mainRefreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both spinners are android.widget.Spinner, so only argument position tells firstSpinner from
     * secondSpinner in the constructor call.
     */
    @NonNull
    public final Spinner firstSpinner;

    @NonNull
    public final Spinner secondSpinner;

    /**
     * DsHeader is a project view; bind only requires that the view under mainHeader be of this
     * class.
     */
    @NonNull
    public final DsHeader header;

    /**
     * The androidx.appcompat Toolbar, not android.widget.Toolbar; a framework toolbar under
     * mainToolbar throws ClassCastException in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView hintText;

    /**
     * Private and unchecked. All nineteen arguments are stored as given, and the non-null rule is
     * enforced only by bind.
     */
    private MainScreenBinding3(@NonNull ConstraintLayout root,
                             @NonNull LinearLayout headerLayout,
                             @NonNull ImageView logoImage,
                             @NonNull TextView titleText,
                             @NonNull LinearLayout contentLayout,
                             @NonNull LinearLayout sidebarLayout,
                             @NonNull DrawerLayout drawerLayout,
                             @NonNull FragmentContainerView fragmentContainer,
                             @NonNull LinearLayout footerLayout,
                             @NonNull NavigationView navigationView,
                             @NonNull SmartRefreshLayout refreshLayout,
                             @NonNull LinearLayout emptyLayout,
                             @NonNull RecyclerView recyclerView,
                             @NonNull Spinner firstSpinner,
                             @NonNull Spinner secondSpinner,
                             @NonNull DsHeader header,
                             @NonNull Toolbar toolbar,
                             @NonNull TextView statusText,
                             @NonNull TextView hintText) {
        // Assignments mirror parameter order. With five LinearLayout and three TextView
        // parameters, a reordering here or in bind's call compiles silently and puts views in the
        // wrong fields.
        this.root = root;
        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.sidebarLayout = sidebarLayout;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.footerLayout = footerLayout;
        this.navigationView = navigationView;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.header = header;
        this.toolbar = toolbar;
        this.statusText = statusText;
        this.hintText = hintText;
    }

    /**
     * 加载布局文件并绑定视图
     */
    @NonNull
    public static MainScreenBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the screen comes back detached, and the root's layout attributes
        // have no parent to resolve against.
        return inflate(inflater, null, false);
    }

    /**
     * 获取根视图
     * @return 根布局视图
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root, which the mainDrawerLayout view sits beneath.
        return root;
    }

    /**
     * 加载布局文件并绑定视图，可选添加到父视图
     */
    @NonNull
    public static MainScreenBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params from parent,
        // while leaving the add to the explicit call below.
        View view = inflater.inflate(ResourceIds.mainScreenLayout, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; the view is appended as the last
            // child.
            parent.addView(view);
        }
        // bind runs only after any attachment, so a missing child throws with the view already
        // inside parent.
        return bind(view);
    }

    /**
     * 按ID查找子视图并绑定，缺少视图时抛出NullPointerException
     */
    @NonNull
    public static MainScreenBinding3 bind(@NonNull View rootView) {
        // Reused per lookup so each failure message names the id just searched.
        int resourceId;
        
        resourceId = ViewIds.mainHeaderLayout;
        // findChildViewById looks through the root's children and their descendants, not the root
        // itself. It returns the first view in child order that carries the id.
        LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, resourceId);
        if (headerLayout == null) {
            // getResourceName gives the package:type/entry name. For an id unknown to the
            // resources it throws Resources.NotFoundException instead of the NullPointerException.
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        resourceId = ViewIds.mainLogoImage;
        ImageView logoImage = ViewBindings.findChildViewById(rootView, resourceId);
        if (logoImage == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        resourceId = ViewIds.mainTitleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, resourceId);
        if (titleText == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        resourceId = ViewIds.mainContentLayout;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, resourceId);
        if (contentLayout == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        resourceId = ViewIds.mainSidebarLayout;
        LinearLayout sidebarLayout = ViewBindings.findChildViewById(rootView, resourceId);
        if (sidebarLayout == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // Lookups run in field order. For example, if both mainDrawerLayout and mainNavigationView
        // are missing, only mainDrawerLayout is reported.
        resourceId = ViewIds.mainDrawerLayout;
        DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, resourceId);
        if (drawerLayout == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        resourceId = ViewIds.mainFragmentContainer;
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, resourceId);
        if (fragmentContainer == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        resourceId = ViewIds.mainFooterLayout;
        LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, resourceId);
        if (footerLayout == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // NavigationView comes from the Material Components library; any subclass under
        // mainNavigationView passes the cast.
        resourceId = ViewIds.mainNavigationView;
        NavigationView navigationView = ViewBindings.findChildViewById(rootView, resourceId);
        if (navigationView == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        resourceId = ViewIds.mainRefreshLayout;
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, resourceId);
        if (refreshLayout == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        resourceId = ViewIds.mainEmptyLayout;
        LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, resourceId);
        if (emptyLayout == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        resourceId = ViewIds.mainRecyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, resourceId);
        if (recyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // A view under mainFirstSpinner that is not a Spinner throws ClassCastException on this
        // line, before the null check is reached.
        resourceId = ViewIds.mainFirstSpinner;
        Spinner firstSpinner = ViewBindings.findChildViewById(rootView, resourceId);
        if (firstSpinner == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        resourceId = ViewIds.mainSecondSpinner;
        Spinner secondSpinner = ViewBindings.findChildViewById(rootView, resourceId);
        if (secondSpinner == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        resourceId = ViewIds.mainHeader;
        DsHeader header = ViewBindings.findChildViewById(rootView, resourceId);
        if (header == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        resourceId = ViewIds.mainToolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, resourceId);
        if (toolbar == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        resourceId = ViewIds.mainStatusText;
        TextView statusText = ViewBindings.findChildViewById(rootView, resourceId);
        if (statusText == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // Final lookup. Reaching the return means all eighteen ids matched views of the declared
        // types.
        resourceId = ViewIds.mainHintText;
        TextView hintText = ViewBindings.findChildViewById(rootView, resourceId);
        if (hintText == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // The root cast comes last, so a layout whose root is not a ConstraintLayout throws
        // ClassCastException only after all eighteen lookups passed.
        return new MainScreenBinding3(
            (ConstraintLayout) rootView,
            headerLayout,
            logoImage,
            titleText,
            contentLayout,
            sidebarLayout,
            drawerLayout,
            fragmentContainer,
            footerLayout,
            navigationView,
            refreshLayout,
            emptyLayout,
            recyclerView,
            firstSpinner,
            secondSpinner,
            header,
            toolbar,
            statusText,
            hintText
        );
    }
}
