/*
 * Backs a bank-picking ListView from two parallel lists, icons and names, read at the same
 * position. getView inflates a new row on each call, clears the parent list's dividers, sizes the
 * row and icon, and hides the icon when it is the placeholder drawable. The row whose position
 * equals selectedIndex is highlighted: under the "ph" country theme with a tinted background,
 * otherwise with an accent text color. getItem pairs the name and icon at a position into a
 * SelectBank.
 */
package app.bank

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import util.dp
import app.common.view.setBackgroundColorByName
import app.common.view.setTextColorByName
import app.common.view.setHeight
import app.common.view.setWidth
import app.common.view.updateMargins
import app.res.DrawableRes
import app.navigation.AppConfig
import app.ui.binding.RelativeImageTextBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix

class BankSelectAdapter(
    private val context: Context?,
    private var bankIcon: List<Int>,
    private var bankName: List<String>
) : BaseAdapter() {

    /**
     * -1 matches no position, so no row is highlighted at first; setSelectedIndex only stores the
     * value and does not notify the list.
     */
    private var selectedIndex: Int = -1

    data class SelectBank(var bankName: String?, var bankIcon: Int?)

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }
    /**
     * The color resource name is "skinAccent" plus the skin style, which is read afresh on each
     * call when not passed.
     */
    fun TextView.applySkinAccent(
        skinStyle: String = SystemSettingsManager.getSkinStyle(),
    ) {
        setTextColorByName("skinAccent$skinStyle")
    }

    override fun getCount(): Int = bankName.size

    /**
     * getCount uses only bankName, so bankIcon must be at least as long or this and getView throw.
     */
    override fun getItem(position: Int): Any = SelectBank(bankName[position], bankIcon[position])

    override fun getItemId(position: Int): Long = -1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        try {
            // When parent is not a ListView or is null, the failed cast is caught and printed, and
            // the row is still built.
            val listView = parent as ListView
            listView.divider = null
            listView.dividerHeight = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val binding = RelativeImageTextBinding.inflate(LayoutInflater.from(context), parent, false)
        if (AppConfig.countryTheme == "ph") {
            binding.tvBankName.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
        }
        binding.root.setHeight(32.dp<Int>())
        binding.root.setPadding(8.dp<Int>(), 0, 0, 0)

        val icon = binding.icon
        icon.setImageResource(bankIcon[position])
        // GONE rather than INVISIBLE, so a placeholder icon takes no space and the name moves
        // left.
        icon.visibility = if (bankIcon[position] == DrawableRes._svg_placeholder) View.GONE else View.VISIBLE
        icon.setWidth(20.dp<Int>())
        icon.setHeight(20.dp<Int>())
        icon.updateMargins(5.dp<Int>(), 0, 0, 0)

        val text = binding.tvBankName
        text.text = bankName[position]

        if (position == selectedIndex) {
            if (AppConfig.countryTheme == "ph") {
                binding.root.setBackgroundColorByName(addSkinColorSuffix("ph_main_tab_text_selected_opacity_20_night"))
            } else {
                text.applySkinAccent()
            }
        }

        // 更新文本左右外边距
        text.updateMargins(4.dp<Int>(), 0, 23.dp<Int>(), 0)
        // The size is given in pixels, so no sp font scaling is applied on top of it.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        return binding.root
    }
}
