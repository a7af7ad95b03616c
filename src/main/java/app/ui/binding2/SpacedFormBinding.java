/*
 * Binds the spaced_form layout, a FrameLayout root holding a label, an icon, five Space views, two
 * further TextViews and a divider. Both inflate overloads pass the inflated root to bind. bind
 * resolves ten required ids one after another, and the first absent id ends binding with a
 * NullPointerException carrying that id's resource name. On success the private constructor copies
 * the ten children and the root into final fields. Each Space must exist under its own id, even
 * though a Space draws nothing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpacedFormBinding implements ViewBinding {
    @NonNull private final FrameLayout root;
    @NonNull public final TextView label;
    /**
     * Found by the id icon_image, the same id name that ImageTextBinding2 uses for its image.
     */
    @NonNull public final ImageView icon;
    /**
     * Five separate Space fields, each matched to its own id. Removing any of them from the layout
     * makes bind fail, even though they only take up room.
     */
    @NonNull public final Space spacerOne;
    @NonNull public final Space spacerTwo;
    @NonNull public final Space spacerThree;
    @NonNull public final Space spacerFour;
    @NonNull public final Space spacerFive;
    @NonNull public final TextView textA;
    @NonNull public final TextView textB;
    @NonNull public final View divider;

    /**
     * The argument order must match the call in bind: root, label, icon, the five spacers in
     * order, textA, textB, divider. All spacers share one type, so a swap would compile without
     * error.
     */
    private SpacedFormBinding(
            @NonNull FrameLayout root,
            @NonNull TextView label, @NonNull ImageView icon,
            @NonNull Space spacerOne, @NonNull Space spacerTwo, @NonNull Space spacerThree,
            @NonNull Space spacerFour, @NonNull Space spacerFive,
            @NonNull TextView textA, @NonNull TextView textB,
            @NonNull View divider) {
        this.root = root;
        this.label = label;
        this.icon = icon;
        this.spacerOne = spacerOne;
        this.spacerTwo = spacerTwo;
        this.spacerThree = spacerThree;
        this.spacerFour = spacerFour;
        this.spacerFive = spacerFive;
        this.textA = textA;
        this.textB = textB;
        this.divider = divider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() { return root; }

    @NonNull
    public static SpacedFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpacedFormBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created without attaching. attachToParent then adds it, which needs a
        // non-null parent.
        View root = inflater.inflate(LayoutIds.spaced_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpacedFormBinding bind(@NonNull View rootView) {
        // Lookup order is label, icon, spacers one to five, texts a and b, divider. That order
        // decides which id is reported when several are missing.
        int id;
        id = ViewIds.form_label;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) throw missing(rootView, id);

        id = ViewIds.icon_image;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) throw missing(rootView, id);

        // Each Space lookup is assigned to the androidx legacy Space type. A view of another class
        // under that id makes the assignment throw ClassCastException.
        id = ViewIds.form_spacer_one;
        Space spacerOne = ViewBindings.findChildViewById(rootView, id);
        if (spacerOne == null) throw missing(rootView, id);

        id = ViewIds.form_spacer_two;
        Space spacerTwo = ViewBindings.findChildViewById(rootView, id);
        if (spacerTwo == null) throw missing(rootView, id);

        id = ViewIds.form_spacer_three;
        Space spacerThree = ViewBindings.findChildViewById(rootView, id);
        if (spacerThree == null) throw missing(rootView, id);

        id = ViewIds.form_spacer_four;
        Space spacerFour = ViewBindings.findChildViewById(rootView, id);
        if (spacerFour == null) throw missing(rootView, id);

        id = ViewIds.form_spacer_five;
        Space spacerFive = ViewBindings.findChildViewById(rootView, id);
        if (spacerFive == null) throw missing(rootView, id);

        id = ViewIds.form_text_a;
        TextView textA = ViewBindings.findChildViewById(rootView, id);
        if (textA == null) throw missing(rootView, id);

        id = ViewIds.form_text_b;
        TextView textB = ViewBindings.findChildViewById(rootView, id);
        if (textB == null) throw missing(rootView, id);

        // Uses the bottom_divider id shared by name with ImageTextRowBinding. The search is
        // limited to this root.
        id = ViewIds.bottom_divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) throw missing(rootView, id);

        // The root is cast only after all ten lookups pass. A root that is not a FrameLayout
        // throws ClassCastException here.
        return new SpacedFormBinding((FrameLayout) rootView,
                label, icon, spacerOne, spacerTwo, spacerThree, spacerFour, spacerFive,
                textA, textB, divider);
    }

    /**
     * Gives bind an exception whose message names the resource. getResourceName throws
     * Resources.NotFoundException for ids it does not know.
     */
    private static NullPointerException missing(View v, int id) {
        String name = v.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
