/*
 * Binds the guided-panel layout by inflating LayoutIds.guidedPanel, or taking an existing root,
 * and collecting its required children into typed final fields. bind checks nine children in a
 * fixed order: a Guideline, an ImageView, three Spaces, three TextViews and a plain View. It stops
 * at the first missing one and throws a NullPointerException that carries that child's resource
 * name. The root must be a ConstraintLayout, which is returned by getRoot() and also stored as
 * panel. Three extra fields alias banner, footnote and separator, so each of those views can be
 * reached under two names.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;

import res.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 引导面板视图绑定类
 *
 * 提供对布局中各视图的访问。
 */
public final class GuidedPanelBinding implements ViewBinding {

    // 根视图，为约束布局
    private final ConstraintLayout root;

    // 引导线
    public final Guideline guideline;

    public final ImageView banner;
    /**
     * Same ImageView as banner; both fields come from one constructor argument.
     */
    public final ImageView ivWinner;

    // 与根视图为同一个约束布局
    public final ConstraintLayout panel;

    public final Space spacerTop;

    public final Space spacerMiddle;

    public final Space spacerBottom;

    public final TextView heading;

    public final TextView caption;

    public final TextView footnote;
    /**
     * Same TextView as footnote, so updating either field changes one view.
     */
    public final TextView tvTurnNum;

    public final View separator;
    /**
     * Same View as separator; both names refer to one object.
     */
    public final View vBottomLine;

    /**
     * Private; bind is the only caller, and it passes the root as both rootView and panel, so
     * those two fields always hold one object.
     */
    private GuidedPanelBinding(
            @NonNull ConstraintLayout rootView,
            Guideline guideline,
            ImageView banner,
            ConstraintLayout panel,
            Space spacerTop,
            Space spacerMiddle,
            Space spacerBottom,
            TextView heading,
            TextView caption,
            TextView footnote,
            View separator
    ) {
        this.root = rootView;
        this.guideline = guideline;
        this.banner = banner;
        this.ivWinner = banner;
        this.panel = panel;
        this.spacerTop = spacerTop;
        this.spacerMiddle = spacerMiddle;
        this.spacerBottom = spacerBottom;
        this.heading = heading;
        this.caption = caption;
        this.footnote = footnote;
        this.tvTurnNum = footnote;
        this.separator = separator;
        this.vBottomLine = separator;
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
     * @return 该视图绑定对象。
     */
    @NonNull
    public static GuidedPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null container and no attach, so the root's layout params are
        // not derived from any parent.
        return inflate(inflater, null, false);
    }

    /**
     * 从布局填充器中填充并绑定该布局。
     *
     * @param inflater 布局填充器。
     * @param container 父容器。
     * @param attachToContainer 是否将视图添加到父容器。
     * @return 该视图绑定对象。
     */
    @NonNull
    public static GuidedPanelBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            boolean attachToContainer
    ) {
        // Passing false keeps the returned view the inflated root, which bind requires; attaching
        // is done by hand afterwards. container must be non-null when attachToContainer is true,
        // since addView is called on it.
        View root = inflater.inflate(LayoutIds.guidedPanel, container, false);
        if (attachToContainer) {
            container.addView(root);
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
    public static GuidedPanelBinding bind(@NonNull View rootView) {
        int id;

        // Each null lookup breaks out with id holding the ID it just tried, so the exception after
        // the block names exactly that view.
        missingId:
        {
            id = ViewIds.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = ViewIds.banner;
            ImageView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // 根视图本身即该约束布局
            ConstraintLayout panel = (ConstraintLayout) rootView;

            // The cast to ConstraintLayout comes after the guideline and banner lookups. A root of
            // another type therefore throws ClassCastException only when both of those were found.
            id = ViewIds.spacerTop;
            Space spacerTop = ViewBindings.findChildViewById(rootView, id);
            if (spacerTop == null) {
                break missingId;
            }

            id = ViewIds.spacerMiddle;
            Space spacerMiddle = ViewBindings.findChildViewById(rootView, id);
            if (spacerMiddle == null) {
                break missingId;
            }

            id = ViewIds.spacerBottom;
            Space spacerBottom = ViewBindings.findChildViewById(rootView, id);
            if (spacerBottom == null) {
                break missingId;
            }

            id = ViewIds.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = ViewIds.caption;
            TextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = ViewIds.footnote;
            TextView footnote = ViewBindings.findChildViewById(rootView, id);
            if (footnote == null) {
                break missingId;
            }

            id = ViewIds.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // rootView is cast again here and passed next to panel, so getRoot() and panel return
            // the same layout.
            return new GuidedPanelBinding(
                    (ConstraintLayout) rootView,
                    guideline,
                    banner,
                    panel,
                    spacerTop,
                    spacerMiddle,
                    spacerBottom,
                    heading,
                    caption,
                    footnote,
                    separator
            );
        }

        // Only a break reaches this point; id is the first required ID that had no matching view.
        String missingViewResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingViewResourceName);
    }
}
