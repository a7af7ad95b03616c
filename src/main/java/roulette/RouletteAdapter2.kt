/*
 * Shows roulette rows in a RecyclerView with one layout per activity type. updateData swaps the
 * items and type together, and every row's view type is that type's ordinal, so onCreateViewHolder
 * builds a counter-style holder for activity information and reward data and a card-style holder
 * for any other type. When the list outgrows a page and the type is not award records, positions
 * wrap onto the list by modulo for an endless scroll. Both holders size rows in density-scaled
 * pixels when created.
 */
package roulette

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardTextBinding
import app.ui.binding.CounterTextBinding
import display.DensityUtil
import app.common.view.getResourceId
import app.common.view.setHeight
import app.common.view.updateMargins
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette.RouletteActivityInformationType
import res.ColorIds
import app.res.StringRes

class RouletteAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only through updateData, so the type and the item list always change together; it drives
     * both the item count and the view type.
     */
    var activityType = RouletteActivityInformationType.ACTIVITY_INFORMATION
        private set
    var pageSize: Int = activityType.pageSize
    val items = mutableListOf<RouletteItem>()

    // 更新数据
    fun updateData(
        newItems: List<RouletteItem>,
        type: RouletteActivityInformationType = RouletteActivityInformationType.ACTIVITY_INFORMATION
    ) {
        activityType = type
        // Clearing before adding copies newItems into this list, so later changes to the caller's
        // list do not show here.
        items.clear()
        items.addAll(newItems)
        // A full refresh is needed because the view type of every row may change with the new
        // type.
        notifyDataSetChanged()
    }

    // Loops the items endlessly when they exceed one page, except for award records
    override fun getItemCount(): Int {
        // An empty list gives 0 here, so onBindViewHolder never takes a modulo by zero; if
        // pageSize were 4, six activity items would give Int.MAX_VALUE.
        return if (items.size > activityType.pageSize && activityType != RouletteActivityInformationType.AWARD_RECORD) {
            Int.MAX_VALUE
        } else {
            items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return activityType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With 5 items, position 13 binds item 3, so the endless count repeats the list in order.
        when (holder) {
            is ActivityInfoViewHolder -> holder.bind(items[position % items.size], position)
            is AwardRecordViewHolder -> holder.bind(items[position % items.size])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            RouletteActivityInformationType.ACTIVITY_INFORMATION.ordinal, RouletteActivityInformationType.REWARD.ordinal -> {
                val binding = CounterTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ActivityInfoViewHolder(binding)
            }

            else -> {
                val binding = CardTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AwardRecordViewHolder(binding)
            }
        }
    }

    /**
     * ViewHolder for Activity Information
     */
    class ActivityInfoViewHolder(
        private val binding: CounterTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RouletteItem, position: Int) {
            binding.tvName.text = item.secondText
            binding.primaryText.text = item.firstText
            binding.tvPrize.text = item.status
            // Parity follows the raw adapter position rather than the item index, so rows keep
            // alternating across each wrap.
            binding.cl.setBackgroundResource(if (position % 2 == 0) ColorIds.rowBackgroundEven else ColorIds.rowBackgroundOdd)
        }

        init {
            // Sizes are dp scaled by screen density; at density 3.0 the row is 84 px tall and the
            // side margins are 36 px.
            binding.cl.setHeight((28 * DensityUtil.density()).roundToInt())

            binding.tvName.updateMargins(
                left = (12 * DensityUtil.density()).roundToInt(),
                right = (12 * DensityUtil.density()).roundToInt()
            )

            binding.tvPrize.updateMargins(
                right = (12 * DensityUtil.density()).roundToInt()
            )
        }
    }

    /**
     * ViewHolder for Award Record
     */
    class AwardRecordViewHolder(
        private val binding: CardTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RouletteItem) {
            binding.apply {

                tvName.text = item.secondText
                firstText.text = item.firstText
                this.tvPrize.apply {
                    // Status 2 gets its own label and color, 4 its own label with the default
                    // color, and any other value a shared label.
                    when (item.status.toInt()) {
                        2 -> {
                            this.text = root.context.getString(StringRes.statusLabel2)
                            setTextColor(root.context.getColor(ColorIds.statusText2))
                        }

                        4 -> {
                            this.text = root.context.getString(StringRes.statusLabel4)
                            setTextColor(root.context.getColor(ColorIds.statusTextDefault))
                        }

                        else -> {
                            this.text = root.context.getString(StringRes.statusLabelOther)
                            setTextColor(root.context.getColor(ColorIds.statusTextDefault))
                        }
                    }
                }


                // The card color is looked up by name from the raw status, so status 2 reads the
                // color named roulette_award_record_2.
                cvStatus.setCardBackgroundColor(
                    root.context.getColor(
                        root.context.getResourceId(
                            "color",
                            "roulette_award_record_${item.status}"
                        )
                    )
                )
                cl.setBackgroundResource(if (position % 2 == 0) ColorIds.rowBackgroundEven else ColorIds.rowBackgroundOdd)
            }
        }

        init {
            binding.cl.setHeight((28 * DensityUtil.density()).roundToInt())

            binding.tvName.updateMargins(
                left = (12 * DensityUtil.density()).roundToInt(),
                right = (12 * DensityUtil.density()).roundToInt()
            )

            binding.cvStatus.updateMargins(
                right = (12 * DensityUtil.density()).roundToInt()
            )

            // Puts 4 dp of horizontal and 3 dp of vertical padding around the status text inside
            // the card.
            binding.tvPrize.setPadding(
                (4 * DensityUtil.density()).roundToInt(),
                (3 * DensityUtil.density()).roundToInt(),
                (4 * DensityUtil.density()).roundToInt(),
                (3 * DensityUtil.density()).roundToInt()
            )
        }
    }
}
