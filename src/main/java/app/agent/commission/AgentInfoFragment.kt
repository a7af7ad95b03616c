/*
 * Builds a static information panel: initView pads and spaces the header, body and footer
 * sections, then appends six rows to the body as three pairs of a title row and a text row. addRow
 * makes each row, a horizontal LinearLayout holding a 16 dp icon and a text view. It picks the
 * icon, text size, colour and bottom spacing from the isTitle and last flags. Every dimension is a
 * dp value multiplied by DensityUtil.density() and truncated to whole pixels by toInt().
 */
package app.agent.commission

import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.view.setHeight
import app.common.view.setWidth
import app.common.view.updateMargins
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.DrawableRes
import app.res.StringRes
import app.res.StyleRes
import app.ui.binding.ContentPanelBinding
import display.DensityUtil
import app.binding.LazyProperty
import androidx.fragment.app.Fragment

class AgentInfoFragment : BaseBindingFragment<ContentPanelBinding>() {

    companion object {
        private val TAG = AgentInfoFragment::class.java.simpleName
    }
    private val bindingDelegate = LazyProperty<Fragment, ContentPanelBinding> {
        FragmentBindingFactory.createBinding(
            fragment = this,
            bindingClass = ContentPanelBinding::class.java,
            container = null,
            attachToParent = false,
            mode = ViewMode.INFLATE
        )
    }
    /**
     * The binding comes from the factory call held in bindingDelegate, inflated without a parent
     * container and not attached to one.
     */
    override val binding: ContentPanelBinding by bindingDelegate

    // Appends an icon + text row to the body; title rows use the larger, darker style.
    fun ContentPanelBinding.addRow(string: String, isTitle: Boolean, last: Boolean = false) {
        // Each row is full width and wraps its content height; the bottom margin set further down
        // supplies the vertical gap to the next row.
        val row = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.TOP
        }

        val icon = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            // The icon is a 16 dp square, so at a density of 3 it is 48 by 48 pixels.
            setWidth((16f * DensityUtil.density()).toInt())
            setHeight((16f * DensityUtil.density()).toInt())
            adjustViewBounds = true
        }

        val tv = TextView(context).apply {
            // -2 is LayoutParams.WRAP_CONTENT for both width and height, so the text view sizes to
            // its content.
            layoutParams = LinearLayout.LayoutParams(
                -2, -2
            )
            this.text = string
            // The 10 dp left margin keeps the text clear of the icon.
            updateMargins(left = (10 * DensityUtil.density()).toInt(), top = 0, right = 0, bottom = 0)
            setTextAppearance(StyleRes.agent_info_text_appearance)
        }
        // This runs after setTextAppearance, so the size and colour set here replace the style's
        // values. Title rows get a 12 dp bottom gap; at a density of 2 that is 24 px.
        if (isTitle) {
            row.updateMargins(left = 0, top = 0, right = 0, bottom = (12 * DensityUtil.density()).toInt())
            icon.setImageResource(DrawableRes.png_agent_annman_icon)
            tv.textSize = 14f
            tv.setTextColor(Color.parseColor("#3E4558"))
        } else {
            // Non-title rows get a 24 dp gap, except the last, which gets none so that the body's
            // bottom padding alone ends the list.
            if (last) {
                row.updateMargins(left = 0, top = 0, right = 0, bottom = 0)
            } else
                row.updateMargins(left = 0, top = 0, right = 0, bottom = (24 * DensityUtil.density()).toInt())
            icon.setImageResource(DrawableRes.png_agent_annmmm_icon)
            tv.textSize = 12f
            tv.setTextColor(Color.parseColor("#993E4558"))
        }

        row.run {
            addView(icon)
            addView(tv)
        }
        // Rows stack in bodyLayout in call order, so the call sequence in initView fixes their
        // on-screen order.
        bodyLayout.addView(row)
    }
    override fun ContentPanelBinding.initView() {
        // The footer only gets a 16 dp bottom padding; the body and header below both get 12 dp
        // side margins, so they line up horizontally.
        footerLayout.setPadding(0,0,0,(16 * DensityUtil.density()).toInt())
        bodyLayout.apply {
            setPadding(
                (10 * DensityUtil.density()).toInt(),
                (16 * DensityUtil.density()).toInt(),
                (14 * DensityUtil.density()).toInt(),
                (16 * DensityUtil.density()).toInt()
            )
            updateMargins(
                left = (12 * DensityUtil.density()).toInt(),
                top = (16 * DensityUtil.density()).toInt(),
                right = (12 * DensityUtil.density()).toInt(),
                bottom = 0
            )
        }

        headerLayout.apply {
            setPadding(0, (16 * DensityUtil.density()).toInt(), 0, (16 * DensityUtil.density()).toInt())
            updateMargins(
                left = (12 * DensityUtil.density()).toInt(),
                top = (8 * DensityUtil.density()).toInt(),
                right = (12 * DensityUtil.density()).toInt(),
                bottom = 0
            )
        }
        // Three title and text pairs follow; only the final text row passes last = true, which
        // sets its bottom margin to zero.
        addRow(getString(StringRes.agent_info_title_first), true)
        addRow(getString(StringRes.agent_info_text_first), false)
        addRow(getString(StringRes.agent_info_title_second), true)
        addRow(getString(StringRes.agent_info_text_second), false)
        addRow(getString(StringRes.agent_info_title_third), true)
        addRow(getString(StringRes.agent_info_text_third), false, true)
    }
}
