/*
 * Binds a panel of seven value text views inside a LinearLayout root. bind casts the root first
 * and then looks up the seven texts in order from valueOneId to valueSevenId. It returns a binding
 * only when every one exists; otherwise it throws a NullPointerException naming the first missing
 * id. The root serves both as the value getRoot returns and as the statsContainer field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class StatsPanelBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields are declared out of numeric order. The constructor's parameter order, not this
     * declaration order, decides which lookup lands in which field.
     */
    @NonNull
    public final TextView valueFiveText;

    @NonNull
    public final TextView valueFourText;

    @NonNull
    public final TextView valueOneText;

    @NonNull
    public final TextView valueTwoText;

    @NonNull
    public final TextView valueSevenText;

    @NonNull
    public final LinearLayout statsContainer;

    @NonNull
    public final TextView valueSixText;

    @NonNull
    public final TextView valueThreeText;

    /**
     * After the two LinearLayout slots, the parameters run from one to seven. All seven text
     * parameters share a type, so a swapped argument in bind would compile and mislabel the
     * values.
     */
    private StatsPanelBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout statsContainer,
            @NonNull TextView valueOneText,
            @NonNull TextView valueTwoText,
            @NonNull TextView valueThreeText,
            @NonNull TextView valueFourText,
            @NonNull TextView valueFiveText,
            @NonNull TextView valueSixText,
            @NonNull TextView valueSevenText
    ) {
        this.rootView = rootView;
        this.valueFiveText = valueFiveText;
        this.valueFourText = valueFourText;
        this.valueOneText = valueOneText;
        this.valueTwoText = valueTwoText;
        this.valueSevenText = valueSevenText;
        this.statsContainer = statsContainer;
        this.valueSixText = valueSixText;
        this.valueThreeText = valueThreeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatsPanelBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.res.ResourceIds.statsPanelLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatsPanelBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup. A root that is not a LinearLayout throws
        // ClassCastException at once, not a missing-view error.
        LinearLayout statsContainer = (LinearLayout) rootView;

        // id tracks the current lookup. If valueOne through valueFour are found but valueFive is
        // not, id ends as valueFiveId and the message names it.
        int id = app.res.ViewIds.valueOneId;
        TextView valueOne = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (valueOne != null) {
            id = app.res.ViewIds.valueTwoId;
            TextView valueTwo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (valueTwo != null) {
                id = app.res.ViewIds.valueThreeId;
                TextView valueThree = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (valueThree != null) {
                    id = app.res.ViewIds.valueFourId;
                    TextView valueFour = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (valueFour != null) {
                        id = app.res.ViewIds.valueFiveId;
                        TextView valueFive = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (valueFive != null) {
                            id = app.res.ViewIds.valueSixId;
                            TextView valueSix = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (valueSix != null) {
                                id = app.res.ViewIds.valueSevenId;
                                TextView valueSeven = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (valueSeven != null) {
                                    // statsContainer fills both the root slot and the container
                                    // slot, so getRoot() and statsContainer return the same
                                    // object.
                                    return new StatsPanelBinding(
                                            statsContainer,
                                            statsContainer,
                                            valueOne,
                                            valueTwo,
                                            valueThree,
                                            valueFour,
                                            valueFive,
                                            valueSix,
                                            valueSeven
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The message uses the resource name of the id
        // that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
