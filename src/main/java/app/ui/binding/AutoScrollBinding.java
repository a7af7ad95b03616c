/*
 * Inflates or wraps the gn_auto_scroll layout and returns typed references to its root
 * LinearLayout and its one AutoScrollRecyclerView. Both inflate overloads end in bind, which
 * throws when the list is missing, so a binding that gets built never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.AutoScrollRecyclerView;

import app.R;

public final class AutoScrollBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoScrollRecyclerView autoScrollRecyclerView;
    /**
     * Alias of autoScrollRecyclerView: both names point to one object, so a change made through
     * either shows through the other.
     */
    public final AutoScrollRecyclerView rvAnnouncement;
    /**
     * line4 and layoutAnnouncement both hold the root, the same object getRoot returns.
     */
    public final LinearLayout line4;
    public final LinearLayout layoutAnnouncement;

    private AutoScrollBinding(@NonNull LinearLayout rootView, @NonNull AutoScrollRecyclerView autoScrollRecyclerView, @NonNull LinearLayout line4) {
        this.rootView = rootView;
        this.line4 = line4;
        this.layoutAnnouncement = line4;
        this.autoScrollRecyclerView = autoScrollRecyclerView;
        this.rvAnnouncement = autoScrollRecyclerView;
    }

    @NonNull
    public static AutoScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutoScrollBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the inflater returns the new root rather than parent,
        // which bind needs; parent only shapes the layout params, and attaching is done by addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.gn_auto_scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutoScrollBinding bind(@NonNull View root) {
        LinearLayout line4 = (LinearLayout) root;
        int id = R.id.autoScrollRecyclerView;
        AutoScrollRecyclerView autoScrollRecyclerView = ViewBindings.findChildViewById(root, id);
        if (autoScrollRecyclerView != null) {
            return new AutoScrollBinding((LinearLayout) root, autoScrollRecyclerView, line4);
        }
        // Reached only when the lookup failed, so id still names the missing view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
