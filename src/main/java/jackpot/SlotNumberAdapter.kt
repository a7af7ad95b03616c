/*
 * Holds the jackpot characters and a rolling flag. startAnimation sets the flag and rebinds every
 * cell, a coroutine in the scope from scopeProvider clears it 1.5 seconds later and rebinds again,
 * and cancelJob ends a roll early. Each bind either spins a cell or settles it on its character,
 * so every change of state goes through notifyDataSetChanged.
 */
package jackpot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.view.exceptionHandler
import app.ui.binding2.SlotAnimBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** What the jackpot slots show: the jackpot digits. */
enum class ItemType { Normal }

/**
 * The jackpot amount as a row of slot cells, one character each. [startAnimation] rolls every
 * digit cell for a moment, then each stops on its character. Position 0 is the amount's last
 * character: the fragment's reversed layout manager draws it at the right edge.
 */
class SlotNumberAdapter(private val scopeProvider: () -> CoroutineScope?) :
    RecyclerView.Adapter<SlotNumberAdapter.SlotHolder>() {

    class SlotHolder(val binding: SlotAnimBinding) : RecyclerView.ViewHolder(binding.root)

    private var type = ItemType.Normal
    private var items: List<String> = emptyList()
    private var seeded = false
    private var rolling = false
    private var job: Job? = null

    fun getItems(): List<String> = items

    /** True once real numbers have been shown after the placeholder. */
    fun isSeeded() = seeded

    fun updateItems(type: ItemType, numbers: List<String>, seeded: Boolean) {
        this.type = type
        // The first list (the placeholder) leaves the adapter unseeded; any later one holds real
        // numbers.
        this.seeded = seeded || items.isNotEmpty()
        // Replaced only after seeded is worked out, because that check reads the list being
        // replaced.
        items = numbers
        notifyDataSetChanged()
    }

    fun initWithType(type: ItemType) {
        cancelJob()
        this.type = type
        seeded = false
        notifyDataSetChanged()
    }

    fun startAnimation() {
        rolling = true
        notifyDataSetChanged()
        // The job runs in the caller's scope, so it ends with that scope; failures go to
        // exceptionHandler.
        job = scopeProvider()?.launch(exceptionHandler) {
            delay(1500)
            rolling = false
            notifyDataSetChanged()
        }
    }

    fun cancelJob() {
        job?.cancel()
        job = null
        // Rebinds only when a roll was under way, so spinning cells stop on their characters and
        // an idle cancel costs no redraw.
        if (rolling) {
            rolling = false
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SlotHolder(SlotAnimBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SlotHolder, position: Int) {
        val cell = holder.binding.slotAnimText
        // Position counts from the end: for items "1", "2", "3", position 0 binds "3" and position
        // 2 binds "1".
        val text = items[items.size - 1 - position]
        cell.maxNumber = 9
        cell.isFillWithZero = false
        // Only all-digit cells spin; a separator such as "," stays still even while rolling.
        if (rolling && text.all { it.isDigit() }) {
            cell.startSlot()
        } else {
            cell.stopSlot()
            cell.setDefault(text)
        }
    }
}
