/*
 * Binds a ConstraintLayout root to ten typed child views, including a ScrollView and a WebView.
 * Both inflate overloads inflate the layout ResourceIds.scroll_web, optionally add the result to a
 * parent, and pass the root to bind. bind looks up each ID in a fixed order and constructs the
 * instance only when every lookup succeeds. On the first null lookup it throws a
 * NullPointerException with that ID's resource name. The fields are final view references with no
 * other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
 * 包含组件：标题、副标题、图标、内容容器、滚动容器和WebView
 */
public final class ScrollWebBinding implements ViewBinding {

    /**
     * 根布局
     * 注解说明：@NonNull 表示不可为空
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * 标题文本
     */
    @NonNull
    public final TextView titleText;

    /**
     * 副标题文本
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * 内容容器
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * 图标
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * 分割线
     */
    @NonNull
    public final View dividerView;

    /**
     * 底部区域
     */
    @NonNull
    public final View footerView;

    /**
     * 滚动容器
     */
    @NonNull
    public final ScrollView scrollContainer;

    /**
     * 时间文本
     */
    @NonNull
    public final TextView timeText;

    /**
     * 价格文本
     */
    @NonNull
    public final TextView priceText;

    /**
     * WebView组件
     */
    @NonNull
    public final WebView webContent;

    /**
     * 私有构造函数
     * @param rootView 根视图
     * @param titleText 标题文本
     * @param subtitleText 副标题文本
     * @param contentLayout 内容容器
     * @param iconImage 图标
     * @param dividerView 分割线
     * @param footerView 底部区域
     * @param scrollContainer 滚动容器
     * @param timeText 时间文本
     * @param priceText 价格文本
     * @param webContent WebView
     */
    private ScrollWebBinding(@NonNull ConstraintLayout rootView,
                             @NonNull TextView titleText,
                             @NonNull TextView subtitleText,
                             @NonNull LinearLayout contentLayout,
                             @NonNull ImageView iconImage,
                             @NonNull View dividerView,
                             @NonNull View footerView,
                             @NonNull ScrollView scrollContainer,
                             @NonNull TextView timeText,
                             @NonNull TextView priceText,
                             @NonNull WebView webContent) {
        // Called only from bind, after all ten lookups succeeded, so every field is non-null.
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.dividerView = dividerView;
        this.footerView = footerView;
        this.scrollContainer = scrollContainer;
        this.timeText = timeText;
        this.priceText = priceText;
        this.webContent = webContent;
    }

    /**
     * 获取根布局
     * @return 根约束布局
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that bind was given and cast to ConstraintLayout.
        return rootLayout;
    }

    /**
     * 对指定视图进行绑定
     * 1. 通过视图ID查找每个需要绑定的子视图
     * 2. 如果任何视图不存在，抛出NullPointerException并提供缺失的视图ID
     *
     * @param view 要绑定的视图
     * @return ScrollWebBinding实例
     * @throws NullPointerException 如果有任何视图未找到
     */
    @NonNull
    public static ScrollWebBinding bind(@NonNull View view) {
        // 当前查找的视图ID（缺失时用于错误报告）
        int id;

        // Each failed lookup breaks out of this labeled block to the throw. Because id is updated
        // before every lookup, the reported ID is the one that returned null. For example, if both
        // timeText and webContent are missing, timeText is reported and webContent is never
        // searched.
        missingView:
        {
            // 标题文本
            id = ViewIds.scroll_web_title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingView;
            }

            // 副标题文本
            id = ViewIds.scroll_web_subtitle_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingView;
            }

            // 内容容器
            id = ViewIds.scroll_web_content_layout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingView;
            }

            // 图标
            id = ViewIds.scroll_web_icon_image;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingView;
            }

            // 分割线
            id = ViewIds.scroll_web_divider_view;
            // Accepted as a plain View with no cast, so any view class under this ID passes.
            View dividerView = ViewBindings.findChildViewById(view, id);
            if (dividerView == null) {
                break missingView;
            }

            // 底部区域
            id = ViewIds.scroll_web_footer_view;
            View footerView = ViewBindings.findChildViewById(view, id);
            if (footerView == null) {
                break missingView;
            }

            // 滚动容器
            id = ViewIds.scroll_web_scroll_container;
            ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollContainer == null) {
                break missingView;
            }

            // 时间文本
            id = ViewIds.scroll_web_time_text;
            TextView timeText = (TextView) ViewBindings.findChildViewById(view, id);
            if (timeText == null) {
                break missingView;
            }

            // 价格文本
            id = ViewIds.scroll_web_price_text;
            TextView priceText = (TextView) ViewBindings.findChildViewById(view, id);
            if (priceText == null) {
                break missingView;
            }

            // WebView
            id = ViewIds.scroll_web_web_content;
            // Last lookup. The WebView cast requires the layout to declare a WebView or a subclass
            // under this ID. The root is cast to ConstraintLayout only after this check passes.
            WebView webContent = (WebView) ViewBindings.findChildViewById(view, id);
            if (webContent == null) {
                break missingView;
            }

            // 所有视图都已成功找到
            return new ScrollWebBinding((ConstraintLayout) view,
                    titleText,
                    subtitleText,
                    contentLayout,
                    iconImage,
                    dividerView,
                    footerView,
                    scrollContainer,
                    timeText,
                    priceText,
                    webContent);
        }
        // Reached only via a break. getResourceName converts the integer in id to its
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 通过LayoutInflater填充布局并绑定组件
     * @param inflater 用于填充布局的LayoutInflater
     * @return 绑定后的ScrollWebBinding实例
     */
    @NonNull
    public static ScrollWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so no layout parameters can be generated for the root during
        // inflation.
        return inflate(inflater, null, false);
    }

    /**
     * 通过LayoutInflater填充布局并绑定组件
     * @param inflater 用于填充布局的LayoutInflater
     * @param parent 父视图（可为null）
     * @param attachToRoot 是否将填充的布局附加到父视图
     * @return 绑定后的ScrollWebBinding实例
     */
    @NonNull
    public static ScrollWebBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToRoot) {
        // 填充布局获取根视图
        View root = inflater.inflate(ResourceIds.scroll_web, parent, false);
        // 如果需要附加到父视图，则添加进去
        if (attachToRoot) {
            // Requires a non-null parent when attachToRoot is true, or a NullPointerException is
            // thrown here. The root is attached before bind validates the children, so a missing
            // child is reported after the view is already in the parent.
            parent.addView(root);
        }
        // 绑定视图并返回实例
        return bind(root);
    }
}
