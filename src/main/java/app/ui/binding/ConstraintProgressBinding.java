/*
 * Wraps one inflated progress layout whose root is a ConstraintLayout and keeps typed references
 * to its guidelines, progress bar, spacers, text views and divider. Callers can inflate the layout
 * resource through inflate, which then calls bind, or they can pass an already inflated root
 * straight to bind. bind looks up each required child in a fixed order. It builds the binding only
 * when all nineteen children are present, and otherwise throws with the resource name of the first
 * child that was not found. Four text fields are second names for views that other fields already
 * hold, so a change made through either name changes the same widget.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

/**
 * Instances come only from the private constructor, which only bind calls after every lookup has
 * returned non-null, so each public field of an existing binding is non-null.
 */
public final class ConstraintProgressBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot hands it back so a caller can set
     * it as content or add it to a parent.
     */
    private final ConstraintLayout root;
    public final Guideline guideLeft;
    public final Guideline guideRight;
    public final Guideline guideTop;
    public final Guideline guideBottom;
    public final ProgressBar progressBar;
    public final Space spaceStart;
    public final Space spaceEnd;
    public final Space spaceTop;
    public final Space spaceBottom;
    public final Space spaceMiddle;
    public final Space spaceExtra;
    public final TextView textPrimary;
    public final TextView textSecondary;
    /**
     * Refers to the same TextView object as textSecondary, because the constructor fills both from
     * one argument.
     */
    public final TextView tvTitle;
    public final TextView textCaption;
    /**
     * Refers to the same TextView object as textCaption; a text set on one shows up when read
     * through the other.
     */
    public final TextView tvDate;
    public final TextView textValue;
    /**
     * Refers to the same TextView object as textValue, so it is not a separate numerator widget in
     * the layout.
     */
    public final TextView tvGrowthValueNumerator;
    public final TextView textUnit;
    public final TextView textHint;
    public final TextView textFooter;
    /**
     * Refers to the same TextView object as textFooter, so it and tvGrowthValueNumerator are
     * separate views only because textValue and textFooter are.
     */
    public final TextView tvGrowthValueDenominator;
    public final View divider;

    /**
     * Takes the root plus nineteen looked-up children; the four alias fields have no parameter of
     * their own and are filled from textSecondary, textCaption, textValue and textFooter.
     */
    private ConstraintProgressBinding(ConstraintLayout root,
                                      Guideline guideLeft,
                                      Guideline guideRight,
                                      Guideline guideTop,
                                      Guideline guideBottom,
                                      ProgressBar progressBar,
                                      Space spaceStart,
                                      Space spaceEnd,
                                      Space spaceTop,
                                      Space spaceBottom,
                                      Space spaceMiddle,
                                      Space spaceExtra,
                                      TextView textPrimary,
                                      TextView textSecondary,
                                      TextView textCaption,
                                      TextView textValue,
                                      TextView textUnit,
                                      TextView textHint,
                                      TextView textFooter,
                                      View divider) {
        this.root = root;
        this.guideLeft = guideLeft;
        this.guideRight = guideRight;
        this.guideTop = guideTop;
        this.guideBottom = guideBottom;
        this.progressBar = progressBar;
        this.spaceStart = spaceStart;
        this.spaceEnd = spaceEnd;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
        this.spaceMiddle = spaceMiddle;
        this.spaceExtra = spaceExtra;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        // Alias assignment: after this line tvTitle == textSecondary holds, and the same pattern
        // repeats for tvDate, tvGrowthValueNumerator and tvGrowthValueDenominator below.
        this.tvTitle = textSecondary;
        this.textCaption = textCaption;
        this.tvDate = textCaption;
        this.textValue = textValue;
        this.tvGrowthValueNumerator = textValue;
        this.textUnit = textUnit;
        this.textHint = textHint;
        this.textFooter = textFooter;
        this.tvGrowthValueDenominator = textFooter;
        this.divider = divider;
    }

    /**
     * Returns the stored root without any lookup; the covariant ConstraintLayout return type lets
     * callers use constraint-specific methods without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent and no attaching, so the layout attributes on the XML root are not
     * resolved against any parent; the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ConstraintProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; when
     * attachToParent is false, parent may be null and serves only to build layout params.
     */
    @NonNull
    public static ConstraintProgressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops LayoutInflater from attaching the view, but a non-null parent still
        // supplies LayoutParams built from the root's layout attributes; the inflater returns the
        // root itself here, not the parent, so bind receives the right view.
        View root = inflater.inflate(ResourceIds.constraintProgress, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so if bind then throws for a missing child, the
            // root has already been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below rootView with ViewBindings.findChildViewById, one ID at a time in the order
     * of the fields; the first null result skips every later lookup. A view that exists but has
     * another class fails its cast with ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public static ConstraintProgressBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup, so when a null result falls through to the
        // end of the method it still names the view that was missing.
        int id;
        id = ViewIds.guideLeft;
        Guideline guideLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideLeft != null) {
            id = ViewIds.guideRight;
            Guideline guideRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideRight != null) {
                id = ViewIds.guideTop;
                Guideline guideTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guideTop != null) {
                    id = ViewIds.guideBottom;
                    Guideline guideBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guideBottom != null) {
                        id = ViewIds.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            id = ViewIds.spaceStart;
                            Space spaceStart = (Space) ViewBindings.findChildViewById(rootView, id);
                            if (spaceStart != null) {
                                id = ViewIds.spaceEnd;
                                Space spaceEnd = (Space) ViewBindings.findChildViewById(rootView, id);
                                if (spaceEnd != null) {
                                    id = ViewIds.spaceTop;
                                    Space spaceTop = (Space) ViewBindings.findChildViewById(rootView, id);
                                    if (spaceTop != null) {
                                        id = ViewIds.spaceBottom;
                                        Space spaceBottom = (Space) ViewBindings.findChildViewById(rootView, id);
                                        if (spaceBottom != null) {
                                            id = ViewIds.spaceMiddle;
                                            Space spaceMiddle = (Space) ViewBindings.findChildViewById(rootView, id);
                                            if (spaceMiddle != null) {
                                                id = ViewIds.spaceExtra;
                                                Space spaceExtra = (Space) ViewBindings.findChildViewById(rootView, id);
                                                if (spaceExtra != null) {
                                                    id = ViewIds.textPrimary;
                                                    TextView textPrimary = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (textPrimary != null) {
                                                        id = ViewIds.textSecondary;
                                                        TextView textSecondary = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (textSecondary != null) {
                                                            id = ViewIds.textCaption;
                                                            TextView textCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (textCaption != null) {
                                                                id = ViewIds.textValue;
                                                                TextView textValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (textValue != null) {
                                                                    id = ViewIds.textUnit;
                                                                    TextView textUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (textUnit != null) {
                                                                        id = ViewIds.textHint;
                                                                        TextView textHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (textHint != null) {
                                                                            id = ViewIds.textFooter;
                                                                            TextView textFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (textFooter != null) {
                                                                                id = ViewIds.divider;
                                                                                // Kept as a plain View with no cast, so a widget of
                                                                                // any class with this ID is accepted as the divider.
                                                                                View divider = ViewBindings.findChildViewById(rootView, id);
                                                                                if (divider != null) {
                                                                                    // The root is cast only after all nineteen lookups
                                                                                    // succeed; a root that is not a ConstraintLayout
                                                                                    // therefore fails only here, with
                                                                                    // ClassCastException.
                                                                                    return new ConstraintProgressBinding((ConstraintLayout) rootView,
                                                                                            guideLeft,
                                                                                            guideRight,
                                                                                            guideTop,
                                                                                            guideBottom,
                                                                                            progressBar,
                                                                                            spaceStart,
                                                                                            spaceEnd,
                                                                                            spaceTop,
                                                                                            spaceBottom,
                                                                                            spaceMiddle,
                                                                                            spaceExtra,
                                                                                            textPrimary,
                                                                                            textSecondary,
                                                                                            textCaption,
                                                                                            textValue,
                                                                                            textUnit,
                                                                                            textHint,
                                                                                            textFooter,
                                                                                            divider);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Example: if every view through textHint is
        // found but textFooter is not, id still equals ViewIds.textFooter, and getResourceName
        // returns that ID's full package:type/entry name. If the ID itself is not defined in the
        // resources, getResourceName throws Resources.NotFoundException instead.
        String missing = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message ends with the
        // resource name found above, not as an exception type of its own.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
