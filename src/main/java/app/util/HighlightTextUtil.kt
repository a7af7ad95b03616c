package app.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.navigation.AppConfig
import java.util.Collections

/**
 * Builds colored or underlined spans; colors come from AppConfig.context except in createLinkText.
 */
object HighlightTextUtil {

    fun SpannableStringBuilder.applyColorSpans(
        renderTextArray: List<String>,
        colorId: Int
    ): SpannableStringBuilder {
        // Span positions are taken from this text snapshot, so spans set here do not change the
        // indexes.
        val targetString = this.toString()
        // Ghi nhận các renderText đã xử lý rồi (tránh trùng lặp)
        val renderList: MutableList<String> = mutableListOf<String>()

        renderTextArray.forEach { renderText ->
            val frequency = Collections.frequency(renderTextArray, renderText)
            when (frequency) {
                // A term listed once colors only its first occurrence in the text.
                1 -> {
                    // Trường hợp tìm 1 lần duy nhất
                    val startIndex = targetString.indexOf(renderText)
                    // Bỏ qua khi không tìm thấy chuỗi
                    if (startIndex >= 0) {
                        // For "abcab" and "ab", indexOf gives 0, so the span covers 0 until 2.
                        val endIndex = startIndex + renderText.length
                        setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(AppConfig.context, colorId)),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                else -> {
                    // Tìm tất cả vị trí
                    if (!renderList.contains(renderText)) {
                        // Escaping makes characters like "." or "(" match literally.
                        val regex = Regex(Regex.escape(renderText))
                        // findAll skips overlapping matches, so "aa" in "aaa" only matches at 0.
                        val startIndexes = regex.findAll(targetString).map { it.range.first }.toList()
                        startIndexes.forEach { startIndex ->
                            val endIndex = startIndex + renderText.length
                            setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(AppConfig.context, colorId)),
                                startIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }
            // Ghi renderText vào danh sách đã xử lý
            renderList.add(renderText)
        }

        // Returns the same builder so calls can be chained.
        return this
    }

    /**
     * Làm sáng phiên bản đơn (một chuỗi cần highlight)
     * Lưu ý: mặc định chuỗi gốc là chính chuỗi nhận (this)
     * @param renderText chuỗi cần highlight
     * @param colorId   màu cần highlight
     * @param originalText chuỗi gốc được tô màu
     */
    fun String.highlightSingle(renderText: String,
                               colorId: Int,
                               originalText: String = this): SpannableStringBuilder {
        // A single term is listed once, so only its first occurrence is colored.
        return highlightList(listOf(renderText), colorId, originalText)
    }

    /** The call with the text as first argument: colours highlight inside text. */
    fun highlightSingle(text: String, highlight: String, highlightColor: Int): SpannableStringBuilder =
        text.highlightSingle(highlight, highlightColor)

    /**
     * Làm sáng phiên bản danh sách
     * Lưu ý: mặc định chuỗi gốc là chính chuỗi nhận (this)
     */
    fun String.highlightList(renderTextArray: List<String>,
                             colorId: Int,
                             originalText: String = this): SpannableStringBuilder {
        // The span builder is built from originalText, which may differ from the receiver.
        val spannableStringBuilder = SpannableStringBuilder(originalText)
        return spannableStringBuilder.applyColorSpans(renderTextArray, colorId)
    }

    /** The call with the text as first argument: colours every entry of renderTextArray inside text. */
    fun highlightList(text: String, renderTextArray: List<String>, colorId: Int): SpannableStringBuilder =
        text.highlightList(renderTextArray, colorId)

    /**
     * Tạo link text có gạch chân
     */
    fun createLinkText(context: Context, text: String, colorId: Int): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(text)
        // The span covers the whole text; a click does nothing.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Link click handler nếu cần
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, colorId)
                ds.isUnderlineText = true
            }
        }, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

}
