/*
 * Shows a fixed grid of ten cells for the digits 0–9, each with a checkbox, an optional count and
 * a background chosen per position by ColorResolver. The checked state comes from selectType:
 * either a preset pattern, or NORMAL, which reads the set for playId in
 * VietnamGameManager.numberSelectedMap. Each bind reports the shown state to listener with
 * supportMixedBet false, and each click reports it with true, so the listener hears about both
 * preset and user changes. setCounts and any change to selectType redraw the whole grid.
 */
package app.betting.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.res2.ColorIds
import app.res2.ColorRes
import obtator.bet.ColorResolver
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager

class NumberGridAdapter : RecyclerView.Adapter<NumberViewHolder>() {

    /**
     * Key into numberSelectedMap used in NORMAL mode; changing it does not redraw.
     */
    var playId = 0

    interface OnChildItemCheckedListener {
        fun onItemChecked(position: Int, isChecked: Boolean, supportMixedBet: Boolean)
    }

    var listener: OnChildItemCheckedListener? = null

    private val colorResolver by lazy {
        ColorResolver()
    }

    enum class SelectType {
        ALL, BIG, SMALL, ODD, EVEN, CLEAN, NORMAL
    }

    /**
     * Counts keyed by the digit as a string, from "0" to "9".
     */
    private val countMap = HashMap<String, Int>()

    fun setCounts(counts: HashMap<String, Any>?) {
        countMap.clear()
        counts?.apply {
            for (key in keys) {
                // A value whose text contains a dot keeps its whole part, so 12.0 becomes 12. Any
                // other value is cast to Int, and a null value becomes 0.
                val valueStr = get(key).toString()
                countMap[key] = if (valueStr.contains(".")) {
                    valueStr.split(".")[0].toInt()
                } else {
                    (get(key) as Int?) ?: 0
                }
            }
        }
        // Numbers missing from the counts get a default of 50
        if (!countMap.isEmpty()) {
            // itemCount is always 10, so this fills keys "0" to "9". It runs only when some count
            // arrived, so a null or empty input leaves the map empty and hides every count.
            for (i in 0 until itemCount) {
                if (countMap[i.toString()] == null) {
                    countMap[i.toString()] = 50
                }
            }
        }
        notifyDataSetChanged()
    }

    var selectType = SelectType.NORMAL
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = 10

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(ColorIds.itemNumberGrid, parent, false)
        return NumberViewHolder(view)
    }

    override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
        // The presets are: BIG checks 5–9, SMALL checks 0–4, ODD checks 1, 3, 5, 7 and 9, EVEN
        // checks 0, 2, 4, 6 and 8.
        when (selectType) {
            SelectType.ALL -> {
                holder.checkBox.isChecked = true
            }
            SelectType.CLEAN -> {
                holder.checkBox.isChecked = false
            }
            SelectType.BIG -> {
                holder.checkBox.isChecked = position > 4
            }
            SelectType.SMALL -> {
                holder.checkBox.isChecked = position < 5
            }

            SelectType.ODD -> {
                holder.checkBox.isChecked = (position % 2) == 1
            }

            SelectType.EVEN -> {
                holder.checkBox.isChecked = (position % 2) == 0
            }

            SelectType.NORMAL -> {
                // A cell is checked only if the set for playId contains its position; with no set,
                // it is unchecked.
                if (VietnamGameManager.numberSelectedMap[playId] != null) {
                    holder.checkBox.isChecked =
                        VietnamGameManager.numberSelectedMap[playId]!!.contains(position)
                } else {
                    holder.checkBox.isChecked = false
                }
            }

        }
        listener?.onItemChecked(position, holder.checkBox.isChecked, false)
        holder.checkBox.setBackgroundResource(colorResolver.backgroundFor(position))
        // The checkbox has already toggled when this runs, so the reported state is the new one.
        holder.checkBox.setOnClickListener {
            listener?.onItemChecked(position, holder.checkBox.isChecked, true)
        }
        if (countMap.isNotEmpty()) {
            holder.countText.visibility = View.VISIBLE
            holder.countText.text = countMap[position.toString()].toString()
            // The !! holds because setCounts fills every digit whenever the map is non-empty.
            // Counts of 1 or less use the low colour, 2–9 the medium and 10 or more the high, so
            // the default of 50 shows in the high colour.
            if (countMap[position.toString()]!! <= 1) {
                holder.countText.setTextColor(
                    ContextCompat.getColor(
                        holder.countText.context, ColorRes.countLow
                    )
                )
            } else if (countMap[position.toString()]!! in 2..9) {
                holder.countText.setTextColor(
                    ContextCompat.getColor(
                        holder.countText.context,
                        ColorRes.countMedium
                    )
                );
            } else {
                holder.countText.setTextColor(
                    ContextCompat.getColor(
                        holder.countText.context,
                        ColorRes.countHigh
                    )
                )
            }
        } else {
            holder.countText.visibility = View.GONE
        }
    }
}
