/*
 * Binds the record layout: left and right icons, a RecyclerView and two texts, with the
 * LinearLayout root also exposed as listContainer. bind looks up five children in order and casts
 * the root. It returns a binding only when every lookup finds a view, and otherwise throws naming
 * the first missing id. The inflate overloads inflate the layout, optionally attach it, and call
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class LinearRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView leftIcon;

    /**
     * This is the same object as the root returned by getRoot, not a child view.
     */
    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final RecyclerView recordList;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * The parameter order follows the lookup order in bind. The icon pair and the text pair each
     * share a type, so arguments swapped within a pair still compile.
     */
    private LinearRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon, @NonNull LinearLayout listContainer,
            @NonNull RecyclerView recordList, @NonNull TextView titleText, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.listContainer = listContainer;
        this.recordList = recordList;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearRecordBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // The icons are checked first, left before right. If both are missing, only the left
            // icon's id is reported.
            id = ViewIds.recordLeftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = ViewIds.recordRightIcon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            // The root is used directly as listContainer. The cast throws ClassCastException when
            // the root is not a LinearLayout, and that happens before the list and text lookups
            // run.
            LinearLayout listContainer = (LinearLayout) rootView;

            // The RecyclerView lookup comes after the container cast. A missing list is therefore
            // reported only when the root already has the expected type.
            id = ViewIds.recordList;
            RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
            if (recordList == null) {
                break missingId;
            }

            // The title and value texts are checked last, title first.
            id = ViewIds.recordTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.recordValueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            return new LinearRecordBinding((LinearLayout) rootView, leftIcon, rightIcon,
                    listContainer, recordList, titleText, valueText);
        }
        // id holds the id whose lookup returned null, so the message names the view that is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LinearRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(ResourceIds.linearRecord, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
