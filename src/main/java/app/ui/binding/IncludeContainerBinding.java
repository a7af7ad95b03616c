/*
 * Binds the view tree of ResourceIds.includeContainer: inflate loads it and hands the root to
 * bind. bind finds a list layout, an included panel, a divider and a footer, in that order. The
 * first missing id stops it with a NullPointerException naming that id. The included panel is
 * wrapped by RefreshListBinding6.bind, so its own children are reached through that nested
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class IncludeContainerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout listLayout;

    /**
     * Holds the nested binding made from the view at ViewIds.includedPanel, not that view itself.
     */
    @NonNull
    public final RefreshListBinding6 includedPanel;

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout footerLayout;

    private IncludeContainerBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LinearLayout listLayout,
            @NonNull RefreshListBinding6 includedPanel,
            @NonNull View divider,
            @NonNull RelativeLayout footerLayout) {
        this.rootView = rootView;
        this.listLayout = listLayout;
        this.includedPanel = includedPanel;
        this.divider = divider;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeContainerBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.includeContainer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeContainerBinding bind(@NonNull View rootView) {
        int id = ViewIds.listLayout;
        LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
        if (listLayout != null) {
            id = ViewIds.includedPanel;
            View includedPanelView = ViewBindings.findChildViewById(rootView, id);
            if (includedPanelView != null) {
                // The included view is bound as soon as it is found, before the divider and footer
                // are searched. This step leaves id unchanged.
                RefreshListBinding6 includedPanel = RefreshListBinding6.bind(includedPanelView);
                id = ViewIds.divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = ViewIds.containerFooter;
                    RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                    if (footerLayout != null) {
                        // The root must itself be a RelativeLayout, or this cast throws
                        // ClassCastException. The cast runs only after all four children have been
                        // found.
                        return new IncludeContainerBinding((RelativeLayout) rootView, listLayout, includedPanel, divider, footerLayout);
                    }
                }
            }
        }
        // id still holds the last id tried. For example, a missing divider reports the resource
        // name of ViewIds.divider, even though the list layout and panel were already found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
