/*
 * Lays out items in one horizontal row and, while circular is set, lets the row scroll endlessly
 * by placing the first item after the last and the last before the first. onLayoutChildren fills
 * the width from the left edge. Each scrollHorizontallyBy call then adds at most one view on the
 * side being scrolled towards, shifts every child, and recycles views that left the screen.
 * Children are kept in screen order with the first child leftmost, and fillOnScroll relies on that
 * order to pick its anchor.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LooperLayoutManager extends  RecyclerView.LayoutManager{


    /**
     * Set to true here; when false, fillOnScroll returns 0 at the first and last items, so
     * scrolling stops at the ends.
     */
    private boolean circular = true;

    /**
     * Adds a child on the side being scrolled towards.
     *
     * @return the distance that may be scrolled, 0 if nothing can be scrolled
     */
    private int fillOnScroll(int dx, RecyclerView.Recycler recycler, RecyclerView.State state){
        View anchorView;
        int position;
        if ( dx > 0 ) {
            // 向右进行滚动 从最右侧添加 child
            anchorView = getChildAt(getChildCount() -1);
            if ( anchorView == null ){
                return 0;
            }

            position = getPosition(anchorView);
            // A view is added only when a gap has opened on the right, and it is placed flush
            // against the anchor's right edge at top 0.
            if ( anchorView.getRight() < getWidth() ){
                View inView = null;
                if (position == getItemCount() -1 ){
                    if ( circular ) {
                        inView = recycler.getViewForPosition(0);
                    } else {
                        // inView stays null here, so the method returns this 0 and
                        // scrollHorizontallyBy reports no scroll at the last item.
                        dx = 0;
                    }
                } else {
                    inView = recycler.getViewForPosition(position+1);
                }
                if ( inView == null ){
                    return dx;
                }
                addView(inView);

                // layout
                measureChild(inView, 0,0);
                int width = getDecoratedMeasuredWidth(inView);
                int height = getDecoratedMeasuredHeight(inView);
                layoutDecorated(inView, anchorView.getRight(),0, anchorView.getRight()+width, height);
            }
        } else {
            // 从左侧开始添加 child
            final View child = getChildAt(0);
            anchorView = child;
            if ( anchorView == null ){
                return 0;
            }
            position = getPosition(anchorView);
            // A left edge at or past 0 means nothing covers the left side, so the previous item,
            // or the last item when circular, is inserted at index 0 to keep children in screen
            // order.
            if ( anchorView.getLeft() >= 0){
                View inView = null;
                if ( position == 0 ){
                    if ( circular ) {
                        inView = recycler.getViewForPosition(getItemCount()-1);
                    } else {
                        dx = 0;
                    }
                } else {
                    inView = recycler.getViewForPosition(position-1);
                }
                if ( inView == null ){
                    return 0;
                }

                addView(inView,0);

                // layout
                measureChild(inView, 0,0);
                int width = getDecoratedMeasuredWidth(inView);
                int height = getDecoratedMeasuredHeight(inView);
                layoutDecorated(inView, anchorView.getLeft()-width,0, anchorView.getLeft(), height);
            }
        }
        // The whole requested dx is reported as consumed whenever an anchor exists, even if no
        // view was added.
        return dx;
    }

    private void removeOffscreenViews(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child != null){
                if ( dx > 0 ) {
                    // 向右滚， 最左侧的view向左侧滚动以至于不可见的时候， 需要把最左侧的view移走，重用
                    if (child.getRight() < 0) {
                        removeAndRecycleView(child, recycler);
                        Log.d("LooperLayoutManager", "循环: 移除 一个view  childCount="+getChildCount());
                    }
                } else {
                    if ( child.getLeft() > getWidth() ){
                        removeAndRecycleView(child, recycler);
                        Log.d("LooperLayoutManager", "循环: 移除 一个view  childCount="+getChildCount());
                    }
                }
            }
        }
    }


    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consume = fillOnScroll(dx, recycler, state);
        if ( consume == 0 ){
            return 0;
        }

        // A positive dx moves every child left by consume pixels, which reveals the view just
        // added on the right.
        offsetChildrenHorizontal( consume * -1 );
        removeOffscreenViews(dx, recycler, state);

        return consume;
    }
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() <= 0) return;
        if (state.isPreLayout()) return;

        // Detaching first lets the loop below take the same views back from scrap rather than
        // create new ones.
        detachAndScrapAttachedViews(recycler);

        //Do a first pass layout
        int left = 0;
        int top = 0;
        for (int i = 0; i < getItemCount(); i++) {
            final View child = recycler.getViewForPosition(i);
            addView(child);

            //Prepare the views so we can retrieve dimension values.
            measureChild(child, 0, 0);
            int childWidth = getDecoratedMeasuredWidth(child);
            int childHeight = getDecoratedMeasuredHeight(child);
            layoutDecorated(child, left, top, left + childWidth, top + childHeight);
            left += childWidth;
            // Example: with width 1000 and items 300 wide, positions 0 to 3 are laid out; left
            // goes 300, 600, 900, then 1200 > 1000 stops the loop, leaving one partly hidden view
            // on the right.
            if ( left > getWidth() ){
                break;
            }
        }
    }
}
