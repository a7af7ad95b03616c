/*
 * Gives callers typed references to the views of a form layout built around a drop-down input, two
 * buttons, a guideline and three text views. Both inflate overloads inflate the layout and hand
 * its root to bind. Bind finds nine required children in a fixed order, throws at the first
 * missing id, and passes them with the root to the private constructor. The instance only holds
 * these references and adds no behaviour to the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import lanbezo.zywx.wbpalmstar.uex11818.widget.DropDownEditText;

public final class FormDropDownBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final DropDownEditText dropDownInput;

    /**
     * A ConstraintLayout Guideline is a positioning helper, yet it is still looked up by id here,
     * and bind fails if it is absent.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView footerView;

    /**
     * Held as a plain View with no cast, so any view class found under its id is accepted.
     */
    @NonNull
    public final View dividerView;

    /**
     * Only bind calls this, with arguments already checked for null. Several parameters share a
     * type, two Buttons and three TextViews, so their order must match the call in bind or views
     * would be swapped silently.
     */
    private FormDropDownBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull Button firstButton,
                                @NonNull Button secondButton,
                                @NonNull DropDownEditText dropDownInput,
                                @NonNull Guideline guideline,
                                @NonNull ConstraintLayout contentLayout,
                                @NonNull TextView titleView,
                                @NonNull TextView subtitleView,
                                @NonNull TextView footerView,
                                @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.dropDownInput = dropDownInput;
        this.guideline = guideline;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FormDropDownBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is inflated without container layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormDropDownBinding inflate(@NonNull LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root, which bind expects;
        // parent, if given, only supplies layout params.
        View view = inflater.inflate(app.res.ResourceIds.formDropDownLayout, parent, false);
        // A true attachToParent needs a non-null parent, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FormDropDownBinding bind(@NonNull View root) {
        // Lookups run over the root's descendants in this order and stop at the first null. For
        // example, if the guideline were missing, both buttons and the drop-down input would be
        // found. The fourth lookup would then return null, and missingView would throw naming the
        // guideline's id.
        int id = app.res.ViewIds.formFirstButton;
        Button firstButton = (Button) ViewBindings.findChildViewById(root, id);
        if (firstButton == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.formSecondButton;
        Button secondButton = (Button) ViewBindings.findChildViewById(root, id);
        if (secondButton == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.formDropDownInput;
        DropDownEditText dropDownInput = (DropDownEditText) ViewBindings.findChildViewById(root, id);
        if (dropDownInput == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.formGuideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, id);
        if (guideline == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.formContentLayout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (contentLayout == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.formTitleView;
        TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
        if (titleView == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.formSubtitleView;
        TextView subtitleView = (TextView) ViewBindings.findChildViewById(root, id);
        if (subtitleView == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.formFooterView;
        TextView footerView = (TextView) ViewBindings.findChildViewById(root, id);
        if (footerView == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.formDividerView;
        // Unlike the other lookups, this result is not cast.
        View dividerView = ViewBindings.findChildViewById(root, id);
        if (dividerView == null) {
            return missingView(root, id);
        }

        // The root is cast only after all nine lookups succeed, so a root of another type surfaces
        // as ClassCastException only on an otherwise complete layout.
        return new FormDropDownBinding((ConstraintLayout) root,
                firstButton,
                secondButton,
                dropDownInput,
                guideline,
                contentLayout,
                titleView,
                subtitleView,
                footerView,
                dividerView
        );
    }

    // Always throws a NullPointerException naming the missing view.
    @NonNull
    private static FormDropDownBinding missingView(@NonNull View root, int missingId) {
        // requireNonNull(null, ...) always throws, so this cast and return never finish; they only
        // let bind return the call.
        return (FormDropDownBinding) Objects.requireNonNull(null,
                "Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }
}
