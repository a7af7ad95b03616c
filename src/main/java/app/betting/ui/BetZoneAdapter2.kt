/*
 * Shows a grid of bet numbers as checkboxes and keeps two kinds of state in step: the adapter's
 * own per-row and per-number maps, and the shared VietnamGameManager.fastBetSet and fastBetNumMap.
 * configure sets the grid size, digit width, offset and pick limit. Each tap updates both kinds of
 * state. Once the shared set reaches maxBallNum, unchecked boxes are disabled. Counts from
 * updateNumberCounts can be shown as a colored label on each row. Every tap, refresh and
 * updateGameData call reports back through onShowBetZoneEvent.
 */
package app.betting.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.res2.ColorIds
import app.res2.ColorRes
import app.res2.DrawableIds
import app.res2.ViewIds
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.VietnamGameConfigDetail
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager

class BetZoneAdapter2(private val onShowBetZoneEvent: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The zero-padding width for number labels; it defaults to 1 and only configure changes it.
     */
    var digits = 1
        private set
    inner class BetViewHolder
    constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val checkBox = itemView.findViewById<CheckBox>(ViewIds.m1)
        private val label = itemView.findViewById<TextView>(ViewIds.Hd)

        init {
            // The tap is written to itemStates, fastBetSelection and the shared manager
            // collections, so later rebinds and other readers see the same choice.
            checkBox.setOnClickListener {
                //多處使用checkbox狀態以防不同步，將狀態存在list中
                itemStates[adapterPosition] = checkBox.isChecked
                fastBetSelection[checkBox.text.toString()] = checkBox.isChecked
                // The key is built from numberOffset, not from the tapped number; for example,
                // digits 2 and offset 5 give "05".
                val offsetKey = if (digits > 0) String.format("%0${digits}d", numberOffset) else numberOffset.toString()
                if (itemStates[adapterPosition]) {
                    //將號碼放入快速投注集合
                    VietnamGameManager.fastBetSet.add(checkBox.text.toString())

                    // A missing key counts as 0, so unchecking a key never counted here stores -1.
                    VietnamGameManager.fastBetNumMap[offsetKey] =
                        (VietnamGameManager.fastBetNumMap[offsetKey] ?: 0) + 1
                } else {
                    VietnamGameManager.fastBetSet.remove(checkBox.text.toString())
                    VietnamGameManager.fastBetNumMap[offsetKey] =
                        (VietnamGameManager.fastBetNumMap[offsetKey] ?: 0) - 1
                }

                // At the limit every row is rebound so unchecked boxes disable. On the first tap
                // back under the limit, every row is rebound again to re-enable them; otherwise
                // only this row is redrawn.
                if (VietnamGameManager.fastBetSet.size >= maxBallNum) {
                    limitReached = true
                    notifyDataSetChanged()
                } else {
                    if(limitReached){
                        limitReached = false
                        notifyDataSetChanged()
                    }
                    else {
                        notifyItemChanged(adapterPosition)
                    }
                }
                onShowBetZoneEvent.invoke()
            }
        }

        private fun updateLabelState() {
            val number = checkBox.text.toString()
            // The label shows only when counts have been loaded and setShowCounts(true) was
            // called.
            if (numberCounts.isNotEmpty() && showCounts) {
                label.visibility = View.VISIBLE
                // A number with no count is stored as 50 in numberCounts, so later binds take the
                // else branch.
                val labelText = if (numberCounts[checkBox.text.toString()] == null) {
                    //無此號碼紀錄
                    numberCounts[checkBox.text.toString()] = 50
                    label.background = ContextCompat.getDrawable(label.context, DrawableIds.J)
                    "50"
                } else {
                    numberCounts[number]?.also {
                        // Counts of 1 or less, 2 to 9, and 10 or more each get their own text
                        // color and background.
                        when {
                            it <= 1 -> {
                                label.setTextColor(
                                    ContextCompat.getColor(
                                        label.context,
                                        ColorRes.F
                                    )
                                )
                                label.background = ContextCompat.getDrawable(
                                    label.context,
                                    DrawableIds.K
                                )

                            }
                            it in 2..9 -> {
                                label.setTextColor(
                                    ContextCompat.getColor(
                                        label.context,
                                        ColorRes.D
                                    )
                                )
                                label.background = ContextCompat.getDrawable(
                                    label.context,
                                    DrawableIds.I
                                )
                            }
                            else -> {
                                label.setTextColor(
                                    ContextCompat.getColor(
                                        label.context,
                                        ColorRes.E
                                    )
                                )
                                label.background = ContextCompat.getDrawable(
                                    label.context,
                                    DrawableIds.J
                                )
                            }
                        }
                    }
                    numberCounts[number].toString()
                }
                label.text = labelText
            } else {
                label.visibility = View.GONE
            }
        }

        fun bindModel(position: Int) {
            if (VietnamGameManager.gameType == VietnamGameManager.GameType.VNMG) {
                // In VNMG mode, labels run "01" to "45" whatever the digits or offset.
                checkBox.text = String.format("%02d", position + 1)
            } else {
                // For example, digits 3 and offset 0 give "007" at position 7, while digits 0
                // gives the unpadded "7".
                checkBox.text = if (digits > 0)
                    String.format("%0${digits}d", position + numberOffset)
                else {
                    (numberOffset + position).toString()
                }
            }

            checkBox.isChecked = fastBetSelection[checkBox.text.toString()] ?: false
            // A checked box stays enabled at the limit so it can still be unchecked. With
            // maxBallNum 0, every unchecked box is disabled.
            checkBox.isEnabled = VietnamGameManager.fastBetSet.size < maxBallNum
            if(checkBox.isChecked){
                checkBox.isEnabled = true
            }
            updateLabelState()
        }
    }

    /**
     * This is 0 when the game data has no sub-play info.
     */
    private var maxBallNum = 0
    private var totalItems = 0
    private var numberOffset = 0
    private var showCounts = false
    private var limitReached = false
    private var itemStates = mutableListOf<Boolean>()//紀錄選號狀態
    /**
     * Maps each number's label text to whether it is checked; bindModel reads it to restore
     * checkboxes after views are recycled.
     */
    private var fastBetSelection = hashMapOf<String, Boolean>()
    /**
     * It is filled by updateNumberCounts and also written by updateLabelState when it sets the
     * default of 50.
     */
    val numberCounts = hashMapOf<String, Int>() //用於標示號碼的熱門程度


    //重置item顯示為沒選號的狀態，但不改變選號狀態
    private fun resetSelection() {
        // The list is rebuilt with totalItems entries, so it must follow any totalItems change,
        // and the click listener can index it by adapter position.
        itemStates = mutableListOf()

        for (i in 0 until totalItems) {
            itemStates.add(false)
        }

        fastBetSelection = hashMapOf()

        // Checked boxes are rebuilt from the shared set, so picks made before a reset still show
        // as checked.
        for (s in VietnamGameManager.fastBetSet) {
            fastBetSelection[s] = true
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        bindItem(viewHolder as BetViewHolder, i)
    }

    override fun getItemCount(): Int = totalItems

    fun configure(nowGameData: Pair<String?, VietnamGameConfigDetail.SubPlayInfo?>, offset: Int) {
        maxBallNum = nowGameData.second?.maxBallNum ?: 0

        // Without sub-play info, digits falls back to 1. NON_VNMG_LXLT then forces it to 2.
        digits = nowGameData.second?.digits ?: 1
        // Any other game type keeps the previous totalItems.
        when (VietnamGameManager.gameType) {
            //分矩陣
            VietnamGameManager.GameType.NORMAL -> {
                totalItems = 100
            }
            VietnamGameManager.GameType.VNMG -> {
                totalItems = 45
            }

            VietnamGameManager.GameType.NON_VNMG_LXLT -> {
                totalItems = 100
                digits = 2
            }
            else -> {

            }
        }
        // This runs after totalItems is set so itemStates gets the new length.
        resetSelection()
        numberOffset = offset

        notifyDataSetChanged()
    }

    fun setShowCounts(show: Boolean) {
        showCounts = show
        notifyDataSetChanged()
    }

    fun bindItem(holder: BetViewHolder, position: Int) {
        holder.bindModel(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BetViewHolder {
        val v = LayoutInflater.from(viewGroup.context)
            .inflate(ColorIds.q1, viewGroup, false)
        return BetViewHolder(v)
    }

    fun refresh() {
        resetSelection()
        notifyDataSetChanged()
        onShowBetZoneEvent.invoke()
    }

    fun updateGameData(gameData: Pair<String?, VietnamGameConfigDetail.SubPlayInfo?>) {
        // Clears local checks, then the shared picks through applyGameConfig, so no number stays
        // selected for the new game data.
        fastBetSelection.clear()
        applyGameConfig(gameData)
        onShowBetZoneEvent.invoke()
    }

    /**
     * A value whose text has a dot keeps only its integer part, so 12.0 becomes 12. Any other
     * value is cast to Int, and null becomes 0.
     */
    fun updateNumberCounts(map: HashMap<String, Any>) {
        numberCounts.clear()
        map.keys.forEach {
            val s = map[it].toString()
            if (s.contains(".")) {
                val firstPart = s.split(".")[0]
                numberCounts[it] = firstPart.toInt()
            } else {
                numberCounts[it] = map[it] as Int? ?: 0
            }

        }
        notifyDataSetChanged()
    }

    /**
     * Only the limit and the shared picks change here; totalItems, digits and offset stay as
     * configure left them.
     */
    fun applyGameConfig(gameData: Pair<String?, VietnamGameConfigDetail.SubPlayInfo?>) {
        maxBallNum = gameData.second?.maxBallNum ?: 0
        VietnamGameManager.fastBetSet.clear()
        VietnamGameManager.fastBetNumMap.clear()
        notifyDataSetChanged()
    }

    companion object
}
