/*
 * Gives callers typed references to a tab layout, a view pager and two included sub-layouts, the
 * latter wrapped in their own binding objects. Both inflate overloads inflate the layout and pass
 * its root to bind. Bind finds each included root by id, binds it through its own binding class,
 * then finds the tab layout and pager, throwing at the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Holds the result of IncludedHeaderBinding.bind on the included header's root, not the raw
     * view.
     */
    @NonNull
    public final IncludedHeaderBinding headerBinding;

    @NonNull
    public final TabContentBinding contentBinding;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private TabPagerBinding(@NonNull LinearLayout rootLayout,
                            @NonNull IncludedHeaderBinding headerBinding,
                            @NonNull TabContentBinding contentBinding,
                            @NonNull TabLayout tabLayout,
                            @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
                                          ViewGroup parent,
                                          boolean attachToParent) {
        // attachToRoot is false so bind gets the layout's own root. With attachToParent true,
        // parent must be non-null for addView.
        View view = inflater.inflate(app.res.ResourceIds.tabPagerLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View root) {
        int id = app.res.ViewIds.tabPagerHeader;
        // Found as a plain View with no cast. Its presence is checked here, and it is then handed
        // whole to IncludedHeaderBinding.bind.
        View headerView = ViewBindings.findChildViewById(root, id);
        if (headerView == null) {
            return missingView(root, id);
        }
        // The nested bind runs before the content, tab and pager lookups, so any exception it
        // raises comes first.
        IncludedHeaderBinding headerBinding = IncludedHeaderBinding.bind(headerView);

        id = app.res.ViewIds.tabPagerContent;
        View contentView = ViewBindings.findChildViewById(root, id);
        if (contentView == null) {
            return missingView(root, id);
        }
        TabContentBinding contentBinding = TabContentBinding.bind(contentView);

        id = app.res.ViewIds.tabPagerTabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, id);
        if (tabLayout == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.tabPagerViewPager;
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, id);
        if (viewPager == null) {
            return missingView(root, id);
        }

        // The root is cast only after every lookup and both nested binds have succeeded.
        return new TabPagerBinding((LinearLayout) root,
                headerBinding,
                contentBinding,
                tabLayout,
                viewPager
        );
    }

    // Always throws a NullPointerException naming the missing view.
    @NonNull
    private static TabPagerBinding missingView(@NonNull View root, int missingId) {
        // requireNonNull(null, ...) always throws; the cast and return only satisfy bind's return
        // type.
        return (TabPagerBinding) Objects.requireNonNull(null,
                "Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }
}
