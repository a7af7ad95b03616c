/*
 * Builds the home tab: it inflates the layout, hosts a top bar fragment chosen from ClassRegistry,
 * and keeps the screen in step with several Activity-scoped view models whose flows are collected
 * against viewLifecycleOwner. Startup goes through loadUserSession, which either checks a stored
 * token or, with no token, loads the guest data directly. A successful check arrives on
 * userViewModel.smsState, stores the login data and runs refreshAll; a failed one clears the login
 * state and posts LogoutEvent. EventBus handlers on the main thread react to logout, recharge
 * config changes and third-party game state. The jackpotPositionShifted flag is kept in the
 * companion, so it is shared by every instance for the life of the process.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.base.fragment.LogoutAwareFragment
import app.inject.ViewMode
import app.inject.FragmentBindingFactory.inflateBinding
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import databinding.FragmentNavHomeBinding
import app.binding.LazyProperty
import app.ui.AppAlertDialog
import display.DensityUtil
import app.common.view.collectWithLifecycleOwner
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.exceptionHandler
import app.common.view.setBackgroundByName
import app.common.view.setViewMargins
import viewmodel.AppViewModelFactory as ViewModelFactory
import jackpot.floating.JackpotFloatView
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.log.AppLog as AppLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.ui.home.gamelist.HomeGameListFragment
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.LoginOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.service.ChatService
import lanbezo.zywx.wbpalmstar.uex11818.data.service.UserMessageService
import lanbezo.zywx.wbpalmstar.uex11818.fastrecharge.EasyPayOutput
import lanbezo.zywx.wbpalmstar.uex11818.fastrecharge.FastRechargeDialog
import lanbezo.zywx.wbpalmstar.uex11818.fastrecharge.FastRechargeFAB
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.RefreshRechCfgEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.UpdateProfileEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.UpdateZenvoDexStateEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.network.enum_.RepoApiStatus
import app.viewmodel.oddsquota.OddsAndQuotaViewModel as QuotaViewModel
import app.res2.CustomStyleManager
import app.res2.DrawableIds
import app.res2.ResourceIds
import roulette.RouletteViewModel
import app.home.category3.BaseRegisterFragmentMinimal
import app.base.BaseActivity
import app.util.DisplayUtils2
import app.util.NavigationUtils
import app.util.ToastUtils
import app.util.openDeposit
import util.hideLoading
import util.showRegisterDialog
import app.account.AppViewModelFactory
import app.account.DepositViewModel2 as FinanceViewModel
import app.account.HomeViewModel
import viewmodel.MainViewModel
import app.account.AccountViewModel as UserViewModel
import app.vip2.VipViewModel
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The view models are fetched from requireActivity(), so they are shared with other screens of the
 * same Activity and must not be touched before the fragment is attached.
 */
class NavHomeFragment : LogoutAwareFragment() {

    // ========== ViewModels ==========

    // Activity 級
    private val mainViewModel by LazyProperty { ViewModelProvider(requireActivity()).get(MainViewModel::class.java) }

    // Activity 級
    private val homeViewModel by LazyProperty { ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance()).get(HomeViewModel::class.java) }

    // Activity 級，用於首頁分類選單
    private val homeMenuViewModel by LazyProperty { ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance()).get(HomeMenuViewModel::class.java) }

    // Activity 級，用於使用者相關操作（token 驗證、使用者資訊）
    private val userViewModel by LazyProperty { ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance()).get(UserViewModel::class.java) }

    // Activity 級，用於盤口資料
    private val quotaViewModel by LazyProperty { ViewModelProvider(requireActivity(), ViewModelFactory()).get(QuotaViewModel::class.java) }

    // Activity 級
    private val rouletteViewModel by LazyProperty { ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance()).get(RouletteViewModel::class.java) }

    // Activity 級，用於會員 VIP 資料
    private val vipViewModel by LazyProperty { ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance()).get(VipViewModel::class.java) }

    // Activity 級，用於財務相關操作
    private val financeViewModel by LazyProperty { ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance()).get(FinanceViewModel::class.java) }

    // 快速儲值 dialog
    private var fastRechargeDialog: FastRechargeDialog? = null

    // ========== ViewBinding ==========
    private val binding: FragmentNavHomeBinding by LazyProperty {
        // The binding is created on first access. Every view access in this class goes through it,
        // and onCreateView hands its root to the fragment system.
        inflateBinding(this, FragmentNavHomeBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * When the fragment has no context the dialog is null, so every step below is skipped and
     * nothing is shown. Only the positive button has a listener: it dismisses the dialog and then
     * asks userViewModel to log out. The negative button has no handler of its own here.
     */
    private fun showLogoutDialog() {
        val dialog: AppAlertDialog? = context?.let { AppAlertDialog(it) }
        dialog?.setTitle(null)
        dialog?.setMessage(context?.getString(ResourceIds.logoutMessage))
        dialog?.setPositiveText(getString(ResourceIds.confirm))
        dialog?.setNegativeText(getString(ResourceIds.cancel))
        dialog?.setPositiveListener {
            dialog.dismiss()
            userViewModel.logout()
        }
        dialog?.show()
    }

    /**
     * 顯示 Activity 的載入頁面
     */
    private fun refreshMainActivityState() {
        (activity as? BaseActivity)?.run {
            // The flag is set before showLoadingFragment is called. When the host is not a
            // BaseActivity, the safe cast gives null and neither step runs.
            keepLoadingFragment = true
            showLoadingFragment()
        }
    }

    // ========== Override Methods ==========

    override fun onSkinChanged(skinStyle: String) {
        // Skin names are lowercased with Locale.ROOT so the built resource name does not change
        // with the device language. For example, "NIGHT" becomes "skin_bar_night".
        super.onSkinChanged(skinStyle)
        binding.topBar.setBackgroundByName("skin_bar_${skinStyle.lowercase(Locale.ROOT)}")
        binding.btnUpdate.setBackgroundByName("skin_button_round_6dp_${skinStyle.lowercase(Locale.ROOT)}")
        // The when covers both AppearanceStyle values, DAY and NIGHT, so the logo always gets one
        // of the two drawables.
        binding.ivLogo.setImageResource(
            when (AppConfig.getAppearanceStyle()) {
                AppearanceStyle.DAY -> DrawableIds.logoDay
                AppearanceStyle.NIGHT -> DrawableIds.logoNight
            }
        )
        // Only the menu view model is told to reload its skin; the other view models are not
        // notified here.
        homeMenuViewModel.updateSkin()
        // 設置 View 嘅背景
        binding.viewTopBg.setBackgroundResource(CustomStyleManager.getTopBgRes() ?: 0)
        // This runs after the name-based background set above, so the CustomStyleManager resource
        // is what remains. When it returns null, 0 is passed, which clears the background.
        binding.topBar.setBackgroundResource(CustomStyleManager.getTopBarBgRes() ?: 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: LogoutEvent) {
        // After logout, the top bar views and the recharge button are rebuilt. The home data
        // reload waits in withResumed until the Activity is resumed, while quota, menu and VIP
        // reloads start at once.
        super.onEvent(event)
        // The top bar container hosts the top bar fragment; the cast fails if any other type is
        // placed there.
        binding.topBar.getFragment<BaseRegisterFragmentMinimal>().setupViews()
        setupFastRechargeFab()
        activity?.let { activity ->
            activity.lifecycleScope.launch(exceptionHandler) {
                activity.withResumed {
                    refreshMainActivityState()
                    homeViewModel.loadHomeData()
                }
            }
        }
        // 更新盤口
        quotaViewModel.getOddsAndQuotaData()
        homeMenuViewModel.refreshGameMenu()
        vipViewModel.loadVipInfo()
        // 測試環境開啟時，彈窗註冊
        if (AppConfig.isTestEnvironment) {
            // The registration dialog is offered only when AppConfig reports a test environment.
            context.showRegisterDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // The FAB is reset on every resume, so returning to the tab reloads its state.
        binding.fastRechargeFab.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The root background colour follows the current appearance style, so it changes along
        // with the DAY/NIGHT logo.
        binding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), AppConfig.getAppearanceStyle().bgColorRes))

        // 設置客服懸浮按鈕
        setupTopBar()
        // 設置客服與更新按鈕
        setupButtons()
        // 觀察盤口資料
        observeOddsAndQuota()
        // 登入狀況
        loadUserSessionEntry()
        // 觀察分類選單
        observeCateButtons()
        // 觀察三方游戲
        observeZenvoDexVisibility()
        // 觀察錯誤訊息
        observeOddsError()
        // 觀察 token 驗證是否回傳成功或失敗
        observeLoginResult()
        // 清除使用者資料
        clearUserSession()
        // 獲取使用者資訊
        observeUserInfo()
        // 觀察登入狀態
        observeLoginState()
        // 觀察關閉載入畫面
        observeLoadingState()
        // 觀察 VIP 資料
        observeNotifications()
        // 觀察是否已新增銀行卡
        observeBankCard()
        // This is launched in the fragment's lifecycleScope, not the view's, so it runs until the
        // fragment itself is destroyed.
        UserDataManager.getUserMoney().launchIn(lifecycleScope)

        val topBar = binding.topBar
        val containerId = topBar.id
        // The tag is the simple name of the Fragment class. Finding a fragment under it means the
        // child manager already holds the top bar, for example after recreation.
        val fragmentName = Fragment::class.java.simpleName
        val fragmentManager = childFragmentManager
        val startPageFragment: Fragment? = fragmentManager.findFragmentByTag(fragmentName)
        if (startPageFragment != null) {
            fragmentManager.defaultCommit(startPageFragment, fragmentName, false, null) {
                // The existing instance is shown again rather than added a second time, which
                // would stack two top bars in the container.
                show(startPageFragment)
            }
        } else {
            // The top bar class comes from the registry and is built through its no-argument
            // constructor, so any class registered there must have one.
            val newFragment = ClassRegistry.homeTopBarFragmentClass.getConstructor().newInstance() as Fragment
            fragmentManager.defaultCommit(newFragment, fragmentName, false, null) {
                // A new top bar is added to the topBar container under the same tag, so the next
                // lookup finds it.
                add(containerId, newFragment, fragmentName)
            }
        }
        // 設置頂部欄上邊距
        topBar.setViewMargins(top = (CustomStyleManager.getTopBarMarginTop() * DensityUtil.density()).roundToInt())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshRechCfgEvent) {
        Log.d("後台充值更新", "後台充值更新")
        // The dialog reference is set only by setupFastRechargeFab. When it is null or hidden,
        // only the FAB is reset.
        if (fastRechargeDialog?.isVisible == true) {
            // 當Dialog顯示時，更新支付數據
            binding.fastRechargeFab.reset { easyPayOutput ->
                fastRechargeDialog?.refresh(easyPayOutput)
            }
        } else {
            // 當Dialog未顯示時，刷新FAB按鈕
            binding.fastRechargeFab.reset()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateZenvoDexStateEvent) {
        // The container's fragment is cast without a check, so anything other than
        // HomeGameListFragment there throws. A null category code is passed as "".
        Log.d("三方維護動態更新", "更新${event.gameFirm.firmCode} => ${event.gameFirm.sysOpen}")
        (binding.gameListContainer.getFragment() as HomeGameListFragment).showGameCategory(
            event.gameFirm.gameCateCode ?: ""
        )
    }

    // ========== Private Methods ==========

    private fun setupTopBar() {
        // The service button is shown only when it is enabled and features are not being hidden.
        if (AppConfigManager.isShowServiceFloatingButton() && !AppConfigManager.isFeaturesHiding()) {
            binding.serviceFloatLayout.visibility = View.VISIBLE
            // The jackpot view's default position is moved up by 60 dp only when the service
            // button is shown, so the two floating views do not overlap; once, not on every new view.
            if (!jackpotPositionShifted) {
                // The flag is set first, so later views and fragment instances skip the shift. On
                // a 3× screen, dpToPx(60) would be 180 px taken off the y position.
                jackpotPositionShifted = true
                JackpotFloatView.defaultPosition =
                    Pair(
                        JackpotFloatView.defaultPosition.first,
                        JackpotFloatView.defaultPosition.second - DisplayUtils2.dpToPx(60)
                    )
            }
        } else {
            binding.serviceFloatLayout.visibility = View.GONE
        }
        // The click listener is attached even when the layout is GONE.
        binding.btnServiceFloat.setOnClickListener {
            NavigationUtils.openCustomerService(activity as AppCompatActivity?)
        }
    }

    private fun setupButtons() {
        // The layout starts hidden; observeZenvoDexVisibility sets it again when the view model
        // reports a change.
        binding.zenvoDexLayout.visibility = View.GONE
        binding.btnService.setOnClickListener {
            NavigationUtils.openCustomerService(activity as AppCompatActivity?)
        }
        binding.btnUpdate.setOnClickListener {
            // The target Activity class comes from ClassRegistry, so only classes registered there
            // can be opened.
            startActivity(Intent(activity, ClassRegistry.promotionActivityClass))
        }
    }

    private fun observeOddsAndQuota() {
        quotaViewModel.oddsAndQuotaDataRepoResult.collectWithLifecycleOwner(viewLifecycleOwner) {
            // Only an ERROR status triggers the logout dialog. A null result or any other status
            // is ignored.
            when (it?.status) {
                RepoApiStatus.ERROR -> showLogoutDialog()
                else -> {}
            }
        }
    }

    // 觀察關閉載入畫面
    private fun observeLoadingState() {
        // hideLoading is called on the nullable activity.
        homeViewModel.hideLoadingEvent.collectWithLifecycleOwner(viewLifecycleOwner) {
            activity.hideLoading()
        }
    }

    private fun observeCateButtons() {
        homeViewModel.cateButtonData.collectWithLifecycleOwner(viewLifecycleOwner) {
            // addCateButtonData is passed as a method reference, so buildCateButtons hands each
            // built entry back to the same view model.
            homeMenuViewModel.buildCateButtons(it, homeMenuViewModel::addCateButtonData)
        }
    }

    // 觀察三方遊戲的狀態
    private fun observeZenvoDexVisibility() {
        homeViewModel.zenvoDexStateChanged.collectWithLifecycleOwner(viewLifecycleOwner) {
            // A thirdOpen value of "1" hides the layout; any other value, including null, shows
            // it.
            binding.zenvoDexLayout.visibility =
                if (AppConfigManager.getAppConfig().thirdOpen == "1") View.GONE else View.VISIBLE
        }
    }

    private fun observeOddsError() {
        homeViewModel.homeDataError.collectWithLifecycleOwner(viewLifecycleOwner) {
            Log.e("NavHomeFragment", "獲取 首頁所有數據配置 失敗!!!")
            // When the fragment has no context, the toast falls back to the application context
            // from AppConfig.
            lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                ToastUtils.showToast(context ?: AppConfig.getAppContext(), getString(ResourceIds.homeDataLoadFailed))
            }
        }
    }

    //登入情況
    private fun loadUserSession() {
        // With a non-empty token, only checkToken runs here, and the data loads wait for a
        // successful result on smsState. With an empty token, the guest data loads at once.
        val token = LoginManager.loadToken()
        if (token.isNotEmpty()) {
            userViewModel.checkToken(token)
        } else {
            quotaViewModel.getOddsAndQuotaData()
            refreshMainActivityState()
            homeViewModel.loadHomeData()
            vipViewModel.loadVipInfo()
            // The chat service starts only when chat auto-login is enabled, as in the logged-in
            // path in observeLoginResult.
            if (AppConfigManager.isChatAutoLoginIsOpen()) {
                activity?.startService(Intent(activity, ChatService::class.java))
            }
            rouletteViewModel.loadRoulette()
        }
    }

    private fun observeLoginResult() {
        // checkToken publishes its result on smsState.
        userViewModel.smsState.collectWithLifecycleOwner(viewLifecycleOwner) {
            when (it) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    Log.i("NavHomeFragment", "Get user data 成功!!!")
                    mainViewModel.setLoading(false)
                    // A Success whose data is not a LoginOutput, or whose isSuccess is false, is
                    // handled like an error, but with an empty ErrorOutput.
                    val data = it.data as? LoginOutput
                    if (data != null && data.isSuccess) {
                        Log.i("NavHomeFragment", "Check token 成功!!!")
                        // The login data is stored before refreshAll, so the reloads it starts can
                        // read the new user.
                        UserDataManager.setLoginData(data.t)
                        refreshAll()
                        if (AppConfigManager.isChatAutoLoginIsOpen()) {
                            activity?.startService(Intent(activity, ChatService::class.java))
                        }
                    } else {
                        logoutWithError(ErrorOutput())
                    }
                }
                is RepoApiResult.Error -> logoutWithError(it.error)
                else -> {}
            }
        }
    }

    /**
     * Clears the login state and posts LogoutEvent, the same event handled by
     * onEvent(LogoutEvent). The loading indicator is turned off last.
     */
    private fun logoutWithError(output: ErrorOutput) {
        Log.d("NavHomeFragment", "checkToken Error:${output.msg}")
        Log.e("NavHomeFragment", "Get user data 失敗!!!")
        userViewModel.clearLoginState()
        EventBus.getDefault().post(LogoutEvent())
        mainViewModel.setLoading(false)
    }

    private fun observeUserInfo() {
        // A successful account check starts another getUserMoney collection in lifecycleScope. A
        // failure is only logged, apart from turning the loading indicator off.
        userViewModel.validAccountState.collectWithLifecycleOwner(viewLifecycleOwner) {
            when (it) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    mainViewModel.setLoading(false)
                    val data = it.data
                    if (data != null && data.success == true) {
                        Log.i("NavHomeFragment", "獲取 用户信息 成功!!!")
                        UserDataManager.getUserMoney().launchIn(lifecycleScope)
                    } else {
                        val msg = it.data?.errorOutput?.msg
                        Log.i("NavHomeFragment", "獲取 用户信息 失敗!!!$msg")
                    }
                }
                is RepoApiResult.Error -> {
                    Log.i("NavHomeFragment", "獲取 用户信息 失敗!!!${it.error.msg}")
                    mainViewModel.setLoading(false)
                }
                else -> {}
            }
        }
    }

    // 觀察用戶登入狀態
    private fun observeLoginState() {
        homeViewModel.loginState.collectWithLifecycleOwner(viewLifecycleOwner) {
            // Only LoggedIn acts. The pending flag and the login state are reset before refreshAll
            // runs.
            if (it == HomeViewModel.LoginState.LoggedIn) {
                homeViewModel.setPendingLogin(false)
                homeViewModel.resetLoginState()
                refreshAll()
            }
        }
    }

    private fun observeNotifications() {
        // VIP data is stored only when both data and its t are non-null; errors are only logged.
        vipViewModel.vipInfo.collectWithLifecycleOwner(viewLifecycleOwner) {
            when (it) {
                is RepoApiResult.Success -> {
                    it.data?.t?.let { vipData -> UserDataManager.setVipData(vipData) }
                }
                is RepoApiResult.Error -> AppLogger.log("Error : ${it.error.msg}")
                else -> {}
            }
        }
    }

    private fun observeBankCard() {
        // If storing the bank card result throws, the exception is printed and passed to
        // onBankCardError with an empty ErrorOutput.
        financeViewModel.userBankCardFlow.collectWithLifecycleOwner(viewLifecycleOwner) {
            when (it) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(false)
                is RepoApiResult.Success -> try {
                    UserDataManager.setIsHasBindBankCard(it.data)
                } catch (e: Exception) {
                    e.printStackTrace()
                    onBankCardError(ErrorOutput())
                }
                is RepoApiResult.Error -> onBankCardError(it.error)
                else -> {}
            }
        }
    }

    // 銀行卡查詢失敗時不做處理
    private fun onBankCardError(output: ErrorOutput) {
    }

    private fun clearUserSession() {
        // Every logoutState emission clears the stored login data and token, then stops both the
        // message service and the chat service.
        userViewModel.logoutState.collectWithLifecycleOwner(viewLifecycleOwner) {
            UserDataManager.setLoginData(null)
            LoginManager.removeToken()
            requireContext().run {
                stopService(Intent(this, UserMessageService::class.java))
                stopService(Intent(this, ChatService::class.java))
            }
        }
    }

    private fun refreshAll() {
        // UpdateProfileEvent with Type.ALL is posted first; the top bar, FAB and view model
        // reloads follow. The home data reload waits in withResumed for the Activity to be
        // resumed.
        EventBus.getDefault().post(UpdateProfileEvent(UpdateProfileEvent.Type.ALL))
        binding.topBar.getFragment<BaseRegisterFragmentMinimal>().setupViews()
        setupFastRechargeFab()
        activity?.let { activity ->
            activity.lifecycleScope.launch(exceptionHandler) {
                activity.withResumed {
                    refreshMainActivityState()
                    homeViewModel.loadHomeData()
                }
            }
        }
        // 刷新盤口信息
        quotaViewModel.getOddsAndQuotaData()
        homeMenuViewModel.refreshGameMenu()
        // 刷新VIP等级
        vipViewModel.loadVipInfo()
        userViewModel.logout()
        rouletteViewModel.loadRoulette()
        financeViewModel.loadUserBankCards()
        // requireContext throws if this runs while the fragment is detached.
        requireContext().startService(Intent(requireContext(), UserMessageService::class.java))
    }

    private fun loadUserSessionEntry() {
        // onViewCreated starts the session check through this method.
        loadUserSession()
    }

    // 設置快速儲值按鈕的功能(為懸浮式的按鈕)
    private fun setupFastRechargeFab() {
        // The FAB state is reset before a new listener replaces any earlier one.
        binding.fastRechargeFab.reset()
        binding.fastRechargeFab.listener = object : FastRechargeFAB.Listener {
            override fun showDialog(data: EasyPayOutput?) {
                // When recharge needs a bank card check, the deposit screen opens instead of the
                // dialog. Otherwise the dialog is shown only when data is non-null, and its
                // reference is kept so that RefreshRechCfgEvent can refresh it while it is
                // visible.
                if (LoginManager.isRechargeCheckBankCard()) {
                    context?.let { openDeposit(it) }
                } else {
                    data?.let {
                        // 快速充值Dialog
                        fastRechargeDialog = FastRechargeDialog(data)
                        fastRechargeDialog?.show(childFragmentManager, "fast_recharge")
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The companion field is shared by all instances and is not reset when the fragment is
         * recreated.
         */
        private var jackpotPositionShifted = false
    }
}
