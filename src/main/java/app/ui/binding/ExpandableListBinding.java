/*
 * Binds one inflated layout, holding an expandable section and a list, to typed view fields. bind
 * looks up 24 child IDs in a fixed order and throws a NullPointerException naming the first
 * missing ID. Both inflate overloads inflate the layout ResourceIds.expandable_list, optionally
 * add it to a parent, and then call bind. The constructor stores each view under a descriptive
 * name, and for 20 of them it also stores the same object under a second field name. Changes made
 * through either name therefore act on the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * ViewBinding类
 * 包含组件：内容容器、分割线、文本视图、图标、展开区域等
 */
public final class ExpandableListBinding implements ViewBinding {

    /**
     * 根布局（约束布局）
     * 注解说明：@NonNull 表示不可为空
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * 内容容器
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * 头部分割线
     */
    @NonNull
    public final View headerDivider;

    /**
     * 展开布局
     */
    @NonNull
    public final ExpandableLayout expandableLayout;

    /**
     * 分组
     */
    @NonNull
    public final Group group;

    /**
     * 左侧图标
     */
    @NonNull
    public final ImageView leftIcon;

    /**
     * 右侧图标
     */
    @NonNull
    public final ImageView rightIcon;

    /**
     * 项目列表
     */
    @NonNull
    public final RecyclerView itemList;

    /**
     * 名称文本
     */
    @NonNull
    public final TextView nameText;

    /**
     * 代码文本
     */
    @NonNull
    public final TextView codeText;

    /**
     * 详情文本1
     */
    @NonNull
    public final TextView detailText1;

    /**
     * 详情文本2
     */
    @NonNull
    public final TextView detailText2;

    /**
     * 详情文本3
     */
    @NonNull
    public final TextView detailText3;

    /**
     * 详情文本4
     */
    @NonNull
    public final TextView detailText4;

    /**
     * 详情文本5
     */
    @NonNull
    public final TextView detailText5;

    /**
     * 详情文本6
     */
    @NonNull
    public final TextView detailText6;

    /**
     * 详情文本7
     */
    @NonNull
    public final TextView detailText7;

    /**
     * 详情文本8
     */
    @NonNull
    public final TextView detailText8;

    /**
     * 详情文本9
     */
    @NonNull
    public final TextView detailText9;

    /**
     * 详情文本10
     */
    @NonNull
    public final TextView detailText10;

    /**
     * 详情文本11
     */
    @NonNull
    public final TextView detailText11;

    /**
     * 详情文本12
     */
    @NonNull
    public final TextView detailText12;

    /**
     * 详情文本13
     */
    @NonNull
    public final TextView detailText13;

    /**
     * 详情文本14
     */
    @NonNull
    public final TextView detailText14;

    /**
     * 底部分割线
     */
    @NonNull
    public final View bottomDivider;

    /** The commission check-list row's views under the names its adapter uses. */
    public final View dividerTitle;
    public final Group groupTitle;
    public final ImageView ivArrow;
    public final ImageView ivAuditType;
    public final TextView tvAuditType;
    public final TextView tvCodingAmountCurrency;
    public final TextView tvCodingAmountTitle;
    public final TextView tvContinuityEvents;
    public final TextView tvDeduction;
    public final TextView tvDeductionCurrency;
    public final TextView tvDeductionTitle;
    public final TextView tvEventName;
    public final TextView tvEventOrderNumber;
    public final TextView tvEventStatus;
    public final TextView tvEventTime;
    public final TextView tvGame;
    public final TextView tvRemainingCoding;
    public final TextView tvRemainingCodingCurrency;
    public final TextView tvRemainingCodingTitle;
    public final View viewGamesBg;

    /**
     * 私有构造函数
     * @param rootView 根视图
     * @param contentLayout 内容容器
     * @param headerDivider 头部分割线
     * @param expandableLayout 展开布局
     * @param group 分组
     * @param leftIcon 左侧图标
     * @param rightIcon 右侧图标
     * @param itemList 项目列表
     * @param nameText 名称文本
     * @param codeText 代码文本
     * @param detailText1 详情文本1
     * @param detailText2 详情文本2
     * @param detailText3 详情文本3
     * @param detailText4 详情文本4
     * @param detailText5 详情文本5
     * @param detailText6 详情文本6
     * @param detailText7 详情文本7
     * @param detailText8 详情文本8
     * @param detailText9 详情文本9
     * @param detailText10 详情文本10
     * @param detailText11 详情文本11
     * @param detailText12 详情文本12
     * @param detailText13 详情文本13
     * @param detailText14 详情文本14
     * @param bottomDivider 底部分割线
     */
    private ExpandableListBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout contentLayout,
                                  @NonNull View headerDivider,
                                  @NonNull ExpandableLayout expandableLayout,
                                  @NonNull Group group,
                                  @NonNull ImageView leftIcon,
                                  @NonNull ImageView rightIcon,
                                  @NonNull RecyclerView itemList,
                                  @NonNull TextView nameText,
                                  @NonNull TextView codeText,
                                  @NonNull TextView detailText1,
                                  @NonNull TextView detailText2,
                                  @NonNull TextView detailText3,
                                  @NonNull TextView detailText4,
                                  @NonNull TextView detailText5,
                                  @NonNull TextView detailText6,
                                  @NonNull TextView detailText7,
                                  @NonNull TextView detailText8,
                                  @NonNull TextView detailText9,
                                  @NonNull TextView detailText10,
                                  @NonNull TextView detailText11,
                                  @NonNull TextView detailText12,
                                  @NonNull TextView detailText13,
                                  @NonNull TextView detailText14,
                                  @NonNull View bottomDivider) {
        // Primary fields are assigned first, then the alias fields. Only bind calls this
        // constructor, and it does so only after all lookups have succeeded.
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.headerDivider = headerDivider;
        this.expandableLayout = expandableLayout;
        this.group = group;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.itemList = itemList;
        this.nameText = nameText;
        this.codeText = codeText;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.detailText10 = detailText10;
        this.detailText11 = detailText11;
        this.detailText12 = detailText12;
        this.detailText13 = detailText13;
        this.detailText14 = detailText14;
        this.bottomDivider = bottomDivider;
        // Each alias receives the same reference as a primary field; no view is created or copied.
        // Twenty views get a second name here. contentLayout, expandableLayout, itemList and
        // codeText have no alias, and no alias points at codeText.
        this.dividerTitle = headerDivider;
        this.groupTitle = group;
        this.ivArrow = leftIcon;
        this.ivAuditType = rightIcon;
        this.tvAuditType = nameText;
        // The fourteen detail texts map in order to the tv aliases, from detailText1 to
        // tvCodingAmountCurrency through detailText14 to tvRemainingCodingTitle. For example,
        // detailText5 becomes tvDeductionCurrency. Reordering either list changes which view an
        // alias names.
        this.tvCodingAmountCurrency = detailText1;
        this.tvCodingAmountTitle = detailText2;
        this.tvContinuityEvents = detailText3;
        this.tvDeduction = detailText4;
        this.tvDeductionCurrency = detailText5;
        this.tvDeductionTitle = detailText6;
        this.tvEventName = detailText7;
        this.tvEventOrderNumber = detailText8;
        this.tvEventStatus = detailText9;
        this.tvEventTime = detailText10;
        this.tvGame = detailText11;
        this.tvRemainingCoding = detailText12;
        this.tvRemainingCodingCurrency = detailText13;
        this.tvRemainingCodingTitle = detailText14;
        // viewGamesBg is the bottomDivider view itself, so a background or visibility set through
        // one name shows through the other.
        this.viewGamesBg = bottomDivider;
    }

    /**
     * 获取根布局
     * @return 根约束布局
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view passed to bind, cast to ConstraintLayout, as the same object.
        return rootLayout;
    }

    /**
     * 对指定视图进行绑定
     * 1. 通过视图ID查找每个需要绑定的子视图
     * 2. 如果任何视图不存在，抛出NullPointerException并提供缺失的视图ID
     *
     * @param view 要绑定的视图
     * @return ExpandableListBinding实例
     * @throws NullPointerException 如果有任何视图未找到
     */
    @NonNull
    public static ExpandableListBinding bind(@NonNull View view) {
        // 当前查找的视图ID（缺失时用于错误报告）
        int id;

        // A null lookup breaks out of this labeled block to the throw. id always holds the ID of
        // the lookup that was last attempted, so the message names exactly the one that failed.
        // The block is left normally only through the return at its end.
        missingView:
        {
            // 内容容器
            id = ViewIds.expandable_list_content_layout;
            // A view of another class under this ID raises ClassCastException at the cast, since
            // the null check catches only an absent view.
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingView;
            }

            // 头部分割线
            id = ViewIds.expandable_list_header_divider;
            View headerDivider = ViewBindings.findChildViewById(view, id);
            if (headerDivider == null) {
                break missingView;
            }

            // 展开布局
            id = ViewIds.expandable_list_expandable_layout;
            // The ExpandableLayout class comes from the net.cachapa expandablelayout library, so
            // the layout must declare that class or a subclass for this cast to succeed.
            ExpandableLayout expandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(view, id);
            if (expandableLayout == null) {
                break missingView;
            }

            // 分组
            id = ViewIds.expandable_list_group;
            // A ConstraintLayout Group is a helper that exists as a view in the layout, so it is
            // found by ID like any other child and cast here.
            Group group = (Group) ViewBindings.findChildViewById(view, id);
            if (group == null) {
                break missingView;
            }

            // 左侧图标
            id = ViewIds.expandable_list_left_icon;
            ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (leftIcon == null) {
                break missingView;
            }

            // 右侧图标
            id = ViewIds.expandable_list_right_icon;
            ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (rightIcon == null) {
                break missingView;
            }

            // 项目列表
            id = ViewIds.expandable_list_item_list;
            RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (itemList == null) {
                break missingView;
            }

            // 名称文本
            id = ViewIds.expandable_list_name_text;
            TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missingView;
            }

            // 代码文本
            id = ViewIds.expandable_list_code_text;
            TextView codeText = (TextView) ViewBindings.findChildViewById(view, id);
            if (codeText == null) {
                break missingView;
            }

            // 详情文本1
            id = ViewIds.expandable_list_detail_text1;
            // The fourteen detail lookups run in number order. If several are absent, only the
            // lowest-numbered one is reported, for example detailText3 when 3 and 9 are both
            // missing.
            TextView detailText1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (detailText1 == null) {
                break missingView;
            }

            // 详情文本2
            id = ViewIds.expandable_list_detail_text2;
            TextView detailText2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (detailText2 == null) {
                break missingView;
            }

            // 详情文本3
            id = ViewIds.expandable_list_detail_text3;
            TextView detailText3 = (TextView) ViewBindings.findChildViewById(view, id);
            if (detailText3 == null) {
                break missingView;
            }

            // 详情文本4
            id = ViewIds.expandable_list_detail_text4;
            TextView detailText4 = (TextView) ViewBindings.findChildViewById(view, id);
            if (detailText4 == null) {
                break missingView;
            }

            // 详情文本5
            id = ViewIds.expandable_list_detail_text5;
            TextView detailText5 = (TextView) ViewBindings.findChildViewById(view, id);
            if (detailText5 == null) {
                break missingView;
            }

            // 详情文本6
            id = ViewIds.expandable_list_detail_text6;
            TextView detailText6 = (TextView) ViewBindings.findChildViewById(view, id);
            if (detailText6 == null) {
                break missingView;
            }

            // 详情文本7
            id = ViewIds.expandable_list_detail_text7;
            TextView detailText7 = (TextView) ViewBindings.findChildViewById(view, id);
            if (detailText7 == null) {
                break missingView;
            }

            // 详情文本8
            id = ViewIds.expandable_list_detail_text8;
            TextView detailText8 = (TextView) ViewBindings.findChildViewById(view, id);
            if (detailText8 == null) {
                break missingView;
            }

            // 详情文本9
            id = ViewIds.expandable_list_detail_text9;
            TextView detailText9 = (TextView) ViewBindings.findChildViewById(view, id);
            if (detailText9 == null) {
                break missingView;
            }

            // 详情文本10
            id = ViewIds.expandable_list_detail_text10;
            TextView detailText10 = (TextView) ViewBindings.findChildViewById(view, id);
            if (detailText10 == null) {
                break missingView;
            }

            // 详情文本11
            id = ViewIds.expandable_list_detail_text11;
            TextView detailText11 = (TextView) ViewBindings.findChildViewById(view, id);
            if (detailText11 == null) {
                break missingView;
            }

            // 详情文本12
            id = ViewIds.expandable_list_detail_text12;
            TextView detailText12 = (TextView) ViewBindings.findChildViewById(view, id);
            if (detailText12 == null) {
                break missingView;
            }

            // 详情文本13
            id = ViewIds.expandable_list_detail_text13;
            TextView detailText13 = (TextView) ViewBindings.findChildViewById(view, id);
            if (detailText13 == null) {
                break missingView;
            }

            // 详情文本14
            id = ViewIds.expandable_list_detail_text14;
            TextView detailText14 = (TextView) ViewBindings.findChildViewById(view, id);
            if (detailText14 == null) {
                break missingView;
            }

            // 底部分割线
            id = ViewIds.expandable_list_bottom_divider;
            // Final lookup. The root is cast to ConstraintLayout only in the return that follows,
            // after all 24 children are found. A wrongly typed root is therefore reported as
            // ClassCastException only when no child is missing.
            View bottomDivider = ViewBindings.findChildViewById(view, id);
            if (bottomDivider == null) {
                break missingView;
            }

            // 所有视图都已成功找到
            return new ExpandableListBinding((ConstraintLayout) view,
                    contentLayout,
                    headerDivider,
                    expandableLayout,
                    group,
                    leftIcon,
                    rightIcon,
                    itemList,
                    nameText,
                    codeText,
                    detailText1,
                    detailText2,
                    detailText3,
                    detailText4,
                    detailText5,
                    detailText6,
                    detailText7,
                    detailText8,
                    detailText9,
                    detailText10,
                    detailText11,
                    detailText12,
                    detailText13,
                    detailText14,
                    bottomDivider);
        }
        // Reached only after a break. getResourceName resolves the integer in id to its
        // package:type/entry name, so the message names the resource instead of a raw number.
        String resourceName = view.getResources().getResourceName(id);
        // An unchecked NullPointerException whose message ends with that resource name. It signals
        // that the inflated layout and this binding disagree.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 通过LayoutInflater填充布局并绑定组件
     * @param inflater 用于填充布局的LayoutInflater
     * @return 绑定后的ExpandableListBinding实例
     */
    @NonNull
    public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach. Without a parent ViewGroup, the inflater cannot
        // create layout parameters for the root, so root layout attributes are dropped.
        return inflate(inflater, null, false);
    }

    /**
     * 通过LayoutInflater填充布局并绑定组件
     * @param inflater 用于填充布局的LayoutInflater
     * @param parent 父视图（可为null）
     * @param attachToRoot 是否将填充的布局附加到父视图
     * @return 绑定后的ExpandableListBinding实例
     */
    @NonNull
    public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToRoot) {
        // 填充布局获取根视图
        View root = inflater.inflate(ResourceIds.expandable_list, parent, false);
        // 如果需要附加到父视图，则添加进去
        if (attachToRoot) {
            // When attachToRoot is true, parent must be non-null, or this line throws a
            // NullPointerException. Inflation itself never attaches: the parent is passed only for
            // layout parameters, and the root is added here before bind runs. A missing child is
            // therefore detected after the root has already joined the parent.
            parent.addView(root);
        }
        // 绑定视图并返回实例
        return bind(root);
    }
}
