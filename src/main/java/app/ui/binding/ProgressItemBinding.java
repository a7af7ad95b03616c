/*
 * Exposes the views of a list-item style layout whose root is a FrameLayout: two panels, five
 * icons, a Material linear progress indicator and nine text views. Callers either inflate the
 * layout, which feeds the new root into bind, or call bind on an existing root. bind looks up each
 * child in declaration order and constructs the binding only after all of them are found. The
 * first null lookup stops binding with a NullPointerException carrying that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root is a FrameLayout, and getRoot returns it with that type; the two panels are
     * ConstraintLayouts found beneath it by id.
     */
    private final FrameLayout rootFrame;

    public final ConstraintLayout topPanel;

    public final ConstraintLayout bottomPanel;

    /**
     * The five icons are separate lookups checked in order from one to five, so the
     * lowest-numbered absent icon is the one reported.
     */
    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final ImageView iconFour;

    public final ImageView iconFive;

    /**
     * The layout must declare this Material class, because the generic result of findChildViewById
     * is cast on assignment in bind, and a different view type there throws ClassCastException.
     */
    public final LinearProgressIndicator progressBar;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView detailView;

    public final TextView statusView;

    public final TextView timeView;

    public final TextView countView;

    public final TextView amountView;

    public final TextView noteView;

    public final TextView footerView;

    /**
     * Arguments follow the order bind finds the views in. Many neighbouring parameters share a
     * type, so swapping two of them would still compile and silently misassign views.
     */
    private ProgressItemBinding(FrameLayout rootFrame, ConstraintLayout topPanel,
            ConstraintLayout bottomPanel, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
            ImageView iconFour, ImageView iconFive, LinearProgressIndicator progressBar,
            TextView titleView, TextView subtitleView, TextView detailView, TextView statusView,
            TextView timeView, TextView countView, TextView amountView, TextView noteView,
            TextView footerView) {
        this.rootFrame = rootFrame;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.statusView = statusView;
        this.timeView = timeView;
        this.countView = countView;
        this.amountView = amountView;
        this.noteView = noteView;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; when attachToParent is true the root is added afterwards,
        // which requires parent to be non-null.
        View root = inflater.inflate(app.res.ResourceIds.progressItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressItemBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // Example: if both panels and all five icons exist but progressBar does not, the block
        // exits with id equal to ViewIds.progressBar, and the message names that resource.
        missingId: {
            id = app.res.ViewIds.topPanel;
            ConstraintLayout topPanel = ViewBindings.findChildViewById(rootView, id);
            if (topPanel == null) {
                break missingId;
            }

            id = app.res.ViewIds.bottomPanel;
            ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = app.res.ViewIds.iconOne;
            ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = app.res.ViewIds.iconTwo;
            ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = app.res.ViewIds.iconThree;
            ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = app.res.ViewIds.iconFour;
            ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
            if (iconFour == null) {
                break missingId;
            }

            id = app.res.ViewIds.iconFive;
            ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
            if (iconFive == null) {
                break missingId;
            }

            id = app.res.ViewIds.progressBar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The title, subtitle and footer fields read ids prefixed with item, so the field
            // names and id names differ.
            id = app.res.ViewIds.itemTitleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = app.res.ViewIds.itemSubtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = app.res.ViewIds.detailView;
            TextView detailView = ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            // The same statusView id is also read by CounterTextBinding; each lookup searches only
            // under the root it is given, so each layout keeps its own view.
            id = app.res.ViewIds.statusView;
            TextView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = app.res.ViewIds.timeView;
            TextView timeView = ViewBindings.findChildViewById(rootView, id);
            if (timeView == null) {
                break missingId;
            }

            id = app.res.ViewIds.countView;
            TextView countView = ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }

            id = app.res.ViewIds.amountView;
            TextView amountView = ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) {
                break missingId;
            }

            id = app.res.ViewIds.noteView;
            TextView noteView = ViewBindings.findChildViewById(rootView, id);
            if (noteView == null) {
                break missingId;
            }

            id = app.res.ViewIds.itemFooterView;
            TextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after every lookup succeeds, so a missing view is
            // reported before a wrong root type would be.
            return new ProgressItemBinding((FrameLayout) rootView, topPanel, bottomPanel, iconOne,
                    iconTwo, iconThree, iconFour, iconFive, progressBar, titleView, subtitleView,
                    detailView, statusView, timeView, countView, amountView, noteView, footerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
