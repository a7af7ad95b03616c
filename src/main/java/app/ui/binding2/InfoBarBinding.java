/*
 * Binds the info-bar layout from LayoutIds.infoBar into typed final fields: a header LinearLayout,
 * a body ConstraintLayout, five TextViews, two ImageViews and a divider View. The inflate
 * overloads either build the tree or reuse a parent, then hand the root to bind. bind checks each
 * child in order and throws a NullPointerException naming the first ID it cannot resolve. The root
 * must be a ConstraintLayout, and it is exposed both through getRoot() and through footer. Unlike
 * some sibling bindings, no two fields here share a view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 信息栏视图绑定类
 *
 * 提供对布局中各视图的访问。
 */
public final class InfoBarBinding implements ViewBinding {

    // 根视图，为约束布局
    private final ConstraintLayout root;

    public final LinearLayout header;

    public final ConstraintLayout body;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView captionText;

    public final View divider;

    public final ImageView iconStart;

    public final ImageView iconEnd;

    // 与根视图为同一个约束布局
    public final ConstraintLayout footer;

    public final TextView label;

    public final TextView value;

    /**
     * Private; only bind calls it, with every view argument already checked for null and footer
     * set to the same object as rootView.
     */
    private InfoBarBinding(
            @NonNull ConstraintLayout rootView,
            LinearLayout header,
            ConstraintLayout body,
            TextView titleText,
            TextView subtitleText,
            TextView captionText,
            View divider,
            ImageView iconStart,
            ImageView iconEnd,
            ConstraintLayout footer,
            TextView label,
            TextView value
    ) {
        this.root = rootView;
        this.header = header;
        this.body = body;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.divider = divider;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.footer = footer;
        this.label = label;
        this.value = value;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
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
    public static InfoBarBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // inflate is called with false so it returns the layout's root rather than the parent.
        // When attachToParent is true, parent must be non-null because addView is then called on
        // it.
        View root = inflater.inflate(LayoutIds.infoBar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 从布局填充器中填充并绑定该布局。
     *
     * @param inflater 布局填充器。
     * @return 该视图绑定对象。
     */
    @NonNull
    public static InfoBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root receives no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 将视图层次结构绑定到该视图绑定对象。
     *
     * @param rootView 布局的根视图。
     * @return 该视图绑定对象。
     */
    @NonNull
    public static InfoBarBinding bind(@NonNull View rootView) {
        int id;

        // Labeled block: the first null lookup breaks out with id unchanged. For example, if
        // titleText is missing, id is ViewIds.titleText and the message names it.
        missingId:
        {
            id = ViewIds.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // body is a ConstraintLayout found by ID among the root's descendants. It is a
            // separate view from the root layout, which is exposed as footer.
            id = ViewIds.body;
            ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = ViewIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.captionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.iconStart;
            ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
            if (iconStart == null) {
                break missingId;
            }

            id = ViewIds.iconEnd;
            ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
            if (iconEnd == null) {
                break missingId;
            }

            // 根视图本身即该约束布局
            ConstraintLayout footer = (ConstraintLayout) rootView;

            // The root is cast after eight successful lookups. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException here, not with the
            // missing-view exception.
            id = ViewIds.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = ViewIds.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The root is passed both as rootView and as footer, so getRoot() and footer return
            // one object.
            return new InfoBarBinding(
                    (ConstraintLayout) rootView,
                    header,
                    body,
                    titleText,
                    subtitleText,
                    captionText,
                    divider,
                    iconStart,
                    iconEnd,
                    footer,
                    label,
                    value
            );
        }

        // Reached only by break; id still holds the ID that was not found.
        String missingViewResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingViewResourceName);
    }
}
