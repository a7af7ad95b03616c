/*
 * Lists report records in a RecyclerView, one row per record, followed by a footer row. setData
 * copies the records and, when there is at least one, appends a zero-valued record.
 * getItemViewType treats that last position as the footer, and onCreateViewHolder and
 * onBindViewHolder branch on the resulting type. Item rows show the date and weekday in the app's
 * time zone, the count, the total and the reward. Tapping a row passes its record to the listener
 * only when its count is above zero.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.bet_record._record

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.res.ColorRes
import app.res.LayoutRes
import app.res.StringRes
import app.res.ViewIds
import app.navigation.AppConfig
import app.util.ToastUtils
import app.util.formatNumber
import java.util.Calendar
import java.util.TimeZone
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.BetWeekReportDetailData
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import util.callback.OnSelectItemListener

class BetRecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinals serve as the view type ints: ITEM is 0 and FOOTER_VIEW is 1.
     */
    enum class Type { ITEM, FOOTER_VIEW }

    /**
     * Holds the records plus the trailing placeholder that stands for the footer. setData replaces
     * it as a whole.
     */
    private var items: MutableList<BetWeekReportDetailData> = ArrayList()

    private var onSelectItemListener: OnSelectItemListener<BetWeekReportDetailData>? = null

    fun setOnSelectItemListener(onSelectItemListener: OnSelectItemListener<BetWeekReportDetailData>) {
        this.onSelectItemListener = onSelectItemListener
    }

    override fun getItemCount() = items.size

    /**
     * Only the last position is the footer. With 3 records the list has 4 entries, so positions 0
     * to 2 are ITEM and 3 is FOOTER_VIEW. An empty list has no positions and so no footer.
     */
    override fun getItemViewType(position: Int) = if (position == items.lastIndex) Type.FOOTER_VIEW.ordinal else Type.ITEM.ordinal

    /**
     * Errors while binding are printed and swallowed, so a failed row may keep text from the
     * holder's earlier binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is FooterViewHolder) {
                holder.footerText.text = holder.itemView.resources.getString(StringRes.listFooter)
            } else if (holder is ItemViewHolder) {
                val item = items[position]

                holder.dateView.text = TimeUtil.formatInAppZone(item.turnDate, "yyyy-MM-dd")
                holder.weekView.text = getWeekDayName(holder.itemView.resources, item.turnDate)
                holder.countView.text = item.count.toString()
                holder.totalMoneyView.text = item.totalMoney.formatNumber()
                holder.rewardView.text = item.rewardRebate.formatNumber()

                // A reward of exactly zero takes the positive colour.
                if (item.rewardRebate >= 0) {
                    holder.rewardView.setTextColor(ContextCompat.getColor(AppConfig.getContext(), ColorRes.rewardPositive))
                } else {
                    holder.rewardView.setTextColor(ContextCompat.getColor(AppConfig.getContext(), ColorRes.rewardNegative))
                }

                // Set on every bind, so a recycled holder acts on the record it currently shows.
                holder.container.setOnClickListener { view -> onItemClick(item, holder, view) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.FOOTER_VIEW.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(LayoutRes.itemFooter, parent, false)
            FooterViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(LayoutRes.itemBetRecord, parent, false)
            ItemViewHolder(view)
        }
    }

    /**
     * A null turnDate is read as 0 ms, giving the weekday of the epoch instant in the app's time
     * zone.
     */
    private fun getWeekDayName(resources: Resources, turnDate: Long?): String {
        // The weekday follows the app's time zone, as the date from formatInAppZone above does.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(AppConfigManager.timezone()))
        calendar.timeInMillis = turnDate ?: 0L

        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> resources.getString(StringRes.monday)
            Calendar.TUESDAY -> resources.getString(StringRes.tuesday)
            Calendar.WEDNESDAY -> resources.getString(StringRes.wednesday)
            Calendar.THURSDAY -> resources.getString(StringRes.thursday)
            Calendar.FRIDAY -> resources.getString(StringRes.friday)
            Calendar.SATURDAY -> resources.getString(StringRes.saturday)
            Calendar.SUNDAY -> resources.getString(StringRes.sunday)
            else -> ""
        }
    }

    private fun onItemClick(turnoverReportData: BetWeekReportDetailData, baseViewHolder: RecyclerView.ViewHolder, view: View) {
        // Rows with a count of zero or less only show a centred toast. Rows with a positive count
        // are passed on, unless no listener has been set.
        if (turnoverReportData.count > 0) {
            if (onSelectItemListener != null) {
                onSelectItemListener!!.onSelectItem(turnoverReportData)
            }
        } else {
            ToastUtils.showCenteredLongToast(AppConfig.getContext(), baseViewHolder.itemView.resources.getString(StringRes.emptyCountTip))
        }
    }

    fun setData(newDataList: MutableList<BetWeekReportDetailData>) {
        // The list is copied before the placeholder is appended, so the caller's list is left as
        // it was and the same list given again gets one placeholder.
        items = ArrayList(newDataList)
        // Appended only for a non-empty list, so an empty result shows neither rows nor footer.
        // The zero record is never bound as an item because it always sits at the last index.
        if (newDataList.size > 0) {
            items.add(BetWeekReportDetailData(0, 0.0, 0.0, 0.0, 0, 0.0))
        }
        // Rebinds every row, since the whole list may have changed.
        notifyDataSetChanged()
    }

    /**
     * Finds its views once, when the row is created, so binding only sets text, colours and the
     * click listener.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: View = itemView.findViewById(ViewIds.itemContainer)
        val dateView: TextView = itemView.findViewById(ViewIds.dateText)
        val weekView: TextView = itemView.findViewById(ViewIds.weekdayText)
        val countView: TextView = itemView.findViewById(ViewIds.countText)
        val totalMoneyView: TextView = itemView.findViewById(ViewIds.totalMoneyText)
        val rewardView: TextView = itemView.findViewById(ViewIds.rewardText)
    }

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val footerText: TextView = itemView.findViewById(ViewIds.footerText)
    }

}
