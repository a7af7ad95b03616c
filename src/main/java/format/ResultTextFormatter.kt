package format

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.SubPlayNameCode

/**
 * Colours the numbers of one draw-result line ("12345 - 67890 - ...") for the row picked in the
 * head/tail table: a number whose ending is one of [selectedValues] gets [accentColor] on
 * [backgroundColor]; the rest keep [textColor]. Only the first line (up to [lineEnd]) is coloured
 * when the line wraps, and nothing is highlighted unless [showHighlight].
 */
object ResultTextFormatter {

    fun formatResultText(
        textColor: Int,
        accentColor: Int,
        backgroundColor: Int,
        progressColor: Int,
        selectedValues: List<String>,
        position: Int,
        text: String,
        lineEnd: Int,
        showHighlight: Boolean,
        index: Int,
        code: SubPlayNameCode
    ): CharSequence {
        val out = SpannableStringBuilder(text)
        out.setSpan(ForegroundColorSpan(textColor), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (!showHighlight || selectedValues.isEmpty()) return out
        val end = lineEnd.coerceIn(0, text.length)
        Regex("\\d+").findAll(text.substring(0, end)).forEach { m ->
            if (selectedValues.any { it.isNotEmpty() && m.value.endsWith(it) }) {
                out.setSpan(ForegroundColorSpan(accentColor), m.range.first, m.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                out.setSpan(BackgroundColorSpan(backgroundColor), m.range.first, m.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return out
    }
}
