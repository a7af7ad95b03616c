/*
 * Shows a two-column table of DranoDorLevelSetting rows, where each row pairs a required amount
 * with a rescue amount. setData stores the rows and a TableType, then redraws the whole list. Each
 * holder sets its fixed sizes once when it is created. bind then fills in the text, the column
 * widths and the border visibility from the adapter's current tableType, so every row follows the
 * latest mode.
 */
package app.dranodor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.view.setHeight
import app.common.view.setWidth
import app.res.DrawableIds
import app.ui.binding.ItemDranoDorBinding
import app.util.formatCurrency
import util.dp
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RescueFundOutput.DranoDorLevelSetting
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.relief_fund.TableType

/**
 * Has one view type only; onBindViewHolder casts every holder to DranoDorViewHolder.
 */
class ReliefLevelAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order. setData replaces the contents but keeps the same list object.
     */
    private val items = mutableListOf<DranoDorLevelSetting>()

    /**
     * Shared by every row. It stays FIXED until setData passes another value.
     */
    private var tableType : TableType = TableType.FIXED

    /**
     * Reads the row for the position straight from items, so the position must be within 0 until
     * getItemCount().
     */
    fun bindItem (holder: DranoDorViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DranoDorViewHolder {
        val binding = ItemDranoDorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DranoDorViewHolder(binding)
    }

    inner class DranoDorViewHolder(
        private val binding: ItemDranoDorBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once per holder, not on each bind. The height and the divider widths therefore last
         * through recycling.
         */
        init {
            // set kích thước item
            binding.cl.setHeight(45.dp)

            // giảm kích thước width vDivider -> separate item
            binding.vDivider.setWidth(1.dp)
            binding.vDivider.setBackgroundResource(DrawableIds.dividerLine)

            binding.vBorderDranoDor.setWidth(1.dp)
            binding.vBorderDranoDor.setBackgroundResource(DrawableIds.dividerLine)
        }

        fun bind(
            data: DranoDorLevelSetting,
            position: Int
        ) {
            // Every other row is slightly faded to make bands: positions 0, 2 and 4 get alpha 1
            // and positions 1, 3 and 5 get 0.96.
            binding.root.alpha = if (position % 2 == 0) 1f else 0.96f

            binding.tvRequireAmount.text = "≧ " + data.requireAmount?.formatCurrency()
            // A missing rescueAmount is shown as a formatted "0". In PERCENTAGE mode a "%" is
            // added, so "0" is shown as the formatted zero followed by "%".
            binding.tvRescueAmount.text =
                if (tableType == TableType.PERCENTAGE)
                    (data.rescueAmount ?: "0").formatCurrency() + "%"
                else
                    (data.rescueAmount ?: "0").formatCurrency()

            // Widths and border visibility are set again on every bind. A recycled holder
            // therefore drops the layout of the previous mode after setData switches tableType:
            // 134dp plus 75dp in PERCENTAGE, or 167dp for each column in FIXED.
            when (tableType) {
                TableType.PERCENTAGE -> {
                    binding.tvRequireAmount.width = (134.dp)
                    binding.tvRescueAmount.width = (75.dp)

                    binding.vBorderDranoDor.isVisible = true
                }

                TableType.FIXED -> {
                    val width = 167.dp
                    binding.tvRequireAmount.width = (width)
                    binding.tvRescueAmount.width = (width)

                    binding.vBorderDranoDor.isVisible = false
                }
            }
        }
    }

    /**
     * The mode is stored before notifyDataSetChanged so that every rebound row reads the new
     * tableType.
     */
    fun setData(tableType: TableType, data: List<DranoDorLevelSetting>) {
        this.tableType = tableType
        this.items.clear()
        this.items.addAll(data)

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        bindItem(holder as DranoDorViewHolder, position)
    }
}
