/*
 * Renders a list of bet-record summaries followed by an empty footer row, and reports a tapped row
 * to a listener. setData installs the list and appends an empty BetRecordItem as the footer's
 * slot, which getItemViewType recognises as the last index. Each bound item row formats its date,
 * count and amounts. It also gets a click handler that either shows a toast for rows with no bets
 * or passes the record to the listener set by setOnSelectItemListener.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.other_bet_record

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import util.callback.OnSelectItemListener
import model.BetRecordItem
import app.navigation.AppConfig
import res.ColorRes
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import app.util.CurrencyFormatter
import app.util.ToastUtils

class OtherBetRecordAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This default does nothing, so tapped rows have no effect until setOnSelectItemListener
     * replaces it.
     */
    private var onSelectItemListener: OnSelectItemListener<BetRecordItem> = object : OnSelectItemListener<BetRecordItem> {
        override fun onSelectItem(data: BetRecordItem) {
        }
    }
    /**
     * Records plus the trailing placeholder; setData replaces the whole list.
     */
    private var items: MutableList<BetRecordItem> = mutableListOf()

    enum class Type {
        ITEM, FOOTER_VIEW
    }

    fun setOnSelectItemListener(onSelectItemListener: OnSelectItemListener<BetRecordItem> ){
        this.onSelectItemListener = onSelectItemListener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == items.lastIndex) {
            Type.FOOTER_VIEW.ordinal
        } else {
            Type.ITEM.ordinal
        }
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        try {
            // The footer binds nothing, so it keeps whatever its layout declares.
            if (viewHolder is FooterViewHolder) {
            } else if (viewHolder is ItemViewHolder) {
                val bgColor = if (position % 2 == 0) "#f2f2f2" else "#FFFFFF"
                viewHolder.rootView.setBackgroundColor(Color.parseColor(bgColor))

                val item = items[position]

                val date: String = item.date
                // Keeps the characters from index 8 onward, then indices 4 to 6, then a space, so
                // a ten-character "aaaa-bb-cc" becomes "cc-bb ". A string shorter than 8
                // characters throws, and the catch below leaves the row partly bound.
                viewHolder.dateText.text = date.substring(8) + date.substring(4,7) + " "
                viewHolder.nameText.text = item.name
                viewHolder.betCountText.text = item.betCount.toString()
                viewHolder.amountText.text = CurrencyFormatter.formatNumber(item.amount)
                val number = item.rewardRebate ?: 0.0
                viewHolder.rewardText.text = CurrencyFormatter.formatNumber(number)
                // Zero takes the positive colour; only negative values use the negative one.
                if( item.rewardRebate >= 0){
                    viewHolder.rewardText.setTextColor(ContextCompat.getColor(AppConfig.context, ColorRes.amountPositive))
                }else{
                    viewHolder.rewardText.setTextColor(ContextCompat.getColor(AppConfig.context, ColorRes.amountNegative))
                }

                // The handler reads items at the position captured when this row was bound.
                viewHolder.rootView.setOnClickListener {
                    val betCount = items[position].betCount ?: 0
                    // A null or non-positive bet count shows a centred toast instead of notifying
                    // the listener.
                    if( betCount <= 0){
                        ToastUtils.showCenteredLongToast(AppConfig.context,
                            AppConfig.context.getString(StringRes.noBetCount))
                    }else{
                        onSelectItemListener.onSelectItem(items[position])
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the footer type is checked here, so any other view type inflates an item row.
        return if (viewType == Type.FOOTER_VIEW.ordinal) {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(ResourceIds.itemListFooter, viewGroup, false)
            FooterViewHolder(view)
        } else {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(ResourceIds.itemOtherBetRecord, viewGroup, false)
            ItemViewHolder(view)
        }
    }

    fun setData( items: MutableList<BetRecordItem>?){
        // The passed list is kept as is and receives the footer entry; a null or empty input
        // leaves zero rows and no footer.
        this.items = items ?: mutableListOf()
        if(this.items.size > 0){
            // Placeholder entry shown as the footer row
            this.items.add(BetRecordItem())
        }
        notifyDataSetChanged()
    }

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(ViewIds.footerText)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView : View = itemView.findViewById(ViewIds.itemRoot)
        val dateText: TextView = itemView.findViewById(ViewIds.dateText)
        val nameText: TextView = itemView.findViewById(ViewIds.nameText)
        val betCountText: TextView = itemView.findViewById(ViewIds.betCountText)
        val amountText: TextView = itemView.findViewById(ViewIds.betAmountText)
        val rewardText: TextView = itemView.findViewById(ViewIds.resultAmountText)
    }

}
