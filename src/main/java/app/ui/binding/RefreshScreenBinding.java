/*
 * Binds a pull-to-refresh screen with a ConstraintLayout root. Its views are a nested header bound
 * through IconTextItemBinding, a content container, two ObservableScrollView instances, a
 * SmartRefreshLayout with a DsHeader, a RecyclerView, five text views and four dividers. inflate
 * creates the root from ResourceIds.refresh_screen and hands it to bind, which checks each view in
 * a fixed order and throws NullPointerException naming the first one absent. Seven views are
 * published under two field names that point to the same object, so callers may use either name.
 * The binding only holds references and configures none of the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.DsHeader;
import lanbezo.zywx.wbpalmstar.uex11818.view.custom.ObservableScrollView;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class RefreshScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * header wraps the included child in its own binding, so its sub-views are reached as
     * header.iconFirst, header.labelText and so on.
     */
    @NonNull
    public final IconTextItemBinding header;
    public final IconTextItemBinding includedHeader;

    @NonNull
    public final LinearLayout contentContainer;
    public final LinearLayout contentLayout;

    @NonNull
    public final ObservableScrollView scrollOne;
    public final ObservableScrollView scrollViewFirst;

    @NonNull
    public final ObservableScrollView scrollTwo;
    public final ObservableScrollView scrollViewSecond;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout refreshRoot;
    /**
     * Both refreshRoot and containerLayout receive the root itself, the same object getRoot
     * returns.
     */
    public final ConstraintLayout containerLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final DsHeader refreshHeader;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView dayText;
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView infoText;
    public final TextView hintText;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerFour;

    /**
     * Takes eighteen views and stores seven of them in two fields each, so adding or renaming a
     * view means keeping both fields of its pair in step. Many parameters share a type, so the
     * order must match the call in bind exactly, or views land in the wrong fields with no compile
     * error.
     */
    private RefreshScreenBinding(@NonNull ConstraintLayout rootView, @NonNull IconTextItemBinding header,
            @NonNull LinearLayout contentContainer, @NonNull ObservableScrollView scrollOne,
            @NonNull ObservableScrollView scrollTwo, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ConstraintLayout refreshRoot, @NonNull RecyclerView listView,
            @NonNull DsHeader refreshHeader, @NonNull TextView timeText, @NonNull TextView dayText,
            @NonNull TextView statusText, @NonNull TextView countText, @NonNull TextView infoText,
            @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull View dividerThree,
            @NonNull View dividerFour) {
        this.rootView = rootView;
        this.header = header;
        this.includedHeader = header;
        this.contentContainer = contentContainer;
        this.contentLayout = contentContainer;
        this.scrollOne = scrollOne;
        this.scrollViewFirst = scrollOne;
        this.scrollTwo = scrollTwo;
        this.scrollViewSecond = scrollTwo;
        this.refreshLayout = refreshLayout;
        this.refreshRoot = refreshRoot;
        this.containerLayout = refreshRoot;
        this.listView = listView;
        this.refreshHeader = refreshHeader;
        this.timeText = timeText;
        this.dayText = dayText;
        this.dateText = dayText;
        this.statusText = statusText;
        this.countText = countText;
        this.infoText = infoText;
        this.hintText = infoText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the screen root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind receives the screen root rather than the parent.
        View root = inflater.inflate(ResourceIds.refresh_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshScreenBinding bind(@NonNull View rootView) {
        int id = ViewIds.header;
        // The header is first found as a plain View. IconTextItemBinding.bind then checks its five
        // children, and if one is absent that call throws with the child's resource name before
        // any later view here is checked.
        View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView != null) {
            IconTextItemBinding header = IconTextItemBinding.bind(headerView);
            id = ViewIds.content_container;
            LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer != null) {
                id = ViewIds.scroll_one;
                ObservableScrollView scrollOne = (ObservableScrollView) ViewBindings.findChildViewById(rootView, id);
                if (scrollOne != null) {
                    id = ViewIds.scroll_two;
                    ObservableScrollView scrollTwo = (ObservableScrollView) ViewBindings.findChildViewById(rootView, id);
                    if (scrollTwo != null) {
                        id = ViewIds.refresh_layout;
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                        if (refreshLayout != null) {
                            // refreshRoot is the root itself, not a looked-up child. A root that
                            // is not a ConstraintLayout throws ClassCastException here, after five
                            // lookups have succeeded.
                            ConstraintLayout refreshRoot = (ConstraintLayout) rootView;
                            id = ViewIds.list_view;
                            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (listView != null) {
                                id = ViewIds.refresh_header;
                                // The lookup searches from the root, so refresh_header is found
                                // wherever it sits beneath it.
                                DsHeader refreshHeader = (DsHeader) ViewBindings.findChildViewById(rootView, id);
                                if (refreshHeader != null) {
                                    id = ViewIds.time_text;
                                    TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (timeText != null) {
                                        id = ViewIds.day_text;
                                        TextView dayText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (dayText != null) {
                                            id = ViewIds.status_text;
                                            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (statusText != null) {
                                                id = ViewIds.count_text;
                                                TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (countText != null) {
                                                    id = ViewIds.info_text;
                                                    TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (infoText != null) {
                                                        id = ViewIds.divider_one;
                                                        // The four dividers are typed View, so any widget
                                                        // class with these ids passes without a cast.
                                                        View dividerOne = ViewBindings.findChildViewById(rootView, id);
                                                        if (dividerOne != null) {
                                                            id = ViewIds.divider_two;
                                                            View dividerTwo = ViewBindings.findChildViewById(rootView, id);
                                                            if (dividerTwo != null) {
                                                                id = ViewIds.divider_three;
                                                                View dividerThree = ViewBindings.findChildViewById(rootView, id);
                                                                if (dividerThree != null) {
                                                                    id = ViewIds.divider_four;
                                                                    View dividerFour = ViewBindings.findChildViewById(rootView, id);
                                                                    if (dividerFour != null) {
                                                                        // refreshRoot is passed twice, as rootView and as
                                                                        // refreshRoot, which makes getRoot, refreshRoot and
                                                                        // containerLayout the same object.
                                                                        return new RefreshScreenBinding(
                                                                                refreshRoot, header, contentContainer,
                                                                                scrollOne, scrollTwo, refreshLayout,
                                                                                refreshRoot, listView, refreshHeader,
                                                                                timeText, dayText, statusText,
                                                                                countText, infoText, dividerOne,
                                                                                dividerTwo, dividerThree, dividerFour);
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
        // Reached when any lookup above returns null, with id holding the last id assigned. For
        // example, if timeText is found but dayText is not, the message names day_text even if
        // later views are also absent.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
