/*
 * Renders a grid of itemSize draw cells whose text is chosen on each bind. While a refresh is
 * rolling, cells show random digits; while the status is pending or the panel is collapsed, they
 * show "?"; otherwise they show the drawn number at that position, or "-". startRefresh runs a
 * coroutine that rebinds every cell each 100 ms until pauseRefresh, which also expands the panel,
 * or cancelRefresh stops it. The span count is read only when the adapter is attached, so
 * setSpanCount has to come before that.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.top_info

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The balls of the last draw in the top info panel: [itemSize] cells, rolling random digits while
 * a refresh runs, the drawn numbers otherwise; cells in the detail list are highlighted.
 */
class TopInfoAdapter(
    private val itemSize: Int,
    private val pendingState: Int,
    private val scopeProvider: () -> CoroutineScope
) : RecyclerView.Adapter<TopInfoAdapter.BallHolder>() {

    class BallHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /** Draw state of the panel; [pendingState] until a draw is known. */
    var status: Int = pendingState
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var isExpanded: Boolean = false
        private set

    private var numbers: List<String> = emptyList()
    private var detail: List<Int> = emptyList()
    private var rolling = false
    private var refreshJob: Job? = null
    private var spanCount = 6

    fun setSpanCount(count: Int) {
        spanCount = count
    }

    fun updateLotteryNumbers(result: List<Any>, isShowBall: Boolean) {
        numbers = result.map { it.toString() }
        isExpanded = isShowBall
        notifyDataSetChanged()
    }

    fun setDetailList(list: List<Int>) {
        detail = list
        notifyDataSetChanged()
    }

    fun startRefresh() {
        // A second call while the loop runs is ignored, so only one loop redraws at a time.
        if (refreshJob?.isActive == true) return
        rolling = true
        refreshJob = scopeProvider().launch {
            // After pauseRefresh the loop ends at its next check, up to 100 ms later; the job
            // itself is not cancelled.
            while (rolling) {
                notifyDataSetChanged()
                delay(100)
            }
        }
    }

    fun pauseRefresh() {
        rolling = false
        isExpanded = true
        notifyDataSetChanged()
    }

    fun cancelRefresh() {
        rolling = false
        refreshJob?.cancel()
        refreshJob = null
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
    }

    override fun getItemCount(): Int = itemSize

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BallHolder =
        BallHolder(TextView(parent.context).apply { gravity = Gravity.CENTER })

    override fun onBindViewHolder(holder: BallHolder, position: Int) {
        holder.text.text = when {
            rolling -> (0..9).random().toString()
            // Example: a status equal to pendingState shows "?" even when expanded and numbers are
            // known.
            status == pendingState || !isExpanded -> "?"
            else -> numbers.getOrNull(position) ?: "-"
        }
        // With detail [0, 2], the first and third cells are selected.
        holder.text.isSelected = position in detail
    }
}
