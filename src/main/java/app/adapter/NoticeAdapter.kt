/*
 * setItems replaces the rows and addItems appends a page; both redraw the whole list. Each row is
 * a single TextView with the date and title on separate lines. A tap marks the notice read in the
 * row's own data, redraws that row and then passes the notice to the listener.
 */
package app.adapter

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserNoticeOutput
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import util.callback.OnSelectItemListener

/**
 * The user's notices, one row each (date and title; unread ones in bold). A tap hands the notice
 * to the listener set with [setOnSelectItemListener].
 */
class NoticeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<UserNoticeOutput.Data>()
    private var hasMore = false
    private var listener: OnSelectItemListener<UserNoticeOutput.Data>? = null

    fun setOnSelectItemListener(listener: OnSelectItemListener<UserNoticeOutput.Data>) {
        this.listener = listener
    }

    fun setItems(rows: List<UserNoticeOutput.Data>?, hasMore: Boolean) {
        items.clear()
        // Clears before adding, so setItems(null, …) leaves an empty list.
        addItems(rows, hasMore)
    }

    fun addItems(rows: List<UserNoticeOutput.Data>?, hasMore: Boolean) {
        this.hasMore = hasMore
        // Null rows add nothing, but the list is still redrawn.
        rows?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).apply {
            text = "${TimeUtil.formatHourMinuteSecondDayMonthYear(item.addDate)}\n${item.title ?: ""}"
            // Only isRead == 1 is normal weight; any other value, such as 0, is bold.
            setTypeface(null, if (item.isRead == 1) Typeface.NORMAL else Typeface.BOLD)
            setOnClickListener {
                // Marked read before the redraw so the rebind shows normal weight. The position is
                // read at tap time so it stays current.
                item.isRead = 1
                notifyItemChanged(holder.bindingAdapterPosition)
                listener?.onSelectItem(item)
            }
        }
    }
}
