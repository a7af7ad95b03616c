/*
 * Shows the skin styles in a RecyclerView. Each row draws an oval in a colour resource and a title
 * string resource, both looked up by the lowercased skin name, with a check mark on the selected
 * row. A tap records the row as selected, passes the name through changeSkin to the onSwitchSkin
 * callback and redraws every row.
 */
package ui.skin

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.view.getColorOrNull
import app.common.view.getStringOrNull
import app.ui.binding.ItemInfoBinding
import app.util.disableBriefly
import lanbezo.zywx.wbpalmstar.uex11818.model.data.SkinStyle
import lanbezo.zywx.wbpalmstar.uex11818.model.data.changeSkin
import lanbezo.zywx.wbpalmstar.uex11818.model.data.getSkinStyleColors

class SkinAdapter(private val onSwitchSkin: (skinSty: String) -> Unit) : RecyclerView.Adapter<SkinAdapter.SkinViewHolder>() {

    /**
     * Loaded on first access through the supplier object, which usually happens at the first
     * getItemCount.
     */
    private val skinList: List<SkinStyle> by lazy(SkinColorsSupplier)

    private var selectedPosition: Int = 0

    /**
     * Redraws every row so the check mark moves.
     */
    fun setSelectedIndex(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    /**
     * The callback receives what changeSkin returns for the name. Every row is redrawn afterwards.
     */
    fun switchSkin(skinName: String) {
        onSwitchSkin(changeSkin(skinName))
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkinViewHolder {
        val binding = ItemInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SkinViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SkinViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun getItemCount(): Int = skinList.size



    inner class SkinViewHolder(val binding: ItemInfoBinding) : RecyclerView.ViewHolder(binding.root) {


        /**
         * The click listener is attached once per holder. The row's position is read when the
         * click happens.
         */
        init {
            binding.root.setOnClickListener(::onItemClicked)
        }


        fun bindItem(position: Int) {

            with(binding) {
                
                binding.iconImage.apply {
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.shape = GradientDrawable.OVAL
                    // The colour resource name is "skinAccentSelect_" plus the lowercased skin
                    // name. When no such colour exists, the oval is left without a fill colour.
                    var color = context.getColorOrNull("skinAccentSelect_${skinList[position].name.lowercase()}")
                    if (color != null) {
                        gradientDrawable.setColor(color)
                    }
                    setImageDrawable(gradientDrawable)
                }
                subtitleText.apply {
                    // When no string matches the lowercased name, the text is set to null.
                    val stringOrNull = context.getStringOrNull(
                        "${skinList[position].name.lowercase()}"
                    )
                    text = stringOrNull
                }

                val isSelected = selectedPosition == position
                tvCheck.isVisible = isSelected
            }
        }

        private fun onItemClicked(view: View) {
            // Briefly disables the row to limit repeated taps.
            view.disableBriefly()

            // The position is read at click time rather than at bind time, because rows move
            // between binds. A click that lands while the holder has no adapter position is
            // ignored.
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            selectedPosition = position
            switchSkin(skinList[position].name)
        }
    }

    private object SkinColorsSupplier : () -> List<SkinStyle> {
        override fun invoke(): List<SkinStyle> {
            return getSkinStyleColors()
        }
    }
}
