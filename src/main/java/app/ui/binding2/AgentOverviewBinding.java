/*
 * Gives typed access to the views of the ColorIds.agent_overview layout, so callers can use them
 * without looking each one up again. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds seven required children by id and then either wraps them with the root in a
 * new binding or throws, naming the first one it could not find. The root must be a
 * NestedScrollView, and the private constructor assigns each field exactly once, so a binding
 * stays tied to the one tree it was built from.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.AgentOverviewAnalyzeView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.AgentOverviewCommissionView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.AgentOverviewShareView;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class AgentOverviewBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed only through getRoot.
     */
    @NonNull private final NestedScrollView rootView;

    @NonNull public final AgentOverviewAnalyzeView analyzeView;

    @NonNull public final AgentOverviewCommissionView commissionView;

    @NonNull public final AgentOverviewShareView shareView;

    @NonNull public final ConstraintLayout layout;

    @NonNull public final FragmentContainerView fragmentContainer;

    @NonNull public final ImageView imageView;

    @NonNull public final View divider;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so no argument that
     * reaches it is null.
     */
    private AgentOverviewBinding(
            @NonNull NestedScrollView rootView,
            @NonNull AgentOverviewAnalyzeView analyzeView,
            @NonNull AgentOverviewCommissionView commissionView,
            @NonNull AgentOverviewShareView shareView,
            @NonNull ConstraintLayout layout,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull ImageView imageView,
            @NonNull View divider) {
        this.rootView = rootView;
        this.analyzeView = analyzeView;
        this.commissionView = commissionView;
        this.shareView = shareView;
        this.layout = layout;
        this.fragmentContainer = fragmentContainer;
        this.imageView = imageView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AgentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater builds no layout parameters for a container and
        // attaches the root nowhere; the caller adds getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgentOverviewBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters for it, but attachment
        // is always false here and is done below only on request. If attachToParent is true with a
        // null parent, the addView call fails.
        View root = inflater.inflate(ColorIds.agent_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgentOverviewBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives every failed lookup one exit. A break skips the return and
        // falls through to the throw below, so no lookup needs its own error path.
        missingId:
        {
        // id is set before each lookup, so after a break it still holds the id of the view that
        // was missing. Only the first missing view in this order is reported.
        id = ViewIds.analyze_view;
        // findChildViewById returns null when no descendant has this id. The result is cast to the
        // variable's type, so a view with this id but another class raises ClassCastException
        // instead of null.
        AgentOverviewAnalyzeView analyzeView = ViewBindings.findChildViewById(rootView, id);
        if (analyzeView == null) {
            break missingId;
        }

        id = ViewIds.commission_view;
        AgentOverviewCommissionView commissionView = ViewBindings.findChildViewById(rootView, id);
        if (commissionView == null) {
            break missingId;
        }

        id = ViewIds.share_view;
        AgentOverviewShareView shareView = ViewBindings.findChildViewById(rootView, id);
        if (shareView == null) {
            break missingId;
        }

        id = ViewIds.agent_layout;
        ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
        if (layout == null) {
            break missingId;
        }

        id = ViewIds.fragment_container;
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer == null) {
            break missingId;
        }

        id = ViewIds.agent_image;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            break missingId;
        }

        id = ViewIds.agent_divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            break missingId;
        }

        // The root is cast without a check, so a tree whose root is not a NestedScrollView fails
        // here with ClassCastException, after all seven lookups have passed.
        return new AgentOverviewBinding((NestedScrollView) rootView, analyzeView, commissionView,
                shareView, layout, fragmentContainer, imageView, divider);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // points to the layout entry rather than to a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
