/*
 * Shows a list of pages, each a three-column grid of deposit channel items drawn by a nested
 * BankSelectAdapter. setData replaces the shared items list, which bind reads. Each bind builds a
 * fresh inner adapter and forwards grid taps to listener. selectEntity rewrites the selected flags
 * of all pages and rebinds everything. The payload path of onBindViewHolder instead pushes one
 * page's selected item into the existing inner adapter without rebuilding it.
 */
package deposit.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recharge.model.DepositBankItemEntity
import deposit.ui.BankSelectAdapter as DepositBankItemAdapter
import app.recharge.model.DepositBankPageEntity
import app.recycler.GridSpacingDecoration
import app.ui.binding.RecyclerListBinding6
import display.DensityUtil.density
import kotlin.math.roundToInt

/**
 * 充值渠道列表项适配器
 */
class DepositBankPageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    private val items = mutableListOf<DepositBankPageEntity>()
    
    /**
     * When other has no amountText, entries match on rechType and onlineType together. Otherwise
     * only amountText is compared. For example, if other has amountText "100", any entry with
     * "100" matches, whatever its types.
     */
    private fun DepositBankItemEntity.checkSelectedEntry(other: DepositBankItemEntity): Boolean{
        Log.d("DepositBankPageAdapter","checkSelected: $amountText, ${other.amountText}")
        return if (other.amountText == null)
            rechType == other.rechType && onlineType == other.onlineType
        else
            amountText == other.amountText
    }

    
    /**
     * 银行选择监听接口
     */
    interface OnBankSelectListener {
        fun onBankSelected(item: DepositBankItemEntity, position: Int)
    }
    
    
    /**
     * The default is a no-op, so grid taps never need a null check before a real listener is
     * assigned.
     */
    var listener: OnBankSelectListener = object : OnBankSelectListener {
        override fun onBankSelected(item: DepositBankItemEntity, position: Int) {}
    }

    fun selectEntity(entity: DepositBankItemEntity, position: Int){
        val selectedEntries = mutableListOf<DepositBankItemEntity>()
        val willSelectedEntries = mutableListOf<DepositBankItemEntity>()
        items.forEach {
            // For each page, this looks up the page's first currently selected entry and its first
            // entry matching the requested entity.
            val alreadySelectedEntry = it.itemList.find { it.selected }
            val willSelectedEntry = it.itemList.find { a -> a.checkSelectedEntry(entity) }
            if (alreadySelectedEntry != null){
                selectedEntries.clear()
                // A page that already held a selection has every flag recomputed against the
                // match. A page without a match therefore ends with nothing selected. apply
                // changes the entries in place.
                selectedEntries.addAll(it.itemList.map { a -> a.apply { selected = willSelectedEntry != null && a.checkSelectedEntry(willSelectedEntry) } })
            }else{
                // A page with no prior selection is only changed when it contains a match. Pages
                // with neither a selection nor a match keep their flags.
                if (willSelectedEntry != null){
                    willSelectedEntries.clear()
                    willSelectedEntries.addAll(it.itemList.map { a -> a.apply { selected = a.checkSelectedEntry(willSelectedEntry) } })
                }
            }
        }
        // The full refresh rebinds every page, and bind rebuilds each grid from the mutated
        // itemList.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RecyclerListBinding6.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DepositBankPageViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DepositBankPageViewHolder) {
            holder.bind(position)
        }
    }
    
    /**
     * 设置数据
     */
    fun setData(banks: List<DepositBankPageEntity>) {
        items.clear()
        items.addAll(banks)
        notifyDataSetChanged()
    }
    
    /**
     * Only the first payload is read, and it must be a DepositBankPageEntity.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()){
            onBindViewHolder(holder, position)
        }else{
            val p = payloads.first() as DepositBankPageEntity
            if (holder is DepositBankPageViewHolder) {
                holder.updateSelectedItem(p)
            }
        }
    }

    /**
     * 充值渠道列表项 ViewHolder
     */
    inner class DepositBankPageViewHolder(private val binding: RecyclerListBinding6) : 
        RecyclerView.ViewHolder(binding.root) {

        fun updateSelectedItem(item: DepositBankPageEntity){
            // This relies on bind having already installed the inner adapter. updateSelection
            // receives the page's first selected entry, or null when none is selected.
            val adapter = binding.recyclerView.adapter as DepositBankItemAdapter
            adapter.updateSelection(item.itemList.find { it.selected })
        }
        
        fun bind(position: Int) {
            // position indexes the shared items list, so it must be within the range set by
            // setData.
            val item = items[position]
            
            // 使用 RecyclerView 的 Context
            binding.recyclerView.apply {
                val context = context
                
                // 1. 设置 LayoutManager
                layoutManager = GridLayoutManager(context, 3)
                
                // 2. 创建 Adapter 并设置数据
                val adapter = DepositBankItemAdapter()
                adapter.listener = object : DepositBankItemAdapter.OnItemClickListener {
                    override fun onItemClick(item: DepositBankItemEntity, position: Int) {
                        // The callback passes the item's own pagePos instead of the grid position
                        // it received.
                        listener.onBankSelected(item, item.pagePos)
                    }
                }
                adapter.setData(item.itemList)
                this.adapter = adapter
                
                // 3. 设置 ItemDecoration
                if (itemDecorationCount == 0) {
                    // The surrounding count check adds the spacing decoration only once per
                    // RecyclerView. Without it, each rebind of a recycled holder would stack
                    // another decoration. With density 2.0, the spacing is 16px and the edge
                    // padding is 24px.
                    val horizontalSpacing = (8 * density).roundToInt()
                    val verticalSpacing = (8 * density).roundToInt()
                    val paddingEdge = (12 * density).roundToInt()
                    addItemDecoration(GridSpacingDecoration(horizontalSpacing, verticalSpacing, paddingEdge, paddingEdge))
                }
            }
        }
    }
}
