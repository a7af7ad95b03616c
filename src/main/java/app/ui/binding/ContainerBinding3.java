/*
 * Binds a LinearLayout root whose one required child is an included layout, and wraps that child
 * in a RefreshListBinding6. bind finds the included view by ViewIds.containerInclude and delegates
 * to RefreshListBinding6.bind. The nested binding is therefore built over the same view tree as
 * this one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class ContainerBinding3 implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * containerBinding is the binding of the included layout, not a view; its views are reached
     * through it.
     */
    public final RefreshListBinding6 containerBinding;

    private ContainerBinding3(LinearLayout rootView, RefreshListBinding6 containerBinding) {
        this.rootView = rootView;
        this.containerBinding = containerBinding;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContainerBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContainerBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.containerLayout2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContainerBinding3 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.containerInclude;
            View containerBinding = ViewBindings.findChildViewById(rootView, id);
            if (containerBinding == null) {
                break missingId;
            }
            // The nested bind runs with no try block around it, so any exception it throws for its
            // own missing views reaches the caller unchanged rather than through the message
            // below.
            RefreshListBinding6 containerBindingBinding = RefreshListBinding6.bind(containerBinding);

            return new ContainerBinding3((LinearLayout) rootView, containerBindingBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
