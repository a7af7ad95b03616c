/*
 * Shows a list of chase turns, each row holding a check icon, a plus/minus multiple editor and a
 * formatted total amount. Per-row state lives in the `selections` map keyed by row id, and `bind`
 * hands that same map instance to each holder, so edits typed into a row are written straight into
 * it. The map is filled either by `updateItems`, which derives geometric multiples in
 * `buildSelections`, or by `submitData`, which takes multiples already worked out. Each holder
 * watches its editor text, caps the value against the other rows' sum and its own limit, refreshes
 * the total and calls `onRefresh`; when a view is recycled, its editor value is saved back into
 * the map.
 */
package live.chasenumber

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import res.LayoutIds
import app.res2.ViewIds
import app.util.CurrencyFormatter
import app.util.DecimalUtils
import kotlin.math.pow
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ChaseNumberOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._chase_number.GameSolmeViaChaseNumberActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._chase_number.PlusMinusLayout

class ChaseNumberAdapter : RecyclerView.Adapter<ChaseNumberAdapter.ChaseViewHolder>() {

    /**
     * Base of the geometric multiples; a null multiplier leaves every built multiple null.
     */
    private var multiplier: Int? = 2
    private var items: MutableList<ChaseNumberOutput.ChaseData> = mutableListOf()
    /**
     * Replaced wholesale by `updateItems` and `submitData`; holders bound before a replacement
     * keep the old map until `notifyDataSetChanged` rebinds them.
     */
    var selections: MutableMap<Int?, ChaseNumberOutput.ChaseSelectData> = mutableMapOf()
        private set
    private var chaseListener: GameSolmeViaChaseNumberActivity.ChaseNumberListener? = null
    private var amountListener: GameSolmeViaChaseNumberActivity.TurnSelectListener? = null

    fun setChaseListener(listener: GameSolmeViaChaseNumberActivity.ChaseNumberListener) {
        chaseListener = listener
    }

    fun setAmountListener(listener: GameSolmeViaChaseNumberActivity.TurnSelectListener) {
        amountListener = listener
    }

    /**
     * The multiplier must be stored before `buildSelections` runs, since that method reads it.
     */
    fun updateItems(newItems: List<ChaseNumberOutput.ChaseData>, multiplier: Int?) {
        this.multiplier = multiplier
        items.clear()
        items = newItems.toMutableList()
        selections = buildSelections()
        notifyDataSetChanged()
    }

    /** Advanced chase: rows with their selections (multiples) already worked out, keyed by row id. */
    fun submitData(newItems: List<ChaseNumberOutput.ChaseData>, selected: Map<Int, ChaseNumberOutput.ChaseSelectData>) {
        // Both inputs are copied, so later changes by the caller do not reach the adapter.
        items = newItems.toMutableList()
        selections = selected.toMutableMap<Int?, ChaseNumberOutput.ChaseSelectData>()
        // Passes true exactly when the new list is empty.
        chaseListener?.onLoadingChanged(items.isEmpty())
        notifyDataSetChanged()
        chaseListener?.onRefresh()
        chaseListener?.onTurnCountChanged(items.size)
    }

    /**
     * Goes through `submitData`, so the loading, refresh and turn-count callbacks fire with an
     * empty list and a count of 0.
     */
    fun clearData() = submitData(emptyList(), emptyMap())

    /**
     * Every row starts selected, with multiple = multiplier^index; for example, a multiplier of 3
     * gives 1, 3, 9, 27 for rows 0 to 3. The `onSelectedChanged(true)`/`(false)` calls wrap the
     * whole build.
     */
    private fun buildSelections(): MutableMap<Int?, ChaseNumberOutput.ChaseSelectData> {
        val result = mutableMapOf<Int?, ChaseNumberOutput.ChaseSelectData>()
        chaseListener?.onSelectedChanged(true)
        for ((index, item) in items.withIndex()) {
            val select = ChaseNumberOutput.ChaseSelectData().apply {
                isSelect = true
                // The multiple grows geometrically with the turn index
                multiple = multiplier?.toDouble()?.pow(index)?.toLong()
                turnNum = item.turnNum
                remark = item.remark
            }
            // A row with a null id is stored under key 0.
            result[item.id ?: 0] = select
        }
        chaseListener?.onLoadingChanged(items.isEmpty())
        chaseListener?.onSelectedChanged(false)
        return result
    }

    /**
     * `data` is read by the adapter's row positions, so it must hold at least as many entries as
     * `items`, or the loop throws. Only the turn label and remark are copied; multiples and
     * selection flags stay as they are.
     */
    fun updateTurns(data: List<ChaseNumberOutput.ChaseData>) {
        for ((index, item) in items.withIndex()) {
            item.turnNum = data[index].turnNum
            item.remark = data[index].remark
            selections[item.id]?.apply { turnNum = data[index].turnNum; remark = data[index].remark }
        }
        notifyDataSetChanged()
    }

    /**
     * Acts as the TextWatcher for its own plus/minus editor and writes the typed multiple into the
     * shared map under `chaseId`.
     */
    class ChaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), TextWatcher {
        private var chaseId = 0
        private var selections: MutableMap<Int?, ChaseNumberOutput.ChaseSelectData> = mutableMapOf()
        val turnText: TextView = itemView.findViewById(ViewIds.turnNumText)
        val checkIcon: ImageView = itemView.findViewById(ViewIds.selectIcon)
        val plusMinus: PlusMinusLayout = itemView.findViewById(ViewIds.multipleLayout)
        val row: ConstraintLayout = itemView.findViewById(ViewIds.itemLayout)
        val totalText: TextView = itemView.findViewById(ViewIds.amountText)
        private var chaseListener: GameSolmeViaChaseNumberActivity.ChaseNumberListener? = null
        private var amountListener: GameSolmeViaChaseNumberActivity.TurnSelectListener? = null
        /**
         * The per-row ceiling on the multiple; `bindData` replaces it whenever a non-null stroke
         * limit is passed in.
         */
        private var maxAmount: Int = 10000

        /**
         * Adds this holder as a watcher each time it runs; `bind` calls `unbind` first, so the
         * watcher is never registered twice.
         */
        fun bindData(id: Int?, maxStroke: Int?, selection: MutableMap<Int?, ChaseNumberOutput.ChaseSelectData>, listener: GameSolmeViaChaseNumberActivity.ChaseNumberListener?, amountListener: GameSolmeViaChaseNumberActivity.TurnSelectListener?) {
            plusMinus.addValueWatcher(this)
            chaseId = id ?: 0
            selections = selection
            chaseListener = listener
            this.amountListener = amountListener
            if (maxStroke != null) {
                // The server-supplied stroke limit becomes this row's maxAmount.
                this.maxAmount = maxStroke
            }
        }

        /**
         * Despite the parameter name, it is compared with map keys, which are row ids. For
         * example, with {1:2, 2:4, 3:8} and id 2, the result is 2 + 8 = 10.
         */
        private fun sumOthers(position: Int): Long {
            var sum = 0L
            for ((key, value) in selections) {
                if (key != position) {
                    sum += (value.multiple ?: 0).toInt()
                }
            }
            return sum
        }

        /**
         * The check is strictly greater than, so a total exactly at the limit is allowed.
         */
        private fun exceedsLimit(otherSum: Long, newValue: Long): Boolean {
            return otherSum + newValue > GameSolmeViaChaseNumberActivity.maxChaseTimes
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        /**
         * The check against the total across rows runs before the per-row `maxAmount` check. In
         * this method the map is written only when the value passes both checks.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val hasNonZeroValue = !s.toString().isBlank()
            if (hasNonZeroValue) {
                val otherSum = sumOthers(chaseId)
                if (exceedsLimit(otherSum, s.toString().toLong())) {
                    // Resets the editor to the room left. For example, with a limit of 100 and
                    // other rows summing to 90, typing 20 sets the editor to 10.
                    plusMinus.setDefaltEditTextValue((GameSolmeViaChaseNumberActivity.maxChaseTimes - otherSum).toInt())
                    amountListener?.onStrokeChanged(GameSolmeViaChaseNumberActivity.maxChaseTimes)
                } else {
                    if (s.toString().toLong() > maxAmount) {
                        plusMinus.setDefaltEditTextValue(maxAmount)
                        amountListener?.onStrokeChanged(maxAmount)
                    } else {
                        selections[chaseId]?.multiple = s.toString().toLong()
                    }
                }
                // Total = `minMoneyEachChase` × the editor's current value, then formatted as
                // currency.
                totalText.text = CurrencyFormatter.parseAndFormat(DecimalUtils.formatDecimalValue((GameSolmeViaChaseNumberActivity.minMoneyEachChase * plusMinus.editTextValue).toDouble()))
                chaseListener?.onRefresh()
            } else {
                selections[chaseId]?.multiple = 0
                totalText.text = CurrencyFormatter.parseAndFormat(DecimalUtils.formatNumber(0))
                chaseListener?.onRefresh()
            }
        }

        override fun afterTextChanged(s: Editable) {}

        fun unbind() {
            plusMinus.removeValueWatcher(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.chaseNumberItem, parent, false)
        return ChaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChaseViewHolder, position: Int) {
        bind(holder, position)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Saves the editor value before the holder is reused for another row.
     */
    override fun onViewRecycled(holder: ChaseViewHolder) {
        unbind(holder)
    }

    /**
     * Removing the old watcher first keeps a holder's previous row from receiving text changes
     * meant for the new one. The editor shows the stored multiple, or 1 if the row has no entry.
     */
    fun bind(holder: ChaseViewHolder, position: Int) {
        val item = items[position]
        holder.unbind()

        holder.bindData(item.id, GameSolmeViaChaseNumberActivity.maxStroke, selections, chaseListener, amountListener)
        holder.turnText.text = item.turnNum

        val isSelected = isSelected(item.id)
        holder.checkIcon.isSelected = isSelected
        holder.plusMinus.setEnable(isSelected)
        holder.plusMinus.setDefaltEditTextValue(selections[item.id]?.multiple?.toInt() ?: 1)

        // When focus leaves an empty editor or one holding "0", the row is deselected and its
        // editor is disabled.
        holder.plusMinus.setEditFocusListener { view, hasFocus ->
            if(!hasFocus && (holder.plusMinus.editText.isBlank() || holder.plusMinus.editText == "0")){
                holder.plusMinus.setDefaltEditTextValue(0)
                selections[item.id]?.isSelect = false
                holder.checkIcon.isSelected = false
                holder.plusMinus.setEnable(false)
                holder.plusMinus.clearFocus()
            }
        }

        // The callback passed to `setMinListener` deselects the row and disables its editor.
        holder.plusMinus.setMinListener {
            selections[item.id]?.isSelect = false
            holder.checkIcon.isSelected = false
            holder.plusMinus.setEnable(false)
        }

        holder.totalText.text = CurrencyFormatter.parseAndFormat(DecimalUtils.formatDecimalValue((GameSolmeViaChaseNumberActivity.minMoneyEachChase * holder.plusMinus.editTextValue).toDouble()))

        // Tapping the row toggles its selection; a row with no map entry is read as unselected.
        holder.row.setOnClickListener {
            val isSelect = selections[item.id]?.isSelect ?: false
            selections[item.id]?.isSelect = !isSelect
            holder.checkIcon.isSelected = !isSelect
            holder.plusMinus.setEnable(!isSelect)
            chaseListener?.onRefresh()
            holder.plusMinus.clearFocus()
        }
    }

    fun unbind(holder: ChaseViewHolder) {
        // A negative position means the holder is not bound to a row, so nothing is written back.
        val position = holder.adapterPosition
        if (position >= 0) {
            selections[items[position].id]?.multiple = holder.plusMinus.editTextValue.toLong()
        }
    }

    /**
     * An empty map, an absent id or a null flag all count as unselected.
     */
    private fun isSelected(id: Int?): Boolean {
        if (selections.isEmpty()) return false
        return if (selections.containsKey(id)) {
            selections[id]?.isSelect ?: false
        } else {
            false
        }
    }
}
