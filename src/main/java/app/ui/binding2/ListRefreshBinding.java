/*
 * Binds a layout whose root is a SmartRefreshLayout and whose one required child is a
 * RecyclerView. Both inflate overloads build the tree from LayoutIds.listRefresh and delegate to
 * bind, which fails with a NullPointerException naming the list's ID if that view is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import res.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 列表刷新视图绑定类
 *
 * 提供对根视图和列表视图的访问。
 */
public final class ListRefreshBinding implements ViewBinding {

    // 根视图，为 SmartRefreshLayout
    private final SmartRefreshLayout root;

    // 列表视图
    public final RecyclerView recyclerView;

    /**
     * Private; bind is the only source, so recyclerView is never null in a built instance.
     */
    private ListRefreshBinding(
            @NonNull SmartRefreshLayout rootView,
            RecyclerView recyclerView
    ) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.root;
    }

    /**
     * 从布局填充器中填充并绑定该布局。
     *
     * @param inflater 布局填充器。
     * @return 该视图绑定对象。
     */
    @NonNull
    public static ListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ListRefreshBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // false makes inflate return the layout's root, not the parent. With attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(LayoutIds.listRefresh, parent, false);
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
    public static ListRefreshBinding bind(@NonNull View rootView) {
        // With only one required view, a plain null check replaces the labeled block used when
        // several lookups share one error path.
        int id = ViewIds.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String missingViewResourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingViewResourceName);
        }
        // The root is cast only after the list is found. A root that is not a SmartRefreshLayout
        // throws ClassCastException here.
        return new ListRefreshBinding((SmartRefreshLayout) rootView, recyclerView);
    }
}
