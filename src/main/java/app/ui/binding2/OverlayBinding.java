/*
 * Binds the overlay layout from LayoutIds.overlay, whose ConstraintLayout root holds two divider
 * Views and three ImageViews. The inflate overloads build the tree and call bind, which resolves
 * those five children in order and throws a NullPointerException naming the first missing ID.
 * Three extra fields alias topDivider, bottomDivider and imageRight, so eight public fields cover
 * five distinct views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 覆盖视图绑定类
 *
 * 提供对布局中各视图的访问。
 */
public final class OverlayBinding implements ViewBinding {

    // 根视图，为约束布局
    private final ConstraintLayout root;

    public final View topDivider;
    /**
     * Same View as topDivider; both are set from one argument.
     */
    public final View bgMaintain;

    public final View bottomDivider;
    /**
     * Same View as bottomDivider.
     */
    public final View divider;

    public final ImageView imageLeft;

    public final ImageView imageCenter;

    public final ImageView imageRight;
    /**
     * Same ImageView as imageRight, so changes through either field affect one view.
     */
    public final ImageView ivMaintain;

    /**
     * Private; bind supplies every argument only after each lookup has succeeded.
     */
    private OverlayBinding(
            @NonNull ConstraintLayout rootView,
            View topDivider,
            View bottomDivider,
            ImageView imageLeft,
            ImageView imageCenter,
            ImageView imageRight
    ) {
        this.root = rootView;
        this.topDivider = topDivider;
        this.bgMaintain = topDivider;
        this.bottomDivider = bottomDivider;
        this.divider = bottomDivider;
        this.imageLeft = imageLeft;
        this.imageCenter = imageCenter;
        this.imageRight = imageRight;
        this.ivMaintain = imageRight;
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
    public static OverlayBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // false keeps the returned view the overlay root; parent must be non-null when
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(LayoutIds.overlay, parent, false);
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
    public static OverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    /**
     * 将视图层次结构绑定到该视图绑定对象。
     *
     * @param rootView 布局的根视图。
     * @return 该视图绑定对象。
     */
    @NonNull
    public static OverlayBinding bind(@NonNull View rootView) {
        int id;

        // A null lookup breaks out with id holding that ID. For example, if imageCenter is
        // missing, the message names ViewIds.imageCenter.
        missingId:
        {
            id = ViewIds.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = ViewIds.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = ViewIds.imageLeft;
            ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageLeft == null) {
                break missingId;
            }

            id = ViewIds.imageCenter;
            ImageView imageCenter = ViewBindings.findChildViewById(rootView, id);
            if (imageCenter == null) {
                break missingId;
            }

            id = ViewIds.imageRight;
            ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
            if (imageRight == null) {
                break missingId;
            }

            // The root is cast only here, after all five lookups, so a non-ConstraintLayout root
            // throws ClassCastException rather than the missing-view exception.
            return new OverlayBinding(
                    (ConstraintLayout) rootView,
                    topDivider,
                    bottomDivider,
                    imageLeft,
                    imageCenter,
                    imageRight
            );
        }

        // Only reachable by break; id is the first unresolved ID.
        String missingViewResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingViewResourceName);
    }
}
