/*
 * Binds the ResourceIds.headerFrame layout: a LinearLayout root holding an included header,
 * wrapped in its own IncludedHeaderBinding, and a FrameLayout found by ViewIds.contentFrame. The
 * inflate overloads feed bind, which throws a NullPointerException naming the first id it cannot
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class HeaderFrameBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Built from the view found under ViewIds.header, which is passed to
     * IncludedHeaderBinding.bind rather than kept as a plain view.
     */
    public final IncludedHeaderBinding includedLayout;

    public final FrameLayout frameLayout;

    private HeaderFrameBinding(LinearLayout rootView,
                               IncludedHeaderBinding includedLayout, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.includedLayout = includedLayout;
        this.frameLayout = frameLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderFrameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.headerFrame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderFrameBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.header;
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view != null) {
            // The included binding is created before the content frame is checked, so it is built
            // even when bind then throws for ViewIds.contentFrame.
            IncludedHeaderBinding includedBinding = IncludedHeaderBinding.bind(view);
            id = ViewIds.contentFrame;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout != null) {
                // The root must be a LinearLayout; any other type fails this cast after both
                // lookups.
                return new HeaderFrameBinding((LinearLayout) rootView, includedBinding, frameLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
