/*
 * Lets the user build a set of exactly maxChipCount betting chips and reports that set to
 * listener. Two lists are kept: chipSelectionA is the saved set, loaded or seeded from presets in
 * loadSelection, and chipSelectionB is the set being edited, which both chip rows feed through
 * their adapters' onSelectionChanged callbacks. Every add to or remove from B also moves the
 * shared FunnyChipManager.magnification counter, which updateTitleText shows in the title, and
 * refreshConfirm enables confirm only when B is full. Three custom slots open a child
 * CustomChipDialog whose result is persisted through FunnyChipManager and patched into both lists.
 */
package app.chip

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.funny.FunnyChipManager
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import app.res.ColorRes
import app.res.DrawableRes
import app.res.StringRes
import app.ui.binding.DialogTelteVoChipSelectorBinding
import app.util.DisplayUtils2
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import funny.adapter.ChipSelectorAdapter
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.FGChipData
import app.binding.LazyProperty

/**
 * 筹码选择对话框
 * Dialog Fragment for selecting and customizing game chips
 *
 * Responsibilities:
 * - Allow user to customize up to 3 slots
 * - Handle chip selection confirmation
 */
class TelteVoChipSelectorDialog() : DialogFragment() {

    // === Core Data ===
    private val binding: DialogTelteVoChipSelectorBinding by LazyProperty({
        // Inflated on first access; onCreateView returns its root, so every later binding use
        // works on that one view tree.
        FragmentBindingFactory.create(this, DialogTelteVoChipSelectorBinding::class.java, null, false, ViewMode.INFLATE)
    })
    private val maxChipCount: Int by lazy {
        // Falls back to 7 when there are no arguments or the key is absent.
        arguments?.getInt("chip_max_count", 7) ?: 7
    }

    // === UI Components ===
    private val presetAdapter by lazy { ChipSelectorAdapter(maxChipCount) }
    /**
     * Both adapters get the same cap; presetAdapter serves the second recycler row and this one
     * serves the three custom slots.
     */
    private val selectedChipAdapter by lazy { ChipSelectorAdapter(maxChipCount) }

    // === Data ===
    private val presetValues = listOf(5, 10, 25, 50, 100, 200, 500, 1000)
    /**
     * Saved chip set: the one the first button reports, and the one rewritten when a custom chip
     * changes.
     */
    private val chipSelectionA = mutableListOf<FGChipData>()
    /**
     * Working set built by the chip toggles; the confirm button sends it once it holds exactly
     * maxChipCount chips.
     */
    private val chipSelectionB = mutableListOf<FGChipData>()
    /**
     * Custom chips keyed by slot index as a string ("0", "1", "2"), the same keys
     * setupSelectedChips reads back.
     */
    private val chipDataByPosition = hashMapOf<String, FGChipData>()

    // === Notification ===
    var listener: OnChipSelectedListener = NoOpChipSelectedListener()

    // ===== Text Formatting =====

    private fun appendStyledText(target: SpannableStringBuilder, context: Context, text: String) {
        // Size, color and bold spans all cover the whole inserted text, from 0 to its length.
        val spannable = SpannableStringBuilder(text).apply {
            setSpan(AbsoluteSizeSpan(DisplayUtils2.dpToPx(16)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.chipCountHighlight)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        target.append(spannable)
    }

    // ===== State Management =====

    private fun setConfirmEnabled(isEnable: Boolean) {
        val btn = binding.secondButton
        // Background and enabled state change together, so a greyed button also ignores taps.
        btn.setBackgroundResource(if (isEnable) DrawableRes.confirmButtonEnabledBg else DrawableRes.confirmButtonDisabledBg)
        btn.isEnabled = isEnable
    }

    private fun setCoverVisible(isCover: Boolean) {
        // Shown while the custom chip dialog is open and hidden again on both its confirm and its
        // cancel.
        binding.vFgChipSelectorCover.visibility = if (isCover) View.VISIBLE else View.GONE
    }

    private fun refreshConfirm() {
        // Enabled only at the exact size: with maxChipCount 7, any count other than seven leaves
        // confirm disabled.
        setConfirmEnabled(chipSelectionB.size == maxChipCount)
    }

    // ===== Dialog Management =====

    private fun showCustomChipDialog(position: Int, oldTitle: String = "") {
        // Built through its public no-argument constructor by reflection, with no arguments
        // bundle.
        val dialog = CustomChipDialog::class.java.getConstructor().newInstance()
        dialog.arguments = null
        dialog.setListener(object : CustomChipDialog.ChipInputListener {
            override fun onConfirm(title: String) {
                val chipData = FunnyChipManager.customChip(title, position)
                // Swap in chipSelectionB if present
                chipSelectionB.firstOrNull { it.title == oldTitle && it.type == "CUSTOM" && it.position == position }?.let {
                    // The match needs the old title, the CUSTOM type and the same slot; the new
                    // chip is appended, so it moves to the end of B while B's size stays the same.
                    chipSelectionB.remove(it)
                    chipSelectionB.add(chipData)
                }
                // The slot view is updated whether or not the chip was selected in B.
                selectedChipAdapter.updateChip(position, chipData)
                // Persist custom map keyed by position
                chipDataByPosition[position.toString()] = chipData
                // The whole map is saved, so all custom slots persist together.
                FunnyChipManager.saveCustomChips(dialog.context, chipDataByPosition)
                // Update chipSelectionA to reflect new custom item; remove old instance if present
                for (key in chipDataByPosition.keys) {
                    val chip = chipDataByPosition[key]
                    if (chip != null) {
                        // An A entry that shares a custom chip's position is removed and the
                        // custom chip appended, so A keeps its size but the swapped chip moves to
                        // the end; positions with no A entry add nothing.
                        val toRemove = chipSelectionA.firstOrNull { it.position == chip.position }
                        if (toRemove != null) {
                            chipSelectionA.remove(toRemove)
                            chipSelectionA.add(chip)
                        }
                    }
                }
                // A is saved even when nothing in it matched.
                FunnyChipManager.saveChips(dialog.context, chipSelectionA)
                setCoverVisible(false)
            }

            override fun onCanceled() {
                setCoverVisible(false)
            }
        })
        dialog.show(childFragmentManager, "TelteVoCustomChipDialog")
        // The cover goes up after show; the child's callbacks take it down.
        setCoverVisible(true)
    }

    // ===== Main Initialization Pipeline =====
    private fun initView() {
        // 1) 准备数据集合（A/B）
        loadSelection()

        // 2) 标题与可用额度
        updateTitleText()

        // 3) 按钮状态初始化
        refreshConfirm()

        // 4) 预设筹码列表 (Row 1)
        setupPresets()

        // 5) 已选筹码列表 (Row 2) 与定制入口
        setupSelectedChips()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // Returns the lazily inflated binding root; inflater and container are not used.
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        // A transparent window background and full-screen size mean only the layout's own views
        // are drawn, across the whole screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before the click listeners are bound, so the buttons act only on loaded
        // selections.
        initView()
        bindClickListeners()
    }


    /**
     * Single listener interface for all chip selection events
     */
    interface OnChipSelectedListener {
        /**
         * Called when user confirms chip selection
         * @param selectorChipList List of selected chip data
         */
        fun onChipSelected(selectorChipList: List<FGChipData>)
    }

    /**
     * No-op implementation of OnChipSelectedListener as default
     */
    private class NoOpChipSelectedListener : OnChipSelectedListener {
        /**
         * Default listener lets the buttons call listener without a null check before one is
         * assigned.
         */
        override fun onChipSelected(selectorChipList: List<FGChipData>) {}
    }

    // ===== UI Setup Methods =====

    private fun setupSelectedChips() {
        val restoredCustomChips = ArrayList<FGChipData>()
        // Reads the persisted map afresh rather than using chipDataByPosition, though
        // loadSelection filled both from the same call.
        val restoredMap = FunnyChipManager.loadCustomChips(AppConfig.context)
        // Always builds exactly three slots, 0 to 2: the saved custom chip when the map has that
        // key, otherwise a placeholder built from "CUSTOM", an empty string, 0 and the index.
        for (i in 0 until 3) {
            if (restoredMap.containsKey(i.toString())) {
                restoredMap[i.toString()]?.let { restoredCustomChips.add(it) }
            } else {
                restoredCustomChips.add(FGChipData("CUSTOM", "", 0L, i))
            }
        }
        val recyclerView = binding.firstRecyclerView
        val layoutManager = FlexboxLayoutManager(recyclerView.context)
        // Centers the slots in their row.
        layoutManager.setJustifyContent(JustifyContent.CENTER)
        recyclerView.layoutManager = layoutManager
        val selectedAdapter = selectedChipAdapter
        // 安装已选筹码的交互回调（自定义/切换）
        selectedAdapter.listener = object : ChipSelectorAdapter.ChipActionListener {
            override fun onSlotClicked(position: Int) {
                // 弹出自定义筹码输入框（新增）
                showCustomChipDialog(position)
            }
            override fun onTitleEdited(position: Int, oldTItle: String) {
                // 编辑已选“自定义”筹码
                showCustomChipDialog(position, oldTItle)
            }
            override fun onSelectionChanged(selected: Boolean, data: FGChipData) {
                // 已选筹码切换：影响集合B与显示（A次序不变）
                if (!selected) {
                    // 取消选择：查找与给定字段匹配的已选项
                    val match = chipSelectionB.firstOrNull { it.title == data.title && it.type == data.type && it.position == data.position }
                    if (match != null) {
                        // The counter moves only when B actually changes, so repeated callbacks
                        // cannot push it away from B's changes.
                        FunnyChipManager.magnification -= 1
                        chipSelectionB.remove(match)
                    }
                } else {
                    // 选中：避免重复添加
                    if (!chipSelectionB.contains(data)) {
                        FunnyChipManager.magnification += 1
                        chipSelectionB.add(data)
                    }
                }
                updateTitleText()
                refreshConfirm()
            }
        }
        recyclerView.adapter = selectedAdapter
        // Data is set after the listener and the adapter are attached.
        selectedAdapter.setData(restoredCustomChips)
    }

    private fun setupPresets() {
        val presetList = binding.secondRecyclerView
        // 绑定监听器到预设适配器
        val presetAdapter = presetAdapter
        // Preset chips have no slot or edit actions, so these two callbacks do nothing.
        presetAdapter.listener = object : ChipSelectorAdapter.ChipActionListener {
            override fun onSlotClicked(position: Int) {
            }

            override fun onTitleEdited(position: Int, oldTItle: String) {
            }

            override fun onSelectionChanged(selected: Boolean, data: FGChipData) {
                // 预设筹码切换：影响集合B（仅包含被选中项），并更新标题与确认按钮状态
                if (!selected) {
                    // 取消选择：查找与给定字段匹配的已选项
                    val match = chipSelectionB.firstOrNull { it.multiple == data.multiple && it.type == data.type }
                    if (match != null) {
                        FunnyChipManager.magnification -= 1
                        chipSelectionB.remove(match)
                    }
                } else {
                    // 选中：避免重复添加
                    if (!chipSelectionB.contains(data)) {
                        FunnyChipManager.magnification += 1
                        chipSelectionB.add(data)
                    }
                }
                updateTitleText()
                refreshConfirm()
            }
        }
        presetList.adapter = presetAdapter
        // 首次注入预设数据
        val presetAdapterData = presetAdapter
        val presetChipList = mutableListOf<FGChipData>()
        // One chip per preset value in order, eight in all, whatever maxChipCount is.
        presetValues.forEach { value ->
            presetChipList.add(FunnyChipManager.chipForValue(value))
        }
        presetAdapterData.setData(presetChipList)
    }

    private fun bindClickListeners() {
        binding.firstButton.setOnClickListener {
            // The first button always closes the dialog, but it reports the saved set only when
            // that set has exactly maxChipCount chips.
            if (chipSelectionA.size == maxChipCount) listener.onChipSelected(chipSelectionA)
            dismiss()
        }

        binding.secondButton.setOnClickListener {
            // Repeats the size check even though refreshConfirm disables the button when the count
            // is off.
            if (chipSelectionB.size != maxChipCount) return@setOnClickListener
            listener.onChipSelected(chipSelectionB)
            dismiss()
        }
    }

    // ===== Data Methods =====

    /**
     * 准备两个筹码集合：
     * A：已保存的筹码集合；若尚未保存，则取前 maxChipCount 个预设值的筹码作为默认并保存。
     * B：弹窗内编辑的集合；使用默认值时与 A 相同，否则初始为空。
     */
    private fun loadSelection() {
        chipSelectionA.clear()
        chipSelectionB.clear()
        // Initialize with preset values if no chips saved
        if (FunnyChipManager.loadChips(AppConfig.context).size == 0) {
            for (i in 0 until maxChipCount) {
                // Seeds B with the first maxChipCount presets in order; with the default of 7 that
                // is 5 through 500.
                chipSelectionB.add(FunnyChipManager.chipForValue(presetValues[i]))
            }
            // A and B start identical on first run, so confirm is enabled at once and the counter
            // starts at maxChipCount.
            chipSelectionA.addAll(chipSelectionB)
            FunnyChipManager.saveChips(AppConfig.context, chipSelectionB)
            // The shared counter is reset to the selection size on this first-run path, and also
            // when saved chips exist.
            FunnyChipManager.magnification = chipSelectionB.size
        } else {
            chipSelectionA.addAll(FunnyChipManager.loadChips(AppConfig.context))
            // B is still empty here, so the counter is set to 0 and selection starts from nothing.
            FunnyChipManager.magnification = chipSelectionB.size
        }
        // 更新缓存映射
        this.chipDataByPosition.clear()
        // This map mirrors stored custom chips; showCustomChipDialog edits it and saves it back.
        this.chipDataByPosition.putAll(FunnyChipManager.loadCustomChips(AppConfig.context))
    }

    private fun updateTitleText() {
        val text = "%@"
        // Formats the resource with the literal "%@" and splits on it to get the text around the
        // placeholder, so the resource must produce that marker once; for example "Chosen %@
        // chips" splits into "Chosen " and " chips", with the styled count placed between.
        val array = binding.textViewTwo.context.getString(StringRes.chipSelectedCountTitle, text).split(text)
        val spannableStringBuilder = SpannableStringBuilder(array[0])
        appendStyledText(spannableStringBuilder, binding.textViewTwo.context, FunnyChipManager.magnification.toString())
        spannableStringBuilder.append(array[1])
        binding.textViewTwo.text = spannableStringBuilder
    }

    companion object
}
