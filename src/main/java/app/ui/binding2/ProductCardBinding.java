/*
 * Binds the product-card layout from LayoutIds.productCard, whose root is a MaterialCardView, into
 * typed final fields. The inflate overloads create the tree and pass its root to bind. bind finds
 * eight children in a fixed order and throws a NullPointerException naming the first missing one.
 * Six extra fields alias the two icons and four text views, so several names can lead to the same
 * view. container and itemList are found by ViewIds.content and ViewIds.list, so those field names
 * do not match their resource names.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import res.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 产品卡片视图绑定类
 *
 * 提供对布局中各视图的访问。
 */
public final class ProductCardBinding implements ViewBinding {

    // 根视图，为材料设计卡片视图
    private final MaterialCardView root;

    public final ConstraintLayout container;

    public final ImageView leftIcon;
    /**
     * Same ImageView as leftIcon.
     */
    public final ImageView ivBg;

    public final ImageView rightIcon;
    /**
     * Same ImageView as rightIcon.
     */
    public final ImageView ivEntrance;

    // 列表视图
    public final RecyclerView itemList;

    public final TextView name;
    /**
     * Same TextView as name; setting text through either field changes one view.
     */
    public final TextView subtitle;

    public final TextView priceText;
    /**
     * Same TextView as priceText.
     */
    public final TextView price;

    public final TextView ratingText;
    /**
     * Same TextView as ratingText.
     */
    public final TextView tvBetEndTime;

    public final TextView stockText;
    /**
     * Same TextView as stockText.
     */
    public final TextView tvCountdown;

    /**
     * Private, and its parameter order differs from the field order. bind's call must follow this
     * list, since same-typed arguments would compile in any order.
     */
    private ProductCardBinding(
            MaterialCardView rootView,
            ImageView leftIcon,
            ImageView rightIcon,
            ConstraintLayout container,
            RecyclerView itemList,
            TextView name,
            TextView priceText,
            TextView ratingText,
            TextView stockText
    ) {
        this.root = rootView;
        this.leftIcon = leftIcon;
        this.ivBg = leftIcon;
        this.rightIcon = rightIcon;
        this.ivEntrance = rightIcon;
        this.container = container;
        this.itemList = itemList;
        this.name = name;
        this.subtitle = name;
        this.priceText = priceText;
        this.price = priceText;
        this.ratingText = ratingText;
        this.tvBetEndTime = ratingText;
        this.stockText = stockText;
        this.tvCountdown = stockText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return this.root;
    }

    /**
     * 从布局填充器中填充并绑定该布局。
     *
     * @param inflater 布局填充器。
     * @return 该视图绑定对象。
     */
    @NonNull
    public static ProductCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so no parent layout params are applied.
        return inflate(inflater, null, false);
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
    public static ProductCardBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // false makes inflate return the card root instead of the parent; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(LayoutIds.productCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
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
    public static ProductCardBinding bind(@NonNull View rootView) {
        int id;

        // Each null lookup breaks out with id still set. For example, if priceText is missing, id
        // is ViewIds.priceText and the message names it.
        missingId:
        {
            id = ViewIds.leftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = ViewIds.rightIcon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = ViewIds.content;
            // Looked up by ViewIds.content, not by an ID named after the field.
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.list;
            // Looked up by ViewIds.list.
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = ViewIds.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = ViewIds.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = ViewIds.ratingText;
            TextView ratingText = ViewBindings.findChildViewById(rootView, id);
            if (ratingText == null) {
                break missingId;
            }

            id = ViewIds.stockText;
            TextView stockText = ViewBindings.findChildViewById(rootView, id);
            if (stockText == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed, so a root that is not a
            // MaterialCardView throws ClassCastException at this point.
            return new ProductCardBinding(
                    (MaterialCardView) rootView,
                    leftIcon,
                    rightIcon,
                    container,
                    itemList,
                    name,
                    priceText,
                    ratingText,
                    stockText
            );
        }

        // Reached only through a break; id is the ID that had no matching view.
        String missingViewResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingViewResourceName);
    }
}
