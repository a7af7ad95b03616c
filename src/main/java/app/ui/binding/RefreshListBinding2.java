/*
 * Binds the refresh-list layout, a LinearLayout root holding three linear sections, a
 * SmartRefreshLayout with a DsHeader, a RecyclerView, a Spinner, two icons and three TextViews, to
 * typed fields. inflate builds the tree from ResourceIds.refreshListLayout and passes it to bind.
 * bind resolves all twelve children in the constructor's parameter order and throws naming the
 * first one it cannot find. Field declaration order differs from constructor order, so the
 * positional constructor call is what ties each view to its field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.ResourceIds;
import app.res.ViewIds;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.DsHeader;

public final class RefreshListBinding2 implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout middleLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    /**
     * Typed as the custom DsHeader; bind requires the view with ViewIds.headerId to be that class
     * or a subclass.
     */
    @NonNull
    public final DsHeader header;

    /**
     * Declared last among the fields but fourth among constructor parameters; assignment by name
     * keeps it correct.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Parameter order matches the lookup order in bind, not the field order above; bind's call
     * must follow this order.
     */
    private RefreshListBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout topLayout,
            @NonNull LinearLayout middleLayout,
            @NonNull LinearLayout bottomLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText, @NonNull ImageView iconOne,
            @NonNull ImageView iconTwo, @NonNull Spinner spinner,
            @NonNull DsHeader header, @NonNull TextView textOne,
            @NonNull TextView textTwo) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.spinner = spinner;
        this.header = header;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it without
        // a check.
        View root = inflater.inflate(ResourceIds.refreshListLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding2 bind(@NonNull View rootView) {

        // Reassigned before each of the twelve lookups so a break leaves the missing ID here.
        int id;
        missingId:
        {
            id = ViewIds.topLayoutId;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = ViewIds.middleLayoutId;
            LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
            if (middleLayout == null) {
                break missingId;
            }

            id = ViewIds.bottomLayoutId;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = ViewIds.refreshLayoutId;
            // The view must be a SmartRefreshLayout or subclass, or the implicit cast throws
            // ClassCastException.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Uses listRecyclerViewId, a different constant from the recyclerViewId used by
            // RecyclerListBinding4.
            id = ViewIds.listRecyclerViewId;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.listTitleTextId;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.iconOneId;
            ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = ViewIds.iconTwoId;
            ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = ViewIds.spinnerId;
            // The view must be an android.widget.Spinner or subclass to pass the cast.
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = ViewIds.headerId;
            // header is resolved separately from refreshLayout, and the search reaches it wherever
            // it sits below the root.
            DsHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = ViewIds.listTextOneId;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = ViewIds.listTextTwoId;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            // titleText, textOne and textTwo share one type, as do the three section layouts and
            // the two icons, so swapping any two in this call would compile but bind the wrong
            // views.
            return new RefreshListBinding2((LinearLayout) rootView, topLayout,
                    middleLayout,
                    bottomLayout, refreshLayout, recyclerView,
                    titleText, iconOne, iconTwo, spinner, header,
                    textOne, textTwo);
        }
        // Reached only by break; the message gives the resource name of the first ID whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
