/*
 * Binds a panel layout with a FrameLayout root that holds a button, an inner ConstraintLayout, a
 * divider, a nested FrameLayout, an icon and a caption. inflate creates the view tree and passes
 * it to bind. bind resolves all six children in a fixed order, then either builds the binding or
 * throws an exception naming the ID whose lookup failed.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ViewIds;
import app.res2.LayoutIds;

public final class ButtonPanelBinding
implements ViewBinding {
    private final FrameLayout rootLayout;
    public final Button actionButton;
    public final ConstraintLayout infoLayout;
    /**
     * Typed as plain View, so bind does no cast for it and accepts any view class under
     * ViewIds.panelDividerView.
     */
    public final View dividerView;
    public final FrameLayout containerLayout;
    public final ImageView iconImage;
    public final TextView captionText;

    private ButtonPanelBinding(FrameLayout rootLayout, Button actionButton, ConstraintLayout infoLayout, View dividerView, FrameLayout containerLayout, ImageView iconImage, TextView captionText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.infoLayout = infoLayout;
        this.dividerView = dividerView;
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.captionText = captionText;
    }

    /**
     * The lookups run in field order and short-circuit on the first null. id is reassigned inside
     * each condition, so when the chain fails it holds exactly the ID that returned null. For
     * example, a missing divider puts ViewIds.panelDividerView in the message. The icon is found
     * under ViewIds.itemImage, the same ID RecyclerCardBinding uses for its cover image.
     */
    @NonNull
    public static ButtonPanelBinding bind(@NonNull View view) {
        ConstraintLayout infoLayout;
        View dividerView;
        FrameLayout containerLayout;
        ImageView iconImage;
        TextView captionText;
        int id = ViewIds.panelActionButton;
        Button actionButton = (Button)ViewBindings.findChildViewById(view, id);
        if (actionButton != null && (infoLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id = ViewIds.panelInfoLayout)) != null && (dividerView = ViewBindings.findChildViewById(view, id = ViewIds.panelDividerView)) != null && (containerLayout = (FrameLayout)ViewBindings.findChildViewById(view, id = ViewIds.panelContainerLayout)) != null && (iconImage = (ImageView)ViewBindings.findChildViewById(view, id = ViewIds.itemImage)) != null && (captionText = (TextView)ViewBindings.findChildViewById(view, id = ViewIds.panelCaptionText)) != null) {
            return new ButtonPanelBinding((FrameLayout)view, actionButton, infoLayout, dividerView, containerLayout, iconImage, captionText);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes no parent and does not attach, so the root's layout attributes are not resolved
     * against any parent.
     */
    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ButtonPanelBinding.inflate(layoutInflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Passing viewGroup with attachToRoot false lets the inflater build layout params for the root
     * without adding it. addView then attaches the view only on request, so viewGroup must be
     * non-null when attachToParent is true.
     */
    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(LayoutIds.buttonPanel2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ButtonPanelBinding.bind(view);
    }
}
