/*
 * Gives typed access to the recycler-list layout, including a nested binding for an included
 * sub-layout. inflate creates the view tree and hands it to bind, which looks up each child by id
 * in a fixed order. At the include, bind first finds the container view, then delegates to
 * IncludedPanelBinding.bind, and then resumes the remaining lookups. The first absent view stops
 * binding with a NullPointerException naming it. A complete pass yields an object whose final
 * fields, the nested binding among them, stay fixed for its lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;
import app.res.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the recycler list layout, which has a RelativeLayout at the top and an included panel
 * bound through IncludedPanelBinding.
 */
public final class RecyclerListBinding7 implements ViewBinding {
    /**
     * Holds rootView cast to RelativeLayout; this is what getRoot returns.
     */
    @NonNull private final RelativeLayout rootRelative;

    @NonNull public final ConstraintLayout constraintContainer;

    @NonNull public final RelativeLayout relativeFirst;

    @NonNull public final RelativeLayout relativeSecond;

    @NonNull public final RelativeLayout relativeThird;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;

    @NonNull public final ImageView iconImage;

    /**
     * A nested binding rather than a view; the panel's children are reached through its fields.
     */
    @NonNull public final IncludedPanelBinding includedLayout;

    @NonNull public final RecyclerView listFirst;

    @NonNull public final RecyclerView listSecond;

    @NonNull public final TextView emptyText;

    @NonNull public final TextView footerText;

    /**
     * Stores references only. The non-null promise on each field depends on bind having checked
     * every lookup, including the nested one.
     */
    private RecyclerListBinding7(
            @NonNull RelativeLayout rootRelative,
            @NonNull ConstraintLayout constraintContainer,
            @NonNull RelativeLayout relativeFirst,
            @NonNull RelativeLayout relativeSecond,
            @NonNull RelativeLayout relativeThird,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull ImageView iconImage,
            @NonNull IncludedPanelBinding includedLayout,
            @NonNull RecyclerView listFirst,
            @NonNull RecyclerView listSecond,
            @NonNull TextView emptyText,
            @NonNull TextView footerText) {
        this.rootRelative = rootRelative;
        this.constraintContainer = constraintContainer;
        this.relativeFirst = relativeFirst;
        this.relativeSecond = relativeSecond;
        this.relativeThird = relativeThird;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.includedLayout = includedLayout;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootRelative;
    }

    @NonNull
    public static RecyclerListBinding7 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller must place getRoot() into a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding7 inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's root, which is the
        // view bind expects. The parent, when given, only supplies layout params until addView
        // attaches the root below; it must not be null when attachToParent is true.
        View root = inflater.inflate(ResourceIds.recyclerList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout that contains every id below. A view of the wrong class
     * fails at its cast with a ClassCastException rather than the missing-view path.
     */
    @NonNull
    public static RecyclerListBinding7 bind(@NonNull View rootView) {

        // Leaving this block means the view with the current id is missing.
        int id;
        // Breaking out of this labeled block is the only way to reach the error code after it; the
        // return inside is the success path.
        missingId:
        {
            id = ViewIds.listConstraintContainer;
            ConstraintLayout constraintContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintContainer == null) {
                break missingId;
            }

            id = ViewIds.listRelativeFirst;
            RelativeLayout relativeFirst = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeFirst == null) {
                break missingId;
            }

            id = ViewIds.listRelativeSecond;
            RelativeLayout relativeSecond = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeSecond == null) {
                break missingId;
            }

            id = ViewIds.listRelativeThird;
            RelativeLayout relativeThird = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeThird == null) {
                break missingId;
            }

            id = ViewIds.listTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.listSubtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.listIconImage;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.listIncludedPanel;
            // This lookup is left uncast because the included view's concrete type is
            // IncludedPanelBinding's concern.
            View includedLayout = ViewBindings.findChildViewById(rootView, id);
            if (includedLayout == null) {
                break missingId;
            }
            // IncludedPanelBinding.bind runs before the remaining lookups. A failure inside the panel
            // throws from there, and id here still points at the include, not the missing child.
            IncludedPanelBinding binding_includedLayout = IncludedPanelBinding.bind(includedLayout);

            // id is reassigned only after the nested bind has returned, so any later failure
            // reports the list's own id.
            id = ViewIds.listRecyclerFirst;
            RecyclerView listFirst = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listFirst == null) {
                break missingId;
            }

            id = ViewIds.listRecyclerSecond;
            RecyclerView listSecond = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listSecond == null) {
                break missingId;
            }

            id = ViewIds.listEmptyText;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = ViewIds.listFooterText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // binding_includedLayout, not the raw included view, goes into the constructor, so the
            // field exposes the panel's typed children.
            return new RecyclerListBinding7(
                    (RelativeLayout) rootView,
                    constraintContainer,
                    relativeFirst,
                    relativeSecond,
                    relativeThird,
                    titleText,
                    subtitleText,
                    iconImage,
                    binding_includedLayout,
                    listFirst,
                    listSecond,
                    emptyText,
                    footerText);
        }
        // Example: if the include and listRecyclerFirst resolve but listRecyclerSecond is missing,
        // id here is ViewIds.listRecyclerSecond and the message names that resource. A view
        // missing inside the panel never reaches this line; the nested bind reports it instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
