/*
 * Runs the withdrawal screen. A header of four radio buttons picks bank, crypto, e-wallet or C2C
 * e-wallet, and the body below shows either that type's withdrawal form or a step to bind an
 * account of that type. Loading is a chain: onResume checks whether the user may withdraw, then
 * fetches the offered types to order, show and pick the radios. Next, the view model's
 * user-activity result chooses between the permission page and loading bank cards, and the
 * bank-card result re-clicks the checked radio so onClick builds the body. The cached uwListOutput
 * and commissionListOutput are shared by the flow collectors and onClick, and a bound
 * UserMessageService can trigger a commission reload at any time.
 */
package org.sytavik.wbpalmstar.uex11818.ui.money.get

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.RainTimerActivity
import app.common.view.ResourceUtils
import app.common.view.collectWithLifecycleOwner
import app.common.view.commitFragmentTransaction as defaultCommit
import app.binding.ViewBindingProperty
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.ClassRegistry
import app.res2.ColorRes
import app.res2.ViewIds
import app.ui.settings.SettingsSheetBase
import app.util.CurrencyFormatter
import app.util.DimensionUtils
import app.util.WalletNavigator
import bindbank.BindBankFragment
import kotlinx.coroutines.flow.launchIn
import moneypermission.MoneyPermissionFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.databinding.ActivityMoneyGetBinding
import org.sytavik.wbpalmstar.uex11818.ui.mine.bank.BankActivity
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.BankManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserCommissionListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserUwListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserWdActivityOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UwTypeOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.service.UserMessageService
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.money.get.commission_new.MoneyGetCommissionNewActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.money.set_user_data.SetUserDataFragment
import lanbezo.zywx.wbpalmstar.uex11818.utils.TransFragUtil
import app.account.AppViewModelFactory
import app.account.DepositViewModel2 as FinanceViewModel
import ui.bankselect.BankBindView as MoneyGetUnbindCryptoView
import util.ordering.NaturalOrdering
import java.util.ArrayList

/**
 * The form views are constructed with this activity, which implements their listener interfaces
 * for loading, error and commission callbacks; View.OnClickListener receives the radio clicks that
 * build the body.
 */
class MoneyGetActivity : RainTimerActivity(),
    View.OnClickListener,
    MoneyGetWithBankView.OnViewInteractionListener,
    MoneyGetWithCryptoView.OnViewInteractionListener,
    MoneyGetWithEwalletView.OnViewInteractionListener,
    MoneyGetWithC2CEwalletView.OnViewInteractionListener {

    /**
     * SET_USER_DATA and MONEY_PERMISSION put a fragment into the fragment container.
     * UNBIND_BANK_CARD and GET_AMOUNT only reveal the type radios and re-run the checked one.
     */
    enum class PageType { SET_USER_DATA, UNBIND_BANK_CARD, MONEY_PERMISSION, GET_AMOUNT }

    // ==================== Properties ====================

    private val financeViewModel: FinanceViewModel by ViewBindingProperty {
        // ViewModelProvider is given this activity as owner, so every collector and every load
        // call here reaches the same instance, and it survives configuration changes.
        ViewModelProvider(this, AppViewModelFactory.getInstance())[FinanceViewModel::class.java]
    }
    private val binding: ActivityMoneyGetBinding by ViewBindingProperty {
        // onCreate must call setContentView(binding.root) before any other view work, because
        // every view reference goes through this binding.
        FragmentBindingFactory.inflateBinding(this, ActivityMoneyGetBinding::class.java, ViewMode.INFLATE)
    }

    // 各提現方式的 View
    private lateinit var moneyGetWithBankView: MoneyGetWithBankView
    private lateinit var moneyGetWithCryptoView: MoneyGetWithCryptoView
    private lateinit var moneyGetWithEwalletView: MoneyGetWithEwalletView
    private lateinit var moneyGetWithC2CEwalletView: MoneyGetWithC2CEwalletView
    /**
     * Shown in place of the crypto form when the user has no crypto account. Crypto uses this
     * view, while the other three types use BindBankFragment.
     */
    private lateinit var moneyGetUnbingCryptoView: MoneyGetUnbindCryptoView

    /**
     * When true, a successful user-data step closes this screen and opens BankActivity.
     */
    private var bankUserSetData = false

    // API 回傳資料
    private var withdrawActivityOutput: UserWdActivityOutput? = null
    /**
     * Cached so that forms attached later in onClick get commission data that has already loaded.
     * A failed reload keeps the previous value.
     */
    private var commissionListOutput: UserCommissionListOutput? = null
    /**
     * The user's bound withdrawal accounts. onClick filters the rows by uwType to choose between a
     * form and a bind step. The value stays null until the first bank-card load succeeds.
     */
    private var uwListOutput: UserUwListOutput? = null

    // Service Binding
    private var serviceBound = false
    /**
     * Gives the bound service a callback that reloads commission data. The new data reaches the
     * forms through the commissionListFlow collector started in onCreate.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val binder = service as UserMessageService.UserMessageBinder
            binder.service.onRefreshCommissionEvent = {
                // 重新獲取 提現稽核資料
                financeViewModel.loadCommissionList()
            }
            // onDestroy checks this flag before unbinding, so the flag is set here, once the
            // connection exists.
            serviceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            serviceBound = false
        }
    }

    // ==================== Navigation & Drawer ====================

    private fun showWithdrawFragment() {
        // Reuses a sheet found by its class-name tag, as after the activity is recreated, and
        // shows it. Otherwise it adds a new sheet to the drawer container. Any exception is
        // printed rather than thrown.
        try {
            val fragmentClass = SettingsSheetBase::class.java
            val tag = fragmentClass.simpleName
            val fragmentManager = supportFragmentManager
            val existingFragment = fragmentManager.findFragmentByTag(tag) as? SettingsSheetBase
            val fragment = existingFragment ?: SettingsSheetBase.newInstance()

            if (existingFragment != null) {
                fragmentManager.defaultCommit(fragment, tag, false, null) {
                    show(fragment)
                }
            } else {
                fragmentManager.defaultCommit(fragment, tag, false, null) {
                    add(ViewIds.drawerContainer, fragment, tag)
                }
            }
            // The listener is attached after the commit on both paths, so a reused sheet also
            // calls back into this instance.
            fragment.setOnActionClickListener { view -> onWithdrawDrawerClick(view) }
            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ==================== Lifecycle & Data Loading ====================

    override fun onResume() {
        // Runs on every return to the screen, so the withdrawal types, the permission chain, the
        // balance text and the commission data are fetched again each time, for example after an
        // account was bound on another screen.
        super.onResume()

        // 檢查使用者資料狀態並載入提現方式
        checkUserDataAndLoad()

        // 使用 CurrencyFormatter 更新餘額
        binding.headerBinding.tvMoney.text = "${AppConfigManager.currency} ${
            CurrencyFormatter.formatNumber(UserDataManager.money)
        }"

        // Load commission data
        financeViewModel.loadCommissionList()
    }

    /**
     * Order matters: the form views must exist before the collectors start, because the commission
     * collector and the radio clicks call into them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        moneyGetWithBankView = MoneyGetWithBankView(this)
        moneyGetWithCryptoView = MoneyGetWithCryptoView(this)
        moneyGetWithEwalletView = MoneyGetWithEwalletView(this)
        moneyGetWithC2CEwalletView = MoneyGetWithC2CEwalletView(this)
        moneyGetUnbingCryptoView = MoneyGetUnbindCryptoView(this)

        // Defaults to false when the extra is absent.
        bankUserSetData = intent.getBooleanExtra("BankUserSetData", false)

        setupClickListeners()
        showWithdrawFragment()

        // 設動態顏色（根據 isChecked）
        @SuppressLint("UseCompatLoadingForColorStateLists")
        val colorStateList = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)),
            intArrayOf(
                resources.getColor(ColorRes.radioUnchecked),
                (ResourceUtils.getColorOrNull(this, "skinPrimary${SystemSettingsManager.getSkinStyle()}") ?: 0)
            )
        )
        // Unchecked maps to radioUnchecked. Checked maps to the skin color found by name,
        // skinPrimary followed by the style, and falls back to 0 when no such color exists. As an
        // ARGB value, 0 is fully transparent.
        binding.headerBinding.rbBank.setButtonTintList(colorStateList)
        binding.headerBinding.rbCrypto.setButtonTintList(colorStateList)
        binding.headerBinding.rbEwallet.setButtonTintList(colorStateList)
        binding.headerBinding.rbC2cEwallet.setButtonTintList(colorStateList)

        // All four radios share onClick. A click, including performClick, is what builds the body;
        // a change of check state alone does not.
        binding.headerBinding.rbBank.setOnClickListener(this)
        binding.headerBinding.rbCrypto.setOnClickListener(this)
        binding.headerBinding.rbEwallet.setOnClickListener(this)
        binding.headerBinding.rbC2cEwallet.setOnClickListener(this)

        // 選中第一個
        binding.headerBinding.rgMoneyType.check(binding.headerBinding.rbBank.id)
        // check() sets the state without a click, so the body stays empty until the load chain
        // clicks a radio. The three collectors registered here receive the results of load calls
        // made from onResume and loadUwTypes.
        loadWithdrawPermission()
        loadCommissionInfo()
        loadBankCardInfo()
        observeBalance()

        // Bind to UserMessageService
        val intent = Intent(this, UserMessageService::class.java)
        // BIND_AUTO_CREATE starts the service if needed. The commission callback is installed only
        // once onServiceConnected runs.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Example: uwListOutput holds only a bank row and the user taps e-wallet. The filter yields an
     * empty list, so the body is cleared and a BindBankFragment in UNBIND mode is shown. Tapping
     * bank instead hands the list to the bank form and attaches it. A null uwListOutput counts as
     * empty.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.headerBinding.rbBank.id -> {
                val userBankCards = uwListOutput?.rows?.filter { it.uwType == BankManager.TYPE_BANK }
                if (userBankCards.isNullOrEmpty()) {
                    binding.moneyGetContainer.removeAllViews()
                    // The bind step's loading callbacks map onto the withdraw loading methods. Its
                    // success re-runs checkUserDataAndLoad, which fetches the types, permission
                    // and cards again and so rebuilds the body.
                    val fragment = BindBankFragment().setPage(BindBankFragment.BindPage.UNBIND)
                    fragment.setListener(object : BindBankFragment.BindBankListener {
                        override fun showLoading() {
                            onWithdrawStarted() // 调用协议方法
                        }

                        override fun onHideLoading() {
                            onWithdrawSuccess() // 调用协议方法
                        }

                        override fun onSuccess() {
                            checkUserDataAndLoad() // 直接调用成员方法
                        }
                    })
                    showFragment(fragment)
                } else {
                    // The form receives the whole account list, not only the filtered rows.
                    // Commission data is passed only if it has already loaded; otherwise the
                    // commission collector delivers it later.
                    moneyGetWithBankView.setUserUwListOutput(uwListOutput)
                    replaceContainerView(binding.moneyGetContainer, moneyGetWithBankView)
                    if (commissionListOutput != null) {
                        moneyGetWithBankView.setCommissionData(commissionListOutput)
                    }
                }
            }
            binding.headerBinding.rbCrypto.id -> {
                val userCryptoCards = uwListOutput?.rows?.filter { it.uwType == BankManager.TYPE_CRYPTO }
                // Crypto has no bind fragment; the unbind crypto view goes into the same
                // container. Commission data is still given to the crypto form in both branches.
                if (userCryptoCards.isNullOrEmpty()) {
                    binding.moneyGetContainer.removeAllViews()
                    replaceContainerView(binding.moneyGetContainer, moneyGetUnbingCryptoView)
                } else {
                    moneyGetWithCryptoView.setUserUwListOutput(uwListOutput)
                    replaceContainerView(binding.moneyGetContainer, moneyGetWithCryptoView)
                }
                if (commissionListOutput != null) {
                    moneyGetWithCryptoView.setCommissionData(commissionListOutput)
                }
            }
            binding.headerBinding.rbEwallet.id -> {
                // Same flow as the bank case, keyed on TYPE_EWALLET.
                val userBankCards = uwListOutput?.rows?.filter { it.uwType == BankManager.TYPE_EWALLET }
                if (userBankCards.isNullOrEmpty()) {
                    binding.moneyGetContainer.removeAllViews()
                    val fragment = BindBankFragment().setPage(BindBankFragment.BindPage.UNBIND)
                    fragment.setListener(object : BindBankFragment.BindBankListener {
                        override fun showLoading() {
                            onWithdrawStarted() // 调用协议方法
                        }

                        override fun onHideLoading() {
                            onWithdrawSuccess() // 调用协议方法
                        }

                        override fun onSuccess() {
                            checkUserDataAndLoad() // 直接调用成员方法
                        }
                    })
                    showFragment(fragment)
                } else {
                    moneyGetWithEwalletView.setUserUwListOutput(uwListOutput)
                    replaceContainerView(binding.moneyGetContainer, moneyGetWithEwalletView)
                    if (commissionListOutput != null) {
                        moneyGetWithEwalletView.setCommissionData(commissionListOutput)
                    }
                }
            }
            binding.headerBinding.rbC2cEwallet.id -> {
                // Same flow as the bank case, keyed on TYPE_C2CWALLET.
                val userBankCards = uwListOutput?.rows?.filter { it.uwType == BankManager.TYPE_C2CWALLET }
                if (userBankCards.isNullOrEmpty()) {
                    binding.moneyGetContainer.removeAllViews()
                    val fragment = BindBankFragment().setPage(BindBankFragment.BindPage.UNBIND)
                    fragment.setListener(object : BindBankFragment.BindBankListener {
                        override fun showLoading() {
                            onWithdrawStarted() // 调用协议方法
                        }

                        override fun onHideLoading() {
                            onWithdrawSuccess() // 调用协议方法
                        }

                        override fun onSuccess() {
                            checkUserDataAndLoad() // 直接调用成员方法
                        }
                    })
                    showFragment(fragment)
                } else {
                    moneyGetWithC2CEwalletView.setUserUwListOutput(uwListOutput)
                    replaceContainerView(binding.moneyGetContainer, moneyGetWithC2CEwalletView)
                    if (commissionListOutput != null) {
                        moneyGetWithC2CEwalletView.setCommissionData(commissionListOutput)
                    }
                }
            }
        }
    }

    private fun replaceContainerView(frameLayout: FrameLayout, view: View) {
        // A bind-card step shown before the cards came in (the first type is picked then) would
        // stay over the form.
        (supportFragmentManager.findFragmentById(ViewIds.fragmentContainer) as? BindBankFragment)
            ?.let { supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
        // The container holds one view at a time, so the new form or unbind view replaces whatever
        // was attached.
        frameLayout.removeAllViews()
        frameLayout.addView(view)
    }

    private fun checkUserDataAndLoad() {
        // This gates the whole load chain. When it returns false, only the user-data page is
        // shown, and nothing else is fetched until that step succeeds and calls back here.
        if (WalletNavigator.canWithdraw()) {
            loadUwTypes()
        } else {
            showPage(PageType.SET_USER_DATA)
        }
    }

    private fun loadUwTypes() {
        // 執行 showLoading (isLoading = true)
        mainViewModel.setLoading(true)
        // getUwType returns a flow that launchIn starts in lifecycleScope, so the request is
        // cancelled together with this activity.
        BankManager
            .getUwType(object : BankManager.OnResponseListener {
                // On failure the radios keep their earlier state, but the permission load still
                // runs, so the chain continues.
                override fun onError(output: ErrorOutput?) {
                    mainViewModel.setLoading(false)
                    Log.e("MoneyGetActivity", output.toString())
                    financeViewModel.loadUserActivity() // load 取款權限
                }
                override fun onResult(output: UwTypeOutput?) {
                    // 依 sort 重新排列 RadioButton
                    bindUwTypes(binding.headerBinding.rgMoneyType, output?.rows)
                    // loading=false
                    mainViewModel.setLoading(false)

                    // All four radios are hidden and disabled first. Only those whose type appears
                    // in the rows come back. A row of another type is ignored, and empty or null
                    // rows leave all four hidden.
                    binding.headerBinding.rbBank.visibility = View.GONE
                    binding.headerBinding.rbCrypto.visibility = View.GONE
                    binding.headerBinding.rbEwallet.visibility = View.GONE
                    binding.headerBinding.rbC2cEwallet.visibility = View.GONE

                    binding.headerBinding.rbBank.isEnabled = false
                    binding.headerBinding.rbCrypto.isEnabled = false
                    binding.headerBinding.rbEwallet.isEnabled = false
                    binding.headerBinding.rbC2cEwallet.isEnabled = false

                    output?.rows?.forEach { item ->
                        when (item.uwType) {
                            BankManager.TYPE_BANK -> {
                                binding.headerBinding.rbBank.isEnabled = true
                                binding.headerBinding.rbBank.visibility = View.VISIBLE
                            }

                            BankManager.TYPE_CRYPTO -> {
                                binding.headerBinding.rbCrypto.isEnabled = true
                                binding.headerBinding.rbCrypto.visibility = View.VISIBLE
                            }

                            BankManager.TYPE_EWALLET -> {
                                binding.headerBinding.rbEwallet.isEnabled = true
                                binding.headerBinding.rbEwallet.visibility = View.VISIBLE
                            }

                            BankManager.TYPE_C2CWALLET -> {
                                binding.headerBinding.rbC2cEwallet.isEnabled = true
                                binding.headerBinding.rbC2cEwallet.visibility = View.VISIBLE
                            }
                        }
                    }
                    // At this point uwListOutput may still come from an earlier load, or be null.
                    // The body shown now is therefore redrawn when the bank-card result re-clicks
                    // the checked radio.
                    checkFirstEnabledRadio(binding.headerBinding.rgMoneyType)
                    // Starts the next link; its result arrives in the loadWithdrawPermission
                    // collector.
                    financeViewModel.loadUserActivity() // load 取款權限
                }
            })
            .launchIn(lifecycleScope)
    }

    /**
     * 找到 RadioGroup 中第一個 isEnabled=true 的 RadioButton，選中並觸發 performClick
     */
    fun checkFirstEnabledRadio(radioGroup: RadioGroup) {
        // Scans the children in their current order, which after bindUwTypes follows the sort
        // values. Non-RadioButton children are skipped. If no radio is enabled, nothing is checked
        // or clicked. performClick is what runs onClick, since check alone does not.
        for (i in 0 until radioGroup.childCount) {
            val radioButton = radioGroup.getChildAt(i) as? RadioButton
            if (radioButton?.isEnabled == true) {
                radioGroup.check(radioButton.id) // 選中
                radioButton.performClick()       // 觸發 performClick
                break
            }
        }
    }

    /**
     * 根據 uwType.rows 綁定 RadioButton 排序
     */
    fun bindUwTypes(radioGroup: RadioGroup, uwTypeOutput: List<UwTypeOutput.Data>?) {
        // Empty or null input leaves the group untouched, so the radios keep their earlier order.
        if (uwTypeOutput.isNullOrEmpty()) return

        // Step 1: 將 RadioButton 與對應 Data 配對
        val radioButtons = uwTypeOutput.mapNotNull { data ->
            findRadioButtonByTag(radioGroup, data.uwType)?.let { it to data }
        }

        // Step 2: 根據 sort 排序
        val sortedRadioButtons = radioButtons.sortedWith { a, b ->
            NaturalOrdering.compareNatural(a.second.sort, b.second.sort)
        }

        // Step 3: 重新加入 RadioGroup
        val otherViews = (0 until radioGroup.childCount).map { radioGroup.getChildAt(it) }
            .filter { child -> sortedRadioButtons.none { it.first === child } }
        // A view can have only one parent, so the group is emptied before the same button
        // instances are re-added; their ids, listeners and tints carry over. Children left
        // unpaired follow the sorted ones in their previous relative order. For example, with rows
        // for only crypto and bank, those two lead and e-wallet and C2C come after.
        radioGroup.removeAllViews()
        sortedRadioButtons.forEach { (btn, _) ->
            radioGroup.addView(btn)
        }
        otherViews.forEach { radioGroup.addView(it) }
    }

    /**
     * 根據 uwType tag 找到 RadioButton
     */
    fun findRadioButtonByTag(layout: RadioGroup, tagValue: String?): RadioButton? {
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            // The tag is compared with equals, so it matches only a tag equal to the uwType
            // string. The first match is returned, or null when none matches.
            if (child is RadioButton && child.tag == tagValue) {
                return child
            }
        }
        return null
    }

    // ==================== Navigation & Drawer ====================

    private fun onWithdrawDrawerClick(view: View) {
        // Any action in the drawer sheet closes the drawer; the clicked view is not inspected.
        binding.drawerLayout.closeDrawers()
    }

    private fun setupClickListeners() {
        // The logo works as back and closes the screen. A click on the content layout toggles the
        // drawer.
        binding.logo.setOnClickListener { onBackClick(it) }
        binding.contentLayout.setOnClickListener { onMenuClick(it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onMenuClick(view: View) {
        // Hides the keyboard, then toggles the drawer. An open drawer is closed; a closed one gets
        // a GameMenuRefreshEvent posted just before it opens.
        hideKeyboard(this)
        if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
            binding.drawerLayout.closeDrawers()
        } else {

            // 點擊選單事件
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.drawerLayout.openDrawer(binding.navigationView)
        }
    }

    // ==================== Data Loading Methods ====================

    private fun loadBankCardInfo() {
        // Last link of the load chain. The result picks the page, and either page re-clicks the
        // checked radio so that onClick sees the new uwListOutput.
        financeViewModel.userBankCardFlow.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success -> {
                    Log.i("MoneyGetActivity", "獲取 銀行卡訊息 成功!!!")
                    try {
                        mainViewModel.setLoading(false)
                        uwListOutput = result.data

                        // A user with no full name, or with no bound account of any type, gets
                        // UNBIND_BANK_CARD. Both pages show the radios and re-run the checked one;
                        // GET_AMOUNT also refreshes the bank form's balance text.
                        if (UserDataManager.getUserInfo().fullName.isNullOrEmpty() ||
                            uwListOutput?.rows.isNullOrEmpty()
                        ) {
                            showPage(PageType.UNBIND_BANK_CARD)
                        } else {
                            showPage(PageType.GET_AMOUNT)
                        }
                    } catch (e: Exception) {
                        // Any exception while handling the result is reported as a bank-card error
                        // with an empty ErrorOutput.
                        e.printStackTrace()
                        handleBankCardError(ErrorOutput())
                    }
                }

                is RepoApiResult.Error -> {
                    handleBankCardError(result.error)
                }

                else -> {}
            }
        }
    }

    /**
     * Falls back to the unbind page, whose re-click sees uwListOutput unchanged. After a first
     * failure it is null, so the checked type shows its bind step.
     */
    private fun handleBankCardError(error: ErrorOutput) {
        try {
            Log.e("MoneyGetActivity", "獲取 銀行卡訊息 失敗!!!")
            mainViewModel.setLoading(false)
            showPage(PageType.UNBIND_BANK_CARD)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadCommissionInfo() {
        // Receives the loads from onResume and those the bound service triggers. Each success
        // pushes the data to all four forms, whether attached or not, and caches it for forms
        // attached later.
        financeViewModel.commissionListFlow.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success -> {
                    Log.i("BaseActivity", "獲取 提现稽核资料 成功!!!")
                    try {
                        mainViewModel.setLoading(false)
                        commissionListOutput = result.data
                        if (commissionListOutput != null) {
                            moneyGetWithBankView.setCommissionData(commissionListOutput)
                            moneyGetWithCryptoView.setCommissionData(commissionListOutput)
                            moneyGetWithEwalletView.setCommissionData(commissionListOutput)
                            moneyGetWithC2CEwalletView.setCommissionData(commissionListOutput)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        handleCommissionError(ErrorOutput())
                    }
                }

                is RepoApiResult.Error -> {
                    handleCommissionError(result.error)
                }

                else -> {}
            }
        }
    }

    private fun handleCommissionError(error: ErrorOutput) {
        Log.e("BaseActivity", "獲取 提现稽核资料 失敗!!!")
        // Only clears loading. commissionListOutput keeps its last value, so the forms keep the
        // older commission data.
        mainViewModel.setLoading(false)
    }

    private fun loadWithdrawPermission() {
        // Fed by loadUserActivity, which loadUwTypes calls on both its result and error paths.
        financeViewModel.userActivityFlow.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }
                is RepoApiResult.Success -> {
                    try {
                        mainViewModel.setLoading(false)
                        // 使用 withdrawActivityOutput 給 UI 用
                        withdrawActivityOutput = result.data
                        // A Success result can still carry success other than true. That case goes
                        // to the error handler with the response's own error output.
                        if (withdrawActivityOutput?.success == true) {
                            Log.i("MoneyGetActivity", "獲取 使用者提现權限 成功!!!")
                            // 儲存提現比例
                            UserDataManager.setWithdrawRate(withdrawActivityOutput?.t?.wdRate)

                            // An empty or null userAcList lets the chain continue to the bank
                            // cards. A non-empty list stops the chain and shows the permission
                            // fragment with that list.
                            if (withdrawActivityOutput?.t?.userAcList.isNullOrEmpty()) {
                                financeViewModel.loadUserBankCards()
                            } else {
                                showPage(PageType.MONEY_PERMISSION)
                            }
                        } else {
                            // If the data is null, the !! throws and the catch below reports the
                            // exception message instead.
                            handleWithdrawError(withdrawActivityOutput!!.getErrorOutput())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        handleWithdrawError(ErrorOutput(e.message))
                    }
                }
                is RepoApiResult.Error -> {
                    handleWithdrawError(result.error)
                }
                else -> {}
            }
        }
    }

    private fun handleWithdrawError(error: ErrorOutput) {
        try {
            Log.e("MoneyGetActivity", "獲取 使用者提现權限 失敗!!!")
            mainViewModel.setLoading(false)
            // Showing the error is left to handleError in the base activity.
            handleError(error)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeBalance() {
        // Each successful balance update rewrites the header from UserDataManager.money rather
        // than from the result, in the same format as onResume.
        UserDataManager.getUserBalanceFlow().collectWithLifecycleOwner(this) { result ->
            if (result is RepoApiResult.Success) {
                binding.headerBinding.tvMoney.text = "${AppConfigManager.currency} ${
                    CurrencyFormatter.formatNumber(UserDataManager.money)} "
            }
        }
    }

    // ==================== Navigation Methods ====================

    private fun showPage(page: PageType) {
        try {
            when (page) {
                PageType.SET_USER_DATA -> {
                    val setUserDataFragment = SetUserDataFragment().setPage(SetUserDataFragment.Page.FROM_GETTING_PAGE)
                    setUserDataFragment.setOnSettingListener(object : SetUserDataFragment.OnSettingListener {
                        override fun showLoading() {
                            mainViewModel.setLoading(true)
                        }

                        override fun onHideLoading() {
                            mainViewModel.setLoading(false)
                        }

                        override fun onSuccess() {
                            // finish() only schedules the close, so startActivity and the reload
                            // on the following line still run.
                            if(bankUserSetData){
                                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                                finish()
                                startActivity(Intent(this@MoneyGetActivity, BankActivity::class.java))
                            }
                            checkUserDataAndLoad()
                        }
                    })

                    showFragment(setUserDataFragment)
                }
                PageType.UNBIND_BANK_CARD -> {
                    updateRadioVisibility(View.VISIBLE)
                }
                PageType.GET_AMOUNT -> {
                    updateRadioVisibility(View.VISIBLE)
                    moneyGetWithBankView.refreshBalanceText()
                }
                PageType.MONEY_PERMISSION -> {
                    // Passes the list saved by the permission collector. The fragment replaces
                    // whatever the fragment container held.
                    showFragment(MoneyPermissionFragment().setUserAcList(withdrawActivityOutput?.t?.userAcList))
                }
            }
        } catch (e: Exception) {
            // Any exception while switching pages is printed, and the current page stays.
            e.printStackTrace()
        }
    }

    private fun updateRadioVisibility(visibility: Int) {
        binding.headerBinding.llMoneyType.visibility = visibility

        // Only the VISIBLE case re-clicks. The radios share one RadioGroup, so at most one branch
        // runs; if none is checked, nothing is rebuilt.
        if (visibility == View.VISIBLE) {
            if (binding.headerBinding.rbBank.isChecked) {
                binding.headerBinding.rbBank.performClick() // 觸發 onClick 事件
            } else if (binding.headerBinding.rbCrypto.isChecked) {
                binding.headerBinding.rbCrypto.performClick() // 觸發 onClick 事件
            } else if (binding.headerBinding.rbEwallet.isChecked) {
                binding.headerBinding.rbEwallet.performClick() // 觸發 onClick 事件
            } else if (binding.headerBinding.rbC2cEwallet.isChecked) {
                binding.headerBinding.rbC2cEwallet.performClick() // 觸發 onClick 事件
            }
        }
    }

    private fun showFragment(fragment: Fragment?) {
        try {
            if (fragment == null) {
                TransFragUtil.clearFragment(supportFragmentManager)
            } else {
                // Each fragment goes into ViewIds.fragmentContainer with an empty tag, so
                // findFragmentById, as in replaceContainerView, is how it is found again.
                TransFragUtil.replaceFragment(
                    ViewIds.fragmentContainer,
                    fragment,
                    "",
                    false,
                    supportFragmentManager
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ==================== View Interaction Callbacks ====================

    override fun onCommissionInfoClicked() {
        val clazz = ClassRegistry.getCommissionInfoDialogClass()
        // The dialog class is looked up at run time. It must have a public constructor taking a
        // Boolean and a Context and must be an AlertDialog, or getConstructor or the cast below
        // throws.
        val constructor = clazz.getConstructor(Boolean::class.java, Context::class.java)
        val dialog = constructor.newInstance(false, this@MoneyGetActivity)
        (dialog as androidx.appcompat.app.AlertDialog).show()
    }

    override fun onCommissionDetailClicked() {
        val checkLists = commissionListOutput?.t?.checkList
        // The check list is copied into a java.util.ArrayList so that putExtra receives a
        // Serializable list. Before commission data arrives, the list is empty and both totals go
        // out as null.
        val dataList = ArrayList<UserCommissionListOutput.CheckList>()
        if (checkLists != null) {
            dataList.addAll(checkLists)
        }

        val intent = Intent(this@MoneyGetActivity, MoneyGetCommissionNewActivity::class.java)
            .putExtra("key_commission_total_coding", commissionListOutput?.t?.total?.unFinishValidAmount)
            .putExtra("key_commission_total_deduct", commissionListOutput?.t?.total?.deductMoney)
            .putExtra("key_commission_list", dataList)
        startActivity(intent)

    }

    override fun onWithdrawStarted() {
        // Only turns on the shared loading indicator; the bind fragment's showLoading callback
        // also lands here.
        mainViewModel.setLoading(true)
    }

    override fun onWithdrawSuccess() {
        // Only turns off the loading indicator; the bind fragment's onHideLoading callback also
        // lands here.
        mainViewModel.setLoading(false)
    }

    // The e-wallet view names the same callbacks showLoading, hideLoading and showError.
    override fun showLoading() = onWithdrawStarted()

    override fun hideLoading() = onWithdrawSuccess()

    /**
     * Both error callbacks end in the base showErrorDialog with null as the third argument.
     */
    override fun showError(title: String?, message: String?) = showErrorDialog(title, message)

    override fun showErrorDialog(title: String?, message: String?) {
        super.showErrorDialog(title, message, null)
    }

    // ==================== Skin & Theme ====================

    @SuppressLint("UseCompatLoadingForColorStateLists")
    override fun onSkinChanged(skinStyle: String) {
        // The toolbar background name uses the argument lowercased, for example skin_bar_blue for
        // Blue. The forms below are styled with SystemSettingsManager.getSkinStyle() instead.
        super.onSkinChanged(skinStyle)

        // 更新主要 UI 元件
        ResourceUtils.setBackgroundByName(binding.toolBar, "skin_bar_${skinStyle.lowercase()}")

        // 皮肤路由
        moneyGetWithCryptoView.applySkinStyle(SystemSettingsManager.getSkinStyle())
        moneyGetWithBankView.applySkin(SystemSettingsManager.getSkinStyle())
        moneyGetWithEwalletView.applySkin(SystemSettingsManager.getSkinStyle())
        moneyGetWithC2CEwalletView.applySkin(SystemSettingsManager.getSkinStyle())
        moneyGetUnbingCryptoView.setSkinStyle(SystemSettingsManager.getSkinStyle())

        // 設動態顏色（根據 isChecked）
        @SuppressLint("UseCompatLoadingForColorStateLists")
        val colorStateList = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)),
            intArrayOf(
                resources.getColor(ColorRes.radioUnchecked),
                (ResourceUtils.getColorOrNull(this, "skinPrimary${SystemSettingsManager.getSkinStyle()}") ?: 0)
            )
        )
        // The tint list is rebuilt as in onCreate, so the checked color follows the new skin.
        binding.headerBinding.rbBank.setButtonTintList(colorStateList)
        binding.headerBinding.rbCrypto.setButtonTintList(colorStateList)
        binding.headerBinding.rbEwallet.setButtonTintList(colorStateList)
        binding.headerBinding.rbC2cEwallet.setButtonTintList(colorStateList)
    }

    // ====== EventBus ======
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        // A posted logout closes this screen; the handler runs on the main thread.
        Log.i("MoneyGetActivity", "LogoutEvent")
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbind service
        if (serviceBound) {
            unbindService(serviceConnection)
        }
    }
}
