/*
 * Turns a list of LiveGamePlayItemData into rows of three kinds, chosen from each item's mode and
 * shape: a text input row, and two row kinds that each host a nested grid of ContentChipAdapter
 * chips. getItemViewType picks the kind, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills the title or text before calling the holder's bindItem, which builds the
 * nested grid. Every nested chip adapter receives primaryChannel, and whatever is emitted on it
 * ends in an onUpdateBetInfo call. When the sub-play needs unique picks, the chip adapters also
 * share secondaryChannel and the sub-play's uniqueContentSet.
 */
package app.livegame.play

import app.list.BaseBannerAdapter
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.view.collectWithLifecycleOwner
import app.common.view.exceptionHandler
import app.common.view.getStringOrNull
import app.common.view.setKeyboardVisibilityListener
import app.ui.binding2.GuidedListBinding
import app.ui.binding2.InputItemBinding
import app.ui.binding2.RecyclerListBinding
import app.recycler.GridSpacingDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayItemData
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGameSubPlayData
import org.sytavik.wbpalmstar.uex11818.model.data.PlayItemModeType
import org.sytavik.wbpalmstar.uex11818.model.data.PlayItemShapeType
import display.DensityUtil
import kotlin.math.roundToInt

class PlayItemAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val subPlayData: LiveGameSubPlayData,
    private val showBottomDivider: Boolean,
    private val onIrregularNumberDetect: () -> Unit,
    private val onUpdateBetInfo: () -> Unit
) : BaseBannerAdapter() {

    /**
     * Handed to every nested chip adapter; each value emitted on it is turned into an
     * onUpdateBetInfo call by the collector started in init.
     */
    private val primaryChannel by lazy { MutableSharedFlow<Any>() }
    /**
     * Passed to chip adapters only when subPlayData.isNeedUnique is true, so all grids in this
     * list share one stream; they get null otherwise.
     */
    private val secondaryChannel by lazy { MutableSharedFlow<Any>() }

    init {
        // Started at construction, so the collector is in place before any holder builds a chip
        // adapter that emits on this channel.
        primaryChannel.collectWithLifecycleOwner(lifecycleOwner) {
            onUpdateBetInfo()
        }
    }

    companion object {
        const val VIEW_TYPE_INPUT = 500
        const val VIEW_TYPE_CIRCLE = 501
        const val VIEW_TYPE_RECTANGLE = 502
    }

    /**
     * Ids equal positions, so an item's id shifts when rows before it are inserted or removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Mode is tested before shape, so an INPUT item gets the input row whatever its shape. A null
     * item, or one matching none of the three cases, falls back to the base type, which
     * onCreateViewHolder turns into an empty view.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) as LiveGamePlayItemData?
        return when {
            item?.mode == PlayItemModeType.INPUT -> VIEW_TYPE_INPUT
            item?.shape == PlayItemShapeType.CIRCLE -> VIEW_TYPE_CIRCLE
            item?.shape == PlayItemShapeType.RECTANGLE -> VIEW_TYPE_RECTANGLE
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as LiveGamePlayItemData?
        when (holder) {
            is InputViewHolder -> {
                // Joins the selected set off the main thread. For example, a set holding 01, 05
                // and 12 gives "01, 05, 12"; an empty set gives "", and a null item or set gives
                // null.
                lifecycleOwner.lifecycleScope.launch(Dispatchers.Default + exceptionHandler) {
                    val textValue = item?.selectedContentSet?.run {
                        if (isNotEmpty()) {
                            reduce { acc, pt -> "$acc, $pt" }
                        } else {
                            ""
                        }
                    }

                    withContext(Dispatchers.Main + exceptionHandler) {
                        holder.binding.root.run {
                            setText(textValue)
                            // Puts the cursor after the text; null text puts it at 0.
                            setSelection(textValue?.length ?: 0)
                        }
                    }
                }
            }

            is ScrollRowViewHolder -> {
                holder.binding.title.run {
                    // Break the title into lines when it does not fit the measured width
                    doOnPreDraw {
                        // The title comes from itemName, then from the string resource looked up
                        // by title, then from title itself as raw text.
                        text = (item?.itemName.orEmpty().ifBlank {
                            context.getStringOrNull(item?.title).orEmpty()
                        }.ifBlank { item?.title })
                            ?.run {
                                if (paint.measureText(this) <= width) return@run this

                                // Every space becomes a line break, so a three-word title that is
                                // wider than the view is shown on three lines.
                                return@run replace(" ", "\n")
                            }
                    }
                }
                // The bottom padding line is hidden only on the last row, and only when
                // showBottomDivider is true.
                holder.binding.clPaddingLineLayout.visibility =
                    if (position == itemCount - 1 && showBottomDivider) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                holder.bindItem(position)
            }

            is TitleViewHolder -> {
                holder.binding.tvTitle.run {
                    // Uses the same title fallback as the circle row, but without line wrapping.
                    text = item?.itemName.orEmpty().ifBlank {
                        context.getStringOrNull(item?.title).orEmpty()
                    }.ifBlank { item?.title }
                    visibility = if (text.isBlank()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
                holder.binding.run {
                    // Both dividers follow the title, so a row with no title shows neither of
                    // them.
                    val newVisibility = if (tvTitle.visibility == View.VISIBLE) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    bottomDivider.visibility = newVisibility
                    topDivider.visibility = newVisibility
                }
                holder.bindItem(position)
            }
        }
    }

    /**
     * Each binding is inflated with attachToRoot set to false, because the RecyclerView attaches
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_INPUT -> InputViewHolder(
                InputItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            VIEW_TYPE_CIRCLE -> ScrollRowViewHolder(
                GuidedListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            VIEW_TYPE_RECTANGLE -> TitleViewHolder(
                RecyclerListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    inner class InputViewHolder(val binding: InputItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.run {
                // The hint is set once, when the holder is created, and is parsed as HTML.
                setHint(Html.fromHtml("\u5f85\u88dc"))
                // Normalize the typed input once the keyboard is hidden
                setKeyboardVisibilityListener { isVisible, _ ->
                    if (!isVisible && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        val item = getItem(bindingAdapterPosition) as LiveGamePlayItemData?
                        item?.run {
                            lifecycleOwner.lifecycleScope.launch(Dispatchers.Default + exceptionHandler) {
                                // Runs off the main thread with the item as receiver; a true
                                // result marks the typed text as irregular.
                                val irregular = text.toString().normalizeToBetFormat()
                                withContext(Dispatchers.Main + exceptionHandler) {
                                    if (irregular) {
                                        onIrregularNumberDetect()
                                    }
                                    // Rebinding this row runs onBindViewHolder, which rewrites the
                                    // field from the item's selectedContentSet.
                                    notifyItemChanged(bindingAdapterPosition)
                                    onUpdateBetInfo()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds RECTANGLE items: a title with dividers above a nested grid of chips.
     */
    inner class TitleViewHolder(val binding: RecyclerListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            (binding.recyclerView).run {
                // The inner grid does not scroll on its own, so scrolling stays with the outer
                // list.
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
            }
            (binding.tvTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f * DensityUtil.getDensity())
        }

        fun bindItem(position: Int) {
            // A null item leaves whatever grid the holder showed before.
            val item = getItem(position) as LiveGamePlayItemData? ?: return

            (binding.recyclerView).run {
                (0 until itemDecorationCount).forEach {
                    removeItemDecorationAt(it)
                }

                // A decoration is added only when none remains after the removal, so there is at
                // most one spacing decoration per rebind.
                if (itemDecorationCount == 0) {
                    // At a density of 3.0 this gives 30 px on all six sides.
                    val padding10 =
                        (DensityUtil.getDensity() * 10f).roundToInt()
                    addItemDecoration(
                        GridSpacingDecoration(
                            padding10,
                            padding10,
                            padding10,
                            padding10,
                            padding10,
                            padding10
                        )
                    )
                }

                // contentsOfLine is used as the span count, clamped to at least 1, so 0 or a
                // negative value gives a single column; 4 gives four chips per row.
                layoutManager = GridLayoutManager(
                    context,
                    if (item.contentsOfLine >= 1) {
                        item.contentsOfLine
                    } else {
                        1
                    }
                )

                // A new chip adapter is built on each bind. It receives the shared channels, plus
                // the unique set only when the sub-play requires unique picks.
                ContentChipAdapter(
                    lifecycleOwner,
                    primaryChannel,
                    if (subPlayData.isNeedUnique) secondaryChannel else null,
                    if (subPlayData.isNeedUnique) {
                        subPlayData.uniqueContentSet
                    } else {
                        null
                    },
                    item
                ).apply {
                    // Stable ids are set before the adapter is assigned to the RecyclerView,
                    // because RecyclerView rejects this change once observers are registered.
                    setHasStableIds(true)
                }.also {
                    // Refresh the chips again after a short delay
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
                        // After 200 ms the chip adapter is refreshed on the main thread; the job
                        // runs in lifecycleScope, so it is cancelled together with the owner.
                        delay(200)
                        withContext(Dispatchers.Main + exceptionHandler) {
                            it.notifyDataSetChanged()
                        }
                    }
                    adapter = it
                }
            }
        }
    }

    /**
     * Holds CIRCLE items: a grid built the same way as in TitleViewHolder, but with different
     * spacing and no title handling here.
     */
    inner class ScrollRowViewHolder(val binding: GuidedListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.list.run {
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
            }
        }

        /**
         * Returns early on a null item, so the grid built for the previous item stays on screen.
         */
        fun bindItem(position: Int) {
            val item = getItem(position) as LiveGamePlayItemData? ?: return

            (binding.list).run {
                (0 until itemDecorationCount).forEach {
                    removeItemDecorationAt(it)
                }

                if (itemDecorationCount == 0) {
                    val padding12 =
                        (DensityUtil.getDensity() * 12f).roundToInt()
                    val padding8 =
                        (DensityUtil.getDensity() * 8f).roundToInt()
                    // At a density of 2.0 the two values are 24 px and 16 px.
                    addItemDecoration(GridSpacingDecoration(padding12, padding8))
                }

                // Same clamped span count as the rectangle grid: anything below 1 gives one
                // column.
                layoutManager = GridLayoutManager(
                    context,
                    if (item.contentsOfLine >= 1) {
                        item.contentsOfLine
                    } else {
                        1
                    }
                )

                // The chip adapter's unique set and secondary channel are null together, so chips
                // see either both or neither.
                ContentChipAdapter(
                    lifecycleOwner,
                    primaryChannel,
                    if (subPlayData.isNeedUnique) secondaryChannel else null,
                    if (subPlayData.isNeedUnique) {
                        subPlayData.uniqueContentSet
                    } else {
                        null
                    },
                    item
                ).apply {
                    setHasStableIds(true)
                }.also {
                    // Refresh the chips again after a short delay
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
                        // The refresh runs in the owner's scope, not the holder's, so it still
                        // fires even if the holder is rebound within the 200 ms.
                        delay(200)
                        withContext(Dispatchers.Main + exceptionHandler) {
                            it.notifyDataSetChanged()
                        }
                    }
                    adapter = it
                }
            }
        }
    }

    /**
     * Placeholder for unknown view types; onBindViewHolder has no branch for it, so it stays an
     * empty view.
     */
    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
