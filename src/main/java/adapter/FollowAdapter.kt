/*
 * Holds follow records and builds every row in code: a name label and a button labelled with the
 * platform's cancel text. Rows change through setData, which rebuilds the whole list, or
 * removeItem, which drops one row with an animation. Taps go out through the listener, if one is
 * set, and carry the followed user's key and the row's current position, which the caller can pass
 * back to removeItem.
 */
package adapter

import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GetFollowListOutput
import listener.FollowActionListener

/**
 * The users the player follows: a name and an unfollow button per row.
 */
class FollowAdapter : RecyclerView.Adapter<FollowAdapter.ViewHolder>() {

    /**
     * Row order is list order.
     */
    private val items = mutableListOf<GetFollowListOutput>()
    private var listener: FollowActionListener? = null

    fun setOnFollowActionListener(listener: FollowActionListener) {
        this.listener = listener
    }

    /** A null list clears the rows; entries that are not follow records are skipped. */
    fun setData(list: List<Any>?) {
        items.clear()
        // Only GetFollowListOutput entries survive, so a list of three that holds one String gives
        // two rows.
        list?.filterIsInstance<GetFollowListOutput>()?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        // Positions outside the list, such as RecyclerView's NO_POSITION (-1) from a detached
        // holder, are ignored.
        if (position !in items.indices) return
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val name = TextView(parent.context)
        val unfollow = Button(parent.context).apply { setText(android.R.string.cancel) }
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            // Width 0 with weight 1 gives the name all the width the button leaves.
            addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(unfollow)
        }
        return ViewHolder(row, name, unfollow)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.nickName
        // The position is read at tap time, not bind time, so it reflects rows removed since
        // binding. A null userFk is sent as an empty string.
        holder.name.setOnClickListener { listener?.onUserClick(item.userFk ?: "", holder.adapterPosition) }
        holder.unfollow.setOnClickListener { listener?.onCancelFollow(item.userFk ?: "", holder.adapterPosition) }
    }

    class ViewHolder(row: LinearLayout, val name: TextView, val unfollow: Button) : RecyclerView.ViewHolder(row)
}
