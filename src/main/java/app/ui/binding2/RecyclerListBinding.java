/*
 * Binds a layout rooted in a ConstraintLayout that holds two plain views, a RecyclerView and a
 * text view. bind checks the four ids in order, throws naming the first one missing, and otherwise
 * builds the binding. tvTitle is a second name for the emptyText view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class RecyclerListBinding implements ViewBinding {
    
    /**
     * Typed only as View, so any view class with this id passes the lookup; the same holds for
     * bottomDivider.
     */
    public final View topDivider;
    public final View bottomDivider;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    /**
     * Same TextView as emptyText, assigned from the one constructor argument.
     */
    public final TextView tvTitle;
    private final ConstraintLayout rootView;

    private RecyclerListBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View topDivider,
        @NonNull View bottomDivider,
        @NonNull RecyclerView recyclerView,
        @NonNull TextView emptyText
    ) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.tvTitle = emptyText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false, so parent only provides layout params. addView attaches the root
        // when requested and needs a non-null parent to do so.
        View root = inflater.inflate(ColorIds.K1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so that the exception names the missing view.
        int id;
        missingId: {
            id = ViewIds.V2;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = ViewIds.Y2;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = ViewIds.qb;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // ViewIds.Dg is the same constant that IconGridBinding and SummaryRowBinding look up,
            // each within its own layout.
            id = ViewIds.Dg;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root is not a ConstraintLayout, after
            // all four children were found.
            return new RecyclerListBinding(
                (ConstraintLayout) rootView,
                topDivider,
                bottomDivider,
                recyclerView,
                emptyText
            );
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
