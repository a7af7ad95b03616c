/*
 * Wraps an inflated list screen rooted in a RelativeLayout, exposing header and footer bars, three
 * guidelines, a logo, a content panel, a separator, three overlays, a RecyclerView and four
 * labels. bind looks up sixteen children in a fixed order and throws on the first that is missing;
 * the inflate overloads create the tree and delegate to bind. overlayCenter is not looked up at
 * all, since it is the root view itself. Four further public fields are second references to
 * footerBar, actionBar, overlayRight and captionLabel, assigned from the same constructor
 * arguments.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

@SuppressWarnings("RedundantIfStatement")
public final class ListScreenBinding2 implements ViewBinding {

    /**
     * Also stored as overlayCenter, so getRoot() and overlayCenter return the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout headerBar;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineMiddle;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout contentPanel;

    /**
     * Typed as plain View, so any view class under ViewIds.separatorView satisfies bind.
     */
    @NonNull
    public final View separatorView;

    @NonNull
    public final LinearLayout footerBar;
    public final LinearLayout llResultLayout;

    @NonNull
    public final LinearLayout actionBar;
    /**
     * Alias of actionBar, set from the same constructor argument.
     */
    public final LinearLayout llLabel2Layout;

    @NonNull
    public final RelativeLayout overlayLeft;

    @NonNull
    public final RelativeLayout overlayRight;
    /**
     * Alias of overlayRight; both fields reference one RelativeLayout.
     */
    public final RelativeLayout rlUrl;

    /**
     * Holds the root view itself, not a separate child found by ID.
     */
    @NonNull
    public final RelativeLayout overlayCenter;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView subtitleLabel;

    @NonNull
    public final TextView captionLabel;
    /**
     * Alias of captionLabel, so changes made through either field reach the same TextView.
     */
    public final TextView blockLabel;

    @NonNull
    public final TextView footerLabel;

    /**
     * Eighteen parameters fill twenty-two fields: the root, seventeen views, and four aliases that
     * reuse footerBar, actionBar, overlayRight and captionLabel.
     */
    private ListScreenBinding2(
            @NonNull final RelativeLayout rootView,
            @NonNull final LinearLayout headerBar,
            @NonNull final Guideline guidelineStart,
            @NonNull final Guideline guidelineMiddle,
            @NonNull final Guideline guidelineEnd,
            @NonNull final ImageView logoImage,
            @NonNull final ConstraintLayout contentPanel,
            @NonNull final View separatorView,
            @NonNull final LinearLayout footerBar,
            @NonNull final LinearLayout actionBar,
            @NonNull final RelativeLayout overlayLeft,
            @NonNull final RelativeLayout overlayRight,
            @NonNull final RelativeLayout overlayCenter,
            @NonNull final RecyclerView itemList,
            @NonNull final TextView titleLabel,
            @NonNull final TextView subtitleLabel,
            @NonNull final TextView captionLabel,
            @NonNull final TextView footerLabel) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.guidelineStart = guidelineStart;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.logoImage = logoImage;
        this.contentPanel = contentPanel;
        this.separatorView = separatorView;
        this.footerBar = footerBar;
        this.llResultLayout = footerBar;
        this.actionBar = actionBar;
        this.llLabel2Layout = actionBar;
        this.overlayLeft = overlayLeft;
        this.overlayRight = overlayRight;
        this.rlUrl = overlayRight;
        this.overlayCenter = overlayCenter;
        this.itemList = itemList;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.captionLabel = captionLabel;
        this.blockLabel = captionLabel;
        this.footerLabel = footerLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListScreenBinding2 inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListScreenBinding2 inflate(@NonNull final LayoutInflater inflater,
                                             final ViewGroup parent, final boolean attachToParent) {
        // The inflater gets parent only for layout params; attaching is done by the explicit step
        // below so the root is never added twice.
        final View root = inflater.inflate(ResourceIds.listScreenLayout2, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding2 bind(@NonNull final View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = ViewIds.headerBar;
            final LinearLayout headerBar = ViewBindings.findChildViewById(rootView, id);

            if (headerBar == null) break missingId;

            id = ViewIds.guidelineStart;
            // Guideline comes from the constraint-layout library and must be that class wherever
            // it sits under this RelativeLayout root, or the assignment throws ClassCastException.
            final Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);

            if (guidelineStart == null) break missingId;

            id = ViewIds.guidelineMiddle;
            final Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);

            if (guidelineMiddle == null) break missingId;

            id = ViewIds.guidelineEnd;
            final Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);

            if (guidelineEnd == null) break missingId;

            id = ViewIds.logoImage;
            final ImageView logoImage = ViewBindings.findChildViewById(rootView, id);

            if (logoImage == null) break missingId;

            id = ViewIds.contentPanel;
            final ConstraintLayout contentPanel = ViewBindings.findChildViewById(rootView, id);

            if (contentPanel == null) break missingId;

            id = ViewIds.separatorView;
            // Any View subclass satisfies this lookup; only its absence fails.
            final View separatorView = ViewBindings.findChildViewById(rootView, id);

            if (separatorView == null) break missingId;

            id = ViewIds.footerBar;
            final LinearLayout footerBar = ViewBindings.findChildViewById(rootView, id);

            if (footerBar == null) break missingId;

            id = ViewIds.actionBar;
            final LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);

            if (actionBar == null) break missingId;

            id = ViewIds.overlayLeft;
            final RelativeLayout overlayLeft = ViewBindings.findChildViewById(rootView, id);

            if (overlayLeft == null) break missingId;

            id = ViewIds.overlayRight;
            final RelativeLayout overlayRight = ViewBindings.findChildViewById(rootView, id);

            if (overlayRight == null) break missingId;

            // No lookup and no null check, so this step never causes the missing-view error. If
            // the root is not a RelativeLayout, ClassCastException is thrown here, before the
            // remaining lookups run.
            final RelativeLayout overlayCenter = (RelativeLayout) rootView;

            id = ViewIds.itemList;
            final RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);

            if (itemList == null) break missingId;

            id = ViewIds.titleLabel;
            final TextView titleLabel = ViewBindings.findChildViewById(rootView, id);

            if (titleLabel == null) break missingId;

            id = ViewIds.subtitleLabel;
            final TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);

            if (subtitleLabel == null) break missingId;

            id = ViewIds.captionLabel;
            final TextView captionLabel = ViewBindings.findChildViewById(rootView, id);

            if (captionLabel == null) break missingId;

            id = ViewIds.footerLabel;
            final TextView footerLabel = ViewBindings.findChildViewById(rootView, id);

            if (footerLabel == null) break missingId;

            // The root is passed twice, once as rootView and once as overlayCenter.
            return new ListScreenBinding2((RelativeLayout) rootView, headerBar, guidelineStart,
                    guidelineMiddle, guidelineEnd, logoImage, contentPanel, separatorView,
                    footerBar, actionBar, overlayLeft, overlayRight, overlayCenter, itemList,
                    titleLabel, subtitleLabel, captionLabel, footerLabel);
        }
        // For example, if every lookup up to overlayRight succeeds but itemList is missing, id was
        // last set to ViewIds.itemList and that name is reported.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
