/*
 * Caps a ScrollView's measured height at a dp value taken from a style attribute, or 300dp when
 * none is given. The two constructors that take attributes read it once. onMeasure converts the dp
 * value to pixels and passes the superclass an AT_MOST height spec of that size.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.scroll_view;

import app.res.AppStyleableRes;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ScrollView;

public class MaxHeightScrollView extends ScrollView {

    /**
     * Held in dp, not pixels. The single-argument constructor never reads attributes, so it keeps
     * 300.
     */
    int maxHeight = 300;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    private int dpToPx(Resources r, int dp){
        return (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readMaxHeightAttribute(attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readMaxHeightAttribute(attrs);
    }

    public void readMaxHeightAttribute(AttributeSet attrs){
        TypedArray attributes = getContext().getTheme().obtainStyledAttributes(
                attrs, AppStyleableRes.maxHeightStyleable, 0, 0);

        try {
            String height = attributes.getString(AppStyleableRes.maxHeightAttr);

            if ( height != null ){
                // The attribute must be a plain integer string such as "200". A value like "200dp"
                // makes parseInt throw NumberFormatException, which leaves the constructor after
                // the finally block recycles the array.
                maxHeight = Integer.parseInt( attributes.getString(AppStyleableRes.maxHeightAttr) );
            }

        } finally {
            attributes.recycle();
        }
    }
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = dpToPx(getResources(), maxHeight);
        int customHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);

        super.onMeasure(widthSpec, customHeightSpec);
    }
}
