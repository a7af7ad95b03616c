/*
 * Binds a record panel: a ConstraintLayout root and eight child views, including a RecyclerView
 * and a Button, fetched by id once. inflate creates the panel from
 * app.res.ResourceIds.recordPanelLayout, attaches it only on request and passes it to bind. bind
 * looks up each child in a fixed order and builds the binding only when all are present with the
 * expected classes. On the first missing id it throws a NullPointerException that names that
 * resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecordPanelBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout root;

    public final ImageView headerImage;

    public final Button actionButton;

    public final ImageView closeImage;

    public final ImageView shareImage;

    /**
     * A RecyclerView. This binding only fetches it; giving it an adapter or layout manager is left
     * to the caller.
     */
    public final RecyclerView recordList;

    /**
     * Filled from the id panelTitleText, not titleText; see bind.
     */
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView amountText;

    /**
     * Only bind calls this, so each field refers to a non-null view once the binding exists.
     */
    private RecordPanelBinding(ConstraintLayout root, ImageView headerImage, Button actionButton, ImageView closeImage, ImageView shareImage, RecyclerView recordList, TextView titleText, TextView subtitleText, TextView amountText) {
        this.root = root;
        this.headerImage = headerImage;
        this.actionButton = actionButton;
        this.closeImage = closeImage;
        this.shareImage = shareImage;
        this.recordList = recordList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecordPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching. The caller must place getRoot() in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordPanelBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.res.ResourceIds.recordPanelLayout, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordPanelBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a failed one it holds the missing view's id for
        // the message below.
        int id;
        missingId: {
            id = app.res.ViewIds.headerImage;
            ImageView headerImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = app.res.ViewIds.actionButton;
            // The view under this id must be a Button or a subclass; any other class throws
            // ClassCastException.
            Button actionButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = app.res.ViewIds.closeImage;
            ImageView closeImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = app.res.ViewIds.shareImage;
            ImageView shareImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            id = app.res.ViewIds.recordList;
            RecyclerView recordList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recordList == null) {
                break missingId;
            }

            id = app.res.ViewIds.panelTitleText;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = app.res.ViewIds.subtitleText;
            TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = app.res.ViewIds.amountText;
            TextView amountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The root cast requires the panel's top
            // view to be a ConstraintLayout.
            return new RecordPanelBinding((ConstraintLayout) rootView, headerImage, actionButton,
                    closeImage, shareImage, recordList, titleText, subtitleText, amountText);
        }
        // The numeric id becomes a readable resource name. Since lookups stop at the first
        // failure, a panel missing both closeImage and amountText reports closeImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
