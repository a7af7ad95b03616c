package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

/**
 * ViewBinding类
 * 包含组件：图标、标题文本、勾选标记、副标题文本
 */
public final class ItemInfoBinding implements ViewBinding {

    /**
     * 根布局（约束布局）
     * 注解说明：@NonNull 表示不可为空
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * 图标
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * 标题文本
     */
    @NonNull
    public final TextView titleText;

    /**
     * 勾选标记
     */
    @NonNull
    public final TextView tvCheck;

    /**
     * 副标题文本
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * 私有构造函数
     * @param rootView 根视图
     * @param iconImage 图标
     * @param titleText 标题文本
     * @param tvCheck 勾选标记
     * @param subtitleText 副标题文本
     */
    private ItemInfoBinding(@NonNull ConstraintLayout rootView,
                            @NonNull ImageView iconImage,
                            @NonNull TextView titleText,
                            @NonNull TextView tvCheck,
                            @NonNull TextView subtitleText) {
        // All fields are final and set only here, from views bind has already found.
        this.rootLayout = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.tvCheck = tvCheck;
        this.subtitleText = subtitleText;
    }

    /**
     * 获取根布局
     * @return 根约束布局
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the view passed to bind, cast to ConstraintLayout there. A different root type
        // fails in bind.
        return rootLayout;
    }

    /**
     * 对指定视图进行绑定
     * 1. 通过视图ID查找每个需要绑定的子视图
     * 2. 如果任何视图不存在，抛出NullPointerException并提供缺失的视图ID
     *
     * @param view 要绑定的视图
     * @return ItemInfoBinding实例
     * @throws NullPointerException 如果有任何视图未找到
     */
    @NonNull
    public static ItemInfoBinding bind(@NonNull View view) {
        // 当前查找的视图ID（缺失时用于错误报告）
        int id;

        // A missing view breaks to the throw below with id still set to its ID. Lookups run icon,
        // title, check, subtitle, so the first missing one in that order is reported.
        missingView:
        {
            // 图标
            id = ViewIds.item_info_icon_image;
            // The search looks only at the children of view. A non-ViewGroup view makes this
            // lookup return null.
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingView;
            }

            // 标题文本
            id = ViewIds.item_info_title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingView;
            }

            // 勾选标记
            id = ViewIds.tvCheck;
            TextView tvCheck = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvCheck == null) {
                break missingView;
            }

            // 副标题文本
            id = ViewIds.item_info_subtitle_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingView;
            }

            // 所有视图都已成功找到
            return new ItemInfoBinding((ConstraintLayout) view,
                    iconImage,
                    titleText,
                    tvCheck,
                    subtitleText);
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource. That
        // would replace the NullPointerException below.
        String resourceName = view.getResources().getResourceName(id);
        // The message carries the full resource name of the missing view, so the layout XML can be
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 通过LayoutInflater填充布局并绑定组件
     * @param inflater 用于填充布局的LayoutInflater
     * @return 绑定后的ItemInfoBinding实例
     */
    @NonNull
    public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so XML root layout params are not resolved against a container, and
        // the view is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * 通过LayoutInflater填充布局并绑定组件
     * @param inflater 用于填充布局的LayoutInflater
     * @param parent 父视图（可为null）
     * @param attachToRoot 是否将填充的布局附加到父视图
     * @return 绑定后的ItemInfoBinding实例
     */
    @NonNull
    public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToRoot) {
        // 填充布局获取根视图
        View root = inflater.inflate(ResourceIds.item_info, parent, false);
        // 如果需要附加到父视图，则添加进去
        if (attachToRoot) {
            // The view is inflated without attaching and added here when requested, so bind always
            // receives the inflated root. A true attachToRoot with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        // 绑定视图并返回实例
        return bind(root);
    }
}
