/*
 * Shows a paged list of settled bet summaries in a RecyclerView that always ends with one footer
 * row. setItems replaces the backing list and appends an empty BetSettledOutputData as the footer
 * placeholder. appendItems later inserts each new page just before that last entry, so it relies
 * on setItems having run first. getItemViewType treats the last position as the footer, and
 * onCreateViewHolder inflates the row or footer layout from that type. Binding fills amounts and
 * currency labels for rows and picks the footer text from hasMore, and row taps go to the
 * registered listener.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.settled_up_today

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.navigation.AppConfig
import app.res.ColorIds
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import app.util.CurrencyFormatter
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.network.result.settle.BetSettledOutputData

class GameTodayWinAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var onSelectItemListener: GameTodayWinAdapter.OnSelectItemListener? = null
  private var items: MutableList<Any> = ArrayList()
  /**
   * Picks the footer text; both setItems and appendItems overwrite it, and only the footer binding
   * reads it.
   */
  private var hasMore = false

  enum class Type {
    ITEM, FOOTER_VIEW,
  }

  /**
   * With 3 rows plus the footer (size 4), pos is 3, so new rows land at index 3 onward and the
   * footer moves to the end. On an empty list pos is 0. A null page adds nothing but still updates
   * hasMore and refreshes the footer text.
   */
  fun appendItems(items: List<Any>?, hasMore: Boolean) {
    this.hasMore = hasMore
    // insert before the trailing footer placeholder
    val pos = if (this.items!!.size - 1 < 0) 0 else this.items!!.size - 1
    this.items?.addAll(pos, items ?: ArrayList())
    notifyDataSetChanged()
  }

  /**
   * The given list is held as is and the placeholder is added to it, so the caller's list grows by
   * one entry; a null list becomes a new list holding only the footer.
   */
  fun setItems(items: MutableList<Any>?, hasMore: Boolean) {
    this.hasMore = hasMore
    this.items = items ?: java.util.ArrayList()
    // empty entry that is rendered as the footer row
    this.items?.add(BetSettledOutputData())
    notifyDataSetChanged()
  }

  fun setOnSelectItemListener(onSelectItemListener: GameTodayWinAdapter.OnSelectItemListener) {
    this.onSelectItemListener = onSelectItemListener
  }

  override fun getItemCount(): Int {
    return items!!.size
  }

  /**
   * With size 4, position 3 is the footer and positions 0 to 2 are rows.
   */
  override fun getItemViewType(position: Int): Int {
    return if (position == items!!.size - 1) {
      Type.FOOTER_VIEW.ordinal
    } else {
      Type.ITEM.ordinal
    }
  }

  /**
   * Any exception while binding, such as a failed cast, is printed and the row is left with
   * whatever it had already set.
   */
  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    try {
      if (viewHolder is FooterViewHolder) {
        if (hasMore) {
          viewHolder.footerText.setText(StringRes.footerHasMore)
        } else {
          viewHolder.footerText.setText(StringRes.footerNoMore)
        }
      } else if (viewHolder is ItemViewHolder) {
        // Every entry except the last must be a BetSettledOutputData.
        val data = items!![position] as BetSettledOutputData

        viewHolder.gameName.text = data.gameName
        viewHolder.betNum.text = data.betNum.toString()
        viewHolder.totalMoney.text = CurrencyFormatter.formatNumber(data.totalMoney ?: 0)
        viewHolder.rewardRebate.text = CurrencyFormatter.formatNumber(data.rewardRebate ?: 0)
        viewHolder.validBetAmount.text = CurrencyFormatter.formatNumber(data.validBetAmount ?: 0)

        viewHolder.currencyTotal.text = AppConfigManager.currency
        viewHolder.currencyRebate.text = AppConfigManager.currency
        viewHolder.currencyValid.text = AppConfigManager.currency

        // A null rebate is treated as 0, and 0 counts as positive: 0.0 uses rebatePositive, and
        // -5.0 uses rebateNegative. The amount and its currency label share one color.
        if ((data.rewardRebate ?: 0.0) >= 0) {
          viewHolder.rewardRebate.setTextColor(
            ContextCompat.getColor(
              AppConfig.context,
              ColorIds.rebatePositive
            )
          )
          viewHolder.currencyRebate.setTextColor(
            ContextCompat.getColor(
              AppConfig.context,
              ColorIds.rebatePositive
            )
          )
        } else {
          viewHolder.rewardRebate.setTextColor(
            ContextCompat.getColor(
              AppConfig.context,
              ColorIds.rebateNegative
            )
          )
          viewHolder.currencyRebate.setTextColor(
            ContextCompat.getColor(
              AppConfig.context,
              ColorIds.rebateNegative
            )
          )
        }

        // The position is captured at bind time and looked up in items only when the row is
        // tapped. With no listener set, taps do nothing.
        viewHolder.root.setOnClickListener { view: View? ->
          onSelectItemListener?.onItemSelected(items!![position] as BetSettledOutputData)
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Any type other than ITEM gets the footer layout.
   */
  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val viewHolder: RecyclerView.ViewHolder
    if (viewType == Type.ITEM.ordinal) {
      val view = LayoutInflater.from(viewGroup.context)
        .inflate(ResourceIds.itemGameTodayWin, viewGroup, false)
      viewHolder = ItemViewHolder(view!!)
    } else {
      val view = LayoutInflater.from(viewGroup.context)
        .inflate(ResourceIds.itemListFooter, viewGroup, false)
      viewHolder = GameTodayWinAdapter.FooterViewHolder(view!!)
    }

    return viewHolder
  }

  /**
   * Receives the data of the tapped row.
   */
  interface OnSelectItemListener {
    fun onItemSelected(data: BetSettledOutputData)
  }

  class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val footerText: TextView = itemView.findViewById(ViewIds.footerText)
  }

  /**
   * Looks each view up once when the holder is created and keeps it for reuse across binds.
   */
  class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val root: View = itemView.findViewById(ViewIds.itemRoot)
    val gameName: TextView = itemView.findViewById(ViewIds.gameName)
    val betNum: TextView = itemView.findViewById(ViewIds.betNum)
    val totalMoney: TextView = itemView.findViewById(ViewIds.totalMoney)
    val currencyTotal: TextView = itemView.findViewById(ViewIds.totalMoneyCurrency)
    val rewardRebate: TextView = itemView.findViewById(ViewIds.rewardRebate)
    val currencyRebate: TextView = itemView.findViewById(ViewIds.rewardRebateCurrency)
    val validBetAmount: TextView = itemView.findViewById(ViewIds.validBetAmount)
    val currencyValid: TextView = itemView.findViewById(ViewIds.validBetAmountCurrency)
  }
}
