/*
 * Wraps a text view's content by inserting hard line breaks wherever a line would exceed the width
 * between the paddings. onMeasure calls wrapTextToWidth only when both measure specs are EXACTLY
 * and the view already has a size from an earlier layout. It writes the result back with setText
 * before normal measuring, and setAutoSplitEnabled can switch this off.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.textview;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoSplitTextView extends AppCompatTextView {

    private boolean autoSplitEnabled = true;

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private String wrapTextToWidth(TextView textView) {
        String currText = textView.getText().toString();
        Paint tvPaint = textView.getPaint();
        float tvWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // Carriage returns are dropped and newlines split paragraphs. split drops trailing empty
        // strings, so "a" followed by two newlines gives a single paragraph.
        String[] paragraphs = currText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String paragraph : paragraphs) {
            // 本段没有换行符， 亦或者本段宽度没有超出限制
            if (tvPaint.measureText(paragraph) <= tvWidth) {
                sbNewText.append(paragraph);
            } else {
                float width = 0;
                // Example: with a width of 100 and characters 30 wide, "abcd" reaches 90 after c.
                // Adding d would make 120, so a break is inserted and d starts the next line,
                // giving abc, a newline, then d.
                for (int i = 0; i != paragraph.length(); ++i) {
                    final char c = paragraph.charAt(i);
                    final float charWidth = tvPaint.measureText(String.valueOf(c));
                    width += charWidth;
                    // A character that starts a line is kept even if it is wider than the line.
                    if (width <= tvWidth || width == charWidth) {
                        sbNewText.append(c);
                    } else {
                        sbNewText.append("\n");
                        // The character that overflowed is retried on the new line, where it
                        // is always kept.
                        --i;
                        width = 0;
                    }
                }
            }

            sbNewText.append("\n");
        }
        // Each paragraph got a trailing newline; the last one is removed unless the original text
        // ended with a newline. Empty text becomes a single newline and then empty again.
        if (!currText.endsWith("\n")) sbNewText.deleteCharAt(sbNewText.length() - 1);
        return sbNewText.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 只能在测量后才能调用这个方法，否则没有数据
        int modeW = MeasureSpec.getMode(widthMeasureSpec),modeH = MeasureSpec.getMode(heightMeasureSpec);
        // Breaks inserted on an earlier pass count as paragraph breaks on later passes, so
        // narrowing the view splits lines further but widening it does not join them.
        if ( modeW == MeasureSpec.EXACTLY && modeH == MeasureSpec.EXACTLY &&  getWidth() > 0 && getHeight()> 0 && autoSplitEnabled ) {
            final String processedStr = wrapTextToWidth(this);
            if ( !TextUtils.isEmpty(processedStr)){
                setText(processedStr);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public void setAutoSplitEnabled(boolean autoSplitEnabled) {
        this.autoSplitEnabled = autoSplitEnabled;
    }
}
