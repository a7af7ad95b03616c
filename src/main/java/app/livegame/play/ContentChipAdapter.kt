/*
 * Shows each entry of a LiveGamePlayItemData as a circle or rectangle chip, chosen by the data's
 * shape, with an optional odd under the label. A tap toggles the entry in the data's selection
 * sets and in the optional externalSelection, rebinds every chip, and emits into itemClickedFlow.
 * When externalUpdates is given, a tap also emits into it, and while attached the adapter collects
 * it so that emissions refresh the chips. Chips whose code is in externalSelection but not
 * selected here are disabled and dimmed.
 */
package app.livegame.play

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.common.view.collectWithLifecycleOwner
import app.common.view.exceptionHandler
import app.ui.binding2.ItemHeaderBinding2
import app.ui.binding2.PairTextBinding
import app.util.CurrencyFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import display.DensityUtil
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayItemData
import org.sytavik.wbpalmstar.uex11818.model.data.PlayItemShapeType
import java.math.RoundingMode
import kotlin.math.roundToInt

class ContentChipAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val itemClickedFlow: MutableSharedFlow<Any>,
    private val externalUpdates: MutableSharedFlow<Any>?,
    private val externalSelection: MutableSet<String>?,
    private val playItemData: LiveGamePlayItemData
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Set when this adapter emits into externalUpdates itself, so its own emission does not refresh twice
    private var pendingRefresh = false

    // Collects externalUpdates only while this adapter is attached to a RecyclerView
    private var updatesJob: Job? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Any earlier collector is cancelled first, so attaching again leaves only one collector
        // that can refresh the list.
        super.onAttachedToRecyclerView(recyclerView)
        updatesJob?.cancel()
        updatesJob = externalUpdates?.collectWithLifecycleOwner(lifecycleOwner) {
            // The first emission after a local tap is skipped because onItemClicked has already
            // refreshed. Any other emission rebinds all chips so their enabled states are
            // recomputed.
            if (pendingRefresh) {
                pendingRefresh = false
            } else {
                notifyDataSetChanged()
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        updatesJob?.cancel()
        updatesJob = null
    }

    /**
     * content is the label shown; code is the raw contents value, which is the selection key.
     */
    abstract inner class PlayItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bindContent(content: String, code: String, hasOdd: Boolean, odd: String?)

        protected fun View.attachClickListener(tvItem: TextView) {
            // The label view is passed along so the shown text can be recorded in the i18n
            // selection set.
            setOnClickListener { onItemClicked(this@PlayItemViewHolder, this@ContentChipAdapter, tvItem, it) }
        }

        protected fun View.updateSelectionState(code: String) {
            // A chip is enabled only when the data is selectable and its code is absent from
            // externalSelection.
            isSelected = code in playItemData.selectedContentSet
            isEnabled = playItemData.isSelectable() && (externalSelection == null || code !in externalSelection)

            // Taps also add the code to externalSelection, so without this a chip selected here
            // would disable itself.
            if (isSelected) {
                isEnabled = true
            }

            alpha = if (isEnabled) 1f else 0.4f
        }
    }

    private fun onItemClicked(
        holder: PlayItemViewHolder,
        adapter: ContentChipAdapter,
        tvItem: TextView,
        view: View
    ) {
        // After notifyDataSetChanged a holder can have no position until the next layout, and such
        // taps are ignored.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return

        // The raw value toggles selectedContentSet and externalSelection, while the i18n set
        // stores the displayed label.
        val itemValue = adapter.playItemData.contents[holder.bindingAdapterPosition]
        if (adapter.playItemData.selectedContentSet.contains(itemValue)) {
            if (adapter.playItemData.i18nContents.isNotEmpty()) adapter.playItemData.selectedI18nContentSet.remove(
                tvItem.text.toString()
            )
            adapter.playItemData.selectedContentSet.remove(itemValue)
            externalSelection?.remove(itemValue)
        } else {
            if (adapter.playItemData.i18nContents.isNotEmpty()) adapter.playItemData.selectedI18nContentSet.add(tvItem.text.toString())
            adapter.playItemData.selectedContentSet.add(itemValue)
            externalSelection?.add(itemValue)
        }

        externalUpdates?.let {
            // The flag is set before emitting so the collector skips this echo. emit suspends, so
            // it is launched in the lifecycle scope.
            pendingRefresh = true
            lifecycleOwner.lifecycleScope.launch(exceptionHandler) {
                it.emit(Any())
            }
        }

        // Every chip is rebound, not only the tapped one, because the enabled state of the others
        // can also depend on the selection.
        adapter.notifyDataSetChanged()
        adapter.lifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            itemClickedFlow.emit(Any())
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions and do not follow the content.
        return position.toLong()
    }

    /**
     * contents sets the count, so odds and any non-empty i18nContents are read at the same indices
     * and must be at least as long.
     */
    override fun getItemCount(): Int = playItemData.contents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayItemViewHolder {
        // viewType is not used; every holder in one adapter takes the shape of the data.
        return when (playItemData.shape) {
            PlayItemShapeType.CIRCLE -> CircleViewHolder(
                ItemHeaderBinding2.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            PlayItemShapeType.RECTANGLE -> RectangleViewHolder(
                PairTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PlayItemViewHolder
        val playItemContent = if (playItemData.i18nContents.isNotEmpty()) {
            playItemData.i18nContents[position]
        } else {
            playItemData.contents[position]
        }
        // odds[position] is read even when containedOdds is false.
        viewHolder.bindContent(playItemContent, playItemData.contents[position], playItemData.containedOdds, playItemData.odds[position])
    }

    inner class CircleViewHolder(
        private val binding: ItemHeaderBinding2
    ) : PlayItemViewHolder(binding.root) {

        init {
            // The listener and text sizes are set once per holder, in pixels scaled by density,
            // for example 20 × scale for the label.
            binding.root.attachClickListener(binding.tvItem)

            binding.tvItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20 * DensityUtil.scale())
            binding.tvOdd.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * DensityUtil.scale())
        }

        override fun bindContent(content: String, code: String, hasOdd: Boolean, odd: String?) {
            binding.tvItem.text = content

            binding.root.updateSelectionState(code)
            binding.iconView.alpha = if (binding.tvItem.isEnabled) 1f else 0.4f

            binding.tvOdd.isVisible = hasOdd

            if (hasOdd) {
                // A null odd is formatted as "0"; the formatter gets 3 digits, HALF_UP rounding
                // and no zero padding.
                binding.tvOdd.text = CurrencyFormatter.parseAndFormat(odd ?: "0", 3, padZeros = false, roundingMode = RoundingMode.HALF_UP)
            }
        }
    }

    inner class RectangleViewHolder(
        private val binding: PairTextBinding
    ) : PlayItemViewHolder(binding.root) {

        init {
            binding.root.attachClickListener(binding.tvItem)

            binding.tvItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16 * DensityUtil.scale())
            binding.tvOdd.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11 * DensityUtil.scale())
        }

        override fun bindContent(content: String, code: String, hasOdd: Boolean, odd: String?) {
            binding.tvItem.text = content

            // Shrink the text once laid out if it does not fit the view's width
            binding.tvItem.doOnPreDraw {
                val textWidth = binding.tvItem.paint.measureText(content)
                if (textWidth > binding.tvItem.width) {
                    binding.tvItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * DensityUtil.scale())
                }
            }

            // Cloning the current root and applying it back changes only these margins. With an
            // odd they are top 11, odd bottom 10 and gone-bottom 2, and without one they are 8, 0
            // and 8, each times scale and rounded.
            ConstraintSet().apply {
                clone(binding.root)
                setMargin(binding.tvItem.id, ConstraintSet.TOP, ((if (hasOdd) 11 else 8) * DensityUtil.scale()).roundToInt())
                setMargin(binding.tvOdd.id, ConstraintSet.BOTTOM, ((if (hasOdd) 10 else 0) * DensityUtil.scale()).roundToInt())
                // A gone margin is used only while the view that tvItem's bottom is constrained to
                // is GONE.
                setGoneMargin(binding.tvItem.id, ConstraintSet.BOTTOM, ((if (hasOdd) 2 else 8) * DensityUtil.scale()).roundToInt())
                applyTo(binding.root)
            }

            binding.root.updateSelectionState(code)
            binding.tvOdd.isVisible = hasOdd

            if (hasOdd) {
                // Same formatting as in the circle holder, with null shown as "0".
                binding.tvOdd.text = CurrencyFormatter.parseAndFormat(odd ?: "0", 3, padZeros = false, roundingMode = RoundingMode.HALF_UP)
            }
        }
    }
}
