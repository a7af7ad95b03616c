/*
 * Shows a grid of betting chips, where entries typed "CUSTOM" get a card layout and all others an
 * icon-and-label layout. Selection is not stored here: each bind asks
 * FunnyChipManager.containsChip whether a chip is chosen, and each toggle is reported through
 * ChipActionListener. setData replaces the whole list. updateChip sends one entry as a payload, so
 * only a custom card's titled view is rebound.
 */
package funny.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.funny.FunnyChipManager
import app.navigation.AppConfig
import app.res.ColorRes
import app.res.DrawableRes
import app.res.StringRes
import app.ui.binding.ImageLabelBinding
import app.ui.binding.ItemCardBinding
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.FGChipData

/**
 * maxSelectable is compared with FunnyChipManager.magnification. Once that value reaches it,
 * clicks that would select another chip are ignored, while deselecting still works.
 */
class ChipSelectorAdapter(

    val maxSelectable: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ChipActionListener {
        fun onSelectionChanged(
            selected: Boolean,
            data: FGChipData
        )

        fun onTitleEdited(
            position: Int,
            oldTItle: String
        )

        fun onSlotClicked(position: Int)
    }

    /**
     * Defaults to a no-op so binds and clicks work before an owner assigns a real listener.
     */
    var listener: ChipActionListener = object : ChipActionListener {
        override fun onSelectionChanged(
            selected: Boolean,
            data: FGChipData
        ) {
        }

        override fun onTitleEdited(
            position: Int,
            oldTItle: String
        ) {
        }

        override fun onSlotClicked(position: Int) {
        }

    }

    private val chips = ArrayList<FGChipData>()
    private val typeChip = 0
    private val typeCustomChip = 1

    /**
     * Only the exact string "CUSTOM" picks the card layout (type 1); every other type gets the
     * plain chip layout (type 0).
     */
    override fun getItemViewType(position: Int): Int =
        if (chips[position].type == "CUSTOM") typeCustomChip else typeChip

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == typeCustomChip) {
            val binding = ItemCardBinding.inflate(inflater, parent, false)
            CustomChipViewHolder(binding)
        } else {
            val binding = ImageLabelBinding.inflate(inflater, parent, false)
            ChipViewHolder(binding)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is ChipViewHolder) {
            holder.bindChip(chips[position])
        } else if (holder is CustomChipViewHolder) {
            holder.bindChip(chips[position], position)
        }
    }

    override fun getItemCount(): Int = chips.size

    /**
     * 更新单个筹码
     */
    fun updateChip(position: Int, item: FGChipData) {
        // Only a CUSTOM item replaces the stored entry; any other type leaves the list unchanged
        // and triggers just the payload rebind, which plain chip holders ignore. Example:
        // updateChip(2, customChip) swaps chips[2], then calls bindTitledChip(customChip, 2).
        if (item.type == "CUSTOM") {
            chips.removeAt(position)
            chips.add(position, item)
        }
        notifyItemChanged(position, item)
    }


    /**
     * 全量数据更新
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(newData: List<FGChipData>) {
        chips.clear()
        chips.addAll(newData)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind. Otherwise only the first payload is used, and
        // it must be an FGChipData. That path always draws the titled card, even if the new title
        // is empty.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val updated: FGChipData = payloads.first() as FGChipData
            if (holder is CustomChipViewHolder) {
                holder.bindTitledChip(updated, position)
            }
        }

    }

    inner class ChipViewHolder(private val binding: ImageLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindChip(data: FGChipData) = with(binding) {

            val iconRes = if (data.type == "CUSTOM") {
                DrawableRes.customChip
            } else {
                FunnyChipManager.chipIconRes(data.multiple)
            }
            icon.setImageResource(iconRes)

            label.setText(data.title)
            label.setTextColor(
                root.context.getColor(
                    if (data.type == "CUSTOM") ColorRes.customChipText else FunnyChipManager.chipBackgroundRes(
                        data.multiple
                    )
                )
            )


            root.apply {

                // Selection is re-read on every bind, and a selected chip re-sends
                // onSelectionChanged(true, data), so the listener must tolerate repeated selected
                // events.
                isSelected = FunnyChipManager.containsChip(AppConfig.context,data)
                if (isSelected) {
                    listener.onSelectionChanged(isSelected, data)
                }
                setOnClickListener {
                    // Example: with maxSelectable 3 and magnification 3, tapping an unselected
                    // chip does nothing, while tapping a selected one still deselects it.
                    if (!isSelected && FunnyChipManager.magnification >= maxSelectable) {
                        return@setOnClickListener
                    }
                    isSelected = !isSelected
                    listener.onSelectionChanged(isSelected, data)
                }

            }


        }
    }

    inner class CustomChipViewHolder(private val binding: ItemCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindChip(data: FGChipData, position: Int) = with(binding) {
            // An untitled custom card is an empty slot. It is forced unselected, and both its
            // content area and the card itself report the bind-time position through
            // onSlotClicked.
            if(data.title.isNotEmpty()){
                bindTitledChip(data, position)
            }else{
                binding.iconImage.setImageResource(DrawableRes.customChipEmpty)
                titleText.visibility = View.GONE
                contentLayout.isSelected = false
                contentLayout.setOnClickListener {
                    listener.onSlotClicked(position)
                }
                root.setOnClickListener {
                    listener.onSlotClicked(position)
                }
            }
        }


        fun bindTitledChip(data: FGChipData, position: Int) = with(binding) {
            binding.iconImage.setImageResource(DrawableRes.customChip)
            subtitleText.setText(root.context.getString(StringRes.editChip))
            titleText.visibility = View.VISIBLE
            titleText.text =
                FunnyChipManager.formatChipTitle(data.title)
            binding.contentLayout.apply {
                isSelected = FunnyChipManager.containsChip(AppConfig.context,data)
                if (isSelected) {
                    listener.onSelectionChanged(isSelected, data)
                }
                setOnClickListener {
                    if (!isSelected && FunnyChipManager.magnification >= maxSelectable) {
                        return@setOnClickListener
                    }
                    isSelected = !isSelected
                    listener.onSelectionChanged(isSelected, data)
                }
            }
            binding.subtitleText.setOnClickListener {
                listener.onTitleEdited(position, data.title)
            }
            // Clears the slot handler a recycled holder may still carry from an empty-slot bind,
            // so tapping outside the content no longer reports onSlotClicked.
            root.setOnClickListener(null)

        }

    }

}
