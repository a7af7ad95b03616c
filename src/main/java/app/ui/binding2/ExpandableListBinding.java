/*
 * Turns one inflated layout into typed view references. Either inflate overload builds the tree
 * from LayoutIds.X0 and passes its root to bind, and callers that already hold an inflated tree
 * can call bind directly. bind looks up sixteen required children in a fixed order and throws on
 * the first one absent, so the private constructor runs only with a complete set. The instance
 * then just holds those references, with the ConstraintLayout root behind getRoot and each child
 * in a public final field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import res.LayoutIds;
import app.res2.ViewIds;
import net.cachapa.expandablelayout.ExpandableLayout;

public final class ExpandableListBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Reached through getRoot; bind casts rootView to ConstraintLayout, so the layout's outermost
     * view must be one.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Public and final: callers read children directly and no field can be reassigned after
     * construction, though the views themselves stay mutable.
     */
    @NonNull
    public final ExpandableLayout expandableFirst;
    @NonNull
    public final ExpandableLayout expandableSecond;
    @NonNull
    public final ExpandableLayout expandableThird;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Space spaceA;
    @NonNull
    public final Space spaceB;
    @NonNull
    public final Space spaceC;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;

    /**
     * Private, so bind is the only way in. Arguments are positional and several share a type
     * (three ExpandableLayout, three Space, three TextView), so a swapped pair in bind's call
     * would still compile yet wire the wrong views.
     */
    private ExpandableListBinding(@NonNull ConstraintLayout rootLayout, @NonNull ExpandableLayout expandableFirst, @NonNull ExpandableLayout expandableSecond, @NonNull ExpandableLayout expandableThird, @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout bottomLayout, @NonNull Guideline guideline, @NonNull ImageView iconImage, @NonNull RecyclerView recyclerView, @NonNull Space spaceA, @NonNull Space spaceB, @NonNull Space spaceC, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView descText, @NonNull View dividerTop, @NonNull View dividerBottom) {
        this.rootLayout = rootLayout;
        this.expandableFirst = expandableFirst;
        this.expandableSecond = expandableSecond;
        this.expandableThird = expandableThird;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.spaceA = spaceA;
        this.spaceB = spaceB;
        this.spaceC = spaceC;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descText = descText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, the root gets no LayoutParams until some caller adds it to a container.
     */
    @NonNull
    public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams for the root, while the false flag
        // keeps the returned view the layout root rather than the parent.
        View root = inflater.inflate(LayoutIds.X0, parent, false);
        // Attachment is done here with addView, which appends the root as the last child, so
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandableListBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block, past the return, to the throw below.
        // id is set before each lookup, so at that point it holds the ID that was not found.
        missingId: {
            id = ViewIds.y;
            // findChildViewById searches only the descendants of rootView, and its result is cast
            // to the local's type. A view with this ID but another class therefore raises
            // ClassCastException instead of the missing-view error.
            ExpandableLayout expandableFirst = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (expandableFirst == null) {
                break missingId;
            }

            id = ViewIds.z;
            ExpandableLayout expandableSecond = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (expandableSecond == null) {
                break missingId;
            }

            id = ViewIds.D;
            ExpandableLayout expandableThird = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (expandableThird == null) {
                break missingId;
            }

            id = ViewIds.J1;
            ConstraintLayout topLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = ViewIds.h2;
            ConstraintLayout bottomLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = ViewIds.W3;
            Guideline guideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = ViewIds.a7;
            ImageView iconImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.fb;
            RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.Ib;
            Space spaceA = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (spaceA == null) {
                break missingId;
            }

            id = ViewIds.Jb;
            Space spaceB = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (spaceB == null) {
                break missingId;
            }

            id = ViewIds.Lc;
            Space spaceC = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (spaceC == null) {
                break missingId;
            }

            id = ViewIds.ce;
            TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.Ff;
            TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.Vf;
            TextView descText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = ViewIds.zh;
            View dividerTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = ViewIds.Sh;
            View dividerBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups pass; a root that is not a ConstraintLayout
            // fails this cast with ClassCastException.
            return new ExpandableListBinding((ConstraintLayout) rootView, expandableFirst, expandableSecond,
                    expandableThird, topLayout, bottomLayout, guideline, iconImage, recyclerView,
                    spaceA, spaceB, spaceC, titleText, subtitleText, descText, dividerTop, dividerBottom
            );
        }
        // getResourceName gives the ID's full resource name for the message. If the views for
        // ViewIds.y and ViewIds.z are both absent, only the ViewIds.y name is reported, because
        // that lookup runs first and ends the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
