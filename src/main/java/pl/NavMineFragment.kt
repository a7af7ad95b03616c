/*
 * Builds the account tab: a profile bar hosted as a child fragment, a side drawer holding a
 * settings sheet, and a RecyclerView menu whose rows depend on login state and app configuration
 * flags. onViewCreated sets up the profile bar, drawer and menu, registers the activity-result
 * launcher and starts observing the pay lobby flow. onResume rebuilds the profile bar and menu
 * each time the tab returns. Most row clicks pass the same gate: not logged in opens the login
 * page, a guest login shows a toast, and otherwise the target screen opens. EventBus events remove
 * the fragment on logout and set the notification red point.
 */
package pl

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.LogoutAwareFragment
import app.common.view.collectWithLifecycleOwner
import app.common.view.commitFragmentTransaction
import app.common.view.loadImageWithDefaults
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import databinding.FragmentNavMineBinding
import app.ui.ConfirmDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.ui.mine.bank.BankActivity
import org.sytavik.wbpalmstar.uex11818.ui.mine.feedback.FeedbackActivity
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MessageManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.Get88PayLobbyOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.ShowNotifyRedPointEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.getGoToPageTypeOrNull
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.bet_record._record.BetRecordActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.change_password.UpdatePWDActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.change_skin.SystemSettingsActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.my_profile.MinePhoneVerifyActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.my_profile.MineProfileActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.other_bet_record.OtherBetRecordActivity
import app.res2.DrawableIds
import res.StringIds
import app.res2.ViewIds
import app.ui.settings.SettingsSheetBase
import app.binding.LazyProperty
import app.util.DimensionUtils
import app.util.NavigationUtils
import app.util.ToastUtils
import app.util.disableBriefly
import app.util.openBankCardSettings
import app.util.openDeposit
import app.util.openLoginPage
import app.util.openPage
import app.util.openPromotionFromImage
import app.util.openWithdraw
import app.util.setGone
import app.util.setVisible
import app.account.AppViewModelFactory
import app.account.DepositViewModel2 as FinanceViewModel
import viewmodel.MainViewModel

/**
 * The fragment is its own ActivityResultCallback, so the launcher registered in onViewCreated
 * delivers results to onActivityResult here. Screens started through that launcher can return a
 * page type to open next.
 */
class NavMineFragment : LogoutAwareFragment(), ActivityResultCallback<ActivityResult> {
    companion object {
    }

    // ========== ViewModels ==========
    private val viewModelFactory: AppViewModelFactory =
        AppViewModelFactory.getInstance()
    /**
     * Obtained with ViewModelProvider(this) and the default factory, so its busy state belongs to
     * this fragment's ViewModel store.
     */
    private val mainViewModel: MainViewModel by LazyProperty {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }
    /**
     * Built with the shared AppViewModelFactory instance. It supplies load88PayLobby, which
     * on88PayClick calls, and payLobbyFlow, which observe88PayLobby collects.
     */
    private val financeViewModel: FinanceViewModel by LazyProperty {
        ViewModelProvider(this, viewModelFactory)
            .get(FinanceViewModel::class.java)
    }

    // ========== Binding ==========
    private val binding: FragmentNavMineBinding by LazyProperty {
        // Lazy, so the layout is first created when onCreateView returns binding.root. Every later
        // access reuses that same binding.
        FragmentBindingFactory.create(this, FragmentNavMineBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Created once on first use and then reused. setupProfileBar places this same instance into
     * ll_profile on every call, and ShowNotifyRedPointEvent updates its red point.
     */
    private val menuDialog: ProfileBarFragment by lazy {
        ProfileBarFragment.createInstance().apply {
            listener = (object : ProfileBarFragment.ActionListener {
                override fun onPrimaryAction() {

                    // The bar's primary action opens or closes the side drawer.
                    this@NavMineFragment.toggleMenuDrawer()
                }

                override fun onSecondaryAction() {
                    // The secondary action runs the login and guest checks before the profile
                    // screen opens.
                    onProfileClick()
                }
            })
        }
    }

    // ========== Menu Adapter ==========
    private val menuAdapter = ItemAdapter()

    // ========== Activity Launcher ==========
    protected lateinit var activityLauncher: ActivityResultLauncher<Intent>

    // ========== Click Handlers ==========
    private fun onBankClick(view: View) {
        // The checks run in order: login, then guest, then pay password state. With fullName "A"
        // and updatePayPw 1, isPayPasswordUnset returns false, so bank card settings open. With
        // updatePayPw 0 it returns true, so BankActivity starts.
        when {
            !LoginManager.isLogin() -> {
                context.openLoginPage()
            }

            LoginManager.isGuestLogin() -> {
                ToastUtils.showToast(context, getString(StringIds.guest_login_not_allowed))
            }

            !isPayPasswordUnset() -> {
                openBankCardSettings(context, true)
            }

            else -> {
                startActivity(Intent(activity, BankActivity::class.java))
            }
        }
    }


    private fun onBetRecordClick(view: View) {
        // Bet records need only a login. Guests are not filtered here, unlike the bank and profile
        // rows; onOtherBetRecordClick follows the same rule.
        when {
            !LoginManager.isLogin() -> {
                context.openLoginPage()
            }

            else -> {
                openBetRecord()
            }
        }
    }

    private fun onOtherBetRecordClick(view: View) {
        when {
            !LoginManager.isLogin() -> {
                context.openLoginPage()
            }

            else -> {
                openOtherBetRecord()
            }
        }
    }

    // ========== UI Initialization ==========
    private fun initSideMenu() {
        // An exception while sizing the drawer or committing the child fragment is printed and
        // swallowed, so the tab still shows without the side menu.
        try {
            val drawerLayoutParams = binding.navigationView.layoutParams
            // The drawer width comes from DimensionUtils.getCardHeight(). The same value is
            // assigned again at the end of this method.
            drawerLayoutParams.width = DimensionUtils.getCardHeight()
            val containerId = ViewIds.side_menu_container

            val fragmentTag = SettingsSheetBase::class.java.simpleName
            val fm = childFragmentManager
            // The code looks up an existing sheet by its class simple name first. A restored child
            // fragment is then shown again rather than a second one being added to the container.
            val fragment = fm.findFragmentByTag(fragmentTag) as? SettingsSheetBase
            val menuFragment = if (fragment != null) {
                fm.commitFragmentTransaction(fragment, fragmentTag, false, null) {
                    show(fragment)
                }
                fragment
            } else {
                val newFragment = SettingsSheetBase.newInstance(true)
                fm.commitFragmentTransaction(newFragment, fragmentTag, false, null) {
                    add(containerId, newFragment, fragmentTag)
                }
                newFragment
            }
            // Any action clicked in the sheet closes the drawer.
            menuFragment.setOnActionClickListener {
                closeDrawer(it)
            }

            // 设置菜单底部边距
            binding.fragmentContainer.setPadding(
                0,
                0,
                0,
                ClassRegistry.appVersionCode ?: 0
            )

            // 应用动态尺寸
            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun closeDrawer(it: View) {
        Log.d("NavMineFragment", "initMenu: drawer_layout.closeDrawers()")
        binding.contentDrawer.closeDrawers()
    }

    /**
     * This runs from both onViewCreated and onResume. Each replace puts the same menuDialog
     * instance into ll_profile. commitAllowingStateLoss lets the commit proceed even after the
     * host has saved its state.
     */
    private fun setupProfileBar() {
        childFragmentManager.beginTransaction()
            .replace(ViewIds.ll_profile, menuDialog, "javaClass")
            .commitAllowingStateLoss()

        // The button is only ever made visible here, and nothing in this class hides it again.
        if (AppConfigManager.is88PayEntranceOpen()) {
            binding.clProfileBar88PayBtn.setVisible()
        }

        // When features are hidden, the bottom bar is not made visible and no click listeners are
        // attached by this call. The deposit, withdraw and pay lobby buttons then get no handler.
        if (!AppConfigManager.isFeaturesHiding()) {
            binding.bottomBar.setVisibility(View.VISIBLE)
            binding.centerPanel.setOnClickListener { onHeaderClick(it) }
            binding.rightPanel.setOnClickListener { onNoticeClick(it) }
            binding.clProfileBar88PayBtn.setOnClickListener { on88PayClick(it) }
        }
    }

    // ========== Navigation Handlers ==========
    private fun onHeaderClick(view: View) {
        view.disableBriefly()
        // The context is null once the fragment is detached; in that case no deposit page opens.
        context?.let {
            openDeposit(it)
        }
    }

    private fun onNoticeClick(view: View) {
        view.disableBriefly()
        openWithdraw(context)
    }

    private fun on88PayClick(view: View) {
        // Both rejected cases return early, so the view is not disabled and no lobby load starts.
        when {
            !LoginManager.isLogin() -> {
                context.openLoginPage()
                return
            }

            LoginManager.isGuestLogin() -> {
                ToastUtils.showToast(context, getString(StringIds.guest_login_not_allowed))
                return
            }
        }

        view.disableBriefly()
        // The result arrives asynchronously through payLobbyFlow and is handled in
        // observe88PayLobby.
        this.financeViewModel.load88PayLobby()
    }

    private fun observe88PayLobby() {

        // The host context is cast to LifecycleOwner, and collection follows that owner's
        // lifecycle.
        this.financeViewModel.payLobbyFlow.collectWithLifecycleOwner(
            context as LifecycleOwner
        ) {
            // Loading sets busy to true. The Success, Error and fallback branches set it back to
            // false.
            when (it) {
                is RepoApiResult.Loading -> {
                    this@NavMineFragment.mainViewModel.setBusy(true)
                }

                is RepoApiResult.Success -> {
                    this@NavMineFragment.mainViewModel.setBusy(false)
                    // The lobby URL is field t of the output. A null data or a null t passes null
                    // on to openWebPage.
                    val url = (it.data as Get88PayLobbyOutput?)?.t
                    NavigationUtils.openWebPage(activity, url, "88Pay")
                }

                is RepoApiResult.Error -> {
                    val error = it.error
                    // Clearing busy and showing the error happen inside the block given to
                    // postSafely. Busy is also cleared at once on the next line.
                    postSafely {
                        this@NavMineFragment.mainViewModel.setBusy(false)
                        this@NavMineFragment.showErrorOutput(error)
                    }
                    this@NavMineFragment.mainViewModel.setBusy(false)
                }

                else -> {
                    this@NavMineFragment.mainViewModel.setBusy(false)
                }
            }

        }
    }


    // ========== Bet Record ==========
    private fun openBetRecord() {
        // Started through activityLauncher rather than startActivity, so a page type returned by
        // the screen reaches handleActivityResult. openFeedback, openProfile and
        // openOtherBetRecord follow the same pattern. requireContext throws if the fragment is not
        // attached.
        activityLauncher.launch(
            Intent(
                requireContext(),
                BetRecordActivity::class.java
            )
        )
    }

    // ========== Feedback ==========
    private fun openFeedback() {
        activityLauncher.launch(
            Intent(
                requireContext(),
                FeedbackActivity::class.java
            )
        )
    }

    // ========== Profile ==========
    private fun openProfile() {
        activityLauncher.launch(
            Intent(
                requireContext(),
                MineProfileActivity::class.java
            )
        )
    }

    private fun openOtherBetRecord() {
        activityLauncher.launch(
            Intent(
                requireContext(),
                OtherBetRecordActivity::class.java
            )
        )
    }

    // ========== Phone Verification ==========
    private fun showPhoneVerifyDialog() {
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        val context = requireContext()
        val dialog = ConfirmDialog(context)
        dialog.setMessage(getString(StringIds.phone_verify_required))
        // Confirming starts phone verification and then dismisses the dialog.
        dialog.setOnConfirmListener { v: View? ->
            startActivity(
                Intent(
                    activity,
                    MinePhoneVerifyActivity::class.java
                )
            )
            dialog.dismiss()
        }
        dialog.show()
    }

    // ========== Drawer Toggle ==========
    private fun toggleMenuDrawer() {
        // The keyboard is hidden before either branch runs.
        hideKeyboard()
        if (binding.contentDrawer.isDrawerOpen(binding.navigationView)) {
            binding.contentDrawer.closeDrawers()
        } else {
            // The refresh event is posted only on the opening path, before openDrawer is called.
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.contentDrawer.openDrawer(binding.navigationView)
        }
    }

    // ========== Profile Handler ==========
    private fun onProfileClick() {
        when {
            !LoginManager.isLogin() -> {
                context.openLoginPage()
            }

            LoginManager.isGuestLogin() -> {
                ToastUtils.showToast(context, getString(StringIds.guest_login_not_allowed))
            }

            else -> {
                openProfile()
            }
        }
    }

    /**
     * Returns true only when fullName is non-empty and updatePayPw is anything other than 1,
     * including null. An empty or null fullName returns false without reading updatePayPw. If
     * reading user info throws, the exception is printed and true is returned. For example: "A"
     * with 0 gives true, "A" with 1 gives false, "" gives false.
     */
    fun isPayPasswordUnset(): Boolean {
        try {
            val fullName = UserDataManager.getUserInfo().fullName
            if (!fullName.isNullOrEmpty()) {
                val updatePayPw = UserDataManager.getUserInfo().updatePayPw
                if (updatePayPw == null || updatePayPw != 1) {
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Receives results from the launcher registered in onViewCreated.
     */
    override fun onActivityResult(result: ActivityResult) {
        handleActivityResult(result)
    }

    /**
     * The result code is not checked. Only a returned Intent that carries a page type leads to
     * navigation; a null Intent or a missing type does nothing.
     */
    fun handleActivityResult(result: ActivityResult) {
        val data = result.data
        if (data != null) {
            val pageType = data.getGoToPageTypeOrNull()
            if (pageType != null) {
                context.openPage(pageType)
            }
        }
    }

    /**
     * Builds "v" followed by the package versionName, so versionName X gives "vX". A null context
     * leaves the empty string, and a missing package is printed and also yields the empty string.
     */
    private fun getVersionName(): String {
        var version = ""
        try {
            val mContext = context
            if (mContext != null) {
                val manager = mContext.packageManager
                val info = manager?.getPackageInfo(mContext.packageName, 0)
                version = "v" + info?.versionName
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }

    // ========== Menu Builder ==========
    private fun buildMenuItems() {
        // The whole list is rebuilt from scratch on each call from onViewCreated and onResume, in
        // display order. With isFeaturesHiding true, the list keeps change password, system
        // settings (unless the channel is platph), two placeholder rows, feedback and join
        // cooperation.
        val items = mutableListOf<ItemAdapter.RowItem>()

        // Money
        if (!AppConfigManager.isFeaturesHiding()) {
            items.add(
                ItemAdapter.RowItem(
                    DrawableIds.ic_menu_money,
                    getString(StringIds.menu_money),
                    null,
                    { onMoneyClick(it) }
                )
            )
        }

        // Third Party
        if (AppConfigManager.getAppConfig().thirdOpen == "1") {
            // The conversion row needs thirdOpen equal to "1" and features not hidden. Any other
            // value, null included, omits it; the other bet record row uses the same two checks.
            if (!AppConfigManager.isFeaturesHiding()) {
                items.add(
                    ItemAdapter.RowItem(
                        DrawableIds.ic_menu_conversion,
                        getString(StringIds.menu_conversion),
                        null,
                        { onThirdPartyClick(it) }
                    )
                )
            }
        }

        // Bank

        if (!AppConfigManager.isFeaturesHiding()) {
            items.add(
                ItemAdapter.RowItem(
                    DrawableIds.ic_menu_bank,
                    getString(StringIds.menu_bank),
                    null,
                    { onBankClick(it) }
                )
            )
        }

        // Bet Record

        if (!AppConfigManager.isFeaturesHiding()) {
            items.add(
                ItemAdapter.RowItem(
                    DrawableIds.ic_menu_bet_record,
                    getString(StringIds.menu_bet_record),
                    null,
                    { onBetRecordClick(it) }
                )
            )
        }

        // Other Bet Record
        if (AppConfigManager.getAppConfig().thirdOpen == "1") {
            if (!AppConfigManager.isFeaturesHiding()) {
                items.add(
                    ItemAdapter.RowItem(
                        DrawableIds.ic_menu_other_bet_record,
                        getString(StringIds.menu_other_bet_record),
                        null,
                        { onOtherBetRecordClick(it) },
                        true
                    )
                )
            }
        }

        if (!AppConfigManager.isFeaturesHiding()) {
            // Placeholder items with an empty title and type 2, 1, 2 carry no click action. Their
            // meaning comes from ItemAdapter's use of viewType.
            items.add(ItemAdapter.RowItem(0, "", 0, null, viewType = 2))
            items.add(ItemAdapter.RowItem(0, "", 0, null, viewType = 1))
            items.add(ItemAdapter.RowItem(0, "", 0, null, viewType = 2))
        }

        // 内容菜单中代理加盟按钮逻辑
        if (AppConfigManager.getAppConfig()
                .allAgentFlag == "1" && !AppConfigManager.isFeaturesHiding()
        ) {
            // Maps the system language to the suffix of the agent image name. An unlisted language
            // falls back to "vi", so en_US loads agent_enter_vi.
            val nation = when (AppConfigManager.getSysLang()) {
                "vi_VN" -> "vi"
                "zh_CN" -> "cn"
                "tl_PH" -> "ph"
                else -> "vi"
            }
            binding.ivAgentEnter.loadImageWithDefaults(
                OnlineResourceManager.staticNationPromotion("agent_enter_${nation}")
            )
            binding.ivAgentEnter.setVisible()
        } else {
            // The image is hidden otherwise, so a rebuild after the flag turns off removes it.
            binding.ivAgentEnter.setGone()
        }


        if (!AppConfigManager.isFeaturesHiding()) {
            // The service row opens without any login check.
            items.add(
                ItemAdapter.RowItem(
                    DrawableIds.ic_menu_service,
                    getString(StringIds.menu_service),
                    null,
                    { onServiceClick(it) }
                )
            )
        }

        // 修改密码
        items.add(

            ItemAdapter.RowItem(
                DrawableIds.ic_menu_change_password,
                getString(StringIds.menu_change_password),
                null,
                {
                    // 跳转到修改密码页面 UpdatePWDActivity
                    onUpdatePwdClick(it)
                }
            )
        )

        // This row is left out only for the platph channel, independently of feature hiding.
        if (AppConfig.getChannelName() != "platph") {
            items.add(
                ItemAdapter.RowItem(
                    DrawableIds.ic_menu_system_settings,
                    getString(StringIds.menu_system_settings),
                    null,
                    {
                        onSystemSettingsClick(it)
                    },
                    true
                )
            )
        }

        // These two placeholder rows are added whether or not features are hidden.
        items.add(ItemAdapter.RowItem(0, "", 0, null, viewType = 2))
        items.add(ItemAdapter.RowItem(0, "", 0, null, viewType = 1))
        // Feedback
        items.add(
            ItemAdapter.RowItem(
                DrawableIds.ic_menu_feedback,
                getString(StringIds.menu_feedback),
                null,
                { onFeedbackClick(it) }
            )
        )

        if (!AppConfigManager.isFeaturesHiding()) {
            items.add(
                ItemAdapter.RowItem(
                    DrawableIds.ic_menu_help,
                    getString(StringIds.menu_help),
                    null,
                    { onHelpClick(it) }
                )
            )
        }

        // Join Cooperation
        items.add(
            ItemAdapter.RowItem(
                DrawableIds.ic_menu_join_cooperation,
                getString(StringIds.menu_join_cooperation),
                null,
                { onJoinCooperationClick(it) },
                true
            )
        )

        // The adapter receives the rows, the version text and a refresh callback. That callback
        // opens the version update page through onMenuRefresh.
        menuAdapter.setItems(items, getVersionName(), {
            onMenuRefresh(
                it
            )
        })
        // The layout manager and adapter are assigned again on every rebuild.
        binding.recyclerList.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerList.adapter = menuAdapter
        binding.recyclerList.isNestedScrollingEnabled = false

        // The listener is set even when the image is gone. onAgentEnterClick therefore repeats the
        // flag check before starting the agent activity.
        binding.ivAgentEnter.setOnClickListener { onAgentEnterClick(it) }
    }

    private fun onServiceClick(view: View) {
        context.openPromotionFromImage()
    }

    private fun onUpdatePwdClick(view: View) {
        when {
            !LoginManager.isLogin() -> {
                context.openLoginPage()
            }

            LoginManager.isGuestLogin() -> {
                ToastUtils.showToast(context, getString(StringIds.guest_login_not_allowed))
            }

            else -> {
                // Logged-in non-guest users need a valid phone before changing the password
                // whenever the config enables phone validation. A null or empty validPhone shows
                // the verify dialog instead.
                if (AppConfigManager.isEnableValidPhone() &&
                    UserDataManager.getUserInfo().validPhone.isNullOrEmpty()
                ) {
                    showPhoneVerifyDialog()
                } else {
                    startActivity(
                        Intent(
                            activity,
                            UpdatePWDActivity::class.java
                        )
                    )
                }
            }
        }
    }

    private fun onSystemSettingsClick(view: View) {
        startActivity(Intent(activity, SystemSettingsActivity::class.java))
    }

    private fun onFeedbackClick(view: View) {
        when {
            !LoginManager.isLogin() -> {
                context.openLoginPage()
            }

            LoginManager.isGuestLogin() -> {
                ToastUtils.showToast(context, getString(StringIds.guest_login_not_allowed))
            }

            else -> {
                openFeedback()
            }
        }
    }

    private fun onHelpClick(view: View) {
        // Help opens without a login check.
        NavigationUtils.openCustomerServiceFragment(activity)
    }

    private fun onJoinCooperationClick(view: View) {
        // Join cooperation opens without a login check, unlike the money and bank rows.
        context.openPage(NavPage.Others.JoinCooperation)
    }

    private fun onMenuRefresh(view: View) {
        checkAppUpdate()
    }

    // 版本检查页（AppVersionUpdateActivity）
    private fun checkAppUpdate() = context.openPage(NavPage.Others.VersionUpdate)

    private fun onAgentEnterClick(view: View) {
        if (AppConfigManager.getAppConfig()
                .allAgentFlag == "1" && !AppConfigManager.isFeaturesHiding()
        ) {
            // The target activity class is read from ClassRegistry at run time.
            startActivity(Intent(activity, ClassRegistry.agentActivityClass))
        }
    }

    private fun onMoneyClick(it: View) {
        when {
            !LoginManager.isLogin() -> {
                context.openLoginPage()
            }

            LoginManager.isGuestLogin() -> {
                ToastUtils.showToast(context, getString(StringIds.guest_login_not_allowed))
            }

            else -> {
                context.openPage(NavPage.Money.MoneyMain)
            }
        }
    }

    private fun onThirdPartyClick(it: View) {
        when {
            !LoginManager.isLogin() -> {
                // Unlike the other gates, the login page opens with true here, and only while the
                // context is non-null.
                context?.let { ctx ->
                    ctx.openLoginPage(true)
                }
            }

            LoginManager.isGuestLogin() -> {
                ToastUtils.showToast(context, getString(StringIds.guest_login_not_allowed))
            }

            else -> {
                startActivity(

                    Intent(
                        activity,
                        ClassRegistry.conversionQuotaActivityClass
                    )
                )
            }
        }
    }

    /**
     * onResume also follows onViewCreated on first display, so the profile bar and menu are built
     * twice then. After that, each return to the tab rebuilds them with the current flags.
     */
    override fun onResume() {
        super.onResume()
        setupProfileBar()
        buildMenuItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize UI
        setupProfileBar()
        initSideMenu()
        // buildMenuItems reads binding, which onCreateView has already inflated by this point.
        buildMenuItems()
        // appVersionCode is read again inside the check; the zero fallback covers a null
        // result on that second read.
        if (ClassRegistry.appVersionCode != null) {
            binding.sidePanel.setPadding(0, 0, 0, ClassRegistry.appVersionCode ?: 0)
        }

        // Activity launcher
        val launcher = registerForActivityResult(StartActivityForResult(), this)
        // activityLauncher stays uninitialised until this assignment. Any open* method that
        // launches through it must not run earlier.
        activityLauncher = launcher

        // Collection starts once per view creation, after the launcher is ready.
        observe88PayLobby()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Returning binding.root is what triggers the lazy binding on its first access.
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: LogoutEvent) {
        // Runs on the main thread. After the base handling, the fragment removes itself from the
        // activity's fragment manager; a null activity skips the removal.
        super.onEvent(event)
        Log.i("NavMineFragment", "==> LogoutEvent")
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowNotifyRedPointEvent) {
        // The red point is recorded in MessageManager and shown on the profile bar. Reading
        // menuDialog here creates it if nothing has used it yet.
        MessageManager.setNotifyRedPoint(true)
        menuDialog.updateRedPoint(true)
    }
}
