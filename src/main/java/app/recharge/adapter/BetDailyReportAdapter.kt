/*
 * Shows one RecyclerView row per game for a daily bet report, with the game name, the bet count,
 * the formatted total and a rebate colored by its sign. setData replaces the whole list and
 * redraws it. onBindViewHolder passes each row to bindItem, which fills the views and sets a click
 * handler. A click sends the item to the listener only when its count is positive; otherwise a
 * toast is shown.
 */
package app.recharge.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.res.ColorIds
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import app.util.CurrencyFormatter
import app.util.ToastUtils
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BetDailyReportOutput
import util.callback.OnSelectItemListener

class BetDailyReportAdapter : RecyclerView.Adapter<BetDailyReportAdapter.BetDailyReportViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private var items: List<BetDailyReportOutput.Data> = ArrayList()

    /**
     * Null until setOnSelectItemListener runs, so clicks on rows with a positive count do nothing
     * before then.
     */
    private var listener: OnSelectItemListener<BetDailyReportOutput.Data>? = null
    fun setOnSelectItemListener(listener: OnSelectItemListener<BetDailyReportOutput.Data>) {
        this.listener = listener
    }

    fun setData(data: List<BetDailyReportOutput.Data>?) {
        // A null list becomes an empty one. The adapter does no diffing, so every row is rebound.
        items = data ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetDailyReportViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(ResourceIds.betDailyReportItem, parent, false)
        return BetDailyReportViewHolder(view)
    }

    override fun onBindViewHolder(holder: BetDailyReportViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Any exception thrown while binding is caught and printed, so one bad item does not stop the
     * rest of the list.
     */
    fun bindItem(holder: BetDailyReportViewHolder, position: Int) {
        try {
            val context = holder.container.context
            val item = items[position]

            holder.gameNameText.text = item.gameName
            holder.countText.text = item.count.toString()
            holder.totalMoneyText.text =
                CurrencyFormatter.formatAmount(item.totalMoney ?: 0)
            // A missing rebate counts as 0.0, which uses the positive color because the test is >=
            // 0.0. For example, -12.5 uses rebateNegative.
            val rebate = items[position].rewardRebate ?: 0.0
            holder.rebateText.text =
                CurrencyFormatter.formatAmount(rebate)
            if (rebate >= 0.0) {
                holder.rebateText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorIds.rebatePositive
                    )
                )
            } else {
                holder.rebateText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorIds.rebateNegative
                    )
                )
            }

            holder.container.setOnClickListener {
                val count = item.count
                // A null or zero count shows a toast instead. For example, a count of 0 shows the
                // toast and a count of 3 calls the listener.
                if (count != null && count > 0) {
                    listener?.onSelectItem(item)
                } else {
                    ToastUtils.showCenteredLongToast(context,context.getString(StringRes.emptyBetCount))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int = items.size

    class BetDailyReportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * All five views are looked up once, when the holder is created, so binding never searches
         * the layout again.
         */
        val container: View = itemView.findViewById(ViewIds.itemContainer)
        val gameNameText: TextView = itemView.findViewById(ViewIds.gameName)
        val countText: TextView = itemView.findViewById(ViewIds.betCount)
        val totalMoneyText: TextView = itemView.findViewById(ViewIds.totalMoney)
        val rebateText: TextView = itemView.findViewById(ViewIds.rewardRebate)
    }
}
