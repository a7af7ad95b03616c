/*
 * Binds the button-panel layout to typed references to its child views. inflate builds the view
 * tree from ResourceIds.buttonPanelLayout, optionally attaches it to a parent, and passes the root
 * to bind. bind looks up each required child by ID and either returns a fully populated binding or
 * throws, naming the first ID it could not find. The ConstraintLayout root is held privately for
 * getRoot and also published as containerLayout, so both refer to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class ButtonPanelBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    private ButtonPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull Button actionButton,
            @NonNull ConstraintLayout containerLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params derived from a parent and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params from
        // parent but leaves attachment to the step below; when attachToParent is true, parent must
        // be non-null or addView throws NullPointerException.
        View root = inflater.inflate(ResourceIds.buttonPanelLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonPanelBinding bind(@NonNull View rootView) {

        // id is reassigned just before each lookup, so when a lookup fails and breaks out of the
        // labeled block, id still holds the ID that was not found.
        int id;
        missingId:
        {
            id = ViewIds.contentLayoutId;
            // findChildViewById searches the root's children and their subtrees, not the root
            // itself, and casts the result to the declared type, so a view with this ID of another
            // class throws ClassCastException.
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.actionButtonId;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The root itself serves as containerLayout; this cast throws ClassCastException if
            // the root is not a ConstraintLayout, but only after the two lookups above have
            // succeeded.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = ViewIds.titleTextId;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.subtitleTextId;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.textViewId;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // containerLayout is passed as both rootView and containerLayout, so getRoot() and the
            // public containerLayout field return the same view.
            return new ButtonPanelBinding(containerLayout, contentLayout, actionButton,
                    containerLayout, titleText, subtitleText,
                    valueText);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/entry name for the message, and itself throws Resources.NotFoundException
        // if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
