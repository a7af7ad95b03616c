/*
 * A LinearLayout that paints a rounded rectangle with a left-to-right two-colour gradient across
 * its full size. Both colours start from app resources, and the setters replace them. onDraw reads
 * the current colours each time it runs and builds a fresh Paint and shader. The setters do not
 * request a redraw, so changes appear on the next draw.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.view;

import app.res.ResourceIdsE;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ViewGradient extends LinearLayout {
    private final RectF roundRect = new RectF();
    /**
     * Used as raw pixels, not dp, for both corner radii.
     */
    private float rect_radius = 12;

    /**
     * Read from resources during construction, so both colours are set before any constructor body
     * runs.
     */
    private int colorStart=getResources().getColor(ResourceIdsE.gradientStartColor);

    private int colorEnd=getResources().getColor(ResourceIdsE.gradientEndColor);

    public ViewGradient(Context context) {
        super(context);
    }

    public ViewGradient(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewGradient(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewGradient(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The gradient rectangle is drawn after the layout's own onDraw output, so it paints over
        // it.
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        Paint paint = new Paint();
        // A null positions array spreads the colours evenly, from colorStart at x=0 to colorEnd at
        // x=width.
        paint.setShader(new LinearGradient(0, 0, width, 0, new int[]{colorStart, colorEnd}, null, Shader.TileMode.CLAMP));
        roundRect.set(0, 0, width, height);
        canvas.drawRoundRect(roundRect, rect_radius, rect_radius, paint);
    }

    public void setColorEnd(int colorEnd) {
        this.colorEnd = colorEnd;
    }

    /**
     * Only entries 0 and 1 are read, so the array needs at least two colours.
     */
    public void setColor(int[] ints) {//colorStart 和colorEnd

        colorStart = ints[0];
        colorEnd = ints[1];
    }

    public void setColorStart(int colorStart) {
        this.colorStart = colorStart;
    }
}
