/*
 * Keeps one selected index beside the tab list. A click first moves the highlight through
 * setSelectedPosition and then reports the same position, so both rows are marked for redraw
 * before onItemSelect runs.
 */
package app.home.category2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData

/**
 * The slots page's provider tabs: one row per provider, named by its firm; a tap selects the row
 * and hands its position to [onItemSelect].
 */
class DzTabAdapter(
    private val context: Context,
    private val onItemSelect: (Int) -> Unit
) : RecyclerView.Adapter<DzTabAdapter.TabViewHolder>() {

    /**
     * Assigning a list redraws every row but leaves selected as it was, so the same index stays
     * highlighted in the new list.
     */
    var data: List<HomeTabPageData> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var selected = 0

    val selectedPosition: Int
        get() = selected

    /**
     * Only the old and new rows are rebound. When position equals the old one, that same row is
     * simply rebound twice.
     */
    fun setSelectedPosition(position: Int) {
        val last = selected
        selected = position
        notifyItemChanged(last)
        notifyItemChanged(position)
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TabViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dz_tab, parent, false) as TextView)

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val firm = data[position].gameFirm
        // firmShowName is preferred, and firmName is used only when it is null. A null gameFirm
        // leaves the text null.
        holder.name.text = firm?.firmShowName ?: firm?.firmName
        holder.name.isSelected = position == selected
    }

    inner class TabViewHolder(val name: TextView) : RecyclerView.ViewHolder(name) {
        init {
            name.setOnClickListener {
                setSelectedPosition(bindingAdapterPosition)
                onItemSelect(bindingAdapterPosition)
            }
        }
    }
}
