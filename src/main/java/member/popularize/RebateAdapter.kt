package member.popularize

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.UserMemberRebate

/**
 * Rebate rows of a lower member: game category, editable rebate and its allowed range. A valid
 * entry is written back into the row's rebate; getRebateMap gives the rows by category id.
 */
class RebateAdapter : RecyclerView.Adapter<RebateAdapter.RebateViewHolder>() {

    private var items: List<UserMemberRebate> = emptyList()
    private var editable = true

    /**
     * Every row is rebound so each field picks up the new enabled state.
     */
    fun setEditable(editable: Boolean) {
        this.editable = editable
        notifyDataSetChanged()
    }

    fun submitList(list: List<UserMemberRebate>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * Rows that share a cateId collapse to the last one. The map holds the same row objects, so
     * rebates entered later show through it.
     */
    fun getRebateMap(): Map<Int, UserMemberRebate> = items.associateBy { it.cateId }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RebateViewHolder =
        RebateViewHolder(LayoutInflater.from(parent.context).inflate(ResourceIds.itemInvitationRebate, parent, false))

    override fun onBindViewHolder(holder: RebateViewHolder, position: Int) {
        val item = items[position]
        // Detach the previous watcher before setText. Otherwise setting the text would fire it and
        // write into the item this recycled view showed before, and watchers would pile up on the
        // view.
        holder.watcher?.let { holder.editRebate.removeTextChangedListener(it) }
        holder.gameCateView.text = item.gameCate
        holder.editRebate.setText(item.rebate.toString())
        holder.editRebate.isEnabled = editable
        holder.rebateView.text = holder.itemView.context.getString(StringRes.rebateRange, item.min.toString(), item.max)
        holder.watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString()?.toIntOrNull()
                // Empty or non-numeric text counts as an error, and both bounds are inclusive.
                // With min 0 and max 10, "10" is kept; "11" sets the error flag and leaves rebate
                // at its last valid value.
                item.isInputError = value == null || value < item.min || value > item.max
                if (!item.isInputError && value != null) item.rebate = value
            }
        }.also { holder.editRebate.addTextChangedListener(it) }
    }

    override fun getItemCount(): Int = items.size

    class RebateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val gameCateView: TextView = itemView.findViewById(ViewIds.tvGameCate)
        val editRebate: EditText = itemView.findViewById(ViewIds.etRebate)
        val rebateView: TextView = itemView.findViewById(ViewIds.tvRebate)
        var watcher: TextWatcher? = null
    }
}
