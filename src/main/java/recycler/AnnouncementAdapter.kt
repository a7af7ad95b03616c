package recycler

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import util.callback.OnSelectItemListener

/**
 * One row per announcement text. With [loop] set, the rows repeat without end so an auto-scrolling
 * list keeps moving; a tap reports the text of the row.
 */
class AnnouncementAdapter : RecyclerView.Adapter<AnnouncementAdapter.ViewHolder>() {

    private var items: List<String> = emptyList()
    private var loop = false
    private var listener: OnSelectItemListener<String>? = null

    fun setData(items: List<String>, loop: Boolean) {
        this.items = items
        this.loop = loop
        notifyDataSetChanged()
    }

    fun setOnSelectItemListener(listener: OnSelectItemListener<String>) {
        this.listener = listener
    }

    /**
     * An empty list gives 0 even with loop set, which also keeps the modulo in onBindViewHolder
     * off an empty list.
     */
    override fun getItemCount(): Int = if (loop && items.isNotEmpty()) Int.MAX_VALUE else items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TextView(parent.context).apply { maxLines = 1 })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The modulo maps a repeated position back to its text: position 5 with 3 texts shows text
        // 2.
        val text = items[position % items.size]
        holder.textView.text = text
        // The listener is read at tap time, so one set after binding still gets the taps.
        holder.textView.setOnClickListener { listener?.onSelectItem(text) }
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
