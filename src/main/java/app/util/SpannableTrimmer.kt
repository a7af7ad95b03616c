/*
 * Removes leading and trailing newline characters from a SpannableStringBuilder in place, keeping
 * spans on the remaining text.
 */
package app.util

import android.text.SpannableStringBuilder

object SpannableTrimmer {
    fun trimNewlines(spannable: SpannableStringBuilder): SpannableStringBuilder {
        var start = 0
        var end = 0

        // Counting happens on a plain copy: "\n\nab\n" gives start 2 and end 1, leaving "ab". If
        // the text is only newlines, the first loop empties the copy and end stays 0.
        var str = spannable.toString()

        // 查找开头的换行符
        while (str.isNotEmpty() && str.startsWith("\n")) {
            str = str.substring(1)
            start++
        }

        // 查找结尾的换行符
        while (str.isNotEmpty() && str.endsWith("\n")) {
            str = str.substring(0, str.length - 1)
            end++
        }

        // 删除开头和结尾的换行符
        return spannable
            .delete(0, start)
            .delete(spannable.length - end, spannable.length)
    }
}
