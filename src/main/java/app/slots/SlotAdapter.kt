/*
 * Drives a RecyclerView of slot-style number views that either show placeholder text or spin and
 * then settle on numbers. Callers load content with setNumbers or the two fill methods, then flip
 * the shared animating and animationEnabled flags, and every change rebinds the whole list through
 * bindItem. Spinning coroutines run on the lifecycle scope supplied by the lambda, while their
 * timed stops are children of the adapter's SupervisorJob, which resetScope cancels and replaces.
 */
package app.slots

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.view.exceptionHandler
import app.ui.binding2.SlotAnimBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SlotAdapter(private val maxNumber: Int, private val minNumber: Int, private val lifecycleScope: () -> CoroutineScope?) :
    RecyclerView.Adapter<SlotAdapter.SlotViewHolder>() {
    inner class SlotViewHolder(internal val binding: SlotAnimBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bindNumber(number: String) = with(binding.slotAnimText) {
            scrollVelocity = 100
            maxNumber = this@SlotAdapter.maxNumber
            minNumber = this@SlotAdapter.minNumber
            isFillWithZero = true
            setNumberAfterAnimStop(number)
        }

        internal fun bindDefault(content: String) = with(binding.slotAnimText) {
            isFillWithZero = false
            setDefault(content)
        }

        internal fun startAnimation(index: Int) {
            with(binding.slotAnimText) {
                // No animation runs when the supplied lambda returns null.
                lifecycleScope()?.launch(Dispatchers.IO + exceptionHandler) {
                    startSlot()
                    // The wait runs as a child of the current SupervisorJob, so resetScope
                    // cancelling that job ends it early; join then returns and stopSlot still
                    // runs. Position 2, for example, stops after 5000 + 2 * 300 = 5600 ms.
                    CoroutineScope(Dispatchers.Main + scope)
                        .launch(exceptionHandler) {
                            // 等待后停止，每个位置依次多等300毫秒
                            delay(5000L + index * 300L)
                        }.join()
                    stopSlot()
                }
            }
        }

        internal fun stopAnimation() = binding.slotAnimText.stopSlot()
    }

    private var scope = SupervisorJob()
    private val items = mutableListOf<String>()
    private val selectedPositions = mutableListOf<Int>()
    private var animating = false
    private var defaultMode = false
    private var animationEnabled = true

    fun setNumbers(list: List<String>, notify: Boolean) {
        // New numbers re-enable the animation that setSelectedPositions switches off.
        animationEnabled = true
        defaultMode = false
        items.clear()
        items.addAll(list)
        if (notify) notifyDataSetChanged()
    }

    private fun fillItems(count: Int) = with(items) {
        clear()
        // Both modes start from the same dash placeholders; only defaultMode decides whether they
        // are bound as plain text or as numbers.
        repeat(count) { add("- -") }
        notifyDataSetChanged()
    }

    fun showDefaultItems(count: Int) {
        defaultMode = true
        fillItems(count)
    }

    fun showNumberItems(count: Int) {
        defaultMode = false
        fillItems(count)
    }

    fun setSelectedPositions(positions: List<Int>) {
        selectedPositions.clear()
        selectedPositions.addAll(positions)
        // Selection turns animation off, so later binds leave running views alone.
        animationEnabled = false
        animating = false
        notifyDataSetChanged()
    }

    fun startAnimating() {
        animating = true
        notifyDataSetChanged()
    }

    fun stopAnimating() {
        animating = false
        notifyDataSetChanged()
    }

    /** 结束已经运行的协程[scope], 重新创建一个[scope] */
    fun resetScope() {
        // Cancelling the old job cuts short every pending stop delay launched under it; later
        // animations attach to the new job.
        scope.cancel()
        scope = SupervisorJob()
        animating = false
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size
    fun isDefaultMode() = defaultMode

    internal fun bindItem(holder: SlotViewHolder, position: Int) {
        holder.binding.slotAnimText.isSelected = position in selectedPositions
        if (defaultMode) holder.bindDefault(items[position])
        else holder.bindNumber(items[position])
        // With animation disabled, binding neither starts nor stops the slot.
        if (!animationEnabled) return
        if (animating) holder.startAnimation(position)
        else holder.stopAnimation()
    }

    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) = bindItem(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SlotViewHolder(SlotAnimBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    companion object
}
