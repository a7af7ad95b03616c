/*
 * Feeds a RecyclerView with menu rows built from RowItem values, plus an optional footer that
 * shows a version name. setItems copies the caller's list and may add the footer. It then redraws
 * the whole list. getItemViewType maps each row's viewType to one of four layouts,
 * onCreateViewHolder inflates that layout, and onBindViewHolder fills it in. The footer is bound
 * from the list's last entry, so it must stay the final element.
 */
package pl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.res2.ColorIds
import app.res2.DrawableIds
import app.res2.ViewIds
import app.util.setGone
import app.util.setVisible
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager

class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Always a private copy. Later changes to the list passed to setItems do not reach the
     * adapter.
     */
    private var items: MutableList<RowItem> = mutableListOf()

    /**
     * Example: three rows with features shown and forceHide false give four items, with the footer
     * at position 3. A null or empty list gives zero items and no footer, even when a version name
     * is passed.
     */
    fun setItems(
        list: MutableList<RowItem>?,
        versionName: String = "",
        listener: View.OnClickListener? = null,
        forceHide: Boolean = false,
    ) {
        items = if (list.isNullOrEmpty()) {
            mutableListOf()
        } else {
            mutableListOf<RowItem>().apply {
                addAll(list)
                if (!AppConfigManager.isFeaturesHiding() && !forceHide) {
                    // Footer row showing the version name
                    add(RowItem(0, versionName, 0, listener, viewType = 3))
                }
            }
        }
        // Rebinds every row, since the list is replaced wholesale rather than diffed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Any viewType other than 1, 2 or 3 falls back to 0, the icon menu row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].viewType) {
            1 -> 1
            2 -> 2
            3 -> 3
            else -> 0
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is IconHolder) {
            val item = items[position]
            // A binding error is printed rather than thrown, so one bad row leaves its views
            // partly bound but does not stop the list.
            try {
                viewHolder.trailingIcon.visibility = if (item.hidden) View.GONE else View.VISIBLE
                viewHolder.trailingIcon.setImageResource(item.backgroundRes)
                viewHolder.ivIcon.setImageResource(item.iconRes)
                viewHolder.actionView.setOnClickListener(item.clickListener)
                viewHolder.titleView.text = item.text
                // Null and 0 both skip the call, so the row keeps whatever color its view already
                // shows.
                item.textColor?.takeIf { it != 0 }?.let {
                    viewHolder.titleView.setTextColor(ContextCompat.getColor(viewHolder.titleView.context, it))
                }
                // The logic is inverted: a selected row hides its indicator, and an unselected row
                // shows it.
                if (item.selected) {
                    viewHolder.indicatorView.setGone()
                } else {
                    viewHolder.indicatorView.setVisible()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (viewHolder is SimpleHolder) {
            // No dynamic data
        } else if (viewHolder is TextHolder) {
            // Reads the last item rather than the item at position. This matches only while the
            // footer is appended last by setItems.
            items.last().apply {
                if (viewType == 3) {
                    // The clickable title is shown only to logged-in users. The version text is
                    // always set.
                    if (!LoginManager.isLogin()) viewHolder.titleView.setGone() else viewHolder.titleView.setVisible()
                    viewHolder.titleView.setOnClickListener(clickListener)
                    viewHolder.subtitleView.setText(text)
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Types 1 and 2 both use SimpleHolder but inflate different layouts, and neither needs
            // binding.
            1 -> SimpleHolder(LayoutInflater.from(viewGroup.context).inflate(ColorIds.itemDivider, viewGroup, false))
            2 -> SimpleHolder(LayoutInflater.from(viewGroup.context).inflate(ColorIds.itemSpacer, viewGroup, false))
            3 -> TextHolder(LayoutInflater.from(viewGroup.context).inflate(ColorIds.itemFooter, viewGroup, false))
            else -> IconHolder(LayoutInflater.from(viewGroup.context).inflate(ColorIds.itemMenu, viewGroup, false))
        }
    }

    class SimpleHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class IconHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val actionView: View = itemView.findViewById(ViewIds.itemAction)
        val ivIcon: ImageView = itemView.findViewById(ViewIds.itemIcon)
        val titleView: TextView = itemView.findViewById(ViewIds.itemTitle)
        val indicatorView: View = itemView.findViewById(ViewIds.itemIndicator)
        val trailingIcon: ImageView = itemView.findViewById(ViewIds.itemTrailingIcon)
    }

    class TextHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(ViewIds.footerAction)
        val subtitleView: TextView = itemView.findViewById(ViewIds.footerText)
    }

    /**
     * Plain holder for one row. viewType picks the layout, and hidden applies to the trailing icon
     * only, not the whole row.
     */
    class RowItem(
        val iconRes: Int,
        val text: String?,
        val textColor: Int?,
        val clickListener: View.OnClickListener?,
        val selected: Boolean = false,
        val viewType: Int = 0,
        val hidden: Boolean = false,
        val backgroundRes: Int = DrawableIds.defaultTrailingIcon,
    )

    companion object
}
