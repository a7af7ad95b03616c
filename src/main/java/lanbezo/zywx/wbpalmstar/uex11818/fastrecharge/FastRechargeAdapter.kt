/*
 * Shows recharge configurations as selectable cashier tiles and keeps a single selection across
 * them. setData replaces the items, resets the selection flags, preselects the first item and
 * reports it to the listener. A tile click clears every other flag, marks the clicked tile,
 * redraws the affected rows and reports the item. bindModel rebuilds each row from the item and
 * its flag, because holders are recycled. The listener must be set before setData if it should
 * receive the default selection.
 */
package lanbezo.zywx.wbpalmstar.uex11818.fastrecharge

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.view.ResourceUtils
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import java.util.Locale
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MoneyManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput

class FastRechargeAdapter : RecyclerView.Adapter<FastRechargeAdapter.ViewHolder>() {
    private val list = mutableListOf<RechargeConfigOutput.RechConfig>()
    /**
     * Selection flags indexed like list; setData keeps both the same size.
     */
    private var selectedList = BooleanArray(0)
    var listener: Listener? = null

    fun setData(list: List<RechargeConfigOutput.RechConfig>) {
        this.list.clear()
        this.list.addAll(list)
        // A new array resets every flag to false before the default selection is applied.
        selectedList = BooleanArray(this.list.size)
        setDefaultSelected()
        notifyDataSetChanged()
    }

    fun setDefaultSelected() {
        if (this.list.isEmpty()) return
        selectedList[0] = true
        // This callback runs before notifyDataSetChanged, so the listener sees the first item
        // before any row is drawn.
        listener?.onItemClick(list[0])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindModel(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(ResourceIds.itemFastRechargeCashier, parent, false)
        return ViewHolder(v)
    }

    interface Listener {
        fun onItemClick(rechcfg: RechargeConfigOutput.RechConfig)
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var rlCashierLayout: RelativeLayout = itemView.findViewById(ViewIds.rlCashierItemRechItem01)

        var ivIcon: ImageView = itemView.findViewById(ViewIds.ivIconRechItem01)

        var tvName: TextView = itemView.findViewById(ViewIds.tvNameRechItem01)

        init {
            rlCashierLayout.setOnClickListener {
                clearSelected()
                setSelected(true)
                // The Unit payload is not handled by a payload overload here, so the full
                // bindModel runs again for this row.
                notifyItemChanged(adapterPosition, Unit)
                listener?.onItemClick(list[adapterPosition])
            }
            // The background is chosen once, when the holder is created, from the skin style
            // current at that time.
            switchSkinStyle()
        }

        private fun clearSelected() {
            // Every flagged index is cleared and redrawn, so a click leaves at most one row
            // selected.
            selectedList.forEachIndexed { index, select ->
                if (select) {
                    selectedList[index] = false
                    notifyItemChanged(index, Unit)
                }
            }
        }

        private fun setSelected(bool: Boolean) {
            rlCashierLayout.isSelected = bool
            ivIcon.isSelected = bool
            // Writes at adapterPosition rather than at the position passed to bindModel.
            selectedList[adapterPosition] = bool
        }

        private fun switchSkinStyle(skinStyle: String = SystemSettingsManager.getSkinStyle()) {
            ResourceUtils.setBackgroundByName(
                rlCashierLayout,
                "selector_bg_fast_recharge_cashier_${skinStyle.lowercase(Locale.ROOT)}"
            )
        }

        private fun switchTextSkinStyle(skinStyle: String = SystemSettingsManager.getSkinStyle()) {
            // Unlike the background name, the skin style is used here without lowercasing.
            ResourceUtils.setTextColorByName(tvName, "skinAccent${skinStyle}")
        }

        @SuppressLint("SetTextI18n")
        fun bindModel(position: Int) {
            ivIcon.setImageResource(MoneyManager.getFastRechBankIcon(list[position].rechIcon))
            // A missing name falls back to the default string plus a one-based index; for example,
            // the item at position 2 becomes the default name followed by " 3".
            tvName.text = if (list[position].frontendDisplayName.isNullOrEmpty()) {
                itemView.context.getString(StringRes.defaultCashierName) + " " + (position + 1)
            } else {
                list[position].frontendDisplayName + (position + 1)
            }

            // The stored flag is applied again because a recycled holder may still show another
            // row's state.
            setSelected(selectedList[position])

            // Selected items use the skin's accent color, others a fixed dark gray
            if (selectedList[position]) {
                switchTextSkinStyle()
            } else {
                tvName.setTextColor(Color.parseColor("#262A30"))
            }
        }
    }
}
