/*
 * Turns a list of MoneyItem rows into views that use one view type and one layout. setData swaps
 * in the whole list and triggers a full rebind. Each bind sets the icon, the click listener, the
 * title with an optional colour resource, and the badge visibility from the item.
 */
package org.sytavik.wbpalmstar.uex11818.ui.money

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import res.LayoutIds
import app.res2.ViewIds
import app.util.setGone
import app.util.setVisible

class MoneyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<MoneyItem> = ArrayList()


    fun setData(list: List<MoneyItem>?) {
        // A null list becomes empty, so getItemCount returns 0.
        this.items = list ?: ArrayList()
        this.notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // There is a single view type, so every row inflates the itemMoney layout.
        return 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(LayoutIds.itemMoney, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val item = items[position]
            try {
                holder.ivIcon.setImageResource(item.iconRes)
                holder.container.setOnClickListener(item.clickListener)
                holder.tvTitle.apply {
                    this.text = item.title
                    // titleColor is a colour resource id, resolved with ContextCompat.getColor,
                    // and it is applied only when it is non-null.
                    item.titleColor?.let { color ->
                        this.setTextColor(ContextCompat.getColor(context, color))
                    }
                }
                // The badge visibility is set in both cases on every bind because holders are
                // reused for other items.
                if (item.badgeHidden) {
                    holder.badge.setGone()
                } else {
                    holder.badge.setVisible()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * badgeHidden defaults to false, so the badge shows unless an item asks to hide it.
     */
    class MoneyItem(
        val iconRes: Int,
        val title: String?,
        val titleColor: Int?,
        val clickListener: View.OnClickListener?,
        val badgeHidden: Boolean = false
    )

    /**
     * The child views are looked up once per holder and reused on every later bind.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: View = itemView.findViewById(ViewIds.itemRoot)
        val ivIcon: ImageView = itemView.findViewById(ViewIds.ivIcon)
        val tvTitle: TextView = itemView.findViewById(ViewIds.tvTitle)
        val badge: View = itemView.findViewById(ViewIds.badge)
    }

    companion object


}
