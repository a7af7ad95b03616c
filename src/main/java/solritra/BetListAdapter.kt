/*
 * Renders a list of bet entries in one of three row layouts, chosen for the whole list from state
 * that updateSubPlay sets. updateSubPlay stores the items and the sub-play settings, then rebinds
 * everything. getItemViewType combines that state with the global bet type, so every row gets the
 * same view type. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it
 * with colored HTML text, a nested list of HTML lines, or raw HTML. Items start empty, so no rows
 * appear until updateSubPlay is called.
 */
package solritra

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import app.res.ViewIds
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.VietnamGameConfigDetail
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager

class BetListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class BetTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(ViewIds.text)
    }

    class NumberGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(ViewIds.recyclerView)
    }

    class PlainTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(ViewIds.text)
    }

    /**
     * Holds the caller's list as given, so changes the caller makes to it later show only after
     * another update call.
     */
    private var items: List<BetItem> = mutableListOf()
    private var showDigitsPlay = false
    private var digits = 0
    private var digitsName = ""
    private var subPlayNameCode = ""
    private var plainMode = false

    class BetItem {
        var headline: String? = null
        var caption: String? = null
        var mainText: String? = null
        var subText: String? = null
    }

    /**
     * A null info resets every sub-play field to false, 0 or empty, so row type then depends only
     * on plainMode.
     */
    fun updateSubPlay(betListInfo: List<BetItem>, info: VietnamGameConfigDetail.SubPlayInfo?, plainMode: Boolean) {
        this.items = betListInfo
        showDigitsPlay = info?.isShowDigitsPlay ?: false
        digits = info?.digits ?: 0
        digitsName = info?.digitsName ?: ""
        subPlayNameCode = info?.subPlayNameCode ?: ""
        this.plainMode = plainMode
        notifyDataSetChanged()
    }

    /**
     * Every position returns the same type, and the number grid wins over plain mode. For example,
     * showDigitsPlay true with a non-NUMBER bet type and plainMode true gives 2.
     */
    override fun getItemViewType(position: Int): Int = when {
        showDigitsPlay && VietnamGameManager.nowBetType == VietnamGameManager.BetType.NUMBER -> 1
        plainMode -> 2
        else -> 0
    }

    /**
     * The layout is chosen from viewType, which getItemViewType derives from adapter state, so
     * holders made before updateSubPlay are not reused with their old layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val view = inflater.inflate(ResourceIds.itemBetNumberList, parent, false)
                NumberGridViewHolder(view)
            }
            2 -> {
                val view = inflater.inflate(ResourceIds.itemBetPlainText, parent, false)
                PlainTextViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(ResourceIds.itemBetText, parent, false)
                BetTextViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BetTextViewHolder -> {
                // A null mainText becomes empty, and subText, when present, is added on a new HTML
                // line.
                var htmlText = items[position].mainText ?: ""
                if (!items[position].subText.isNullOrEmpty()) {
                    htmlText += "<br>${items[position].subText}"
                }
                // Non-breaking space keeps HTML from collapsing runs of spaces
                val textSpace = "\u00a0"

                // Spaces must be replaced before the font tags are added, because the tags contain
                // a space between "font" and "color" that would otherwise break.
                val htmlTextHtml = htmlText.replace(" ", textSpace)

                val htmlTextColor = if (htmlTextHtml.contains("|") || htmlTextHtml.contains(",") || htmlTextHtml.contains("-")) {
                    htmlTextHtml.replace(",","<font color=#3A81E5>,</font>").replace("|","<font color=#EC8989>|</font>").replace("-","<font color=#FF625C>-</font>")
                } else {
                    htmlTextHtml
                }

                holder.textView.text = Html.fromHtml(htmlTextColor)
            }

            is NumberGridViewHolder -> {
                // A new layout manager and nested adapter are created on each bind. The nested
                // rows come from mainText split by GameConfigManager using digitsName and
                // subPlayNameCode.
                holder.recyclerView.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.VERTICAL, false)
                val htmlListAdapter = HtmlListAdapter()
                holder.recyclerView.adapter = htmlListAdapter
                htmlListAdapter.setData(GameConfigManager.obtainTheDetailedStringList(items[position].mainText ?: "", digitsName, subPlayNameCode))
            }

            is PlainTextViewHolder -> {
                // Plain mode shows only mainText as HTML, with no subText, space replacement or
                // separator coloring.
                val htmlText = items[position].mainText ?: ""
                holder.textView.text = Html.fromHtml(htmlText)
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
