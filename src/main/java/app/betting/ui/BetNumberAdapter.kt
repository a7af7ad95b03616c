/*
 * Shows one row per digit position of the current game, each with a title, a group of shortcut
 * radio buttons and a nested five-column number grid run by NumberGridAdapter. Picked numbers for
 * each row live in VietnamGameManager.numberSelectedMap under the row position, so they outlive
 * view recycling. A shortcut click hands a SelectType to the row's grid adapter. The grid reports
 * each checked or unchecked number back through its listener, which updates the shared set,
 * restyles the title, may auto-check a shortcut that matches the set, and calls
 * onShowBetZoneEvent. The row count is fixed when the adapter is built.
 */
package app.betting.ui

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.betting.ui.NumberGridAdapter.SelectType
import app.common.view.ResourceUtils
import app.res2.ColorIds
import app.res2.ColorRes
import app.res2.ResourceIds
import app.res2.ViewIds
import kotlin.jvm.internal.Ref
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager

/**
 * The lambda passed in runs after every number change in any row, letting the host refresh its bet
 * area.
 */
@SuppressLint("ResourceType", "NotifyDataSetChanged")
class BetNumberAdapter(private val onShowBetZoneEvent: () -> Unit) :
    RecyclerView.Adapter<BetNumberAdapter.ViewHolder>() {

    companion object{
        const val DESCRIPTION3 = "1D"
    }

    /**
     * 位置名
     */
    private var positionLabels : List<String> = listOf("个位", "十位", "百位", "千位", "万位")

    /**
     * 數量
     */
    private val itemCount =
        GameConfigManager.nowGameData.second?.digits
            ?: 1

    /**
     * 位數名稱
     */
    private val digitsName =
        GameConfigManager.nowGameData.second?.digitsName
            ?: ""

    private var suppressCallbacks = false

    /**
     * Looks up all row views once per inflated row, so binding only sets text, listeners and
     * styles.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val titleText: TextView = itemView.findViewById(ViewIds.af)
        val radioGroup: RadioGroup = itemView.findViewById(ViewIds.W9)
        val numberList: RecyclerView = itemView.findViewById(ViewIds.Va)
        val allButton: RadioButton = itemView.findViewById(ViewIds.ga)
        val bigButton: RadioButton = itemView.findViewById(ViewIds.ha)
        val smallButton: RadioButton = itemView.findViewById(ViewIds.pa)
        val evenButton: RadioButton = itemView.findViewById(ViewIds.oa)
        val oddButton: RadioButton = itemView.findViewById(ViewIds.ja)
        val clearButton: RadioButton = itemView.findViewById(ViewIds.ia)
        val dividerView: View = itemView.findViewById(ViewIds.R9)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(ColorIds.Z, parent, false)
        // Swaps the default five labels for four string resources on every row creation. Index 4
        // is then missing, and getOrElse gives that row an empty title.
        positionLabels = listOf(
            parent.resources.getString(ResourceIds.J0),
            parent.resources.getString(ResourceIds.a3),
            parent.resources.getString(ResourceIds.y1),
            parent.resources.getString(ResourceIds.c3)
        )

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try{
            val localPosition = position
            // Creates the row's set on first bind. `selected` is then the same set object held in
            // the map, so adding or removing numbers in the listener also changes the stored set.
            if (VietnamGameManager.numberSelectedMap[localPosition] == null) VietnamGameManager.numberSelectedMap[localPosition] = mutableSetOf()
            val selected = VietnamGameManager.numberSelectedMap[localPosition] ?: mutableSetOf()

            // 按下清除後暫停自動勾選快捷按鈕，直到選號歸零
            var isClear = Ref.BooleanRef()
            suppressCallbacks = false

            // A fresh grid adapter is built on each bind, so shortcut mode and listener never
            // carry over from the row this holder showed before. playId tells the grid which row
            // it serves.
            val adapter = NumberGridAdapter()
            adapter.playId = localPosition

            // For "tenDigits" the labels are shifted by one, so row 0 shows the second label.
            // Otherwise a game whose nowGameData.first equals "1D" shows "1D" on every row. Rows outside the
            // label range get an empty title.
            holder.titleText.text =
                if (digitsName == "tenDigits") {
                    when {
                        localPosition < 4 -> positionLabels.getOrElse(localPosition + 1) { "" }
                        else -> ""
                    }
                } else {
                    when {
                        localPosition < 5 -> if (GameConfigManager.nowGameData.first != (DESCRIPTION3)) positionLabels.getOrElse(
                            localPosition
                        ) { "" } else DESCRIPTION3

                        else -> ""
                    }
                }

            // Counts are applied only when the analysis list has an entry for this row. A row past
            // the end of the list gets no counts.
            if (VietnamGameManager.mixAnalysisResult.isNullOrEmpty().not()) {
                if (VietnamGameManager.mixAnalysisResult.size > localPosition) {
                    // The cast is unchecked. If the entry is not a HashMap, the exception jumps to
                    // the catch, and the grid, listeners and divider for this row are never set
                    // up.
                    adapter.setCounts(VietnamGameManager.mixAnalysisResult[localPosition] as HashMap<String, Any>)
                }
            }

            // Clears bold from all five shortcut buttons, then bolds the one tied to the mode.
            // CLEAN and NORMAL leave every button plain.
            fun setSelectionStyle(mode: SelectType) {
                holder.allButton.setTypeface(null, Typeface.NORMAL)
                holder.bigButton.setTypeface(null, Typeface.NORMAL)
                holder.smallButton.setTypeface(null, Typeface.NORMAL)
                holder.evenButton.setTypeface(null, Typeface.NORMAL)
                holder.oddButton.setTypeface(null, Typeface.NORMAL)
                when (mode) {
                    SelectType.ALL -> holder.allButton.setTypeface(null, Typeface.BOLD)
                    SelectType.BIG -> holder.bigButton.setTypeface(null, Typeface.BOLD)
                    SelectType.SMALL -> holder.smallButton.setTypeface(null, Typeface.BOLD)
                    SelectType.ODD -> holder.evenButton.setTypeface(null, Typeface.BOLD)
                    SelectType.EVEN -> holder.oddButton.setTypeface(null, Typeface.BOLD)
                    SelectType.CLEAN, SelectType.NORMAL -> Unit
                }
            }

            // Each shortcut only restyles the buttons and sets the grid's selectType. How the grid
            // reacts to the mode is up to NumberGridAdapter.
            holder.allButton.setOnClickListener {
                setSelectionStyle(SelectType.ALL)
                adapter.selectType = SelectType.ALL
            }

            holder.bigButton.setOnClickListener {
                setSelectionStyle(SelectType.BIG)
                adapter.selectType = SelectType.BIG
            }

            holder.smallButton.setOnClickListener {
                setSelectionStyle(SelectType.SMALL)
                adapter.selectType = SelectType.SMALL
            }

            holder.evenButton.setOnClickListener {
                setSelectionStyle(SelectType.ODD)
                adapter.selectType = SelectType.ODD
            }

            holder.oddButton.setOnClickListener {
                setSelectionStyle(SelectType.EVEN)
                adapter.selectType = SelectType.EVEN
            }

            // Setting isClear stops the auto-check further down from re-checking a shortcut while
            // the grid empties. It stays set until the row's selection reaches zero.
            holder.clearButton.setOnClickListener {
                isClear.element = true
                setSelectionStyle(SelectType.CLEAN)
                adapter.selectType = SelectType.CLEAN
                holder.radioGroup.clearCheck()
            }

            adapter.listener = object :
                NumberGridAdapter.OnChildItemCheckedListener {
                override fun onItemChecked(number: Int, isChecked: Boolean, isClearAll: Boolean) {
                    // 更新本地選號狀態
                    if (isChecked) {
                        selected?.add(number)

                        // The title colour is looked up by building a resource name from the
                        // current skin style. If no such colour exists, 0 is used.
                        holder.titleText.setTypeface(null, Typeface.BOLD)
                        holder.titleText.setTextColor(
                            ResourceUtils.getColorOrNull(
                                holder.titleText.context,
                                "skinPrimary" + SystemSettingsManager.getSkinStyle()
                            ) ?: 0
                        )
                    } else {
                        selected?.remove(number)
                        if (selected?.isEmpty() == true) {
                            holder.titleText.setTypeface(null, Typeface.NORMAL)
                            holder.titleText.setTextColor(
                                ContextCompat.getColor(
                                    holder.titleText.context,
                                    ColorRes.C
                                )
                            )
                        }
                    }
                    // Writes the set back under the holder's current adapter position, which can
                    // differ from the position captured at bind time if rows have moved.
                    VietnamGameManager.numberSelectedMap[holder.adapterPosition] = selected

                    onShowBetZoneEvent.invoke()

                    // isClearAll from the grid drops every shortcut check and bold style without
                    // touching isClear.
                    if (isClearAll) {
                        holder.radioGroup.clearCheck()
                        setSelectionStyle(SelectType.CLEAN)
                    }

                    if (!isClear.element) {
                        // Auto-check compares counts against set patterns. Ten numbers check
                        // "all". Five numbers all above 4, such as {5,6,7,8,9}, score +1 each, so
                        // bsDiff is 5 and "big" is checked. Five numbers all 4 or below score -5
                        // and check "small".
                        if (selected.size == 10) {
                            holder.allButton.isChecked = true
                            setSelectionStyle(SelectType.ALL)
                        } else if (selected.size == 5) {
                            val bsDiff = selected.map { if (it > 4) 1 else -1 }.sum()
                            if (bsDiff == -5) {
                                holder.smallButton.isChecked = true
                                setSelectionStyle(SelectType.SMALL)
                            } else if (bsDiff ==  5) {
                                holder.bigButton.isChecked = true
                                setSelectionStyle(SelectType.BIG)
                            }

                            // The odd/even test runs only when the five numbers are not all big or
                            // all small. For {0,2,4,6,8}, bsDiff is -1, and oeDiff is +5 because
                            // every number is even. That checks oddButton and applies the EVEN
                            // style, matching the mapping used by the click listeners.
                            if (bsDiff != -5 && bsDiff != 5) {
                                val oeDiff = selected.map { if (it % 2 == 0) 1 else -1 }.sum()
                                if (oeDiff == -5) {
                                    holder.evenButton.isChecked = true
                                    setSelectionStyle(SelectType.ODD)
                                } else if (oeDiff == 5) {
                                    holder.oddButton.isChecked = true
                                    setSelectionStyle(SelectType.EVEN)
                                }
                            }
                        }
                    }

                    // An empty selection resets the shortcuts and clears isClear, so auto-checking
                    // works again for the next picks.
                    if (selected?.size == 0) {
                        // 歸零時解除所有按钮選中狀態
                        holder.radioGroup.clearCheck()
                        isClear.element = false
                        setSelectionStyle(SelectType.CLEAN)
                    }
                }
            }

            // Nested scrolling is off so the inner grid does not scroll on its own and the outer
            // list handles scrolling.
            holder.numberList.layoutManager = GridLayoutManager(holder.itemView.context, 5)
            holder.numberList.setNestedScrollingEnabled(false)
            holder.numberList.adapter = adapter

            // The divider is hidden only above the first row, so dividers appear only between
            // rows.
            if (localPosition == 0) {
                holder.dividerView.visibility = View.GONE
            } else {
                holder.dividerView.visibility = View.VISIBLE
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Returns the count fixed at construction, not the size of numberSelectedMap or
     * positionLabels.
     */
    override fun getItemCount(): Int = this.itemCount
}
