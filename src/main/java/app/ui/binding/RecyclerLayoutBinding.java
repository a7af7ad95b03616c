/*
 * Inflates or wraps the gn_recycler_layout layout and exposes its LinearLayout root and a single
 * RecyclerView, throwing from bind when that list is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class RecyclerLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * line2 holds the root, the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout line2;
    @NonNull
    public final RecyclerView recyclerView4777;
    /**
     * recyclerView is a second name for recyclerView4777; both point to one object.
     */
    public final RecyclerView recyclerView;

    private RecyclerLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line2, @NonNull RecyclerView recyclerView4777) {
        this.rootView = rootView;
        this.line2 = line2;
        this.recyclerView4777 = recyclerView4777;
        this.recyclerView = recyclerView4777;
    }

    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the new root and parent only supplies
        // layout params; attaching is left to addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.gn_recycler_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerLayoutBinding bind(@NonNull View root) {
        // A root that is not a LinearLayout throws ClassCastException here, before the list is
        // searched.
        LinearLayout line2 = (LinearLayout) root;
        int id = R.id.recyclerView4777;
        RecyclerView recyclerView4777 = ViewBindings.findChildViewById(root, id);
        if (recyclerView4777 != null) {
            return new RecyclerLayoutBinding((LinearLayout) root, line2, recyclerView4777);
        }
        // Only one lookup runs, so id names recyclerView4777 whenever this line is reached.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
