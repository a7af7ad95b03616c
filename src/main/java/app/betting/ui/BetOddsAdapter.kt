/*
 * Shows a grid of odds entries, each with a checkbox, its description and the user odds from
 * playCom. Ticking or unticking a box records the entry's displayed title in
 * VietnamGameManager.funBetMap under the entry's name, then runs the callback given to the
 * constructor so the owner can refresh. setData replaces the entries, empties listsByKey and
 * redraws every cell.
 */
package app.betting.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.odds2.OddsQuotaItem
import app.res2.ColorIds
import app.res2.ViewIds
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager

class BetOddsAdapter(private val onShowBetZoneEvent: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<OddsQuotaItem> = ArrayList()
    /**
     * Keyed by an item's index turned into a string; the click handler only removes titles from
     * it, and setData empties it.
     */
    private var listsByKey: MutableMap<String, MutableList<String>> = LinkedHashMap()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(ColorIds.itemBetOdds, parent, false)
        return OddsViewHolder(view)
    }

    class OddsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(ViewIds.oddsCheckBox)
        val nameText: TextView = itemView.findViewById(ViewIds.oddsNameText)
        val oddsText: TextView = itemView.findViewById(ViewIds.oddsValueText)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Any exception while binding is printed and swallowed, so a bad item leaves its cell
        // partly bound instead of crashing the list.
        try {
            val model: OddsQuotaItem = items[position]
            if (viewHolder is OddsViewHolder) {
                viewHolder.nameText.text = model.description
                // When playCom is null the safe call yields null, and toString() then shows the
                // text "null".
                viewHolder.oddsText.text = model.playCom?.getUserOdds().toString()
                viewHolder.checkBox.isChecked = model.selected
                viewHolder.nameText.isSelected = model.selected

                // The checkbox has already toggled when this runs, so model.selected takes the new
                // state; the handler closes over this model and is replaced on each rebind.
                viewHolder.checkBox.setOnClickListener {
                    model.selected = viewHolder.checkBox.isChecked
                    val id = model.name
                    // The title is read from the label, which holds model.description, so the
                    // shared sets store descriptions while the map is keyed by model.name.
                    val title = viewHolder.nameText.text.toString()
                    viewHolder.nameText.isSelected = model.selected
                    // With no set yet for this name, a new set holding the title is created; a
                    // null name skips this.
                    if (VietnamGameManager.funBetMap[id] == null) {
                        id?.let { VietnamGameManager.funBetMap[id] = mutableSetOf(title) } ?: null

                    } else {
                        // Otherwise the title is added when checked and removed when unchecked; a
                        // set ignores duplicate adds.
                        VietnamGameManager.funBetMap[id]?.let { set ->
                            if (viewHolder.checkBox.isChecked) {
                                set.add(title) } else { set.remove(title) } ; null
                        }
                        if (listsByKey[model.index.toString()] != null) {
                            listsByKey[model.index.toString()]?.remove(title)
                        }
                    }
                    // Runs after every click, whichever branch was taken.
                    onShowBetZoneEvent()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null list is treated as empty.
     */
    fun setData(newDataList: List<OddsQuotaItem>?) {
        items = newDataList ?: ArrayList()
        listsByKey.clear()
        notifyDataSetChanged()
    }

    companion object {
    }
}
