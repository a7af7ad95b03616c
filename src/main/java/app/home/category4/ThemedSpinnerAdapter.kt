/*
 * Spinner adapter whose closed view and dropdown rows both inflate a new view on every call,
 * ignoring convertView. The closed view shows the item in the skin accent color. Dropdown rows get
 * a top, middle or bottom background by position, and the row at selectedIndex is activated, bold
 * and accent-colored. Items only grow through addItems. The highlighted row changes only when the
 * owner calls setSelectedIndex.
 */
package app.home.category4

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.view.ResourceUtils
import app.navigation.AppConfig
import app.res.R
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager

class ThemedSpinnerAdapter(private val context: Context) : BaseAdapter(), SpinnerAdapter {
    private var lastSelectedText = ""
    private var items: ArrayList<String> = arrayListOf()
    private var selectedIndex = 0
    /**
     * The closed layout can be replaced with setItemLayout, but the dropdown layout is fixed. Both
     * must contain tv_spinner_text.
     */
    private var itemLayoutRes = R.layout.lib_x_spinner_item_4
    private var dropDownLayoutRes = R.layout.lib_x_spinner_drop_down_item_3
    private var defaultTextColor = R.color.lib_x_grey

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    /**
     * Appends to the existing items and keeps duplicates.
     */
    fun addItems(data: Array<String>) {
        items.addAll(data.toList())
    }

    fun setItemLayout(layoutRes: Int) {
        this.itemLayoutRes = layoutRes
    }

    fun setSelectedIndex(index: Int) {
        // Not range-checked. An index outside the items simply highlights no row.
        this.selectedIndex = index
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ) = (LayoutInflater.from(context).inflate(itemLayoutRes, null)).apply {
        findViewById<TextView>(R.id.tv_spinner_text).apply {
            text = getItem(position)
            setTextColor(getAccentColor())
            lastSelectedText = this.text.toString()
        }
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ) = (LayoutInflater.from(context).inflate(dropDownLayoutRes, null)).apply {
        findViewById<TextView>(R.id.tv_spinner_text).apply {
            text = getItem(position)
            setBackgroundResource(
                when (position) {
                    // With one item, position 0 matches first, so that row gets the top
                    // background.
                    0 -> R.drawable.spinner_item_bg_top
                    items.size - 1 -> R.drawable.spinner_item_bg_bottom
                    else -> R.drawable.spinner_item_bg_middle
                }
            )

            if (position == selectedIndex) {
                isActivated = true
                setTextColor(getAccentColor())
                setTypeface(typeface, Typeface.BOLD)
            } else {
                isActivated = false
                // Unselected rows read the text color through AppConfig.context, not this
                // adapter's context.
                setTextColor(ContextCompat.getColor(AppConfig.context, R.color.spinner_item_text))
                setTypeface(typeface, Typeface.NORMAL)
            }
        }
    }

    /**
     * Looks up the color named "skinAccent" plus the current skin style. If it is missing, 0 is
     * returned, which as an ARGB color is fully transparent.
     */
    private fun getAccentColor(): Int {
        val skinStyle = SystemSettingsManager.getSkinStyle()
        return ResourceUtils.getColorOrNull(context, "skinAccent$skinStyle") ?: 0
    }

}
