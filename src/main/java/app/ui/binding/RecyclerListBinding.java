/*
 * Binds a RelativeLayout root holding an icon, a RecyclerView and a title text to typed fields.
 * The inflate overloads inflate the layout ResourceIds.recycler_list, optionally add it to a
 * parent, and call bind. bind looks up the three IDs in order and throws a NullPointerException
 * naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

/**
 * ViewBinding类
 * 包含组件：图标、列表视图、标题文本
 */
public final class RecyclerListBinding implements ViewBinding {

    /**
     * 根布局（相对布局）
     * 注解说明：@NonNull 表示不可为空
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * 图标
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * 列表视图
     */
    @NonNull
    public final RecyclerView listView;

    /**
     * 标题文本
     */
    @NonNull
    public final TextView titleText;

    /**
     * 私有构造函数
     * @param rootView 根视图
     * @param iconImage 图标
     * @param listView 列表视图
     * @param titleText 标题文本
     */
    private RecyclerListBinding(@NonNull RelativeLayout rootView,
                                @NonNull ImageView iconImage,
                                @NonNull RecyclerView listView,
                                @NonNull TextView titleText) {
        // Set only from bind, after all three lookups have returned non-null views.
        this.rootLayout = rootView;
        this.iconImage = iconImage;
        this.listView = listView;
        this.titleText = titleText;
    }

    /**
     * 获取根布局
     * @return 根相对布局
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * 对指定视图进行绑定
     * 1. 通过视图ID查找每个需要绑定的子视图
     * 2. 如果任何视图不存在，抛出NullPointerException并提供缺失的视图ID
     *
     * @param view 要绑定的视图
     * @return RecyclerListBinding实例
     * @throws NullPointerException 如果有任何视图未找到
     */
    @NonNull
    public static RecyclerListBinding bind(@NonNull View view) {
        // 当前查找的视图ID（缺失时用于错误报告）
        int id;

        missingView:
        {
            // 图标
            id = ViewIds.recycler_list_icon_image;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingView;
            }

            // 列表视图
            id = ViewIds.recycler_list_list_view;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (listView == null) {
                break missingView;
            }

            // 标题文本
            id = ViewIds.title_text;
            // Uses the shared ViewIds.title_text ID, which ChaseNumberBinding also looks up for
            // label8. Renaming that ID in one layout affects both bindings.
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingView;
            }

            // 所有视图都已成功找到
            return new RecyclerListBinding((RelativeLayout) view,
                    iconImage,
                    listView,
                    titleText);
        }
        // Reached only through a break, with id holding the ID that was not found. The message
        // carries its package:type/entry resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 通过LayoutInflater填充布局并绑定组件
     * @param inflater 用于填充布局的LayoutInflater
     * @return 绑定后的RecyclerListBinding实例
     */
    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 通过LayoutInflater填充布局并绑定组件
     * @param inflater 用于填充布局的LayoutInflater
     * @param parent 父视图（可为null）
     * @param attachToRoot 是否将填充的布局附加到父视图
     * @return 绑定后的RecyclerListBinding实例
     */
    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToRoot) {
        // 填充布局获取根视图
        View root = inflater.inflate(ResourceIds.recycler_list, parent, false);
        // 如果需要附加到父视图，则添加进去
        if (attachToRoot) {
            // parent must be non-null when attachToRoot is true, or addView throws a
            // NullPointerException. The parent supplies layout parameters during inflation, but
            // the root is added only here, before bind checks the children.
            parent.addView(root);
        }
        // 绑定视图并返回实例
        return bind(root);
    }
}
