/*
 * Binds the layout at ResourceIds.randomNumberLayout, a ConstraintLayout root holding a
 * RandomNumberTextView, a label and two divider views. inflate creates the tree and calls bind,
 * which looks up the children in order and throws a NullPointerException naming the first absent
 * id. numberContainer is not looked up; it is the root view itself, so it and getRoot() return the
 * same object.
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

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.textview.RandomNumberTextView;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class RandomNumberBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final RandomNumberTextView numberView;
    /**
     * Same object as root, so changes to its layout or visibility apply to the whole bound layout.
     */
    @NonNull
    public final ConstraintLayout numberContainer;
    @NonNull
    public final TextView label;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;

    private RandomNumberBinding(@NonNull ConstraintLayout root,
            @NonNull RandomNumberTextView numberView, @NonNull ConstraintLayout numberContainer,
            @NonNull TextView label, @NonNull View firstDivider, @NonNull View secondDivider) {
        this.root = root;
        this.numberView = numberView;
        this.numberContainer = numberContainer;
        this.label = label;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RandomNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RandomNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.randomNumberLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RandomNumberBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId:
        {
            id = ViewIds.randomNumberId;
            // Cast to the custom text view type; a plain TextView under this id fails the cast
            // with ClassCastException.
            RandomNumberTextView numberView = (RandomNumberTextView) ViewBindings.findChildViewById(rootView, id);
            if (numberView == null) {
                break missingId;
            }

            // Cast from rootView instead of searched for, because findChildViewById looks only
            // below the root and cannot return it. If rootView is not a ConstraintLayout, this
            // throws ClassCastException before the label is checked.
            ConstraintLayout numberContainer = (ConstraintLayout) rootView;

            id = ViewIds.labelId;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = ViewIds.firstDividerId;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = ViewIds.secondDividerId;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            // rootView is passed twice, once as root and once as numberContainer.
            return new RandomNumberBinding((ConstraintLayout) rootView, numberView, numberContainer,
                    label, firstDivider, secondDivider);
        }
        // Only reached after a break; numberContainer is never the reported id because it is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
