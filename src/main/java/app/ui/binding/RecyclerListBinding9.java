/*
 * Wraps one inflated layout, app.res.ResourceIds.recyclerList5, and exposes its root and thirteen
 * public view fields so callers skip repeated findViewById calls. Callers either hand a
 * LayoutInflater to inflate, which builds the view tree and passes its root to bind, or pass an
 * existing tree straight to bind. bind looks up twelve children by id in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first id it could not find. The
 * fields are final, so they are not refreshed if the view tree is changed after binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding9 implements androidx.viewbinding.ViewBinding {
    /**
     * Kept private and reached through getRoot, which the ViewBinding interface requires.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Not found by id: bind fills this with the root view itself, so it and getRoot() return the
     * same object.
     */
    public final ConstraintLayout contentLayout;

    public final EditText searchInput;

    public final ImageView clearButton;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final RecyclerView listView;

    public final TextView headerTitle;

    public final TextView headerSubtitle;

    public final TextView footerTitle;

    public final TextView footerSubtitle;

    public final TextView emptyText;

    public final TextView statusText;

    public final LinearLayout footerBar;

    /**
     * Private, so instances come from bind, which passes each argument only after checking it is
     * non-null.
     */
    private RecyclerListBinding9(ConstraintLayout rootLayout, ConstraintLayout contentLayout,
            EditText searchInput, ImageView clearButton, LinearLayout leftPanel,
            LinearLayout rightPanel, RecyclerView listView, TextView headerTitle,
            TextView headerSubtitle, TextView footerTitle, TextView footerSubtitle,
            TextView emptyText, TextView statusText, LinearLayout footerBar) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.listView = listView;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.footerTitle = footerTitle;
        this.footerSubtitle = footerSubtitle;
        this.emptyText = emptyText;
        this.statusText = statusText;
        this.footerBar = footerBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RecyclerListBinding9 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding9 inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches by hand below; giving parent still lets the inflater
        // build layout params that suit it. When attachToParent is true, parent must be non-null,
        // or addView throws NullPointerException.
        View root = inflater.inflate(app.res.ResourceIds.recyclerList5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding9 bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // Labeled block: any missing view breaks out to the throw after the block with id still
        // holding the failing id; reaching the return means all twelve lookups succeeded.
        missingId: {
            // Throws ClassCastException if the root is not a ConstraintLayout; the same object is
            // later passed to the constructor twice.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = app.res.ViewIds.searchInput;
            // findChildViewById searches the views under rootView and returns null when none has
            // this id; a view with the id but of another type fails the assignment with
            // ClassCastException.
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = app.res.ViewIds.clearButton;
            ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = app.res.ViewIds.leftPanel;
            LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = app.res.ViewIds.rightPanel;
            LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            id = app.res.ViewIds.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = app.res.ViewIds.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = app.res.ViewIds.headerSubtitle;
            TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (headerSubtitle == null) {
                break missingId;
            }

            id = app.res.ViewIds.footerTitle;
            TextView footerTitle = ViewBindings.findChildViewById(rootView, id);
            if (footerTitle == null) {
                break missingId;
            }

            id = app.res.ViewIds.footerSubtitle;
            TextView footerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (footerSubtitle == null) {
                break missingId;
            }

            id = app.res.ViewIds.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = app.res.ViewIds.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = app.res.ViewIds.footerBar;
            LinearLayout footerBar = ViewBindings.findChildViewById(rootView, id);
            if (footerBar == null) {
                break missingId;
            }

            // Argument order must match the constructor; many arguments share a type, so a swap
            // would compile but wire the wrong view to a field.
            return new RecyclerListBinding9((ConstraintLayout) rootView, contentLayout, searchInput,
                    clearButton, leftPanel, rightPanel, listView, headerTitle, headerSubtitle,
                    footerTitle, footerSubtitle, emptyText, statusText, footerBar);
        }
        // Example: if headerTitle is absent, id equals app.res.ViewIds.headerTitle and the message
        // ends with that resource's full name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
