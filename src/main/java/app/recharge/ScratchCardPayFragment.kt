/*
 * Shows a scratch-card deposit page: the card providers and face values come from the view model's
 * selected recharge config, and a deposit is launched when the view model's pay-type event fires.
 * A config emission for this fragment's PayType runs a fixed chain: parseRechPara fills
 * bankAmountMap, buildPages turns the matched providers into pages, and the setup and update
 * methods bind the adapters and the summary text. Choosing a provider or face value updates
 * selectedBankItem and amountInput. Those two fields feed updateAmountText, updateReceiveAmount
 * and launchOnlinePay.
 */
package app.recharge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AppViewModelFactory
import app.base.fragment.LogoutAwareFragment
import app.binding.LazyProperty
import app.common.view.collectWithLifecycleOwner
import app.common.view.setHeight
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.recharge.model.ChannelBankEntity
import app.recharge.model.ChannelBankPageEntity
import app.recharge.model.QuickRechargeEntity
import app.recharge.model.RechargeRequest
import app.recycler.GridSpacingDecoration
import snap.OnPageChangeListener
import snap.PageSnapHelper
import app.res.StringRes
import app.ui.ConfirmDialog
import app.util.DecimalUtils
import app.util.NavigationUtils
import app.util.ToastUtils as ToastUtil
import app.util.parseAndFormat
import deposit.ui.IndicatorAdapter
import deposit.ui.RechargeAdapter
import deposit.ui.ScratchCardBankPageAdapter
import brivovik.BrivoVikSpecifiedGameDialog
import kotlin.math.roundToInt
import display.DensityUtil
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput.RechAct
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput.RechBank
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput.RechConfig
import lanbezo.zywx.wbpalmstar.uex11818.databinding.FragmentScratchCardPayBinding
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.SnapOnScrollListener
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.money.DepositActivity.PayType
import app.account.DepositViewModel2 as FinanceViewModel
import util.callback.OnSelectItemListener

/**
 * 刮刮卡充值页：选择卡类型与面额，填写卡号和序列号后发起在线充值
 */
class ScratchCardPayFragment : LogoutAwareFragment() {
    // 选中的充值渠道配置
    private var rechConfig: RechConfig? = null
    // 页面绑定
    private val binding: FragmentScratchCardPayBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.inflate(this, FragmentScratchCardPayBinding::class.java, null, false, ViewMode.INFLATE)
    }
    // 数据源
    private var banks = ArrayList<RechBank>()
    /**
     * The provider currently highlighted in the provider pager; its bankName keys bankAmountMap
     * and its bankValue is sent as the bank code.
     */
    private var selectedBankItem: ChannelBankEntity? = null
    /**
     * Provider name to rate string from para1, e.g. "Viettel" to "0.2"; entries are only added,
     * never removed, so later config emissions add to or overwrite earlier ones.
     */
    private var bankAmountMap = HashMap<String?, String?>()
    /**
     * The chosen face value as a plain number string, empty until a value is picked; it is not the
     * card-number view binding.amountInput, which shares the name.
     */
    private var amountInput: String = ""

    companion object {
        /**
         * The PayType is stored as a Serializable under "type" and compared with each view-model
         * emission, so several instances can share one activity-scoped view model.
         */
        fun newInstance(type: PayType) = ScratchCardPayFragment().apply {
            arguments = bundleOf("type" to type)
        }
    }


    /**
     * Promotion list shown by discountComponent; each emission replaces its contents.
     */
    private val rechActs = ArrayList<RechAct>()
    /**
     * Replaced in setupPages on every config emission, so onSkinChanged and the page listener
     * always use the latest instance.
     */
    private var pageAdapter:IndicatorAdapter = IndicatorAdapter()
    /**
     * A single instance reused across emissions; setAmountOptions only swaps its data.
     */
    private val amountAdapter = RechargeAdapter()

    /**
     * Scoped to the activity, so the flows observed here are shared with the host and sibling
     * pages.
     */
    private val financeViewModel: FinanceViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, FinanceViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[FinanceViewModel::class.java]
        }
    }


    // 通过 snapHelper 实现水平 RecyclerView 的分页充值渠道滑动效果
    private val snapHelper by lazy { PageSnapHelper().apply { attachToRecyclerView(binding.recyclerThree) } }


    // 皮肤切换后刷新分页指示器
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        pageAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    /**
     * The observers are registered before the listeners, and payTypeEventFlow is observed last, so
     * submit events only arrive once the config flow is already being collected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeRechActs()
        observeRechConfig()
        bindListeners(binding)
        observePayType()
    }

    // ---- 初始化 ----

    private fun observeRechActs() {
        // Every emission clears all checked flags, so no promotion is preselected after a refresh.
        financeViewModel.actionListFlow.collectWithLifecycleOwner(this) { acts ->
            rechActs.clear()
            rechActs.addAll(acts)
            rechActs.forEach { it.checked = false }
            binding.discountComponent.setRechActs(rechActs, "scratchCard")
        }
    }

    private fun observeRechConfig() {
        // The argument is read on every emission, and only pairs whose first equals this
        // fragment's PayType are handled; a null pair matches only when the argument is missing
        // too.
        financeViewModel.payTypeSelectionFlow.collectWithLifecycleOwner(viewLifecycleOwner) { first ->
            if (
                arguments?.getSerializable("type") as? PayType == first?.first
            ) {
                // The calls below must keep this order: the rates must be parsed before buildPages
                // filters providers, and selectedBankItem is set in setupBanks before the text
                // updates read it.
                rechConfig = first?.second
                parseRechPara()
                val pageEntity = buildPages()
                setupPages(binding, pageEntity)
                setupBanks(binding, pageEntity)
                setupAmounts(binding)
                updateAmountText()
                updateBankSummary()
                updateReceiveAmount()
            }
        }
    }


    // 解析 para1 中 "渠道名:费率" 形式的配置，只保留配置里存在的渠道
    private fun parseRechPara() {
        // Entries are split on "," and then on ":", e.g. "Viettel:0.2,Mobifone:0.15"; an entry is
        // only kept if a config bank has exactly that bankName.
        rechConfig?.para1?.let { item ->
            item.split(",").forEach {
                val parts = it.split(":")
                // parts[1] is read without a length check, so every entry must contain a colon.
                if (rechConfig?.banks?.firstOrNull { bank -> bank.bankName == parts[0] } != null) {
                    bankAmountMap[parts[0]] = parts[1]
                }
            }
        }
    }


    /**
     * Each provider becomes a ChannelBankEntity whose id is its index, and only index 0 starts
     * selected.
     */
    private fun buildPages(): List<ChannelBankPageEntity> {
        matchBanks()
        // A page is closed when the sixth item is added or at the last provider, so full pages
        // hold six; matchBanks keeps at most four providers, so the result is one page, or none
        // when nothing matched.
        val mPerPage = 5
        val items = ArrayList<ChannelBankEntity>()
        val pages = ArrayList<ChannelBankPageEntity>()
        banks.forEachIndexed { index, bank ->
            items += ChannelBankEntity(
                index.toString(), bankName = bank.bankName ?: "",
                scratchCardIcon = bank.ico,
                isSelected = index == 0,
                amounts = bank.amount,
                bankValue = bank.value
            )
            val isEnd = index==banks.size-1
            // 已满 mPerPage 个后再加入一个即换页
            if (items.size > mPerPage || isEnd) {
                // The items are copied because the list is cleared on the next line.
                pages.add(ChannelBankPageEntity(ArrayList(items), pages.size))
                items.clear()
            }
        }
        return pages
    }

    private fun setupPages(b: FragmentScratchCardPayBinding, pages: List<ChannelBankPageEntity>) {
        b.recyclerTwo.layoutManager = LinearLayoutManager(
            b.root.context, LinearLayoutManager.HORIZONTAL, false
        )
        // With exactly one page the indicator strip is hidden; with zero pages it stays visible
        // but has no items.
        b.recyclerTwo.visibility = if (pages.size == 1) View.GONE else
            View.VISIBLE
        pageAdapter = IndicatorAdapter().apply {
            setItemCount(pages.size)
        }
        b.recyclerTwo.adapter = pageAdapter
    }

    private fun setupBanks(b: FragmentScratchCardPayBinding, pages: List<ChannelBankPageEntity>) {


        // The first provider of the first page is preselected, matching the isSelected flag set in
        // buildPages, and its face values fill the grid.
        if (pages.isNotEmpty() && pages.first().itemList.isNotEmpty()){
            setAmountOptions(pages.first().itemList.first())
            selectedBankItem = pages.first().itemList.first()
        }

        b.recyclerThree.layoutManager = LinearLayoutManager(
            b.root.context, LinearLayoutManager.HORIZONTAL, false
        )
        // The listener fires once scrolling settles; onPageSelected then moves the indicator
        // highlight to the snapped page.
        b.recyclerThree.addOnScrollListener(
            SnapOnScrollListener(
                snapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        pageAdapter.setSelectedIndex(position)
                    }
                }
            ))
        b.recyclerThree.adapter = ScratchCardBankPageAdapter().apply {
            val receiver = this
            // A single page with fewer than four providers gets a fixed aspect ratio, and any
            // other layout clears the ratio.
            val only4 = pages.size == 1 && pages[0].itemList.size < 4
            (b.recyclerThree.layoutParams as ConstraintLayout.LayoutParams).run layoutParams@{
                dimensionRatio = if (only4) "390:52" else ""
                b.recyclerThree.layoutParams = this
            }
            // The page entities are changed in place, so the flags in pages remain the source of
            // truth for later taps.
            listener = (object : ScratchCardBankPageAdapter.ScratchCardBankSelectCallback {
                override fun onBankSelected(entity: ChannelBankEntity) {
                    selectedBankItem = entity
                    amountInput = ""
                    var aPos = -1
                    val aNewItems = arrayListOf<ChannelBankEntity>()
                    var bPos = -1
                    val bNewItems = arrayListOf<ChannelBankEntity>()
                    // aPos ends as the last page holding a selected item, and that whole page is
                    // rewritten so only the tapped icon stays selected; bPos is a page that has
                    // the match but no prior selection.
                    pages.forEachIndexed { index: Int, item: ChannelBankPageEntity ->
                        val selectedItem = item.itemList.find { it.isSelected }
                        val matchedItem = item.itemList.find { it.scratchCardIcon == entity.scratchCardIcon }
                        if (selectedItem != null) {
                            aPos = index
                            aNewItems.addAll(
                                item.itemList.map {
                                    it.isSelected = matchedItem != null && it.scratchCardIcon == entity.scratchCardIcon
                                    it
                                }
                            )
                        } else if (matchedItem != null) {
                            bPos = index
                            bNewItems.addAll(
                                item.itemList.map {
                                    it.isSelected = it.scratchCardIcon == entity.scratchCardIcon
                                    it
                                }
                            )
                        }
                    }
                    // When no page qualified, the position stays -1. The new ChannelBankPageEntity
                    // is passed as the change payload.
                    receiver.notifyItemChanged(aPos, ChannelBankPageEntity(aNewItems, aPos))
                    receiver.notifyItemChanged(bPos, ChannelBankPageEntity(bNewItems, bPos))
                    // amountInput was cleared above, so the texts below show the empty-amount
                    // state until a new face value is picked.
                    setAmountOptions(entity)
                    updateAmountText()
                    updateReceiveAmount()
                }
            })
        }.also {
            it.setData(pages)
        }
    }

    /**
     * New QuickRechargeEntity objects are built each time, all unselected, so switching providers
     * drops the previous face-value selection.
     */
    private fun setAmountOptions(entity: ChannelBankEntity) {
        val amountEntities = ArrayList<QuickRechargeEntity>()
        entity.amounts?.forEach {
            amountEntities.add(QuickRechargeEntity(it).also {
                it.selected = false
            })
        }
        amountAdapter.setData(amountEntities)
    }

    private fun setupAmounts(b: FragmentScratchCardPayBinding) {
        b.recyclerOne.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = amountAdapter
            // setupAmounts runs on every config emission, and the guard stops spacing decorations
            // from stacking up.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridSpacingDecoration(
                        (8F * DensityUtil.getDensity()).roundToInt(), (8F * DensityUtil.getDensity()).roundToInt(),
                        (12F * DensityUtil.getDensity()).roundToInt(), (12F * DensityUtil.getDensity()).roundToInt()
                    )
                )
            }
        }
        amountAdapter.listener = (object : OnSelectItemListener<QuickRechargeEntity> {
            override fun onSelectItem(t: QuickRechargeEntity) {
                onAmountSelected(t)
            }
        })
        // The 120 dp spacer height is converted to pixels with the screen density and rounded.
        b.spaceSix.setHeight((120 * DensityUtil.getDensity()).roundToInt())
    }

    private fun bindListeners(b: FragmentScratchCardPayBinding) {
        // Each field is validated when it loses focus, so its error hint appears without a submit.
        b.amountInput.setOnFocusChangeListener { v, hasFocus -> onCardFocusChanged(v, hasFocus) }
        b.noteInput.setOnFocusChangeListener { v, hasFocus -> onSerialFocusChanged(v, hasFocus) }
        b.discountComponent.onShowDialog = {
            BrivoVikSpecifiedGameDialog(it).show(childFragmentManager, "BrivoVikSpecifiedGameDialog")
        }
    }


    private fun observePayType() {
        // Each submit event for this PayType re-runs validation; both fields are checked and
        // flagged before any request is made.
        financeViewModel.payTypeEventFlow.collectWithLifecycleOwner(viewLifecycleOwner) { second ->
            val typeBusiness = arguments?.getSerializable("type") as? PayType
            if (typeBusiness == second.first) {
                if (validateInputs()) {
                    // When discountComponent reports the amount as invalid for the chosen
                    // promotion, a confirm dialog must be accepted before paying; otherwise the
                    // payment starts at once.
                    if (!binding.discountComponent.isDepositAmountValid()) confirmThen { launchOnlinePay() } else launchOnlinePay()
                } else
                    showTitledErrorDialog(getString(StringRes.inputErrorTitle), getString(StringRes.inputErrorMessage), null)
            }
        }
    }


    // ---- 弹窗 ----

    private fun confirmThen(recharge: () -> Unit) {
        // Nothing happens when the fragment is detached and context is null.
        val ctx = context
        ctx?.run { postSafely { buildConfirmDialog(ctx, recharge) } }
    }

    /**
     * 确认弹窗：
     *  - 设置标题、消息与确认按钮，不显示取消按钮
     *  - setCanceledOnTouchOutside(false) + setCancelable(false) 防误触返回
     *  - 全部包 try-catch，防崩溃
     */
    private fun buildConfirmDialog(context: Context, recharge: () -> Unit) {
        // The dialog has no cancel button and cannot be dismissed outside, so the only way out is
        // the positive button, which runs recharge after closing.
        try {
            // 弹窗容器
            val dialog = ConfirmDialog(context)
            // 标题
            dialog.setTitleText(getString(StringRes.depositConfirmTitle))

            // 弹窗消息
            dialog.setMessage(getString(StringRes.depositConfirmMessage))

            // 点击确认关闭弹窗并发起充值
            dialog.setPositiveListener {
                dismissDialog(dialog, it)
                recharge()
            }

            // 不显示取消功能
            dialog.setNegativeText(null)

            // 不允许点击非弹窗区域关闭
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)

            dialog.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only dialog is used; view is the clicked button, passed through from the listener.
     */
    private fun dismissDialog(dialog: ConfirmDialog, view: View) {
        dialog.dismiss()
    }

    // ---- 数据 ----

    private fun matchBanks() {
        // Rates are matched to config banks in bankAmountMap order, and the result is then
        // reordered to Viettel, Vinaphone, Mobifone, Vietnamobile. Names outside that list are
        // dropped, and only the first bank per name is kept, so repeated emissions do not add
        // duplicates.
        bankAmountMap.forEach { item ->
            rechConfig?.banks?.firstOrNull {
                it.bankName == item.key
            }?.let {
                banks.add(it)
            }
        }
        // 按固定的运营商顺序排列，每个运营商取第一个匹配项
        banks = listOf("Viettel","Vinaphone","Mobifone","Vietnamobile").mapNotNullTo(ArrayList()) { name ->
            banks.firstOrNull { it.bankName == name }
        }
    }


    private fun updateBankSummary() {
        // It is built from all rates in bankAmountMap, while the per-provider list below uses only
        // the matched banks.
        val minDeposit = minPercentText()
        val rates = banks.map {
            "${it.bankName}:${DecimalUtils.subtractHalfUp("1", bankAmountMap[it.bankName], 2)!!.formatPercent(0)}"
        }
        // Example: rates 0.2 and 0.15 give "80%" and "85%", so the label reads "80%
        // (Viettel:80%,Mobifone:85%)".
        binding.textSeven.text =
            "${getString(StringRes.bankRateLabel)} $minDeposit (${rates.joinToString(",")})"
    }

    private fun updateAmountText() {
        // It is 1 minus the selected provider's rate, rounded half-up to 2 places; rate "0.2"
        // gives 0.80.
        val minFeeRatio = DecimalUtils.subtractHalfUp("1",bankAmountMap[selectedBankItem?.bankName],2)!!

        // 0.80 becomes "80.00%" and then "80.00", which fills the format string.
        val minDepositStr = minFeeRatio.formatPercent(2).replace("%","")

        // With no face value, the amount part is the grouped and parsed form of an empty string.
        if (amountInput.isEmpty()){
            binding.textSix.text = "${getString(StringRes.receiveAmountFormat,minDepositStr)}${
                DecimalUtils.formatGrouped("").parseAndFormat()
            } ${AppConfigManager.currencySign}"
        }else{
            // It is amount times ratio at scale 0, negated. For 100000 at 0.80 this is 80000,
            // shown as -80000 with the currency sign.
            val minDeposit = DecimalUtils.multiplyHalfUp(
                DecimalUtils.multiplyHalfUp(amountInput, minFeeRatio, 0), "-1", 0
            )

            binding.textSix.text = "${getString(StringRes.receiveAmountFormat,minDepositStr)}${
                DecimalUtils.formatGrouped(minDeposit).parseAndFormat()
            } ${AppConfigManager.currencySign}"
        }

    }

    // 计算实际到账金额并发布给 ViewModel
    private fun updateReceiveAmount() {
        // The view model receives a formatted zero while no face value is chosen.
        if (amountInput.isEmpty()) financeViewModel.publishAmount("${0}".parseAndFormat())
        else{
            // Here the ratio is rounded to the app's currency decimals, not to 2 places as in
            // updateAmountText.
            val minFeeRatio = DecimalUtils.subtractHalfUp("1",bankAmountMap[selectedBankItem?.bankName],AppConfigManager.currencyDecimals)

            // Example: 100000 times 0.80 gives 80000.
            val minDeposit = DecimalUtils.multiplyHalfUp(amountInput, minFeeRatio, 0)

            // amountInput must parse as an Int; 100000 - 80000 publishes 20000.
            val receiveAmount = amountInput.toInt() - minDeposit!!.toInt()
            financeViewModel.publishAmount(
                DecimalUtils.formatGrouped("$receiveAmount").parseAndFormat()
            )
        }

    }

    // 所有渠道中最低的到账比例
    private fun minPercentText(): String {
        // Returns the lowest 1-minus-rate over bankAmountMap as a whole percent, or "0%" when the
        // map is empty; 0.8 goes through "0.8" to "80%".
        var min: Double? = null
        for ((_, value) in bankAmountMap) {
            val ratio = DecimalUtils.subtractHalfUp("1", value, 2).toDouble()
            if (min == null || min > ratio) {
                min = ratio
            }
        }
        return min?.toString()?.formatPercent(0) ?: "0%"
    }

    // ---- 验证 ----

    private fun validateInputs(): Boolean {
        // Both validators always run, so both error hints refresh on a single submit, even when no
        // face value is chosen.
        val hasAmount = amountInput.isNotEmpty()
        val cardValid = validateCardNumber() && hasAmount
        return validateSerialNumber() && cardValid
    }

    private fun validateCardNumber(): Boolean {
        // Length 0 gives the empty message, 10 or more passes, and 1 to 9 gives the too-short
        // message; the header is marked selected while in error.
        return when (binding.amountInput.text.length) {
            0 -> {
                binding.headerLayout.isSelected = true
                binding.llCardNumberErrorHintLayout.visibility = View.VISIBLE
                binding.textFour.text = "*" + this.getString(StringRes.cardNumberEmpty)
                false
            }
            in 10..Int.MAX_VALUE -> {
                binding.llCardNumberErrorHintLayout.visibility = View.GONE
                binding.headerLayout.isSelected = false
                true
            }
            else -> {
                binding.headerLayout.isSelected = true
                binding.llCardNumberErrorHintLayout.visibility = View.VISIBLE
                binding.textFour.text = "*" + this.getString(StringRes.cardNumberTooShort)
                false
            }
        }
    }

    private fun validateSerialNumber(): Boolean {
        // The rules match the card number: empty, at least 10 characters, or too short, with the
        // footer layout marked while in error.
        return when (binding.noteInput.text.length) {
            0 -> {
                binding.footerLayout.isSelected = true
                binding.llSeriesNumberErrorHintLayout.visibility = View.VISIBLE
                binding.textTen.text =
                    "${getString(StringRes.serialNumberErrorPrefix)}${this.getString(StringRes.serialNumberEmpty)}"
                false
            }
            in 10..Int.MAX_VALUE -> {
                binding.footerLayout.isSelected = false
                binding.llSeriesNumberErrorHintLayout.visibility = View.GONE
                true
            }
            else -> {
                binding.footerLayout.isSelected = true
                binding.llSeriesNumberErrorHintLayout.visibility = View.VISIBLE
                binding.textTen.text =
                    "${getString(StringRes.serialNumberErrorPrefix)}${this.getString(StringRes.serialNumberTooShort)}"
                false
            }
        }
    }

    private fun onCardFocusChanged(view: View, hasFocus: Boolean) {
        // Validation only runs when focus leaves the field, not while typing.
        if (!hasFocus) validateCardNumber()
    }

    private fun onSerialFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) validateSerialNumber()
    }

    private fun onAmountSelected(entity: QuickRechargeEntity) {
        // A null money maps to an empty string, which the text updates treat as no amount chosen.
        amountInput = entity.money ?: ""
        binding.discountComponent.updateDepositAmount(amountInput)
        amountAdapter.selectItem(entity)
        updateAmountText()
        updateReceiveAmount()

        // A toast appears when the picked amount does not qualify for the chosen promotion, but
        // the selection is kept.
        if (!binding.discountComponent.isDepositAmountValid())
            ToastUtil.showCenteredLongToast(context, context?.getString(StringRes.promotionHint))
    }

    // ---- 数据处理 ----

    private fun String.formatPercent(scale: Int): String = "${DecimalUtils.multiplyHalfUp(this,"100",scale)}%"


    private fun launchOnlinePay() {
        try {
            // The request is sent by opening this URL with the request fields as query parameters,
            // not by an API call from this fragment.
            var url = ApiUrl.baseUrl + "/api/front/userrech/onlinepay"
            // 组装请求参数，拼接到 onlinePay 地址后
            val rechargeInput = RechargeRequest().apply {
                // A missing login token is sent as an empty string.
                setToken(UserDataManager.loginData.token?:"")
                setRechCfgId(rechConfig?.id.toString())
                setDepositMoney(amountInput)
                // The serial-number field goes to payer and the card-number field goes to
                // payerInfo.
                setPayer(binding.noteInput.text.toString())
                setPayerInfo(binding.amountInput.text.toString())
                // The bank code comes from the highlighted provider's config value, not its
                // display name.
                setBankCode(selectedBankItem?.bankValue ?: "")
                setRechActId(binding.discountComponent.selectedRechAct?.id?:"")
            }

            url += rechargeInput.toUrlParamsFormat()
            val ac = activity
            NavigationUtils.openUrl(ac,url)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Any exception from building the URL or opening it is shown to the user in an error
            // dialog with its message.
            showErrorDialog(e.message)
        }

    }
}
