/*
 * Extension that applies a style resource as a TextView's text appearance.
 */
package ui.text

import android.content.Context
import android.widget.TextView
import androidx.annotation.StyleRes

fun TextView.applyTextAppearance(context: Context, @StyleRes resId: Int) {
    setTextAppearance(resId)
}
