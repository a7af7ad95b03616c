package app.list

import androidx.recyclerview.widget.RecyclerView

/**
 * Base adapter over a typed item list; subclasses create the holders and bind them in [bindHolder].
 */
abstract class BaseRecyclerAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter keeps its own copy of the rows; changes to the list passed to setItems show only
     * after another setItems call.
     */
    private val items = mutableListOf<T>()

    /** The item at [position], or null past the end. */
    fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    /** A null list clears every row. */
    fun setItems(newItems: List<T>?) {
        items.clear()
        if (newItems != null) items.addAll(newItems)
        notifyDataSetChanged()
    }

    abstract fun bindHolder(holder: BaseBannerViewHolder, position: Int)
}
