/*
 * Binds a stats panel layout with a RelativeLayout root, seven TextViews and six separator views.
 * inflate creates the tree and passes it to bind. bind checks the texts first, then takes
 * contentLayout from the root itself, then checks the separators, and the same missing-view
 * exception covers a failure at any stage. A successful binding holds every view, and
 * contentLayout and rootLayout refer to the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ViewIds;
import app.res2.LayoutIds;

public final class StatsPanelBinding
implements ViewBinding {
    private final RelativeLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView extraText;
    public final TextView footerText;
    public final TextView statusText;
    public final TextView badgeText;
    /**
     * Not looked up: bind assigns it the root view cast to RelativeLayout, so it is the same
     * object getRoot returns.
     */
    public final RelativeLayout contentLayout;
    /**
     * The six separators are plain Views, so bind does no cast for them and accepts any view class
     * under their IDs.
     */
    public final View firstSeparator;
    public final View secondSeparator;
    public final View thirdSeparator;
    public final View fourthSeparator;
    public final View fifthSeparator;
    public final View sixthSeparator;

    private StatsPanelBinding(RelativeLayout rootLayout, TextView titleText, TextView subtitleText, TextView valueText, TextView extraText, TextView footerText, TextView statusText, TextView badgeText, RelativeLayout contentLayout, View firstSeparator, View secondSeparator, View thirdSeparator, View fourthSeparator, View fifthSeparator, View sixthSeparator) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.extraText = extraText;
        this.footerText = footerText;
        this.statusText = statusText;
        this.badgeText = badgeText;
        this.contentLayout = contentLayout;
        this.firstSeparator = firstSeparator;
        this.secondSeparator = secondSeparator;
        this.thirdSeparator = thirdSeparator;
        this.fourthSeparator = fourthSeparator;
        this.fifthSeparator = fifthSeparator;
        this.sixthSeparator = sixthSeparator;
    }

    /**
     * The work runs in three nested stages: seven text lookups, five separators, then the sixth
     * separator on its own. A null at any point falls out of the nested ifs to the one shared
     * throw. Because id is reassigned before each lookup, it always names the failing view. For
     * example, if all texts and the first two separators are found, the message reports
     * ViewIds.statsThirdSeparator.
     */
    @NonNull
    public static StatsPanelBinding bind(@NonNull View view) {
        TextView subtitleText;
        TextView valueText;
        TextView extraText;
        TextView footerText;
        TextView statusText;
        TextView badgeText;
        View firstSeparator;
        View secondSeparator;
        View thirdSeparator;
        View fourthSeparator;
        View fifthSeparator;
        int id = ViewIds.statsTitleText;
        TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
        if (titleText != null && (subtitleText = (TextView)ViewBindings.findChildViewById(view, id = ViewIds.statsSubtitleText)) != null && (valueText = (TextView)ViewBindings.findChildViewById(view, id = ViewIds.statsValueText)) != null && (extraText = (TextView)ViewBindings.findChildViewById(view, id = ViewIds.statsExtraText)) != null && (footerText = (TextView)ViewBindings.findChildViewById(view, id = ViewIds.statsFooterText)) != null && (statusText = (TextView)ViewBindings.findChildViewById(view, id = ViewIds.statsStatusText)) != null && (badgeText = (TextView)ViewBindings.findChildViewById(view, id = ViewIds.statsBadgeText)) != null) {
            // This cast sits between lookup stages and sets no id. A root that is not a
            // RelativeLayout therefore throws ClassCastException here instead of the missing-view
            // message.
            RelativeLayout contentLayout = (RelativeLayout)view;
            if ((firstSeparator = ViewBindings.findChildViewById(view, id = ViewIds.statsFirstSeparator)) != null && (secondSeparator = ViewBindings.findChildViewById(view, id = ViewIds.statsSecondSeparator)) != null && (thirdSeparator = ViewBindings.findChildViewById(view, id = ViewIds.statsThirdSeparator)) != null && (fourthSeparator = ViewBindings.findChildViewById(view, id = ViewIds.statsFourthSeparator)) != null && (fifthSeparator = ViewBindings.findChildViewById(view, id = ViewIds.statsFifthSeparator)) != null) {
                // id is set before this separate lookup, so if the sixth separator is missing the
                // shared throw still reports ViewIds.statsSixthSeparator.
                id = ViewIds.statsSixthSeparator;
                View sixthSeparator = ViewBindings.findChildViewById(view, id);
                if (sixthSeparator != null) {
                    return new StatsPanelBinding((RelativeLayout)view, titleText, subtitleText, valueText, extraText, footerText, statusText, badgeText, contentLayout, firstSeparator, secondSeparator, thirdSeparator, fourthSeparator, fifthSeparator, sixthSeparator);
                }
            }
        }
        // Reached from a failure in any of the three stages. id holds whichever ID was assigned
        // last, which is the one whose lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Convenience overload with no parent and no attaching.
     */
    @NonNull
    public static StatsPanelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return StatsPanelBinding.inflate(layoutInflater, null, false);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The parent supplies layout params while attachToRoot stays false. addView runs only when
     * attachToParent is true, which requires a non-null viewGroup. bind then checks all thirteen
     * children of LayoutIds.statsPanel.
     */
    @NonNull
    public static StatsPanelBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(LayoutIds.statsPanel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return StatsPanelBinding.bind(view);
    }
}
