/*
 * Binds a LinearLayout root that holds a RecyclerView, an empty-state text and an included item
 * layout. inflate builds the tree from ResourceIds.recentListLayout and calls bind. bind finds the
 * included view by ID and binds it as a nested ListItemBinding before looking up the other two
 * views. Any missing ID ends bind with an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class RecentListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a view; the views it holds belong to the included subtree.
     */
    @NonNull
    public final ListItemBinding includedItem;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    private RecentListBinding(@NonNull LinearLayout rootView,
                              @NonNull ListItemBinding includedItem,
                              @NonNull RecyclerView recyclerView,
                              @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.includedItem = includedItem;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentListBinding inflate(@NonNull LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent) {
        final View root = inflater.inflate(ResourceIds.recentListLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentListBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.includedItem;
        // Fetched first as a plain View, so a missing include is reported by this class's
        // missingId.
        final View nestedIncludedItem = ViewBindings.findChildViewById(rootView, id);
        if (nestedIncludedItem == null) {
            throw missingId(rootView, id);
        }
        // ListItemBinding.bind then runs on that subtree. Any exception it raises leaves this
        // method before recyclerView is looked up.
        final ListItemBinding includedItem = ListItemBinding.bind(nestedIncludedItem);

        id = ViewIds.recyclerView;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.emptyText;
        final TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (emptyText == null) {
            throw missingId(rootView, id);
        }

        // The root is cast to LinearLayout last, only after the nested binding and both lookups
        // have succeeded.
        return new RecentListBinding((LinearLayout) rootView, includedItem, recyclerView, emptyText);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
