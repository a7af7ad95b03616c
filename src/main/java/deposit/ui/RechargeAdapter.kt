/*
 * Shows quick recharge amounts as selectable cards and reports taps to a listener. setData keeps
 * only entries with a non-empty money string, redraws the list, then runs state. getItemViewType
 * takes each entity's viewType, and onCreateViewHolder maps 1 to PhViewHolder and every other
 * value to DefaultViewHolder. A tap only forwards the entity to listener, while the selection
 * flags on the entities change through selectItem and clearSelection. selectItem notifies each row
 * with its entity as payload, so rows take the payload path of onBindViewHolder and update only
 * their selected look; clearSelection and setData rebind every row in full. Each holder styles
 * itself from AppConfig.countryTheme, resolving skin colours by name for "ph" and using fixed
 * resources otherwise.
 */
package deposit.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.R
import util.callback.OnSelectItemListener
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import app.navigation.AppConfig
import app.ui.binding.InfoCardBinding2
import app.ui.binding.RechargeSelectBinding
import display.DensityUtil
import app.recharge.model.QuickRechargeEntity
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix
import app.common.view.getColorOrNull
import app.common.view.setBackgroundByName as setSkinSelectorBackground
import app.util.UiUtils
import app.util.formatCount
import app.util.formatCurrency
import app.util.parseAndFormat
import app.util.removeCommas
import app.util.trimTrailingZeros

class RechargeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced only by setData; the inner holders index into it by adapter position each time they
     * bind.
     */
    private var items: List<QuickRechargeEntity> = emptyList()
    /**
     * Defaults to a listener that does nothing, so taps have no effect until a caller assigns one.
     */
    var listener: OnSelectItemListener<QuickRechargeEntity> = object : OnSelectItemListener<QuickRechargeEntity> {
        override fun onSelectItem(select: QuickRechargeEntity) {
        }
    }

    /** Run after each new data set, once the list has been told to redraw. */
    var state: () -> Unit = {}

    /**
     * Clears every flag, then redraws all rows without a payload, so each row goes through the
     * full bind rather than updateSelection.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        items.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    /**
     * Matches by equality of the money strings, so every item with the same amount is selected,
     * and "100" would not match "100.00". Each row, matching or not, is notified with its own
     * entity as payload, which sends it down the partial-bind path. The passed entity is flagged
     * too whenever a row matches, even if it is a different object from the list's.
     */
    fun selectItem(selectItem: QuickRechargeEntity) {
        items.forEachIndexed { index, item ->
            if (selectItem.money == item.money) {
                selectItem.isSelected = true
                item.isSelected = true
                notifyItemChanged(index, item)
            } else {
                item.isSelected = false
                notifyItemChanged(index, item)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The entity decides its row type; onCreateViewHolder maps each value to a holder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * Full bind; these are the only two holder types onCreateViewHolder creates.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DefaultViewHolder -> holder.bind(position)
            is PhViewHolder -> holder.bind(position)
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 1 gets PhViewHolder; 2 and any other value, for example 0 or 3, fall back to
        // DefaultViewHolder with the same layout.
        return when (viewType) {
            1 -> {
                val binding = RechargeSelectBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                return PhViewHolder(binding)
            }
            2 -> {
                val binding = InfoCardBinding2.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                return DefaultViewHolder(binding)
            }
            else -> {
                val binding = InfoCardBinding2.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                return DefaultViewHolder(binding)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(mdataList: List<QuickRechargeEntity>) {
        // Drops entries whose money is null or empty, so bound rows always have money to format.
        // The result is a new list, but the entities in it are the caller's own objects, so
        // selection flags set later show on them as well.
        items = mdataList.filterTo(mutableListOf<QuickRechargeEntity>()) { (it.money?.length ?: 0) > 0 }
        notifyDataSetChanged()
        // Runs right after the notify call, before RecyclerView has laid out the new rows.
        state()
    }

    /**
     * With payloads, only the selection state of the existing views is refreshed, including the
     * ph card background and pattern. Text and click listeners stay as the last full bind left them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty list means a full bind, which RecyclerView also asks for when it discards
        // payloads, such as for a freshly bound view.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // A payload only carries a selection change
            val entity = payloads.first() as QuickRechargeEntity
            when (holder) {
                is DefaultViewHolder -> holder.updateSelection(entity)
                is PhViewHolder -> holder.updateSelection(entity)
            }
        }
    }

    /**
     * Amount-only card. The text colours and pattern shape do not depend on the item, so init sets
     * them once per holder; bind and updateSelection set only what does.
     */
    inner class PhViewHolder(private val binding: RechargeSelectBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Rounds the pattern image by 8 times DensityUtil.density(), the same radius the ph
            // background drawable uses.
            binding.ivBgPattern.shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCorners(
                    CornerFamily.ROUNDED,
                    DensityUtil.density() * 8F)
                .build()
            val tvAmount = binding.titleText
            if (AppConfig.countryTheme == "ph") {
                // Index 0 pairs with the not-selected state and index 1 with selected;
                // ColorStateList picks the first matching state set, so a selected view gets
                // ph_button_text. A null from getColorOrNull becomes 0, a fully transparent
                // colour.
                val colorStateList = intArrayOf(
                    tvAmount.context.getColorOrNull(addAppearanceSuffix("ph_primary_text")) ?: 0,
                    tvAmount.context.getColorOrNull("ph_button_text") ?: 0
                )
                tvAmount.setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_selected),
                            intArrayOf(android.R.attr.state_selected)
                        ), colorStateList
                    )
                )
            } else {
                tvAmount.setTextColor(tvAmount.context.getColorStateList(R.color.recharge_amount_text))
            }
        }

        /**
         * Calls UiUtils.disableBriefly on the tapped view before forwarding, and changes no
         * selection flag itself.
         */
        private fun onItemClicked(
            adapter: RechargeAdapter,
            data: QuickRechargeEntity,
            view: View
        ) {
            UiUtils.disableBriefly(view)
            adapter.listener.onSelectItem(data)
        }

        fun bind(position: Int) {
            val data = items[position]
            if (AppConfig.countryTheme == "ph") {
                // Builds the same drawable as phCardBackground: the selection picks which skin
                // colour name is resolved, and an unresolved name leaves the fill at 0.
                binding.backgroundView.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    val radius = DensityUtil.density() * 8
                    cornerRadius = radius
                    val colorName = if (data.isSelected) {
                        addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_3"))
                    } else {
                        addSkinColorSuffix(addAppearanceSuffix("ph_main_card"))
                    }
                    val color = binding.backgroundView.context.getColorOrNull(colorName)
                    setColor(color ?: 0)
                }
                // The pattern shows only on a selected ph card.
                binding.ivBgPattern.isVisible = (data.isSelected == true)
            } else {
                binding.cardLayout.setBackgroundResource(R.drawable.card_background)
            }
            // money must be a plain whole-number string, since toLong throws NumberFormatException
            // on anything else, such as a decimal or comma-grouped value. Whole thousands take the
            // extra formatCount step: "5000" gives 5000 % 1000 == 0, while "1500" leaves 500 and
            // is shown through parseAndFormat alone.
            val moneyInt = data.money?.toLong() ?: 0L
            if (moneyInt % 1000L == 0L) {
                binding.titleText.text = data.money?.parseAndFormat()?.formatCount()
            } else {
                binding.titleText.text = data.money?.parseAndFormat()
            }
            binding.cardLayout.isSelected = data.isSelected
            // The selected flag on titleText switches it between the two colours set in init.
            binding.titleText.isSelected = data.isSelected
            // The lambda captures the list's own entity, the same object whose flags selectItem
            // changes.
            binding.cardLayout.setOnClickListener {
                onItemClicked(this@RechargeAdapter, data, it)
            }
        }

        /**
         * Outside the ph theme only the selected flags change; the background from bind stays, so
         * any change in look comes from views reacting to the selected state.
         */
        fun updateSelection(data: QuickRechargeEntity) {
            if (AppConfig.countryTheme == "ph") {
                binding.backgroundView.background = phCardBackground(binding.backgroundView.context, data.isSelected)
                binding.ivBgPattern.isVisible = (data.isSelected == true)
            }
            binding.cardLayout.isSelected = data.isSelected
            binding.titleText.isSelected = data.isSelected
        }
    }

    /**
     * Shows the amount in subtitleText and a cashback label in titleText; both text colours and
     * the label's background are fixed once in init.
     */
    inner class DefaultViewHolder(private val binding: InfoCardBinding2) : RecyclerView.ViewHolder(binding.root) {
        init {
            val tvAmount = binding.subtitleText
            if (AppConfig.countryTheme == "ph") {
                val colorStateList = intArrayOf(
                    tvAmount.context.getColorOrNull(addAppearanceSuffix("ph_primary_text")) ?: 0,
                    tvAmount.context.getColorOrNull("ph_button_text") ?: 0
                )
                tvAmount.setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_selected),
                            intArrayOf(android.R.attr.state_selected)
                        ), colorStateList
                    )
                )
            } else {
                tvAmount.setTextColor(tvAmount.context.getColorStateList(R.color.recharge_amount_text))
            }
            val tvTotalAmount = binding.titleText
            if (AppConfig.countryTheme == "ph") {
                tvTotalAmount.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // Radii come as x/y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so the top corners stay square and only the bottom two are
                    // rounded.
                    cornerRadii = floatArrayOf(
                        0f, 0f, 0f, 0f,
                        DensityUtil.density() * 8, DensityUtil.density() * 8,
                        DensityUtil.density() * 8, DensityUtil.density() * 8
                    )
                    setColor(Color.parseColor("#33FFFFFF"))
                }
                // Same state order as the amount colours, with the secondary text colour when not
                // selected.
                val colorStateList = intArrayOf(
                    tvTotalAmount.context.getColorOrNull(addAppearanceSuffix("ph_secondary_text")) ?: 0,
                    tvTotalAmount.context.getColorOrNull("ph_button_text") ?: 0
                )
                tvTotalAmount.setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_selected),
                            intArrayOf(android.R.attr.state_selected)
                        ), colorStateList
                    )
                )
            } else {
                tvTotalAmount.setBackgroundResource(R.drawable.title_background)
                tvTotalAmount.setTextColor(tvTotalAmount.context.getColorStateList(R.color.recharge_bonus_text))
            }
        }

        private fun onItemClicked(
            adapter: RechargeAdapter,
            data: QuickRechargeEntity,
            view: View
        ) {
            UiUtils.disableBriefly(view)
            adapter.listener.onSelectItem(data)
        }

        /**
         * item is an adapter position, read against the current items list.
         */
        fun bind(item: Int) {
            val data = items[item]
            val rootView = binding.root
            if (AppConfig.countryTheme == "ph") {
                rootView.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    val radius = DensityUtil.density() * 8
                    cornerRadius = radius
                    val colorName = if (data.isSelected) {
                        addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_3"))
                    } else {
                        addSkinColorSuffix(addAppearanceSuffix("ph_main_card"))
                    }
                    val color = rootView.context.getColorOrNull(colorName)
                    setColor(color ?: 0)
                }
            } else {
                // Outside ph the background is a skin resource looked up by name, and it is not
                // rebuilt when the selection changes.
                rootView.setSkinSelectorBackground(addSkinColorSuffix("selector_ph_recharge_btn_bg"))
            }
            // Same whole-thousands rule as PhViewHolder.bind, shown in subtitleText.
            val moneyInt = data.money?.toLong() ?: 0L
            if (moneyInt % 1000L == 0L) {
                binding.subtitleText.text = data.money?.parseAndFormat()?.formatCount()
            } else {
                binding.subtitleText.text = data.money?.parseAndFormat()
            }
            // Commas are removed before trailing zeros are trimmed and the result formatted; the
            // label_prefix string is then joined in front by plain concatenation.
            val cleanPacBalanceSpan = data.cashback.removeCommas().trimTrailingZeros().formatCurrency()
            binding.titleText.text = rootView.context.getString(R.string.label_prefix) + cleanPacBalanceSpan
            binding.cardLayout.isSelected = data.isSelected
            binding.titleText.isSelected = data.isSelected
            // All three flags are set so both colour lists from init follow the selection.
            binding.subtitleText.isSelected = data.isSelected
            binding.cardLayout.setOnClickListener {
                onItemClicked(this@RechargeAdapter, data, it)
            }
        }

        /**
         * The ph background goes on the root view here, as in this holder's bind, not on a
         * separate background view.
         */
        fun updateSelection(data: QuickRechargeEntity) {
            if (AppConfig.countryTheme == "ph") {
                binding.root.background = phCardBackground(binding.root.context, data.isSelected)
            }
            binding.cardLayout.isSelected = data.isSelected
            binding.titleText.isSelected = data.isSelected
            binding.subtitleText.isSelected = data.isSelected
        }
    }

    companion object

    /** The ph theme's card background: the skin's design colour when selected, else the card colour. */
    private fun phCardBackground(context: Context, selected: Boolean) = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // Each call returns a new drawable, so no two cards share one, with the same radius the
        // holders use.
        cornerRadius = DensityUtil.density() * 8
        val colorName = if (selected) {
            addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_3"))
        } else {
            addSkinColorSuffix(addAppearanceSuffix("ph_main_card"))
        }
        setColor(context.getColorOrNull(colorName) ?: 0)
    }
}
