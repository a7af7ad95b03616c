package android.support.design.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the pre-AndroidX design library's CoordinatorLayout (com.android.support:design,
 * not served here). SmartRefreshLayout 2.1.0 only tests its content against this type; the app
 * itself has no such view, so the test is always false.
 */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
