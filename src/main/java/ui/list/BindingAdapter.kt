package ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base adapter whose item views are created through view binding.
 */
abstract class BindingAdapter : RecyclerView.Adapter<BaseBindingHolder>() {
    private val items = mutableListOf<Any?>()

    /** A null or empty list clears every row. */
    fun setItemsList(newItems: List<Any?>?) {
        items.clear()
        if (!newItems.isNullOrEmpty()) items.addAll(newItems)
        notifyDataSetChanged()
    }

    /** Positions past the end give null instead of throwing. */
    fun getItem(position: Int): Any? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    /**
     * Every view type gets the same holder type, so subclasses that need distinct layouts per
     * viewType must override this method.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder =
        onCreateViewHolder2(parent, viewType)

    open fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return DefaultHolder(inflater(layoutInflater, parent, false))
    }

    /**
     * Called once per created holder; the function must not attach the view, since the last
     * argument passed is always false.
     */
    abstract val inflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding


    private class DefaultHolder(binding: ViewBinding) : BaseBindingHolder(binding)
}
