package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the pre-AndroidX design library's AppBarLayout (com.android.support:design, not
 * served here): the members SmartRefreshLayout 2.1.0 calls on an app bar found in a
 * CoordinatorLayout. It keeps its offset listeners; it does not scroll.
 */
public class AppBarLayout extends LinearLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    /**
     * Always 0 here; the library sums its scrolling children's ranges.
     */
    public final int getTotalScrollRange() {
        return 0;
    }
}
