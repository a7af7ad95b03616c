package mn

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import util.callback.OnSelectItemListener

/** Game categories of the drop list; one row per category, the selected one highlighted. */
class GameCateAdapter : RecyclerView.Adapter<GameCateAdapter.Holder>() {
    private var items: List<NavGameInfoOutput.GameCate> = emptyList()
    /**
     * Starts at 0, so the first category is highlighted before any choice. It is never checked
     * against the list size.
     */
    private var selectedPosition = 0
    private var listener: OnSelectItemListener<Any?>? = null

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setData(data: List<NavGameInfoOutput.GameCate>?) {
        items = data ?: emptyList()
        notifyDataSetChanged()
    }

    /**
     * A full refresh redraws both the old and the new highlighted row.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun setOnSelectItemListener(listener: OnSelectItemListener<Any?>) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val cate = items[position]
        holder.text.text = cate.gameCate
        holder.text.setTextColor(if (position == selectedPosition) Color.RED else Color.DKGRAY)
        holder.text.setOnClickListener {
            // Read the position at click time. The position captured at bind can be stale after
            // the data changes, and NO_POSITION means the row is being removed or relaid.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            setSelectedPosition(pos)
            // The listener gets the category object after the highlight has already moved.
            listener?.onSelectItem(items[pos])
        }
    }
}
