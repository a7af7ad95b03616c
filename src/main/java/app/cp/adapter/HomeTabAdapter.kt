/*
 * Lists mini-game tabs with one selected index that highlights its title and divider and shows the
 * avatar. setData replaces the tabs and setSelectedIndex moves the highlight, and each rebinds
 * every row. A click on a row passes the row's position and data to the listener that is set at
 * that moment, and the default listener does nothing.
 */
package app.cp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.chat.permission.DiceImageResolver
import app.ui.binding2.ImageTextBinding

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData

class HomeTabAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    private val items = mutableListOf<HomeTabPageData>()
    /**
     * Not reset by setData, so an index past the new list's end leaves no tab highlighted.
     */
    private var selectedIndex = 0

    /**
     * A no-op default, so clicks before setTabClickListener are ignored rather than failing.
     */
    private var tabClickListener: OnTabClickListener = object : OnTabClickListener {
        override fun onTabClick(
            position: Int,
            data: HomeTabPageData
        ) {
        }
    }

    interface OnTabClickListener {
        fun onTabClick(
            position: Int,
            data: HomeTabPageData
        )
    }

    fun getTabClickListener(): OnTabClickListener {
        return tabClickListener
    }

    fun setTabClickListener(tabClickListener: OnTabClickListener) {
        this.tabClickListener = tabClickListener
    }

    fun setSelectedIndex(selectedIndex: Int) {
        // Skips the rebind when the index is unchanged, so repeated calls with the same tab cost
        // nothing.
        if (this.selectedIndex == selectedIndex) {
            return
        }
        this.selectedIndex = selectedIndex
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HomeTabViewHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HomeTabViewHolder(
            ImageTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }



    fun setData(data: MutableList<HomeTabPageData>?) {
        items.clear()
        // A null list clears the tabs.
        items.addAll(data ?: mutableListOf())
        notifyDataSetChanged()
    }

    inner class HomeTabViewHolder(private val binding: ImageTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private fun onItemClick(position: Int, data: HomeTabPageData, v: View): Unit {
            // The listener is fetched when the click happens, so a listener set after binding
            // still receives it.
            this@HomeTabAdapter.getTabClickListener().apply {
                this.onTabClick(position, data)
            }
        }
        fun bind(position: Int) {
            val data = items[position]
            val context = binding.root.context
            val iconRes = DiceImageResolver.getGameIconRes(context, data.miniGame?.code)
            // Resource 0 when no icon is found, which leaves the badge without an image.
            binding.badge.setImageResource(iconRes ?: 0)
            binding.title.text = data.miniGame?.name
            binding.title.isSelected = position == selectedIndex
            binding.divider2.isSelected = position == selectedIndex
            binding.avatar.visibility = if (position == selectedIndex) View.VISIBLE else View.GONE
            // The position is captured at bind time; it stays correct only because every data or
            // selection change rebinds all rows.
            binding.root.setOnClickListener { v -> onItemClick(position, data, v) }
        }
    }
}
