/*
 * Binds a LinearLayout-rooted layout that holds an included header and a content FrameLayout.
 * inflate builds the tree from the linearInclude resource and calls bind. bind first finds the
 * include's root view and hands it to IncludedHeaderBinding.bind, then looks for the content
 * frame. A missing view is reported by its resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearIncludeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Holds a nested binding rather than a view, built from the view found under the includedBar
     * id.
     */
    @NonNull
    public final IncludedHeaderBinding includedBar;

    @NonNull
    public static LinearIncludeBinding bind(@NonNull View view) {
        // The include's root is found by the id given to the include, and only then is it bound as
        // a header. A missing include stops the process before contentFrame is searched.
        int id = app.res.ViewIds.includedBar;
        View includedBar = ViewBindings.findChildViewById(view, id);
        if (includedBar != null) {
            // This nested bind runs before the contentFrame lookup, so it runs even when
            // contentFrame later turns out to be missing.
            IncludedHeaderBinding includedHeaderBinding = IncludedHeaderBinding.bind(includedBar);
            id = app.res.ViewIds.contentFrame;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (contentFrame != null) {
                // The root is cast only after both children are resolved, so a root of another
                // class fails here with ClassCastException.
                return new LinearIncludeBinding((LinearLayout) view, includedHeaderBinding, contentFrame);
            }
        }
        // id holds includedBar or contentFrame, whichever lookup returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LinearIncludeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearIncludeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The include's layout is inflated detached and attached by hand, so the returned root is
        // the LinearLayout. A true attachToParent needs a non-null viewGroup.
        View root = layoutInflater.inflate(app.res.ResourceIds.linearInclude, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    private LinearIncludeBinding(@NonNull LinearLayout linearLayout, @NonNull IncludedHeaderBinding includedHeaderBinding, @NonNull FrameLayout frameLayout) {
        this.root = linearLayout;
        this.includedBar = includedHeaderBinding;
        this.contentFrame = frameLayout;
    }
}
