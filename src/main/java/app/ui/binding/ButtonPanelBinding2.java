/*
 * Holds typed references to the four buttons of one inflated button-panel layout and to its root.
 * inflate() creates the view and always hands it to bind(). bind() can also take a view inflated
 * elsewhere. bind() looks up each button by ID in a fixed order and builds the object only if all
 * four are present. Otherwise it throws an exception naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class ButtonPanelBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button firstButton;

    public final Button fourthButton;

    /**
     * Not looked up by ID: bind() passes the cast root view here, so footerLayout and getRoot()
     * return the same object.
     */
    public final ConstraintLayout footerLayout;

    public final Button secondButton;

    public final Button thirdButton;
    /**
     * Same Button object as thirdButton, because the constructor assigns both fields from the
     * thirdButton parameter, so text or listeners set through either field act on one view.
     */
    public final Button btnSave;

    private ButtonPanelBinding2(ConstraintLayout rootView,
                         Button firstButton,
                         Button secondButton,
                         Button thirdButton,
                         Button fourthButton,
                         ConstraintLayout footerLayout) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.btnSave = thirdButton;
        this.fourthButton = fourthButton;
        this.footerLayout = footerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonPanelBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent, which
        // bind() needs. Attaching is done by hand below, and when attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(ResourceIds.buttonPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ButtonPanelBinding2 bind(@NonNull View rootView) {
        int id;
            id = ViewIds.firstButton;
            Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (firstButton != null) {
                id = ViewIds.secondButton;
                Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
                if (secondButton != null) {
                    id = ViewIds.thirdButton;
                    Button thirdButton = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (thirdButton != null) {
                        id = ViewIds.fourthButton;
                        Button fourthButton = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (fourthButton != null) {
                            ConstraintLayout footerLayout = (ConstraintLayout) rootView;
                            return new ButtonPanelBinding2((ConstraintLayout) rootView, firstButton, secondButton, thirdButton, fourthButton, footerLayout);
                        }
                    }
                }
            }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
