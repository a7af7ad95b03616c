// Stands in for net.cachapa.expandablelayout.ExpandableLayout (expandablelayout is not on Maven
// Central): a FrameLayout whose height opens (expand) and closes (collapse) over its children,
// animated or at once, reporting each step to its OnExpansionUpdateListener. It starts collapsed.
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class ExpandableLayout extends FrameLayout {
    public interface OnExpansionUpdateListener {
        /** expansionFraction runs from 0 (closed) to 1 (open); state is one of the State values. */
        void onExpansionUpdate(float expansionFraction, int state);
    }

    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    private static final int DURATION = 300;

    private float expansion;
    private int state = State.COLLAPSED;
    private Interpolator interpolator = new FastOutSlowInInterpolator();
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    /**
     * The attrs are passed only to FrameLayout, so XML settings such as el_expanded and
     * el_duration have no effect: this stub always starts collapsed and always animates for
     * DURATION, unlike the library, which reads these attributes.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public int getState() {
        return state;
    }

    public boolean isExpanded() {
        return state == State.EXPANDING || state == State.EXPANDED;
    }

    public void expand() {
        setExpanded(true, true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        setExpanded(false, true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded()) return;
        float target = expand ? 1f : 0f;
        if (animator != null) animator.cancel();
        if (!animate) {
            setExpansion(target, expand ? State.EXPANDED : State.COLLAPSED);
            return;
        }
        final int moving = expand ? State.EXPANDING : State.COLLAPSING;
        final int done = expand ? State.EXPANDED : State.COLLAPSED;
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setInterpolator(interpolator);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue(), moving));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) setExpansion(target, done);
            }
        });
        state = moving;
        animator.start();
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    private void setExpansion(float expansion, int state) {
        this.expansion = expansion;
        this.state = state;
        setVisibility(state == State.COLLAPSED ? GONE : VISIBLE);
        requestLayout();
        if (listener != null) listener.onExpansionUpdate(expansion, state);
    }

    /**
     * Only the height is scaled by expansion, whereas the library can also scale the width for a
     * horizontal orientation.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
