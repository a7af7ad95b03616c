/*
 * Shows a single-choice list of fast-bet options. Each row has a checkbox, a count looked up in
 * VietnamGameManager.fastBetNumMap, and a skin-colored card. selectedPosition decides which row is
 * checked. Callers can store it with saveOrRestorePosition(true) and bring it back later, and
 * setData always restores savedPosition, so a saved choice survives a data swap.
 */
package app.betting.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.common.view.ResourceUtils
import app.res2.ColorIds
import app.res2.ResourceIds
import app.res2.ViewIds
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager

class FastBetAdapter() : RecyclerView.Adapter<FastBetAdapter.BetNumViewHolder>() {

    private var items: List<String>? = ArrayList()
    /**
     * Index of the checked row; one row is checked at a time.
     */
    private var selectedPosition = 0
    var savedPosition = 0
        private set

    override fun onCreateViewHolder(
        parent: ViewGroup,
        vType: Int,
    ): BetNumViewHolder =
        BetNumViewHolder(
            LayoutInflater.from(parent.context).inflate(
                ColorIds.p1,
                parent,
                false
            )
        )

    /**
     * Passing true copies the current choice into savedPosition. Passing false restores it without
     * notifying, so the change appears on the next bind.
     */
    fun saveOrRestorePosition(isSave: Boolean) {
        if (isSave) {
            savedPosition = selectedPosition
        } else {
            selectedPosition = savedPosition
        }
    }

    private fun updateCheckText(holder: BetNumViewHolder) {
        if (holder.checkBox.isChecked) {
            val text = holder.checkBox.context.getString(ResourceIds.z1)
            holder.checkBox.text = text
        } else {
            holder.checkBox.text = ""
        }
    }

    private fun applySkinAccent(holder: BetNumViewHolder, skinStyle: String) {
        ResourceUtils.setBackgroundColorByName(holder.cardView, "skinAccent" + skinStyle)
    }

    override fun onBindViewHolder(holder: BetNumViewHolder, position: Int) {
        holder.nameText.text = items?.get(position) ?: ""

        // Resets an out-of-range choice; for example, with 3 items a selection of 5 becomes 0.
        if (selectedPosition > (items?.size ?: 0)) {
            selectedPosition = 0
        }

        holder.checkBox.isChecked = position == selectedPosition
        // The root view is hidden for the last item only.
        if (position == items?.lastIndex) {
            holder.root.visibility = View.GONE
        } else {
            holder.root.visibility = View.VISIBLE
        }
        updateCheckText(holder)
        holder.itemView.setOnClickListener {
            // Both the old row and the new row are notified, so only those two rebind, unchecking
            // one and checking the other.
            val previous = selectedPosition
            selectedPosition = holder.adapterPosition

            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
        }
        // The map key is the text before " - ", so an item "A - B" looks up "A". A missing key
        // shows 0.
        holder.numText.text = (VietnamGameManager.fastBetNumMap[items?.get(position)?.split(" - ")?.get(0)] ?: 0).toString()

        val skinStyle = SystemSettingsManager.getSkinStyle()
        applySkinAccent(holder, skinStyle)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun setData(newData: List<String>?) {
        items = newData
        selectedPosition = savedPosition
        notifyDataSetChanged()
    }

    /**
     * Clears both indices without notifying, so the next setData starts at the first row.
     */
    fun resetSelection() {
        selectedPosition = 0
        savedPosition = 0
    }

    class BetNumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val root: View = itemView.findViewById(ViewIds.fi)
        val nameText: TextView = itemView.findViewById(ViewIds.If)
        val checkBox: CheckBox = itemView.findViewById(ViewIds.l1)
        val numText: TextView = itemView.findViewById(ViewIds.ne)
        val cardView: CardView = itemView.findViewById(ViewIds.k1)
    }
}
