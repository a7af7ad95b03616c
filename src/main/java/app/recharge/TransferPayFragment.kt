/*
 * Runs the bank-transfer deposit tab. It lists bank channels in pages through bankAdapter and
 * quick amounts through reChargeAdapter, and it filters symbols out of the typed amount. When the
 * page scrolls, header views fade in and out. The fields reChargeConfig, selectBankName and
 * currentConfig are shared by the fragment, its nested listeners and the selectReCharge path, and
 * they decide which channel a submit files. Submits arrive from the activity-scoped
 * DepositViewModel2 as a pay-type event, and their results come back on rechargeAddFlow. Both
 * flows are collected with the view lifecycle owner, so they follow the view's lifecycle rather
 * than the fragment's.
 */
package app.recharge

import app.account.DepositViewModel2
import deposit.ui.BankPageAdapter
import deposit.ui.RechargeAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.DepositDiscountBinding
import app.recharge.model.ChannelBankEntity
import app.recharge.model.ChannelBankPageEntity
import app.recharge.model.QuickRechargeEntity
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import util.callback.OnSelectItemListener
import util.ordering.NaturalOrdering
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput.RechConfig
import app.res.StringRes
import app.binding.LazyProperty
import app.util.NumberUtils2
import app.util.ToastUtils
import app.util.WalletNavigator
import app.common.view.collectWithLifecycleOwner
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam.RechargeAddInput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.money.DepositActivity
import java.util.Locale
import java.util.regex.Pattern

class TransferPayFragment : Fragment() {
    /** The host screen, told when the pay data reloads and when the pay channel changes. */
    interface OnFragmentInteractionListener {
        fun onPayDataRefreshed()
        fun onPayChannelChanged()
    }

    /**
     * Built by BindingFactory with no container and no attach to root; onCreateView returns its
     * root, so the view is the one this binding inflated.
     */
    private val binding: DepositDiscountBinding by LazyProperty(
        BindingFactory(this, null, false, ViewMode.INFLATE)
    )
    /**
     * NONE skips lazy synchronization, so these adapters must only be touched from one thread.
     */
    private val bankAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BankPageAdapter()
    }
    private val reChargeAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RechargeAdapter()
    }
    /**
     * A copy of the view model's config list, assigned only in onViewCreated; an empty list means
     * the submit path finds no config and does nothing.
     */
    private var reChargeConfig: List<RechConfig> = listOf()
    private var selectBankName: String? = null
    /**
     * The channel used by submit; when null, the first entry of reChargeConfig is used instead.
     */
    private var currentConfig: RechConfig? = null
    /**
     * ViewModelFactory scopes the model to the host activity, so the host and this fragment share
     * the same instance and its flows.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelFactory(this, defaultViewModelProviderFactory).invoke(this) as DepositViewModel2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * The config and bank lists are read before RechargeSelectionListener is built because it
     * keeps the lists it is given; a null bank list becomes empty, and then a tap selects nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reChargeConfig = viewModel.rechargeConfig.value ?: listOf()
        reChargeAdapter.state = (StateReloadAction(this, binding))
        val callback = EntityBindCallback(binding, reChargeAdapter, this)
        reChargeAdapter.listener = callback
        bankAdapter.listener = RechargeSelectionListener(
            viewModel.bankList.value
                ?: listOf(), bankAdapter, this, reChargeConfig
        )
        binding.rechargeType.adapter = bankAdapter
        binding.rechargeAmount.adapter = reChargeAdapter
        binding.amount.addTextChangedListener(SpecialCharFilterWatcher(binding.amount))

        // Every scroll step recomputes the header alphas from scrollView1's position.
        binding.scrollView1.setOnScrollChangeListener { _, _, _, _, _ ->
            updateHeaderAlpha(binding)
        }
        // Collection starts only after the adapters and listeners are wired.
        observeSubmit()
    }

    /**
     * The host's submit button emits the pay type; on the transfer tab the transfer the user made
     * is filed (amount typed, channel shown, the user's real name as payer). On success the record
     * page opens and the deposit screen closes, as after a crypto deposit.
     */
    private fun observeSubmit() {
        // The amount is trimmed and its commas are stripped, so "1,000" is sent as "1000"; the
        // deposit date is the current epoch time in milliseconds.
        viewModel.payTypeEventFlow.collectWithLifecycleOwner(viewLifecycleOwner) { event ->
            val config = currentConfig ?: reChargeConfig.firstOrNull()
            if (event.first == DepositActivity.PayType.TRANSFERPAY && config != null) {
                viewModel.rechargeAdd(
                    RechargeAddInput()
                        .setDepositMoney(binding.amount.text.toString().trim().replace(",", ""))
                        .setRechCfgId(config.id.toString())
                        .setPayerName(UserDataManager.userInfo.fullName ?: "")
                        .setDepositDate(System.currentTimeMillis())
                )
            }
        }
        // Only Success results are handled here; any other result variant is ignored by this
        // collector.
        viewModel.rechargeAddFlow.collectWithLifecycleOwner(viewLifecycleOwner) { result ->
            if (result is RepoApiResult.Success) {
                val output = result.data
                if (output?.success == true) {
                    ToastUtils.showCenteredLongToast(activity, getString(StringRes.deposit_submit_success))
                    WalletNavigator.openRecharge(context)
                    activity?.finish()
                } else {
                    // A Success whose payload reports failure shows the server message, or an
                    // empty toast when msg is null.
                    ToastUtils.showCenteredLongToast(activity, output?.msg ?: "")
                }
            }
        }
    }

    /**
     * Hiding the tab, for example when the host switches to another pay type, restores the
     * other-bank label.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            resetOtherBankText()
        }
    }

    private fun resetOtherBankText() {
        binding.tabOtherTxt.text = getString(StringRes.other_bank)
        bankAdapter.notifyDataSetChanged()
    }

    private fun resetPreviewScroll(binding: DepositDiscountBinding) {
        binding.scrollView2.scrollTo(0, 0)
    }

    /**
     * Copies rechargeNumber into both account views, so it must run after showConfigInfo has
     * written the payee there.
     */
    private fun showBankAccount(
        binding: DepositDiscountBinding
    ) {
        val text = binding.rechargeNumber.text
        binding.bankAccount.text = text
        binding.bankAccountText.text = text
    }

    /**
     * getText keeps any styling of the string resource, unlike getString.
     */
    private fun showBankPlatform(
        binding: DepositDiscountBinding
    ) {
        val string =
            getText(StringRes.transfer_platform)
        binding.bankPlatform.text = string
        binding.bankPlatformText.text = string
    }

    /**
     * If no config matches the name, currentConfig keeps its earlier value, and selectReCharge
     * still runs on that value when it is not null.
     */
    private fun applyBankName(name: String?) {
        selectBankName = name
        matchSelectedConfig(binding)
        currentConfig?.let {
            selectReCharge(it)
        }
    }

    /**
     * Each quick entry keeps only the money of its config; the other config fields are dropped.
     */
    private fun refreshQuickRechargeList() {
        reChargeAdapter.setData(viewModel
            .reChargeQuickList
            .map { rechargeConfig: RechConfig ->
                QuickRechargeEntity(rechargeConfig.money)
            })
    }

    /**
     * Clears the amount first, so a later selectFirstQuickRecharge has to refill it; with no
     * currentConfig, only the clearing and the scroll reset happen.
     */
    private fun showConfigInfo(binding: DepositDiscountBinding) {
        binding.amount.setText("")
        currentConfig?.let {
            binding.rechargeNumber.text = it.payee
            binding.rechType.text = it.rechType
            binding.bankAccount.text = it.payee
            binding.bankPlatform.text = it.rechName
        }
        binding.phoneScrollView.isVerticalScrollBarEnabled = false
        binding.phoneScrollView.scrollTo(0, 0)
    }

    /**
     * Whitespace-only input counts as empty because the text is trimmed before the check.
     */
    private fun checkAmount() {
        // The pay button is only usable once an amount has been entered.
        binding.rechargePay.isEnabled =
            binding.amount.text.toString().trim().isNotEmpty()
    }

    /**
     * With an empty quick list nothing is selected, and the amount stays cleared.
     */
    private fun selectFirstQuickRecharge() {
        viewModel.reChargeQuickList.firstOrNull()?.let {
            selectReCharge(it)
        }
    }

    /**
     * Example: with beachVideo 200 tall and scrollView1 1000 tall, scrollY 0 gives (1-200)/1000 =
     * -0.199, clamped to 0; scrollY 500 gives 0.301 for bankInfo and 1-0.903 = 0.097 for
     * beachVideo1 and beachVideo3.
     */
    private fun updateHeaderAlpha(scrollView: DepositDiscountBinding) {
        val currentY = scrollView.scrollView1.scrollY
        val scrollViewHeight =
            scrollView.scrollView1.height
        val beachVideo =
            scrollView.beachVideo.height
        var alpha = (1 + currentY - beachVideo) * 1.0f / scrollViewHeight
        if (alpha < 0) {
            alpha = 0f
        }
        scrollView.bankInfo.setAlpha(alpha)
        // There is no lower clamp here; once alpha passes 1/3 (scrollY 634 in the example above),
        // scrollAlpha goes below zero.
        val scrollAlpha = 1 - 3 * alpha
        scrollView.beachVideo1.alpha = (scrollAlpha)
        scrollView.beachVideo3.alpha = (scrollAlpha)
    }

    /**
     * Pins bankInfo to the layout's left padding and beachVideo1 to scrollView1's right edge, then
     * gives beachVideo4 the same x; this runs each time reChargeAdapter invokes its
     * StateReloadAction.
     */
    private fun alignHeaderViews(binding: DepositDiscountBinding) {
        binding.bankInfo.x = binding.rechargeLayout.paddingLeft.toFloat()
        binding.beachVideo1.x =
            (binding.scrollView1.width - binding.beachVideo1.width).toFloat()
        binding.beachVideo4.x =
            binding.beachVideo1.x
    }

    /**
     * A null selectBankName matches a config whose rechName is null; when nothing matches,
     * currentConfig is left unchanged and only the label is reset.
     */
    private fun matchSelectedConfig(
        binding: DepositDiscountBinding
    ) {
        val config = reChargeConfig.firstOrNull { it.rechName == selectBankName }
        if (config != null) {
            currentConfig = config
        } else {
            binding.tabOtherTxt.text = getString(StringRes.other_bank)
        }
    }

    /**
     * Example: a money of "500.00" shows as "500" and selects the quick entry "500.00"; a null or
     * empty money clears the quick-list selection instead.
     */
    fun selectReCharge(chargeConfig: RechConfig) {
        currentConfig = chargeConfig
        binding.appBarLayout.setExpanded(true)
        val money = chargeConfig.money
        binding.amount.setText(money?.replace(".00", ""))
        if (money.isNullOrEmpty()) {
            reChargeAdapter.clearSelection()
        } else {
            reChargeAdapter.selectItem(QuickRechargeEntity(money))
        }
        checkAmount()
        updateHeaderAlpha(binding)
        showBankPlatform(binding)
        showBankAccount(binding)
    }

    /**
     * The Fragment passed to invoke is ignored; the provider always uses fa's activity as the
     * owner.
     */
    class ViewModelFactory(private val fa: Fragment, private val factory: ViewModelProvider.Factory) :
        (Fragment) -> ViewModel {
        override operator fun invoke(it: Fragment): ViewModel =
            ViewModelProvider(fa.requireActivity(), factory).get(
                DepositViewModel2::class.java
            )
    }

    class BindingFactory(
        private val fragment: Fragment,
        private val container: ViewGroup?,
        private val attachToRoot: Boolean,
        private val mode: ViewMode
    ) :
        (Fragment) -> DepositDiscountBinding {
        override operator fun invoke(it: Fragment): DepositDiscountBinding = FragmentBindingFactory.create(
            fragment,
            DepositDiscountBinding::class.java,
            container,
            attachToRoot,
            mode
        )
    }

    /**
     * Orders by whether rechName starts with a digit, passing nullable Booleans to
     * NaturalOrdering.compareNatural; a null rechName yields null.
     */
    class DigitPrefixNameComparator :
        Comparator<RechConfig> {
        override fun compare(a: RechConfig, b: RechConfig): Int {
            return NaturalOrdering.compareNatural(
                a.rechName?.first()?.isDigit(),
                b.rechName?.first()?.isDigit()
            )
        }
    }

    class DigitPrefixTypeComparator :
        Comparator<RechConfig> {
        override fun compare(a: RechConfig, b: RechConfig): Int {
            return NaturalOrdering.compareNatural(
                a.rechType?.first()?.isDigit(),
                b.rechType?.first()?.isDigit()
            )
        }
    }

    /**
     * Used only to break ties from the delegate by rechType; lowercasing with Locale.ROOT keeps
     * the order independent of the device language.
     */
    class TypeTieBreakComparator(
        private val delegate: Comparator<RechConfig>
    ) :
        Comparator<RechConfig> {
        override fun compare(
            a: RechConfig,
            b: RechConfig
        ): Int {
            var result = delegate.compare(a, b)
            if (result == 0) {
                result = NaturalOrdering.compareNatural(
                    a.rechType?.lowercase(Locale.ROOT),
                    b.rechType?.lowercase(Locale.ROOT)
                )
            }
            return result
        }
    }

    /**
     * Same as TypeTieBreakComparator, but it breaks delegate ties by lowercased rechName.
     */
    class NameTieBreakComparator(
        private val delegate: Comparator<RechConfig>
    ) :
        Comparator<RechConfig> {
        override fun compare(
            a: RechConfig,
            b: RechConfig
        ): Int {
            var result = delegate.compare(a, b)
            if (result == 0) {
                result = NaturalOrdering.compareNatural(
                    a.rechName?.lowercase(Locale.ROOT),
                    b.rechName?.lowercase(Locale.ROOT)
                )
            }
            return result
        }
    }

    /**
     * Keeps the page list and config list it was built with; configs are looked up by position, so
     * rechargeCodeList must follow the same order as the bank entries across pages.
     */
    private class RechargeSelectionListener (
        private val bankPages: List<ChannelBankPageEntity>,
        private val bankAdapter: BankPageAdapter,
        private val fragment: TransferPayFragment,
        private val rechargeCodeList: List<RechConfig>
    ) : BankPageAdapter.BankSelectCallback {
        /**
         * Entries are changed in place, because map returns the same objects after setting
         * isSelected.
         */
        override fun onBankSelected(bankEntity: ChannelBankEntity) {
            val selectedPage = ArrayList<ChannelBankEntity>()
            val newSelectionPage = ArrayList<ChannelBankEntity>()
            var selectedIndex = -1
            var newSelectedIndex = -1
            bankPages.forEachIndexed { index, page ->
                val cachedItem = page.itemList.firstOrNull { it.isSelected }
                val newItem = page.itemList.firstOrNull { it.id == bankEntity.id }
                // On the page that held the old selection, only the tapped bank stays selected,
                // and only if it is on that page. When old and new are on the same page, this
                // branch handles both, so newSelectedIndex stays -1.
                if (cachedItem != null) {
                    selectedPage.addAll(page.itemList.map {
                        it.isSelected = newItem != null && it.id == bankEntity.id
                        it
                    })
                    selectedIndex = index
                } else if (newItem != null) {
                    newSelectionPage.addAll(page.itemList.map {
                        it.isSelected = it.id == bankEntity.id
                        it
                    })
                    newSelectedIndex = index
                }
            }
            // Each page is redrawn with a payload that carries its rebuilt item list and its
            // index.
            bankAdapter.notifyItemChanged(selectedIndex, ChannelBankPageEntity(selectedPage, selectedIndex))
            bankAdapter.notifyItemChanged(newSelectedIndex, ChannelBankPageEntity(newSelectionPage, newSelectedIndex))

            val binding = fragment.binding
            // Example: page 1, item 2 maps to config index 1*6+2 = 8.
            bankPages.forEachIndexed { pageIndex, page ->
                page.itemList.forEachIndexed { itemIndex, item ->
                    if (item.isSelected) {
                        fragment.applyBankName(item.bankName)
                        // Each bank page holds six entries.
                        fragment.currentConfig = rechargeCodeList[pageIndex * 6 + itemIndex]
                    }
                }
            }
            // The order matters here. showConfigInfo clears the amount before
            // selectFirstQuickRecharge refills it. selectFirstQuickRecharge goes through
            // selectReCharge, which replaces currentConfig with the first quick entry when that
            // list is not empty. resetOtherBankText runs last, so the label is reset even after a
            // match.
            fragment.refreshQuickRechargeList()
            fragment.showConfigInfo(binding)
            fragment.matchSelectedConfig(binding)
            fragment.updateHeaderAlpha(binding)
            fragment.showBankPlatform(binding)
            fragment.showBankAccount(binding)
            fragment.selectFirstQuickRecharge()
            fragment.checkAmount()
            fragment.resetPreviewScroll(binding)
            fragment.resetOtherBankText()
        }
    }

    /**
     * Handles a tap on a quick amount: it fills the amount and marks the entry as selected, and it
     * shows the discount tip when the discount box is not checked. Unlike selectReCharge, it
     * leaves currentConfig as it is.
     */
    class EntityBindCallback(
        fragmentBinding:  DepositDiscountBinding,
        rechCharAdapter: RechargeAdapter,
        fragment:  TransferPayFragment,
    ) : OnSelectItemListener<QuickRechargeEntity> {
        private val binding = fragmentBinding
        private val adapter = rechCharAdapter
        private val fragment = fragment
        override fun onSelectItem(entity: QuickRechargeEntity) {
            binding .amount.setText(entity.money?.let { NumberUtils2.trimTrailingZeros(it) })
            adapter.selectItem(entity)
            if (!fragment.binding.depositDiscount.isChecked()) {
                ToastUtils.showCenteredLongToast(
                    fragment.context,
                    fragment.context?.getString(StringRes.discount_tip)
                )
            }
        }
    }

    /**
     * Set as reChargeAdapter's state; each call realigns the header views.
     */
    class StateReloadAction(
        fragment:  TransferPayFragment,
        fragmentBinding:  DepositDiscountBinding
    ) : Function0<Unit> {
        private val fragment = fragment
        private val binding = fragmentBinding
        override operator fun invoke() {
            fragment.alignHeaderViews(binding)
        }
    }

    /**
     * Removes every character in the pattern's class from the amount field as the text changes,
     * then trims the result.
     */
    class SpecialCharFilterWatcher(
        private val editText: EditText
    ) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            val pattern = Pattern.compile(
                "[`_\\-\"\u2022\u221a\u03c0\u00f7\u00d7\u00b6\u2206\\\u00b0\u00a5\u20ac\u00a2\u00a3\u2122\u00ae\u00a9~!@#\$%^&*()+=|{}'\\[\\]\\\\<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\u201d\u201c\u2019\u3002\u3001\uff1f\u2022\u2460\u2461\u2462\u2463\u2464\u2465\u2466\u2467\u2468\u24ea\u2474\u2475\u2476\u2477\u2478\u2479\u247a\u247b\u247c\u2488\u2489\u248a\u248b\u248c\u248d\u248e\u248f\u2490\u2776\u2777\u2778\u2779\u277a\u277b\u277c\u277d\u277e\u3280\u3281\u3282\u3283\u3284\u3285\u3286\u3287\u3288\u3220\u3221\u3222\u3223\u3224\u3225\u3226\u3227\u3228\uff5e\uff01\uff20\uff03\uff04\uff05\uff3e\uff06\uff0a\uff08\uff09\u300a\u300b\u3008\u3009\uff1c\uff1e\u22ef\u22ef\u22ef\u00ad\uff0d\u2014\u2212\u2014\u2014\uff3f\uff1d\uff0b\uff5c\u300e\u300f\uff3c\uff0f\u300c\u300d\uff3b\uff3d\u3010\u3011\u3014\u3015\uff5b\uff5d\u2026\u3001\uff07\u2019\u2018\u201c\u201d\uff1f\u3002]"
            ).matcher(s)
            // replaceAll resets the matcher and removes every match, not only the one that find
            // located.
            if (pattern.find()) {
                val replacement = pattern.replaceAll("")
                val trim = replacement.trim()
                // setText fires this watcher again, and that second pass finds no match, so the
                // loop ends after one extra call.
                editText.setText(trim)
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

}
