/*
 * Binds the form layout's root LinearLayout and its named children into final public fields.
 * inflate builds the tree from ResourceIds.formLayout and hands it to bind. bind looks up the two
 * buttons, the input field, the scroll area and the message text in that order, and throws on the
 * first ID it cannot find. buttonRow is not looked up by ID; bind fills it with the root view
 * itself, so buttonRow and getRoot() return the same LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class FormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final ScrollView scrollArea;

    @NonNull
    public final TextView messageText;

    private FormBinding(@NonNull LinearLayout rootView,
                        @NonNull Button confirmButton,
                        @NonNull Button cancelButton,
                        @NonNull EditText inputField,
                        @NonNull LinearLayout buttonRow,
                        @NonNull ScrollView scrollArea,
                        @NonNull TextView messageText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.inputField = inputField;
        this.buttonRow = buttonRow;
        this.scrollArea = scrollArea;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false, because the true branch calls
     * parent.addView.
     */
    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater,
                                      ViewGroup parent,
                                      boolean attachToParent) {
        // Inflates without attaching, so the returned view is this layout's root and not parent.
        final View root = inflater.inflate(ResourceIds.formLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs five ID lookups in the order the fields are checked. It casts the root to
     * LinearLayout only when building the result, so a root of another type throws
     * ClassCastException after the children have been found.
     */
    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.confirmButton;
        // A missing ID yields null and leads to missingId; a view of another class throws
        // ClassCastException at the cast instead.
        final Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (confirmButton == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.cancelButton;
        final Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (cancelButton == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.inputField;
        final EditText inputField = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (inputField == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.scrollArea;
        final ScrollView scrollArea = (ScrollView) ViewBindings.findChildViewById(rootView, id);
        if (scrollArea == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.thirdText;
        final TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
            throw missingId(rootView, id);
        }

        // The same rootView is cast twice, once for the root field and once for buttonRow.
        return new FormBinding((LinearLayout) rootView,
                confirmButton,
                cancelButton,
                inputField,
                (LinearLayout) rootView,
                scrollArea,
                messageText);
    }

    /**
     * Turns the failing ID into a NullPointerException whose message carries the resource name
     * taken from the root's Resources. An ID those Resources cannot name makes getResourceName
     * throw Resources.NotFoundException instead.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
