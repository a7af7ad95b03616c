/*
 * Binds a RelativeLayout root holding one UntouchableRecyclerView under the ID list; inflate
 * passes the new root to bind, which throws naming that ID when the view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.UntouchableRecyclerView;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class RecyclerListBinding3 implements ViewBinding {
    private final RelativeLayout root;
    /**
     * Non-null in every instance, because bind builds the binding only after the lookup succeeds.
     */
    public final UntouchableRecyclerView list;

    private RecyclerListBinding3(RelativeLayout root, UntouchableRecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is then called on it.
     */
    @NonNull
    public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.recyclerList3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding3 bind(@NonNull View rootView) {
        int id;
        UntouchableRecyclerView list;
        id = ViewIds.list;
        // A view with this ID that is not an UntouchableRecyclerView fails the cast with
        // ClassCastException.
        list = (UntouchableRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (list != null) {
            // The root is cast to RelativeLayout only after the list is found.
            return new RecyclerListBinding3((RelativeLayout) rootView, list);
        }
        // There is only one lookup, so the message here always names ViewIds.list.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
