/*
 * Rows are built in code: a plain TextView for each message and one EditText-and-button row after
 * them, so the count is always one more than the messages. setData replaces the whole list and
 * redraws it. addData appends one message and inserts only its row, which keeps the reply row
 * last. The user id compared in each bind is whatever setSelectedPosition last stored, and it is 0
 * until that is called.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.feedback._info

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.UserFeedbackDetailData
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil

/**
 * The messages of one feedback thread, oldest first, then a last row to write a reply. Messages of
 * the thread's user (set with [setSelectedPosition]) sit on the right, replies on the left. The
 * reply row's button hands its EditText to the listener set with [setOnEditClick].
 */
class FeedbackInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<UserFeedbackDetailData>()
    private var userId = 0
    /**
     * Defaults to doing nothing, so a tap before setOnEditClick is ignored.
     */
    private var onEditClick: (EditText) -> Unit = {}

    fun setSelectedPosition(userId: Int) {
        this.userId = userId
    }

    fun setOnEditClick(listener: (EditText) -> Unit) {
        onEditClick = listener
    }

    fun setData(rows: List<UserFeedbackDetailData>?) {
        items.clear()
        // Null clears the thread, leaving only the reply row.
        rows?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun addData(item: UserFeedbackDetailData) {
        items.add(item)
        // The new message takes index items.size - 1, the place the reply row had, so the reply
        // row moves down one: with 3 messages the new one lands at 3 and the reply row goes to 4.
        notifyItemInserted(items.size - 1)
    }

    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int = if (position < items.size) TYPE_MESSAGE else TYPE_REPLY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        if (viewType == TYPE_MESSAGE) {
            val text = TextView(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(text) {}
        }
        val edit = EditText(context)
        val send = Button(context).apply {
            setText(android.R.string.ok)
            // The lambda reads onEditClick at tap time, so a listener set after the row exists
            // still gets the EditText.
            setOnClickListener { onEditClick(edit) }
        }
        val row = LinearLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(edit, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(send)
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The reply row has no data to bind, so binding leaves its EditText text as it is.
        if (position >= items.size) return
        val item = items[position]
        (holder.itemView as TextView).apply {
            text = "${TimeUtil.formatHourMinuteSecondDayMonthYear(item.addTime)}\n${item.content}"
            // Only an exact userId match goes to the right; every other sender is aligned left.
            gravity = if (item.userId == userId) Gravity.END else Gravity.START
        }
    }

    private companion object {
        const val TYPE_MESSAGE = 0
        const val TYPE_REPLY = 1
    }
}
