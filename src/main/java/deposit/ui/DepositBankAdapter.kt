/*
 * Displays channel banks as fixed-size tiles with an optional icon and a name, styled one way for
 * the "ph" country theme and another way for all other themes. Each holder builds its title colour
 * state list once, when it is created. bind sets the backgrounds, the content and the selected
 * flags of the background container and the title. updateSelection marks entries by id and
 * notifies each row with its entity as payload, and the payload bind either rebinds fully or only
 * flips the selected flags, depending on the theme. Taps go to a replaceable listener, which is a
 * no-op by default.
 */
package deposit.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.view.getColorOrNull
import app.common.view.getResourceId
import app.common.view.setBackgroundByName
import app.navigation.AppConfig
import app.recharge.model.ChannelBankEntity
import app.res.DrawableRes
import app.ui.binding.ConstraintImageTextBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix
import util.dp

class DepositBankAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<ChannelBankEntity>()
    /**
     * Defaults to a no-op, so taps do nothing until a caller assigns a listener.
     */
    var listener: OnBankClickListener = DefaultBankClickListener()

    fun setData(list: List<ChannelBankEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Matches by id, so every entry whose id equals the chosen one is selected. A null entity
     * makes the comparison against null. Every row is notified, not just the old and new
     * selection.
     */
    fun updateSelection(entity: ChannelBankEntity?) {
        items.forEachIndexed { index, bankEntity ->
            bankEntity.isSelected = bankEntity.id == entity?.id
            notifyItemChanged(index, bankEntity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ConstraintImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BankViewHolder) {
            holder.bind(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Only the first payload is read. updateSelection passes the entity itself as the
            // payload. For the ph theme a full bind is done so the background shape follows the
            // selection; otherwise the partial bind just toggles the selected state.
            val bankEntity = payloads.first() as ChannelBankEntity
            if (holder is BankViewHolder) {
                if (AppConfig.getCountryTheme() == "ph") holder.bind(position) else holder.updateSelected(bankEntity)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class BankViewHolder(private val binding: ConstraintImageTextBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // 设置文字颜色状态列表，区分ph主题和其他主题
            val context = binding.titleText.context
            // The theme is checked once per holder, at creation. A ColorStateList uses the first
            // state spec that matches, so the not-selected colour applies whenever state_selected
            // is off. A colour that cannot be resolved falls back to 0.
            val colorStateList = if (AppConfig.getCountryTheme() != "ph") {
                ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_selected),    // 非选中状态
                        intArrayOf(android.R.attr.state_selected)      // 选中状态
                    ),
                    intArrayOf(
                        context.getColorOrNull("deposit_bank_text_unselected") ?: 0,  // 非选中：deposit_bank_text_unselected
                        context.getColorOrNull("skinPrimary${SystemSettingsManager.getSkinStyle()}") ?: 0  // 选中：skinPrimary
                    )
                )
            } else {
                ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_selected),    // 非选中状态
                        intArrayOf(android.R.attr.state_selected)      // 选中状态
                    ),
                    intArrayOf(
                        context.getColorOrNull("${addAppearanceSuffix("ph_secondary_text")}") ?: 0,  // 非选中
                        context.getColorOrNull(addSkinColorSuffix("${addAppearanceSuffix("ph_theme_skin_design_3")}")) ?: 0  // 选中
                    )
                )
            }
            // From here on the title colour follows titleText.isSelected, which setSelectedState
            // sets, so bind never sets a text colour itself.
            binding.titleText.setTextColor(colorStateList)
        }

        fun bind(position: Int) {
            // 先设置selector background
            if (AppConfig.getCountryTheme() == "ph") {
                // For "ph", the selector name gets both the appearance suffix and the skin suffix.
                // For other themes it gets only the skin suffix.
                binding.rlDepositBankItemBg.setBackgroundByName(addSkinColorSuffix(addAppearanceSuffix("selector_deposit_bank_name_item")))
            } else {
                binding.rlDepositBankItemBg.setBackgroundByName(addSkinColorSuffix("selector_deposit_bank_name_item"))
            }

            val item = items[position]

            val itemView = binding.root
            // For "ph", a new shape is built on every bind from item.isSelected, and nothing else
            // updates it afterwards.
            if (AppConfig.getCountryTheme() == "ph") {
                // ph主题：通过代码创建Shape Drawable
                val shape = GradientDrawable()
                shape.shape = GradientDrawable.RECTANGLE
                shape.cornerRadius = 8.dp<Float>()

                if (item.isSelected) {
                    // A selected tile gets a 1 dp stroke in the design colour. Its fill is the
                    // same colour string with "#FF" replaced by "#1F", so "#FF3366CC" becomes
                    // "#1F3366CC": the RGB stays and only the leading alpha changes. Any exception
                    // while resolving or parsing leaves the fill at 0.
                    shape.setStroke(1.dp<Int>(), itemView.context.getColorOrNull(addSkinColorSuffix("${addAppearanceSuffix("ph_theme_skin_design_3")}"))?:0)
                    shape.setColor(
                        runCatching {
                            Color.parseColor(itemView.context.run {
                                getString(getResourceId("color", addSkinColorSuffix("${addAppearanceSuffix("ph_theme_skin_design_3")}")))
                                    .uppercase()
                                    .replace("#FF", "#1F")
                            })
                        }.getOrDefault(0)
                    )
                } else {
                    // An unselected tile gets the card colour as its fill and has no stroke.
                    shape.setColor(itemView.context.getColorOrNull(addSkinColorSuffix("${addAppearanceSuffix("ph_main_card")}"))?:0)
                }

                // This is set on the root view, separately from the selector already placed on
                // rlDepositBankItemBg.
                itemView.background = shape
            } else {
                // 其他主题：使用resource drawable
                itemView.setBackgroundResource(
                    DrawableRes.depositBankItemBackground
                )
            }
            // The container size is forced to 117 by 44 dp on every bind, overriding the inflated
            // layout.
            binding.rlDepositBankItemBg.layoutParams.width = 117.dp<Int>()
            binding.rlDepositBankItemBg.layoutParams.height = 44.dp<Int>()
            // The icon is only made visible when bankIcon is non-null, and is hidden when a
            // recycled row has no icon.
            item.bankIcon?.let {
                binding.ivBankIcon.visibility = View.VISIBLE
                binding.ivBankIcon.setBackgroundResource(it)
            } ?: run { binding.ivBankIcon.visibility = View.GONE }
            // The name is always overwritten, so a recycled row never shows the previous bank's
            // text.
            binding.titleText.text = item.bankName
            setSelectedState(binding, item.isSelected)
            // Only the position is captured here. The entry is read from items at click time.
            binding.root.setOnClickListener { onItemClick(this@DepositBankAdapter,position, it) }
        }

        fun updateSelected(item: ChannelBankEntity) {
            setSelectedState(binding, item.isSelected)
        }

        private fun onItemClick(adapter: DepositBankAdapter, position: Int, it: View) {
            adapter.listener.onItemClick(adapter.items[position], position)
        }

        private fun setSelectedState(binding: ConstraintImageTextBinding, isSelected: Boolean) {
            // Both views are flagged together, so the background selector and the title colour
            // state list switch at the same moment.
            binding.rlDepositBankItemBg.isSelected = isSelected
            binding.titleText.isSelected = isSelected
        }
    }

    /**
     * A no-op implementation, used as the listener's default value.
     */
    class DefaultBankClickListener : OnBankClickListener {
        override fun onItemClick(item: ChannelBankEntity, position: Int) {
        }
    }

    interface OnBankClickListener {
        fun onItemClick(item: ChannelBankEntity, position: Int)
    }
}
