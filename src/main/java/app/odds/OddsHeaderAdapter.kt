/*
 * Binds rows of an odds table whose cells scroll sideways in step with a shared header scroll view
 * given to the constructor. For each row, convert sets the label, alternates the background by
 * index, and rebuilds one equal-width text cell per rebate. It then links header and row: header
 * scroll changes are mirrored onto the row's own scroll view, and touches on the row are fed to
 * the header.
 */
package app.odds

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.common.adapter.BaseQuickAdapter
import app.common.adapter.BaseViewHolder
import odds.OddsRow as OddsHeaderItem
import app.res.DrawableIds
import app.res.ResourceIds
import app.res.ViewIds
import app.util.DimensionUtils
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.invitation_code.newOdds.view.OddsHeaderScrollView

class OddsHeaderAdapter(mHeadSyncRecyclerView: OddsHeaderScrollView) :
    BaseQuickAdapter<OddsHeaderItem>(ResourceIds.oddsHeaderRow) {

    val scrollView: OddsHeaderScrollView = mHeadSyncRecyclerView
    private var className = OddsHeaderAdapter::class.java.name

    override fun convert(holder: BaseViewHolder, item: OddsHeaderItem) {
        // Four cells span the screen width minus 110 dp; if the screen is 1080 px and dpToPx
        // returns 330, totalWidth is 750 and width 187, with integer division dropping the
        // remainder.
        val totalWidth = (DimensionUtils.getScreenWidth() - DimensionUtils.dpToPx(110f, holder.itemView.context)).toInt()
        val width = totalWidth / 4
        val layout = holder.getView<LinearLayout>(ViewIds.rowContainer)
        val contentLayout = holder.getView<LinearLayout>(ViewIds.cellContainer)

        val hsv = holder.getView<OddsHeaderScrollView>(ViewIds.headerScrollView)

        // 選單文字
        holder.setText(ViewIds.titleText, item.label)

        // 欄位
        contentLayout.removeAllViews()
        // 背景色依照奇偶做設定
        if (item.index % 2 == 1) {
            layout.setBackgroundResource(DrawableIds.oddRowBackground)
        } else {
            layout.setBackgroundResource(DrawableIds.evenRowBackground)
        }
        // A recycled holder still has cells from its earlier bind, cleared above; a null rebates
        // list leaves the row empty.
        item.rebates?.forEach {
            val viewItem = inflate(ResourceIds.oddsHeaderCell, null)
            val textView: TextView = viewItem.findViewById(ViewIds.cellText)
            val param: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT)
            textView.text = it

            textView.layoutParams = param
            contentLayout.addView(viewItem)
        }

        // 頭部滾動監聽
        scrollView.setScrollListener(
            ScrollSyncListener(
                hsv!!
            )
        )
        holder.itemView.setOnTouchListener(ScrollTouchListener())
    }

    inner class ScrollTouchListener : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            scrollView.onTouchEvent(event)
            // Returning false leaves the event unconsumed, so the row still handles it after the
            // header has seen it.
            return false
        }
    }

    inner class ScrollSyncListener(scrollViewArg: OddsHeaderScrollView) :
        OddsHeaderScrollView.OnScrollChangedListener {
        private val scrollView: OddsHeaderScrollView

        init {
            scrollView = scrollViewArg
        }

        /**
         * Scrolls the row's view captured at bind time, not the adapter's header, to the reported
         * position.
         */
        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
            scrollView.smoothScrollTo(l, t)
        }
    }
}
