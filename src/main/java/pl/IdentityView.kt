/*
 * Draws a small three-piece badge whose start, middle and end images plus a text label change with
 * the style applied. One setup override fixes the badge's size, the label's padding and the
 * label's text size. Each style override then replaces all three images, the label color and the
 * label text as one group. Fields such as firstPart and identityText come from IdentityBaseView,
 * which decides when these overrides run.
 */
package pl

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.common.view.setSize
import app.res2.ColorRes
import app.res2.DrawableIds
import app.res2.ResourceIds
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip.IdentityBaseView
import util.dp

class IdentityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : IdentityBaseView(context, attrs, defStyleAttr) {

    /**
     * Sets only fixed metrics. Colors, images and text are left to the style overrides, so this
     * can run before or after a style is applied.
     */
    override fun setupContent() {
        setSize(height = 16.dp<Int>())
        val start = 1.dp<Int>()
        val top = 1.dp<Int>()
        val end = 3.dp<Int>()
        // The asymmetric padding (1dp start, 3dp end, 0 bottom) shifts the label off center inside
        // the 16dp-tall badge.
        identityText.setPadding(start, top, end, 0)
        // The size is given in raw pixels and converted from dp, so the label does not scale with
        // the user's font-size setting: at density 2.0 it is 16px.
        identityText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8.dp<Float>())
    }

    /**
     * Every style method sets the same five properties, so switching styles never leaves a piece
     * from an earlier style visible.
     */
    override fun applyAdminStyle() {
        firstPart.setImageResource(DrawableIds.identityAdminStart)
        middlePart.setImageResource(DrawableIds.identityAdminMiddle)
        lastPart.setImageResource(DrawableIds.identityAdminEnd)
        identityText.setTextColor(ContextCompat.getColor(context, ColorRes.identityAdminText))
        identityText.setText(ResourceIds.identityAdmin)
    }

    /**
     * The number in the method name and the number in the resource set differ, here Level1 and the
     * Level3 set. Each override keeps its own pairing, so an edit must change images, color and
     * text from one set together.
     */
    override fun applyLevel1Style() {
        firstPart.setImageResource(DrawableIds.identityLevel3Start)
        middlePart.setImageResource(DrawableIds.identityLevel3Middle)
        lastPart.setImageResource(DrawableIds.identityLevel3End)
        identityText.setTextColor(ContextCompat.getColor(context, ColorRes.identityLevel3Text))
        identityText.setText(ResourceIds.identityLevel3)
    }

    override fun applyLevel2Style() {
        firstPart.setImageResource(DrawableIds.identityLevel5Start)
        middlePart.setImageResource(DrawableIds.identityLevel5Middle)
        lastPart.setImageResource(DrawableIds.identityLevel5End)
        identityText.setTextColor(ContextCompat.getColor(context, ColorRes.identityLevel5Text))
        identityText.setText(ResourceIds.identityLevel5)
    }

    override fun applyLevel0Style() {
        firstPart.setImageResource(DrawableIds.identityLevel1Start)
        middlePart.setImageResource(DrawableIds.identityLevel1Middle)
        lastPart.setImageResource(DrawableIds.identityLevel1End)
        identityText.setTextColor(ContextCompat.getColor(context, ColorRes.identityLevel1Text))
        identityText.setText(ResourceIds.identityLevel1)
    }

    override fun applyLevel5Style() {
        firstPart.setImageResource(DrawableIds.identityLevel8Start)
        middlePart.setImageResource(DrawableIds.identityLevel8Middle)
        lastPart.setImageResource(DrawableIds.identityLevel8End)
        identityText.setTextColor(ContextCompat.getColor(context, ColorRes.identityLevel8Text))
        identityText.setText(ResourceIds.identityLevel8)
    }

    override fun applyLevel6Style() {
        firstPart.setImageResource(DrawableIds.identityLevel10Start)
        middlePart.setImageResource(DrawableIds.identityLevel10Middle)
        lastPart.setImageResource(DrawableIds.identityLevel10End)
        identityText.setTextColor(ContextCompat.getColor(context, ColorRes.identityLevel10Text))
        identityText.setText(ResourceIds.identityLevel10)
    }

    override fun applyLevel3Style() {
        firstPart.setImageResource(DrawableIds.identityLevel6Start)
        middlePart.setImageResource(DrawableIds.identityLevel6Middle)
        lastPart.setImageResource(DrawableIds.identityLevel6End)
        identityText.setTextColor(ContextCompat.getColor(context, ColorRes.identityLevel6Text))
        identityText.setText(ResourceIds.identityLevel6)
    }

    override fun applyLevel4Style() {
        firstPart.setImageResource(DrawableIds.identityLevel7Start)
        middlePart.setImageResource(DrawableIds.identityLevel7Middle)
        lastPart.setImageResource(DrawableIds.identityLevel7End)
        identityText.setTextColor(ContextCompat.getColor(context, ColorRes.identityLevel7Text))
        identityText.setText(ResourceIds.identityLevel7)
    }
}
