/*
 * Shows a ten-column table in a RecyclerView, one row per NewAgentLowerEntity. Callers replace the
 * whole row list through updateItems or clear, and each change rebinds every row. Column widths
 * are copied from ten caller-supplied TextViews by captureColumnWidths and applied to every cell
 * on bind, so the rows line up with those views. Until captureColumnWidths runs, every column
 * width is 0, so it belongs after those views have been laid out. onBindViewHolder derives three
 * of the displayed values from the entity's commission fields.
 */
package app.agent

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.common.view.setHeight
import app.common.view.setWidth
import app.navigation.AppConfig
import res.LayoutIds
import app.res.ViewIds
import app.util.CurrencyFormatter

import display.DensityUtil

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.NewAgentLowerEntity
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil

import kotlin.math.roundToInt

class AgentLowerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The only view type, so getItemViewType returns 0 for every position.
     */
    private val viewType = 0
    /**
     * Column widths in pixels, shared by all rows and set only by captureColumnWidths; each stays
     * 0 until that call.
     */
    private var col1Width = 0
    private var col2Width = 0
    private var col3Width = 0
    private var col4Width = 0
    private var col5Width = 0
    private var col6Width = 0
    private var col7Width = 0
    private var col8Width = 0
    private var col9Width = 0
    private var col10Width = 0
    /**
     * Horizontal cell padding of 16dp in pixels, computed once; for example, density 2.0 gives
     * 32px.
     */
    private val cellPadding = (16.0f * DensityUtil.density()).roundToInt()
    /**
     * Elements are stored as Any but onBindViewHolder casts each to NewAgentLowerEntity, so any
     * other element type throws ClassCastException when its row is bound.
     */
    private val items = ArrayList<Any>()

    /**
     * Returns the backing list itself, so edits made through it bypass the notify calls in clear
     * and updateItems.
     */
    fun getData(): List<Any> = items

    fun clear() {
        this.items.clear()
        this.notifyDataSetChanged()
    }

    /**
     * The block runs after the old rows are cleared; if it returns null the adapter is left empty,
     * and a full rebind follows either way.
     */
    fun updateItems(dataBlock: () -> List<Any>?) {
        items.clear()
        dataBlock()?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = viewType

    // Takes the current widths of the given views as the column widths of every row
    fun captureColumnWidths(
        tv1: TextView, tv2: TextView, tv3: TextView, tv4: TextView, tv5: TextView,
        tv6: TextView, tv7: TextView, tv8: TextView, tv9: TextView, tv10: TextView,
    ) {
        // TextView.width is the laid-out width, which is 0 if the view has not been measured yet.
        col1Width = tv1.width
        col2Width = tv2.width
        col3Width = tv3.width
        col4Width = tv4.width
        col5Width = tv5.width
        col6Width = tv6.width
        col7Width = tv7.width
        col8Width = tv8.width
        col9Width = tv9.width
        col10Width = tv10.width
        // Rebinds all rows so ones already on screen pick up the new widths.
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // onCreateViewHolder always returns this ViewHolder, so the check only guards the casts
        // below.
        if (holder is ViewHolder) {

            // Even rows get a tinted background, odd rows stay white
            val bgColor = if (position % 2 == 0) {
                // The "ph" country theme uses a slightly different tint for even rows.
                if (AppConfig.countryTheme == "ph")
                    "#F6F6FF"
                else
                    "#F6F7FA"
            } else {
                "#FFFFFF"
            }

            // Fixes each row at 48dp; for example, density 3.0 gives 144px.
            setHeight(
                holder.rowLayout, (DensityUtil.density() * 48).roundToInt()
            )

            holder.rowLayout.setBackgroundColor(Color.parseColor(bgColor))

            // Setting TextView.width fixes both minimum and maximum width, so each cell matches
            // its column exactly.
            holder.cell1Text.width = col1Width
            holder.cell2Text.width = col2Width
            holder.cell3Text.width = col3Width
            holder.cell4Text.width = col4Width
            holder.cell5Text.width = col5Width
            holder.cell6Text.width = col6Width
            holder.cell7Text.width = col7Width
            holder.cell8Text.width = col8Width
            holder.cell9Text.width = col9Width
            holder.cell10Text.width = col10Width

            // Only horizontal padding is added, and it falls inside the fixed cell width, leaving
            // less room for text.
            holder.cell1Text.setPadding(cellPadding, 0, cellPadding, 0)
            holder.cell2Text.setPadding(cellPadding, 0, cellPadding, 0)
            holder.cell3Text.setPadding(cellPadding, 0, cellPadding, 0)
            holder.cell4Text.setPadding(cellPadding, 0, cellPadding, 0)
            holder.cell5Text.setPadding(cellPadding, 0, cellPadding, 0)
            holder.cell6Text.setPadding(cellPadding, 0, cellPadding, 0)
            holder.cell7Text.setPadding(cellPadding, 0, cellPadding, 0)
            holder.cell8Text.setPadding(cellPadding, 0, cellPadding, 0)
            holder.cell9Text.setPadding(cellPadding, 0, cellPadding, 0)
            holder.cell10Text.setPadding(cellPadding, 0, cellPadding, 0)

            // Each of the nine dividers is sized to 1dp wide by 16dp high on every bind.
            setHeight(
                holder.divider1, (DensityUtil.density() * 16f).roundToInt()
            )

            setWidth(
                holder.divider1, (DensityUtil.density() * 1f).roundToInt()
            )

            setHeight(
                holder.divider2, (DensityUtil.density() * 16f).roundToInt()
            )

            setWidth(
                holder.divider2, (DensityUtil.density() * 1f).roundToInt()
            )

            setHeight(
                holder.divider3, (DensityUtil.density() * 16f).roundToInt()
            )

            setWidth(
                holder.divider3, (DensityUtil.density() * 1f).roundToInt()
            )

            setHeight(
                holder.divider4, (DensityUtil.density() * 16f).roundToInt()
            )

            setWidth(
                holder.divider4, (DensityUtil.density() * 1f).roundToInt()
            )

            setHeight(
                holder.divider5, (DensityUtil.density() * 16f).roundToInt()
            )

            setWidth(
                holder.divider5, (DensityUtil.density() * 1f).roundToInt()
            )

            setHeight(
                holder.divider6, (DensityUtil.density() * 16f).roundToInt()
            )

            setWidth(
                holder.divider6, (DensityUtil.density() * 1f).roundToInt()
            )

            setHeight(
                holder.divider7, (DensityUtil.density() * 16f).roundToInt()
            )

            setWidth(
                holder.divider7, (DensityUtil.density() * 1f).roundToInt()
            )

            setHeight(
                holder.divider8,
                (DensityUtil.density() * 16f).roundToInt()
            )

            setWidth(
                holder.divider8, (DensityUtil.density() * 1f).roundToInt()
            )

            setHeight(
                holder.divider9, (DensityUtil.density() * 16f).roundToInt()
            )

            setWidth(
                holder.divider9, (DensityUtil.density() * 1f).roundToInt()
            )


            // The first column shows statDate formatted by TimeUtil.formatDayMonth.
            holder.cell1Text.text =
                TimeUtil.formatDayMonth((items[position] as NewAgentLowerEntity).statDate)

            // The registration count is shown through string interpolation rather than
            // CurrencyFormatter.
            holder.cell2Text.text = "${(items[position] as NewAgentLowerEntity).regNumber}"

            holder.cell3Text.text =
                CurrencyFormatter.formatNumber((items[position] as NewAgentLowerEntity).totalValidAmount)

            // Shows betAmountReward and commRate in one cell, both formatted and joined by a
            // slash.
            holder.cell4Text.text =
                "${CurrencyFormatter.formatNumber((items[position] as NewAgentLowerEntity).betAmountReward)}/${CurrencyFormatter.formatNumber((items[position] as NewAgentLowerEntity).commRate)}"

            holder.cell5Text.text =
                CurrencyFormatter.formatNumber((items[position] as NewAgentLowerEntity).netCommission)

            holder.cell6Text.text =
                CurrencyFormatter.formatNumber((items[position] as NewAgentLowerEntity).subCommission)

            // Net commission minus sub-commission; for example, 100 − 30 gives 70. It feeds the
            // seventh and tenth columns.
            val netSub = (items[position] as NewAgentLowerEntity).netCommission -
                    (items[position] as NewAgentLowerEntity).subCommission

            // An exact zero addDeduct hides the adjustment, so the cell shows only netSub;
            // otherwise netSub and addDeduct are joined by a slash.
            if ((items[position] as NewAgentLowerEntity).addDeduct == 0.0) {
                holder.cell7Text.text = CurrencyFormatter.formatNumber(netSub)
            } else {
                holder.cell7Text.text =
                    "${CurrencyFormatter.formatNumber(netSub)}/${CurrencyFormatter.formatNumber((items[position] as NewAgentLowerEntity).addDeduct)}"
            }


            holder.cell8Text.text =
                CurrencyFormatter.formatNumber((items[position] as NewAgentLowerEntity).firstRechComm)

            holder.cell9Text.text =
                CurrencyFormatter.formatNumber((items[position] as NewAgentLowerEntity).rechComm)


            // The total is netSub plus both recharge commissions plus addDeduct; for example, 70 +
            // 10 + 5 + 5 gives 90.
            holder.cell10Text.text =
                CurrencyFormatter.formatNumber(
                    netSub +
                            (items[position] as NewAgentLowerEntity).firstRechComm +
                            (items[position] as NewAgentLowerEntity).rechComm +
                            (items[position] as NewAgentLowerEntity).addDeduct
                )
        }
    }

    /**
     * Both branches inflate the same layout, so any viewType yields the same holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == this.viewType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.itemAgentLower, parent, false)
            return ViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.itemAgentLower, parent, false)
            return ViewHolder(view)
        }
    }

    /**
     * Looks up every cell and divider once when the row is created, so onBindViewHolder only sizes
     * and fills views that are already found.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rowLayout: LinearLayout = view.findViewById(ViewIds.rowContainer)

        val divider1: View = view.findViewById(ViewIds.divider1)
        val divider2: View = view.findViewById(ViewIds.divider2)
        val divider3: View = view.findViewById(ViewIds.divider3)
        val divider4: View = view.findViewById(ViewIds.divider4)
        val divider5: View = view.findViewById(ViewIds.divider5)
        val divider6: View = view.findViewById(ViewIds.divider6)
        val divider7: View = view.findViewById(ViewIds.divider7)
        val divider8: View = view.findViewById(ViewIds.divider8)
        val divider9: View = view.findViewById(ViewIds.divider9)

        val cell1Text: TextView = view.findViewById(ViewIds.cell1)
        val cell2Text: TextView = view.findViewById(ViewIds.cell2)
        val cell3Text: TextView = view.findViewById(ViewIds.cell3)
        val cell4Text: TextView = view.findViewById(ViewIds.cell4)
        val cell5Text: TextView = view.findViewById(ViewIds.cell5)
        val cell6Text: TextView = view.findViewById(ViewIds.cell6)
        val cell7Text: TextView = view.findViewById(ViewIds.cell7)
        val cell8Text: TextView = view.findViewById(ViewIds.cell8)
        val cell9Text: TextView = view.findViewById(ViewIds.cell9)
        val cell10Text: TextView = view.findViewById(ViewIds.cell10)

    }
}
