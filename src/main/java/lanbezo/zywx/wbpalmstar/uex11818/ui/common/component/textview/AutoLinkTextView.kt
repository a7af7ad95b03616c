/*
 * Makes plain URLs in the text tappable. Each setText call rebuilds the text as a span string and
 * marks every http or https match with a span that opens the address through an ACTION_VIEW
 * intent. It then colors the whole text with the current text color and installs
 * LinkMovementMethod so taps reach those spans.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.textview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import java.util.regex.Pattern

class AutoLinkTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val content = text.toString()
        val ssb = SpannableString(content)

        // 定義 URL 正則表達式
        val pattern =
            Pattern.compile("(https?|http)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]")
        val matcher = pattern.matcher(content)

        // 使用 matcher 查找所有符合正則表達式的 URL
        while (matcher.find()) {
            val url = matcher.group()
            val start = matcher.start()
            val end = matcher.end()

            // 使用 ClickableSpan 來處理超連結的點擊事件
            ssb.setSpan(UrlClickableSpan(url), start, end, 0)
        }
        val textColor = currentTextColor
        // The color is fixed into the span when setText runs, so a later setTextColor does not
        // change text already set.
        ssb.setSpan(ForegroundColorSpan(textColor), 0, text?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 將處理後的 SpannableString 設置為 TextView 的文本
        super.setText(ssb, type)
        // Without this movement method, ClickableSpans do not receive taps.
        super.setMovementMethod(LinkMovementMethod())  // 讓 TextView 支持點擊事件
    }

    class UrlClickableSpan(private val url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            // 在這裡處理超連結的點擊事件
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            widget.context.startActivity(intent)
        }
    }
}
