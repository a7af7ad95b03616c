/*
 * Feeds a RecyclerView with a list of SytaZoData entries, laid out as one header row, a run of
 * item rows and one trailing footer row. setData replaces both the list and the weekly or monthly
 * mode, and every holder reads those shared adapter fields when it binds. The header shows the
 * first entry with a progress bar, each later entry gets a row with a status button, and the
 * footer shows a note that depends on the mode. A click on an enabled button calls listener, then
 * marks the entry locked so later binds draw it as status 2.
 */
package sytazo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ConstraintProgressBinding
import app.ui.binding.GuidelineLayoutBinding
import app.ui.binding.SingleTextBinding
import display.DensityUtil
import java.util.Calendar
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.SytaZoData
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip.VipUtils
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import app.res.StringRes
import app.util.CurrencyFormatter
import app.util.disableBriefly
import app.common.view.updateMargins

/**
 * 会员奖励和进度列表Adapter
 */
class SytaZoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by setData. Both formatPeriod and the footer branch on it, so changing it without a
     * rebind leaves visible rows showing the old mode.
     */
    private var bonusType: BonusType = BonusType.WeeklyType
    /**
     * Index 0 feeds the header and indices 1 to size-1 feed item rows, so every bound row uses its
     * adapter position directly as its list index.
     */
    private val items = mutableListOf<SytaZoData>()

    /**
     * Starts as a do-nothing listener, so the click path can call it without a null check.
     */
    var listener: AwardClickListener = NoOpAwardClickListener()

    fun interface AwardClickListener {
        fun onAwardClick(data: SytaZoData)
    }

    private class NoOpAwardClickListener : AwardClickListener {
        override fun onAwardClick(data: SytaZoData) = Unit
    }

    /** Sealed class representing the view types for the RecyclerView */
    private sealed class ViewType {
        /**
         * The ints 0, 1 and 2 are what RecyclerView passes from getItemViewType to
         * onCreateViewHolder.
         */
        object HeaderType : ViewType() {
            private val headerViewType = 0
            val viewType get() = headerViewType
        }
        object ItemType : ViewType() {
            private val itemViewType = 1
            val viewType get() = itemViewType
        }
        object FooterType : ViewType() {
            private val footerViewType = 2
            val viewType get() = footerViewType
        }
    }

    /** Sealed class representing different types of bonuses */
    sealed class BonusType(private val code: Int) {
        object WeeklyType : BonusType(0)
        object MonthlyType : BonusType(1)
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list don't
     * reach the rows. It then redraws everything, because the data and the mode may both have
     * changed.
     */
    fun setData(list: List<SytaZoData>, bonusType: BonusType) {
        items.clear()
        items.addAll(list)
        this.bonusType = bonusType
        notifyDataSetChanged()
    }

    /**
     * Adds one slot for the footer. The header is not an extra slot because it reuses items[0].
     * For example, three entries give four rows: header, two items, footer.
     */
    override fun getItemCount(): Int =
        items.size + 1

    /**
     * The footer check runs first, so with an empty list position 0 becomes the footer, and no
     * header or item tries to read a missing entry.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        items.size -> ViewType.FooterType.viewType
        0 -> ViewType.HeaderType.viewType
        else -> ViewType.ItemType.viewType
    }

    /** Creates ViewHolder instances based on the view type. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than header or footer falls through to the item layout.
        return when (viewType) {
            ViewType.HeaderType.viewType -> {
                val binding = ConstraintProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            ViewType.FooterType.viewType -> {
                val binding = SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FooterViewHolder(binding)
            }
            else -> {
                val binding = GuidelineLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemViewHolder(binding)
            }
        }
    }

    /** Binds data to ViewHolder based on the view type. */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class rather than on the view type. The classes match the
        // types chosen in onCreateViewHolder.
        when (holder) {
            is HeaderViewHolder -> holder.bind(position)
            is ItemViewHolder -> holder.bind(position)
            is FooterViewHolder -> holder.bindFooter()
        }
    }

    /** Formats the bonus period into a readable string. */
    private fun formatPeriod(startDate: Long?): String = when (bonusType) {
        is BonusType.WeeklyType -> {
            // Weekly mode shows a range whose end is seven calendar days after the start, both as
            // MM/dd. A null start gives a null end, and both nulls are passed to TimeUtil.
            val endDate = startDate.plusOneWeek()
            "${TimeUtil.formatWithPattern(startDate, "MM/dd")}~" + TimeUtil.formatWithPattern(endDate, "MM/dd")
        }
        is BonusType.MonthlyType -> TimeUtil.formatWithPattern(startDate, "yyyy/MM").toString()
    }

    /**
     * Uses Calendar so the seven days are added as calendar days in the default time zone rather
     * than as a fixed count of milliseconds.
     */
    private fun Long?.plusOneWeek(): Long? {
        this ?: return null
        val calendar = Calendar.getInstance().apply { timeInMillis = this@plusOneWeek }
        calendar.add(Calendar.DAY_OF_MONTH, 7)
        return calendar.timeInMillis
    }

    /**
     * ViewHolder for the header layout.
     * Supports cases where currentGrowth exceeds achieveGrowth:
     */
    inner class HeaderViewHolder(private val binding: ConstraintProgressBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Margins are dp values scaled to pixels. At density 3, 4dp becomes 12px and 2dp
            // becomes 6px.
            binding.tvTitle.updateMargins(left = (DensityUtil.density() * 4f).roundToInt())
            binding.tvDate.updateMargins(left = (DensityUtil.density() * 2f).roundToInt())
            binding.tvGrowthValueNumerator.updateMargins(left = (DensityUtil.density() * 4f).roundToInt())
            binding.tvGrowthValueDenominator.updateMargins(left = (DensityUtil.density() * 2f).roundToInt())
        }

        /**
         * Updates the progress bar and related text based on the current progress and target value.
         * Handles edge cases for progress percentage calculation:
         * - Ensures progress percentage does not exceed 100% even if currentGrowth > achieveGrowth.
         * - Ensures progress percentage does not exceed 100% if achieveGrowth = 0.
         * - Sets progress to 0% if currentGrowth = 0.
         *
         * @param current The current progress value.
         * @param total The target progress value.
         */
        private fun updateProgress(binding: ConstraintProgressBinding, current: Int, total: Int) {
            // Worked cases: 30 of 40 gives 0.75, and 50 of 40 gives 1.25, capped to 1. 5 of 0
            // takes the second branch and gives 1 instead of dividing by zero, and 0 of anything
            // gives 0.
            val progressPercentage = when {
                current == 0 -> 0f
                current > total && total == 0 -> 1f
                else -> current.toFloat() / total
            }.coerceAtMost(1f)

            // The bar runs from 0 to 10000, so the fraction keeps two decimals of a percent. For
            // example, 0.75 sets progress to 7500.
            val maxProgress = 10_000
            val progressValue = (maxProgress * progressPercentage).toInt()
            binding.progressBar.max = maxProgress
            binding.progressBar.progress = progressValue

            CurrencyFormatter.formatNumber(progressPercentage)
            val percentage = (progressPercentage * 100)
            binding.textHint.setPadding(
                (DensityUtil.density() * 4f).roundToInt(),
                0,
                (DensityUtil.density() * 4f).roundToInt(),
                0
            )
            // A full bar is formatted with no decimal place and any other value with one. For
            // example, 0.75 is formatted from 75 with one decimal.
            val decimal = if (progressPercentage == 1f) 0 else 1
            binding.textHint.text = "${CurrencyFormatter.formatNumber(percentage, decimal, progressPercentage == 0f)}%"

            // Store the progress fraction in the label's layout params
            val layoutParams = binding.textHint.layoutParams as ConstraintLayout.LayoutParams
            // The bias places the percentage label within its horizontal constraints by the same
            // fraction as the bar: 0 at the start, 1 at the end, 0.75 three quarters along.
            layoutParams.horizontalBias = progressPercentage
            // Assigning the params back makes the view request a new layout, so the changed bias
            // takes effect.
            binding.textHint.layoutParams = layoutParams
        }

        /**
         * 绑定数据并更新视图。
         *
         * @param position 当前项的位置。
         */
        fun bind(position: Int) {
            // This holder is created only for position 0, so it always reads the first entry.
            val data = items[position]
            binding.textPrimary.text = binding.root.context.getString(StringRes.statPeriodLabel) + "："
            binding.tvDate.text = formatPeriod(data.statDate?.toLong())
            binding.textUnit.text = binding.root.context.getString(StringRes.growthValueLabel) + "："
            binding.tvGrowthValueNumerator.text = VipUtils.formatCount((data.currentGrowth ?: 0).toLong())
            binding.tvGrowthValueDenominator.text = "/ ${VipUtils.formatCount((data.achieveGrowth ?: 0).toLong())}"
            // Null growth values count as 0, which sends them to the zero branches of
            // updateProgress.
            updateProgress(binding, (data.currentGrowth ?: 0), (data.achieveGrowth ?: 0))
        }
    }

    /**
     * ViewHolder for the item layout.
     */
    inner class ItemViewHolder(private val binding: GuidelineLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvTitle.updateMargins(left = (DensityUtil.density() * 4f).roundToInt())
            binding.tvDate.updateMargins(left = (DensityUtil.density() * 2f).roundToInt())
            binding.tvGrowthValueNumerator.updateMargins(left = (DensityUtil.density() * 4f).roundToInt())
            binding.tvGrowthValueDenominator.updateMargins(left = (DensityUtil.density() * 2f).roundToInt())
            binding.captionSix.setPadding(
                (DensityUtil.density() * 12f).roundToInt(),
                0,
                (DensityUtil.density() * 12f).roundToInt(),
                0
            )
        }

        /**
         * A null status is passed on as -1. VipUtils hands back a string resource, a background, a
         * text colour and an alpha, and that alpha dims the button and the row's texts together.
         */
        private fun updateStatusButton(status: Int?) {
            VipUtils.applyLevelBadge(status ?: -1) { text, bg, textColor, buttonEnabled ->
                binding.captionSix.apply {
                    // Clickability here depends only on status being 1, whatever the callback
                    // supplies.
                    isEnabled = status == 1
                    setText(binding.root.context.getString(text))
                    setBackgroundResource(bg)
                    setTextColor(ContextCompat.getColor(binding.root.context, textColor))
                    alpha = buttonEnabled
                }
                binding.captionOne.alpha = buttonEnabled
                binding.tvDate.alpha = buttonEnabled
                binding.captionFive.alpha = buttonEnabled
                binding.tvGrowthValueNumerator.alpha = buttonEnabled
                binding.tvGrowthValueDenominator.alpha = buttonEnabled
            }
        }

        /**
         * Binds data to the item view and updates the UI accordingly.
         */
        fun bind(position: Int) {
            val data = items[position]
            // Only the first item row, directly under the header, shows the section title and its
            // spacers.
            binding.tvTitle.isVisible = position == 1
            binding.spTopTemp.isVisible = position == 1
            binding.spTitleHeightTemp.isVisible = position == 1
            binding.spTitleTempBottom.isVisible = position == 1
            binding.captionOne.text = binding.root.context.getString(StringRes.statPeriodLabel) + "："
            binding.tvDate.text = formatPeriod(data.statDate?.toLong())
            binding.captionFive.text = binding.root.context.getString(StringRes.growthValueLabel) + "："
            binding.tvGrowthValueNumerator.text = VipUtils.formatCount((data.currentGrowth ?: 0).toLong())
            binding.tvGrowthValueDenominator.text = "/ ${VipUtils.formatCount((data.achieveGrowth ?: 0).toLong())}"

            // A locked entry is drawn as status 2 whatever its own status, so a rebound or
            // recycled row keeps the claimed look.
            updateStatusButton(if (data.isClickLock) 2 else data.status)

            // The listener is attached only for status 1. Inside it, the isClickLock check stops a
            // second call for the same entry.
            if (data.status == 1) {
                binding.captionSix.setOnClickListener { view ->
                    if (!data.isClickLock) {
                        view.disableBriefly()
                        // The listener receives the same object that is locked on the next line,
                        // so during the call it still sees isClickLock as false.
                        listener.onAwardClick(data)
                        data.isClickLock = true
                        // The row is redrawn as status 2 locally, and data.status is left
                        // unchanged; a rebind of this row reads isClickLock to show status 2
                        // again.
                        updateStatusButton(2)
                    }
                }
            }
        }
    }

    /**
     * ViewHolder for the footer layout.
     */
    inner class FooterViewHolder(private val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindFooter() {
            // Margins and padding are reapplied on every bind. At density 2, the 33dp bottom
            // margin is 66px.
            binding.label.updateMargins(
                top = (DensityUtil.density() * 8f).roundToInt(),
                bottom = (DensityUtil.density() * 33).roundToInt()
            )
            binding.label.setPadding(
                (DensityUtil.density() * 22f).roundToInt(),
                (DensityUtil.density() * 8f).roundToInt(),
                (DensityUtil.density() * 22f).roundToInt(),
                (DensityUtil.density() * 8f).roundToInt()
            )
            // The footer text follows the mode last given to setData.
            binding.label.text = binding.root.context.getString(
                when (bonusType) {
                    is BonusType.WeeklyType -> StringRes.weeklyBonusFooter
                    is BonusType.MonthlyType -> StringRes.monthlyBonusFooter
                }
            )
        }
    }
}
