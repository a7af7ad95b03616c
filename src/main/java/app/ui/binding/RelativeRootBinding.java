/*
 * Wraps a layout whose only exposed view is its RelativeLayout root, which serves as both the root
 * and the container field. bind looks up no children. It checks the argument for null, casts it,
 * and builds the binding. The inflate overloads inflate the layout, optionally attach it, and then
 * call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.ResourceIds;

public final class RelativeRootBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the same RelativeLayout as rootView, so getRoot and this field return one view.
     */
    @NonNull
    public final RelativeLayout container;

    private RelativeRootBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RelativeRootBinding bind(@NonNull View rootView) {
        // There are no child lookups to fail, so this explicit check is the only source of the
        // named NullPointerException. Its message is the parameter name, not a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the view is not a RelativeLayout. The second
        // cast on the next line then applies to the same object.
        RelativeLayout container = (RelativeLayout) rootView;

        return new RelativeRootBinding((RelativeLayout) rootView, container);
    }

    @NonNull
    public static RelativeRootBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is never attached during inflation. When attachToParent is true, addView
        // requires a non-null parent.
        View root = inflater.inflate(ResourceIds.relativeRoot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
