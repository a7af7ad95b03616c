/*
 * Wraps an inflated search layout rooted in a FrameLayout, exposing an input field, a container, a
 * result list and an empty-state label as final fields. Both inflate overloads build the tree and
 * delegate to bind. bind resolves the four children in order, throws on the first one missing, and
 * only then constructs the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

@SuppressWarnings("RedundantIfStatement")
public final class SearchBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final TextView emptyText;

    private SearchBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final EditText searchInput,
            @NonNull final LinearLayout container,
            @NonNull final RecyclerView resultList,
            @NonNull final TextView emptyText) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.container = container;
        this.resultList = resultList;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBinding inflate(@NonNull final LayoutInflater inflater,
                                        final ViewGroup parent, final boolean attachToParent) {
        // Attaching is refused in the inflate call so parent only provides layout params, and the
        // explicit addView below attaches the root once when requested.
        final View root = inflater.inflate(ResourceIds.searchLayout, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBinding bind(@NonNull final View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        // Every failed check breaks out of this block to the shared throw, and the block ends in a
        // return, so the throw runs only after a break.
        missingId: {
            id = ViewIds.searchInput;
            final EditText searchInput = ViewBindings.findChildViewById(rootView, id);

            if (searchInput == null) break missingId;

            id = ViewIds.container;
            final LinearLayout container = ViewBindings.findChildViewById(rootView, id);

            if (container == null) break missingId;

            id = ViewIds.resultList;
            final RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);

            if (resultList == null) break missingId;

            id = ViewIds.emptyText;
            // emptyText is looked up last, so it is reported only when the other three children
            // were found.
            final TextView emptyText = ViewBindings.findChildViewById(rootView, id);

            if (emptyText == null) break missingId;

            // A root that is not a FrameLayout throws ClassCastException here, after all four
            // lookups have passed.
            return new SearchBinding((FrameLayout) rootView, searchInput, container, resultList,
                    emptyText);
        }
        // For example, if searchInput is found but container is missing, id equals
        // ViewIds.container and its full resource name ends the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
