/*
 * Wraps a roulette layout whose root is a ConstraintLayout and which has no other bound child
 * views; both inflate overloads inflate the layout resource, optionally add it to a parent, and
 * pass the result to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ResourceIds;

public final class RouletteBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout layout;

    private RouletteBinding2(ConstraintLayout rootView, ConstraintLayout layout) {
        this.rootView = rootView;
        this.layout = layout;
    }

    @NonNull
    public static RouletteBinding2 bind(@NonNull View rootView) {
        // Rejects a null root explicitly, with the message rootView, instead of failing later at
        // the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the only bound view.
        ConstraintLayout layout = (ConstraintLayout) rootView;

        // The same object fills both fields, so getRoot and layout return one view.
        return new RouletteBinding2(layout, layout);
    }

    @NonNull
    public static RouletteBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RouletteBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.rouletteLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
