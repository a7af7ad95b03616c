/*
 * Starts from a string-array resource read in the constructor, and setItems replaces it with any
 * list of labels. The closed label and the drop-down row are both inflated anew on each call and
 * show getItem of the position. Only the closed label gets the spinner text colour.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.res.ArrayRes
import app.res.ColorIds
import app.res.ResourceIds
import app.res.ViewIds

/**
 * Spinner of type/date filters; it starts with the date options (all, today, this month, last
 * month), whose positions the screens send as the date filter, and [setItems] replaces them.
 */
class TypeSpinnerAdapter(private val context: Context) : BaseAdapter(), SpinnerAdapter {

    /**
     * Read once at construction and kept mutable so setItems can replace its contents in place.
     */
    private val items = context.resources.getStringArray(ArrayRes.dateTypes).toMutableList()

    /**
     * After this call positions index the new labels, so they no longer match the date options.
     */
    fun setItems(list: List<String>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): String = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(ResourceIds.spinnerItem, parent, false)
        val textView = view.findViewById<TextView>(ViewIds.itemText)
        textView.text = getItem(position)
        // A fixed colour; unlike GameSpinnerAdapter there is no setter for it.
        textView.setTextColor(ContextCompat.getColor(context, ColorIds.spinnerText))
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(ResourceIds.spinnerDropDownItem, parent, false)
        view.findViewById<TextView>(ViewIds.itemText).text = getItem(position)
        return view
    }
}
