/*
 * Lets the user pick an online pay channel, optionally a bank, and an amount, then opens a payment
 * URL for the pay type held in the fragment arguments. Channel configs arrive on the
 * activity-scoped view model's selection flow and are filtered by pay type. They are split into
 * pages of channel entries shown in a horizontally snapping list with a page indicator, and the
 * first config becomes current. Picking a channel or bank and typing an amount update the shared
 * rechConfig and rechBank fields and the fee, rebate and range messages. A pay event from the same
 * view model runs the range and discount checks before submitPayment builds and opens the URL.
 */
package app.recharge

import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AppViewModelFactory
import app.account.DepositViewModel
import app.account.DepositViewModel2 as FinanceViewModel
import app.base.fragment.LogoutAwareFragment
import app.chat.permission.RecyclerLayoutAdjuster
import app.common.view.collectWithLifecycleOwner
import app.common.view.setBackgroundColorByName
import app.common.view.setHeight
import app.common.view.setTextColorByName
import app.common.view.setViewMargins
import app.common.view.updateMargins
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import app.recharge.model.ChannelBankEntity
import app.recharge.model.ChannelBankPageEntity
import app.recharge.model.QuickRechargeEntity
import app.res.StringRes
import app.ui.AppAlertDialog
import app.ui.binding.FragmentPhOnlinePayBinding
import app.util.CurrencyFormatter
import app.util.DecimalUtils
import app.util.NavigationUtils
import app.util.NumberUtils2
import app.util.ThousandsSeparatorWatcher
import app.util.ToastUtils
import app.recycler.GridSpacingDecoration
import deposit.ui.BankPageAdapter
import deposit.ui.IndicatorAdapter
import deposit.ui.RechargeAdapter
import brivovik.BrivoVikSpecifiedGameDialog
import display.DensityUtil
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MoneyManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.SnapOnScrollListener
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.money.DepositActivity
import snap.OnPageChangeListener
import snap.PageSnapHelper
import app.binding.LazyProperty
import util.callback.OnSelectItemListener

class PhOnlinePayFragment : LogoutAwareFragment() {
    /**
     * Inflated on first access, which happens in onCreateView, so every later use reads the same
     * view tree.
     */
    private val binding: FragmentPhOnlinePayBinding by LazyProperty {
        FragmentBindingFactory.inflateBinding(this, FragmentPhOnlinePayBinding::class.java, null, false, ViewMode.INFLATE)
    }
    /**
     * Scoped to the activity, so its flows and events are shared with the other pay-type
     * fragments. Each collector below therefore compares the emitted pay type with readPayType().
     */
    private val viewModel: FinanceViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, LazyProperty<Fragment, FinanceViewModel>> { factory ->
        LazyProperty { ViewModelProvider(requireActivity(), factory)[FinanceViewModel::class.java] }
    }
    /**
     * Scoped to this fragment; it is used only to build the pay URL and is reset after navigation.
     */
    private val depositViewModel: DepositViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, LazyProperty<Fragment, DepositViewModel>> { factory ->
        LazyProperty { ViewModelProvider(this, factory)[DepositViewModel::class.java] }
    }
    /**
     * Channel config currently chosen. It supplies the amount limits, fee, remark, bank list and
     * embedded flag.
     */
    private var rechConfig: RechargeConfigOutput.RechConfig? = null
    /**
     * Bank picked in the spinner. It stays null until a spinner selection happens and is sent as
     * the bank name in the pay URL.
     */
    private var rechBank: RechargeConfigOutput.RechBank? = null
    /**
     * Replaced by applyConfig each time new configs arrive. The channel-select callback reads it
     * to find the selected entry.
     */
    private var pages: List<ChannelBankPageEntity> = ArrayList()
    /**
     * Flat list of configs for this pay type. It is cleared and refilled on each matching
     * selection event and indexed by page and position when a channel is tapped.
     */
    private val rechConfigs = ArrayList<RechargeConfigOutput.RechConfig>()
    private val bankAdapter = RechargeAdapter()
    private val indicatorAdapter = IndicatorAdapter()
    private val pageAdapter = BankPageAdapter()
    /**
     * Attached to the channel list on first access, which happens when setupListeners builds the
     * scroll listener.
     */
    private val snapHelper by lazy {
        PageSnapHelper().apply {
            attachToRecyclerView(binding.rvPaymentMethods)
        }
    }

    private fun setupPages(
        b: FragmentPhOnlinePayBinding,
        pages: List<ChannelBankPageEntity>
    ) {
        updatePageIndicator(b, pages)
        // Passes true only for a single page with fewer than four channels. Three channels on one
        // page gives true, while two pages give false whatever their sizes.
        val span = pages.size == 1 && pages[0].itemList.size < 4
        RecyclerLayoutAdjuster().applyRecyclerRatio(b.rvPaymentMethods,span)
        pageAdapter.setData(pages)
    }

    private fun setupListeners(b: FragmentPhOnlinePayBinding) {
        b.paymentInput.editText.setOnFocusChangeListener { view, hasFocus ->
            onFocusChanged(b, view, hasFocus)
        }
        // Formats the amount with grouping separators as the user types and hands each new text to
        // onAmountChanged.
        ThousandsSeparatorWatcher(b.paymentInput.editText, 15, 0).apply {
            setGroupingEnabled(true)
            setListener { s ->
               onAmountChanged(b,s)
            }
        }

        b.depositDiscount.onShowDialog = { rechAct ->
            BrivoVikSpecifiedGameDialog(rechAct).show(
                childFragmentManager,
                "BrivoVikSpecifiedGameDialog"
            )
        }

        bankAdapter.listener = (object : OnSelectItemListener<QuickRechargeEntity> {
            override fun onSelectItem(select: QuickRechargeEntity) {
                // onAmountChanged clears the quick-amount selection when the watched text changes.
                // The item is therefore marked selected after the amount text is set.
                binding.paymentInput.setText(select.money?.let { money -> NumberUtils2.trimTrailingZeros(money) })
                bankAdapter.selectItem(select)
                if(binding.depositDiscount.isDepositAmountValid().not()){
                    ToastUtils.showCenteredLongToast(context, context?.getString(StringRes.discount_amount_invalid))
                }
            }
        })
        b.rvPaymentMethods.addOnScrollListener(
            SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, object : OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    indicatorAdapter.setSelectedIndex(position)
                }
            })
        )
        // Takes the bank at the chosen position from the current config. It then clears the typed
        // amount and any range error, so a new amount must be entered for that bank.
        b.bankSpinner.onItemSelectorListener = { pos ->
            rechBank = rechConfig?.banks?.get(pos)
            b.paymentInput.editText.editableText.clear()
            showAmountError(b, false)
        }
        pageAdapter.listener = (object : BankPageAdapter.BankSelectCallback {
            override fun onBankSelected(bankEntity: ChannelBankEntity) {
                // Builds the pages to redraw. The previously selected page is refreshed first and
                // the newly selected page second, so when both are the same page the selected
                // state is the one left drawn.
                val select = viewModel.buildPages(pages, bankEntity)
                notifyPageChanged(select.resetPage, select.resetEntities)
                notifyPageChanged(select.selectPage, select.selectEntities)
                // Each page holds six channels, so the flat index is page * 6 + position.
                pages.forEachIndexed { index, channelBankPageEntity ->
                    channelBankPageEntity.itemList.forEachIndexed { i, expandSelect ->
                        if (expandSelect.isSelected) {
                            // For example, the third channel (i = 2) on the second page (index =
                            // 1) maps to rechConfigs[8].
                            rechConfig = rechConfigs[index * 6 + i]
                        }
                    }
                }
                // Refreshes the remark, the bank spinner and the quick amounts for the newly
                // chosen config.
                updateInfo(b)
            }
        })
    }

    private fun onFocusChanged(
        b: FragmentPhOnlinePayBinding,
        view: View,
        hasFocus: Boolean
    ) {
        // Losing focus validates the range inline only; no dialog is shown. The discount check
        // then adds a toast if the amount does not suit the chosen discount.
        if (!hasFocus) {
            checkAmount(b, false)
            if(binding.depositDiscount.isDepositAmountValid().not()){
                ToastUtils.showCenteredLongToast(requireContext(),requireContext().getString(StringRes.discount_amount_invalid))
            }
        }
    }

    private fun onAmountChanged(
        b: FragmentPhOnlinePayBinding,
        s: String?
    ) {
        // Any typed change drops the highlighted quick-amount choice, since the text may no longer
        // match it.
        bankAdapter.clearSelection()
        try {
            var rebateHint = ""
            val enteredAmt = DecimalUtils.removeCommas(s)
            // A negative rebateFee is treated as a charged fee and a positive one as a rebate. At
            // 0 the else branch still runs, but updateAmountInfo then hides the info view.
            if (getRebateFee() < 0) {
                rebateHint = viewModel.resolveDisplayName(enteredAmt, rechConfig)
                updateAmountInfo(b, getRebateFee(), displayName = rebateHint)
            } else {
                rebateHint = viewModel.buildDisplayName(enteredAmt, rechConfig, b.paymentInput.editText.text.toString())
                updateAmountInfo(b, getRebateFee(), rebateDisplayName = rebateHint)
            }
            // The discount view gets the raw text, commas included, so it can recheck whether the
            // chosen discount applies.
            b.depositDiscount.updateDepositAmount(s.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The dialog can only be closed through its positive button, because it has no negative
     * button, is not cancelable and ignores outside touches. Pressing that button dismisses it and
     * runs onConfirm, which is how a payment continues after the warning.
     */
    private fun showTipDialog(onConfirm: () -> Unit) {
        try {
            val sd = AppAlertDialog(requireContext())
            sd.setHeaderText(getString(StringRes.tip_dialog_title))
            sd.setMessage(getString(StringRes.discount_amount_invalid_message))
            sd.setNegativeText(null)
            sd.setCanceledOnTouchOutside(false)
            sd.setCancelable(false)
            sd.setPositiveListener {
                sd.dismiss()
                onConfirm()
            }
            sd.show()
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    private fun setupBankSpinner(b: FragmentPhOnlinePayBinding) {
        // A config with null banks is handled the same as one with an empty list.
        val configBanks = rechConfig?.banks ?: ArrayList()
        // With no banks, the quick-amount grid is filled from the config and the amount hint is
        // reset, which also clears the typed amount. With banks, the spinner is shown instead and
        // the grid keeps its earlier data.
        if (configBanks.isEmpty()) {
            val options = viewModel.buildRechargeHint(rechConfig, b.paymentInput.editText.text.toString())
            bankAdapter.setData(options)
            setupAmountHint(b)
        }
        val bankNames = configBanks.map { it.bankName.toString() }
        val bankIcons = configBanks.map { MoneyManager.getBankIcon(it.ico.toString()) }
        b.bankSpinner.setBankData(configBanks)
        b.bankSpinner.bindBanks(bankNames, bankIcons)
        b.bankSpinner.isVisible = configBanks.isNotEmpty()
    }

    private fun updatePageIndicator(
        b: FragmentPhOnlinePayBinding,
        pages: List<ChannelBankPageEntity>
    ) {
        // Dots are hidden only when there is exactly one page.
        b.rvPaymentIndicator.isVisible = pages.size != 1
        indicatorAdapter.setItemCount(pages.size)
    }

    private fun updateInfo(b: FragmentPhOnlinePayBinding) {
        val remark = this.rechConfig?.remark
        b.channelInfoHintView.setMessage(remark)
        // Shown only when the remark is non-empty, so a null or blank remark hides the hint row.
        b.channelInfoHintView.isVisible = remark.isNullOrEmpty().not()
        setupBankSpinner(b)
        showAmountError(b, false)
    }

    private fun notifyPageChanged(
        page: Int,
        entities: List<ChannelBankEntity>
    ) {
        // Sends a new page entity as the change payload, so only that page is rebound with the
        // given entities rather than the whole list.
        pageAdapter.notifyItemChanged(page, ChannelBankPageEntity(entities, page))
    }

    private fun updateAmountInfo(
        b: FragmentPhOnlinePayBinding,
        rebateFee: Double,
        displayName: String = CurrencyFormatter.formatText("0"),
        rebateDisplayName: String = CurrencyFormatter.formatText("0")
    ) {
        // For example, rebateFee -2.0 shows the fee text built from displayName, and 1.5 shows the
        // rebate text built from rebateDisplayName. 0.0 hides the view and clears its message.
        val infoText = when {
            rebateFee < 0 -> {
                b.amountInfoView.isVisible = true
                requireContext().getString(StringRes.amount_fee_info, displayName, AppConfigManager.getCurrencySign())
            }
            rebateFee > 0 -> {
                b.amountInfoView.isVisible = true
                requireContext().getString(StringRes.amount_rebate_info, rebateDisplayName, AppConfigManager.getCurrencySign())
            }
            else -> {
                b.amountInfoView.isVisible = false
                ""
            }
        }
        b.amountInfoView.setMessage(infoText)
    }

    /**
     * Returns whether the typed amount lies within the current config's min and max. showDialog
     * controls only the popup; the inline error row is always updated.
     */
    private fun checkAmount(
        b: FragmentPhOnlinePayBinding,
        showDialog: Boolean = true
    ): Boolean {
        val maxMoney = MoneyManager.getMaxMoney(rechConfig)
        val minMoney = MoneyManager.getMinMoney(rechConfig)
        val warningMessage =
            getString(StringRes.amount_range_error, AppConfigManager.getCurrencySign(), CurrencyFormatter.formatValue(minMoney, 0), CurrencyFormatter.formatValue(maxMoney, 0))

        val text = getAmountText(b.paymentInput.editText)

        try {
            // For example, with min 100 and max 50000, "150,000" becomes 150000 and fails as above
            // the maximum. An empty field also fails.
            if (text.isEmpty() || text.toDouble() > maxMoney || text.toDouble() < minMoney) {
                if (showDialog) {
                    showTitledErrorDialog(
                        getString(StringRes.amount_error_title),
                        warningMessage,
                        null
                    )
                }
                showAmountError(b, true, warningMessage)
                return false
            }
        } catch (e: NumberFormatException) {
            // Text that cannot be parsed returns false without showing the inline error.
            e.printStackTrace()
            return false
        }
        showAmountError(b, false)
        return true
    }

    private fun getAmountText(editText: EditText): String {
        // Trims whitespace and removes grouping commas, so "  1,500 " becomes "1500".
        return editText.getText().toString().trim()
            .filterNot { it == ',' }
    }

    private fun formatMoney(amount: Double): String {
        return NumberUtils2.trimTrailingZeros(DecimalUtils.toMoneyFormat(amount))
    }

    private fun readPayType(): DepositActivity.PayType? {
        // Reads the pay type stored by newInstance; it is null when the argument is missing or of
        // another type.
        return arguments?.getSerializable("type") as? DepositActivity.PayType
    }


    private fun getRebateFee(): Double {
        return rechConfig?.rebateFee ?: 0.0
    }

    private fun setupAmountHint(b: FragmentPhOnlinePayBinding) {
        // Clears the amount so that a value typed under the previous channel's limits is not kept.
        b.paymentInput.editText.editableText.clear()
        val maxMoney = formatMoney(MoneyManager.getMaxMoney(rechConfig))
        val minMoney = formatMoney(MoneyManager.getMinMoney(rechConfig))
        // Decimal entry is enabled only when the currency uses decimals. The input type is not set
        // back when it does not.
        if (AppConfigManager.getCurrencyDecimals() > 0) b.paymentInput.editText.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        val text = "$minMoney - $maxMoney"
        val spannableString = SpannableString(text)
        // Shrinks the whole "min - max" hint text to 90% size.
        spannableString.setSpan(RelativeSizeSpan(0.9f), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        b.paymentInput.setHint(spannableString)

        // Resets the info row with the default "0" amounts for the current fee sign.
        updateAmountInfo(b, getRebateFee())
    }

    private fun setupBankList(b: FragmentPhOnlinePayBinding) {
        val view = b.recyclerFirst
        // Quick amounts are laid out three per row.
        view.layoutManager = GridLayoutManager(requireContext(), 3)
        view.adapter = bankAdapter
        // Adds the spacing only once, so repeated calls do not stack extra gaps. At density 3, the
        // 8 dp and 12 dp values become 24 px and 36 px.
        if (view.itemDecorationCount == 0) {
            val px8 = (8 * DensityUtil.density()).roundToInt()
            val px12 = (12 * DensityUtil.density()).roundToInt()
            view.addItemDecoration(GridSpacingDecoration(px8, px8, px12, px12))
        }
    }

    private fun setupIndicatorList(b: FragmentPhOnlinePayBinding) {
        b.rvPaymentIndicator.apply {
            layoutManager = LinearLayoutManager(b.root.context,LinearLayoutManager.HORIZONTAL,false)
            adapter = indicatorAdapter
        }
    }

    private fun setupChannelList(b: FragmentPhOnlinePayBinding) {
        b.rvPaymentMethods.apply {
            layoutManager = LinearLayoutManager(b.root.context,LinearLayoutManager.HORIZONTAL,false)
            adapter = pageAdapter
        }
    }

    private fun applyTheme(b: FragmentPhOnlinePayBinding) {
        // Theme colors are applied only for the "ph" country theme, while the margins and lists
        // below are set for every theme.
        if (AppConfig.countryTheme == "ph") {
            b.root.setBackgroundColorByName(addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_2")))
            b.tvChannelTitle.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
            b.tvAmountTitle.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
            b.spRlPaymentIndicatorTemp.setBackgroundColorByName(addAppearanceSuffix("ph_all_area_divider"))
            b.vPaymentHintDivider.setBackgroundColorByName(addAppearanceSuffix("ph_all_area_divider"))
        }
        // Starts the info row as a zero fee until a config or amount updates it.
        b.amountInfoView.setMessage(
            requireContext().getString(
                StringRes.amount_fee_info,
                CurrencyFormatter.formatText("0"),
                AppConfigManager.getCurrencySign()
            )
        )
        b.amountErrorInfoView.setViewMargins(top = (DensityUtil.density() * 12).roundToInt())
        b.amountInfoView.setViewMargins(top = (DensityUtil.density() * 12).roundToInt())
        b.vPaymentHintDivider.updateMargins(0, (DensityUtil.density() * 12).roundToInt(), 0, 0)
        b.vPaymentHintDivider.setHeight((DensityUtil.density() * 4).roundToInt())
        b.tvAmountTitle.updateMargins(
            (DensityUtil.density() * 16).roundToInt(),
            (DensityUtil.density() * 16).roundToInt(),
            0,
            (DensityUtil.density() * 8).roundToInt()
        )
        b.amountInfoView.updateMargins(
            0,
            (DensityUtil.density() * 12).roundToInt(),
            0,
            (DensityUtil.density() * 12).roundToInt()
        )
        b.paymentInput.setTitle(AppConfigManager.getCurrencySign())
        b.bankSpinner.setTitle(b.root.context.getString(StringRes.bank_spinner_title))

        // The three lists get their layout managers and adapters here, before any data arrives
        // from the observers.
        setupChannelList(b)
        setupIndicatorList(b)
        setupBankList(b)
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Rebinds every indicator dot so it picks up the new skin colors.
        indicatorAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the theme and listeners are set up. applyTheme and
        // setupListeners then run in that order, and the pay-event observer is registered last.
        observeDiscounts()
        observeConfigs()
        applyTheme(binding)
        setupListeners(binding)
        observeAppConfig()
    }

    private fun observeAppConfig() {
        // Only pay events for this fragment's pay type are handled. The amount must pass the range
        // check with a dialog before anything else runs.
        viewModel.payTypeEventFlow.collectWithLifecycleOwner(viewLifecycleOwner) { pa ->
            if (readPayType() == pa.first) {
                val b = binding
                if (checkAmount(b)) {
                    // If the chosen discount does not fit the amount, the user must confirm the
                    // tip dialog before submitPayment runs. Otherwise the payment goes straight
                    // through.
                    if(binding.depositDiscount.isDepositAmountValid().not()){
                        showTipThen(){
                            submitPayment(b)
                        }
                    }else{
                        submitPayment(b)
                    }
                }
            }
        }
    }

    private fun showTipThen(recharge: () -> Unit) {
        // The dialog is posted through postSafely instead of being shown inside the flow
        // collector.
        postSafely {
            showTipDialog(recharge)
        }
    }

    private fun observeDiscounts() {
        viewModel.actionListFlow.collectWithLifecycleOwner(this) { discounts ->
            val payType = readPayType()
            // Passes the discount list together with this fragment's pay type value, so the
            // discount view can pick what applies.
            binding.depositDiscount.setRechActs(discounts, payType?.value)
        }

    }

    private fun observeConfigs() {
        viewModel.payTypeSelectionFlow.collectWithLifecycleOwner(viewLifecycleOwner) { pair ->
            if (readPayType() == pair?.first) {
                // Configs are replaced only when the selection matches this pay type. The pages
                // are rebuilt before the first config is chosen.
                rechConfigs.clear()
                rechConfigs.addAll(viewModel.findRelatedConfigs(pair?.second))
                applyConfig(pair?.second)
                // With no related configs, rechConfig keeps its previous value and the info row is
                // not refreshed.
                if (rechConfigs.isNotEmpty()) {
                    rechConfig = rechConfigs.first()
                    updateInfo(binding)
                }
            }
        }
    }


    private fun applyConfig(config: RechargeConfigOutput.RechConfig?) {
        val list = viewModel.sortConfigs(rechConfigs, config)
        AppConfigManager.isRandomOnlinePay()
        // Pages are built from the sorted list, and the result replaces the pages field used by
        // the channel-select callback.
        pages = viewModel.buildPayAccountSpanners(list)
        setupPages(binding, pages)
    }

    private fun submitPayment(b: FragmentPhOnlinePayBinding) {
        try {
            val depositVm = depositViewModel
            // The amount is sent without grouping commas, and actId is empty when no discount is
            // chosen.
            val amount = getAmountText(b.paymentInput.editText)
            val id = "${rechConfig?.id}"
            val bankName = rechBank?.value
            val actId = b.depositDiscount.selectedRechAct?.id ?: ""
            val url = depositVm.buildPayUrl(amount, id, bankName, actId)
            // An embedded flag of "1" opens the URL in an in-app web page. Any other value hands
            // it to openUrl.
            if (rechConfig?.embeddedFlag == "1") {
                NavigationUtils.openWebPageNoAnim(activity, url, getString(StringRes.online_pay_title))
            } else {
                NavigationUtils.openUrl(requireContext(), url)
            }
            // The deposit view model is reset only after navigation starts. Any exception is shown
            // in an error dialog instead.
            depositViewModel.reset()
        } catch (e: Exception) {
            e.printStackTrace()
            showErrorDialog(e.message)
        }
    }



    /**
     * isSelected marks the input field's error state. The message row is shown only for errors and
     * is cleared when no message is given.
     */
    private fun showAmountError(b: FragmentPhOnlinePayBinding, isError: Boolean, errorMsg: String = "") {
        b.paymentInput.isSelected = isError
        b.amountErrorInfoView.isVisible = isError
        b.amountErrorInfoView.setMessage(if (errorMsg.isEmpty()) "" else errorMsg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): NestedScrollView {

        // Returns the root of the lazily inflated binding, so the view is inflated here on first
        // use.
        return binding.root
    }

    companion object {
        /**
         * Stores the pay type under "type", which readPayType reads back to filter the shared view
         * model's flows.
         */
        fun newInstance(type: DepositActivity.PayType) = PhOnlinePayFragment().apply {
            arguments = bundleOf("type" to type)
        }
    }
}
