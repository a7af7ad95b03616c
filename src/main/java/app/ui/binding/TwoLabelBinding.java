/*
 * Binds the layout at ResourceIds.twoLabelLayout under a ConstraintLayout root holding two
 * TextViews and a divider view. inflate creates the tree and calls bind, which looks up the three
 * children in order and throws a NullPointerException naming the first absent id. Each label is
 * exposed under two field names, and both names hold the same TextView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class TwoLabelBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final TextView labelFirst;
    public final TextView tvGamesTitle;
    @NonNull
    public final TextView labelSecond;
    /**
     * Same instance as labelSecond, assigned from it in the constructor.
     */
    public final TextView tvGames;
    @NonNull
    public final View divider;

    /**
     * Takes each label once and stores it in two fields, so there are five public view fields but
     * only three distinct child views.
     */
    private TwoLabelBinding(@NonNull ConstraintLayout root, @NonNull TextView labelFirst,
            @NonNull TextView labelSecond, @NonNull View divider) {
        this.root = root;
        this.labelFirst = labelFirst;
        this.tvGamesTitle = labelFirst;
        this.labelSecond = labelSecond;
        this.tvGames = labelSecond;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TwoLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.twoLabelLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoLabelBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId:
        {
            id = ViewIds.labelFirstId;
            TextView labelFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelFirst == null) {
                break missingId;
            }

            id = ViewIds.labelSecondId;
            TextView labelSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelSecond == null) {
                break missingId;
            }

            // The divider is looked up by labelDividerId and kept as a plain View, since only its
            // presence is required.
            id = ViewIds.labelDividerId;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after all three children were found.
            return new TwoLabelBinding((ConstraintLayout) rootView, labelFirst, labelSecond,
                    divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
