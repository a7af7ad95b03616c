/*
 * Measures text in dp and breaks text into lines that fit a TextView. wrapTextToWidth waits for
 * the view's first global layout to learn its width. It then splits the text on a delimiter, cuts
 * any too-wide segment into fitting pieces and packs pieces greedily into lines. The lines are
 * written back joined by the delimiter plus a newline. Also holds zero-padding for numbers with
 * optional thousands commas, and a resource-name normaliser.
 */
package app.common.view

import android.content.res.Resources
import android.view.ViewTreeObserver
import android.widget.TextView
import kotlin.math.ceil

fun measureTextWidth(view: TextView, text: String): Float {
    return measureTextDp(view, text)
}

fun splitTextToWidth(view: TextView, text: String, maxWidth: Float): List<String> {
    return splitByCharWidth(view, text, maxWidth)
}

fun padNumber(
    s: String,
    padding: Int,
    grouping: Boolean
) : String {
    var result = s
    val actualString = s.replace(",", "")
    // Non-numeric input is returned unchanged; commas are ignored only for parsing, so the
    // original text is what gets padded.
    val actualNum = actualString.toDoubleOrNull() ?: return result

    val intNum = actualNum.toInt()
    val intString = intNum.toString()
    if (intString.length < padding) {
        // The comma goes after the zero whose index matches the padded width plus the digit
        // count, less one, modulo 3, which keeps the groups aligned from the right for the padded width.
        val paddingForGrouping = (padding - 1 + intString.length) % 3
        val prefixes = StringBuilder()
        // Example: s="42", padding=5, grouping=true gives paddingForGrouping (5-1+2)%3 = 0; for i
        // = 2, 3, 4 a zero is added each time, with a comma after i=3, producing "00,0" + "42" =
        // "00,042".
        for (i in intString.length until padding) {
            prefixes.append("0")
            if (grouping && i % 3 == paddingForGrouping) {
                prefixes.append(",")
            }
        }
        result = prefixes.append(result).toString()
    }
    return result
}

private val suffixRegex = Regex("_s$")
fun String?.normalizeResName(): String {
    val base = this?.lowercase() ?: ""
    // Lowercases, then strips a trailing "_s"; "Icon_S" becomes "icon" and null becomes "".
    return suffixRegex.replace(base, "")
}
private fun measureTextDp(view: TextView, text: String): Float {
    val width =
        (4 + view.paint.measureText(text)) / Resources.getSystem().displayMetrics.density
    return ceil(width)
}

private fun splitByCharWidth(
    view: TextView,
    text: String,
    maxWidth: Float
): List<String> {
    if (text.isEmpty() || view.paint.measureText(text) <= maxWidth) {
        return listOf(text)
    }
    
    val result = mutableListOf<String>()
    // The window [c, i) grows one character at a time; once its dp width reaches maxWidth, the
    // window minus its last character becomes a piece and the next piece starts at that character.
    var i = 1
    var c = 0
    while (i <= text.length) {
        val subStr = text.substring(c, i)
        val width = measureTextDp(view, subStr)
        
        if (width >= maxWidth) {
            result.add(text.substring(c, i - 1))
            c = i - 1
        }
        
        // Flushes the remaining window after the last character.
        if (i == text.length) {
            result.add(text.substring(c, i))
        }
        
        i++
    }
    
    return result
}

fun wrapTextToWidth(view: TextView, text: String, delimiter: String) {
    view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing the listener first makes the wrap run once; setting view.text below
            // triggers another layout pass.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            val lines = mutableListOf<String>()
            val words = mutableListOf<String>()
            // Left and right padding are subtracted, and the width is reduced by
            // 1% and floored to leave a margin.
            val width = Math.floor(
                ((view.width - view.paddingLeft - view.paddingRight) * 0.99f / Resources.getSystem().displayMetrics.density).toDouble()
            ).toFloat()

            // Starts a new line once the joined words no longer fit
            fun appendWord(word: String) {
                words.add(word)
                if (measureTextWidth(view, words.joinToString(delimiter)) >= width) {
                    words.removeLast()
                    lines.add(words.joinToString(delimiter))
                    words.clear()
                    words.add(word)
                }
            }

            for (seg in text.split(delimiter)) {
                // Segments narrower than the line go in whole; wider ones are first cut into
                // pieces by splitTextToWidth.
                if (measureTextWidth(view, seg) < width) {
                    appendWord(seg)
                    continue
                }
                val unwrappedWords = splitTextToWidth(view, seg, width)
                for (unwrappedWord in unwrappedWords) {
                    appendWord(unwrappedWord)
                }
            }
            if (words.isNotEmpty()) {
                lines.add(words.joinToString(delimiter))
            }
            // split always yields at least one segment, so lines is never empty here and reduce
            // has something to fold.
            view.text = lines.reduce { acc, i -> "$acc${delimiter}\n$i" }
        }
    })

}
