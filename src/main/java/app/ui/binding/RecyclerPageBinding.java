/*
 * Gives typed access to the views of the recycler_page layout. inflate builds the tree and passes
 * its root to bind. bind finds the header view and wraps it with SearchBarBinding.bind, then
 * resolves two RecyclerView children and a title TextView in order. The first missing ID is named
 * in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final SearchBarBinding header;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final TextView title;

    private RecyclerPageBinding(@NonNull LinearLayout rootView, SearchBarBinding header, @NonNull RecyclerView firstList, @NonNull RecyclerView secondList, @NonNull TextView title) {
        this.rootView = rootView;
        this.header = header;
        this.firstList = firstList;
        this.secondList = secondList;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so bind receives the layout root; when attachToParent is
        // true, parent must be non-null for addView below.
        View root = inflater.inflate(
                ResourceIds.recycler_page,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerPageBinding bind(@NonNull View rootView) {
        int viewId = ViewIds.header;
        // Taken as plain View because it is handed to SearchBarBinding.bind, which runs before
        // first_list, second_list and title are checked; if any of those is missing, that header
        // binding is dropped along with the exception.
        View headerView = ViewBindings.findChildViewById(rootView, viewId);
        if (headerView != null) {
            SearchBarBinding header = SearchBarBinding.bind(headerView);
            viewId = ViewIds.first_list;
            RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
            if (firstList != null) {
                viewId = ViewIds.second_list;
                RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                if (secondList != null) {
                    viewId = ViewIds.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (title != null) {
                        // The root is cast only here, after all four lookups succeeded, so a
                        // non-LinearLayout root throws ClassCastException at this point.
                        return new RecyclerPageBinding((LinearLayout) rootView, header, firstList, secondList, title);
                    }
                }
            }
        }
        // viewId names the lookup that returned null, for example second_list when header and
        // first_list were found.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
