/*
 * Inflates LayoutIds.B1, or takes an already inflated root, and binds its LinearLayout root plus
 * two required TextViews found by bind, throwing before construction if either is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.LayoutIds;
import app.res2.ViewIds;

public final class SimpleTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;

    private SimpleTextBinding(@NonNull LinearLayout rootLayout, @NonNull TextView labelText, @NonNull TextView valueText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // parent supplies LayoutParams only; attachment, which needs a non-null parent, happens in
        // the next step.
        View root = inflater.inflate(LayoutIds.B1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleTextBinding bind(@NonNull View rootView) {
        int id;
        // id holds ViewIds.Pd and then ViewIds.Tf, so if both views are missing the message names
        // only Pd's resource, since the block ends at the first null.
        missingId: {
            id = ViewIds.Pd;
            TextView labelText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ViewIds.Tf;
            TextView valueText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the layout's outermost view is not a
            // LinearLayout.
            return new SimpleTextBinding((LinearLayout) rootView, labelText, valueText);
        }
        // The missing ID is turned into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
