/*
 * Shows a flat list of PlatData rows in a RecyclerView, where each row is either a title row
 * showing its category's typeName or an item row showing its quota's firmName. The row's Type
 * ordinal serves as the view type, so onCreateViewHolder can pick the matching layout and holder.
 * setData replaces the whole list, and tapping an item row passes that row's quota to the listener
 * from setListener, which is a no-op until one is set.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.conversion_quota._next

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import app.res.ViewIds
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ConversionQuotaData

class PlatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<PlatData> = ArrayList()
    private var listener: OnQuotaClickListener = DefaultQuotaClickListener()
    private fun handleItemClick(adapter: PlatAdapter, data: PlatData, view: View) {
        adapter.listener.onQuotaClick(data.quota)
    }

    fun setListener(listener: OnQuotaClickListener) {
        this.listener = listener
    }

    public override fun getItemCount(): Int {
        return items.size
    }

    public override fun getItemViewType(i: Int): Int {
        // The ordinal is the view type that onCreateViewHolder compares against, so TITLE maps to
        // 0 and ITEM to 1.
        return items.get(i).type.ordinal
    }

    public override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val data = items.get(i)
        if (viewHolder is TitleViewHolder) {
            viewHolder.titleView.setText(data.category?.typeName)
        } else if (viewHolder is ItemViewHolder) {
            viewHolder.firmNameView.setText(data.quota?.firmName)
            // The click listener is set again on every bind because holders are reused, so each
            // tap reports the row bound now, not one bound earlier.
            viewHolder.itemView.setOnClickListener(View.OnClickListener { view -> handleItemClick(this, data, view) })
        }
    }

    public override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Any view type other than TITLE's ordinal gets the item layout and holder.
        return if (i == PlatData.Type.TITLE.ordinal) {
            val view = LayoutInflater.from(viewGroup.context).inflate(ResourceIds.layout_plat_title, viewGroup, false)
            TitleViewHolder(view)
        } else {
            val view = LayoutInflater.from(viewGroup.context).inflate(ResourceIds.layout_plat_item, viewGroup, false)
            ItemViewHolder(view)
        }
    }

    fun setData(list: List<PlatData>) {
        items = list
        // The given list is stored as is, not copied, and every row is redrawn.
        notifyDataSetChanged()
    }

    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(ViewIds.id_element_name)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val firmNameView: TextView

        init {
            firmNameView = itemView.findViewById(ViewIds.id_element_value_1)
        }
    }

    interface OnQuotaClickListener {
        fun onQuotaClick(data: ConversionQuotaData?)
    }

    class DefaultQuotaClickListener : OnQuotaClickListener {
        override fun onQuotaClick(data: ConversionQuotaData?) {}
    }
}
