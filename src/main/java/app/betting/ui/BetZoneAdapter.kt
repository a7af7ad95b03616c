/*
 * Lists groups of odds, one row per (title, items) pair, each row holding its own four-column grid
 * driven by a new BetOddsAdapter. Binding a row makes sure VietnamGameManager.funBetMap has a set
 * for the row's title. The same callback is handed to every nested grid, so a click in any of them
 * reaches the owner.
 */
package app.betting.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.odds2.OddsQuotaItem
import app.ui.binding2.SimpleListBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import java.util.LinkedHashSet

class BetZoneAdapter(private val onShowBetZoneEvent: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * In each pair, first is the row label and funBetMap key, and second holds the odds for the
     * nested grid.
     */
    private var rows: List<Pair<String, List<OddsQuotaItem>>> = ArrayList()

    inner class BetRowViewHolder(private val binding: SimpleListBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: Pair<String, List<OddsQuotaItem>>) {
            binding.text.text = item.first
            // The key is the text just set from item.first; an existing set is kept, so selections
            // made earlier survive a rebind.
            if (VietnamGameManager.funBetMap[binding.text.text.toString()] == null) {
                VietnamGameManager.funBetMap[binding.text.text.toString()] = LinkedHashSet()
            }
            // Each bind builds a fresh layout manager and adapter, and the new adapter's setData
            // empties its listsByKey.
            binding.list.layoutManager = GridLayoutManager(binding.list.context, 4)
            binding.list.adapter = BetOddsAdapter(onShowBetZoneEvent).also {
                it.setData(item.second)
            }
        }
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SimpleListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BetRowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is BetRowViewHolder) {
                holder.bind(rows[position])

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces the rows and redraws all of them.
     */
    fun setData(newDataList: List<Pair<String, List<OddsQuotaItem>>>) {
        rows = newDataList
        notifyDataSetChanged()
    }

    companion object {
    }
}
