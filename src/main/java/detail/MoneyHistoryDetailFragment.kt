/*
 * Shows a money record's title/content pairs as rows in a white scroll view, built in code with no
 * layout file. setData must run before the view is created, because the rows are built once per
 * onCreateView from the list held at that time.
 */
package detail

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.money.history.MoneyHistoryAdapter

/**
 * Detail of one money record: the title/content rows the history list built for it, one row each,
 * in the order given. Shown over the list in MoneyHistoryActivity's money container.
 */
class MoneyHistoryDetailFragment : Fragment() {

    private var dataList: List<MoneyHistoryAdapter.MoneyDetailOutput> = emptyList()

    /**
     * Keeps the caller's list itself, not a copy, so changes made to it before the view is built
     * show up in the rows.
     */
    fun setData(dataList: MutableList<MoneyHistoryAdapter.MoneyDetailOutput>) {
        this.dataList = dataList
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // 16 dp in pixels, for example 32 at density 2.0: that much on the sides, half of it above
        // and below.
        val pad = (16 * resources.displayMetrics.density).toInt()
        for (item in dataList) {
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                setPadding(pad, pad / 2, pad, pad / 2)
            }
            // Width 0 with weight 1 on both text views splits each row evenly between title and
            // content.
            row.addView(TextView(context).apply { text = item.title }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(TextView(context).apply { text = item.content }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            rows.addView(row)
        }
        return ScrollView(context).apply {
            setBackgroundColor(Color.WHITE)
            addView(rows)
        }
    }
}
