/*
 * Binds the stat_texts layout, a RelativeLayout root with five required TextViews. Both inflate
 * overloads reach bind, which looks them up in order and throws at the first missing one. Three of
 * the TextViews are also exposed through viewScrollNumber fields. These are set in the constructor
 * to the same objects as secondText, thirdText and fifthText, while firstText and fourthText have
 * no second name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatTextsBinding implements ViewBinding {
    @NonNull private final RelativeLayout root;
    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;
    public final TextView viewScrollNumberUp;
    @NonNull public final TextView thirdText;
    public final TextView viewScrollNumberMiddle;
    @NonNull public final TextView fourthText;
    @NonNull public final TextView fifthText;
    /**
     * Points at fifthText, not fourthText, so the Up/Middle/Down trio maps to the second, third
     * and fifth views.
     */
    public final TextView viewScrollNumberDown;

    /**
     * The five TextView parameters share a type, so the order used in bind, first to fifth, is the
     * only thing that keeps each field on the right view.
     */
    private StatTextsBinding(
            @NonNull RelativeLayout root,
            @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull TextView thirdText, @NonNull TextView fourthText,
            @NonNull TextView fifthText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.viewScrollNumberUp = secondText;
        this.thirdText = thirdText;
        this.viewScrollNumberMiddle = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.viewScrollNumberDown = fifthText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() { return root; }

    @NonNull
    public static StatTextsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatTextsBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is separate from inflating. A null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(LayoutIds.stat_texts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatTextsBinding bind(@NonNull View rootView) {
        // With the ids reported one at a time, a layout missing the second and fourth texts first
        // fails on stat_second_text.
        int id;
        id = ViewIds.stat_first_text;
        TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText == null) throw missing(rootView, id);

        id = ViewIds.stat_second_text;
        TextView secondText = ViewBindings.findChildViewById(rootView, id);
        if (secondText == null) throw missing(rootView, id);

        id = ViewIds.stat_third_text;
        TextView thirdText = ViewBindings.findChildViewById(rootView, id);
        if (thirdText == null) throw missing(rootView, id);

        id = ViewIds.stat_fourth_text;
        TextView fourthText = ViewBindings.findChildViewById(rootView, id);
        if (fourthText == null) throw missing(rootView, id);

        id = ViewIds.stat_fifth_text;
        TextView fifthText = ViewBindings.findChildViewById(rootView, id);
        if (fifthText == null) throw missing(rootView, id);

        // The cast throws ClassCastException if the layout root is not a RelativeLayout.
        return new StatTextsBinding((RelativeLayout) rootView,
                firstText, secondText, thirdText, fourthText, fifthText);
    }

    /**
     * The id becomes its full resource name in the message. An id missing from the resources makes
     * getResourceName throw Resources.NotFoundException.
     */
    private static NullPointerException missing(View v, int id) {
        String name = v.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
