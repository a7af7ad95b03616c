/*
 * Binds a ConstraintLayout-rooted layout that holds two required text views, found under
 * ViewIds.firstText and ViewIds.secondText. The same two views are exposed under two names each:
 * tvTitle is the same object as firstText, and tvValue is the same object as secondText. bind
 * throws if either text view is missing, and the inflate overloads route through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoTextBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView firstText;

    public final TextView secondText;

    /**
     * This is an alias assigned from firstText in the constructor, so setting text through either
     * name changes the same view.
     */
    public final TextView tvTitle;

    /**
     * This is an alias of secondText; both fields always hold the same TextView.
     */
    public final TextView tvValue;

    /**
     * The constructor takes only two views and assigns each to two fields. This keeps the aliases
     * equal by construction, so no caller can make them disagree.
     */
    private TwoTextBinding(ConstraintLayout rootView, TextView firstText,
                           TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.tvTitle = firstText;
        this.tvValue = secondText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(ResourceIds.twoText, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * firstText is checked before secondText. If both are missing, the exception names
     * ViewIds.firstText.
     */
    @NonNull
    public static TwoTextBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.firstText);
            if (firstText == null) {
                id = ViewIds.firstText;
                break missingId;
            }
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.secondText);
            if (secondText == null) {
                id = ViewIds.secondText;
                break missingId;
            }
            // rootView must itself be a ConstraintLayout for this cast to succeed.
            return new TwoTextBinding((ConstraintLayout) rootView, firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
