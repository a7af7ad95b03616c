/*
 * Binds the input-bar layout, a LinearLayout root with an EditText and a label TextView, to typed
 * fields. inflate creates the tree from ResourceIds.inputBarLayout and passes it to bind, which
 * finds both children by ID and throws if either is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class InputBarBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final TextView labelText;

    private InputBarBinding(@NonNull LinearLayout rootView, @NonNull EditText inputText,
            @NonNull TextView labelText) {
        this.rootView = rootView;
        this.inputText = inputText;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(ResourceIds.inputBarLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputBarBinding bind(@NonNull View rootView) {

        // Tracks the ID of the current lookup so the failure path can report it.
        int id;
        missingId:
        {
            // Lookups run in this order, so if inputText and labelText are both missing, only the
            // inputText ID is reported.
            id = ViewIds.inputTextId;
            EditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = ViewIds.labelTextId;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens only after both lookups succeed; a differently
            // typed root throws ClassCastException.
            return new InputBarBinding((LinearLayout) rootView, inputText, labelText);
        }
        // Converts the failing ID to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
