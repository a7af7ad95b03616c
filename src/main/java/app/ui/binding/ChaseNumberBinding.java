/*
 * Wraps one inflated layout and exposes 28 of its descendant views as typed, non-null fields, plus
 * the root through getRoot. Both inflate overloads inflate the layout ResourceIds.chase_number,
 * optionally add it to a parent, and then hand the root to bind. bind looks up every child ID in a
 * fixed order and builds the instance only when all lookups succeed. When one lookup returns null,
 * bind throws a NullPointerException naming the resource of the first missing ID. The instance
 * holds no state beyond these view references, which are final and set once by the private
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._chase_number.PlusMinusLayout;

/**
 * ViewBinding类
 * 包含组件：输入框、按钮、加减布局、列表、嵌套面板等
 */
public final class ChaseNumberBinding implements ViewBinding {

    /**
     * 根布局
     * 注解说明：@NonNull 表示不可为空
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * 头部容器
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * 头部分割线
     */
    @NonNull
    public final View headerDivider;

    /**
     * 卡片视图
     */
    @NonNull
    public final CardView cardView;

    /**
     * 表单容器
     */
    @NonNull
    public final ConstraintLayout formLayout;

    /**
     * 姓名输入框
     */
    @NonNull
    public final EditText nameInput;

    /**
     * 电话输入框
     */
    @NonNull
    public final EditText phoneInput;

    /**
     * 代码输入框
     */
    @NonNull
    public final EditText codeInput;

    /**
     * 辅助线
     */
    @NonNull
    public final Guideline guideline;

    /**
     * 确认按钮
     */
    @NonNull
    public final Button confirmButton;

    /**
     * 取消按钮
     */
    @NonNull
    public final Button cancelButton;

    /**
     * 重置按钮
     */
    @NonNull
    public final Button resetButton;

    /**
     * 分隔视图
     */
    @NonNull
    public final View separatorView;

    /**
     * 集合容器
     */
    @NonNull
    public final LinearLayout betsLayout;

    /**
     * 加减布局
     */
    @NonNull
    public final PlusMinusLayout plusMinusLayout;

    /**
     * 列表视图
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * 嵌套面板
     */
    @NonNull
    public final ImageTextBinding includedPanel;

    /**
     * 嵌套滚动视图
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * 标签文本1
     */
    @NonNull
    public final TextView label1;

    /**
     * 标签文本2
     */
    @NonNull
    public final TextView label2;

    /**
     * 标签文本3
     */
    @NonNull
    public final TextView label3;

    /**
     * 标签文本4
     */
    @NonNull
    public final TextView label4;

    /**
     * 标签文本5
     */
    @NonNull
    public final TextView label5;

    /**
     * 标签文本6
     */
    @NonNull
    public final TextView label6;

    /**
     * 标签文本7
     */
    @NonNull
    public final TextView label7;

    /**
     * 标签文本8
     */
    @NonNull
    public final TextView label8;

    /**
     * 状态文本
     */
    @NonNull
    public final TextView footerText;

    /**
     * 底部分割线
     */
    @NonNull
    public final View bottomDivider;

    /**
     * 底部间距
     */
    @NonNull
    public final View bottomSpace;

    /**
     * 私有构造函数
     * @param rootView 根视图
     * @param headerLayout 头部容器
     * @param headerDivider 头部分割线
     * @param cardView 卡片视图
     * @param formLayout 表单容器
     * @param nameInput 姓名输入框
     * @param phoneInput 电话输入框
     * @param codeInput 代码输入框
     * @param guideline 辅助线
     * @param confirmButton 确认按钮
     * @param cancelButton 取消按钮
     * @param resetButton 重置按钮
     * @param separatorView 分隔视图
     * @param betsLayout 集合容器
     * @param plusMinusLayout 加减布局
     * @param recyclerView 列表视图
     * @param includedPanel 嵌套面板
     * @param scrollView 嵌套滚动视图
     * @param label1 标签文本1
     * @param label2 标签文本2
     * @param label3 标签文本3
     * @param label4 标签文本4
     * @param label5 标签文本5
     * @param label6 标签文本6
     * @param label7 标签文本7
     * @param label8 标签文本8
     * @param footerText 状态文本
     * @param bottomDivider 底部分割线
     * @param bottomSpace 底部间距
     */
    private ChaseNumberBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout headerLayout,
                               @NonNull View headerDivider,
                               @NonNull CardView cardView,
                               @NonNull ConstraintLayout formLayout,
                               @NonNull EditText nameInput,
                               @NonNull EditText phoneInput,
                               @NonNull EditText codeInput,
                               @NonNull Guideline guideline,
                               @NonNull Button confirmButton,
                               @NonNull Button cancelButton,
                               @NonNull Button resetButton,
                               @NonNull View separatorView,
                               @NonNull LinearLayout betsLayout,
                               @NonNull PlusMinusLayout plusMinusLayout,
                               @NonNull RecyclerView recyclerView,
                               @NonNull ImageTextBinding includedPanel,
                               @NonNull NestedScrollView scrollView,
                               @NonNull TextView label1,
                               @NonNull TextView label2,
                               @NonNull TextView label3,
                               @NonNull TextView label4,
                               @NonNull TextView label5,
                               @NonNull TextView label6,
                               @NonNull TextView label7,
                               @NonNull TextView label8,
                               @NonNull TextView footerText,
                               @NonNull View bottomDivider,
                               @NonNull View bottomSpace) {
        // Only bind calls this constructor, and only after every lookup has returned a non-null
        // view, so no field can hold null. The root is kept private and reached only through
        // getRoot, while the children are public final fields.
        this.rootLayout = rootView;
        this.headerLayout = headerLayout;
        this.headerDivider = headerDivider;
        this.cardView = cardView;
        this.formLayout = formLayout;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.guideline = guideline;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.resetButton = resetButton;
        this.separatorView = separatorView;
        this.betsLayout = betsLayout;
        this.plusMinusLayout = plusMinusLayout;
        this.recyclerView = recyclerView;
        this.includedPanel = includedPanel;
        this.scrollView = scrollView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.footerText = footerText;
        this.bottomDivider = bottomDivider;
        this.bottomSpace = bottomSpace;
    }

    /**
     * 获取根布局
     * @return 根约束布局
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view that bind received and cast to ConstraintLayout, not a copy, so
        // callers can attach or detach it from a parent.
        return rootLayout;
    }

    /**
     * 对指定视图进行绑定
     * 1. 通过视图ID查找每个需要绑定的子视图
     * 2. 如果任何视图不存在，抛出NullPointerException并提供缺失的视图ID
     *
     * @param view 要绑定的视图
     * @return ChaseNumberBinding实例
     * @throws NullPointerException 如果有任何视图未找到
     */
    @NonNull
    public static ChaseNumberBinding bind(@NonNull View view) {
        // 当前查找的视图ID（缺失时用于错误报告）
        int id;

        // The labeled block turns each failed lookup into a jump to the throw after the block.
        // Before each lookup, id is set to the ID being searched, so the throw reports that ID.
        // The block can be left normally only through the return at its end, so the throw runs
        // only after a null lookup.
        missingView:
        {
            // 头部容器
            id = ViewIds.chase_number_header_layout;
            // Each cast assumes the view under this ID has the expected class. A view of another
            // class raises ClassCastException here rather than the missing-view
            // NullPointerException, because the null check only covers an absent view.
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (headerLayout == null) {
                break missingView;
            }

            // 头部分割线
            id = ViewIds.chase_number_header_divider;
            // Kept as a plain View with no cast, so any view class under this ID is accepted.
            View headerDivider = ViewBindings.findChildViewById(view, id);
            if (headerDivider == null) {
                break missingView;
            }

            // 卡片视图
            id = ViewIds.chase_number_card_view;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
            if (cardView == null) {
                break missingView;
            }

            // 表单容器
            id = ViewIds.chase_number_form_layout;
            ConstraintLayout formLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (formLayout == null) {
                break missingView;
            }

            // 姓名输入框
            id = ViewIds.chase_number_name_input;
            EditText nameInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (nameInput == null) {
                break missingView;
            }

            // 电话输入框
            id = ViewIds.chase_number_phone_input;
            EditText phoneInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (phoneInput == null) {
                break missingView;
            }

            // 代码输入框
            id = ViewIds.chase_number_code_input;
            EditText codeInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (codeInput == null) {
                break missingView;
            }

            // 辅助线
            id = ViewIds.chase_number_guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline == null) {
                break missingView;
            }

            // 确认按钮
            id = ViewIds.chase_number_confirm_button;
            Button confirmButton = (Button) ViewBindings.findChildViewById(view, id);
            if (confirmButton == null) {
                break missingView;
            }

            // 取消按钮
            id = ViewIds.chase_number_cancel_button;
            Button cancelButton = (Button) ViewBindings.findChildViewById(view, id);
            if (cancelButton == null) {
                break missingView;
            }

            // 重置按钮
            id = ViewIds.chase_number_reset_button;
            Button resetButton = (Button) ViewBindings.findChildViewById(view, id);
            if (resetButton == null) {
                break missingView;
            }

            // 分隔视图
            id = ViewIds.chase_number_separator_view;
            View separatorView = ViewBindings.findChildViewById(view, id);
            if (separatorView == null) {
                break missingView;
            }

            // 集合容器
            id = ViewIds.chase_number_bets_layout;
            LinearLayout betsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (betsLayout == null) {
                break missingView;
            }

            // 加减布局
            id = ViewIds.chase_number_plus_minus_layout;
            // The cast targets the custom PlusMinusLayout class, so the layout must declare that
            // exact class or a subclass under this ID.
            PlusMinusLayout plusMinusLayout = (PlusMinusLayout) ViewBindings.findChildViewById(view, id);
            if (plusMinusLayout == null) {
                break missingView;
            }

            // 列表视图
            id = ViewIds.chase_number_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingView;
            }

            // 嵌套面板
            id = ViewIds.chase_number_included_panel;
            // The included panel is first located as a plain View so that its absence is reported
            // through this block like the other lookups.
            View includedPanelView = ViewBindings.findChildViewById(view, id);
            if (includedPanelView == null) {
                break missingView;
            }
            // The nested binding is built from the included root. If ImageTextBinding.bind throws,
            // that exception leaves this method directly and is not turned into the missing-ID
            // message below.
            ImageTextBinding includedPanel = ImageTextBinding.bind(includedPanelView);

            // 嵌套滚动视图
            id = ViewIds.chase_number_scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingView;
            }

            // 标签文本1
            id = ViewIds.chase_number_label1;
            TextView label1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (label1 == null) {
                break missingView;
            }

            // 标签文本2
            id = ViewIds.chase_number_label2;
            TextView label2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (label2 == null) {
                break missingView;
            }

            // 标签文本3
            id = ViewIds.chase_number_label3;
            TextView label3 = (TextView) ViewBindings.findChildViewById(view, id);
            if (label3 == null) {
                break missingView;
            }

            // 标签文本4
            id = ViewIds.chase_number_label4;
            TextView label4 = (TextView) ViewBindings.findChildViewById(view, id);
            if (label4 == null) {
                break missingView;
            }

            // 标签文本5
            id = ViewIds.chase_number_label5;
            TextView label5 = (TextView) ViewBindings.findChildViewById(view, id);
            if (label5 == null) {
                break missingView;
            }

            // 标签文本6
            id = ViewIds.chase_number_label6;
            TextView label6 = (TextView) ViewBindings.findChildViewById(view, id);
            if (label6 == null) {
                break missingView;
            }

            // 标签文本7
            id = ViewIds.chase_number_label7;
            TextView label7 = (TextView) ViewBindings.findChildViewById(view, id);
            if (label7 == null) {
                break missingView;
            }

            // 标签文本8
            id = ViewIds.title_text;
            // This lookup uses ViewIds.title_text rather than a chase_number ID.
            // RecyclerListBinding looks up the same ID for its title, so a change to that ID's
            // name affects both bindings.
            TextView label8 = (TextView) ViewBindings.findChildViewById(view, id);
            if (label8 == null) {
                break missingView;
            }

            // 状态文本
            id = ViewIds.chase_number_footer_text;
            TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
            if (footerText == null) {
                break missingView;
            }

            // 底部分割线
            id = ViewIds.chase_number_bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(view, id);
            if (bottomDivider == null) {
                break missingView;
            }

            // 底部间距
            id = ViewIds.chase_number_bottom_space;
            // Last lookup in the chain. Because the lookups run in a fixed order, only the first
            // missing ID is reported: if both label3 and footerText are absent, the message names
            // label3 and footerText is never searched. The root is cast to ConstraintLayout only
            // after all 28 lookups succeed, so a wrongly typed root with a missing child still
            // gives the NullPointerException.
            View bottomSpace = ViewBindings.findChildViewById(view, id);
            if (bottomSpace == null) {
                break missingView;
            }

            // 所有视图都已成功找到
            return new ChaseNumberBinding((ConstraintLayout) view,
                    headerLayout,
                    headerDivider,
                    cardView,
                    formLayout,
                    nameInput,
                    phoneInput,
                    codeInput,
                    guideline,
                    confirmButton,
                    cancelButton,
                    resetButton,
                    separatorView,
                    betsLayout,
                    plusMinusLayout,
                    recyclerView,
                    includedPanel,
                    scrollView,
                    label1,
                    label2,
                    label3,
                    label4,
                    label5,
                    label6,
                    label7,
                    label8,
                    footerText,
                    bottomDivider,
                    bottomSpace);
        }
        // Reached only through a break, so id holds the ID whose lookup returned null.
        // getResourceName turns that number into the resource's package:type/entry name for the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        // A NullPointerException, not a checked exception, so callers are not forced to handle it.
        // It carries the resolved resource name after the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 通过LayoutInflater填充布局并绑定组件
     * @param inflater 用于填充布局的LayoutInflater
     * @return 绑定后的ChaseNumberBinding实例
     */
    @NonNull
    public static ChaseNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false. With no parent, the inflater has no ViewGroup to build
        // layout parameters for the root, so the layout attributes on the root element are not
        // applied.
        return inflate(inflater, null, false);
    }

    /**
     * 通过LayoutInflater填充布局并绑定组件
     * @param inflater 用于填充布局的LayoutInflater
     * @param parent 父视图（可为null）
     * @param attachToRoot 是否将填充的布局附加到父视图
     * @return 绑定后的ChaseNumberBinding实例
     */
    @NonNull
    public static ChaseNumberBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToRoot) {
        // 填充布局获取根视图
        View root = inflater.inflate(ResourceIds.chase_number, parent, false);
        // 如果需要附加到父视图，则添加进去
        if (attachToRoot) {
            // parent must be non-null whenever attachToRoot is true, or this call throws a
            // NullPointerException. The layout is always inflated with attach set to false and
            // added here instead, so the parent still supplies layout parameters during inflation.
            // bind runs after addView, so if a child is missing, the root is already in the parent
            // when the exception is thrown.
            parent.addView(root);
        }
        // 绑定视图并返回实例
        return bind(root);
    }
}
