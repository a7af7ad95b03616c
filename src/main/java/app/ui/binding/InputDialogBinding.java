/*
 * Binds an inflated input layout whose LinearLayout root contains a confirm button and a text
 * field. bind looks up the button first, then the field, and throws a NullPointerException naming
 * the first one missing. The inflate overloads inflate the resource, attach it only if asked, and
 * then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 输入框与按钮布局的 ViewBinding 类。
 */
public final class InputDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final EditText inputField;

    private InputDialogBinding(@NonNull LinearLayout rootView,
                               @NonNull Button confirmButton,
                               @NonNull EditText inputField) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.inputField = inputField;
    }

    /**
     * The view must be a LinearLayout, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static InputDialogBinding bind(@NonNull View view) {
        int id = app.res.ViewIds.confirmButton;
        // A failed lookup breaks out of this block to the throw, with id still holding the missing
        // view's id.
        missingId: {
        Button confirmButton = ViewBindings.findChildViewById(view, id);
        if (confirmButton == null) {
            break missingId;
        }

        id = app.res.ViewIds.inputField;
        EditText inputField = ViewBindings.findChildViewById(view, id);
        if (inputField == null) {
            break missingId;
        }

        // Reached only when both the button and the field were found.
        return new InputDialogBinding((LinearLayout) view, confirmButton, inputField);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, parent must be non-null, and the root is added to it before bind
     * checks the children.
     */
    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(app.res.ResourceIds.inputDialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
