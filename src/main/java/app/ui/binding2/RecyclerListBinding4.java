/*
 * Binds a layout whose root is itself a RecyclerView, with no child lookups: inflate builds it
 * from ColorIds.recyclerList6 and bind simply wraps the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res2.ColorIds;

/**
 * Binding class for a layout that consists of a single RecyclerView.
 */
public final class RecyclerListBinding4 implements ViewBinding {
    /**
     * rootView and recyclerView always hold the same object, both set from the single constructor
     * argument.
     */
    private final RecyclerView rootView;
    public final RecyclerView recyclerView;

    private RecyclerListBinding4(RecyclerView recyclerView) {
        this.rootView = recyclerView;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding4 inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ColorIds.recyclerList6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding4 bind(@NonNull View rootView) {
        // The explicit check makes a null argument fail with the message rootView, instead of
        // producing a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast is the only check on the tree: a root that is not a RecyclerView throws
        // ClassCastException.
        return new RecyclerListBinding4((RecyclerView) rootView);
    }
}
