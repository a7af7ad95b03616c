/*
 * Binds a small layout that has three text views under a ConstraintLayout root. The inflate
 * overloads produce the root and pass it to bind. bind casts the root and resolves the three text
 * views by id, and it fails with the missing view's resource name if any lookup returns null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class CounterTextBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;
    /**
     * contentLayout and cl both hold the root object that rootLayout holds, so all three names
     * reach one view.
     */
    public final ConstraintLayout cl;

    public final TextView primaryText;

    public final TextView secondaryText;
    /**
     * A second reference to the secondaryText view, assigned from the same constructor argument.
     */
    public final TextView tvName;

    public final TextView tertiaryText;
    /**
     * A second reference to tertiaryText; writing through either name changes the same view.
     */
    public final TextView tvPrize;

    private CounterTextBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout,
            TextView primaryText, TextView secondaryText, TextView tertiaryText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.cl = contentLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tvName = secondaryText;
        this.tertiaryText = tertiaryText;
        this.tvPrize = tertiaryText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CounterTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CounterTextBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attaching, when requested, follows and needs a non-null parent.
        View root = inflater.inflate(app.res.ResourceIds.counterText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CounterTextBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        missingId: {
            // The cast comes first here, so a root of any other type throws ClassCastException
            // before any child lookup.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = app.res.ViewIds.primaryText;
            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = app.res.ViewIds.secondaryText;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            // tertiaryText, and with it tvPrize, is resolved from the statusView id, not from an
            // id that shares its name.
            id = app.res.ViewIds.statusView;
            TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryText == null) {
                break missingId;
            }

            return new CounterTextBinding((ConstraintLayout) rootView, contentLayout, primaryText,
                    secondaryText, tertiaryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
