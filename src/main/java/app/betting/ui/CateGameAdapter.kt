/*
 * Lists game categories. Each row shows a skin-tinted category name and a nested two-column grid
 * of sub-plays, taken from a map keyed by category name code. The selection listener set on this
 * adapter is handed to every nested SubPlayAdapter, so a pick in any grid reaches one callback.
 * The grid map is read only at bind time, so set it before setData, whose full refresh triggers
 * the binds.
 */
package app.betting.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.view.ResourceUtils
import app.res2.ColorIds
import app.res2.ViewIds
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.VietnamGameConfigDetail
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.VietnamGameConfigDetail.SubPlayInfo
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import util.callback.OnSelectItemListener

class CateGameAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    data class Data(
        val gameConfigDetail: VietnamGameConfigDetail?,
        val isChecked: Boolean
    )
    private var items: List<Data> = emptyList()
    private var nowGameId: String? = null
    private var gridListMap: Map<String?, List<SubPlayInfo>> = emptyMap()

    /**
     * Defaults to a no-op, so rows bound before a listener is set can pass it on without null
     * checks.
     */
    private var onSelectItemListener: OnSelectItemListener<SubPlayInfo> = object : OnSelectItemListener<SubPlayInfo> {
        override fun onSelectItem(gameData: SubPlayInfo) {
        }
    }

    fun setGridListMap(gridListMap: Map<String?, List<SubPlayInfo>>) {
        // Does not notify, so rows already on screen keep their old grids until they are rebound.
        this.gridListMap = gridListMap
    }

    fun setOnSelectItemListener(onSelectItemListener: OnSelectItemListener<SubPlayInfo>) {
        this.onSelectItemListener = onSelectItemListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        vType: Int,
    ): RecyclerView.ViewHolder =
        CateViewHolder(
            LayoutInflater.from(parent.context).inflate(
                ColorIds.c0,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is CateViewHolder) return
        // Builds a color resource name from the skin style; for example, style "Blue" gives
        // "skinAccentBlueSelect".
        ResourceUtils.setTextColorByName(
            holder.nameView,
            "skinAccent" + SystemSettingsManager.getSkinStyle() + "Select"
        )
        val rdata = items[holder.adapterPosition]
        val name = rdata.gameConfigDetail?.cateNameCode
        // A missing name code falls back to an empty string for the display-name lookup, while the
        // grid lookup below still uses the null key.
        holder.nameView.text = GameConfigManager.getFullCateName(name ?: "")

        // A fresh layout manager and child adapter are made on every bind, so a recycled holder
        // never shows the previous row's grid.
        val mgr = GridLayoutManager(holder.childRecyclerView.context, 2)
        mgr.setReverseLayout(false)
        mgr.setOrientation(RecyclerView.VERTICAL)
        holder.childRecyclerView.layoutManager = mgr
        val adapter = SubPlayAdapter()
        holder.childRecyclerView.adapter = adapter
        adapter.setOnSelectItemListener(onSelectItemListener)
        // With an empty map the child adapter gets no items, and the grid stays empty.
        if (gridListMap.isNotEmpty()) {
            adapter.setItems(name, gridListMap[name])
        }
        // The divider is hidden under the last row only.
        if (position == items.size - 1) {
            holder.line.visibility = View.GONE
        } else {
            holder.line.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int = items.size

    fun setData(newData: List<Data>) {
        items = newData
        nowGameId = GameConfigManager.nowGameData.first
        notifyDataSetChanged()
    }

    class CateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val nameView: TextView = itemView.findViewById(ViewIds.Og)
        val childRecyclerView: RecyclerView = itemView.findViewById(ViewIds.bb)
        val line: View = itemView.findViewById(ViewIds.Y7)

    }

    companion object

}
