package deposit.ui

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.view.getColorOrNull
import app.common.view.setTextColorByName
import app.common.view.updateMargins
import display.DensityUtil
import kotlin.math.roundToInt
import app.menu.DepositUtils
import app.navigation.AppConfig
import app.recharge.model.DepositBankItemEntity
import app.res.DrawableRes
import app.ui.binding.AvatarCardBinding
import app.ui.binding.AvatarRowBinding
import app.ui.binding.ProfileItemBinding
import app.util.disableBriefly
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix

/**
 * Adapter for a list of deposit options in which each entity picks its own row layout through
 * viewType. Selection is kept in each entity's selected flag, and rows read that flag when they
 * bind.
 */
class BankSelectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holders read this list by position. setData keeps the entity references it is given, and
     * updateSelection changes their selected flags in place.
     */
    private val items = mutableListOf<DepositBankItemEntity>()
    /**
     * The default listener does nothing, so clicks before a listener is assigned are ignored.
     */
    var listener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(entity: DepositBankItemEntity, position: Int) {}
    }

    companion object {
        /**
         * These codes are matched against DepositBankItemEntity.viewType. Any other value falls
         * into the else branch of onCreateViewHolder.
         */
        private const val VIEW_TYPE_BANK_ITEM = 1
        private const val VIEW_TYPE_ICON_TEXT = 2

        private const val VIEW_TYPE_CARD = 3
    }

    /**
     * The entity decides its own layout, so one list can mix bank rows, icon-text tiles and cards.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ICON_TEXT -> {
                val binding = AvatarCardBinding.inflate(inflater, parent, false)
                IconTextViewHolder(binding)
            }

            VIEW_TYPE_BANK_ITEM -> {
                val binding = AvatarRowBinding.inflate(inflater, parent, false)
                BankItemViewHolder(binding)
            }

            VIEW_TYPE_CARD -> {
                val binding = ProfileItemBinding.inflate(inflater, parent, false)
                CardViewHolder(binding)
            }

            else -> {
                val binding = AvatarRowBinding.inflate(inflater, parent, false)
                return BankItemViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Dispatch is by holder class, not by view type. Each bind reads items[position] again, so the
     * list must already hold the data for this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BankItemViewHolder -> holder.bind(position)
            is IconTextViewHolder -> holder.bind(position)
            is CardViewHolder -> holder.bind(position)
        }
    }

    /**
     * A non-empty payload takes the light path that refreshes only the selected states.
     * Backgrounds, the ph-theme colour and the pattern visibility are set in bind alone, so the
     * ph theme always takes a full rebind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty() || AppConfig.countryTheme == "ph") {
            onBindViewHolder(holder, position)
        } else {
            // In this class the only payload comes from updateSelection, which passes the row's
            // own entity, so the cast holds there. Only the first payload is used. Because it is
            // the same object as items[position], its selected flag is already current.
            val data = payloads.first() as DepositBankItemEntity
            when (holder) {
                is BankItemViewHolder -> {
                    holder.updateSelection(data)
                }
                is IconTextViewHolder -> {
                    holder.updateSelection(data)
                }
                is CardViewHolder -> {
                    holder.updateSelection(data)
                }
            }
        }
    }

    /**
     * The list is replaced completely and every row is rebound. No diffing is done.
     */
    fun setData(list: List<DepositBankItemEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * An item is selected only when both rechType and onlineType match. For example, with (A, 1)
     * selected, (A, 1) becomes true and (A, 2) and (B, 1) become false. Every row is notified even
     * if its flag did not change, so each gets a payload rebind. With a null selectedItem, both
     * fields are compared with null, so any item whose fields are non-null is deselected.
     */
    fun updateSelection(selectedItem: DepositBankItemEntity?) {
        if (items.isNotEmpty()) {
            items.forEachIndexed { index, item ->
                if (item.rechType == selectedItem?.rechType) {
                    if (item.onlineType == selectedItem?.onlineType) {
                        item.selected = true
                        notifyItemChanged(index, item)
                    } else {
                        item.selected = false
                        notifyItemChanged(index, item)
                    }
                } else {
                    item.selected = false
                    notifyItemChanged(index, item)
                }
            }
        }
    }

    /**
     * A tile with a fixed size that shows rechType as text.
     */
    inner class CardViewHolder(
        private val binding: ProfileItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The corner radius is converted from dp to pixels once per holder. At density 3, 8 dp
         * becomes 24 px.
         */
        init {
            binding.ivBgPattern.shapeAppearanceModel =
                ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, 8 * DensityUtil.getDensity()).build()
        }
        
        fun bind(position: Int) {
            val item = items[position]

            // The ph theme draws a rounded rectangle whose colour depends on selected. If the
            // colour name resolves to nothing, the colour is 0, which is fully transparent. Other
            // themes use one background drawable, and their selected look comes only from the
            // isSelected flags set below.
            if (AppConfig.countryTheme == "ph") {
                binding.dividerView.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 8 * DensityUtil.getDensity()
                    setColor(binding.dividerView.context.getColorOrNull(if (item.selected) addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_3")) else addSkinColorSuffix(addAppearanceSuffix("ph_main_card"))) ?: 0)
                }
                binding.ivBgPattern.isVisible = item.selected
            } else {
                binding.root.setBackgroundResource(DrawableRes.bank_item_background)
            }

            // 117 by 44 dp is rounded to whole pixels. At density 2.75 the width is 321.75, which
            // rounds to 322 px.
            binding.contentLayout.layoutParams.width = (117 * DensityUtil.getDensity()).roundToInt()
            binding.contentLayout.layoutParams.height = (44 * DensityUtil.getDensity()).roundToInt()

            binding.contentLayout.isSelected = item.selected
            binding.labelText.text = items[position].rechType
            binding.labelText.isSelected = item.selected
            binding.badgeImage.isSelected = item.selected
            // The lambda captures this bind's entity and position. A later payload-only update
            // does not replace the listener.
            binding.root.setOnClickListener { view ->
                view.disableBriefly()
                listener.onItemClick(item, position)
            }
        }

        /**
         * Only the content layout and the label change here. Everything else keeps its state until
         * the next full bind.
         */
        fun updateSelection(entity: DepositBankItemEntity) {
            binding.contentLayout.isSelected = entity.selected
            binding.labelText.isSelected = entity.selected
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: DepositBankItemEntity, position: Int)
    }

    /**
     * A bank row that shows an image looked up by name, text when no image is found, and a
     * fallback title when neither exists.
     */
    inner class BankItemViewHolder(private val binding: AvatarRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ivBgPattern.shapeAppearanceModel =
                ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, 8 * DensityUtil.getDensity()).build()
            // The text colour is set once per holder and is not reapplied on each bind.
            binding.tvDepositBankItemText.setTextColorByName(addAppearanceSuffix("ph_secondary_text"))
        }

        fun bind(position: Int) {
            val item = items[position]

            if (AppConfig.countryTheme == "ph") {
                binding.divider.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 8 * DensityUtil.getDensity()
                    setColor(binding.divider.context.getColorOrNull(if (item.selected) addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_3")) else addSkinColorSuffix(addAppearanceSuffix("ph_main_card"))) ?: 0)
                }
                binding.ivBgPattern.isVisible = item.selected
            } else {
                binding.root.setBackgroundResource(DrawableRes.bank_item_background)
            }

            binding.infoContainer.layoutParams.height = (44 * DensityUtil.getDensity()).roundToInt()
            binding.infoContainer.isSelected = item.selected

            // With no amountText, the image is looked up from the display name built from rechType
            // and onlineType. Otherwise it is looked up from amountText itself. A failed lookup
            // gives 0, which leaves the ImageView with no drawable. The fallback check below
            // relies on that.
            if (item.amountText == null) {
                binding.statusImage.setImageResource(
                    DepositUtils.getBankItemTextResource(
                        binding.root.context,
                        DepositUtils.getPaymentDisplayName(
                            item.rechType, item.onlineType
                        )
                    ) ?: 0
                )
            } else {
                binding.statusImage.setImageResource(
                    DepositUtils.getBankItemTextResource(
                        binding.root.context,
                        item.amountText
                    ) ?: 0
                )
            }

            binding.statusImage.isSelected = item.selected

            binding.tvDepositBankItemText.let {
                // amountText is shown as text only when it is present and has no image resource of
                // its own. When it does have one, the image above already shows it.
                val id = DepositUtils.getBankItemTextResource(binding.root.context, item.amountText) ?: 0
                // The text is cleared otherwise, so a recycled holder does not keep the previous
                // row's text. This also affects the check below.
                if (item.amountText != null && id == 0) {
                    it.text = item.amountText
                } else {
                    it.text = null
                }
                it.isSelected = item.selected
            }

            // If there is no image and no text, the row would be blank, so the payment title is
            // shown instead. For example, with a null amountText and no resource for the display
            // name, the image is cleared, the text is null, and the title from getBankPaymentTitle
            // is used.
            if (binding.statusImage.drawable == null && binding.tvDepositBankItemText.text.isNullOrEmpty()) {
                binding.tvDepositBankItemText.text = with(DepositUtils) {
                    binding.root.context.getBankPaymentTitle(item.rechType, item.onlineType)
                }
            }

            // The badge follows the enabled flag, not selected.
            binding.badgeImage.isVisible = item.enabled

            binding.root.setOnClickListener { view ->
                view.disableBriefly()
                listener.onItemClick(item, position)
            }
        }

        /**
         * Only the info container and the image are toggled here. The text view's selected state
         * is refreshed only by a full bind.
         */
        fun updateSelection(entity: DepositBankItemEntity) {
            binding.infoContainer.isSelected = entity.selected
            binding.statusImage.isSelected = entity.selected
        }
    }

    /**
     * A fixed-size tile showing rechType, laid out like CardViewHolder but with a separate icon
     * view.
     */
    inner class IconTextViewHolder(
        private val binding: AvatarCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivBgPattern.shapeAppearanceModel =
                ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, 8 * DensityUtil.getDensity()).build()
        }

        fun bind(position: Int) {
            val item = items[position]
            if (AppConfig.countryTheme == "ph") {
                binding.separatorView.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 8 * DensityUtil.getDensity()
                    setColor(binding.separatorView.context.getColorOrNull(if (item.selected) addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_3")) else addSkinColorSuffix(addAppearanceSuffix("ph_main_card"))) ?: 0)
                }
                binding.ivBgPattern.isVisible = item.selected
            } else {
                binding.root.setBackgroundResource(DrawableRes.bank_item_background)
            }

            // These are the same 117 by 44 dp pixel sizes as the card tile, reapplied on every
            // bind.
            binding.cardLayout.layoutParams.width = (117 * DensityUtil.getDensity()).roundToInt()
            binding.cardLayout.layoutParams.height = (44 * DensityUtil.getDensity()).roundToInt()
            binding.cardLayout.isSelected = item.selected

            binding.nameText.text = items[position].rechType
            binding.nameText.isSelected = item.selected

            binding.ivItemText.isSelected = item.selected
            // 4 dp is passed as the third margin argument and zero for the others. It is
            // recomputed on each bind.
            binding.ivItemText.updateMargins(0, 0, (4 * DensityUtil.getDensity()).roundToInt(), 0)

            binding.root.setOnClickListener { view ->
                view.disableBriefly()
                listener.onItemClick(item, position)
            }
        }

        /**
         * This updates the container, the name and the icon, which is one view more than the card
         * and bank-row paths.
         */
        fun updateSelection(entity: DepositBankItemEntity) {
            binding.cardLayout.isSelected = entity.selected
            binding.nameText.isSelected = entity.selected
            binding.ivItemText.isSelected = entity.selected
        }
    }
}
