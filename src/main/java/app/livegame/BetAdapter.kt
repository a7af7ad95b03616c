/*
 * Feeds a RecyclerView with rows built from string pairs: each pair's first value is rendered as
 * HTML into one text view, and its second is wrapped into a label by a shared helper. Callers
 * replace the whole list through setData, which redraws every row.
 */
package app.livegame

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.view.wrapTextToWidth
import app.ui.binding2.SimpleTextBinding

class BetAdapter: RecyclerView.Adapter<BetAdapter.ViewHolder>() {

    class ViewHolder(
        private val binding: SimpleTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: Pair<String, String>) {
            binding.apply {
                valueText.text = Html.fromHtml(data.first)

                // Labels that contain a slash are split at slashes and all others at commas, so
                // "1/2" uses "/" and "a,b" uses ",".
                wrapTextToWidth(
                    labelText,
                    data.second,
                    delimiter = if (!data.second.contains("/")) "," else "/"
                )
            }
        }
    }

    private val items: MutableList<Pair<String, String>> = mutableListOf()

    fun setData(data: List<Pair<String, String>>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SimpleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bindData(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
