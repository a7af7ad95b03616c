/*
 * Wraps a LinearLayout-rooted layout whose only required child is a RecyclerView found under
 * ViewIds.listRecyclerView. The inflate overloads and bind follow the same pattern as the other
 * bindings: inflate the layout, look up the child, and throw if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding2 implements ViewBinding {

    private final LinearLayout rootView;

    public final RecyclerView recyclerView;

    private RecyclerListBinding2(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The view is inflated detached and added to root here when attachToRoot is true, which
     * requires a non-null root.
     */
    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(ResourceIds.recyclerList2, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a single lookup, the only failure is a missing listRecyclerView, which becomes the id
     * in the exception below. A view of another type under that id throws ClassCastException
     * instead.
     */
    @NonNull
    public static RecyclerListBinding2 bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, ViewIds.listRecyclerView);
            if (recyclerView == null) {
                id = ViewIds.listRecyclerView;
                break missingId;
            }
            // rootView must itself be a LinearLayout for this cast to succeed.
            return new RecyclerListBinding2((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
