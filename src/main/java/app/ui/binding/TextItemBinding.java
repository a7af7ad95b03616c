/*
 * Binds the ResourceIds.textItem layout, whose root is itself a TextView, so the binding has no
 * child lookups: bind only null-checks and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res.ResourceIds;

public final class TextItemBinding implements ViewBinding {
    private final TextView rootView;

    /**
     * The same object as rootView, so anything set through textView is seen through getRoot().
     */
    public final TextView textView;

    private TextItemBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.textItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextItemBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException naming rootView; a non-null view that is
        // not a TextView fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) rootView;
        return new TextItemBinding((TextView) rootView, textView);
    }
}
