package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.bet_result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page.GetLotteryResultByPageData
import org.json.JSONArray

/**
 * Draw results of one game, one row per draw: the turn number and the drawn numbers. Tapping a
 * row hands the draw and its prize lines (the detail JSON array) to the listener.
 */
class BetResultAdapter : RecyclerView.Adapter<BetResultAdapter.Holder>() {
    interface OnDetailClickListener {
        fun onDetailClick(output: GetLotteryResultByPageData, detailList: List<String>)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The two text views of android.R.layout.simple_list_item_2, inflated below.
         */
        val turn: TextView = view.findViewById(android.R.id.text1)
        val numbers: TextView = view.findViewById(android.R.id.text2)
    }

    private val rows = ArrayList<GetLotteryResultByPageData>()
    private var listener: OnDetailClickListener? = null

    fun setOnDetailClickListener(listener: OnDetailClickListener) {
        this.listener = listener
    }

    /** Shows [rows] of the given game in place of the current ones (null empties the list). */
    fun replaceRows(gameId: Long?, cateCode: String?, rows: List<GetLotteryResultByPageData>?, hasMore: Boolean) {
        this.rows.clear()
        rows?.let { this.rows.addAll(it) }
        notifyDataSetChanged()
    }

    /** Adds the next page of rows at the end. */
    fun appendRows(rows: List<GetLotteryResultByPageData>?, hasMore: Boolean) {
        // A null or empty page neither changes the list nor sends a notification.
        if (rows.isNullOrEmpty()) return
        // Taken before adding: with 20 rows and 10 new ones, positions 20 to 29 are reported as
        // inserted.
        val from = this.rows.size
        this.rows.addAll(rows)
        notifyItemRangeInserted(from, rows.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        holder.turn.text = row.turnNum
        holder.numbers.text = row.openNum
        holder.itemView.setOnClickListener {
            // The detail is parsed on tap, not on bind. A null detail counts as an empty array,
            // and JSON that fails to parse also gives an empty list.
            val details = try {
                JSONArray(row.detail ?: "[]").let { a -> List(a.length()) { a.getString(it) } }
            } catch (e: Exception) {
                emptyList()
            }
            listener?.onDetailClick(row, details)
        }
    }
}
