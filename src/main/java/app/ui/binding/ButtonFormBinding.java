/*
 * Holds the views of one form layout, its two buttons, input field, guidelines, scroll container
 * and four text views, as final fields. The inflate overloads create the layout's root and pass it
 * to bind, and callers that already hold an inflated root can call bind directly. bind resolves
 * each child by id in a fixed order and builds the object only after every lookup succeeds. A
 * returned binding therefore never holds a null view, and the first missing view stops binding
 * with an exception that names its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

public final class ButtonFormBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootLayout;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final EditText inputField;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    /**
     * Not looked up by id: bind fills it by casting the root view, so it is the same object as
     * rootLayout.
     */
    public final ConstraintLayout contentLayout;

    public final ScrollView scrollView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView labelView;

    public final TextView valueView;

    public final View dividerView;

    /**
     * Private, so instances come only from bind, after every view has been checked to be non-null.
     */
    private ButtonFormBinding(ConstraintLayout rootLayout, Button primaryButton,
            Button secondaryButton, EditText inputField, Guideline startGuideline,
            Guideline endGuideline, ConstraintLayout contentLayout, ScrollView scrollView,
            TextView titleView, TextView subtitleView, TextView labelView, TextView valueView, View
            dividerView) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.inputField = inputField;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and does not attach, so LayoutInflater gives the root no layout
     * parameters derived from a parent.
     */
    @NonNull
    public static ButtonFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonFormBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; a non-null parent only supplies layout parameters for the root
        // here, and attaching happens separately below.
        View root = inflater.inflate(app.res.ResourceIds.buttonForm, parent, false);
        if (attachToParent) {
            // This path requires a non-null parent whenever attachToParent is true, since addView
            // is called on parent directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonFormBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // Any failed lookup breaks to the error path below with id still holding that lookup's
        // constant, while full success returns from inside the block. For example, if both buttons
        // are found but inputField is not, id equals ViewIds.inputField when the block exits.
        missingId: {
            id = app.res.ViewIds.primaryButton;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = app.res.ViewIds.secondaryButton;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = app.res.ViewIds.inputField;
            EditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = app.res.ViewIds.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = app.res.ViewIds.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            // The cast comes after the first five lookups, so a layout missing one of those views
            // reports that id before a root that is not a ConstraintLayout would throw
            // ClassCastException.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = app.res.ViewIds.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Field and id names differ here: titleView and subtitleView are read from
            // formTitleView and formSubtitleView.
            id = app.res.ViewIds.formTitleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = app.res.ViewIds.formSubtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = app.res.ViewIds.labelView;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = app.res.ViewIds.valueView;
            TextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            id = app.res.ViewIds.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            return new ButtonFormBinding((ConstraintLayout) rootView, primaryButton,
                    secondaryButton, inputField, startGuideline, endGuideline, contentLayout,
                    scrollView, titleView, subtitleView, labelView, valueView, dividerView);
        }
        // getResourceName turns the failing integer id into its full resource name for the
        // message; it throws Resources.NotFoundException instead if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
