/*
 * Inflates the list panel layout and binds six children under a ConstraintLayout root: a
 * RecyclerView, two Space views and three text views. inflate delegates to bind, which finds each
 * child by id in field order and throws NullPointerException naming the first id it cannot find.
 * The root is cast only after all six lookups pass, and an instance holds only these references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

/**
 * 列表面板布局的视图绑定类
 */
public final class ListPanelBinding2 implements ViewBinding {

    /** 根布局视图 */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView listView;

    /**
     * Uses the Space class from androidx.legacy. A view of the framework android.widget.Space
     * class under this id fails the implicit cast in bind with ClassCastException.
     */
    @NonNull
    public final Space topSpace;

    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView footerText;

    /**
     * Bound from ViewIds.tvPrize, the only id here without the list prefix; its lookup runs last.
     */
    @NonNull
    public final TextView tvPrize;

    /**
     * Private and without checks; every field is non-null only because bind throws before calling
     * it.
     */
    private ListPanelBinding2(@NonNull ConstraintLayout root,
                             @NonNull RecyclerView listView,
                             @NonNull Space topSpace,
                             @NonNull Space bottomSpace,
                             @NonNull TextView emptyText,
                             @NonNull TextView footerText,
                             @NonNull TextView tvPrize) {
        this.root = root;
        this.listView = listView;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.emptyText = emptyText;
        this.footerText = footerText;
        this.tvPrize = tvPrize;
    }

    /**
     * 加载布局文件并绑定视图
     * @param inflater 布局填充器
     * @return 绑定实例
     */
    @NonNull
    public static ListPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false, so the panel is returned detached and must be added by the
        // caller.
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
    public static ListPanelBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving the parent to inflate with attachToRoot false lets it build layout params for the
        // root, while attachment stays with the explicit addView.
        View view = inflater.inflate(ResourceIds.listPanelLayout, parent, false);
        if (attachToParent) {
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
    public static ListPanelBinding2 bind(@NonNull View rootView) {
        int resourceId;
        
        resourceId = ViewIds.listRecyclerView;
        // Searches the root's children and their descendants but not the root itself, and yields
        // the first match in child order.
        RecyclerView listView = ViewBindings.findChildViewById(rootView, resourceId);
        if (listView == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        resourceId = ViewIds.listTopSpace;
        // topSpace and bottomSpace share a type, so only their position in the constructor call
        // below keeps them apart.
        Space topSpace = ViewBindings.findChildViewById(rootView, resourceId);
        if (topSpace == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        resourceId = ViewIds.listBottomSpace;
        Space bottomSpace = ViewBindings.findChildViewById(rootView, resourceId);
        if (bottomSpace == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        resourceId = ViewIds.listEmptyText;
        TextView emptyText = ViewBindings.findChildViewById(rootView, resourceId);
        if (emptyText == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        resourceId = ViewIds.listFooterText;
        TextView footerText = ViewBindings.findChildViewById(rootView, resourceId);
        if (footerText == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        resourceId = ViewIds.tvPrize;
        TextView tvPrize = ViewBindings.findChildViewById(rootView, resourceId);
        if (tvPrize == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // Arguments must follow the constructor's parameter order; the three TextView arguments
        // could be swapped without a compile error.
        return new ListPanelBinding2(
            (ConstraintLayout) rootView,
            listView,
            topSpace,
            bottomSpace,
            emptyText,
            footerText,
            tvPrize
        );
    }

    /**
     * 获取根视图
     * @return 根布局视图
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // The same ConstraintLayout that bind cast from rootView.
        return root;
    }
}
