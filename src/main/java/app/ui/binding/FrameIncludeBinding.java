/*
 * Binds a LinearLayout-rooted layout that contains a content frame and an included sub-layout. The
 * included part is exposed as its own IncludedHeaderBinding rather than as a plain view. bind
 * finds the frame, then finds the include's root view and passes it to IncludedHeaderBinding.bind.
 * Only after that does it build this binding. The inflate overloads inflate the layout and call
 * bind, so the nested binding is created in the same call.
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

import app.res.ResourceIds;
import app.res.ViewIds;

public final class FrameIncludeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * This holds a whole binding for the included layout, so callers reach the included views
     * through this field instead of through fields of this class.
     */
    @NonNull
    public final IncludedHeaderBinding includedPanel;

    private FrameIncludeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame, @NonNull IncludedHeaderBinding includedPanel) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.includedPanel = includedPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameIncludeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = ViewIds.contentFrame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = ViewIds.includedPanel;
            // The included layout's root is first found as a plain View under its id here, and
            // only then handed to the nested binding.
            View includedPanelView = ViewBindings.findChildViewById(rootView, id);
            if (includedPanelView == null) {
                break missingId;
            }
            // This call sits after the null check but still inside the labeled block. Any
            // exception it throws propagates unchanged and never reaches the missing-view message
            // below.
            IncludedHeaderBinding includedPanel = IncludedHeaderBinding.bind(includedPanelView);

            // The root is cast to LinearLayout only after both the frame and the nested binding
            // have been resolved.
            return new FrameIncludeBinding((LinearLayout) rootView, contentFrame, includedPanel);
        }
        // Only a missing frame or a missing include root leads here, with id naming the lookup
        // that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FrameIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameIncludeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view. When attachToParent is true, addView requires a
        // non-null parent.
        View root = inflater.inflate(ResourceIds.frameInclude, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
