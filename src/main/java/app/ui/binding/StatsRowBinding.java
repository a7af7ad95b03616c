/*
 * Binds a stats layout of three LinearLayout rows and three TextViews under a ConstraintLayout
 * root. bind() finds the rows first and then the texts, throwing with the first missing ID's
 * resource name. inflate() only creates the root and forwards it to bind().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class StatsRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView firstText;

    public final LinearLayout firstRow;

    public final TextView secondText;

    public final LinearLayout secondRow;

    public final TextView thirdText;

    public final LinearLayout thirdRow;

    /**
     * Rows come before texts in the parameters, while the fields alternate text and row. All six
     * arguments are passed by position, so the call in bind() must match this order.
     */
    private StatsRowBinding(ConstraintLayout rootView,
                            LinearLayout firstRow,
                            LinearLayout secondRow,
                            LinearLayout thirdRow,
                            TextView firstText,
                            TextView secondText,
                            TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.firstRow = firstRow;
        this.secondText = secondText;
        this.secondRow = secondRow;
        this.thirdText = thirdText;
        this.thirdRow = thirdRow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatsRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // attachToRoot is false so the inflater returns the inflated root, not parent; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(ResourceIds.statsRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static StatsRowBinding bind(@NonNull View rootView) {
        // Holds the ID being checked. Example: if firstRow and secondRow exist but thirdRow does
        // not, id is ViewIds.thirdRow when the null check fails, and the texts are never looked
        // up.
        int id;
            id = ViewIds.firstRow;
            LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstRow != null) {
                id = ViewIds.secondRow;
                LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (secondRow != null) {
                    id = ViewIds.thirdRow;
                    LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (thirdRow != null) {
                        id = ViewIds.firstText;
                        TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (firstText != null) {
                            id = ViewIds.secondText;
                            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (secondText != null) {
                                id = ViewIds.thirdText;
                                TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (thirdText != null) {
                                    // The root is cast to ConstraintLayout only here, after all
                                    // six children are found, so a root of another type fails late
                                    // with ClassCastException.
                                    return new StatsRowBinding((ConstraintLayout) rootView, firstRow, secondRow, thirdRow, firstText, secondText, thirdText);
                                }
                            }
                        }
                    }
                }
            }

        // Converts the numeric ID to its resource name for the message; reached only when a lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
