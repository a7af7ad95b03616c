/*
 * Shows labelled rows, each flagged selected or not, below a zero-height header at position 0.
 * getCount, getItem and createItemView all shift by one, so position n maps to items[n - 1]. The
 * entries are copied once at construction into a private list. Each row is inflated new, and its
 * flag picks both background and text color.
 */
package app.bank

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import util.dp
import app.common.view.setHeight
import app.res.ColorRes
import app.ui.binding.EmptyStateBinding

class ListWithHeaderAdapter(
    private var context: Context?,
    itemList: List<Pair<String, Boolean>>
) : BaseAdapter() {

    /**
     * Filled from the constructor list, so later changes to the caller's list do not show here.
     */
    private val items = ArrayList<Pair<String, Boolean>>()

    init {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    /**
     * With 3 items the count is 4 (header plus rows); with none it is 0, not 1, so a lone header
     * is never shown.
     */
    override fun getCount(): Int = if (items.size == 0) 0 else items.size + 1

    /**
     * Applies the header offset, so position n returns items[n - 1], the item drawn there; the
     * header at position 0 has no item.
     */
    override fun getItem(position: Int): Any = if (position == 0) Unit else items[position - 1]

    override fun getItemId(position: Int): Long = -1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A failed cast of a non-ListView or null parent is caught and printed; the row is still
        // returned.
        try {
            val listView = parent as ListView
            listView.divider = null
            listView.dividerHeight = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return createItemView(position, parent)
    }

    // Position 0 is an empty header; list items start at position 1
    private fun createItemView(position: Int, parent: ViewGroup?): View {
        return if (position == 0) {
            // The header is a bare view with zero height, so it takes no visible space.
            View(context).apply { setHeight(0) }
        } else {
            // For example, position 1 gives i = 0, the first item.
            val i = position - 1
            EmptyStateBinding.inflate(LayoutInflater.from(context), parent, false).apply {
                container.setBackgroundResource(
                    if (items[i].second) ColorRes.bg_item_selected else ColorRes.bg_item_normal,
                )
                message.text = items[i].first
                message.setTextColor(
                    ContextCompat.getColor(
                        message.context,
                        if (items[i].second) ColorRes.text_item_selected else ColorRes.text_item_normal,
                    ),
                )
                // The cast requires message to sit in a RelativeLayout; reassigning layoutParams
                // makes the view apply the new start margin.
                val lp = message.layoutParams as RelativeLayout.LayoutParams
                lp.marginStart = 43.dp<Int>()
                message.layoutParams = lp
            }.root
        }
    }
}
