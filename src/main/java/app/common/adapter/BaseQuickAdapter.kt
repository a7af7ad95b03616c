package app.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over one item layout: each row inflates [layoutResId] and is filled by [convert].
 */
abstract class BaseQuickAdapter<T>(private val layoutResId: Int) : RecyclerView.Adapter<BaseViewHolder>() {
    private var items: List<T> = emptyList()
    private var inflater: LayoutInflater? = null

    /** Replaces the rows; null clears them. */
    fun setItems(list: List<T>?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
    }

    protected abstract fun convert(holder: BaseViewHolder, item: T)

    /** Inflates a layout with the context of the list this adapter is attached to. */
    protected fun inflate(layoutResId: Int, parent: ViewGroup?): View =
        inflater!!.inflate(layoutResId, parent, false)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The latest parent's inflater is kept, so inflate uses the attached list's context.
        inflater = layoutInflater
        return BaseViewHolder(layoutInflater.inflate(layoutResId, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = convert(holder, items[position])
}

/** Row holder that finds the row's views by id. */
class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun <V : View> getView(id: Int): V = itemView.findViewById(id)

    /**
     * Returns the holder so calls chain, e.g. setText(a, x).setText(b, y).
     */
    fun setText(id: Int, text: CharSequence?): BaseViewHolder {
        getView<TextView>(id).text = text
        return this
    }
}
