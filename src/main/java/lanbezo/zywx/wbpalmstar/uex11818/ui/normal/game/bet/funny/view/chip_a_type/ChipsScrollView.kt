/*
 * Shows a horizontal, scrollable strip of betting chips with left and right arrow buttons and a
 * settings button, and tracks which chip is selected. setChips builds the chip list, either from
 * seven default values or from a sorted caller list, and resets the selection to the first chip. A
 * tap on a chip or an arrow updates each chip's isSelected flag, then pushes a fresh list to
 * ChipAdapter and writes the selected chip's count to TelteVoDataManager.delayMillis. The arrows
 * also scroll the RecyclerView so that the selected chip stays in view. All sizes are fractions of
 * the screen width on a 1500-unit scale.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.chip_a_type

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ImageListBinding
import app.funny.FunnyChipManager
import app.funny.TelteVoDataManager
import app.util.DisplayUtils

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.FGChipData

class ChipsScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {
    private val binding: ImageListBinding =
        ImageListBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Kept for reference once initViews has attached the adapter.
     */
    private var chipsRecycler: RecyclerView? = null
    /**
     * Stays null during the first setChips call, which runs inside initViews before the adapter is
     * created.
     */
    private var chipsAdapter: ChipAdapter? = null
    /**
     * Screen width is read once, on first use, and every chip dimension below derives from it.
     */
    private val windowWidth = lazy {
        DisplayUtils.getScreenWidth(getContext())
    }
    /**
     * Integer gap between chips. For a 1080-wide screen, 1080 × 8 / 1500 = 5.76, which truncates
     * to 5.
     */
    private val chipMarginStart = lazy {
        (windowWidth.value * (8f / 1500f)).toInt()
    }
    /**
     * Chip width. For a 1080-wide screen, 1080 × 192 / 1500 = 138.24, which truncates to 138.
     */
    private val chipWidth = lazy {
        (windowWidth.value * (192f / 1500f)).toInt()
    }
    /**
     * Index into chips of the highlighted chip. updateSelection clamps it to the list's bounds.
     */
    private var selectedIndex = 0
    private var chipCount = 7
    private val chips = mutableListOf<FGChipData?>()
    /**
     * Holds -1 until setChips computes the real value.
     */
    private var maxScrollOffset = -1
    var listener: ChipSelectListener?
        get() = null
        set(value) {}

    /**
     * This block must stay after the property declarations above, because setChips reads chips and
     * the lazy sizes while the view is being constructed.
     */
    init {
        initViews()
    }

    fun getActivationChipData(): FGChipData? {
        return chips[selectedIndex]
    }

    /**
     * Sorts the caller's list in place with ChipComparator. Items whose type is neither "NORMAL"
     * nor "CUSTOM" are dropped.
     */
    fun setChips(list: MutableList<FGChipData>) {
        this.chips.clear()
        // An empty input falls back to seven default chip values.
        if (list.isEmpty()) {
            this.chips.add(FunnyChipManager.chipForValue(5))
            this.chips.add(FunnyChipManager.chipForValue(10))
            this.chips.add(FunnyChipManager.chipForValue(25))
            this.chips.add(FunnyChipManager.chipForValue(50))
            this.chips.add(FunnyChipManager.chipForValue(100))
            this.chips.add(FunnyChipManager.chipForValue(200))
            this.chips.add(FunnyChipManager.chipForValue(500))
        } else {
            list.sortWith(FunnyChipManager.ChipComparator())
            list.forEach { item ->
                when(item.type) {
                    "NORMAL" -> {
                        this.chips.add(FunnyChipManager.chipForValue(item.multiple))
                    }
                    "CUSTOM" -> {
                        // Custom chips get a new title: every "K" is removed and
                        // FunnyChipManager.kSuffix() is appended.
                        this.chips.add(
                            FGChipData(
                                type = "CUSTOM",
                                title = item.title.replace("K", "") + FunnyChipManager.kSuffix(),
                                count = item.count,
                                multiple = item.multiple
                            )
                        )
                    }
                }
            }
        }
        chipCount = this.chips.size
        // Scroll offset past which the last chips are already in view
        maxScrollOffset =
            (chipMarginStart.value * 2) * (chipCount - 4) + chipWidth.value * (chipCount - 4) + chipMarginStart.value
        // Every rebuild selects the first chip again.
        selectedIndex = 0
        this.chips.forEachIndexed { j, item -> item?.isSelected = (j == selectedIndex) }
        // Passes a new list that holds the same chip objects.
        chipsAdapter?.replaceChips(this.chips.toMutableList())
        TelteVoDataManager.delayMillis = (this.chips[selectedIndex]?.count)
        layoutSettingButton(binding.ivChipSetting, chipCount)
    }

    private fun initViews() {
        // Loads the stored chips and builds the list before the adapter exists. The adapter
        // receives the same list through setData below.
        val chips = FunnyChipManager.loadChips(getContext())
        setChips(chips)
        binding.ivChipSetting.setOnClickListener { onSettingClick(it) }
        binding.thirdIcon.setOnClickListener { onLeftClick(it) }
        binding.secondIcon.setOnClickListener { onRightClick(it) }
        val itemList = binding.rvChipsScrollView
        // Runs once after the first layout pass, then removes itself.
        itemList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val params = itemList.layoutParams
                params.width = windowWidth.value * 0
                itemList.setPadding(chipMarginStart.value * 1, 0, chipMarginStart.value * 1, 0)
                itemList.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        val layoutManager = LinearLayoutManager(itemList.context, LinearLayoutManager.HORIZONTAL, false)
        itemList.layoutManager = layoutManager
        val chipAdapter = ChipAdapter()
        chipAdapter.setData(this.chips)
        chipAdapter.listener = object : ChipAdapter.OnChipSelectListener {
            // Highlights every chip whose title equals the tapped chip's title, but sets
            // selectedIndex by equality through indexOf, which returns -1 when no element equals
            // the tapped chip.
            override fun onChipSelected(fgChipData: FGChipData) {
                val newList = mutableListOf<FGChipData?>()
                this@ChipsScrollView.chips.forEach {
                    if (it != null) {
                        it.isSelected = (it.title == fgChipData.title)
                    }
                    newList.add(it)
                }
                chipAdapter.replaceChips(newList)
                selectedIndex = this@ChipsScrollView.chips.indexOf(fgChipData)
                TelteVoDataManager.delayMillis = (fgChipData.count)
                listener
            }
        }
        chipsAdapter = chipAdapter
        itemList.adapter = chipAdapter
        chipsRecycler = itemList
    }

    private fun onSettingClick(view: View) {
        listener
    }

    private fun onLeftClick(view: View) {
        scrollBackward(binding.rvChipsScrollView)
    }

    private fun onRightClick(view: View) {
        scrollForward(binding.rvChipsScrollView)
    }

    /**
     * Moves the selection one step left or right. It stays at 0 on the left and at the last index
     * on the right, then re-flags every chip and publishes the new state.
     */
    private fun updateSelection(isDecrease: Boolean) {
        if (isDecrease) {
            if (selectedIndex > 0) {
                selectedIndex -= 1
            } else {
                selectedIndex = 0
            }
        } else if (selectedIndex < chips.size - 1) {
            selectedIndex += 1
        } else {
            selectedIndex = chips.size - 1
        }

        val newList = mutableListOf<FGChipData?>()
        chips.forEachIndexed { j, item ->
            if (item != null) {
                if (j == selectedIndex) {
                    item.isSelected = true
                } else {
                    item.isSelected = false
                }
            }
            newList.add(item)
        }
        chipsAdapter?.replaceChips(newList)
        TelteVoDataManager.delayMillis = (chips[selectedIndex]?.count)
    }

    // Horizontal offset of the chip at the given index, including the leading margin
    private fun computeSlotOffset(index: Int): Int {
        return (index + 1) * chipMarginStart.value + index * chipWidth.value + index * chipMarginStart.value
    }

    /**
     * Selects the next chip, then scrolls only if that chip has left the visible window.
     */
    private fun scrollForward(recyclerView: RecyclerView) {
        updateSelection(false)
        val offsetX = recyclerView.computeHorizontalScrollOffset()
        // Among the early chips, when the strip has scrolled past the selected chip, the step is
        // negative and scrolls back so that the chip's slot starts the view.
        if (selectedIndex < chipCount - 4) {
            val slot = computeSlotOffset(selectedIndex)
            if (offsetX > slot) {
                val step = slot - offsetX
                recyclerView.smoothScrollBy(step, 0)
            }
        } else if (selectedIndex + 1 > 4) {
            val temp = selectedIndex - 3
            val slot = computeSlotOffset(temp)
            if (offsetX < slot) {
                val step = slot - offsetX
                recyclerView.smoothScrollBy(step, 0)
            }
        }
    }

    /**
     * Selects the previous chip, then realigns the strip.
     */
    private fun scrollBackward(recyclerView: RecyclerView) {
        updateSelection(true)
        val offsetX = recyclerView.computeHorizontalScrollOffset()
        // When scrolled beyond maxScrollOffset and the chip lies before the last three, this snaps
        // to the chip's own slot and skips the checks below.
        if (offsetX > maxScrollOffset && offsetX - maxScrollOffset != 0) {
            if (selectedIndex < chipCount - 3) {
                val slot = computeSlotOffset(selectedIndex)
                if (offsetX > slot) {
                    val step = slot - offsetX
                    recyclerView.smoothScrollBy(step, 0)
                    return
                }
            }
        }
        if (selectedIndex + 1 > 4) {
            val temp = selectedIndex - 3
            val slot = computeSlotOffset(temp)
            if (offsetX < slot) {
                val step = slot - offsetX
                recyclerView.smoothScrollBy(step, 0)
            }
        } else if (selectedIndex < chipCount - 4) {
            val slot = computeSlotOffset(selectedIndex)
            if (offsetX > slot) {
                val step = slot - offsetX
                recyclerView.smoothScrollBy(step, 0)
            }
        }
    }

    /**
     * Runs on the next layout pass and makes the settings button a square one chip wide, indented
     * by the first slot's margin. Each setChips call adds one more listener, and each removes
     * itself after it runs.
     */
    private fun layoutSettingButton(view: View, size: Int) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val params = view.layoutParams as ConstraintLayout.LayoutParams
                params.width = chipWidth.value
                params.height = chipWidth.value
                params.setMargins(computeSlotOffset(0), 0, 0, 0)
                view.layoutParams = params
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    interface ChipSelectListener

    companion object
}
