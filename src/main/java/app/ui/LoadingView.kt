/*
 * Base for the loading layouts that LoadingDialogFragment shows; each must accept a message and a
 * vertical bias.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

abstract class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {

    abstract fun setMessage(message: String)
    abstract fun setVerticalBias(bias: Float)
}
