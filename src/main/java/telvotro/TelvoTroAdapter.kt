/*
 * Shows a paged list of bonus activity cards, each with an icon chosen by activity type and a
 * button whose text and skin follow applyType. Claimable cards that have an expiry also show a
 * countdown, refreshed once a second on the main thread. items and pendingTicks are parallel lists
 * indexed by adapter position, and a non-null slot means a repeating tick Runnable is live for
 * that position. bindData starts ticks through scheduleTick, and cancelTick stops them on recycle,
 * window detach, adapter detach, append, collect or expiry. Binding the last loaded row while
 * fewer than totalCount items are held calls onNeedMore, and the caller answers with appendItems.
 */
package telvotro

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.binding.BonusCardBinding
import util.dp
import app.log.AppLog
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TelvoTroActivity
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import app.util.CurrencyFormatter
import app.common.view.setSize
import app.common.view.updateMargins

class TelvoTroAdapter : RecyclerView.Adapter<TelvoTroAdapter.TelvoTroViewHolder>() {

    /**
     * Receives the tapped item's id, or -1 when the id is null. It is called before the card is
     * switched locally to applyType 2.
     */
    var onCollect: (Long) -> Unit = {}
    /**
     * Fired from bindData for pagination. The caller loads the next page and passes it to
     * appendItems.
     */
    var onNeedMore: () -> Unit = {}

    private val items = mutableListOf<TelvoTroActivity>()
    /**
     * Upper bound for the pagination check in bindData. While it stays 0, onNeedMore is never
     * called.
     */
    var totalCount = 0

    /**
     * Bound to the main looper, so tick runnables update views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Slot i holds the tick for position i, or null when none is scheduled. appendItems adds one
     * null per new item, so this list stays the same size as items.
     */
    private var pendingTicks = mutableListOf<Runnable?>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TelvoTroViewHolder {
        val binding = BonusCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TelvoTroViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TelvoTroViewHolder, position: Int) {
        holder.bindData(items[position])
    }

    /**
     * Registered on the RecyclerView itself, so it tracks the list's window attachment rather than
     * single rows.
     */
    private val detachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // On reattach every row is rebound. Detach has already cleared every slot, so
            // scheduleTick starts the countdowns again.
            notifyDataSetChanged()
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Stops every running countdown while the list is off screen, so no runnable keeps
            // reposting itself.
            pendingTicks.indices.forEach { cancelTick(it) }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Paired with the removal in onDetachedFromRecyclerView, so the listener is held only
        // while the adapter is in use.
        recyclerView.addOnAttachStateChangeListener(detachListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(detachListener)
        // Also cancels all ticks here, since a detached adapter gets no further window events.
        pendingTicks.indices.forEach { cancelTick(it) }
    }

    override fun onViewRecycled(holder: TelvoTroViewHolder) {
        super.onViewRecycled(holder)
        // The holder's binding will be reused for another item, so the tick for its old position
        // must stop writing into it.
        cancelTick(holder.bindingAdapterPosition)
    }

    fun appendItems(newData: List<TelvoTroActivity>) {
        this.items.addAll(newData)
        // One null slot per new item keeps the positions of ticks aligned with the positions of
        // items.
        this.pendingTicks.addAll(newData.map { null })
        // Cancels every running tick, including older ones. The notifyDataSetChanged rebind then
        // schedules fresh ticks for the rows that are bound.
        pendingTicks.indices.forEach { cancelTick(it) }
        notifyDataSetChanged()
    }

    // =========================
    // Countdown Logic
    // =========================

    private fun createTickRunnable(position: Int, binding: BonusCardBinding): Runnable {
        // Each run updates the text and then reposts itself after 1000 ms, but only while the slot
        // still holds a runnable. cancelTick nulls the slot, which ends the chain.
        return Runnable {
            updateCountdown(position, binding)
            pendingTicks[position]?.let { handler.postDelayed(it, 1000) }
        }
    }

    private fun updateCountdown(position: Int, binding: BonusCardBinding) {
        try {
            // Current time corrected by the offset from UserDataManager, so expiry is measured on
            // the same clock as rewardExpireDate.
            val now = System.currentTimeMillis() - UserDataManager.getDiffTime()
            // A null expiry counts as 0, which makes remaining negative and selects the expired
            // branch.
            val remaining = (items[position].rewardExpireDate
                ?: 0L) - now

            when {
                remaining <= 0 -> {
                    // Stops the tick first, then marks the item expired and rebinds it. The rebind
                    // shows the applyType 3 button and hides tvTime.
                    cancelTick(position)
                    items[position].applyType = 3 // đổi sang trạng thái Expired
                    notifyItemChanged(position)
                }

                // More than one day (86,400,000 ms) is shown as whole days, truncated. For
                // example, remaining = 190,000,000 gives 190,000,000 / 86,400,000 = 2 days.
                remaining > 86400000L -> {
                    // hiển thị dạng ngày
                    binding.tvTime.text =
                        "${remaining / 86400000L} ${
                            binding.root.context.getString(
                                R.string.bonus_days
                            )
                        }"
                }

                else -> {
                    // One day or less is shown as hours, minutes and seconds through TimeUtil.
                    binding.tvTime.text =
                        TimeUtil.formatDurationHms(remaining)
                }
            }
        } catch (e: Exception) {
            // Errors such as an out-of-range position are logged, and this update is skipped.
            AppLog.error(e.message)
        }
    }

    private fun scheduleTick(position: Int, binding: BonusCardBinding) {
        try {
            // Schedules only when the position is in range and has no tick yet, so rebinding the
            // same row does not stack a second repeating runnable.
            if (position <= pendingTicks.size - 1 && pendingTicks[position] == null) {
                pendingTicks[position] = createTickRunnable(position, binding)
                // Posted with no delay, so the first tick runs on the next main-loop pass and then
                // repeats every second.
                pendingTicks[position]?.let { handler.post(it) }
            }
        } catch (e: Exception) {
            AppLog.error(e.message)
        }
    }

    private fun cancelTick(position: Int) {
        try {
            // Removes the pending callback from the handler and then clears the slot. Clearing the
            // slot also stops a runnable already running from reposting.
            if (position <= pendingTicks.size - 1 && pendingTicks[position] != null) {
                pendingTicks[position]?.let { handler.removeCallbacks(it) }
                pendingTicks[position] = null
            }
        } catch (e: Exception) {
            AppLog.error(e.message)
        }
    }

    // =========================
    // Inner ViewHolder
    // =========================

    inner class TelvoTroViewHolder(
        private val binding: BonusCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Margins and fixed sizes are applied once, when the holder is created, not on every bind.
         */
        init {
            binding.root.updateMargins(12.dp<Int>(), 8.dp<Int>(), 12.dp<Int>())
            binding.root.setSize(height = 80.dp<Int>())

            binding.roundedImageView.setSize(40.dp<Int>(), 40.dp<Int>())

            binding.tvBtnText.setSize(72.dp<Int>(), 24.dp<Int>())

            binding.tvMoney.updateMargins(top = 8.dp<Int>())
        }

        fun bindData(data: TelvoTroActivity) {

            // =========================
            // Activity Type UI
            // =========================

            when (data.activityType) {

                // Each branch pairs an icon drawable with a tint on roundedImageView. An activity
                // type without a branch leaves both as they were.
                1 -> {
                    binding.image.setImageDrawable(
                        AppCompatResources.getDrawable(
                            binding.root.context,
                            R.drawable.ic_bonus_activity_1
                        )
                    )
                    binding.roundedImageView.setColorFilter("#D3F5EB".toColorInt())
                }

                3 -> {
                    binding.image.setImageDrawable(
                        AppCompatResources.getDrawable(
                            binding.root.context,
                            R.drawable.ic_bonus_activity_3
                        )
                    )
                    binding.roundedImageView.setColorFilter("#ECDDFF".toColorInt())
                }

                5 -> {
                    binding.image.setImageDrawable(
                        AppCompatResources.getDrawable(
                            binding.root.context,
                            R.drawable.ic_bonus_activity_5
                        )
                    )
                    binding.roundedImageView.setColorFilter("#FFE5E5".toColorInt())
                }

                6 -> {
                    binding.image.setImageDrawable(
                        AppCompatResources.getDrawable(
                            binding.root.context,
                            R.drawable.ic_bonus_activity_6
                        )
                    )
                    binding.roundedImageView.setColorFilter("#FFF2C6".toColorInt())
                }

                7 -> {
                    binding.image.setImageDrawable(
                        AppCompatResources.getDrawable(
                            binding.root.context,
                            R.drawable.ic_bonus_activity_7
                        )
                    )
                    binding.roundedImageView.setColorFilter("#ECDDFF".toColorInt())
                }

                8 -> {
                    binding.image.setImageDrawable(
                        AppCompatResources.getDrawable(
                            binding.root.context,
                            R.drawable.ic_bonus_activity_8
                        )
                    )
                    binding.roundedImageView.setColorFilter("#FFE5E5".toColorInt())
                }

                9 -> {
                    binding.image.setImageDrawable(
                        AppCompatResources.getDrawable(
                            binding.root.context,
                            R.drawable.ic_bonus_activity_9
                        )
                    )
                    binding.roundedImageView.setColorFilter("#DDEBFF".toColorInt())
                }

                10 -> {
                    binding.image.setImageDrawable(
                        AppCompatResources.getDrawable(
                            binding.root.context,
                            R.drawable.ic_bonus_activity_10
                        )
                    )
                    binding.roundedImageView.setColorFilter("#DDEBFF".toColorInt())
                }

                11 -> {
                    binding.image.setImageDrawable(
                        AppCompatResources.getDrawable(
                            binding.root.context,
                            R.drawable.ic_bonus_activity_11
                        )
                    )
                    binding.roundedImageView.setColorFilter("#FFF2C6".toColorInt())
                }

                12 -> {
                    binding.image.setImageDrawable(
                        AppCompatResources.getDrawable(
                            binding.root.context,
                            R.drawable.ic_bonus_activity_12
                        )
                    )
                    binding.roundedImageView.setColorFilter("#D3F5EB".toColorInt())
                }
            }

            // =========================
            // ApplyType UI
            // =========================

            when (data.applyType) {

                // applyType 1 is the only state that sets a click listener and can show a
                // countdown.
                1 -> {

                    if (data.rewardExpireDate != null) {
                        // Called directly so the time text is filled in right away, not one
                        // main-loop pass later when the posted tick runs.
                        updateCountdown(absoluteAdapterPosition, binding)
                        binding.tvTime.visibility = View.VISIBLE
                        scheduleTick(absoluteAdapterPosition, binding)
                    } else {
                        binding.tvTime.visibility = View.GONE
                    }

                    binding.tvBtnText.text =
                        binding.root.context.getString(
                            R.string.bonus_apply_type_1
                        )
                    binding.tvBtnText.isSelected = true
                    binding.tvBtnText.setBonusType(1)
                    binding.tvBtnText.applySkin()

                    // Reports the id, stops this row's tick, switches the item to applyType 2 and
                    // rebinds. The card therefore shows the applyType 2 state without waiting for
                    // new data.
                    binding.tvBtnText.setOnClickListener {
                        onCollect(data.id ?: -1L)
                        cancelTick(absoluteAdapterPosition)
                        data.applyType = 2
                        notifyItemChanged(absoluteAdapterPosition)
                    }
                }

                // In this state and in states 3 and 4, the countdown is hidden and the button skin
                // is set through setBonusType.
                2 -> {

                    binding.tvBtnText.text =
                        binding.root.context.getString(
                            R.string.bonus_apply_type_2
                        )
                    binding.tvBtnText.isSelected = false
                    binding.tvBtnText.setBonusType(2)
                    binding.tvBtnText.applySkin()
                    binding.tvTime.visibility = View.GONE
                }

                3 -> {

                    binding.tvBtnText.text =
                        binding.root.context.getString(
                            R.string.bonus_apply_type_3
                        )
                    binding.tvBtnText.isSelected = false
                    binding.tvBtnText.setBonusType(3)
                    binding.tvBtnText.applySkin()
                    binding.tvTime.visibility = View.GONE
                }

                4 -> {

                    binding.tvBtnText.text =
                        binding.root.context.getString(
                            R.string.bonus_apply_type_4
                        )
                    binding.tvBtnText.isSelected = false
                    binding.tvBtnText.setBonusType(4)
                    binding.tvBtnText.applySkin()
                    binding.tvTime.visibility = View.GONE
                }
            }

            // =========================
            // Text Content
            // =========================

            binding.tvName.text = data.activityName

            // The currency sign and a space come first, then prizeDesc run through
            // CurrencyFormatter. For example, the sign followed by " " and the formatted amount.
            binding.tvMoney.text = AppConfigManager.getCurrencySign() + " " +
                    CurrencyFormatter.parseAndFormat(
                        data.prizeDesc
                    )

            // =========================
            // Pagination Trigger
            // =========================

            if (items.size < totalCount && absoluteAdapterPosition == items.size - 1) {
                // Runs each time the last loaded row is bound while items.size < totalCount.
                // Rebinding that row before a page arrives calls it again.
                onNeedMore()
            }
        }
    }
}
