/*
 * Lays out bank pages as an outer RecyclerView whose every row holds a nested three-column grid of
 * banks for one ChannelBankPageEntity. setData replaces the whole page list and redraws it, and
 * binding a row builds a fresh inner DepositBankSelectItemAdapter fed with that page's itemList. A
 * tap inside any grid travels through BankItemListener to this adapter's listener, which is read
 * at tap time, so a listener assigned after binding still receives it. Rebinds that carry a page
 * payload only move the highlight in the existing inner adapter instead of rebuilding the grid.
 */
package deposit.ui

import deposit.ui.DepositBankAdapter as DepositBankSelectItemAdapter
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
class BankPageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by this adapter: setData copies the caller's entries in, so later adds or removals on
     * the caller's list are not seen until setData runs again.
     */
    private val items: MutableList<ChannelBankPageEntity> = mutableListOf()

    /**
     * Starts as a callback that does nothing, so taps before the host assigns a listener are
     * dropped instead of failing.
     */
    var listener: BankSelectCallback = BankNoOpListener()

    /**
     * 数据更新方法
     *
     * @param items 新的数据集合
     */
    fun setData(items: List<ChannelBankPageEntity>) {
        // Clearing before adding makes this a full replacement; an empty list leaves the outer
        // list with no rows.
        this.items.clear()
        this.items.addAll(items)

        // Rebinds every row, and each bind builds a new inner adapter, so all grids are recreated.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Passing false lets RecyclerView attach the row view itself.
        val binding = RecyclerListBinding6.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BankViewHolder) {
            holder.bind(position)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int, payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind; otherwise only the first payload is read and
        // must be a ChannelBankPageEntity for the cast to succeed.
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val payload = payloads.first() as ChannelBankPageEntity
            if (holder is BankViewHolder) {
                holder.updateSelection(payload)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


    inner class BankViewHolder(
        private val binding: RecyclerListBinding6
    ) : RecyclerView.ViewHolder(binding.root) {
        fun updateSelection(items: ChannelBankPageEntity) {
            // Relies on bind having already set a DepositBankSelectItemAdapter on this holder's
            // inner list.
            val adapter = binding.recyclerView.adapter as DepositBankSelectItemAdapter
            // passes null when no bank in the page is selected
            val selectedBank = items.itemList.firstOrNull { it.isSelected }
            adapter.updateSelection(selectedBank)
        }

        fun bind(position: Int) {
            val item = items[position]
            binding.recyclerView.apply {
                // A new layout manager and adapter on each bind means inner state is rebuilt from
                // itemList every time.
                layoutManager =
                    androidx.recyclerview.widget.GridLayoutManager(context, 3)
                val adapter = DepositBankSelectItemAdapter()
                adapter.listener = BankItemListener(this@BankPageAdapter)
                adapter.setData(item.itemList)
                this.adapter = adapter
                // Holders are recycled and bound many times; without this check each rebind would
                // stack another spacing decoration.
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
         * Forwards the tapped bank to the outer adapter's current listener; the position is not
         * used.
         */
        inner class BankItemListener(private val adapter: BankPageAdapter) :
            DepositBankSelectItemAdapter.OnBankClickListener {
            override fun onItemClick(item: ChannelBankEntity, position: Int) {
                adapter.listener.onBankSelected(item)
            }

        }
    }


    interface BankSelectCallback {
        fun onBankSelected(channel: ChannelBankEntity)
    }

    class BankNoOpListener : BankSelectCallback {
        override fun onBankSelected(channel: ChannelBankEntity) {

        }
    }
}
