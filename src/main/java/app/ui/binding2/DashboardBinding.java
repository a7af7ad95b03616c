/*
 * Gives typed access to the views of the ColorIds.dashboard layout, whose root is a LinearLayout.
 * It holds twenty-three required children: six ConstraintLayout sections, a Guideline, four
 * ImageView icons, a RecyclerView list, three TextView labels and eight plain View dividers. The
 * inflate overloads build the tree and hand it to bind. bind looks up each child by id in a fixed
 * sequence and stops at the first one missing, throwing with that view's resource name. Only a
 * successful pass through all twenty-three lookups reaches the private constructor, so a binding
 * either holds every view or is never created.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class DashboardBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot and typed as LinearLayout because bind casts it
     * to that class.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final ConstraintLayout section1;

    @NonNull public final ConstraintLayout section2;

    @NonNull public final ConstraintLayout section3;

    @NonNull public final ConstraintLayout section4;

    @NonNull public final ConstraintLayout section5;

    /**
     * A Guideline is a ConstraintLayout helper that positions other views and draws nothing, yet
     * bind still requires it like any other child.
     */
    @NonNull public final Guideline guideline;

    @NonNull public final ImageView icon1;

    @NonNull public final ImageView icon2;

    @NonNull public final ImageView icon3;

    @NonNull public final ImageView icon4;

    @NonNull public final ConstraintLayout section6;

    /**
     * Only a reference is kept; this class sets no adapter or layout manager on it, so the caller
     * must supply both.
     */
    @NonNull public final RecyclerView list;

    @NonNull public final View divider1;

    @NonNull public final View divider2;

    @NonNull public final View divider3;

    @NonNull public final TextView label1;

    @NonNull public final TextView label2;

    @NonNull public final TextView label3;

    @NonNull public final View divider4;

    @NonNull public final View divider5;

    @NonNull public final View divider6;

    @NonNull public final View divider7;

    @NonNull public final View divider8;

    /**
     * Called only from bind, after all lookups have succeeded. Many parameters share a type, so
     * two ConstraintLayout or View arguments passed in swapped order would still compile but would
     * bind the wrong views.
     */
    private DashboardBinding(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout section1,
            @NonNull ConstraintLayout section2,
            @NonNull ConstraintLayout section3,
            @NonNull ConstraintLayout section4,
            @NonNull ConstraintLayout section5,
            @NonNull Guideline guideline,
            @NonNull ImageView icon1,
            @NonNull ImageView icon2,
            @NonNull ImageView icon3,
            @NonNull ImageView icon4,
            @NonNull ConstraintLayout section6,
            @NonNull RecyclerView list,
            @NonNull View divider1,
            @NonNull View divider2,
            @NonNull View divider3,
            @NonNull TextView label1,
            @NonNull TextView label2,
            @NonNull TextView label3,
            @NonNull View divider4,
            @NonNull View divider5,
            @NonNull View divider6,
            @NonNull View divider7,
            @NonNull View divider8) {
        this.rootView = rootView;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.section5 = section5;
        this.guideline = guideline;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.section6 = section6;
        this.list = list;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given container layout
        // parameters; the caller places getRoot() into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The root is added to parent below
        // only when requested, and that step needs a non-null parent.
        View root = inflater.inflate(ColorIds.dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is the single exit for failed lookups: a break skips the return and
        // falls through to the throw after the block.
        missingId:
        {
        // id is updated before each lookup, so after a break it names the view that was missing.
        // When several are missing, only the first in this order is reported, and reordering the
        // lookups changes which one that is.
        id = ViewIds.section1;
        // findChildViewById returns null when nothing below the root has this id. Its result is
        // cast to ConstraintLayout on assignment, so a view with this id but a different class
        // raises ClassCastException rather than null.
        ConstraintLayout section1 = ViewBindings.findChildViewById(rootView, id);
        if (section1 == null) {
            break missingId;
        }

        id = ViewIds.section2;
        ConstraintLayout section2 = ViewBindings.findChildViewById(rootView, id);
        if (section2 == null) {
            break missingId;
        }

        id = ViewIds.section3;
        ConstraintLayout section3 = ViewBindings.findChildViewById(rootView, id);
        if (section3 == null) {
            break missingId;
        }

        id = ViewIds.section4;
        ConstraintLayout section4 = ViewBindings.findChildViewById(rootView, id);
        if (section4 == null) {
            break missingId;
        }

        id = ViewIds.section5;
        ConstraintLayout section5 = ViewBindings.findChildViewById(rootView, id);
        if (section5 == null) {
            break missingId;
        }

        id = ViewIds.guideline;
        // A Guideline with this id is required even though it is not drawn; removing it from the
        // layout makes every bind fail here.
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
            break missingId;
        }

        id = ViewIds.icon1;
        ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
        if (icon1 == null) {
            break missingId;
        }

        id = ViewIds.icon2;
        ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
        if (icon2 == null) {
            break missingId;
        }

        id = ViewIds.icon3;
        ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
        if (icon3 == null) {
            break missingId;
        }

        id = ViewIds.icon4;
        ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
        if (icon4 == null) {
            break missingId;
        }

        // section6 is looked up after the icons, not next to the other sections, so a missing
        // section6 is reported only if sections one to five, the guideline and all four icons are
        // present.
        id = ViewIds.section6;
        ConstraintLayout section6 = ViewBindings.findChildViewById(rootView, id);
        if (section6 == null) {
            break missingId;
        }

        // The field is named list but the resource id is dashboard_list. Several fields and ids
        // differ like this, so search by the id when renaming views in the layout.
        id = ViewIds.dashboard_list;
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list == null) {
            break missingId;
        }

        // Dividers are typed as plain View, so a view of any class carrying this id is accepted.
        id = ViewIds.dashboard_divider1;
        View divider1 = ViewBindings.findChildViewById(rootView, id);
        if (divider1 == null) {
            break missingId;
        }

        id = ViewIds.dashboard_divider2;
        View divider2 = ViewBindings.findChildViewById(rootView, id);
        if (divider2 == null) {
            break missingId;
        }

        id = ViewIds.dashboard_divider3;
        View divider3 = ViewBindings.findChildViewById(rootView, id);
        if (divider3 == null) {
            break missingId;
        }

        // Labels must be TextView or a subclass; any other class with this id fails the cast on
        // assignment.
        id = ViewIds.label1;
        TextView label1 = ViewBindings.findChildViewById(rootView, id);
        if (label1 == null) {
            break missingId;
        }

        id = ViewIds.label2;
        TextView label2 = ViewBindings.findChildViewById(rootView, id);
        if (label2 == null) {
            break missingId;
        }

        id = ViewIds.label3;
        TextView label3 = ViewBindings.findChildViewById(rootView, id);
        if (label3 == null) {
            break missingId;
        }

        id = ViewIds.dashboard_divider4;
        View divider4 = ViewBindings.findChildViewById(rootView, id);
        if (divider4 == null) {
            break missingId;
        }

        id = ViewIds.dashboard_divider5;
        View divider5 = ViewBindings.findChildViewById(rootView, id);
        if (divider5 == null) {
            break missingId;
        }

        id = ViewIds.dashboard_divider6;
        View divider6 = ViewBindings.findChildViewById(rootView, id);
        if (divider6 == null) {
            break missingId;
        }

        id = ViewIds.dashboard_divider7;
        View divider7 = ViewBindings.findChildViewById(rootView, id);
        if (divider7 == null) {
            break missingId;
        }

        id = ViewIds.dashboard_divider8;
        View divider8 = ViewBindings.findChildViewById(rootView, id);
        if (divider8 == null) {
            break missingId;
        }

        // The root is cast without a check, so a tree whose root is not a LinearLayout throws
        // ClassCastException here, after every child has been found.
        return new DashboardBinding(
            (LinearLayout) rootView,
            section1,
            section2,
            section3,
            section4,
            section5,
            guideline,
            icon1,
            icon2,
            icon3,
            icon4,
            section6,
            list,
            divider1,
            divider2,
            divider3,
            label1,
            label2,
            label3,
            divider4,
            divider5,
            divider6,
            divider7,
            divider8);
        }
        // getResourceName converts the saved id to its package:type/entry name, so the message
        // names the missing entry and not a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as NullPointerException even though nothing was dereferenced;
        // callers of bind or either inflate overload that catch errors should expect this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
