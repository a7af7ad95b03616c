/*
 * Lists the sub-play options of one category as checkboxes. A row is checked when "category-code"
 * matches the current GameConfigManager.nowGameData. A tap stamps the adapter's category code onto
 * the item and passes it to the listener, which does nothing until setOnSelectItemListener
 * replaces it.
 */
package app.betting.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.res2.ColorIds
import app.res2.ViewIds
import app.util.UiUtils
import util.callback.OnSelectItemListener
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.VietnamGameConfigDetail
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager

class SubPlayAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<VietnamGameConfigDetail.SubPlayInfo> = mutableListOf()
    private var categoryCode: String = ""
    private var selectedPosition: Int = 0
    /**
     * onBindViewHolder overwrites this on every bind, so the value set in init is never compared.
     */
    private var selectedKey: String? = null
    private var onSelectItemListener: OnSelectItemListener<VietnamGameConfigDetail.SubPlayInfo>

    init {
        selectedKey = GameConfigManager.nowGameData.second?.subPlayNameCode
        onSelectItemListener = object : OnSelectItemListener<VietnamGameConfigDetail.SubPlayInfo> {
            override fun onSelectItem(gameData: VietnamGameConfigDetail.SubPlayInfo) {
                // No operation
            }
        }
    }

    class SubPlayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(ViewIds.m1)
        val container: RelativeLayout = itemView.findViewById(ViewIds.Fa)
    }

    fun setItems(
        categoryCode: String?,
        items: List<VietnamGameConfigDetail.SubPlayInfo>?
    ) {
        // Null input becomes an empty list and an empty category, so binding never sees null.
        this.items = items ?: mutableListOf()
        this.categoryCode = categoryCode ?: ""
        notifyDataSetChanged()
    }

    fun setOnSelectItemListener(listener: OnSelectItemListener<VietnamGameConfigDetail.SubPlayInfo>) {
        onSelectItemListener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (viewHolder is SubPlayViewHolder) {
            val subPlayName = items[viewHolder.adapterPosition].subPlayNameForDisplay

            // For example, current data ("A", code "B") gives "A-B". That matches only a row whose
            // adapter categoryCode is "A" and whose item code is "B".
            selectedKey = "${GameConfigManager.nowGameData.first}-${GameConfigManager.nowGameData.second?.subPlayNameCode}"

            val isChecked = selectedKey?.let {
                it == "$categoryCode-${items[viewHolder.adapterPosition].subPlayNameCode}"
            } ?: (i == 0)

            viewHolder.checkBox.text = subPlayName
            viewHolder.checkBox.isChecked = isChecked
            viewHolder.checkBox.setTypeface(null, if (isChecked) Typeface.BOLD else Typeface.NORMAL)

            viewHolder.checkBox.setOnClickListener {
                UiUtils.disableBriefly(it)
                // selectedPosition starts at 0 and only decides which earlier row is rebound. The
                // checked look itself comes from nowGameData on the next bind.
                val previousPosition = selectedPosition
                selectedPosition = viewHolder.adapterPosition
                notifyItemChanged(previousPosition)
                items[viewHolder.adapterPosition].apply {
                    cateCode = categoryCode
                    onSelectItemListener.onSelectItem(this)
                }
            }

            // The container is shown only for sub-plays flagged as hot.
            viewHolder.container.visibility = if (items[viewHolder.adapterPosition].isHot)
                View.VISIBLE
            else
                View.GONE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(viewGroup.context)
            .inflate(ColorIds.b0, viewGroup, false)
        return SubPlayViewHolder(v)
    }

    companion object
}
