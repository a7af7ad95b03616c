/*
 * Binds the four_text layout, whose root is a FrameLayout, to typed references for its four
 * TextViews. Both inflate overloads end in bind, and bind can also be called on a view that was
 * inflated elsewhere. bind looks up each required child by id and stops with a
 * NullPointerException at the first one it cannot find. When every lookup succeeds, the private
 * constructor stores the root and the views. Each viewSlot field holds the same TextView object as
 * one numbered field, so a change made through either name reaches the same view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FourTextBinding implements ViewBinding {
    @NonNull private final FrameLayout root;
    @NonNull public final TextView firstText;
    public final TextView viewSlotUp;
    @NonNull public final TextView secondText;
    public final TextView viewSlotMiddle;
    @NonNull public final TextView thirdText;
    public final TextView viewSlotDown;
    @NonNull public final TextView fourthText;
    public final TextView viewSlotText;

    private FourTextBinding(
            @NonNull FrameLayout root,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText,
            @NonNull TextView fourthText) {
        this.root = root;
        this.firstText = firstText;
        this.viewSlotUp = firstText;
        this.secondText = secondText;
        this.viewSlotMiddle = secondText;
        this.thirdText = thirdText;
        this.viewSlotDown = thirdText;
        this.fourthText = fourthText;
        this.viewSlotText = fourthText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() { return root; }

    @NonNull
    public static FourTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent from which to build layout params for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FourTextBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root, while the parent still
        // supplies layout params. If attachToParent is true, parent must be non-null, or the
        // addView call below throws.
        View root = inflater.inflate(LayoutIds.four_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FourTextBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.four_first_text;
        TextView firstText = ViewBindings.findChildViewById(rootView, id);
        // Lookups run in this order, so a layout missing both the first and third ids reports only
        // the first.
        if (firstText == null) throw missing(rootView, id);

        id = ViewIds.four_second_text;
        TextView secondText = ViewBindings.findChildViewById(rootView, id);
        if (secondText == null) throw missing(rootView, id);

        id = ViewIds.four_third_text;
        TextView thirdText = ViewBindings.findChildViewById(rootView, id);
        if (thirdText == null) throw missing(rootView, id);

        id = ViewIds.four_fourth_text;
        TextView fourthText = ViewBindings.findChildViewById(rootView, id);
        if (fourthText == null) throw missing(rootView, id);

        // The cast throws ClassCastException if the layout root is not a FrameLayout.
        return new FourTextBinding((FrameLayout) rootView,
                firstText, secondText, thirdText, fourthText);
    }

    /**
     * Builds the exception for bind to throw rather than throwing it here. getResourceName turns
     * the numeric id into its full resource name for the message, and throws
     * Resources.NotFoundException if the view's resources do not know the id.
     */
    private static NullPointerException missing(View v, int id) {
        String name = v.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
