/*
 * Gives typed access to the two TextViews of the ColorIds.pair_text layout, whose root is a
 * ConstraintLayout. bind finds both by id and throws, naming the first one missing. Each TextView
 * is also exposed under a second field name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class PairTextBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final TextView firstText;
    /**
     * Holds the same object as firstText, so a change made through either field shows on the one
     * view.
     */
    public final TextView tvItem;

    @NonNull public final TextView secondText;
    /**
     * Holds the same object as secondText.
     */
    public final TextView tvOdd;

    private PairTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        // The alias takes the value already checked for null in bind, so it is non-null even
        // without the annotation.
        this.tvItem = firstText;
        this.secondText = secondText;
        this.tvOdd = secondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PairTextBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root unattached and without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PairTextBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater; it happens below only on request and then
        // needs a non-null parent.
        View root = inflater.inflate(ColorIds.pair_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PairTextBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
        // id is set first so that a break leaves it naming the missing view; a missing first_text
        // is reported even if second_text is also absent.
        id = ViewIds.first_text;
        TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText == null) {
            break missingId;
        }

        id = ViewIds.second_text;
        TextView secondText = ViewBindings.findChildViewById(rootView, id);
        if (secondText == null) {
            break missingId;
        }

        // The root is cast to ConstraintLayout without a check, so a root of another class throws
        // ClassCastException here.
        return new PairTextBinding((ConstraintLayout) rootView, firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
