/*
 * Shows a list of award rows followed by a single footer row in a RecyclerView. setData replaces
 * the backing list and redraws every row, and the position just past the last award always becomes
 * the footer. Each award row shows a level image, level, amount and date, and its action button is
 * styled by a status value. Tapping an enabled button reports the award to listener and then sets
 * isClickLock on it, so later binds of that row show status 2. Margins and paddings are set once
 * per holder, in dp scaled by the display density.
 */
package sytazo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.view.updateMargins
import app.res.StringRes
import app.ui.binding.SingleTextBinding
import app.ui.binding.SpaceGridBinding
import app.util.CurrencyFormatter
import app.util.disableBriefly
import display.DensityUtil
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.SytaZoData
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip.VipUtils
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil

class PromotionAwardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Rows at positions 0 until awards.size read from this list; setData copies into it, so later
     * changes to the caller's list do not reach the rows.
     */
    private val awards = mutableListOf<SytaZoData>()

    /**
     * Defaults to a listener that ignores clicks, so onItemClick can call it safely before a real
     * one is assigned.
     */
    var listener: OnAwardClickListener = NoOpAwardClickListener()

    interface OnAwardClickListener {
        fun onAwardClick(data: SytaZoData)
    }

    // The extra item after the awards is the footer.
    override fun getItemViewType(position: Int): Int {
        // With 3 awards, positions 0 to 2 get type 0 and position 3 gets type 1.
        return if (position == awards.size) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = SpaceGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AwardViewHolder(binding)
        } else {
            val binding = SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FooterViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AwardViewHolder) {
            holder.bind(position)
        } else if (holder is FooterViewHolder) {
            holder.bindFooter()
        }
    }

    /**
     * The extra item keeps the footer even with no awards: one item at position 0, which is type
     * 1.
     */
    override fun getItemCount(): Int = awards.size + 1

    fun setData(awards: List<SytaZoData>) {
        this.awards.clear()
        this.awards.addAll(awards)
        notifyDataSetChanged()
    }

    private class NoOpAwardClickListener : OnAwardClickListener {
        override fun onAwardClick(data: SytaZoData) = Unit
    }

    inner class AwardViewHolder(private val binding: SpaceGridBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // With density 2.0, 12 dp becomes 24 px; roundToInt rounds to the nearest pixel.
            binding.root.updateMargins(bottom = (12 * DensityUtil.density()).roundToInt())
            binding.tvAchievementTime.updateMargins(left = (3 * DensityUtil.density()).roundToInt())
            binding.detailText.setPadding(
                (12 * DensityUtil.density()).roundToInt(),
                0,
                (12 * DensityUtil.density()).roundToInt(),
                0
            )
            binding.detailText.updateMargins(right = (10 * DensityUtil.density()).roundToInt())
        }

        fun bind(position: Int) {
            val data: SytaZoData = awards[position]
            // A null vipLevel is treated as level 0 when choosing the title image.
            VipUtils.withLevelTitle(data.vipLevel ?: 0) { titleRes ->
                binding.image.setImageResource(titleRes)
            }
            binding.valueText.text = data.vipLevel.toString()
            binding.subtitleText.text = data.amount?.let { CurrencyFormatter.formatNullableNumber(it) }
            binding.tvAchievementTime.text = binding.root.context.getString(StringRes.achievementTimeLabel) + " : " + TimeUtil.formatWithPattern(data.statDate?.toLong(), "yyyy/MM/dd")
            // isClickLock overrides data.status, so a row that was already clicked keeps showing
            // status 2.
            updateStatus(if (data.isClickLock) 2 else data.status)

            // Only status 1 rows get a click handler; onItemClick still checks isClickLock before
            // acting.
            if (data.status == 1) {
                binding.detailText.setOnClickListener { onItemClick(data, it) }
            }
        }

        private fun onItemClick(items: SytaZoData, view: View) {
            if (items.isClickLock) {
                return
            }

            // The view is disabled before the listener runs, so a quick second tap does not report
            // the award again.
            view.disableBriefly()
            listener.onAwardClick(items)
            // The view is switched to status 2 without changing data.status; a rebind of this
            // row reads isClickLock to show status 2 again and keep it from firing twice.
            updateStatus(2)
            items.isClickLock = true
        }

        private fun updateStatus(status: Int?) {
            // A null status becomes -1, and the button is enabled only for status exactly 1. The
            // returned alpha dims both the button and the time label.
            VipUtils.applyLevelBadge(status ?: -1) { textRes, backgroundDrawable, 
                textColorRes, alpha ->
                val isEnabled: Boolean = status == 1
                binding.detailText.isEnabled = isEnabled
                binding.detailText.text = binding.root.context.getString(textRes)
                binding.detailText.setBackgroundResource(backgroundDrawable)
                binding.detailText.setTextColor(ContextCompat.getColor( binding.root.context, textColorRes)
                )
                binding.detailText.alpha = alpha
                binding.tvAchievementTime.alpha = alpha
            }
        }
    }

    inner class FooterViewHolder(private val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The same density scaling applies here: 33 dp at density 3.0 gives a 99 px bottom
            // margin.
            binding.label.updateMargins(top = (4 * DensityUtil.density()).roundToInt(), bottom = (33 * DensityUtil.density()).roundToInt())
            binding.label.setPadding(
                (22 * DensityUtil.density()).roundToInt(),
                (8 * DensityUtil.density()).roundToInt(),
                (22 * DensityUtil.density()).roundToInt(),
                (8 * DensityUtil.density()).roundToInt()
            )
        }

        /**
         * Nothing depends on position, because the footer's look is fixed once in init.
         */
        fun bindFooter() {
        }
    }
}
