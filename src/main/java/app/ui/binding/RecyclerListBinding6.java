/*
 * Binds the recycler_list layout, a RelativeLayout root with one required RecyclerView. inflate
 * builds it, and bind finds the list, throwing if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;
import app.res.ViewIds;

public final class RecyclerListBinding6 implements ViewBinding {
    private final RelativeLayout root;
    public final RecyclerView vRv;
    /**
     * A second name for vRv; both fields hold the same RecyclerView.
     */
    public final RecyclerView recyclerView;

    private RecyclerListBinding6(RelativeLayout rootView, RecyclerView vRv) {
        this.root = rootView;
        this.vRv = vRv;
        this.recyclerView = vRv;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static RecyclerListBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding6 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind gets the list's own root. If attachToParent is
        // set with a null parent, addView fails.
        View root2 = inflater.inflate(ResourceIds.recycler_list, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static RecyclerListBinding6 bind(@NonNull View rootView) {
        int id = ViewIds.v_rv;
        RecyclerView vRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (vRv != null) {
            // With one child there is no nesting: id already holds the only ID the error can name,
            // and the root cast runs only after the RecyclerView is found.
            return new RecyclerListBinding6((RelativeLayout) rootView, vRv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
