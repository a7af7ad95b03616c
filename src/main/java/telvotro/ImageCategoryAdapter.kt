/*
 * Keeps the category list and one selected index. Every change of selection rebinds the whole
 * list, and each bind sets text, boldness and colour afresh because holders are reused for other
 * categories.
 */
package telvotro

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.view.setTextColorByName
import display.DensityUtil
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PromotionImageCategory
import util.callback.OnSelectItemListener

/**
 * The row of promotion categories above the general list: one label per category, the chosen one
 * in the skin's accent colour and bold. A tap selects the category and tells the listener.
 */
class ImageCategoryAdapter : RecyclerView.Adapter<ImageCategoryAdapter.CategoryViewHolder>() {

    private val categories = mutableListOf<PromotionImageCategory>()
    private var selectedIndex = 0
    private var categoryClickListener: OnSelectItemListener<PromotionImageCategory>? = null

    fun setCategoryClickListener(listener: OnSelectItemListener<PromotionImageCategory>) {
        categoryClickListener = listener
    }

    /** Replaces the categories; the first one starts selected. */
    fun setData(list: List<PromotionImageCategory>) {
        categories.clear()
        categories.addAll(list)
        selectedIndex = 0
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // 12 dp across and half that up and down: at density 3, that is 36 px and 18 px.
        val padding = (12 * DensityUtil.density()).toInt()
        val label = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        return CategoryViewHolder(label)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        val selected = position == selectedIndex
        holder.label.text = category.typeName
        holder.label.isSelected = selected
        holder.label.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        // A selected label takes the colour named "skinAccent" followed by the current skin style,
        // and the others a fixed grey. 0xFF666666 exceeds Int, so Kotlin reads it as a Long, and
        // toInt keeps its 32 bits as the opaque colour.
        if (selected) holder.label.setTextColorByName("skinAccent${SystemSettingsManager.getSkinStyle()}")
        else holder.label.setTextColor(0xFF666666.toInt())
        holder.label.setOnClickListener {
            // The position is read at tap time rather than taken from the bind, since items can
            // move after binding. NO_POSITION, for a holder being removed or not yet laid out,
            // ignores the tap.
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            selectedIndex = index
            notifyDataSetChanged()
            // The listener runs after the highlight has moved, even when the tapped category was
            // already selected.
            categoryClickListener?.onSelectItem(categories[index])
        }
    }

    class CategoryViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)
}
