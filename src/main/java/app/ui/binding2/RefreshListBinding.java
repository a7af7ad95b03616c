/*
 * Binds a layout whose root is a SmartRefreshLayout holding one required RecyclerView. inflate
 * builds the tree from ColorIds.refreshListLayout2, and bind finds the list and stores it with the
 * root in an immutable holder.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res2.ViewIds;
import app.res2.ColorIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding implements ViewBinding {

    public final RecyclerView recyclerView;

    private final SmartRefreshLayout rootView;

    private RefreshListBinding(SmartRefreshLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ColorIds.refreshListLayout2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View rootView) {
        // With only one view to find, a direct check replaces the labeled block the other bindings
        // use. The id is still kept in a variable so the message can name it.
        int id = ViewIds.refreshRecyclerView;
        RecyclerView recyclerView =
                ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout's top view to be a SmartRefreshLayout. Otherwise a
        // ClassCastException is thrown, even though the list was found.
        return new RefreshListBinding((SmartRefreshLayout) rootView, recyclerView);
    }
}
