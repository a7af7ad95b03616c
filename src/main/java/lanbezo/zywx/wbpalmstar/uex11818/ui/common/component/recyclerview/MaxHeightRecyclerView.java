/*
 * Caps the list's measured height at 300dp, whatever height the parent allows, by passing
 * RecyclerView an AT_MOST spec in place of the parent's height spec.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

/**
 * MaxHeightRecyclerView
 * <p>
 * max view height is 300dp
 */
public class MaxHeightRecyclerView extends RecyclerView {


    public MaxHeightRecyclerView(Context context) {
        this( context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        this( context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    private int dpToPx(Resources r, int dp){
        return (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Example: at density 2 the cap is 600px. The parent's heightSpec is ignored, so even an
        // EXACTLY height from the parent becomes at most 600px.
        int height = dpToPx(getResources(), 300);
        int customHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);

        super.onMeasure(widthSpec, customHeightSpec);
    }

}
