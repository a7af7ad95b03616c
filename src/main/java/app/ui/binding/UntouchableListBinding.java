/*
 * Inflates a layout whose RelativeLayout root holds an UntouchableRecyclerView, and binds that
 * view. inflate delegates to bind, which finds the list by id, throws NullPointerException naming
 * the id when it is absent, and then casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.UntouchableRecyclerView;

/**
 * 不可触摸列表布局的视图绑定类
 */
public final class UntouchableListBinding implements ViewBinding {

    /** 根布局视图 */
    @NonNull
    private final RelativeLayout root;

    /**
     * Never null on a returned instance. The type is a project view class, and bind requires
     * exactly that class or a subclass under its id.
     */
    @NonNull
    public final UntouchableRecyclerView listView;

    private UntouchableListBinding(@NonNull RelativeLayout root,
                                  @NonNull UntouchableRecyclerView listView) {
        this.root = root;
        this.listView = listView;
    }

    /**
     * 加载布局文件并绑定视图
     * @param inflater 布局填充器
     * @return 绑定实例
     */
    @NonNull
    public static UntouchableListBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the layout comes back detached.
        return inflate(inflater, null, false);
    }

    /**
     * 加载布局文件并绑定视图
     * @param inflater 布局填充器
     * @param parent 父视图组
     * @param attachToParent 是否添加到父视图
     * @return 绑定实例
     */
    @NonNull
    public static UntouchableListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIds.untouchableListLayout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent. The view is appended before bind runs, so a missing list
            // throws with the view already attached.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * 按ID查找子视图并绑定，缺少视图时抛出NullPointerException
     * @param rootView 根视图
     * @return 绑定实例
     */
    @NonNull
    public static UntouchableListBinding bind(@NonNull View rootView) {
        int resourceId;
        
        resourceId = ViewIds.untouchableListView;
        UntouchableRecyclerView listView = ViewBindings.findChildViewById(rootView, resourceId);
        if (listView == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // A root that is not a RelativeLayout throws ClassCastException here, after the list
        // lookup has passed.
        return new UntouchableListBinding(
            (RelativeLayout) rootView,
            listView
        );
    }

    /**
     * 获取根视图
     * @return 根布局视图
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
