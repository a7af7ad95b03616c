/*
 * A text view that can paint a rounded panel behind its text before the normal text drawing.
 * setColor picks the mode: 0 draws nothing extra, 1 fills with one colour, and 2 fills with a
 * vertical two-colour gradient. draw reads that state on every pass. Nothing here triggers a
 * redraw, so new colours show on the next draw.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class SystemMessage extends AppCompatTextView {
    int colorType;
    int[] colors;

    public SystemMessage(Context context) {
        super(context);
    }

    public SystemMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SystemMessage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }

    @Override
    public void draw(Canvas canvas) {
        // Type 0 is the default for the int field, so a fresh view draws only its text.
        if (colorType != 0) {
            Paint paint = getPaint();
            if (colorType == 1)
                paint.setColor(colors[0]);
            else if (colorType == 2) {
                // Top-to-bottom gradient over the current height; type 2 needs at least two
                // colours.
                paint.setShader(
                        new LinearGradient(0, 0, 0, getHeight(), colors[0], colors[1], Shader.TileMode.CLAMP));
            }
            // Corner radius is 5dp, converted with the system display metrics, so 5dp is 15px at
            // density 3.
            canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), dp2px(5), dp2px(5), paint);
            // This paint also draws the text in super.draw, so the gradient shader is removed
            // first.
            if (colorType == 2) paint.setShader(null);
        }
        super.draw(canvas);
    }

    /**
     * For example, setColor(2, a, b) gives a gradient from a at the top to b at the bottom.
     */
    public void setColor(int type, int... colors) {
        colorType = type;
        this.colors = colors;
    }
}
