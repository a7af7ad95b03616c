/*
 * Shows a vertical list of recharge offers for the current payment type and tracks which single
 * offer the user has picked. The host passes the full offer list to setRechActs, which filters it
 * by channel, drops a selection that no longer fits, and pushes the result to the inner adapter.
 * The host sends new amounts through updateDepositAmount, and the adapter re-renders each card's
 * award and betting figures for that amount. Taps on a card reach the component through the
 * listener before the adapter flips the shared checked flags. The component and the adapter hold
 * the same RechAct objects, so the checked flags they both read stay in step.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.money.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.graphics.drawable.StateListDrawableCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CenterCrop

import app.ui.binding.DetailCardBinding
import app.ui.binding.LinearRecordBinding

import display.DensityUtil

import android.graphics.drawable.InsetDrawable

import kotlin.math.roundToInt

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle

import res.ColorRes
import app.res.DrawableRes
import app.res.StringRes

import app.navigation.AppConfig

import utils.DpUtils
import app.util.isPositiveNumber
import app.util.removeCommas
import app.util.setGone
import app.util.setVisible
import util.showCenteredLongToast
import utils.toCurrencyFormat

import app.common.view.getColorOrNull
import app.common.view.loadImage
import app.common.view.setBackgroundByName
import app.common.view.setBackgroundColorByName
import app.common.view.setSize
import app.common.view.setTextColorByName
import app.common.view.updateMargins

/**
 * 存款优惠组件：展示所有充值活动（优惠），并允许用户选择一个活动（优惠）。
 */
class DepositDiscountComponent @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attr, defStyle) {

    /**
     * Declared above the init block, together with rechActs and depositAmount, because init reads
     * all three during setup.
     */
    private val adapter = RechActAdapter()

    /**
     * Called with the tapped offer when its info button is pressed; the default does nothing.
     */
    var onShowDialog: (RechargeConfigOutput.RechAct) -> Unit = { }

    /** 当前选中的优惠（未选中为 null） */
    var selectedRechAct: RechargeConfigOutput.RechAct? = null
        /**
         * The item-selection listener below and setRechActs change this, so it always follows the
         * checked flag set by a user tap.
         */
        private set

    /** 存款金额（由外部设置） */
    var depositAmount: String = "0"

    /** 所有可用的充值活动（优惠） */
    private var rechActs: List<RechargeConfigOutput.RechAct> = ArrayList()

    /**
     * Inflated and attached to this layout in init; the header text and the list live in it.
     */
    private val lbDiscountBinding: LinearRecordBinding

    init {
        lbDiscountBinding = LinearRecordBinding.inflate(LayoutInflater.from(context), this, true)
        // Runs the theme tweak, which then sets up the list, so the adapter is attached once
        // during construction while the offer list is still empty.
        applyThemeTweaksV31Style(lbDiscountBinding)
    }

    private fun applyThemeTweaksV31Style(lb: LinearRecordBinding) {
        // Only the "ph" theme in night appearance gets the night title colour on the value text;
        // other combinations keep the layout's colour.
        if (AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
            lb.valueText.setTextColor(context.getColor(ColorRes.night_title_text))
        }
        setupRecyclerView(lb)
    }

    private fun setupRecyclerView(lb: LinearRecordBinding) {
        lb.recordList.layoutManager = LinearLayoutManager(lb.recordList.context, RecyclerView.VERTICAL, false)
        for (index in 0 until lb.recordList.itemDecorationCount) {
            lb.recordList.removeItemDecorationAt(index)
        }
        /** 充值活动之间的间距 */
        lb.recordList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                // Every item gets an 8dp bottom gap, including the last one, rounded to pixels;
                // for example, a density of 2.75 gives 22 px.
                outRect.bottom = (8 * DensityUtil.getDensity()).roundToInt()
            }
        })
        lb.recordList.adapter = adapter
        adapter.updateData(rechActs, depositAmount)
        adapter.setListener(object : RechActAdapter.OnRechActActionListener {
            // The adapter calls this before it flips the flag, so rechAct.checked still holds the
            // state from before the tap. False means this tap selects the offer, and true means it
            // clears it.
            override fun onItemSelected(rechAct: RechargeConfigOutput.RechAct, position: Int) {
                val toUnSelected = rechAct.checked
                if (!toUnSelected) {
                    this@DepositDiscountComponent.selectedRechAct = rechAct
                    // Checked right after the new selection is stored, so the toast compares the
                    // current amount with the minimum of the offer just tapped.
                    if (!this@DepositDiscountComponent.isDepositAmountValid()) {
                        context.showCenteredLongToast(context?.getString(StringRes.deposit_amount_below_minimum))
                    }
                } else {
                    this@DepositDiscountComponent.selectedRechAct = null
                }
            }

            override fun onInfoClick(rechAct: RechargeConfigOutput.RechAct) {
                onShowDialog.invoke(rechAct)
            }
        })
    }

    private fun updateHeaderText() {
        // The offer count is formatted into the string, and the text up to the first space is made
        // bold. A formatted "3 offers" becomes "<b>3</b> offers".
        val titleFormat = context.getString(StringRes.deposit_discount_count).format(rechActs.size)
        lbDiscountBinding.titleText.text = Html.fromHtml(("<b>$titleFormat").replace(" ", "</b> "))
    }

    /** True while an offer is selected. */
    fun isChecked(): Boolean = selectedRechAct != null

    /**
     * Returns false only when the selected offer has a positive minimum and the amount is
     * non-empty, non-zero and below that minimum. With a minimum of "100", "1,050" parses to 1050
     * and passes, "50" fails, and "0" passes. Commas are stripped before parsing.
     */
    fun isDepositAmountValid(): Boolean {
        val selected = selectedRechAct
        if (selected?.minRechMoney.isPositiveNumber()) {
            val minAmount = selected?.minRechMoney?.toDouble() ?: 0.0
            val rechargeAmount = depositAmount.removeCommas().toDouble()
            if (depositAmount.isNotEmpty() && rechargeAmount != 0.0 && rechargeAmount < minAmount) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces the offer list for one recharge type and refreshes the header and the adapter. The
     * component is shown when at least one offer survives the filter and hidden otherwise. An
     * offer with channels ["bank"] is kept for rechType "bank" and dropped for "momo". An offer
     * with null or empty channels is kept for every type.
     */
    fun setRechActs(rechActs: List<RechargeConfigOutput.RechAct>, rechType: String?) {
        // 保留渠道包含当前充值类型或未限制渠道的活动
        this.rechActs = rechActs.filter { rechAct ->
            rechAct.channels?.contains(rechType.orEmpty()) == true || rechAct.channels.isNullOrEmpty()
        }.toList()
        val current = selectedRechAct
        // A selection missing from the filtered list is unchecked on the shared object and
        // forgotten, so no hidden offer stays selected. Membership uses the list's contains check.
        if (current != null && current !in this.rechActs) {
            current.checked = false
            selectedRechAct = null
        }
        updateHeaderText()
        // The filtered list and the stored amount go to the adapter together, so the cards compute
        // their figures from the current amount.
        adapter.updateData(this.rechActs, depositAmount)
        if (this.rechActs.isNotEmpty()) {
            setVisible()
        } else {
            setGone()
        }
    }

    /**
     * Assigning depositAmount directly only stores it. This method also rebinds every card, so
     * awards and required betting volumes follow the new amount.
     */
    fun updateDepositAmount(depositAmount: String) {
        this.depositAmount = depositAmount
        adapter.updateData(rechActs, depositAmount)
    }

    /**
     * Renders one card per offer and keeps at most one offer checked. It reports taps to its
     * listener and owns the checked toggling.
     */
    class RechActAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        interface OnRechActActionListener {
            fun onItemSelected(rechAct: RechargeConfigOutput.RechAct, position: Int)
            fun onInfoClick(rechAct: RechargeConfigOutput.RechAct)
        }

        /**
         * Refilled by updateData with the caller's RechAct objects, so changes to their checked
         * flags are seen by the component as well.
         */
        private val rechActs = mutableListOf<RechargeConfigOutput.RechAct>()
        /**
         * Shared by every card; bindDetails formats it and derives each card's award and betting
         * figures from it.
         */
        private var depositAmount = "0"
        private var listener: OnRechActActionListener? = null

        /**
         * Only resets the flags. The caller must notify the adapter for the change to show.
         */
        fun clearSelection() {
            rechActs.forEach { it.checked = false }
        }

        fun updateData(data: List<RechargeConfigOutput.RechAct>, depositAmount: String) {
            this.depositAmount = depositAmount
            rechActs.clear()
            rechActs.addAll(data)
            // Rebinds every row, because both the list and the amount that every card depends on
            // may have changed.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = rechActs.size

        fun setListener(listener: OnRechActActionListener?) {
            this.listener = listener
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is RechActViewHolder -> holder.bind(position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val detailCardBinding = DetailCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RechActViewHolder(detailCardBinding)
        }

        /**
         * Inner class, so binding reads the adapter's current list and amount. Click listeners are
         * set once per holder, and each click looks up the item by the holder's position at that
         * moment.
         */
        inner class RechActViewHolder(private val mBinding: DetailCardBinding) : RecyclerView.ViewHolder(mBinding.root) {
            init {
                mBinding.clBrivoVikItemLayout.setOnClickListener { view ->
                    onCheckClick(this@RechActAdapter, this@RechActViewHolder, view)
                }
                mBinding.ivInfoButton.setOnClickListener { view ->
                    onInfoClick(this@RechActAdapter, this@RechActViewHolder, view)
                }

                // Sets the selection mark to 16dp square, rounded to pixels; for example, a
                // density of 3 gives 48 px.
                mBinding.iconImage.setSize(
                    (DensityUtil.getDensity() * 16).roundToInt(),
                    (DensityUtil.getDensity() * 16).roundToInt()
                )

                // The "ph" theme builds the check icon from theme colours in code; other themes
                // use the selector_discount_check drawable resource.
                if (AppConfig.countryTheme == "ph") {
                    val stateListDrawable = StateListDrawableCompat()
                    // 未选中状态
                    val unselectedStates = intArrayOf(-android.R.attr.state_selected)
                    val unselectedDrawable = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        cornerRadius = DensityUtil.getDensity() * 16
                        setStroke(
                            (1 * DensityUtil.getDensity()).roundToInt(),
                            mBinding.iconImage.context.getColorOrNull(addAppearanceSuffix("ph_select_box")) ?: 0
                        )
                        setColor(
                            mBinding.iconImage.context.getColorOrNull(
                                addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_2"))
                            ) ?: 0
                        )
                    }
                    stateListDrawable.addState(unselectedStates, unselectedDrawable)
                    // 选中状态
                    val selectedStates = intArrayOf(android.R.attr.state_selected)
                    // Two layers: index 0, the filled oval, is drawn first, and index 1, the check
                    // mark, is drawn on top.
                    val selectedDrawable = arrayOfNulls<Drawable>(2)
                    selectedDrawable[0] = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        cornerRadius = 16 * DensityUtil.getDensity()
                        setColor(
                            mBinding.iconImage.context.getColorOrNull(
                                addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_3"))
                            ) ?: 0
                        )
                    }
                    // The float insets are fractions of the bounds, in the order left, top, right,
                    // bottom. On a 48 px icon that gives 15 px on the left, top and bottom and 12
                    // px on the right.
                    selectedDrawable[1] = InsetDrawable(
                        ContextCompat.getDrawable(mBinding.iconImage.context, DrawableRes.ic_selected_mark),
                        0.3125f,
                        0.3125f,
                        0.25f,
                        0.3125f
                    )
                    stateListDrawable.addState(selectedStates, LayerDrawable(selectedDrawable))
                    // The image's isSelected, set during bind from the checked flag, picks between
                    // the two states.
                    mBinding.iconImage.setImageDrawable(stateListDrawable)
                } else {
                    mBinding.iconImage.setImageResource(DrawableRes.selector_discount_check)
                }
            }

            private fun onCheckClick(
                adapter: RechActAdapter,
                viewHolder: RechActViewHolder,
                view: View
            ) {
                // A holder with no position, such as during a pending update, ignores the tap
                // instead of indexing the list.
                if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
                // The listener is notified before the flag changes, so it still sees the state
                // from before the tap.
                adapter.listener?.onItemSelected(
                    adapter.rechActs[viewHolder.bindingAdapterPosition], viewHolder.bindingAdapterPosition
                )
                // Tapping the checked offer clears all flags. Tapping another offer clears all
                // flags and checks only that one, so at most one offer is checked.
                if (adapter.rechActs[viewHolder.bindingAdapterPosition].checked) {
                    adapter.clearSelection()
                    adapter.rechActs[viewHolder.bindingAdapterPosition].checked = false
                } else {
                    adapter.clearSelection()
                    adapter.rechActs[viewHolder.bindingAdapterPosition].checked = true
                }
                // Rebinds every row, because the tap can change two rows: the old selection and
                // the new one.
                adapter.notifyDataSetChanged()
            }

            @Suppress("UNUSED_PARAMETER")
            private fun onInfoClick(
                adapter: RechActAdapter,
                viewHolder: RechActViewHolder,
                view: View
            ) {
                // The same position guard as for selection; the info tap only forwards the offer
                // and changes no state.
                if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
                adapter.listener?.onInfoClick(adapter.rechActs[viewHolder.bindingAdapterPosition])
            }


            private fun bindDetails(bindingPanel: DetailCardBinding, rechAct: RechargeConfigOutput.RechAct?) {
                val context = itemView.context
                bindingPanel.depositAmount.text = this@RechActAdapter.depositAmount.toCurrencyFormat()
                // The award is computed from the shared deposit amount, so it changes whenever
                // updateDepositAmount runs.
                bindingPanel.secondaryTitle.text = rechAct?.getAward(this@RechActAdapter.depositAmount)?.toCurrencyFormat()
                // A turnover type of "0" uses the first betting-volume formula; every other value,
                // including null, uses the second.
                bindingPanel.requiredAmountOfCoding.text = if (rechAct == null) {
                    null
                } else if (rechAct.turnoverType == "0") {
                    rechAct.requiredBettingVolumeType1(this@RechActAdapter.depositAmount).toCurrencyFormat()
                } else {
                    rechAct.requiredBettingVolumeType2(this@RechActAdapter.depositAmount)?.toCurrencyFormat()
                }
                bindingPanel.auditAmount.text = rechAct?.feePercentage()

                val betMoneySettings = rechAct?.betMoneySettings(context)
                // The bet-type row and its info button are shown only when the offer has settings
                // text and the new withdraw check is enabled; otherwise all three views are
                // hidden.
                if (betMoneySettings.isNullOrEmpty() || !AppConfigManager.isEnableNewWithdrawCheck()) {
                    bindingPanel.specifyTypeTitle.setGone()
                    bindingPanel.specifyType.setGone()
                    bindingPanel.ivInfoButton.setGone()
                } else if (AppConfigManager.isEnableNewWithdrawCheck()) {
                    bindingPanel.specifyTypeTitle.setVisible()
                    bindingPanel.specifyType.setVisible()
                    bindingPanel.ivInfoButton.setVisible()
                    bindingPanel.specifyType.text = rechAct?.betMoneySettings(context)
                }

                bindingPanel.depositAmountCurrency.text = AppConfigManager.currency
                bindingPanel.secondarySubtitle.text = AppConfigManager.currency
                bindingPanel.requiredAmountOfCodingCurrency.text = AppConfigManager.currency
                // The audit figure is a fee percentage, so it shows "%" where the other rows show
                // the configured currency.
                bindingPanel.auditAmountCurrency.text = "%"

                // A checked card expands its details, gets 8dp padding on the root and loses the
                // header background. An unchecked card collapses and shows the themed background
                // with 8dp padding inside.
                if (rechActs[bindingAdapterPosition].checked) {
                    bindingPanel.clDepositDiscountDetailInfoLayout.setVisible()
                    val rootPadding = DpUtils.dpToPx(8)
                    bindingPanel.root.setPadding(rootPadding, rootPadding, rootPadding, rootPadding)
                    bindingPanel.clBrivoVikItemLayout.setBackgroundResource(0)
                    bindingPanel.clBrivoVikItemLayout.setPadding(
                        0,
                        DpUtils.dpToPx(0),
                        0,
                        DpUtils.dpToPx(8)
                    )
                    bindingPanel.ivInfoButton.updateMargins(0, 0, 0, DpUtils.dpToPx(8))
                } else {
                    bindingPanel.clDepositDiscountDetailInfoLayout.setGone()
                    val rootPadding = DpUtils.dpToPx(0)
                    bindingPanel.root.setPadding(rootPadding, rootPadding, rootPadding, rootPadding)
                    if (AppConfig.countryTheme == "ph") {
                        bindingPanel.clBrivoVikItemLayout.setBackgroundByName(
                            addSkinColorSuffix(
                                addAppearanceSuffix("bg_deposit_promotion_table")
                            )
                        )
                    } else {
                        bindingPanel.clBrivoVikItemLayout.setBackgroundResource(DrawableRes.bg_deposit_promotion_item)
                    }
                    val itemPadding = DpUtils.dpToPx(8)
                    bindingPanel.clBrivoVikItemLayout.setPadding(itemPadding, itemPadding, itemPadding, itemPadding)
                    // When collapsed, the info button also gets an 8dp end margin to clear the
                    // padded background.
                    bindingPanel.ivInfoButton.updateMargins(0, 0, DpUtils.dpToPx(8), DpUtils.dpToPx(8))
                }
            }

            /**
             * Both branches set every themed property, because recycled holders keep whatever the
             * previous item left on them.
             */
            fun bind(position: Int) {
                val rechAct = rechActs[position]
                mBinding.also { itemBinding ->
                    if (AppConfig.countryTheme == "ph") {
                        itemBinding.root.setBackgroundByName(
                            addSkinColorSuffix(
                                addAppearanceSuffix("item_deposit_promotion_btn_unselected_effect")
                            )
                        )
                        itemBinding.tvTitle.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
                        itemBinding.depositAmountTitle.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
                        itemBinding.requiredAmountOfCodingTitle.setTextColorByName(addAppearanceSuffix("ph_secondary_text"))
                        itemBinding.specifyTypeTitle.setTextColorByName(addAppearanceSuffix("ph_secondary_text"))
                        itemBinding.auditAmountTitle.setTextColorByName(addAppearanceSuffix("ph_secondary_text"))
                        itemBinding.auditAmountTitle.setTextColorByName(addAppearanceSuffix("ph_secondary_text"))
                        itemBinding.tvGuide.setTextColorByName(addAppearanceSuffix("ph_secondary_text"))
                        itemBinding.specifyType.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
                        itemBinding.depositAmount.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
                        itemBinding.depositAmountCurrency.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
                        itemBinding.requiredAmountOfCoding.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
                        itemBinding.requiredAmountOfCodingCurrency.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
                        itemBinding.auditAmount.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
                        itemBinding.auditAmountCurrency.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
                        itemBinding.specifyType.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
                        itemBinding.cvItemJackpotHistoryItem.setBackgroundColorByName(
                            addSkinColorSuffix(
                                addAppearanceSuffix("ph_theme_skin_design_2")
                            )
                        )
                    }
                    // The image address is the configured resource host joined directly to the
                    // offer's image path.
                    itemBinding.ivBrivoVikPic.loadImage(
                        data = AppConfigManager.appConfig.resServerHost + rechAct.h5Image,
                        placeholder = DrawableRes.placeholder_promotion,
                        transformation = CenterCrop()
                    )
                    itemBinding.tvTitle.text = rechAct.activityName.toString()
                    itemBinding.detailValue.text = ": ${rechAct.maxAward?.toCurrencyFormat()}"
                    itemBinding.detailLabel.text = ": ${rechAct.minRechMoney?.toCurrencyFormat()}"
                    itemBinding.extraLabel.text = ": ${rechAct.rechDailyClaimLimit}"
                    // The icon and the root get the checked flag as their selected state, which
                    // picks the state-list drawables set up in init.
                    itemBinding.iconImage.isSelected = rechAct.checked
                    itemBinding.root.isSelected = rechAct.checked

                    bindDetails(itemBinding, rechAct)
                    // The minimum-deposit row is shown only when the minimum is positive, the same
                    // test isDepositAmountValid uses; the daily claim limit row below follows the
                    // same rule.
                    if (rechAct.minRechMoney.isPositiveNumber()) {
                        itemBinding.minRechMoneyLayout.setVisible()
                    } else {
                        itemBinding.minRechMoneyLayout.setGone()
                    }
                    if (rechAct.rechDailyClaimLimit.isPositiveNumber()) {
                        itemBinding.rechDailyClaimLimitLayout.setVisible()
                    } else {
                        itemBinding.rechDailyClaimLimitLayout.setGone()
                    }
                }
            }
        }
    }
}
