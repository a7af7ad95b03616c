/*
 * The game list is replaced through setItems. The closed label is inflated anew on each getView
 * call, ignoring convertView, and takes the colour, size and hint settings. Drop-down rows show
 * only the name, with the layout's own styling. The colour, size and hint setters do not notify,
 * so they show from the next getView call.
 */
package adapter

import android.content.Context
import android.util.TypedValue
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
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput

/**
 * Spinner of games by name; with no games it shows the hint text. Text colour (a colour
 * resource) and size (sp) apply to the closed spinner's label.
 */
class GameSpinnerAdapter(private val context: Context) : BaseAdapter(), SpinnerAdapter {

    private val items = mutableListOf<NavGameInfoOutput.Game>()
    /**
     * Default label colour until setTextColor is called.
     */
    private var textColorRes = ColorIds.spinnerText
    private var textSizeSp = 14f
    /**
     * 0 means no hint; a name that is null or empty then shows as blank.
     */
    private var hintRes = 0

    fun setTextColor(colorRes: Int) {
        textColorRes = colorRes
    }

    fun setTextSize(sizeSp: Float) {
        textSizeSp = sizeSp
    }

    fun setHint(stringRes: Int) {
        hintRes = stringRes
    }

    fun setItems(list: List<NavGameInfoOutput.Game>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): NavGameInfoOutput.Game = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(ResourceIds.spinnerItem, parent, false)
        val textView = view.findViewById<TextView>(ViewIds.itemText)
        // getOrNull gives a null name instead of an exception for a position past the end.
        val name = items.getOrNull(position)?.name
        // The hint is used only when the name is null or empty and a hint was set; otherwise the
        // name is shown as is.
        textView.text = if (name.isNullOrEmpty() && hintRes != 0) context.getString(hintRes) else name
        textView.setTextColor(ContextCompat.getColor(context, textColorRes))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(ResourceIds.spinnerDropDownItem, parent, false)
        // Indexes directly, so the position must be within the list.
        view.findViewById<TextView>(ViewIds.itemText).text = items[position].name
        return view
    }
}
