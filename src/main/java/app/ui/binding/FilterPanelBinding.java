/*
 * Gives typed access to a filter panel rooted in a RelativeLayout. It covers header and count
 * texts, three LinearLayout containers, a divider, an options RecyclerView, a HintSpinner, a reset
 * text, and a nested binding for an included layout. bind walks ten child ids in order and builds
 * the object only when all of them are found; otherwise it throws a NullPointerException naming
 * the first missing id. The included child is not stored as a raw view. It is wrapped by
 * IconListItemBinding.bind, so this binding depends on that class accepting the included layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.spinner.HintSpinner;

public final class FilterPanelBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Wraps the child view found under includedItemId. It is built in bind as soon as that view is
     * located.
     */
    @NonNull
    public final IconListItemBinding includedItemBinding;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout filterContainer;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final HintSpinner categorySpinner;

    @NonNull
    public final TextView resetText;

    @NonNull
    public final LinearLayout optionsContainer;

    @NonNull
    public final RecyclerView optionsList;

    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout sortContainer;


    private FilterPanelBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView headerText,

            @NonNull LinearLayout filterContainer,
            @NonNull TextView countText,

            @NonNull LinearLayout sortContainer,
            @NonNull IconListItemBinding includedItemBinding,
            @NonNull View dividerView,
            @NonNull LinearLayout optionsContainer,
            @NonNull RecyclerView optionsList,
            @NonNull HintSpinner categorySpinner,
            @NonNull TextView resetText
    ) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.filterContainer = filterContainer;
        this.countText = countText;
        this.sortContainer = sortContainer;
        this.includedItemBinding = includedItemBinding;
        this.dividerView = dividerView;
        this.optionsContainer = optionsContainer;
        this.optionsList = optionsList;
        this.categorySpinner = categorySpinner;
        this.resetText = resetText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterPanelBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater attaches nothing itself, so bind always gets the panel's root view. The
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(app.res.ResourceIds.filterPanelLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterPanelBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup. For example, if headerText and
        // filterContainer are found but countText is not, the thrown message names countTextId.
        int id = app.res.ViewIds.headerTextId;
        TextView headerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (headerText != null) {
            id = app.res.ViewIds.filterContainerId;
            LinearLayout filterContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (filterContainer != null) {
                id = app.res.ViewIds.countTextId;
                TextView countText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (countText != null) {
                    id = app.res.ViewIds.sortContainerId;
                    LinearLayout sortContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (sortContainer != null) {
                        id = app.res.ViewIds.includedItemId;
                        View includedItem = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (includedItem != null) {
                            // The nested bind runs before the remaining lookups. Any exception it
                            // raises leaves this method before the divider and later children are
                            // checked.
                            IconListItemBinding includedItemBinding = IconListItemBinding.bind(includedItem);
                            id = app.res.ViewIds.dividerId;
                            // The divider is looked up under dividerId and kept as a plain View
                            // without a cast.
                            View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (divider != null) {
                                id = app.res.ViewIds.optionsContainerId;
                                LinearLayout optionsContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (optionsContainer != null) {
                                    id = app.res.ViewIds.optionsListId;
                                    // A view of another type under optionsListId makes this cast
                                    // throw ClassCastException.
                                    RecyclerView optionsList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (optionsList != null) {
                                        id = app.res.ViewIds.categorySpinnerId;
                                        HintSpinner categorySpinner = (HintSpinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (categorySpinner != null) {
                                            id = app.res.ViewIds.resetTextId;
                                            TextView resetText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (resetText != null) {
                                                // The root is cast to RelativeLayout only here,
                                                // after every child is found. A root of another type
                                                // passes all ten lookups and then fails with
                                                // ClassCastException.
                                                return new FilterPanelBinding(
                                                        (RelativeLayout) rootView,

                                                        headerText,

                                                        filterContainer,
                                                        countText,

                                                        sortContainer,
                                                        includedItemBinding,
                                                        divider,
                                                        optionsContainer,
                                                        optionsList,
                                                        categorySpinner,
                                                        resetText
                                                );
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

        String missingId;
        // Reached when any nested check fails. The message carries the resource name of the id
        // assigned last.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
