/*
 * Renders a paged list of order records followed by one footer row whose text reports whether more
 * pages exist. The list keeps an extra empty OrderListData at its end as the footer's slot.
 * replaceData adds that slot, appendData inserts new records ahead of it, and getItemViewType
 * treats the last index as the footer. Both loading methods store hasMore, which is read only when
 * the footer is bound, and every change redraws the whole list.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.other_bet_record

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.navigation.AppConfig
import res.ColorRes
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import app.util.CurrencyFormatter
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.OtherBetRecordSecondOutput

class OtherBetRecord2Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Record rows followed by the placeholder footer entry; the list is empty only when no records
     * were loaded.
     */
    private var items: MutableList<OtherBetRecordSecondOutput.OrderListData> = mutableListOf()
    /**
     * Chooses between the two footer hint strings and is set by each call to appendData or
     * replaceData.
     */
    private var hasMore = false

    enum class Type {
        ITEM, FOOTER_VIEW
    }

    fun appendData(list: MutableList<OtherBetRecordSecondOutput.OrderListData>?, hasMore: Boolean) {
        this.hasMore = hasMore
        // Insert before the trailing footer row
        val toPos = (items.size - 1).coerceAtLeast(0)
        items.addAll(toPos, list ?: arrayListOf())
        notifyDataSetChanged()
    }

    fun replaceData(list: MutableList<OtherBetRecordSecondOutput.OrderListData>?, hasMore: Boolean) {
        this.hasMore = hasMore
        // The list passed in is kept as is and receives the footer entry below; a null list
        // becomes a fresh empty list.
        this.items = list ?: arrayListOf()
        // An empty result gets no footer, so getItemCount returns 0 and nothing is shown.
        if (items.size > 0) {
            // Placeholder entry shown as the footer row
            items.add(OtherBetRecordSecondOutput.OrderListData())
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The final entry is the placeholder, so it maps to the footer type whatever its contents.
        return if (position == items.lastIndex) {
            Type.FOOTER_VIEW.ordinal
        } else {
            Type.ITEM.ordinal
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (viewHolder is FooterViewHolder) {
                if (hasMore) {
                    viewHolder.textView.text = AppConfig.context.getString(StringRes.hasMoreHint)
                } else {
                    viewHolder.textView.text = AppConfig.context.getString(StringRes.noMoreHint)
                }
            } else if (viewHolder is ItemViewHolder) {
                // Rows are striped by adapter position: even positions are grey and odd positions
                // are white.
                val bgColor = if (position % 2 == 0) "#f2f2f2" else "#FFFFFF"
                viewHolder.rootView.setBackgroundColor(Color.parseColor(bgColor))
                viewHolder.orderNoText.text = items[position].orderNo
                viewHolder.gameNameText.text = items[position].gameName
                viewHolder.validBetText.text = CurrencyFormatter.formatNumber(items[position].validBetAmount ?: 0.0)
                // A missing net amount is shown and coloured as 0.0.
                val amount = items[position].netAmount ?: 0.0
                viewHolder.netAmountText.text = CurrencyFormatter.formatNumber(amount)
                // Zero counts as positive, so only negative amounts take the negative colour.
                if (amount >= 0) {
                    viewHolder.netAmountText.setTextColor(ContextCompat.getColor(AppConfig.context, ColorRes.amountPositive))
                } else {
                    viewHolder.netAmountText.setTextColor(ContextCompat.getColor(AppConfig.context, ColorRes.amountNegative))
                }
            }
        } catch (e: Exception) {
            // A binding failure is only printed, which leaves the row partly filled.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type.ITEM has ordinal 0, and every other value builds the footer holder.
        return if (viewType == Type.ITEM.ordinal) {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(ResourceIds.itemOtherBetRecord2, viewGroup, false)
            ItemViewHolder(view)
        } else {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(ResourceIds.itemListFooter, viewGroup, false)
            FooterViewHolder(view)
        }
    }

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(ViewIds.footerText)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView: View = itemView.findViewById(ViewIds.itemRoot)
        val orderNoText: TextView = itemView.findViewById(ViewIds.orderNoText)
        val gameNameText: TextView = itemView.findViewById(ViewIds.gameNameText)
        val validBetText: TextView = itemView.findViewById(ViewIds.validBetText)
        val netAmountText: TextView = itemView.findViewById(ViewIds.resultAmountText)
    }

}
