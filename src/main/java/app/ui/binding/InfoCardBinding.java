/*
 * Inflates the info card layout and binds its four children (a divider view, an image and two text
 * views) under a ConstraintLayout root. Both inflate overloads end in bind, which finds each child
 * by id. It throws NullPointerException naming the first missing id, so every field of a returned
 * instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

/**
 * 信息卡片布局的视图绑定类
 */
public final class InfoCardBinding implements ViewBinding {

    /** 根布局视图 */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Typed as plain View, so whatever class the layout uses under infoDividerView is accepted
     * without a cast failure.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subtitleText;

    private InfoCardBinding(@NonNull ConstraintLayout root,
                           @NonNull View dividerView,
                           @NonNull ImageView avatarImage,
                           @NonNull TextView nameText,
                           @NonNull TextView subtitleText) {
        this.root = root;
        this.dividerView = dividerView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    /**
     * 加载布局文件并绑定视图
     * @param inflater 布局填充器
     * @return 绑定实例
     */
    @NonNull
    public static InfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the card comes back detached, with no parent to resolve its
        // layout params.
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
    public static InfoCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIds.infoCardLayout, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null. The card is appended as the
            // parent's last child before bind runs.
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
    public static InfoCardBinding bind(@NonNull View rootView) {
        int resourceId;
        
        resourceId = ViewIds.infoDividerView;
        // Lookups run in the order divider, avatar, name, subtitle. The first id not found below
        // the root ends bind, with its resource name in the message.
        View dividerView = ViewBindings.findChildViewById(rootView, resourceId);
        if (dividerView == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.infoAvatarImage;
        ImageView avatarImage = ViewBindings.findChildViewById(rootView, resourceId);
        if (avatarImage == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.infoNameText;
        TextView nameText = ViewBindings.findChildViewById(rootView, resourceId);
        if (nameText == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.infoSubtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, resourceId);
        if (subtitleText == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // The root cast runs last, so a layout whose root is not a ConstraintLayout throws
        // ClassCastException only after all four children were found.
        return new InfoCardBinding(
            (ConstraintLayout) rootView,
            dividerView,
            avatarImage,
            nameText,
            subtitleText
        );
    }

    /**
     * 获取根视图
     * @return 根布局视图
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout stored by the constructor, the same view that inflate
        // either attaches or leaves detached.
        return root;
    }
}
