/*
 * Binds the main drawer layout from LayoutIds.mainDrawer7 into typed final fields for every
 * required child. These include two MaterialCardViews, a ConstraintLayout, six
 * FragmentContainerViews, two FrameLayout panels, a NavigationView, an EnableNestScrollView, a
 * SmartRefreshLayout, a RecyclerView and a ViewPager2. The inflate overloads create the tree and
 * pass its root to bind. bind resolves the sixteen children one by one in a fixed order and throws
 * a NullPointerException naming the first ID with no matching view. The root must be a
 * CustomDrawerLayout and is exposed both by getRoot() and by drawerView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.sytavik.wbpalmstar.uex11818.ui.game.live.EnableNestScrollView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.CustomDrawerLayout;

import res.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 主抽屉布局视图绑定类
 *
 * 提供对抽屉布局中各视图的访问。
 */
public final class MainDrawerBinding4 implements ViewBinding {

    // 根视图，为自定义抽屉布局
    private final CustomDrawerLayout drawerLayout;

    /**
     * Found by ViewIds.toolbarCard; searchCard is a second MaterialCardView found by its own ID.
     */
    public final MaterialCardView toolbarCard;

    public final ConstraintLayout rootContent;

    /**
     * Six FragmentContainerView fields follow, each found by its own ID. They are filled from
     * constructor arguments of the same type, so their order in bind's call must match the
     * parameter order.
     */
    public final FragmentContainerView navFragment;

    public final FragmentContainerView detailFragment;

    public final FragmentContainerView filterFragment;

    public final FragmentContainerView sortFragment;

    public final FragmentContainerView mapFragment;

    public final FragmentContainerView cartFragment;

    public final MaterialCardView searchCard;

    // 与根视图为同一个自定义抽屉布局
    public final CustomDrawerLayout drawerView;

    /**
     * leftPanel and rightPanel are both FrameLayouts, so swapping their arguments would still
     * compile but bind the wrong views.
     */
    public final FrameLayout leftPanel;

    public final FrameLayout rightPanel;

    // 导航视图
    public final NavigationView navigationView;

    // 嵌套滚动视图
    public final EnableNestScrollView nestedScroll;

    // 刷新布局
    public final SmartRefreshLayout refreshLayout;

    // 列表视图
    public final RecyclerView listView;

    // 页面视图
    public final ViewPager2 pager;

    /**
     * Private; bind is the only caller. Because many parameters share a type, a misordered
     * argument compiles silently, so this list must stay aligned with the argument list in bind.
     * rootView and drawerView receive the same object.
     */
    private MainDrawerBinding4(
            @NonNull CustomDrawerLayout rootView,
            MaterialCardView toolbarCard,
            ConstraintLayout rootContent,
            FragmentContainerView navFragment,
            FragmentContainerView detailFragment,
            FragmentContainerView filterFragment,
            FragmentContainerView sortFragment,
            FragmentContainerView mapFragment,
            FragmentContainerView cartFragment,
            MaterialCardView searchCard,
            CustomDrawerLayout drawerView,
            FrameLayout leftPanel,
            FrameLayout rightPanel,
            NavigationView navigationView,
            EnableNestScrollView nestedScroll,
            SmartRefreshLayout refreshLayout,
            RecyclerView listView,
            ViewPager2 pager
    ) {
        this.drawerLayout = rootView;
        this.toolbarCard = toolbarCard;
        this.rootContent = rootContent;
        this.navFragment = navFragment;
        this.detailFragment = detailFragment;
        this.filterFragment = filterFragment;
        this.sortFragment = sortFragment;
        this.mapFragment = mapFragment;
        this.cartFragment = cartFragment;
        this.searchCard = searchCard;
        this.drawerView = drawerView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.navigationView = navigationView;
        this.nestedScroll = nestedScroll;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public CustomDrawerLayout getRoot() {
        return this.drawerLayout;
    }

    /**
     * 从布局填充器中填充并绑定该布局。
     *
     * @param inflater 布局填充器。
     * @return 该视图绑定对象。
     */
    @NonNull
    public static MainDrawerBinding4 inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach set to false, so the root has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 从布局填充器中填充并绑定该布局。
     *
     * @param inflater 布局填充器。
     * @param parent 父容器。
     * @param attachToParent 是否将视图添加到父容器。
     * @return 该视图绑定对象。
     */
    @NonNull
    public static MainDrawerBinding4 inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // inflate is called with false so the returned view is the drawer root rather than the
        // parent; attaching happens separately. parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(LayoutIds.mainDrawer7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将视图层次结构绑定到该视图绑定对象。
     *
     * @param rootView 布局的根视图。
     * @return 该视图绑定对象。
     */
    @NonNull
    public static MainDrawerBinding4 bind(@NonNull View rootView) {
        int id;

        // All sixteen lookups share one failure path: a null result breaks out with id set to the
        // ID just tried, and the code after the block names it.
        missingId:
        {
            // Lookups run in this order, so when several views are missing, only the earliest in
            // this sequence is reported.
            id = ViewIds.toolbarCard;
            MaterialCardView toolbarCard = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCard == null) {
                break missingId;
            }

            id = ViewIds.rootContent;
            ConstraintLayout rootContent = ViewBindings.findChildViewById(rootView, id);
            if (rootContent == null) {
                break missingId;
            }

            id = ViewIds.navFragment;
            FragmentContainerView navFragment = ViewBindings.findChildViewById(rootView, id);
            if (navFragment == null) {
                break missingId;
            }

            id = ViewIds.detailFragment;
            FragmentContainerView detailFragment = ViewBindings.findChildViewById(rootView, id);
            if (detailFragment == null) {
                break missingId;
            }

            id = ViewIds.filterFragment;
            FragmentContainerView filterFragment = ViewBindings.findChildViewById(rootView, id);
            if (filterFragment == null) {
                break missingId;
            }

            id = ViewIds.sortFragment;
            FragmentContainerView sortFragment = ViewBindings.findChildViewById(rootView, id);
            if (sortFragment == null) {
                break missingId;
            }

            id = ViewIds.mapFragment;
            FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
            if (mapFragment == null) {
                break missingId;
            }

            id = ViewIds.cartFragment;
            FragmentContainerView cartFragment = ViewBindings.findChildViewById(rootView, id);
            if (cartFragment == null) {
                break missingId;
            }

            id = ViewIds.searchCard;
            MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
            if (searchCard == null) {
                break missingId;
            }

            // 根视图本身即该抽屉布局
            CustomDrawerLayout drawerView = (CustomDrawerLayout) rootView;

            // The cast to CustomDrawerLayout happened after nine successful lookups. A root of
            // another type fails there with ClassCastException before leftPanel is searched.
            id = ViewIds.leftPanel;
            FrameLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = ViewIds.rightPanel;
            FrameLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            id = ViewIds.navigationView;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = ViewIds.nestedScroll;
            EnableNestScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = ViewIds.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = ViewIds.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // rootView is cast again and passed next to drawerView, so getRoot() and drawerView
            // are one object.
            return new MainDrawerBinding4(
                    (CustomDrawerLayout) rootView,
                    toolbarCard,
                    rootContent,
                    navFragment,
                    detailFragment,
                    filterFragment,
                    sortFragment,
                    mapFragment,
                    cartFragment,
                    searchCard,
                    drawerView,
                    leftPanel,
                    rightPanel,
                    navigationView,
                    nestedScroll,
                    refreshLayout,
                    listView,
                    pager
            );
        }

        // Reached only through a break; id is the ID of the view that was not found.
        String missingViewResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingViewResourceName);
    }
}
