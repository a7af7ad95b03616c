/*
 * Binds a panel layout whose RelativeLayout root holds an icon, a RecyclerView list and a title.
 * inflate builds it from the recyclerPanel2 resource and passes it to bind. bind resolves the
 * three children in the order icon, list, title. It stops at the first one missing and names that
 * id in a NullPointerException. The root is cast only after every child is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerPanelBinding4 implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView iconImage;

    /**
     * Only the reference is stored. No adapter or layout manager is set here, so callers must
     * configure the list themselves.
     */
    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public static RecyclerPanelBinding4 bind(@NonNull View view) {
        // id advances with each lookup. If panelRecyclerList is missing, the icon was found, the
        // message names panelRecyclerList, and panelTitleText is never searched.
        int id = app.res.ViewIds.panelIconImage;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iconImage != null) {
            id = app.res.ViewIds.panelRecyclerList;
            RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerList != null) {
                id = app.res.ViewIds.panelTitleText;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    // A root that is not a RelativeLayout throws ClassCastException here, after
                    // all three children were found.
                    return new RecyclerPanelBinding4((RelativeLayout) view, iconImage, recyclerList, titleText);
                }
            }
        }
        // Reached only when a lookup returned null. The resource name is resolved from the id that
        // failed.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecyclerPanelBinding4 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerPanelBinding4 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so the panel's own root is returned. When
        // attachToParent is true, viewGroup must be non-null for the addView below.
        View root = layoutInflater.inflate(app.res.ResourceIds.recyclerPanel2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Arguments follow the lookup order after the root: icon, list, title.
     */
    private RecyclerPanelBinding4(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.root = relativeLayout;
        this.iconImage = imageView;
        this.recyclerList = recyclerView;
        this.titleText = textView;
    }
}
