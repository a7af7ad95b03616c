/*
 * A RecyclerView adapter that shows jackpot winners as stacked panel rows. Setting items keeps
 * only JackpotWinnerVOs entries and hands them to ListAdapter's diffing, which uses plain equality
 * for both its identity and content checks. onBindViewHolder gives each row its position and the
 * total count. bind uses these to choose the rounded background for a single, first, last or
 * middle row, and to hide the divider under the last row. The listener stored by setListener is
 * passed to every bind.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.jackpot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.view.updateMargins
import display.DensityUtil.density
import app.res2.DrawableIds
import app.ui.binding2.GuidedPanelBinding
import app.util.parseAndFormat
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.JackpotWinnerVOs

class JackpotWinnerAdapter : ListAdapter<JackpotWinnerVOs?, JackpotWinnerAdapter.WinnerViewHolder>(
    object : DiffUtil.ItemCallback<JackpotWinnerVOs?>() {
    /**
     * Equality is the identity test as well, so a winner whose fields changed counts as a
     * different item: DiffUtil removes its row and inserts a new one instead of rebinding the old
     * row.
     */
    override fun areItemsTheSame(
        oldItem: JackpotWinnerVOs,
        newItem: JackpotWinnerVOs,
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: JackpotWinnerVOs,
        newItem: JackpotWinnerVOs,
    ): Boolean = oldItem == newItem
}) {
    private var listener: OnWinnerClickListener? = null

    /** The shown winners; entries of another type are left out. */
    var items: List<Any?>
        get() = currentList
        set(value) = submitList(value.filterIsInstance<JackpotWinnerVOs>())

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): WinnerViewHolder {
        val binding = GuidedPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WinnerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WinnerViewHolder, position: Int) {
        // The !! needs a list with no null entries, which the items setter gives through
        // filterIsInstance. The divider flag is false only for the last row: with 3 items, rows 0
        // and 1 show it and row 2 hides it.
        holder.bind(position, itemCount, getItem(position)!!, position != itemCount.minus(1), listener)
    }

    fun setListener(listener: OnWinnerClickListener?) {
        this.listener = listener
    }

    class WinnerViewHolder(
        private val binding: GuidedPanelBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, count: Int, getLotteryResultByPageData: JackpotWinnerVOs, showBottomLine: Boolean, listener: OnWinnerClickListener?) {
            when {
                // The single-row case must come before position == 0, or a lone row would get only
                // the top background. With count 3, row 0 gets the top image, row 2 the bottom
                // image and row 1 the plain one.
                position == 0 && count == 1 -> binding.panel.setBackgroundResource(DrawableIds.bg_black_img_top_bottom_1_w11)
                position == 0 -> binding.panel.setBackgroundResource(DrawableIds.bg_black_img_top_0_w11)
                position == count - 1 -> binding.panel.setBackgroundResource(DrawableIds.bg_black_img_bottom_w11)
                else -> binding.panel.setBackgroundResource(DrawableIds.bg_black_img_0_w11)
            }
            // 4dp is turned into pixels, e.g. 4 × 2.75 density = 11px, and set again on every
            // bind.
            binding.tvTurnNum.updateMargins(0, (4f * density).roundToInt(), 0, 0)
            binding.ivWinner.updateMargins(0, 0, (4f * density).roundToInt(), 0)
            binding.heading.text = getLotteryResultByPageData.userName
            binding.tvTurnNum.text = getLotteryResultByPageData.turnNum
            // A null winMoney leaves the caption text null.
            binding.caption.text = getLotteryResultByPageData.winMoney?.let { it.parseAndFormat() }
            binding.vBottomLine.visibility = if (showBottomLine) View.VISIBLE else View.GONE
            // The icon shows only when isJackpot contains "1"; a null isJackpot hides it.
            binding.ivWinner.visibility = if (getLotteryResultByPageData.isJackpot?.contains("1") != true) View.GONE else View.VISIBLE
            binding.root.setOnClickListener {
            }
        }
    }

    interface OnWinnerClickListener
}
