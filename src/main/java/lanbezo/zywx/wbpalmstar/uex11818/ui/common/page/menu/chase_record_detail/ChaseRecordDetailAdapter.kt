/*
 * Shows one chase record as a list of its bets. The first row pairs the chase summary (time, order
 * number, count, stop-on-win flag, status, total money) with the first bet, and each later row
 * shows one bet. setRowsData stores the summary and its bet list and refreshes the list. The row
 * count comes only from the bets, so the summary appears only when at least one bet exists. A
 * cancel button shows only on bets with status 0, and tapping it sends that bet's uniqNo and
 * turnDate to the listener given through setListener.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.chase_record_detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.res2.BaseApplication
import util.callback.OnSelectItemListener
import lanbezo.zywx.wbpalmstar.uex11818.R
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ChaseRecordDetailOutput
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import app.util.CurrencyFormatter

class ChaseRecordDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The first row also carries the chase summary
    override fun getItemViewType(position: Int): Int {
        // Position 0 maps to NOW_ITEM and every other position to ITEM, and onCreateViewHolder
        // picks the layout from the same ordinal.
        return if (position == 0) Type.NOW_ITEM.ordinal else Type.ITEM.ordinal
    }

    /**
     * Summary source for the first row only; it may be null while userBets is still filled from
     * it.
     */
    private var rowsData: ChaseRecordDetailOutput.RowsData? = null
    /**
     * Drives getItemCount and is indexed directly by adapter position, since the summary does not
     * take a row of its own.
     */
    private var userBets: List<ChaseRecordDetailOutput.ChaseBets> = arrayListOf()
    /**
     * Starts as a no-op listener, so a cancel tap before setListener is called does nothing
     * instead of failing.
     */
    private var listener: OnSelectItemListener<ChaseCancelParams>? =
        object : OnSelectItemListener<ChaseCancelParams> {
            override fun onSelectItem(params: ChaseCancelParams) {}
        }

    /**
     * The click lambdas read this field when tapped, so a listener set after binding still
     * receives the taps.
     */
    fun setListener(listener: OnSelectItemListener<ChaseCancelParams>) {
        this.listener = listener
    }

    /**
     * A null rows value empties the bet list, which leaves the adapter with zero rows; the whole
     * list is refreshed because both fields are replaced together.
     */
    fun setRowsData(rows: ChaseRecordDetailOutput.RowsData?) {
        this.rowsData = rows
        this.userBets = rows?.userBets ?: arrayListOf()
        notifyDataSetChanged()
    }

    /**
     * Holds the summary views plus the same bet views as ItemViewHolder, all found in
     * item_chase_record_top.
     */
    class NowItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val timeView: TextView = itemView.findViewById(R.id.tv_time)
        val orderNoView: TextView = itemView.findViewById(R.id.tv_order_no)
        val numView: TextView = itemView.findViewById(R.id.tv_num)
        val stopWinView: TextView = itemView.findViewById(R.id.tv_stop_win)
        val statusView: TextView = itemView.findViewById(R.id.tv_status)
        val moneyView: TextView = itemView.findViewById(R.id.tv_money)
        val statusTextView: TextView = itemView.findViewById(R.id.tv_bet_status)
        val turnNumView: TextView = itemView.findViewById(R.id.tv_turn_num)
        val totalMoneyView: TextView = itemView.findViewById(R.id.tv_totalMoney)
        val playNameView: TextView = itemView.findViewById(R.id.tv_play_name)
        val betInfoView: TextView = itemView.findViewById(R.id.tv_bet_info)
        val cancelButton: TextView = itemView.findViewById(R.id.tv_cancel)
    }

    /**
     * Views of a plain bet row, found in item_chase_record_bottom.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView: View = itemView.findViewById<View>(R.id.ll_root)
        val turnNumView: TextView = itemView.findViewById(R.id.tv_turn_num)
        val playNameView: TextView = itemView.findViewById(R.id.tv_play_name)
        val betInfoView: TextView = itemView.findViewById(R.id.tv_bet_info)
        val statusTextView: TextView = itemView.findViewById(R.id.tv_bet_status)
        val totalMoneyView: TextView = itemView.findViewById(R.id.tv_totalMoney)
        val cancelButton: TextView = itemView.findViewById(R.id.tv_cancel)
    }

    /**
     * Attaching is left to RecyclerView, so the layout is inflated with attachToRoot false but
     * still gets the parent's layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.NOW_ITEM.ordinal) {
            NowItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_chase_record_top,
                    parent,
                    false
                )
            )
        } else {
            ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_chase_record_bottom,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * For example, three bets give three rows: position 0 shows the summary and bet 0, and
     * positions 1 and 2 show bets 1 and 2.
     */
    override fun getItemCount(): Int = userBets.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception while binding, such as an index past the end of userBets, is printed and
        // leaves the row partly filled.
        try {
            // Both row kinds read their bet at the same index, because position maps one to one
            // onto userBets.
            val bet = userBets[position]
            if (holder is NowItemViewHolder) {
                holder.timeView.text =
                    TimeUtil.formatHourMinuteSecondDayMonthYear(rowsData?.addTime)
                holder.orderNoView.text = rowsData?.orderNo
                holder.numView.text = rowsData?.num.toString()
                // A stopWin of 0 shows off and 1 shows on; any other value, or a missing summary,
                // blanks the text.
                when (rowsData?.stopWin) {
                    0 -> {
                        holder.stopWinView.text =
                            holder.itemView.resources.getString(R.string.stop_win_off)
                    }
                    1 -> {
                        holder.stopWinView.text =
                            holder.itemView.resources.getString(R.string.stop_win_on)
                    }
                    else -> {
                        holder.stopWinView.text = ""
                    }
                }
                // Only 1 (finished) and 0 (pending) are handled; any other status leaves the text
                // and colour the view already had.
                when (rowsData?.status) {
                    1 -> {
                        holder.statusView.text =
                            holder.itemView.resources.getString(R.string.chase_status_finished)
                        holder.statusView.setTextColor(
                            ContextCompat.getColor(
                                BaseApplication.context,
                                R.color.color_status_default
                            )
                        )
                    }
                    0 -> {
                        holder.statusView.text =
                            holder.itemView.resources.getString(R.string.chase_status_pending)
                        holder.statusView.setTextColor(
                            ContextCompat.getColor(
                                BaseApplication.context,
                                R.color.color_chase_pending
                            )
                        )
                    }
                }
                // A missing total falls back to 0.0 before formatting, and the configured currency
                // is appended after a space.
                holder.moneyView.text =
                    "${CurrencyFormatter.formatMoney(rowsData?.totalMoney ?: 0.0)} ${AppConfigManager.currency}"

                // The summary row's cancel button cancels the first bet, which shares this row.
                holder.cancelButton.setOnClickListener(
                    onCancelClicked(
                        bet
                    )
                )
                holder.turnNumView.text = bet.turnNum
                holder.playNameView.text = "${bet.playCateName} - ${bet.playName}"
                holder.betInfoView.text =
                    "${bet.betInfo}（${bet.multiple} ${holder.itemView.resources.getString(R.string.bet_multiple_unit)}）"
                // Codes 0 to 4 pick a status string, and any other code blanks it.
                when (bet.status) {
                    0 -> {
                        holder.statusTextView.text =
                            holder.itemView.resources.getString(R.string.chase_status_pending)
                    }
                    1 -> {
                        holder.statusTextView.text =
                            holder.itemView.resources.getString(R.string.chase_bet_status_1)
                    }
                    2 -> {
                        holder.statusTextView.text =
                            holder.itemView.resources.getString(R.string.chase_bet_status_2)
                    }
                    3 -> {
                        holder.statusTextView.text =
                            holder.itemView.resources.getString(R.string.chase_bet_status_3)
                    }
                    4 -> {
                        holder.statusTextView.text =
                            holder.itemView.resources.getString(R.string.chase_bet_status_4)
                    }
                    else -> {
                        holder.statusTextView.text = ""
                    }
                }
                // Status 0 is highlighted and cancellable, status 3 is highlighted only, and the
                // rest use the default colour. Each branch sets visibility so that a reused view
                // never keeps an earlier button state.
                if (bet.status == 0) {
                    holder.statusTextView.setTextColor(
                        ContextCompat.getColor(
                            BaseApplication.context,
                            R.color.color_status_highlight
                        )
                    )
                    holder.cancelButton.visibility = View.VISIBLE
                } else if (bet.status == 3) {
                    holder.statusTextView.setTextColor(
                        ContextCompat.getColor(
                            BaseApplication.context,
                            R.color.color_status_highlight
                        )
                    )
                    holder.cancelButton.visibility = View.GONE
                } else {
                    holder.statusTextView.setTextColor(
                        ContextCompat.getColor(
                            BaseApplication.context,
                            R.color.color_status_default
                        )
                    )
                    holder.cancelButton.visibility = View.GONE
                }
                // Reads the same element as bet and uses the same 0.0 fallback as the summary
                // total.
                holder.totalMoneyView.text =
                    "${CurrencyFormatter.formatMoney(userBets[position].totalMoney ?: 0.0)} ${AppConfigManager.currency}"
            } else if (holder is ItemViewHolder) {

                // From here the binding repeats the bet part of the summary row for the bottom
                // layout.
                holder.turnNumView.text = bet.turnNum
                holder.playNameView.text = "${bet.playCateName} - ${bet.playName}"
                holder.betInfoView.text =
                    "${bet.betInfo}（${bet.multiple} ${holder.itemView.resources.getString(R.string.bet_multiple_unit)}）"
                when (bet.status) {
                    0 -> {
                        holder.statusTextView.text =
                            holder.itemView.resources.getString(R.string.chase_status_pending)
                    }
                    1 -> {
                        holder.statusTextView.text =
                            holder.itemView.resources.getString(R.string.chase_bet_status_1)
                    }
                    2 -> {
                        holder.statusTextView.text =
                            holder.itemView.resources.getString(R.string.chase_bet_status_2)
                    }
                    3 -> {
                        holder.statusTextView.text =
                            holder.itemView.resources.getString(R.string.chase_bet_status_3)
                    }
                    4 -> {
                        holder.statusTextView.text =
                            holder.itemView.resources.getString(R.string.chase_bet_status_4)
                    }
                    else -> {
                        holder.statusTextView.text = ""
                    }
                }
                // The same colour and visibility rules as the first row apply, so a bet's cancel
                // option does not depend on which row it lands in.
                if (bet.status == 0) {
                    holder.statusTextView.setTextColor(
                        ContextCompat.getColor(
                            BaseApplication.context,
                            R.color.color_status_highlight
                        )
                    )
                    holder.cancelButton.visibility = View.VISIBLE
                } else if (bet.status == 3) {
                    holder.statusTextView.setTextColor(
                        ContextCompat.getColor(
                            BaseApplication.context,
                            R.color.color_status_highlight
                        )
                    )
                    holder.cancelButton.visibility = View.GONE
                } else {
                    holder.statusTextView.setTextColor(
                        ContextCompat.getColor(
                            BaseApplication.context,
                            R.color.color_status_default
                        )
                    )
                    holder.cancelButton.visibility = View.GONE
                }
                holder.totalMoneyView.text =
                    "${CurrencyFormatter.formatMoney(bet.totalMoney ?: 0.0)} ${AppConfigManager.currency}"
                // Set on every bind because views are reused, so the button must capture the bet
                // now at this position.
                holder.cancelButton.setOnClickListener(onCancelItemClicked(bet))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Captures the bet at bind time and builds the cancel payload only when the button is tapped.
     */
    private fun onCancelClicked(
        bet:ChaseRecordDetailOutput.ChaseBets
    ) = View.OnClickListener { _ ->
        listener?.onSelectItem(ChaseCancelParams(bet.uniqNo, bet.turnDate))
    }

    /**
     * Does the same as onCancelClicked but is used by the plain bet rows.
     */
    private fun onCancelItemClicked(
        bet: ChaseRecordDetailOutput.ChaseBets) = View.OnClickListener {
        listener?.onSelectItem(ChaseCancelParams(bet.uniqNo, bet.turnDate))
    }

    companion object

    /**
     * Payload handed to the listener on a cancel tap; both fields are copied from the tapped bet
     * and may be null.
     */
    data class ChaseCancelParams(
        var uniqNo: String?,
        var turnDate: Long?
    )

    /**
     * Only the ordinals are used as view-type ints, and both the getter and onCreateViewHolder
     * compare them, so reordering the constants keeps them in step.
     */
    enum class Type {
        ITEM,
        NOW_ITEM
    }
}
