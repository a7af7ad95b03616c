/*
 * Binds the drawer home layout. inflate produces the layout's LinearLayout root, and bind looks up
 * eighteen child views by ID beneath it. Only when every one is found does bind hand them to the
 * private constructor, which stores them in final public fields. Callers read the views through
 * those fields and reach the root through getRoot. A missing view stops the lookups at the first
 * absent ID and raises a NullPointerException naming that ID's resource, so no partly filled
 * binding ever exists.
 */
package app.ui.binding2;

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

import app.res2.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 含 DrawerLayout 与 NavigationView 的布局
 */
public final class DrawerHomeBinding implements ViewBinding {

    /** 根布局 */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final DrawerLayout drawerLayout;

    /** 侧边栏导航菜单 */
    @NonNull
    public final NavigationView navView;

    /** Fragment 容器 */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final LinearLayout layoutMenu;

    @NonNull
    public final DsHeader header;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvStatus;

    /** 列表区域 */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /** 刷新控件 */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /* ======================== 构造方法 ======================== */

    private DrawerHomeBinding(
            @NonNull LinearLayout rootView,

            @NonNull ImageView ivBack,
            @NonNull RelativeLayout layoutTop,

            @NonNull DrawerLayout drawerLayout,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull ImageView ivAvatar,
            @NonNull ImageView ivMenu,
            @NonNull LinearLayout layoutMenu,
            @NonNull NavigationView navView,
            @NonNull SmartRefreshLayout refreshLayout,

            @NonNull LinearLayout layoutContent,
            @NonNull RecyclerView recyclerView,
            @NonNull DsHeader header,
            @NonNull Toolbar toolbar,

            @NonNull TextView tvTitle,
            @NonNull TextView tvName,
            @NonNull TextView tvDesc,
            @NonNull TextView tvCount,
            @NonNull TextView tvStatus
    ) {
        // Parameters arrive in bind's lookup order, not the field declaration order, and each
        // assignment pairs by name. Adding a view means updating the parameter list, these
        // assignments and the argument list in bind together.
        this.rootView = rootView;

        this.ivBack = ivBack;
        this.layoutTop = layoutTop;

        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.ivAvatar = ivAvatar;
        this.ivMenu = ivMenu;
        this.layoutMenu = layoutMenu;
        this.navView = navView;
        this.refreshLayout = refreshLayout;

        this.layoutContent = layoutContent;
        this.recyclerView = recyclerView;
        this.header = header;
        this.toolbar = toolbar;

        this.tvTitle = tvTitle;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.tvCount = tvCount;
        this.tvStatus = tvStatus;
    }

    /* ======================== 绑定 ======================== */

    @NonNull
    public static DrawerHomeBinding bind(@NonNull View rootView) {

        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup just failed, which the error message below reports.
        int id;
        // Labeled block: every failed lookup breaks past the return straight to the throw, so the
        // only normal exit is a fully populated binding.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. If both layoutTop and
            // toolbar are absent, only layoutTop is named, and toolbar surfaces only once
            // layoutTop is present.
            id = ViewIds.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.layoutTop;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            // The drawer, navigation view and fragment container are searched for beneath
            // rootView, so they need not be direct children of the root.
            id = ViewIds.drawerLayout;
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = ViewIds.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ViewIds.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = ViewIds.ivMenu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = ViewIds.layoutMenu;
            LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
            if (layoutMenu == null) {
                break missingId;
            }

            id = ViewIds.navView;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = ViewIds.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.layoutContent;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.header;
            DsHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // tvTitle is looked up late even though it is the second field declared; field order
            // has no effect on which missing ID is reported.
            id = ViewIds.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewIds.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ViewIds.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = ViewIds.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = ViewIds.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; any other root type fails
            // here with a ClassCastException, after all eighteen lookups have already succeeded.
            return new DrawerHomeBinding(
                    (LinearLayout) rootView,

                    ivBack,
                    layoutTop,

                    drawerLayout,
                    fragmentContainer,
                    ivAvatar,
                    ivMenu,
                    layoutMenu,
                    navView,
                    refreshLayout,

                    layoutContent,
                    recyclerView,
                    header,
                    toolbar,

                    tvTitle,
                    tvName,
                    tvDesc,
                    tvCount,
                    tvStatus
            );
        }
        // Converts the numeric ID into its full resource name for the message. The local reuses
        // the label's name, which Java allows because labels and variables live in separate
        // namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /* ======================== inflate ======================== */

    @NonNull
    public static DrawerHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout attributes on the XML root are not applied by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerHomeBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates detached. parent, when given, only supplies layout parameters, and the
        // inflated view itself comes back rather than parent, which is what bind needs as its
        // root.
        View root = inflater.inflate(LayoutIds.drawerHome, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, so calling with attachToParent true and a
            // null parent fails here.
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws only once the root is already in
        // parent.
        return bind(root);
    }

    /* ======================== 根视图 ======================== */

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received; no new lookup is made.
        return rootView;
    }
}
