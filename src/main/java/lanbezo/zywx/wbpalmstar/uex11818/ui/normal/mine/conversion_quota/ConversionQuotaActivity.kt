/*
 * Shows the user's main balance and a list of per-platform balances, lets the user pull every
 * platform balance back in one action, and opens a detail fragment for a tapped row. onCreate
 * wires the views, starts collecting the user-balance, platform-balance and transfer-out result
 * flows, then starts both balance loads. Platform results pass through onBalanceLoaded,
 * populateQuotaList and buildQuotaData before reaching the adapter. The two flags isLoadingBalance
 * and isLoadingMoneyLDown are shared between the collectors and hideLoading, which clears the
 * loading indicator only when both are true.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.conversion_quota

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.RainTimerActivity
import app.binding.ViewBindingProperty
import extensions.applySkin
import app.common.view.setBackgroundByName
import app.common.view.collectWithLifecycleOwner
import app.common.view.commitFragmentTransaction as defaultCommit
import app.util.DimensionUtils
import app.util.ToastUtils as ToastUtil
import app.util.UiUtils
import app.util.formatNumber
import app.util.parseAndFormat
import kotlinx.coroutines.flow.launchIn
import app.ui.settings.SettingsSheetBase
import app.res.ViewIds
import app.res.StringRes
import app.inject.ViewMode as CreateMethod
import app.inject.FragmentBindingFactory as ViewBindingFactory
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ConversionQuotaData
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GetAllBalanceOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityConversionQuotaBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.UserBalanceData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.conversion_quota._next.ConversionQuotaNextFragment
import lanbezo.zywx.wbpalmstar.uex11818.utils.TransFragUtil
import app.account.AppViewModelFactory
import app.account.ZenvoDexViewModel as GameViewModel
import app.account.AccountViewModel as UserViewModel
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

class ConversionQuotaActivity : RainTimerActivity(), RefreshBalanceView.OnViewInteractionListener {
    private val userViewModel: UserViewModel by ViewBindingProperty { _: ConversionQuotaActivity ->
        ViewModelProvider(this, AppViewModelFactory.getInstance()).get(UserViewModel::class.java)
    }
    private val gameViewModel: GameViewModel by ViewBindingProperty { _: ConversionQuotaActivity ->
        ViewModelProvider(this, AppViewModelFactory.getInstance()).get(GameViewModel::class.java)
    }

    private val binding: ActivityConversionQuotaBinding by ViewBindingProperty { _: ConversionQuotaActivity ->
        ViewBindingFactory.create(this, ActivityConversionQuotaBinding::class.java, CreateMethod.INFLATE)
    }

    /**
     * True when no user-balance request is pending: refreshBalances sets it false, and both the
     * success path and logBalanceError set it back to true.
     */
    private var isLoadingBalance = true
    /**
     * True when no platform-balance load is pending: a Loading result sets it false and a Success
     * result sets it back to true.
     */
    private var isLoadingMoneyLDown = true

    /** 內容適配器 */
    private val adapter4hash = ConversionQuotaAdapter()

    /** 內容Fragment */
    private val conversionQuotaNextFragment = ConversionQuotaNextFragment()

    /**
     * The same fragment instance is reused for every selection, so each call overwrites the
     * arguments left by the previous row before the fragment is switched in under TAG4FRAG.
     */
    private fun startNextFragment(firmType: String?, name: String?, showName: String?, balance: String?) {
        val bundle = Bundle().also {
            it.putString("SelectedFirmType", firmType)
            it.putString("SelectedName", name)
            it.putString("SelectedShowName", showName)
            it.putString("SelectedBalance", balance)
        }
        conversionQuotaNextFragment.arguments = bundle
        TransFragUtil.switchFragment(ViewIds.nextFragmentContainer, conversionQuotaNextFragment, TAG4FRAG, true, TransFragUtil.FragAnim.RIGHT_LEFT, supportFragmentManager)
    }

    /**
     * Marks the user-balance load as pending before asking the view model, so hideLoading keeps
     * the indicator up until observeUserBalance or logBalanceError clears the flag.
     */
    private fun refreshBalances(showToast: Boolean = false) {
        isLoadingBalance = false
        userViewModel.fetchBalance(showToast)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        bindBackButtons()
        setupFragment()
        setupRecycler()
        refreshBalances()
        bindTopButtons()
        observeUserBalance()
        // The three collectors are registered before gameViewModel.loadAllBalance() so the
        // platform-balance result is picked up by loadAllZenvoDexBalances.
        loadAllZenvoDexBalances()
        transferAllBalances()
        observeMoneyDisplay()
        gameViewModel.loadAllBalance()
    }

    /**
     * When a fragment is on the back stack, both the user balance and the platform balances are
     * reloaded before the pop, so the list shows current figures after leaving the detail view.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount >= 1) {
            refreshBalances()
            gameViewModel.loadAllBalance()
        }
        hideKeyboard(this)
        super.onBackPressed()
    }

    /**
     * Delivered on the main thread; a logout posted anywhere closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i(TAG, "LogoutEvent")
        finish()
    }

    /**
     * The header acts as a back button and the content layout toggles the side drawer.
     */
    private fun bindBackButtons() {
        binding.headerLayout.setOnClickListener(::onBackButtonClick)
        binding.contentLayout.setOnClickListener(::onMenuToggleClick)
    }

    private fun onBackButtonClick(v: View) {
        onBackPressed()
    }

    /**
     * A GameMenuRefreshEvent is posted only when the drawer is about to open, not when it closes.
     */
    private fun onMenuToggleClick(v: View) {
        hideKeyboard(this)
        if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
            binding.drawerLayout.closeDrawers()
        } else {
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.drawerLayout.openDrawer(binding.navigationView)
        }
    }

    /**
     * Reuses a SettingsSheetBase already registered under its class-name tag and shows it; if none
     * exists, a new one is added to the menu container. Either way the click listener is attached
     * and the drawer width is set. Any exception is printed and swallowed, so a failure leaves the
     * screen running without them.
     */
    private fun setupFragment() {
        try {
            val containerId: Int = ViewIds.menuContainer
            val tag: String = SettingsSheetBase::class.java.simpleName
            val fragmentManager: FragmentManager = supportFragmentManager
            val existingFragment: SettingsSheetBase? = fragmentManager.findFragmentByTag(tag) as? SettingsSheetBase
            val drawerContent = existingFragment?.also { fragment ->
                fragmentManager.defaultCommit(fragment, tag, false, null) {
                    show(fragment)
                }
            } ?: SettingsSheetBase.newInstance().also { newFragment ->
                fragmentManager.defaultCommit(newFragment, tag, false, null) {
                    add(containerId, newFragment, tag)
                }
            }
            drawerContent.setOnActionClickListener(::onMenuButtonClick)
            binding.navigationView.layoutParams.width = DimensionUtils.getDrawerWidth()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onMenuButtonClick(v: View) {
        binding.drawerLayout.closeDrawers()
    }

    /**
     * Resource names are built from the style: for "Red" the buttons get "skinAccentRed" and the
     * toolbar gets "skin_bar_red". Only the toolbar name is lowercased.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        binding.btnRecycle.applySkin("skinAccent$skinStyle")
        binding.toolBar.setBackgroundByName("skin_bar_${skinStyle.lowercase()}")
        binding.btnRefresh.applySkin("skinAccent$skinStyle")
        binding.btnRecycle.applySkin("skinAccent$skinStyle")
        binding.refreshBalanceView.updateSkin()
    }

    /**
     * Tapping a row passes that row's platform type, names and formatted balance to
     * startNextFragment.
     */
    private fun setupRecycler() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter4hash
        adapter4hash.setListener(object : ConversionQuotaAdapter.OnQuotaSelectedListener {
            override fun onQuotaSelected(firmType: String?, name: String?, showName: String?, balance: String?) {
                startNextFragment(firmType, name, showName, balance)
            }
        })
    }

    private fun bindTopButtons() {
        binding.btnRecycle.setOnClickListener(::onRecycleClick)
        binding.btnRefresh.setOnClickListener(::onRefreshClick)
    }

    /**
     * The result of the transfer-out request is handled in transferAllBalances, not here.
     */
    private fun onRecycleClick(v: View) {
        UiUtils.disableBriefly(binding.btnRecycle)
        gameViewModel.transferAllOut()
    }

    private fun onRefreshClick(v: View) {
        UiUtils.disableBriefly(binding.btnRefresh)
        refreshBalances()
    }

    /**
     * Loading shows the indicator. Success with null data shows a generic failure. A success flag
     * of true shows a toast, reloads the user's money through UserDataManager in lifecycleScope
     * (which observeMoneyDisplay picks up) and reloads the platform balances. Any other flag
     * throws with the server message, which the catch turns into an error dialog.
     */
    private fun transferAllBalances() {
        gameViewModel.allTransferOutState.collectWithLifecycleOwner(this) { result ->
            when (result) {
                null -> {}

                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success -> {
                    Log.i(TAG, "轉出所有第三方餘額到平台賬戶 成功!!!")
                    mainViewModel.setLoading(false)
                    try {
                        // The run block shows the error and then returns from the collector
                        // lambda, so nothing below runs for null data.
                        val response: ApiOutput<*> = result.data ?: return@collectWithLifecycleOwner run {
                            val errorOutput: ErrorOutput = ErrorOutput()
                            showTransferError(this@ConversionQuotaActivity, errorOutput)
                        }
                        if (response.success == true) {
                            ToastUtil.showSuccess(this, getString(StringRes.recycleSuccess), null)
                            UserDataManager.getUserMoney().launchIn(lifecycleScope)
                            gameViewModel.loadAllBalance()
                        } else throw Exception(response.msg)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val errorOutput: ErrorOutput = ErrorOutput(e.message)
                        showTransferError(this@ConversionQuotaActivity, errorOutput)
                    }
                }

                is RepoApiResult.Error -> {
                    showTransferError(this@ConversionQuotaActivity, result.error)
                }
            }
        }
    }

    /**
     * Mutates the given ErrorOutput: a null or empty message is replaced by the generic
     * recycle-failed string before the dialog is shown.
     */
    private fun showTransferError(activity: ConversionQuotaActivity, errorOutput: ErrorOutput) {
        Log.e(TAG, "轉出所有第三方餘額到平台賬戶 失敗!!! ${errorOutput.msg}")
        activity.mainViewModel.setLoading(false)
        if (errorOutput.msg.isNullOrEmpty()) errorOutput.msg = getString(StringRes.recycleFailed)
        activity.showMessageDialog(errorOutput.msg)
    }

    /**
     * Success with a true success flag goes to onBalanceLoaded. Null data, a false flag, an
     * exception or an Error result all go to logLoadError on the main thread. Only Loading and
     * Success change isLoadingMoneyLDown.
     */
    private fun loadAllZenvoDexBalances() {
        gameViewModel.balance.collectWithLifecycleOwner(this) { result ->
            when (result) {
                null -> {}

                is RepoApiResult.Loading -> {
                    isLoadingMoneyLDown = false
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success -> {
                    Log.i(TAG, "獲取 所有第三方平台餘額 成功!!!")
                    isLoadingMoneyLDown = true
                    mainViewModel.setLoading(false)
                    try {
                        val response = result.data ?: return@collectWithLifecycleOwner run {
                            val errorOutput: ErrorOutput = ErrorOutput()
                            val self = this@ConversionQuotaActivity
                            self.runOnMainThread { logLoadError(errorOutput, activity = self) }
                        }
                        if (response.success == true) onBalanceLoaded(response)
                        else {
                            val self = this@ConversionQuotaActivity
                            self.runOnMainThread { logLoadError(response.errorOutput, activity = self) }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val errorOutput: ErrorOutput = ErrorOutput(e.message)
                        val self = this@ConversionQuotaActivity
                        self.runOnMainThread { logLoadError(errorOutput, activity = self) }
                    }
                }

                is RepoApiResult.Error -> {
                    val self = this@ConversionQuotaActivity
                    self.runOnMainThread { logLoadError(result.error, activity = self) }
                }
            }
        }
    }

    /**
     * remarkMap is replaced by a new empty map and then filled with each platform key's remark.
     * The response payload is cast unchecked to a map keyed by platform type. If the payload is
     * null, remarkMap stays empty and populateQuotaList ends up giving the adapter an empty list.
     */
    override fun onBalanceLoaded(allBalanceOutput: ApiOutput<*>) {
        gameViewModel.remarkMap = HashMap() //清空
        val memoryCache: Map<String, GetAllBalanceOutput>? = allBalanceOutput.t as Map<String, GetAllBalanceOutput>?
        memoryCache?.forEach { (type, bal) ->
            gameViewModel.remarkMap[type] = bal.remark
        }
        Log.i(TAG, "獲取 所有第三方平台餘額 成功!!!")
        populateQuotaList(allBalanceOutput.t as Map<String, GetAllBalanceOutput>?)
    }

    /**
     * A null error is replaced by an empty ErrorOutput so handleError always receives an object.
     */
    private fun logLoadError(errorOutput: ErrorOutput?, activity: ConversionQuotaActivity) {
        Log.e(TAG, "獲取 所有第三方平台餘額 失敗!!! ${errorOutput?.msg}")
        activity.mainViewModel.setLoading(false)
        activity.handleError(errorOutput ?: ErrorOutput())
    }

    /**
     * The displayed figure comes from UserDataManager.getMoney() whenever this flow emits a
     * Success, not from the emitted value itself.
     */
    private fun observeMoneyDisplay() {
        UserDataManager.getUserBalanceFlow().collectWithLifecycleOwner(this) { result ->
            if (result is RepoApiResult.Success) {
                binding.counterText.text = UserDataManager.getMoney().formatNumber()
            }
        }
    }

    /**
     * Expects a Pair whose second item is a UserBalanceData. Anything else, or null data, takes
     * the error path. A null balance is shown as 0.0, and the refresh toast appears only when the
     * first item is true.
     */
    private fun observeUserBalance() {
        userViewModel.balanceState.collectWithLifecycleOwner(this) { result ->
            when (result) {
                null -> {}

                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success -> {
                    mainViewModel.setLoading(false)
                    val pair = result.data
                    val balanceData = pair?.second as? UserBalanceData
                    if (pair == null || balanceData == null) return@collectWithLifecycleOwner run {
                        val errorOutput: ErrorOutput = ErrorOutput()
                        logBalanceError(this@ConversionQuotaActivity, errorOutput)
                    }
                    try {
                        Log.i(TAG, "獲取 用戶餘額 成功!!!")
                        isLoadingBalance = true
                        binding.counterText.text = (balanceData.balance ?: 0.0).formatNumber()
                        if (pair.first == true) {
                            ToastUtil.showSuccess(this, getString(StringRes.refreshSuccess), null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        logBalanceError(this@ConversionQuotaActivity, balanceData.errorOutput)
                    }
                }

                is RepoApiResult.Error -> {
                    logBalanceError(this@ConversionQuotaActivity, result.error)
                }
            }
        }
    }

    /**
     * Resets isLoadingBalance so a failed request does not keep hideLoading from clearing the
     * indicator.
     */
    private fun logBalanceError(activity: ConversionQuotaActivity, errorOutput: ErrorOutput?) {
        Log.e(TAG, "獲取 用戶餘額 失敗!!! ${errorOutput?.msg}")
        isLoadingBalance = true
        activity.mainViewModel.setLoading(false)
        ToastUtil.showError(activity, activity.getString(StringRes.balanceLoadFailed))
    }

    /**
     * Looks the platform type up in the balance map; a missing entry counts as money 0.0. For "KT"
     * the shown figure is transRemaining, but only when money is above zero: money 50.0 with
     * transRemaining 20.0 formats "20.0", and money 0.0 gives "0". Other types format money, so
     * 12.5 becomes "12.5" passed to parseAndFormat. Any exception yields balance "0".
     */
    private fun buildQuotaData(
        firmType: String?,
        firmName: String?,
        firmShowName: String?,
        memoryCache: Map<String, GetAllBalanceOutput>?,
    ): ConversionQuotaData {
        return try {
            val currentItem: GetAllBalanceOutput? = memoryCache?.get(firmType)
            val money: Double = currentItem?.money ?: 0.0

            if (firmType == "KT") {
                val transRemaining: Double? = currentItem?.transRemaining
                val cost: String = if (money > 0.0) transRemaining.toString().parseAndFormat() else "0"
                ConversionQuotaData(
                    firmType = firmType,
                    firmName = firmName,
                    firmShowName = firmShowName,
                    balance = cost
                )
            } else {
                ConversionQuotaData(
                    firmType = firmType,
                    firmName = firmName,
                    firmShowName = firmShowName,
                    balance = money.toString().parseAndFormat()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ConversionQuotaData(
                firmType = firmType,
                firmName = firmName,
                firmShowName = firmShowName,
                balance = "0"
            )
        }
    }

    /**
     * Rebuilds gameViewModel.recordList from the configured platform map and then keeps only the
     * platforms present in the balance response.
     */
    private fun populateQuotaList(
        saveResponse: Map<String, GetAllBalanceOutput>?,
    ) {
        // Seeding "CG" with a name means a CG entry is skipped unless that string is blank. For
        // other types the first entry records its show name, and a later duplicate type is added
        // only when the recorded name is null or blank.
        val initFirmMap: MutableMap<String, String?>? = mutableMapOf("CG" to getString(StringRes.cgFirmName))

        gameViewModel.recordList.clear()
        val zenvoDexData: ZenvoDexOutput.Data? = GameConfigManager.getZenvoDexData()
        // Only entries with open equal to 1 and sysOpen anything but 0 are considered.
        zenvoDexData?.gameFirmMap?.forEach { (_, gameFirmInfo) ->
            if (gameFirmInfo.open == 1 && gameFirmInfo.sysOpen != 0)
                if (initFirmMap?.get(gameFirmInfo.firmType.orEmpty())?.isNullOrBlank() != false) {
                    initFirmMap?.set(gameFirmInfo.firmType.orEmpty(), gameFirmInfo.firmShowName)
                    val quotaData: ConversionQuotaData = buildQuotaData(
                        firmType = gameFirmInfo.firmType,
                        firmName = gameFirmInfo.firmName,
                        firmShowName = gameFirmInfo.firmShowName,
                        memoryCache = saveResponse,
                    )
                    gameViewModel.recordList.add(quotaData)
                }
        }

        //保留有關聯開啟的第三方
        val filteredList = mutableListOf<ConversionQuotaData>()
        // The result follows the response map's iteration order. Records whose type has no key in
        // the response are dropped, and a null response gives an empty list.
        saveResponse?.forEach { (type, bal) ->
            gameViewModel.recordList.forEach {
                if (type == it.firmType) filteredList.add(it)
            }
        }

        adapter4hash.setData(filteredList)
    }

    /**
     * Starts the loading indicator without touching either pending flag.
     */
    override fun showLoading() {
        mainViewModel.setLoading(true)
    }

    /**
     * Both flags must be true: if, for example, the user-balance fetch is still pending, the
     * indicator stays up.
     */
    override fun hideLoading() {
        if (isLoadingBalance && isLoadingMoneyLDown) mainViewModel.setLoading(false)
    }

    companion object {
        private const val TAG = "ConversionQuotaActivity"
        /**
         * Tag under which startNextFragment switches in the detail fragment.
         */
        private const val TAG4FRAG = "ConversionQuotaNextFragment"
    }
}
