/*
 * Runs the deposit screen. It loads the recharge configuration through a view model, groups the
 * entries by pay type into tabs, and shows the payment methods for the chosen tab as a
 * horizontally paged list with indicator dots. onCreate sets up views and listeners, starts
 * collecting the config flow and then triggers the load. On success, rechargeConfigs is handed to
 * categorizePayTabs before the tab style and pager read it. The rechargeConfigs map and the
 * selected payType are the shared state: tab selection sets payType, and both updateContent and
 * the bank selection listener pass a matching config entry to selectPayChannel.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.money

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper

import app.common.view.ResourceUtils
import app.common.view.collectWithLifecycleOwner
import app.common.view.exceptionHandler
import app.common.view.setHeight
import app.common.view.setWidth
import app.navigation.AppConfig
import app.ui.ActivityDepositBinding
import app.ui.binding.LinearTextBinding2
import app.binding.ViewBindingProperty
import deposit.ui.DepositPagerAdapter
import deposit.ui.IndicatorAdapter
import deposit.ui.DepositBankPageAdapter as PaymentMethodAdapter
import app.recharge.model.DepositBankItemEntity
import app.recharge.model.DepositBankPageEntity
import app.chat.permission.RecyclerLayoutAdjuster
import app.util.Logger
import app.menu.MenuActivity
import app.recharge.TransferPayFragment
import app.res.ResourceIdsE
import app.res.StringRes
import display.DensityUtil
import snap.OnPageChangeListener
import snap.PageSnapHelper
import app.util.UiUtils
import app.util.setGone
import app.util.setVisible
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.account.AppViewModelFactory
import app.account.DepositViewModel2 as FinanceViewModel

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MoneyManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.RefreshRechCfgEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.SnapOnScrollListener

class DepositActivity : MenuActivity(), TransferPayFragment.OnFragmentInteractionListener {
    /**
     * Created on first access, which is the setContentView(binding.root) call in onCreate, so
     * every later use sees the same inflated layout.
     */
    private val binding: ActivityDepositBinding by ViewBindingProperty { _: ComponentActivity ->
        FragmentBindingFactory.create(this, ActivityDepositBinding::class.java, ViewMode.INFLATE)
    }
    /**
     * Pay type of the selected tab. It stays TRANSFERPAY until onTabSelected replaces it, and it
     * is read by the bank listener, updateContent and the submit button.
     */
    private  var payType = PayType.TRANSFERPAY

    /**
     * Config entries per pay type. bindTabItem takes tab titles from keys.toList() by position, so
     * the key order is the tab order, and the entry count decides whether tabs scroll or stay
     * fixed.
     */
    private val rechargeConfigs = mutableMapOf<PayType, MutableList<RechargeConfigOutput.RechConfig>>()
    /**
     * Built lazily through ViewModelProvider with the shared factory, so the instance is tied to
     * this activity.
     */
    private val financeViewModel: FinanceViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, ViewBindingProperty<ComponentActivity, FinanceViewModel>> { factory ->
        ViewBindingProperty { _: ComponentActivity ->
            ViewModelProvider(this, factory).get(FinanceViewModel::class.java)
        }
    }
    /**
     * Replaced each time updateIndicator runs. The snap listener and onSkinChanged read this
     * field, so they always act on the latest adapter.
     */
    private var indicatorAdapter = IndicatorAdapter()
    private var paymentMethodAdapter = PaymentMethodAdapter()

    /**
     * Waits the given milliseconds on the main dispatcher, then smooth-scrolls to the top. The tab
     * listener passes 300.
     */
    private fun scrollToTopAfter(time: Long) {
        CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
            delay(time)
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    /**
     * Returns an empty list for a pay type with no entries, so callers can test isEmpty instead of
     * null.
     */
    private fun getEntriesFor(type: PayType): List<RechargeConfigOutput.RechConfig> {
        return rechargeConfigs[type] ?: arrayListOf()
    }
    /**
     * onTabSelected finds the pay type by comparing getString(tabTitleResource) with the text
     * shown on the tab.
     */
    enum class PayType(val value: String, val tabTitleResource: Int) {
        TRANSFERPAY("bankTransfer", StringRes.bank_transfer),
        ONLINEPAY("onlinePayment", StringRes.online_payment),
        CRYPTOPAY("cryptoPay", StringRes.crypto_pay),
        SCRATCH_CARD("scratchCard", StringRes.scratch_card),
        EWALLET("eWallet", StringRes.e_wallet),
        C2CWALLET("c2cWallet", StringRes.c2c_wallet)
    }
    private fun bindListeners(binding: ActivityDepositBinding) {

        binding.rlTransferPaySubmitBtn.setOnClickListener(::onSubmitClick)


        paymentMethodAdapter.listener = (object : PaymentMethodAdapter.OnBankSelectListener {
            override fun onBankSelected(
                entity: DepositBankItemEntity,
                position: Int
            ) {
                // The item is marked in the adapter first. Its config entry is then looked up in
                // the list for the current payType.
                paymentMethodAdapter.selectEntity(entity, position)
                //無腦選trtype等於指定Value的class
                val rrConfigs = getEntriesFor(payType)

                // The match rule depends on the pay type. If no entry matches, the view model
                // channel stays unchanged.
                when(payType){
                    PayType.TRANSFERPAY,
                    PayType.ONLINEPAY -> {
                        // Transfer and online entries must match both rechType and onlineType.
                        val rrConfig = rrConfigs.firstOrNull { rechConfig ->
                            rechConfig.rechType == entity.rechType && rechConfig.onlineType == entity.onlineType
                        }

                        rrConfig?.let {
                            financeViewModel.selectPayChannel(payType,it)
                        }
                    }

                    PayType.EWALLET,
                    PayType.C2CWALLET -> {
                        // Wallet entries are matched by walletType against the item's amountText.
                        val rrConfig = rrConfigs.firstOrNull { rechConfig ->
                            rechConfig.walletType == entity.amountText
                        }

                        rrConfig?.let {
                            financeViewModel.selectPayChannel(payType, it)
                        }
                    }
                    // Rebuilds the scratch card pages and turns the tapped item into a flat index
                    // into rrConfigs: page offset plus position within the page. Every matching
                    // item updates the remark and the selected channel, so the last match wins.
                    PayType.SCRATCH_CARD -> {
                        var currentIndex = 0
                        //遊戲卡暫時特別 TODO 再想辦法
                        val payBankPageEntities = financeViewModel.buildDisplayOptionsForPayTypes(
                            PayType.SCRATCH_CARD,
                            tabMap = rechargeConfigs,
                            application = application
                        )
                        payBankPageEntities.forEach { depositBankPageEntity ->
                            val bankItemEntities = depositBankPageEntity.itemList
                            bankItemEntities.forEachIndexed { index1, bankItemEntity ->
                                if (bankItemEntity.rechType == entity.rechType) {
                                    val selectRrconfig = rrConfigs[currentIndex + index1]
                                    updateRemark(selectRrconfig)
                                    financeViewModel.selectPayChannel(payType,selectRrconfig)
                                }
                            }
                            // The offset grows by 6 per page. For example, position 2 on the
                            // second page reads rrConfigs[6 + 2], that is rrConfigs[8].
                            currentIndex += 6
                        }
                    }
                    PayType.CRYPTOPAY -> {
                        // Crypto entries are matched by payeeName against the item's rechType.
                        val rrConfig = rrConfigs.firstOrNull { rechConfig ->
                            rechConfig.payeeName == entity.rechType
                        }

                        rrConfig?.let {
                            financeViewModel.selectPayChannel(payType,it)
                        }
                    }
                }
            }


        })

        // 新增tab選單選擇monit



        binding.moneyAddTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) { }

            // Styles the tab as selected, then finds its pay type by matching the tab title text.
            // The local binding here is the tab view's binding, so the activity binding is reached
            // through this@DepositActivity.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { view ->
                    val binding = LinearTextBinding2.bind(view)
                    binding.tabItemName.setSelected(true)
                    binding.tabItemName.setTypeface(null, Typeface.BOLD)

                    // Keeps only the pay types whose title string equals the tab text. If no type
                    // matches, keys.last() throws. If two types share a title, the later key is
                    // used.
                    val resolvedMap = rechargeConfigs.entries.associate { it.key to it.value }
                        .filter { getString(it.key.tabTitleResource) == binding.tabItemName.text.toString() }

                    this@DepositActivity.binding.run {
                        val channelType = resolvedMap.keys.last()
                        payType = channelType
                        // The remark and amount areas show only for scratch cards. The hot-rule
                        // flag is true only for C2C wallets.
                        setInfoVisible(channelType == PayType.SCRATCH_CARD)
                        updateContent(this, channelType, channelType == PayType.C2CWALLET)
                    }
                    scrollToTopAfter(300)
                }

                // Moves the pager to the tab's position without animation, because the pager
                // ignores swipes.
                tab?.position?.let { page ->
                    binding.pager.setCurrentItem(page, false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { view ->
                    val binding = LinearTextBinding2.bind(view)
                    binding.tabItemName.setSelected(false)
                    binding.tabItemName.setTypeface(null, Typeface.NORMAL)
                }
            }
        })
    }

    /**
     * Disables the button briefly so rapid taps emit only one event, then sends the current
     * payType to the view model.
     */
    private fun onSubmitClick(view: View) {
        UiUtils.disableBriefly(view)
        financeViewModel.emitPayTypeEvent(payType)
    }

    /**
     * The indicator dots sit in a horizontal list. Their adapter is attached later in
     * updateIndicator.
     */
    private fun setupIndicatorList(binding: ActivityDepositBinding){
        binding.listView.setLayoutManager(LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false))
    }

    private fun setupPaymentList(binding: ActivityDepositBinding){
        binding.rvPaymentMethods.apply {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            // PageSnapHelper snaps the list a page at a time. The listener reports the new page
            // once scrolling is idle and moves the indicator selection to it.
            val helper: SnapHelper = PageSnapHelper()
            helper.attachToRecyclerView(this)
            addOnScrollListener(SnapOnScrollListener(helper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        indicatorAdapter.setSelectedIndex(position)
                    }
                }))
            adapter = paymentMethodAdapter
        }
    }

    private fun applyTabStyle(binding: ActivityDepositBinding) {
        // In the ph theme, the indicator drawable and tab background are resolved by name with
        // appearance and skin suffixes. Only night mode adds the skin colour suffix to the
        // background name.
        if (AppConfig.countryTheme == "ph") {
            // ✅ 只呼叫一次取得 id
            val tabOutlineId = ResourceUtils.getResourceId(
                this,
                "drawable",
                "tab_indicator".addAppearanceSuffix().addSkinColorSuffix()
            )
            binding.moneyAddTabLayout.setSelectedTabIndicator(tabOutlineId)

            // ✅ 設定 tabs 背景色
            if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                ResourceUtils.setBackgroundColorByName(
                    binding.moneyAddTabLayout,
                    "ph_blue_tab_bg".addAppearanceSuffix().addSkinColorSuffix()
                )
            } else {
                ResourceUtils.setBackgroundColorByName(
                    binding.moneyAddTabLayout,
                    "ph_blue_tab_bg".addAppearanceSuffix()
                )
            }
        }

        // With more than 4 pay types the tabs scroll; with 4 or fewer they share the width.
        if(rechargeConfigs.size > 4){
            binding.moneyAddTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
        }else{
            binding.moneyAddTabLayout.setTabMode(TabLayout.MODE_FIXED)
        }

        // With no pay types at all, the tab block and content are hidden and the no-type block is
        // shown.
        if(rechargeConfigs.isEmpty()){
            this.binding.blockTab.setGone()
            this.binding.srlDepositRootLayout.setGone()
            this.binding.blockNoType.setVisible()
        }
    }

    private fun setupViewPager(binding: ActivityDepositBinding) {
        // Swiping is turned off, so pages change only through tab selection. Up to 3 pages on each
        // side are kept alive.
        binding.pager.setUserInputEnabled(false)
        binding.pager.setOffscreenPageLimit(3)

        val adapter = DepositPagerAdapter(this@DepositActivity, rechargeConfigs)
        binding.pager.setAdapter(adapter)

        // attach() creates one tab per pager page and calls bindTabItem for each, so tabs exist
        // only after the config has loaded.
        TabLayoutMediator(binding.moneyAddTabLayout, binding.pager) { tab, position ->
            bindTabItem(tab, position)
        }.attach()
    }

    /**
     * Gives each tab a custom view. Position i takes its title from the i-th key of
     * rechargeConfigs, which assumes the pager pages follow the same key order.
     */
    private fun bindTabItem(tab: TabLayout.Tab, i: Int) {
        val readBinding = LinearTextBinding2.inflate(layoutInflater)
        tab.setCustomView(readBinding.root)

        val text = getString(rechargeConfigs.keys.toList()[i].tabTitleResource)
        readBinding.tabItemName.setText(text)
        if(AppConfig.countryTheme == "ph"){
            ResourceUtils.setTextColorByName(
                readBinding.tabItemName,
                "ph_primary_text".addAppearanceSuffix()
            )
        }
    }

    private fun initViews(binding: ActivityDepositBinding) {


        // The logo is sized at 120 dp converted to pixels. For example, density 2.75 gives 330 px.
        binding.logo.setWidth((120 * DensityUtil.density).roundToInt())
        binding.logo.setHeight((120 * DensityUtil.density).roundToInt())

        // The ph theme sets colours by resource name with suffixes. Other themes use the fixed
        // deposit_bg colour for the root and the tab block.
        if (AppConfig.countryTheme == "ph") {
            ResourceUtils.setBackgroundColorByName(
                binding.root,
                "ph_theme_skin_design_2".addAppearanceSuffix().addSkinColorSuffix()
            )
            ResourceUtils.setTextColorByName(
                binding.tvPaymentMethods,
                "ph_primary_text".addAppearanceSuffix()
            )
            ResourceUtils.setTextColorByName(
                binding.tvTotalAmountTitle,
                "ph_primary_text".addAppearanceSuffix()
            )

            ResourceUtils.setBackgroundByName(
                binding.rlTransferPaySubmitBtn,
                "ph_submit_big_btn_bg".addSkinColorSuffix()
            )

            ResourceUtils.setBackgroundColorByName(
                binding.vTabDivider,
                "ph_all_area_divider".addAppearanceSuffix()
            )
            ResourceUtils.setBackgroundColorByName(
                binding.vPaymentHintDivider,
                "ph_all_area_divider".addAppearanceSuffix()
            )

            // Only night mode in the ph theme swaps the submit area background.
            if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                ResourceUtils.setBackgroundByName(
                    binding.vSubmitBg,
                    "bg_12_radius_ph_deposit_submit_layout".addSkinColorSuffix()
                )
            }

        } else {
            binding.root.setBackgroundColor(
                binding.root.context.getColor(ResourceIdsE.deposit_bg)
            )
            binding.blockTab.setBackgroundColor(
                binding.root.context.getColor(ResourceIdsE.deposit_bg)
            )
        }

        // 滿版選單 ，側邊選單
        showMenuPage(StringRes.deposit, binding.drawerLayout, binding.navRight)
        // Wires the side navigation to the same drawer used by showMenuPage, then sets up both
        // horizontal lists.
        showNavigationFragment(binding.drawerLayout,binding.navRight)
        setupPaymentList(binding)
        setupIndicatorList(binding)
    }

    /**
     * The remark view and amount layout always share one visibility.
     */
    private fun setInfoVisible(isVisible: Boolean) {
        binding.infoRemarkView.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
        binding.amountLayout.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    /**
     * Loading shows the spinner. Success with success == true stores the config, categorizes tabs,
     * then styles the tabs and builds the pager, which both read the filled map, and finally
     * publishes the activity list. A false flag, data of another type, or any exception during
     * setup each show an error dialog. A null result is ignored.
     */
    private fun observeRechargeConfig(d: ActivityDepositBinding) {
        financeViewModel.rechargeConfigFlow.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    mainViewModel.setLoading(false)

                    try {
                        (result.data as? RechargeConfigOutput)?.run {
                            if (success == true) {
                                MoneyManager.setRechargeConfig(t)
                                financeViewModel.categorizePayTabs(t, rechargeConfigs)
                                applyTabStyle(d)
                                setupViewPager(d)
                                // A null t gives an empty action list, so publishActions still
                                // runs.
                                val rcList = t?.rechActList ?: arrayListOf()
                                financeViewModel.publishActions(rcList)
                            } else {
                                showRechargeConfigError(errorOutput)
                            }
                        } ?: showRechargeConfigError(ErrorOutput())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showRechargeConfigError(ErrorOutput())
                    }
                }

                is RepoApiResult.Error -> showRechargeConfigError(result.error)
                null -> Unit
            }
        }

    }

    /**
     * Always clears the loading state before the dialog, so an error never leaves the spinner up.
     */
    private fun showRechargeConfigError(output: ErrorOutput) {
        Logger.e("獲取 充值配置 失敗!!!")
        mainViewModel.setLoading(false)
        showMessageDialog(output.msg)
    }

    private fun observeTipText() {
        financeViewModel.amountFlow.collectWithLifecycleOwner(this) {
            // Each value from amountFlow replaces the status text.
            binding.statusText.setText(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshRechCfgEvent){
        Log.d("後台充值更新","後台充值更新")
            finish()
            startActivity(Intent(this,DepositActivity::class.java))
    }

    /**
     * Shows the empty state and stops if the type has no entries. Otherwise it builds the display
     * pages, shows them, and preselects the first entry as the channel. The remark is updated only
     * for scratch cards.
     */
    private fun updateContent(binding: ActivityDepositBinding, type: PayType,hasHotRule: Boolean) {
        val pageList = getEntriesFor(type)
        updateEmptyState(binding, pageList.isEmpty())
        if (pageList.isEmpty()) return
        val pageEntities: MutableList<DepositBankPageEntity> =  financeViewModel.buildDisplayOptionsForPayTypes(type, hasHotRule,rechargeConfigs,application)
        updatePaymentMethods(binding,pageEntities)
        pageList.firstOrNull()?.let { rechargeConfig ->
            if(payType == PayType.SCRATCH_CARD){
                updateRemark(rechargeConfig)
            }
            financeViewModel.selectPayChannel(payType, rechargeConfig)
        }
    }

    /**
     * Empty data hides the submit button and content and shows the no-type block; non-empty data
     * does the reverse.
     */
    private fun updateEmptyState(binding: ActivityDepositBinding, isDataEmpty: Boolean) {
        binding.rlTransferPaySubmitBtn.setVisibility(if (isDataEmpty) View.GONE else View.VISIBLE)
        binding.srlDepositRootLayout.setVisibility(if (isDataEmpty) View.GONE else View.VISIBLE)
        binding.blockNoType.setVisibility(if (isDataEmpty) View.VISIBLE else View.GONE)
    }


    /**
     * The dots are hidden when there is exactly one page. A new adapter sized to the page count
     * replaces the old one.
     */
    private fun updateIndicator(binding: ActivityDepositBinding, pageEntities: List<DepositBankPageEntity>){
        binding.listView.setVisibility(if(pageEntities.size == 1) View.GONE else View.VISIBLE)
        val adapter = IndicatorAdapter()
        adapter.setItemCount(pageEntities.size)
        indicatorAdapter = adapter
        binding.listView.setAdapter(adapter)
    }

    private fun updatePaymentMethods(binding: ActivityDepositBinding, pageEntities: MutableList<DepositBankPageEntity>){
        // The flag is true only for a single page holding fewer than 4 items.
        RecyclerLayoutAdjuster().applyRecyclerRatio(
            binding.rvPaymentMethods,
            pageEntities.size == 1 && pageEntities[0].itemList.size < 4
        )
        paymentMethodAdapter.setData(pageEntities)
        updateIndicator(binding,pageEntities)
    }

    /*不同遊戲卡的儲值注意事項 */
    private fun updateRemark(rechargeConfig: RechargeConfigOutput.RechConfig){
        // A null or blank remark hides the remark view. Otherwise the text is set and the view
        // shown.
        rechargeConfig.remark?.let {
            if(it.isBlank()){
                binding.infoRemarkView.setVisibility(View.GONE)
            }else{
                binding.infoRemarkView.setMessage(rechargeConfig.remark)
                binding.infoRemarkView.setVisibility(View.VISIBLE)
            }

        }?:binding.infoRemarkView.setVisibility(View.GONE)
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        // A colour name that cannot be resolved falls back to 0.
        val indicatorColor = ResourceUtils.getColorOrNull(
            this,
            "deposit_indicator".addSkinColorSuffix()
        )
            ?: 0

        // The ph theme takes the tab indicator colour from a skin design name. Other themes use
        // deposit_indicator, which also colours the status text in every theme.
        binding.moneyAddTabLayout.setSelectedTabIndicatorColor(
            ResourceUtils.getColorOrNull(
                this,
                if (AppConfig.countryTheme == "ph") {
                    "ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix()
                } else {
                    "deposit_indicator".addSkinColorSuffix()
                }
            ) ?: 0
        )
        binding.statusText.setTextColor(indicatorColor)
        // Redraws the dots so they pick up the new skin.
        indicatorAdapter.notifyDataSetChanged()
    }

    /**
     * The content view is set first so that binding is inflated. The flow is collected before
     * loadRechargeConfig is called, so its results reach the tab setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        updateStatusBarColor()
        binding.run {
            initViews(this)
            bindListeners(this)
            observeRechargeConfig(this)
            financeViewModel.loadRechargeConfig()
            observeTipText()
        }
    }
    override fun onPayDataRefreshed() {
        // The pay fragment reports a refresh, so the loading state is turned on.
        mainViewModel.setLoading(true)
    }
    override fun onPayChannelChanged() {
        // The pay fragment reports a channel change, so the loading state is turned off.
        mainViewModel.setLoading(false)
    }
}
