/*
 * Provides the shared main-screen navigation for subclasses, which supply the fragments, tabs and
 * game screens. navToPage maps each NavPage either to a fragment switch, to a sub-activity started
 * through one ActivityResultLauncher, or to a game dispatch. The last Main page it reaches is kept
 * in companion state, which the back handler reads to choose where back goes. onCreate sets up the
 * flow observers and the back handler, registers the launcher, and once the activity is started
 * opens any page named in the launching intent. Logout events sent over EventBus lead back to
 * Home; those whose navigation throws are queued and posted again on the next resume.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.lifecycle.withStarted
import app.base.RainTimerActivity
import app.common.view.collectWithLifecycleOwner
import app.common.view.exceptionHandler
import app.common.view.launchIntentAction
import androidx.activity.viewModels
import app.ui.ConfirmDialog
import app.chat.permission.dispatchByGameGroup
import app.chat.permission.dispatchByLastGame
import viewmodel.AppViewModelFactory as QuotaViewModelFactory
import installer.AppUpdater
import kotlinx.coroutines.launch
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import firm.FirmNameFormatter
import upgrade.StoreUpdateDialog
import app.util.openColorGame
import app.util.LocalizedStrings
import app.util.ToastUtils as ToastUtil
import app.util.openLoginPage
import app.util.openPromotionFromImage
import java.util.Stack
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.R
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MessageManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.service.ChatService
import lanbezo.zywx.wbpalmstar.uex11818.data.service.UserMessageService
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NotifyPixelVOEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.ShowNotifyRedPointEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.getGoToPageTypeOrNull
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.network.enum_.RepoApiStatus
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.NavTelteVoActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import app.viewmodel.oddsquota.OddsAndQuotaViewModel as QuotaViewModel
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.update.DownloadApkService
import app.account.AppViewModelFactory
import app.account.DepositViewModel2 as FinanceViewModel
import app.account.ZenvoDexViewModel as GameViewModel
import app.account.AccountViewModel as UserViewModel

/**
 * Passes itself as the result callback in onCreate, so results of every launch made through
 * activityLauncher arrive at this activity's onActivityResult.
 */
abstract class MainNavActivity : RainTimerActivity(), ActivityResultCallback<ActivityResult> {
    /**
     * Time in milliseconds of the back press that showed the exit toast. The starting 0 makes the
     * first press always fall outside the 2000 ms window.
     */
    private var lastBackPressedTime = 0L
    /**
     * Assigned only in onCreate. Any navToPage branch that launches an activity before then would
     * throw UninitializedPropertyAccessException.
     */
    protected lateinit var activityLauncher: ActivityResultLauncher<Intent>

    /**
     * The quota model loads odds data for the lottery branch. The game model runs the auto
     * transfer and the ZenvoDex login whose states are observed below.
     */
    private val quotaViewModel by viewModels<QuotaViewModel> { QuotaViewModelFactory() }
    private val gameViewModel by viewModels<GameViewModel> { AppViewModelFactory.getOrCreate() }
    protected val userViewModel by viewModels<UserViewModel> { AppViewModelFactory.getOrCreate() }
    protected val financeViewModel by viewModels<FinanceViewModel> { AppViewModelFactory.getOrCreate() }

    protected var currentFragment: Fragment? = null


    /**
     * The Home branch calls this twice: once to switch and once to await the resumed state. Both
     * calls must return the same cached instance, or the category would be opened against a
     * fragment that is not shown.
     */
    abstract fun homeFragment(): Fragment

    abstract fun mineFragment(): Fragment

    abstract fun switchFragment(fragment: Fragment)

    abstract fun refreshTabs()

    abstract fun openGameLobby()

    abstract fun openLotteryGame(isRefresh: Boolean)

    abstract fun refreshGameData()

    abstract fun openHomeCategory(category: HomeFirstLevelMenuCategory)


    /**
     * Builds the two launch actions and lets the dispatch helpers choose between them. The default
     * timeout of 0 selects dispatchByLastGame; navToPage passes only the onTimeout lambda, so it
     * always takes that route.
     */
    private fun goToCurrentGameAct(timeout: Long?=0, onTimeout: () -> Unit) {
        val lotteryAction: () -> Unit = {
            activityLauncher.launchIntentAction(this, "org.sytavik.wbpalmstar.uex11818.lottery.zh.view.LotteryActivity")
        }
        val funnyAction: () -> Unit = {
            val intent = Intent(this, NavTelteVoActivity::class.java)
            intent.putExtra("after-finish-open-vietnam-game-list", true)
            activityLauncher.launch(intent)
        }
        // A null or non-zero timeout is forwarded to the group-based dispatch. Only an explicit 0
        // uses the last-game dispatch.
        if (timeout == null || timeout != 0L) {
            dispatchByGameGroup(
                timeout,
                lotteryAction,
                funnyAction,
                onTimeout
            )
        } else {
            dispatchByLastGame(
                lotteryAction,
                funnyAction,
                onTimeout
            )
        }
    }

    open fun onHomeSelected() {}

    open fun onGameSelected(info: NavGameInfoOutput.Game?) {}

    /**
     * The callback is bound to this activity's lifecycle and is enabled from the start. From Home,
     * back goes through the double-press exit check. From the lottery game it returns to the
     * lobby. Every other main page returns to Home.
     */
    open fun registerBackHandler() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when (getMainPage()) {
                        is NavPage.Main.Home -> {
                            handleExitPress()
                        }
                        is NavPage.Main.LotteryGame -> {
                            navToPage(NavPage.Main.GameLobby)
                        }
                        else -> navToPage(NavPage.Main.Home())
                    }

                }
            }
        )
    }

    /**
     * Each path that does not return early ends by recording Main pages and calling refreshTabs.
     * The early returns in the lottery, lobby and money branches skip both steps.
     */
    fun navToPage( navPage: NavPage, intentExtra: Bundle? = null) {
        // Only Home and the lottery game trigger the auto transfer. Its loading state drives the
        // loader through observeGameLoading.
        val isGameNav = navPage is NavPage.Main.Home || navPage is NavPage.Main.LotteryGame
        if (isGameNav) {
            gameViewModel.autoTransferCg()
        }
        when (navPage) {
            is NavPage.Main.Home -> {
                onHomeSelected()
                switchFragment(homeFragment())
                // Opens the category once the home fragment is resumed.
                val fragment = homeFragment()
                // Runs in the fragment's own scope, so the pending open is cancelled if the
                // fragment is destroyed before it resumes. withResumed runs the block once the
                // fragment reaches RESUMED.
                fragment.lifecycleScope.launch(exceptionHandler) {
                    fragment.withResumed {
                        openHomeCategory(navPage.category)
                    }
                }
            }
            is NavPage.Main.LotteryGame -> {
                // gameProcessType "1" opens the color game directly with the login token.
                // Otherwise, the odds data must already be loaded and a last game code must be set
                // before the game screen is opened.
                val game = GameConfigManager.getCurrentGameData()
                onGameSelected(game)

                if (game?.gameProcessType == "1") {
                    openColorGame(
                        context = this.baseContext,
                        token = UserDataManager.loginData.token,
                        cateId = game.cate.toString(),
                        gameId = game.gameId.toString()
                    )
                } else if (PlayManager.mOddsAndQuotaData == null) {
                    // The request result is not awaited here. An ERROR result is shown by the
                    // observer in observeFlows, and the user has to navigate again once the data
                    // is present.
                    quotaViewModel.getOddsAndQuotaData()
                    return
                } else {
                    if (GameConfigManager.lastGameCode.isBlank()) {
                        return
                    }
                    // This lambda is the onTimeout action handed to the dispatcher. It refreshes
                    // game data only for a real, non-guest login, then opens the lottery game
                    // inside this activity.
                    goToCurrentGameAct {
                        if (LoginManager.isLogin && !LoginManager.isGuestLogin)
                            refreshGameData()
                        openLotteryGame(navPage.isRestart)
                    }
                }
            }
            NavPage.Main.GameLobby -> {
                // On a direct platform the lobby becomes Home with the CP category. The recursive
                // call records Home and refreshes the tabs, and the return stops a second refresh
                // and keeps GameLobby from overwriting mainPage.
                if (AppConfigManager.isDirectPlat) {
                    val category = HomeFirstLevelMenuCategory.GameMenu.CP
                    navToPage(NavPage.Main.Home(category))
                    return
                } else {
                    openGameLobby()
                }
            }
            NavPage.Main.Mine -> switchFragment(mineFragment())
            NavPage.Others.Marketing -> activityLauncher.launch(
                Intent(
                    this,
                    ClassRegistry.agentActivityClass
                )
            )
            NavPage.Others.InformationWeb -> {
                val intent = Intent(this, ClassRegistry.informationWebActivityClass)
                if (intentExtra != null) {
                    intent.putExtras(intentExtra)
                }
                activityLauncher.launch(intent)
            }

            // Uses the agent registration screen only when the extra flag is true. A null bundle
            // or a missing flag selects the normal screen.
            NavPage.Auth.Register ->
                if (intentExtra?.getBoolean("is_normal_auth_type", false) == true) {
                    activityLauncher.launch(Intent(this, ClassRegistry.registerAgentActivityClass))
                } else {
                    activityLauncher.launch(Intent(this, ClassRegistry.registerActivityClass))
                }

            NavPage.Auth.Login -> {
                // The test-environment login screen is launched without the caller's extras.
                if (AppConfig.isTestEnvironment) {
                    activityLauncher.launch(Intent(this, ClassRegistry.vipLoginActivityClass))
                } else {
                    val intent = Intent(this, ClassRegistry.loginActivityClass)
                    if (intentExtra != null) {
                        intent.putExtras(intentExtra)
                    }
                    activityLauncher.launch(intent)
                }
            }
            NavPage.Others.LotteryResult -> activityLauncher.launch(
                Intent(
                    this,
                    ClassRegistry.lotteryResultActivityClass
                )
            )
            NavPage.Others.Promotion -> {
                openPromotionFromImage()
            }

            NavPage.Others.Chat -> activityLauncher.launch(Intent(this, ClassRegistry.chatActivityClass))

            NavPage.Others.RegisterAgent -> activityLauncher.launch(
                Intent(
                    this,
                    ClassRegistry.registerAgentActivityClass
                )
            )

            NavPage.Others.RegisterAgentRule -> activityLauncher.launch(
                Intent(
                    this,
                    ClassRegistry.registerAgentRuleActivityClass
                )
            )

            NavPage.Others.JoinCooperation -> {
                val intent = Intent(this, ClassRegistry.joinCooperationActivityClass)
                if (intentExtra != null) {
                    intent.putExtras(intentExtra)
                }
                activityLauncher.launch(intent)
            }

            is NavPage.Others.ZenvoDex -> {
                gameViewModel.enterZenvoDex(this, navPage.firmType, navPage.firmCode, navPage.gameCode)
            }
            NavPage.Others.VersionUpdate -> {
                activityLauncher.launch(Intent(this, ClassRegistry.appVersionUpdateActivityClass))
            }

            NavPage.Money.MoneyMain -> {
                // An anonymous user is sent to login and a guest only gets a toast. Both return
                // before refreshTabs is called.
                if (!LoginManager.isLogin) {
                    openLoginPage()
                    return
                } else if (LoginManager.isGuestLogin) {
                    ToastUtil.showToast(this, getString(R.string.please_login_to_access))
                    return
                } else {
                    activityLauncher.launch(
                        Intent(
                            this,
                            ClassRegistry.moneyMainActivityClass
                        )
                    )
                }
            }

            NavPage.Money.CardsMain -> {
                // Uses the same login and guest guard as MoneyMain, with the same early returns.
                if (!LoginManager.isLogin) {
                    openLoginPage()
                    return
                } else if (LoginManager.isGuestLogin) {
                    ToastUtil.showToast(this, getString(R.string.please_login_to_access))
                    return
                } else {
                    activityLauncher.launch(
                        Intent(
                            this,
                            ClassRegistry.cardsActivityClass
                        )
                    )
                }
            }
            else -> {}
        }

        // Auth, Money and Others pages open separate screens, so they leave mainPage unchanged.
        // The back handler still sees the page shown underneath.
        if (navPage is NavPage.Main) {
            mainPage = navPage
        }

        refreshTabs()
    }

    /**
     * Example: a press at 10000 ms shows the toast and stores 10000. A press at 11500 gives a
     * difference of 1500, which is not above 2000, so the confirm dialog opens. A press at 12500
     * instead gives 2500 and shows the toast again.
     */
    protected fun handleExitPress() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressedTime > 2000) {
            ToastUtil.showCenteredLongToast(this, getString(R.string.press_back_to_exit))
            lastBackPressedTime = currentTime
        } else {
            Log.d("MainActivity", "exit application")
            showConfirmDialog()
        }
    }

    /**
     * Exit needs an explicit confirmation, which finishes only this activity.
     */
    private fun showConfirmDialog() {
        val dialog = ConfirmDialog(this)
        dialog.setTitleText(null)
        dialog.setMessageText(getString(R.string.close_app_message))
        dialog.setOnConfirmClick {
            finish()
        }
        dialog.show()
    }

    companion object {
        /**
         * Companion state is shared by every instance in the process and outlives recreation of
         * the activity. It starts as Home with the default category.
         */
        private var mainPage: NavPage.Main = NavPage.Main.Home()
        fun getMainPage(): NavPage.Main {
            return mainPage
        }
    }

    private var storeUpdateDialog: StoreUpdateDialog? = null
    /**
     * The back handler is registered here, so calling this from onCreate also installs the back
     * behavior.
     */
    private fun observeFlows() {
        mainViewModel.messageFlow.collectWithLifecycleOwner(
            this
        ) {
            showMessageDialog(it)
        }

        quotaViewModel.oddsAndQuotaDataRepoResult.collectWithLifecycleOwner(
            this
        ) {
            // A null value or a non-error status is ignored. Only a failed odds request reaches
            // the user.
            if (it != null && it.status == RepoApiStatus.ERROR) {
                handleError(it.error ?: ErrorOutput())
            }
        }

        DownloadApkService.apkPath.collectWithLifecycleOwner(
            this
        ) {
            // A blank path means no download is ready. Each non-blank emission builds a new dialog
            // and replaces the stored reference.
            if (it.isNotBlank()) {
                showStoreUpdateDialog()
            }
        }

        observeGameLoading()
        observeLogin()
        registerBackHandler()
    }

    private fun observeGameLoading() {
        // The shared loader is on exactly while the auto transfer reports Loading.
        gameViewModel.autoTransferState.collectWithLifecycleOwner(this) { state ->
            mainViewModel.setLoading(state is RepoApiResult.Loading)
        }
    }

    private fun observeLogin() {
        // Success with null data shows a generic error. A false success flag is thrown and caught,
        // so the user sees the localized failure text instead of the server's message. An
        // exception from openZenvoDex is shown the same way.
        gameViewModel.loginState.collectWithLifecycleOwner(this) { state ->
            when (state) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    try {
                        mainViewModel.setLoading(false)
                        val d = state.data
                        if (d == null) {
                            showErrorDialog(ErrorOutput())
                            return@collectWithLifecycleOwner
                        }
                        if (d.success == true) {
                            FirmNameFormatter.openZenvoDex(this, d.firmType, d.firmCode, d.gameCode, d.msg)
                        } else throw Exception(d.msg)
                    } catch (_: Exception) {
                        showErrorDialog(ErrorOutput(LocalizedStrings.getLocalizedString(R.string.game_login_failed)))
                    }
                }
                is RepoApiResult.Error -> {
                    showErrorDialog(state.error)
                    mainViewModel.setLoading(false)
                }
                else -> mainViewModel.setLoading(false)
            }
        }
    }

    /**
     * Without a cancel button, outside-touch dismissal or back cancel, the confirm button is the
     * only way to close the dialog.
     */
    private fun showErrorDialog(output: ErrorOutput) {
        val dialog = ConfirmDialog(this)
        dialog.setTitleText(getString(R.string.tip))
        dialog.setMessageText(output.msg)
        dialog.setCancelText(null)
        dialog.setOnConfirmClick { dialog.dismiss() }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }


    private fun showStoreUpdateDialog() {
        val dialog = StoreUpdateDialog(this).apply {
            setupViews()
            setOnUpdateClick {
                // The path is read when the button is clicked, so a newer emission replaces the
                // one that opened the dialog.
                AppUpdater.installApk(
                    this@MainNavActivity,
                    DownloadApkService.apkPath.value
                )
            }
            setOnCloseClick {
                dismiss()
            }
        }
        storeUpdateDialog = dialog
        dialog.show()
    }


    // Clears the saved floating view state once for this activity instance.
    private var floatingCleared  = false

    /**
     * The flag is flipped after the first clear, so later attachments of the same instance leave
     * the preferences alone.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!floatingCleared) {
            getSharedPreferences("FloatingDraggedView", Context.MODE_PRIVATE).edit()?.clear()?.apply()
            floatingCleared = !floatingCleared
        }
    }


    /**
     * The launcher is registered here because result launchers must be registered before the
     * activity reaches STARTED. Navigation from the intent is deferred until STARTED, after the
     * launcher exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeFlows()
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)
        lifecycleScope.launch(exceptionHandler) {
            val lifecycle = lifecycle
            lifecycle.withStarted {
                // Runs inside withStarted, so the splash flag drops only once this screen is
                // actually started.
                SplashActivity.splashShowing = false
                val goToPageType = intent.getGoToPageTypeOrNull()
                if (goToPageType != null) {
                    navToPage(goToPageType)
                }
            }
        }
    }


    /**
     * Both background services are stopped whenever this activity is destroyed, including on
     * recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.i("MainActivity", "==> Stop UserMessageService")
        stopService(Intent(this, UserMessageService::class.java))
        stopService(Intent(this, ChatService::class.java))
    }

    // Logout events whose navigation failed; they are posted again on resume.
    private val gotoGameTypes = Stack<LogoutEvent>()

    /**
     * Logout always returns to Home. An exception from navToPage is kept on the stack for onResume
     * instead of being lost.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: LogoutEvent) {
        Log.i("MainActivity", "LogoutEvent")
        try {
            navToPage(NavPage.Main.Home())
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.w("MainActivity", "LogoutEvent ==> fail!!!")
            gotoGameTypes.push(event)
        }
    }

    /**
     * The intent's extras are forwarded as intentExtra, so the Login, InformationWeb and
     * JoinCooperation pages receive them.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            intent.getGoToPageTypeOrNull()?.apply {
                navToPage(this, intent.extras)
            }
        }
    }

    /**
     * refreshOnResume runs first, then user info is fetched on every resume.
     */
    override fun onResume() {
        super.onResume()
        refreshOnResume()
        userViewModel.fetchUserInfo()
        // A Stack lists items in push order, so reversing posts the newest first. Example: pushed
        // A then B gives B, then A. Clearing before posting lets events that fail again be pushed
        // onto an empty stack without being posted twice.
        val pendingEvents = gotoGameTypes.toList().asReversed()
        gotoGameTypes.clear()
        pendingEvents.forEach { EventBus.getDefault().post(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowNotifyRedPointEvent) {
        // Sets the red-point flag before fetching, so the refreshed user info is shown together
        // with the flag.
        MessageManager.notifyRedPoint = true
        userViewModel.fetchUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NotifyPixelVOEvent) {
        // Every order number is reported on its own: type 1 as a first pixel, type 2 as a pixel,
        // and any other type is ignored.
        event.orderNoList.forEach {
            when (event.type) {
                1 -> financeViewModel.notifyFirstPixel(it)
                2 -> financeViewModel.notifyPixel(it)
                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Called at the start of each onResume, before the user info fetch and the reposting of queued
     * logout events.
     */
    abstract fun refreshOnResume()

}
