/*
 * Inflates its layout into itself and gives FloatingTimerView the rain timer view and the text
 * view from that layout through the two overridden properties.
 */
package app.redenvelope.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import app.base.FloatingTimerView
import app.ui.binding2.NestedLayoutBinding

class RedEnvelopeRainTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FloatingTimerView(context, attrs, defStyleAttr) {
    private val binding = NestedLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    override val redEnpRainTimer: View get() = binding.redEnpRainTimer

    override val timerTextView: TextView get() = binding.tvTimer
}
