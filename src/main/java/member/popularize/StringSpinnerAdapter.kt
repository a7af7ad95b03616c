/*
 * Backs a spinner with a growing list of strings and inflates a new row view on each call, for
 * both the closed spinner and its drop-down list. Items only ever accumulate through addItems, and
 * getCount, getItem and getItemId all read that one list, with an item's id equal to its position.
 * The color and layout setters apply from the next getView call, because every call inflates
 * afresh.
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

class StringSpinnerAdapter(private val context: Context) : BaseAdapter(), SpinnerAdapter {

    private var items = ArrayList<String>()
    private var itemLayout: Int
    private var dropDownLayout: Int
    private var textColor: Int
    private var lastText: String

    init {
        itemLayout = ResourceIds.spinnerItem
        dropDownLayout = ResourceIds.spinnerDropDownItem
        // Holds a color resource id that getView resolves through ContextCompat.getColor, so
        // setTextColor expects a resource id, not an ARGB value.
        textColor = ColorIds.spinnerText
        lastText = ""
    }

    override fun getItem(position: Int): String {
        // A position outside 0 until getCount throws IndexOutOfBoundsException.
        return items[position]
    }

    fun addItems(list: Array<String>) {
        // Appends in order and keeps duplicates, so calling this twice with the same array lists
        // each string twice.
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
        // Drop-down rows get only their text set here, so they keep the layout's own color and
        // ignore textColor.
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
        textView.text = getItem(position)
        textView.setTextColor(ContextCompat.getColor(context, textColor))
        // Overwritten on every getView with the text just shown.
        lastText = textView.text.toString()
        return view
    }
}
