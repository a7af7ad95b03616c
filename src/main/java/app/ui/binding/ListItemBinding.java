/*
 * Binds a layout with a ConstraintLayout root that holds a thumbnail image, a RecyclerView, a
 * title text and an EditText. bind checks the four ids in that order and constructs the binding
 * only when all of them exist. Otherwise it throws a NullPointerException with the resource name
 * of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 带嵌套列表的项目布局绑定。
 */
public final class ListItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView thumbnailView;

    @NonNull
    public final EditText etSearch;

    private ListItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView thumbnailView,
            @NonNull RecyclerView itemList,
            @NonNull TextView titleText,
            @NonNull EditText etSearch
    ) {
        this.rootView = rootView;
        this.thumbnailView = thumbnailView;
        this.itemList = itemList;
        this.titleText = titleText;
        this.etSearch = etSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and has no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching happens through addView. This requires
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(app.res.ResourceIds.listItemLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup. If the thumbnail and list are found but the title
        // is missing, id holds itemTitleId when the exception is built.
        int id = app.res.ViewIds.thumbnailViewId;
        ImageView thumbnailView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (thumbnailView != null) {
            id = app.res.ViewIds.itemListId;
            RecyclerView itemList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (itemList != null) {
                id = app.res.ViewIds.itemTitleId;
                TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    // Unlike the other three ids, this one is taken from the generated R class and
                    // not from app.res.ViewIds.
                    id = com.asp.vnhq3.vnsxv1.R.id.etSearch;
                    EditText etSearch = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (etSearch != null) {
                        // The root is cast to ConstraintLayout last, after all four children have
                        // been found.
                        return new ListItemBinding((ConstraintLayout) rootView, thumbnailView, itemList, titleText, etSearch);
                    }
                }
            }
        }

        String missingId;
        // The resource name of the failing id becomes part of the NullPointerException message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
