/*
 * Binds the layout at ResourceIds.toolbarLayout under a RelativeLayout root holding image views,
 * two buttons, a progress bar, an appcompat Toolbar and three text views. inflate creates the tree
 * and calls bind, which looks up each child in a fixed order and throws a NullPointerException
 * naming the first absent id. contentLayout is not looked up; it is the root view itself, so
 * contentLayout and getRoot() return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class ToolbarBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Same instance as root, set from rootView in bind rather than found by id.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * The androidx.appcompat Toolbar, not android.widget.Toolbar; a framework Toolbar under
     * toolbarId fails the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;

    private ToolbarBinding(@NonNull RelativeLayout root, @NonNull ImageView imageView,
            @NonNull Button firstButton, @NonNull Button secondButton, @NonNull ImageView logoView,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout contentLayout,
            @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView footerText) {
        this.root = root;
        this.imageView = imageView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.logoView = logoView;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root; attaching is done
        // afterwards by addView.
        View root = inflater.inflate(ResourceIds.toolbarLayout, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if progressBar is absent, the four lookups before it succeed, the break leaves id
     * at progressBarId, and the toolbar and text views are never searched for.
     */
    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId:
        {
            id = ViewIds.imageViewId;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.firstButtonId;
            Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = ViewIds.secondButtonId;
            Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = ViewIds.logoId;
            ImageView logoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoView == null) {
                break missingId;
            }

            id = ViewIds.progressBarId;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Taken from rootView because findChildViewById searches only the root's descendants;
            // this step cannot break, and a root that is not a RelativeLayout throws
            // ClassCastException here.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = ViewIds.toolbarId;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.titleTextId;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.subtitleTextId;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.footerTextId;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // rootView appears twice in the call, as root and as contentLayout.
            return new ToolbarBinding((RelativeLayout) rootView, imageView, firstButton, secondButton,
                    logoView, progressBar, contentLayout, toolbar, titleText, subtitleText,
                    footerText);
        }
        // Reached only by a break, so id is always one of the looked-up child ids and never the
        // root's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
