/*
 * Backs a spinner with a list of strings, showing each one shortened in the closed spinner while
 * the drop-down list shows the full text. getView keeps text of up to 10 characters as it is and
 * cuts longer text to its first 10 characters plus "...". For example, "Shanghai Pudong" (15
 * characters) becomes "Shanghai P...". Items accumulate through addItems, and getCount, getItem
 * and getItemId read the same list, with an item's id equal to its position. The color and layout
 * setters take effect at the next getView call, since each call inflates a new view.
 */
package member.popularize

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.res.ColorIds
import app.res.ResourceIds
import app.res.ViewIds

// 自定义 Spinner 适配器，用于截断文本
class TruncatingSpinnerAdapter(private val context: Context) : BaseAdapter(), SpinnerAdapter {

    private var items = ArrayList<String>()
    private var itemLayout: Int
    private var dropDownLayout: Int
    private var textColor: Int
    private var lastText: String

    init {
        itemLayout = ResourceIds.spinnerItem
        dropDownLayout = ResourceIds.spinnerDropDownItem
        // This is a color resource id, not a color value, because getView resolves it through
        // ContextCompat.getColor.
        textColor = ColorIds.spinnerText
        lastText = ""
    }

    override fun getItem(position: Int): String {
        return items[position]
    }

    fun addItems(list: Array<String>) {
        // Appends in order and keeps duplicates, so repeated calls grow the list.
        this.items.addAll(list.toMutableList())
    }

    fun setTextColor(color: Int){
        this.textColor = color
    }

    fun setItemLayout(itemLayout: Int){
        this.itemLayout = itemLayout
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Drop-down rows show the full, untruncated text and keep the layout's own color.
        val view = LayoutInflater.from(context).inflate(dropDownLayout, null)
        (view.findViewById(ViewIds.itemText) as TextView).text = getItem(position)
        return view
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(itemLayout, null)
        val textView = view.findViewById(ViewIds.itemText) as TextView
        val originalText = getItem(position)
        val maxLength = 10 // 最大字符数
        // A string of exactly 10 characters passes unchanged, and an 11-character string becomes
        // 10 characters plus "...", which is 13 in all.
        val truncatedText = if (originalText.length > maxLength) {
            originalText.substring(0, maxLength) + "..."
        } else {
            originalText
        }
        textView.text = truncatedText
        textView.setTextColor(ContextCompat.getColor(context, textColor))

        // Stores the truncated text as displayed, not the full item.
        lastText = textView.text.toString()
        return view
    }
}
