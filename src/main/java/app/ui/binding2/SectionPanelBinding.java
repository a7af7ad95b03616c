/*
 * Binds a section panel made of a FrameLayout and two included layouts, which are wrapped in their
 * own binding classes instead of being exposed as raw views. Bind finds the frame, then finds the
 * header root and binds it, then finds the footer root and binds it, throwing on the first id that
 * is missing. Inflation inflates detached, attaches on request and calls bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for the {@code LayoutIds.section_panel} layout; the header and footer
 * are included layouts with their own bindings.
 */
public final class SectionPanelBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final FrameLayout frameLayout;
    /**
     * A nested binding built from the view found under the section header id.
     */
    public final StatsPanelBinding headerSection;
    /**
     * A nested binding built from the view found under the section footer id.
     */
    public final ToolbarLayoutBinding footerSection;

    private SectionPanelBinding(ConstraintLayout rootLayout, FrameLayout frameLayout, StatsPanelBinding headerSection, ToolbarLayoutBinding footerSection) {
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.headerSection = headerSection;
    this.footerSection = footerSection;
  }

    @NonNull
public static SectionPanelBinding bind(@NonNull View view) {
    FrameLayout frameLayout;
    StatsPanelBinding headerSection;
    ToolbarLayoutBinding footerSection;
    int id;
    String missingId;
    missing: {
    id = ViewIds.section_frame_layout;
    frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
    if (frameLayout == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    id = ViewIds.section_header;
    View headerView = ViewBindings.findChildViewById(view, id);
    if (headerView == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    // Only the included root is found here; resolving its own children is left to the nested
    // binding's bind.
    headerSection = StatsPanelBinding.bind(headerView);
    id = ViewIds.section_footer;
    View footerView = ViewBindings.findChildViewById(view, id);
    if (footerView == null) {
        missingId = view.getResources().getResourceName(id);
        break missing;
    }
    // Built last, just before construction, so a missing footer id is reported only after the
    // frame and header have both been found and bound.
    footerSection = ToolbarLayoutBinding.bind(footerView);
    return new SectionPanelBinding((ConstraintLayout) view, frameLayout, headerSection, footerSection);
    }
    // Reports only ids looked up here; failures inside a nested bind come from that bind, not from
    // this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
    @NonNull
public static SectionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}
  @Override
public ConstraintLayout getRoot() {
    return rootLayout;
}

    @NonNull
public static SectionPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params and no attach; attaching happens only when asked,
    // and then the parent must be non-null.
    View root = inflater.inflate(LayoutIds.section_panel, parent, false);
    if (attachToParent) {parent.addView(root);}
    return bind(root);
}
}
