/*
 * A single-choice list of strings: tapping an item selects it and tapping it again clears it. The
 * chosen index lives in selectedPosition, with -1 meaning none, and each change is reported
 * through listener. setData, clearSelection and every tap redraw all rows, so only the selected
 * row's label stays marked.
 */
package app.betting.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SingleTextBinding

class ItemSelectAdapter : RecyclerView.Adapter<ItemSelectAdapter.SelectableViewHolder>() {
    var items: List<String> = emptyList()
        private set

    /**
     * -1 means nothing is selected; assigning it directly does not redraw the rows.
     */
    var selectedPosition = -1

    /**
     * Defaults to a listener that does nothing, so callbacks can be made without a null check.
     */
    var listener: ItemSelectListener = NoOpListener()

    /**
     * A null list keeps the current items, but the selection is still cleared.
     */
    fun setData(list: List<String>?) {
        if (list != null) {
            items = list
        }
        selectedPosition = -1
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {
        val binding = SingleTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectableViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        holder.bindModel(position)
    }

    inner class SelectableViewHolder(private val binding: SingleTextBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bindModel(position: Int) {
            binding.textLabel.isSelected = selectedPosition == position
            binding.textLabel.text = items[position]
            // position is fixed at bind time, which works because each tap redraws every row and
            // rebinds the handlers. For example, with 2 selected, tapping 5 sets selectedPosition
            // to 5, calls onSelected(5) and redraws row 2 unselected.
            binding.textLabel.setOnClickListener {
                // Clicking the selected item again clears the selection
                if (selectedPosition == position) {
                    binding.textLabel.isSelected = false
                    selectedPosition = -1
                    notifyDataSetChanged()
                    listener.onDeselected()
                } else {
                    binding.textLabel.isSelected = true
                    selectedPosition = position
                    notifyDataSetChanged()
                    listener.onSelected(position)
                }
            }
        }
    }

    interface ItemSelectListener {
        fun onSelected(position: Int)
        fun onDeselected()
    }

    /**
     * Both callbacks are empty.
     */
    class NoOpListener : ItemSelectListener {
        override fun onSelected(position: Int) { }
        override fun onDeselected() { }
    }
}
