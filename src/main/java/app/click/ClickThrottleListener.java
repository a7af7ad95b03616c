/*
 * Forwards a click to onThrottledClick only when more than 1000 ms have passed since the last
 * forwarded click. The first click always passes, because the stored time starts at zero.
 */
package app.click;

import android.view.View;

public abstract class ClickThrottleListener implements View.OnClickListener {

    private int intervalMillis = 1000;

    private long lastClickTime = 0;

    public abstract void onThrottledClick(View v);

    @Override
    public void onClick(View v) {
        long current = System.currentTimeMillis();
        if (current - lastClickTime > intervalMillis) {
            lastClickTime = current;
            onThrottledClick(v); // 只在允许的情况下触发回调
        }
    }
}
