/*
 * Binds a LinearLayout root with three TextViews into final fields. inflate creates the tree from
 * ResourceIds.summaryLayout, attaches it to parent only when asked, and passes the root to bind.
 * bind looks up firstText, secondText and thirdText in that order and throws at the first missing
 * one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class SummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    private SummaryBinding(@NonNull LinearLayout rootView,
                           @NonNull TextView firstText,
                           @NonNull TextView secondText,
                           @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; otherwise it is passed to the inflater
     * only for layout parameters and may be null.
     */
    @NonNull
    public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
                                         ViewGroup parent,
                                         boolean attachToParent) {
        final View root = inflater.inflate(ResourceIds.summaryLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SummaryBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup. For example, if only secondText is missing, firstText is
        // found, the second lookup returns null, and the message names secondText's resource.
        int id;
        id = ViewIds.firstText;
        final TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (firstText == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.secondText;
        final TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (secondText == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.thirdText;
        final TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (thirdText == null) {
            throw missingId(rootView, id);
        }

        // Reached after all three lookups succeed; the root must be a LinearLayout, or this cast
        // throws ClassCastException.
        return new SummaryBinding((LinearLayout) rootView, firstText, secondText, thirdText);
    }

    /**
     * Returned rather than thrown, so each failure branch reads as throw missingId(...) and the
     * compiler treats it as ending there.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
