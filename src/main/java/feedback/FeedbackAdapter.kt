/*
 * Lists the user's feedback entries with a load-more footer as the final row. The footer is a
 * blank UserFeedbackDetailData kept at the last index of items, and getItemViewType tells it apart
 * only by that position. setItems and appendItems keep that one placeholder at the end and store
 * hasMore. The footer then shows a loading or a no-more message based on hasMore. A tap on an
 * entry sends that entry to the registered select listener.
 */
package feedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.AppConfig
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.UserFeedbackDetailData
import util.callback.OnSelectItemListener

class FeedbackAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private enum class ViewType {
        ITEM,
        FOOTER_VIEW
    }

    /**
     * Until setOnSelectItemListener is called, taps go to a listener that does nothing.
     */
    private var selectListener: OnSelectItemListener<UserFeedbackDetailData> = DefaultSelectListener()
    private var items: MutableList<UserFeedbackDetailData> = mutableListOf()
    /**
     * Read only when the footer is bound, so it takes effect through the notifyDataSetChanged in
     * setItems or appendItems.
     */
    private var hasMore: Boolean = false

    /**
     * Maps feedback type codes 0 to 6 to their string resources. Any other code gives an empty
     * label.
     */
    private fun getTypeLabel(type: Int): String {
        return when (type) {
            0 -> AppConfig.context.getString(StringRes.feedbackType0)
            1 -> AppConfig.context.getString(StringRes.feedbackType1)
            2 -> AppConfig.context.getString(StringRes.feedbackType2)
            3 -> AppConfig.context.getString(StringRes.feedbackType3)
            4 -> AppConfig.context.getString(StringRes.feedbackType4)
            5 -> AppConfig.context.getString(StringRes.feedbackType5)
            6 -> AppConfig.context.getString(StringRes.feedbackType6)
            else -> ""
        }
    }

    /**
     * Inserts before the footer placeholder. With 4 entries plus footer (size 5), new items go in
     * at index 4 and the footer stays last. On an empty list they go in at 0 and a footer is
     * added after them. A null list adds nothing but still refreshes the footer text from hasMore.
     */
    fun appendItems(items: List<UserFeedbackDetailData>?, hasMore: Boolean) {
        this.hasMore = hasMore

        // chèn trước footer (phần tử cuối)
        val wasEmpty = this.items.isEmpty()
        val positionInsert = if (this.items.size - 1 < 0) 0 else this.items.size - 1
        this.items.addAll(positionInsert, items ?: emptyList())
        // Appending an empty or null list to an empty adapter adds no footer, so the list stays
        // empty and shows nothing.
        if (wasEmpty && this.items.isNotEmpty())
            this.items.add(UserFeedbackDetailData())

        notifyDataSetChanged()
    }

    /**
     * A null or empty list leaves the adapter with no rows at all, and no footer either.
     */
    fun setItems(items: MutableList<UserFeedbackDetailData>?, hasMore: Boolean) {
        this.hasMore = hasMore
        // The list is kept by reference, so the footer placeholder is added to the object the
        // caller passed in.
        this.items = items ?: mutableListOf()
        if (this.items.isNotEmpty())
            this.items.add(UserFeedbackDetailData())

        notifyDataSetChanged()
    }

    /**
     * Includes the footer: three entries give a count of 4.
     */
    override fun getItemCount() = items.size

    /**
     * Only the last index is treated as the footer. If a list had no placeholder, its final real
     * entry would be drawn as the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == items.lastIndex) {
            ViewType.FOOTER_VIEW.ordinal
        } else {
            ViewType.ITEM.ordinal
        }
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: View = itemView.findViewById(ViewIds.itemContainer)
        val typeView: TextView = itemView.findViewById(ViewIds.itemType)
        val statusView: TextView = itemView.findViewById(ViewIds.itemStatus)
        val tvContent: TextView = itemView.findViewById(ViewIds.itemContent)
    }

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(ViewIds.footerTitle)
    }

    fun setOnSelectItemListener(onSelectItemListener: OnSelectItemListener<UserFeedbackDetailData>) {
        this.selectListener = onSelectItemListener
    }

    /**
     * An exception while binding is printed and swallowed. The holder keeps whatever text it
     * showed before.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        try {
            when (viewHolder) {
                is FooterViewHolder -> {
                    if (hasMore) {
                        viewHolder.titleView.text = viewHolder.titleView.context.getString(StringRes.footerLoading)
                    } else {
                        viewHolder.titleView.text = viewHolder.titleView.context.getString(StringRes.footerNoMore)
                    }
                }

                is ItemViewHolder -> {
                    // Display type
                    val type = items[position].type
                    viewHolder.typeView.text = getTypeLabel(type)

                    // Display status
                    val status = items[position].status
                    // Status 1 shows the done label. Every other value, including the default,
                    // shows pending.
                    viewHolder.statusView.text = if (status == 1) {
                        AppConfig.context.getString(StringRes.feedbackStatusDone)
                    } else {
                        AppConfig.context.getString(StringRes.feedbackStatusPending)
                    }

                    // Display content
                    viewHolder.tvContent.text = items[position].content

                    // Uses the position captured at bind time. Because every change goes through
                    // notifyDataSetChanged, all rows are rebound and this position is refreshed.
                    viewHolder.container.setOnClickListener {
                        this.selectListener.onSelectItem(items[position])
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than ITEM's ordinal inflates the footer layout.
        return if (viewType == ViewType.ITEM.ordinal) {
            val itemView = LayoutInflater.from(viewGroup.context).inflate(ResourceIds.itemUserFeedback, viewGroup, false)
            ItemViewHolder(itemView)
        } else {
            val itemView =
                LayoutInflater.from(viewGroup.context).inflate(ResourceIds.itemLoadMoreFooter, viewGroup, false)
            FooterViewHolder(itemView)
        }
    }

    /**
     * Casts the selected object to UserFeedbackDetailData, so any other type passed in throws
     * ClassCastException. onItemSelected itself returns Unit and does nothing.
     */
    class DefaultSelectListener : OnSelectItemListener<Any?> {
        override fun onSelectItem(o: Any?) {
            onItemSelected(o as UserFeedbackDetailData)
        }

        fun onItemSelected(select: UserFeedbackDetailData) = Unit
    }
}
