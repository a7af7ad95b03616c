/*
 * Shows an icon beside a text label, styled once at construction from a boolean XML attribute.
 * True selects the active icon and text colour, while false or a missing attribute selects the
 * default ones. After that, callers set the label text and adjust spacing: the gap between icon
 * and label through a rebuilt constraint, and the root's margin through updateMargins.
 */
package lanbezo.zywx.wbpalmstar.uex11818.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.common.view.updateMargins
import androidx.appcompat.content.res.AppCompatResources
import app.res.AppStyleableRes
import app.res.ColorRes
import app.res.DrawableRes
import app.ui.binding.ItemHeaderBinding
import util.dp

class InfoHintView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defaultStyle: Int = 0,
) : ConstraintLayout(context, attrs, defaultStyle) {

    private var binding: ItemHeaderBinding = ItemHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(
            attrs,
            AppStyleableRes.infoHintAttrs, 0, 0
        ).apply {
            if (getBoolean(AppStyleableRes.highlightAttr, false)) {
                with(binding) {
                    icon.setImageDrawable(AppCompatResources.getDrawable(context, DrawableRes.infoHintIconActive))
                    label.setTextColor(context.getColor(ColorRes.infoHintTextActive))
                }
            } else {
                with(binding) {
                    icon.setImageDrawable(AppCompatResources.getDrawable(context, DrawableRes.infoHintIconDefault))
                    label.setTextColor(context.getColor(ColorRes.infoHintTextDefault))
                }
            }
        }
    }

    /**
     * Copies the root's current constraints, removes the label's start constraint, reattaches it
     * to the icon's end with the new gap, and applies the set back. Clearing first means an
     * earlier start anchor is not kept. For example, margin 8 gives a gap of 8.dp.
     */
    fun setBetweenMargin(margin: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)
        constraintSet.clear(binding.label.id, ConstraintSet.START)
        constraintSet.connect(
            binding.label.id, ConstraintSet.START,
            binding.icon.id, ConstraintSet.END,
            margin.dp
        )
        constraintSet.applyTo(binding.root)
    }

    fun setMessage(message: String?) {
        // null shows an empty label rather than the text "null".
        binding.label.text = message ?: ""
    }

    fun setParentStartMargin(margin: Int) {
        // The value is taken in dp units and converted with dp before it is passed on.
        binding.root.updateMargins(margin.dp)
    }

}
