/*
 * Shows scratch-card banks as pages, one outer row per ChannelBankPageEntity, each holding a
 * nested three-column grid driven by a DepositScratchCardBankSelectItemAdapter. setData replaces
 * all pages and redraws them, and each bind builds a fresh inner adapter from that page's
 * itemList. Taps in a grid go through ScratchCardBankItemListener to this adapter's listener,
 * looked up when the tap happens. A rebind carrying a page payload updates only the selected bank
 * in the existing inner adapter.
 */
package deposit.ui

import deposit.ui.CarrierAdapter as DepositScratchCardBankSelectItemAdapter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recharge.model.ChannelBankEntity
import app.recharge.model.ChannelBankPageEntity
import app.ui.binding.RecyclerListBinding6
import app.recycler.GridSpacingDecoration
import util.dp as dpToPx

@SuppressLint("NotifyDataSetChanged")
class ScratchCardBankPageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled only by setData, which copies the caller's entries, so the caller's later edits do
     * not reach the adapter.
     */
    private val items: MutableList<ChannelBankPageEntity> = mutableListOf()

    /**
     * Defaults to a callback that does nothing, so early taps are ignored safely.
     */
    var listener: ScratchCardBankSelectCallback = ScratchCardBankNoOpListener()

    /**
     * 数据更新方法
     *
     * @param items 新的数据集合
     */
    fun setData(items: List<ChannelBankPageEntity>) {
        this.items.clear()
        this.items.addAll(items)

        // Rebinds every row, and with it every inner grid adapter.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val binding = RecyclerListBinding6.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ScratchCardBankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ScratchCardBankViewHolder) {
            holder.bind(position)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int, payloads: MutableList<Any>
    ) {
        // With no payload a full bind runs; otherwise only the first payload is used and must be a
        // ChannelBankPageEntity.
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val payload = payloads.first() as ChannelBankPageEntity
            if (holder is ScratchCardBankViewHolder) {
                holder.updateSelection(payload)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


    inner class ScratchCardBankViewHolder(
        private val binding: RecyclerListBinding6
    ) : RecyclerView.ViewHolder(binding.root) {
        fun updateSelection(items: ChannelBankPageEntity) {
            // Expects bind to have attached the inner adapter first; firstOrNull passes null when
            // no bank in the page is selected.
            val adapter = binding.recyclerView.adapter as DepositScratchCardBankSelectItemAdapter
            // passes null when no bank in the page is selected
            val selectedBank = items.itemList.firstOrNull { it.isSelected }
            adapter.updateSelection(selectedBank)
        }

        fun bind(position: Int) {
            val item = items[position]
            binding.recyclerView.apply {
                // Fixed at three columns, rebuilt together with the inner adapter on every bind.
                layoutManager =
                    androidx.recyclerview.widget.GridLayoutManager(context, 3)
                val adapter = DepositScratchCardBankSelectItemAdapter()
                adapter.listener = ScratchCardBankItemListener(this@ScratchCardBankPageAdapter)
                adapter.setData(item.itemList)
                this.adapter = adapter
                // Guarding on the decoration count keeps recycled holders from adding spacing
                // again on each bind.
                if (this.itemDecorationCount == 0) {
                    addItemDecoration(
                        GridSpacingDecoration(
                            8f.dpToPx(),
                            8f.dpToPx(),
                            12f.dpToPx(),
                            12f.dpToPx()
                        )
                    )
                }
            }
        }

        /**
         * Hands the tapped bank to the outer adapter's listener and ignores the position.
         */
        inner class ScratchCardBankItemListener(private val adapter: ScratchCardBankPageAdapter) :
            DepositScratchCardBankSelectItemAdapter.OnCarrierClickListener {
            override fun onItemClick(item: ChannelBankEntity, position: Int) {
                adapter.listener.onBankSelected(item)
            }
        }
    }


    /**
     * Implemented by the host to learn which scratch-card bank was tapped in any page.
     */
    interface ScratchCardBankSelectCallback {
        fun onBankSelected(channel: ChannelBankEntity)
    }

    class ScratchCardBankNoOpListener : ScratchCardBankSelectCallback {
        override fun onBankSelected(channel: ChannelBankEntity) {
        }
    }
}
