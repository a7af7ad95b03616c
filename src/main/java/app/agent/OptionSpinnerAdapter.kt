/*
 * Supplies a spinner with one text row per string in the list, inflating a fresh view on each
 * call. The closed spinner and the open drop-down use different item layouts. Only drop-down rows
 * mark the chosen position with a distinct background, and a caller sets that position through
 * setSelectedPosition.
 */
package app.agent

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.navigation.AppConfig
import app.res.ColorIds
import app.res.ResourceIds
import app.res.ViewIds

class OptionSpinnerAdapter(
    private val context: Context?,
    private val mList: List<String>,
) : BaseAdapter(), SpinnerAdapter {
    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private var selectedPosition: Int = -1

    /**
     * If parent is not a ListView, or is null, the cast throws; the exception is only printed, so
     * the row is still built with the dividers left unchanged.
     */
    private fun hideListDivider(parent: ViewGroup?) {
        try {
            val lv = parent as ListView
            lv.setDivider(null)
            lv.setDividerHeight(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only stores the index; rows already on screen keep their background until the drop-down
     * builds them again.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun getCount(): Int = mList.size

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        hideListDivider(parent)

        val view =
            LayoutInflater.from(context).inflate(ResourceIds.spinnerDropDownItem, parent, false)
        val textView = view.findViewById<TextView>(ViewIds.itemText)
        textView.text = mList[position]

        // The chosen row gets a fixed literal colour, and every other row gets the colour
        // resource, resolved through the app-wide context rather than the adapter's own.
        if (position == selectedPosition) {
            textView.setBackgroundColor(Color.parseColor("#F4F7FF"))
        } else {
            textView.setBackgroundColor(
                ContextCompat.getColor(AppConfig.getContext(), ColorIds.dropDownItemBackground)
            )
        }

        return view
    }

    override fun getItem(position: Int): Any = mList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view =
            LayoutInflater.from(context).inflate(ResourceIds.spinnerItem, parent, false)
        val textView = view.findViewById<TextView>(ViewIds.itemText)
        textView.text = mList[position]
        return view
    }
}
