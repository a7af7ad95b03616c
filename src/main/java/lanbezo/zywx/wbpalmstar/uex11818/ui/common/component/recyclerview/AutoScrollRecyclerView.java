/*
 * Scrolls a horizontal list by itself in small steps on a timer and jumps back to the first item
 * once the right end is reached. The handler message re-posts itself every 250 ms, so once an
 * outside caller calls scheduleNextScroll, each tick queues the next one and then smooth-scrolls
 * by a quarter of scrollStep. stopAutoScroll removes the pending message and ends the loop. The
 * step size is read from a style attribute in the constructor, before any tick can run.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.res.AppStyleableRes;
import app.util.DimensionUtils;

public class AutoScrollRecyclerView extends RecyclerView {

    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1480){
                // The next tick is queued before scrolling so the loop keeps going;
                // scheduleNextScroll first removes any pending tick, so at most one is queued.
                scheduleNextScroll();
                // Example: the default 50dp at density 3 is 150px, which gives a step of 37px
                // after integer division, applied on both axes each tick.
                int smoothStep = scrollStep/4;
                LinearInterpolator interpolator = new LinearInterpolator();
                smoothScrollBy( smoothStep, smoothStep, interpolator);
            }
        }
    };

    private int scrollStep;

    public AutoScrollRecyclerView(Context context ) {
        this( context, null);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        this( context, attrs, 0);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyleAttributes(attrs);

        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // at the end, jump back to the first item
                if (!recyclerView.canScrollHorizontally(1)) {
                    // canScrollHorizontally(1) turns false once the right edge is reached, so the
                    // list jumps back to position 0 without animation.
                    scrollToPosition(0);
                }
            }
        });
    }

    public void readStyleAttributes(AttributeSet attrs) {
        TypedArray attributes = getContext().getTheme().obtainStyledAttributes(
                attrs, AppStyleableRes.autoScrollStyleable, 0, 0);

        try {

            int defaultStep = (int) DimensionUtils.INSTANCE.dpToPx(50,getContext());

            scrollStep = attributes.getDimensionPixelSize(AppStyleableRes.scrollStepAttr, defaultStep );
        } finally {
            attributes.recycle();
        }
    }

    public void scheduleNextScroll(){
        stopAutoScroll();
        scrollHandler.sendEmptyMessageDelayed(1480,250);
    }

    public void stopAutoScroll(){
        scrollHandler.removeMessages(1480);
    }

    public interface OnEndListener {

    }

    public void setOnEndListener(OnEndListener onEndListener) {
    }

    // 拦截滑动 不想让他动
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }
}
