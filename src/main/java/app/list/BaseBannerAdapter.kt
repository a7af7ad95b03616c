/*
 * Holds a replaceable list of nullable items for a RecyclerView adapter; subclasses supply view
 * creation and binding. Reads past the end return null instead of throwing.
 */
package app.list

import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = mutableListOf<Any?>()
    private var placeholderProvider: () -> Any? = { null }

    fun getItem(position: Int): Any? {
        // Only the upper bound is checked, so a negative position still throws.
        return if (position >= items.size) null else items[position]
    }

    override fun getItemCount(): Int = items.size

    /**
     * Null and empty input both leave the list empty, and every replacement triggers a full
     * refresh.
     */
    open fun replaceItems(newItems: List<Any?>?) {
        this.items.clear()
        if (!newItems.isNullOrEmpty()) {
            items.addAll(newItems)
        }
        notifyDataSetChanged()
    }

    fun setPlaceholderProvider(provider: () -> Any?) {
        placeholderProvider = provider
    }
}
