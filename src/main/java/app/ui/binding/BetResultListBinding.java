/*
 * Gives callers typed references to the views of the bet result list layout, so no code has to
 * search the view tree again after binding. Both inflate overloads inflate that layout and pass
 * the new root to bind. Bind looks up each required child by id in a fixed order and throws at the
 * first one that is absent. Every field is final and is set once by the private constructor, which
 * only bind calls, so an instance never changes which views it points to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Objects;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.DsHeader;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.view.GameBetResultListView;

public final class BetResultListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final GameBetResultListView resultListView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * No child lookup fills this field: bind stores the root view itself here, so listContainer
     * and getRoot return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DsHeader toolbarHeader;

    @NonNull
    public final TextView footerText;

    private BetResultListBinding(@NonNull LinearLayout rootLayout,
                                 @NonNull LinearLayout headerLayout,
                                 @NonNull GameBetResultListView resultListView,
                                 @NonNull ImageView logoImage,
                                 @NonNull SmartRefreshLayout refreshLayout,
                                 @NonNull LinearLayout listContainer,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull DsHeader toolbarHeader,
                                 @NonNull TextView footerText) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.resultListView = resultListView;
        this.logoImage = logoImage;
        this.refreshLayout = refreshLayout;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.toolbarHeader = toolbarHeader;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BetResultListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and stays
        // detached until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BetResultListBinding inflate(@NonNull LayoutInflater inflater,
                                               ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root view, and
        // parent, when given, only lends its layout params. Attaching is done by hand below, so
        // bind always receives that root and never the parent.
        View view = inflater.inflate(app.res.ResourceIds.betResultListLayout, parent, false);
        // With attachToParent true the parent must be non-null, otherwise addView throws a
        // NullPointerException before any binding happens.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BetResultListBinding bind(@NonNull View root) {
        // Lookups search the root's descendants in this fixed order, and the first id that finds
        // nothing ends binding. For example, if the layout lacked the logo image, the header and
        // result list lookups would succeed and the third would return null. MissingView would
        // then throw naming that id, so the refresh layout is never searched for. A view found
        // under an id but of another class fails its cast with ClassCastException.
        int id = app.res.ViewIds.betHeaderLayout;
        LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (headerLayout == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.betResultListView;
        GameBetResultListView resultListView = (GameBetResultListView) ViewBindings.findChildViewById(root, id);
        if (resultListView == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.betLogoImage;
        ImageView logoImage = (ImageView) ViewBindings.findChildViewById(root, id);
        if (logoImage == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.betRefreshLayout;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, id);
        if (refreshLayout == null) {
            return missingView(root, id);
        }

        // The root is cast here, in the middle of the lookups, so a root that is not a
        // LinearLayout throws ClassCastException before the recycler view, header and footer are
        // looked up.
        LinearLayout listContainer = (LinearLayout) root;

        id = app.res.ViewIds.betRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.betToolbarHeader;
        DsHeader toolbarHeader = (DsHeader) ViewBindings.findChildViewById(root, id);
        if (toolbarHeader == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.betFooterText;
        TextView footerText = (TextView) ViewBindings.findChildViewById(root, id);
        if (footerText == null) {
            return missingView(root, id);
        }

        // The same root object fills both rootLayout and listContainer.
        return new BetResultListBinding((LinearLayout) root,
                headerLayout,
                resultListView,
                logoImage,
                refreshLayout,
                listContainer,
                recyclerView,
                toolbarHeader,
                footerText
        );
    }

    // Always throws a NullPointerException naming the missing view.
    @NonNull
    private static BetResultListBinding missingView(@NonNull View root, int missingId) {
        // requireNonNull on a literal null always throws, so the cast and return never complete.
        // They exist only so bind can write return missingView(...) and satisfy its return type.
        // getResourceName turns the numeric id into its resource name for the message.
        return (BetResultListBinding) Objects.requireNonNull(null,
                "Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }
}
