/*
 * Provides a chip picker: a recycler filled by FunnyChipAdapter plus an avatar button, with the
 * index of the selected chip kept in currentPosition. The constructor attaches the adapter and
 * loads the saved chips. setChipList rebuilds the list, using five default values when it is given
 * nothing, and then pulls currentPosition back into range. Both a tap and setCurrentPosition set
 * isSelected so that only the matching index is true, store that index, and push the list back to
 * the adapter. Only a tap reports onChipChanged.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.chip_b_type

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.funny.FunnyChipManager
import app.funny.TelteVoDataManager
import app.ui.binding.ConstraintRecyclerBinding
import funny.chip.FunnyChipAdapter
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.FGChipData
import util.callback.OnSelectItemListener

class ChipsBScrollView : ConstraintLayout {

    interface ChipsBScrollListener {

        /**
         * 筹码改變
         */
        fun onChipChanged()

        fun onButtonClicked()
    }

    /**
     * While this is null, chip changes and button clicks are not reported to anyone.
     */
    var listener: ChipsBScrollListener? = null

    // 筹码数据
    private val chips = mutableListOf<FGChipData>()

    // 选中筹码下标
    private var currentPosition = 0

    private val adapterLazy = lazy { FunnyChipAdapter() }

    /**
     * The property initializer runs before the constructor body, so the binding exists when
     * setupRecycler uses it.
     */
    private val binding = ConstraintRecyclerBinding
        .inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // The adapter is attached first, so the chips from loadDefaultChips go straight into the
        // live recycler.
        setupRecycler()
        loadDefaultChips()
    }

    private fun loadDefaultChips() {
        setChipList(
            FunnyChipManager.loadChips(context)
        )
        TelteVoDataManager.delayMillis = 5
    }

    private fun setupRecycler() {
        binding.itemList.apply {
            adapter = adapterLazy.value.apply {
                setClickListener(object : OnSelectItemListener<Int> {
                    override fun onSelectItem(position: Int) {
                        // For example, tapping position 2 of five chips leaves the flags as false,
                        // false, true, false, false and sets currentPosition to 2; a position
                        // outside the list clears every flag and leaves currentPosition unchanged.
                        chips.forEachIndexed { index, chip ->
                            chip.isSelected = index == position
                            if (chip.isSelected) {
                                currentPosition = index
                            }
                        }
                        setChips(
                            chips,
                            selectFirst = false
                        )
                        // The qualified listener is needed here because, inside the adapter's
                        // apply block, the outer view's listener must be named explicitly.
                        this@ChipsBScrollView.listener?.onChipChanged()
                    }
                })
            }
        }

        binding.avatarView.setOnClickListener {
            listener?.onButtonClicked()
        }
    }

    /**
     * 初始化筹码数据
     */
    fun setChipList(list: List<FGChipData>) {
        chips.run {
            clear()
            // With empty input the picker falls back to chips of value 5, 10, 25, 50 and 100, so
            // it always has entries.
            if (list.isEmpty()) {
                add(FunnyChipManager.chipForValue(5))
                add(FunnyChipManager.chipForValue(10))
                add(FunnyChipManager.chipForValue(25))
                add(FunnyChipManager.chipForValue(50))
                add(FunnyChipManager.chipForValue(100))
            } else {
                // Chips are sorted by ChipComparator first, and any type other than "NORMAL" or
                // "CUSTOM" is left out.
                list.sortedWith(FunnyChipManager.ChipComparator()).forEach { chip ->
                    when (chip.type) {
                        "NORMAL" -> {
                            // A normal chip is rebuilt from its multiple alone, so its other
                            // fields come from chipForValue.
                            add(FunnyChipManager.chipForValue(chip.multiple))
                        }

                        "CUSTOM" -> {
                            // A custom title such as "2K" has every K removed and kSuffix()
                            // appended, while its count and multiple are copied over.
                            add(
                                FGChipData(
                                    "CUSTOM",
                                    "${chip.title.replace("K", "")}${FunnyChipManager.kSuffix()}",
                                    chip.count,
                                    multiple = chip.multiple
                                )
                            )
                        }
                    }
                }
            }
        }
        // currentPosition is reset to the first chip when a shorter new list leaves it past the end.
        if (currentPosition >= chips.size) {
            currentPosition = 0
        }
        adapterLazy.run {
            // The adapter is told which index to mark through selectedIndex instead of reading
            // isSelected flags.
            value.setChips(
                chips,
                selectedIndex = currentPosition
            )
        }
    }

    /**
     * 获取选中筹码数据
     */
    fun getActivationChipData(): FGChipData {
        // currentPosition only ever holds an index that exists, because setChipList resets it and
        // the selection paths assign only matching indexes.
        return chips[currentPosition]
    }

    /**
     * 获取选中筹码下标
     */
    fun getCurrentPosition(): Int {
        return currentPosition
    }

    /**
     * 设置当前筹码选中下标
     * @param selectIndex 下标
     */
    fun setCurrentPosition(selectIndex: Int) {
        val adapter = adapterLazy.value

        // An index outside the list clears every flag while currentPosition keeps its old value.
        chips.forEachIndexed { index, chip ->
            chip.isSelected = index == selectIndex
            if (chip.isSelected) {
                currentPosition = index
            }
        }

        // Unlike a tap, this does not call onChipChanged.
        adapter.run {
            setChips(
                chips,
                selectFirst = false
            )
        }
    }

}
