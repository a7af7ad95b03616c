/*
 * Displays channel entries as fixed-size icon tiles and reports taps to a replaceable listener.
 * setData replaces the whole list and redraws it. updateSelection marks the entries whose
 * scratchCardIcon matches the chosen entity and notifies every row with its own entity as payload.
 * The payload bind then only toggles the container's selected state instead of rebinding the row.
 */
package deposit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recharge.model.ChannelBankEntity
import app.res.DrawableRes
import app.res.IconRes
import app.ui.binding.ConstraintImageBinding
import java.util.Locale
import util.dp

class CarrierAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<ChannelBankEntity>()
    /**
     * Starts as a no-op listener, so taps are ignored until a caller assigns one, and the property
     * is never null.
     */
    var listener: OnCarrierClickListener = DefaultCarrierClickListener()

    fun setData(list: List<ChannelBankEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Matches by scratchCardIcon, not by identity, so several entries sharing the same name all
     * become selected. With a null entity, the entries whose scratchCardIcon is null match. Every
     * row is notified, not just the old and new selection.
     */
    fun updateSelection(entity: ChannelBankEntity?) {
        items.forEachIndexed { index, carrierEntity ->
            carrierEntity.isSelected = carrierEntity.scratchCardIcon == entity?.scratchCardIcon
            notifyItemChanged(index, carrierEntity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ConstraintImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarrierViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CarrierViewHolder) {
            holder.bind(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else{
            // Only the first payload is read. Every payload sent for a position is that position's
            // own list element, so its isSelected already holds the new state.
            val carrierEntity = payloads.first() as ChannelBankEntity
            if (holder is CarrierViewHolder) {
                holder.updateSelected(carrierEntity)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class CarrierViewHolder(private val binding: ConstraintImageBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Upper-cases the name with the default locale before matching, so case does not matter.
         * Any name not listed gets the default carrier icon.
         */
        fun String.getCarrierIcon(): Int {
            return when (this.uppercase(Locale.getDefault())) {
                "VIETTEL" -> DrawableRes.viettelIcon
                "MOBIFONE" -> DrawableRes.mobifoneIcon
                "VINAPHONE" -> DrawableRes.vinaphoneIcon
                "VIETNAMOBILE" -> DrawableRes.vietnamobileIcon
                else -> {
                    IconRes.defaultCarrierIcon
                }
            }
        }

        fun bind(position: Int) {
            val item = items[position]
            // The tile size is forced to 117 by 44 dp on every bind, overriding whatever the
            // inflated layout set.
            binding.container.layoutParams.width = 117.dp<Int>()
            binding.container.layoutParams.height = 44.dp<Int>()
            // A null scratchCardIcon also falls back to the default carrier icon.
            val icon = item.scratchCardIcon?.getCarrierIcon()?:IconRes.defaultCarrierIcon
            binding.image.setImageResource(icon)
            setSelectedState(binding, item.isSelected)
            // Only the position is captured here. The entry is looked up in items when the tile is
            // tapped, so the listener gets whatever sits at that index at click time.
            binding.root.setOnClickListener { onItemClick(this@CarrierAdapter, position, it) }
        }

        fun updateSelected(item: ChannelBankEntity) {
            setSelectedState(binding, item.isSelected)
        }

        private fun onItemClick(adapter: CarrierAdapter, position: Int, it: View) {
            adapter.listener.onItemClick(adapter.items[position], position)
        }

        private fun setSelectedState(binding: ConstraintImageBinding, isSelected: Boolean) {
            binding.container.isSelected = isSelected
        }
    }

    class DefaultCarrierClickListener : OnCarrierClickListener {
        override fun onItemClick(item: ChannelBankEntity, position: Int) {
        }
    }

    interface OnCarrierClickListener {
        fun onItemClick(item: ChannelBankEntity, position: Int)
    }
}
