/*
 * Shows a list of strings, each parsed as HTML into its own text row. setData replaces the whole
 * list and rebinds all rows.
 */
package solritra

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import app.res.ViewIds

class HtmlListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class HtmlListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(ViewIds.htmlText)
    }

    private var items: List<String> = emptyList()

    /**
     * The given list is held without copying, and notifyDataSetChanged redraws every row, even if
     * only one string changed.
     */
    fun setData(data: List<String>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(ResourceIds.itemHtmlLine, parent, false)
        return HtmlListViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HtmlListViewHolder -> {
                // onCreateViewHolder only ever makes HtmlListViewHolder, so this branch handles
                // every bind.
                holder.textView.text = Html.fromHtml(items[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
