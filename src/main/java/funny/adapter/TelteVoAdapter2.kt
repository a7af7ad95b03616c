/*
 * Lays out a list of bet areas, each row holding a nested grid whose column rule depends on the
 * row's style. Every row bind builds a fresh TelteVoAdapter, remembers it in innerAdapters, and
 * forwards its item clicks to chipListener. setData only swaps the outer list.
 * refreshInnerAdapters and refreshChangedAreas push data straight into the remembered inner
 * adapters without notifying this adapter.
 */
package funny.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.funny.TelteVoConfig
import app.dormenex.OnItemClickListener
import app.ui.binding.RecyclerListBinding5
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoDataItem
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.enum_.TelteVoDetailItemStyle

/**
 * Each outer row hosts its own nested grid and TelteVoAdapter. The inner adapter is kept by row
 * position so later refreshes can update it without rebinding the row.
 */
class TelteVoAdapter2 : RecyclerView.Adapter<TelteVoAdapter2.GameViewHolder>() {
    /**
     * Each inner adapter's forwarding listener reads this at click time, so replacing it also
     * redirects rows already bound.
     */
    var chipListener: OnItemClickListener = object :
        OnItemClickListener {
        override fun onItemClick(
            gameDataItem: TelteVoDataItem,
            chipCenterXY: Pair<*, *>,
            rect: Rect?
        ) {
        }

    }

    /**
     * Keys are outer row positions. Entries are only overwritten, so a key can outlive its row
     * after the list shrinks.
     */
    private val innerAdapters = HashMap<Int, TelteVoAdapter>()

    init {
        innerAdapters.clear()
    }

    private var items: List<TelteVoData> = arrayListOf()
    /**
     * Read once at construction, so a config that becomes ready later does not change padding
     * here.
     */
    private val compact = TelteVoConfig.isCategoryConfigReady()
    inner class GameViewHolder(private val binding: RecyclerListBinding5): RecyclerView.ViewHolder(binding.root) {
        fun bindModel(position: Int) {
            val data = items[position] ?: return
            val childRecycler = binding.recyclerView
            // 判断是否需要精简
            if(compact) {
                // 去除内边距
                childRecycler.setPadding(0, 0, 0, 0)
            }

            // These two styles use a plain grid whose column count is the first item's lineCount,
            // or 1 when that is missing.
            val isTwoItemRow =
                data.style == TelteVoDetailItemStyle.DW_TWO_ITEM_TYPE.style || data.style == TelteVoDetailItemStyle.ASS_THREE_ITEM_TYPE.style
            val layoutManager = if (isTwoItemRow) {
                GridLayoutManager(childRecycler.context, data.list?.firstOrNull()?.lineCount ?: 1)
            } else {
                // Twelve divides evenly by 1 through 4, so lineCount n gets 12/n spans. For
                // example, lineCount 3 gives span 4, which fits three items per line; any other
                // count fills the line.
                GridLayoutManager(childRecycler.context, 12).apply {
                    // 按每项的 lineCount 决定占用的列数
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            val gameItem = data.list?.get(position)
                            return when (gameItem?.lineCount) {
                                1 -> 12
                                2 -> 6
                                3 -> 4
                                4 -> 3
                                else -> 12
                            }
                        }
                    }
                }
            }
            childRecycler.layoutManager = layoutManager

            // A new inner adapter is made on every bind and replaces this position's map entry.
            val childAdapter = TelteVoAdapter()
            childAdapter.setDataSilently(data.list, data.style)
            childAdapter.listener = object : OnItemClickListener {
                override fun onItemClick(
                    gameDataItem: TelteVoDataItem,
                    chipCenterXY: Pair<*, *>,
                    rect: Rect?
                ) {
                    chipListener.onItemClick(gameDataItem, chipCenterXY,rect)
                }
            }
            innerAdapters[position] = childAdapter
            childRecycler.adapter = childAdapter
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val binding = RecyclerListBinding5.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GameViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: GameViewHolder,
        position: Int
    ) {
        holder.bindModel(position)
    }

    /**
     * Only stores the reference and sends no notify, so the caller must refresh the view.
     */
    fun setData(
        newData: List<TelteVoData>
    ) {
        items = newData
    }


    /**
     * 刷新内部列表
     */
    fun refreshInnerAdapters(newData: List<TelteVoData>) {
        items = newData
        // items is replaced before this check, so an empty list still clears the data but leaves
        // inner adapters untouched.
        if (newData.isEmpty()) return
        // 更新所有 info 不为空的适配器
        innerAdapters.keys.forEach { index ->
            if (index < newData.size) {
                // Only remembered rows still inside the new list are refreshed; rows never bound
                // have no inner adapter.
                val itemData = newData[index]
                if (itemData != null) {
                    innerAdapters[index]?.setDataAndNotify(
                        itemData.list, itemData.style
                    )
                }
            }
        }
    }


    /**
     * 根据 page 和 betAreaIds 刷新相关区域
     * @param newData 新数据
     * @param page 需要刷新的页签
     * @param changeDataList 需要刷新的数据项
     */
    fun refreshChangedAreas(
        newData: List<TelteVoData>,
        page: Int,
        changeDataList: List<TelteVoDataItem>
    ) {
        this.items = newData
        // Keeps distinct non-negative areas for the given page. Example: page 2 with (page, area)
        // changes (2,0), (2,0), (1,3), (2,-1) yields {0}. Each area indexes newData, so it must be
        // below newData.size.
        val betAreaIds = changeDataList.mapNotNull { if (it.page == page && it.area >= 0) it.area else null }.toSet()

        betAreaIds.forEach { index ->
            val data = newData[index]
            if (data != null) {
                // The inner adapter receives the whole changeDataList, not just this area's items,
                // plus the page and area index.
                innerAdapters[index]?.notifyChangedItems(
                    data.list,
                    data.style,
                    page,
                    index,
                    changeDataList
                )
            }
        }
    }

}
