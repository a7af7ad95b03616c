/*
 * Wraps an inflated card-row layout so callers reach its child views through typed final fields
 * instead of repeated lookups. Both inflate overloads build the view tree from LayoutIds.cardRow
 * and pass its root to bind. bind looks up each required child by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The root must be a CardView, and it is
 * exposed both by getRoot() and by cardView. Two pairs of fields point at one view each, so a
 * change made through either name of a pair shows through the other.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import res.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 卡片行视图绑定类
 *
 * 提供对布局中各视图的访问。
 */
public final class CardRowBinding implements ViewBinding {
    // 根视图，为卡片视图
    private final CardView root;

    public final Button actionButton;
    /**
     * Holds the same Button as actionButton, because both fields are set from one constructor
     * argument.
     */
    public final Button btnEntrance;

    public final ImageView thumbnail;

    // 与根视图为同一个卡片视图
    public final CardView cardView;

    public final LinearLayout contentLayout;

    // 列表视图
    public final RecyclerView recyclerView;

    public final TextView title;

    public final TextView subtitle;
    /**
     * Holds the same TextView as subtitle, so text set through either field lands on the one view.
     */
    public final TextView txvCountdown;

    public final TextView price;

    public final TextView badge;

    /**
     * Private, so instances come only from bind, which passes a view it has found for every
     * argument.
     */
    private CardRowBinding(
            @NonNull CardView rootView,
            Button actionButton,
            CardView cardView,
            ImageView thumbnail,
            LinearLayout contentLayout,
            RecyclerView recyclerView,
            TextView title,
            TextView subtitle,
            TextView price,
            TextView badge
    ) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.btnEntrance = actionButton;
        this.thumbnail = thumbnail;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.title = title;
        this.subtitle = subtitle;
        this.txvCountdown = subtitle;
        this.price = price;
        this.badge = badge;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.root;
    }

    /**
     * 从布局填充器中填充并绑定该布局。
     *
     * @param inflater 布局填充器。
     * @return 该视图绑定对象。
     */
    @NonNull
    public static CardRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and nothing
        // is attached.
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
    public static CardRowBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false makes inflate return the layout's own root rather than the parent, and
        // bind needs that root; the parent still supplies layout params. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(LayoutIds.cardRow, parent, false);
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
    public static CardRowBinding bind(@NonNull View rootView) {
        int id;

        // Every failed lookup breaks out of this labeled block with id still holding the ID it was
        // looking up, so the code after the block reports the first missing view. The only normal
        // exit is the return inside the block.
        missingId:
        {
            id = ViewIds.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // 根视图本身即该卡片视图
            CardView cardView = (CardView) rootView;

            // rootView has already been cast to CardView at this point. A root of another type
            // fails with ClassCastException once actionButton is found, not with the missing-view
            // exception.
            id = ViewIds.thumbnail;
            // For example, if actionButton is found but thumbnail is not, id equals
            // ViewIds.thumbnail when the block exits, and the message names that resource.
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = ViewIds.content;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ViewIds.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = ViewIds.badge;
            TextView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            // cardView is passed twice, as the root and as the cardView field, so getRoot() and
            // cardView return the same object.
            return new CardRowBinding(
                    cardView,
                    actionButton,
                    cardView,
                    thumbnail,
                    contentLayout,
                    recyclerView,
                    title,
                    subtitle,
                    price,
                    badge
            );
        }

        // Reached only through a break; id is the ID that was not found, and it is turned into a
        // resource name for the message.
        String missingViewResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingViewResourceName);
    }
}
