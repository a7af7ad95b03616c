/*
 * Inflates a row layout and binds five children under a LinearLayout root: a title text view, an
 * EditText, a LinearLayout, a ConstraintLayout and a HintSpinner. inflate delegates to bind, which
 * finds each child by id in field order and throws NullPointerException with the first missing
 * id's resource name. The root is cast after all five lookups pass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.spinner.HintSpinner;

/**
 * 下拉框行布局的视图绑定类
 */
public final class SpinnerRowBinding implements ViewBinding {

    /** 根布局视图 */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText inputText;

    /**
     * A LinearLayout below the root and distinct from it, because bind's lookup never matches the
     * root view itself.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * HintSpinner is a project widget. bind requires a view of that class under
     * spinnerHintSpinner, so another spinner class there throws ClassCastException.
     */
    @NonNull
    public final HintSpinner hintSpinner;

    /**
     * Private and unchecked; only bind calls it, after every lookup has succeeded.
     */
    private SpinnerRowBinding(@NonNull LinearLayout root,
                             @NonNull TextView titleText,
                             @NonNull EditText inputText,
                             @NonNull LinearLayout contentLayout,
                             @NonNull ConstraintLayout containerLayout,
                             @NonNull HintSpinner hintSpinner) {
        this.root = root;
        this.titleText = titleText;
        this.inputText = inputText;
        this.contentLayout = contentLayout;
        this.containerLayout = containerLayout;
        this.hintSpinner = hintSpinner;
    }

    /**
     * 加载布局文件并绑定视图
     * @param inflater 布局填充器
     * @return 绑定实例
     */
    @NonNull
    public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the row is returned detached for the caller to add.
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
    public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With the parent given and attachToRoot false, the parent shapes the root's layout
        // params; the addView below does the attaching.
        View view = inflater.inflate(ResourceIds.spinnerRowLayout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; the row becomes the parent's
            // last child.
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
    public static SpinnerRowBinding bind(@NonNull View rootView) {
        int resourceId;
        
        resourceId = ViewIds.spinnerTitleText;
        // Searches descendants of the root, not the root, and returns the first match in child
        // order. A root that is not a ViewGroup makes this return null and fail the check.
        TextView titleText = ViewBindings.findChildViewById(rootView, resourceId);
        if (titleText == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.spinnerInputText;
        EditText inputText = ViewBindings.findChildViewById(rootView, resourceId);
        if (inputText == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.spinnerContentLayout;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, resourceId);
        if (contentLayout == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.spinnerContainerLayout;
        ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, resourceId);
        if (containerLayout == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.spinnerHintSpinner;
        HintSpinner hintSpinner = ViewBindings.findChildViewById(rootView, resourceId);
        if (hintSpinner == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // A root other than LinearLayout throws ClassCastException here, after all five lookups.
        return new SpinnerRowBinding(
            (LinearLayout) rootView,
            titleText,
            inputText,
            contentLayout,
            containerLayout,
            hintSpinner
        );
    }

    /**
     * 获取根视图
     * @return 根布局视图
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout root, not contentLayout.
        return root;
    }
}
