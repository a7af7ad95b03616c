/*
 * Wraps a layout whose root is a ScrollView with no bound children, so bind only checks and casts
 * the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res.ResourceIds;

public final class ScrollViewBinding implements ViewBinding {
    private final ScrollView rootView;

    private ScrollViewBinding(ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.scrollViewLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollViewBinding bind(@NonNull View rootView) {
        // With no children to look up, this explicit check is the only guard: a null rootView
        // throws a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a ScrollView throws ClassCastException here.
        return new ScrollViewBinding((ScrollView) rootView);
    }
}
