/*
 * The page list is replaced as a whole by setData, setChipData or updateChips. Each page's holder
 * is its own RecyclerView on a 12-column grid. On each bind the page's rows are flattened into one
 * run of plays, which gets a new span lookup and a new PlayAdapter. After each bind the
 * recyclerListener is handed that inner list. A play's tap passes through the shared
 * itemClickListener along with its cell's window rectangle.
 */
package adapter

import android.graphics.Rect
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dormenex.OnItemClickListener
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoDataItem

/**
 * ViewPager2 adapter of the chip game bet board: one page per play category (the pair's first
 * element is the page's sub-name), each page a grid of its plays. A tap on a play reports the
 * play and the centre of its cell, where the flying chip lands.
 */
class FunnyBetAdapter : RecyclerView.Adapter<FunnyBetAdapter.PagerHolder>() {

    /**
     * Called on every bind of a page, not only when the page is created, so a host may get the
     * same list many times.
     */
    interface RecyclerListener {
        fun onRecyclerAttached(rv: RecyclerView)
    }

    /**
     * Index is the page position; each page's rows are flattened only at bind time.
     */
    private var pages: List<Pair<String, List<TelteVoData>>> = emptyList()
    private var itemClickListener: OnItemClickListener? = null
    private var recyclerListener: RecyclerListener? = null

    fun setRecyclerListener(listener: RecyclerListener) {
        recyclerListener = listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    fun setData(data: List<Pair<String, List<TelteVoData>>>) {
        pages = data
        notifyDataSetChanged()
    }

    /** New chip state for all pages; the pages are redrawn with it. */
    fun setChipData(data: List<Pair<String, List<TelteVoData>>>) {
        setData(data)
    }

    /** New chip state where [changed] lists the plays whose chips changed. */
    fun updateChips(data: List<Pair<String, List<TelteVoData>>>, changed: List<TelteVoDataItem>) {
        pages = data
        // The pages come from the changed plays' page fields. Out-of-range pages are dropped and
        // repeats merge in the set. With 3 pages and changes on pages 0, 0 and 2, pages 0 and 2
        // are redrawn. If nothing valid is left, including when changed is empty, every page is
        // redrawn.
        val changedPages = changed.map { it.page }.filter { it in pages.indices }.toSet()
        if (changedPages.isEmpty()) notifyDataSetChanged() else changedPages.forEach { notifyItemChanged(it) }
    }

    override fun getItemCount(): Int = pages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerHolder {
        val rv = RecyclerView(parent.context)
        rv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Twelve columns divide evenly by 2, 3 and 4, the row sizes the span lookup handles.
        rv.layoutManager = GridLayoutManager(parent.context, 12)
        return PagerHolder(rv)
    }

    override fun onBindViewHolder(holder: PagerHolder, position: Int) {
        holder.bind(pages[position].second)
        recyclerListener?.onRecyclerAttached(holder.recyclerView())
    }

    inner class PagerHolder(private val rv: RecyclerView) : RecyclerView.ViewHolder(rv) {

        fun recyclerView(): RecyclerView = rv

        fun bind(rows: List<TelteVoData>) {
            // Row order is kept; a row whose list is null adds no plays.
            val items = rows.flatMap { it.list.orEmpty() }
            // lineCount is how many plays share a row of 12 columns.
            (rv.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // For example, lineCount 3 gives span 4, so three plays fit across 12 columns. A
                // lineCount of 1, or any other value, takes the full width.
                override fun getSpanSize(position: Int): Int = when (items[position].lineCount) {
                    2 -> 6
                    3 -> 4
                    4 -> 3
                    else -> 12
                }
            }
            // A new adapter on each bind replaces the one from the page's previous binding.
            rv.adapter = PlayAdapter(items)
        }
    }

    private inner class PlayAdapter(private val items: List<TelteVoDataItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val tv = TextView(parent.context)
            tv.gravity = Gravity.CENTER
            // 48 dp turned into pixels; at density 2 that is 96 px.
            tv.minHeight = (48 * parent.resources.displayMetrics.density).toInt()
            tv.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(tv) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val tv = holder.itemView as TextView
            // The chip amount goes on a second line only when it is positive.
            tv.text = if (item.chipAmount > 0) "${item.playCode}\n${item.chipAmount}" else item.playCode
            tv.setOnClickListener { v ->
                val location = IntArray(2)
                // Window coordinates, so the rectangle is relative to the window. Location (100,
                // 200) with size 60×40 gives the centre (130, 220).
                v.getLocationInWindow(location)
                val rect = Rect(location[0], location[1], location[0] + v.width, location[1] + v.height)
                itemClickListener?.onItemClick(item, Pair(rect.centerX(), rect.centerY()), rect)
            }
        }
    }
}
