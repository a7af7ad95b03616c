/*
 * Binds a list item whose root is a LinearLayout: it inflates ResourceIds.icon_list_item or
 * accepts an existing root, then resolves two icons, two inner containers and a label. inflate
 * delegates to bind, which checks each child in a fixed order and throws NullPointerException
 * naming the first one absent. The binding keeps only the references found at bind time and holds
 * no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class IconListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final TextView labelText;

    private IconListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconFirst,
            @NonNull ImageView iconSecond, @NonNull LinearLayout leftContainer,
            @NonNull LinearLayout rightContainer, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no container layout params and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not the parent, is handed to bind;
        // addView then attaches it when asked.
        View root = inflater.inflate(ResourceIds.icon_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconListItemBinding bind(@NonNull View rootView) {
        // Lookup order is icons, then left and right containers, then label. If leftContainer is
        // absent, the error names left_container even when the label is absent too.
        int id = ViewIds.item_icon_first;
        ImageView iconFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconFirst != null) {
            id = ViewIds.item_icon_second;
            ImageView iconSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconSecond != null) {
                id = ViewIds.left_container;
                LinearLayout leftContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (leftContainer != null) {
                    id = ViewIds.right_container;
                    LinearLayout rightContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (rightContainer != null) {
                        id = ViewIds.item_label_text;
                        TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (labelText != null) {
                            // The root is cast only after all five children are found. A root that
                            // is not a LinearLayout therefore passes every lookup and fails here
                            // with ClassCastException.
                            return new IconListItemBinding((LinearLayout) rootView, iconFirst, iconSecond,
                                    leftContainer, rightContainer, labelText);
                        }
                    }
                }
            }
        }
        // id holds the last id assigned before the failed lookup, so this names exactly one view,
        // the first absent in the order above.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
