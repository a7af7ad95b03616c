/*
 * Builds and drives a side menu sheet that shows the user's balance, avatar, today-win and
 * unsettled amounts, and links to game, record, ranking, money and settings screens. Its views
 * come from a lazily inflated binding. onViewCreated registers the activity-result launcher, sets
 * up the banner and applies fragment arguments, and onResume then refreshes login-dependent
 * visibility and listeners and starts observing the balance. Most clicks go through onClick or
 * per-view lambdas that first check LoginManager and then start an activity through the shared
 * launcher. EventBus events on the main thread update the amounts, reset the screen on logout and
 * reload the avatar.
 */
package org.sytavik.wbpalmstar.uex11818.ui.menu

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import com.bumptech.glide.Glide
import app.ui.binding2.ProfileScreenBinding
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.ui.money.MoneyActivity
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SharedPreferencesManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshUIEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.UpdateProfileEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.getGoToPageTypeOrNull
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.bet_result.GameVietnamLotteryResultActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.chase_record.ChaseRecordActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.not_settle_up_yet.GameUnsettleUpActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.bet_record._record.BetRecordActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.change_skin.SystemSettingsActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.rankings.RankingsActivityNew
import app.res2.DrawableIds
import app.res2.ResourceIds
import app.ui.settings.SettingsSheetBase
import app.binding.LazyProperty
import app.util.NavigationUtils
import app.util.ToastUtils
import app.util.UiUtils
import app.util.DecimalUtils
import app.util.formatNullableNumber
import app.util.setGone as gone
import app.util.handleImageClick
import app.util.openLoginPage
import app.util.openPage
import app.util.openRegisterPage
import app.util.parseAndFormat
import app.common.view.collectWithLifecycleOwner
import app.common.view.getStatusBarHeight
import app.common.view.setBackgroundByName as setResourceId
import app.common.view.setSize

/**
 * The fragment serves as its own click listener for menu items and as the result callback for
 * every activity it launches, so pages opened from here can hand back a page to navigate to.
 */
class MenuFragment : SettingsSheetBase(), View.OnClickListener, ActivityResultCallback<ActivityResult> {
    /**
     * The binding is created on first access, so onCreateView, the skin handler and every view
     * helper share the same instance.
     */
    private val binding: ProfileScreenBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.bind(this, ProfileScreenBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Holds the one view id registered through setOnViewClickListener, and -1 until that is
     * called.
     */
    private var listenerId: Int = -1
    /**
     * Called only when a clicked view's id equals listenerId; the default does nothing.
     */
    private var viewClickListener: View.OnClickListener = View.OnClickListener { }
    /**
     * Run for every click that passes through onClick and for most lambda listeners, before or
     * after their own action; the default does nothing.
     */
    private var actionClickListener: View.OnClickListener = View.OnClickListener { }
    /**
     * lateinit and assigned in onViewCreated, so launching any page before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>


    /**
     * Drawable names are built from the lowercased skin style; for example, style "Red" selects
     * "skin_menu_bg_red" and "skin_button_capsule_gradient_select_effect_red".
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        binding.blockProfile.setResourceId("skin_menu_bg_${skinStyle.lowercase()}")
        binding.btnCashSave.setResourceId("skin_button_capsule_gradient_select_effect_${skinStyle.lowercase()}")
    }

    override fun setOnActionClickListener(listener: View.OnClickListener) {
        this.actionClickListener = listener
    }

    /**
     * Only one id and listener pair is kept, so a second call replaces the first.
     */
    override fun setOnViewClickListener(id: Int, listener: View.OnClickListener) {
        listenerId = id
        viewClickListener = listener
    }


    /**
     * Also applied from the "isShowGameButton" argument in initViews, and callers may change it
     * later.
     */
    fun setGameButtonsVisible(enable: Boolean) {
        binding.blockGameButtons.isVisible = enable
    }

    private fun setTodayWinMoney(money: String) {
        binding.tvTodayWinMoney.text = money
    }

    private fun setUnsettleMoney(money: String) {
        binding.tvUnsettleMoney.text = money
    }

    /**
     * with(UserDataManager) brings loadUserAvatarIcon into scope as an extension on the image
     * view, with the default avatar as fallback.
     */
    private fun loadAvatar() {
        with(UserDataManager) {
            binding.ivAvatar.loadUserAvatarIcon(defaultIconRes = DrawableIds.default_avatar)
        }
    }

    /**
     * Appends the configured currency after a space, so "100" becomes "100 " followed by the
     * currency code.
     */
    private fun showBalance(money: String) {
        binding.nameText.text = "$money ${AppConfigManager.getCurrency()}"
    }

    /**
     * Redraws only on RepoApiResult.Success and reads the amount from UserDataManager.getMoney()
     * rather than from the emitted result, so other result types leave the last shown balance as
     * it was.
     */
    private fun observeBalance() {
        UserDataManager.getUserBalanceFlow().collectWithLifecycleOwner(this) { result ->
            if (result is RepoApiResult.Success) {
                showBalance(UserDataManager.getMoney().formatNullableNumber())
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        handleActivityResult(result)
    }

    /**
     * A returned Intent may carry a target page; when getGoToPageTypeOrNull finds one, the menu
     * opens it, and a result without data or without a page type does nothing.
     */
    fun handleActivityResult(result: ActivityResult) {
        val intent = result.data
        if (intent != null) {
            val pageType = intent.getGoToPageTypeOrNull()
            if (pageType != null) {
                context.openPage(pageType)
            }
        }
    }
    /**
     * Launched through activityLauncher so any page the web screen returns is handled by
     * handleActivityResult.
     */
    private fun openGameRule() {
        val intent = Intent(requireContext(), CustomWebActivity::class.java)
        intent.putExtra("extra_web_type", CustomWebActivity.WebType.GAME_RULE)
        activityLauncher.launch(intent)
    }

    private fun openLotteryResult() {
        activityLauncher.launch(Intent(requireContext(), GameVietnamLotteryResultActivity::class.java))
    }

    private fun openUnsettled() {
        activityLauncher.launch(Intent(requireContext(), GameUnsettleUpActivity::class.java))
    }


    /**
     * The view is first passed to UiUtils.disableBriefly and then to actionClickListener, so the
     * host listener runs on every click before any menu action.
     */
    override fun onClick(v: View?) {
        UiUtils.disableBriefly(v)
        actionClickListener.onClick(v)
        // Branches are tried in order, so a registered listenerId equal to a menu item's id takes
        // that click and skips the built-in action below it.
        when (v?.id) {
            listenerId -> {
                viewClickListener.onClick(v)
            }

            binding.btnRegister.id -> {
                context.openRegisterPage()
            }
            binding.menuTodayWin.id -> {
                if (LoginManager.isLogin()) {
                    activityLauncher.launch(Intent(requireContext(), ClassRegistry.getGameTodayWinActivity()))
                } else {
                    ToastUtils.showCenteredLongToast(context, getActivity()?.getResources()?.getString(ResourceIds.login_required))
                    context.openLoginPage()
                }
            }
            binding.menuLotteryResult.id -> {
                openLotteryResult()
            }
            binding.menuGameRule.id -> {
                openGameRule()
            }
            // Three outcomes: a logged-out user sees a login-required toast and the login page, a
            // guest sees a guest-not-allowed toast, and only a full login opens the rankings.
            binding.menuRank.id -> {
                if (!LoginManager.isLogin()) {
                    ToastUtils.showCenteredLongToast(context, getActivity()?.getResources()?.getString(ResourceIds.login_required))
                    context.openLoginPage()
                } else {
                    if (LoginManager.isGuestLogin()) {
                        ToastUtils.showCenteredLongToast(context, getString(ResourceIds.guest_not_allowed))
                    } else {
                        activityLauncher.launch(Intent(requireContext(), RankingsActivityNew::class.java))
                    }
                }
            }
            binding.menuCustomerService.id -> {
                NavigationUtils.openCustomerServiceFragment(getActivity())
            }

            binding.menuOsSetting.id -> {
                activityLauncher.launch(Intent(requireContext(), SystemSettingsActivity::class.java))
            }
            binding.menuHome.id -> context.openPage(NavPage.Main.Home())
            binding.menuOut.id -> {
                dismissProgress()
            }
            // Each language item sets the language from AppConfigManager.getLang, or from the
            // fixed code when it returns null, and stores the code under "languageKey" with
            // commit(). commit() writes synchronously before the app restart, and the restart only
            // happens when the host activity is a BaseActivity.
            binding.menuLanguageVi.id -> {
                AppConfigManager.setNewLang(AppConfigManager.getLang("VN")?.language ?: "vi_VN")
                SharedPreferencesManager(context).mSharedPreferences.edit().putString("languageKey", "vi_VN").commit()
                (activity as? BaseActivity)?.restartApp(requireContext())
            }
            binding.menuLanguageCn.id -> {
                AppConfigManager.setNewLang(AppConfigManager.getLang("CHINA")?.language ?: "zh_CN")
                SharedPreferencesManager(context).mSharedPreferences.edit().putString("languageKey", "zh_CN").commit()
                (activity as? BaseActivity)?.restartApp(requireContext())
            }
            binding.menuLanguageEn.id -> {
                AppConfigManager.setNewLang(AppConfigManager.getLang("EN")?.language ?: "en_US")
                SharedPreferencesManager(context).mSharedPreferences.edit().putString("languageKey", "en_US").commit()
                (activity as? BaseActivity)?.restartApp(requireContext())
            }
            binding.menuLanguageTh.id -> {
                AppConfigManager.setNewLang(AppConfigManager.getLang("TH")?.language ?: "th_TH")
                SharedPreferencesManager(context).mSharedPreferences.edit().putString("languageKey", "th_TH").commit()
                (activity as? BaseActivity)?.restartApp(requireContext())
            }
            binding.menuLanguagePh.id -> {
                AppConfigManager.setNewLang(AppConfigManager.getLang("PH")?.language ?: "tl_PH")
                SharedPreferencesManager(context).mSharedPreferences.edit().putString("languageKey", "tl_PH").commit()
                (activity as? BaseActivity)?.restartApp(requireContext())
            }
            binding.menuLanguageId.id -> {
                AppConfigManager.setNewLang(AppConfigManager.getLang("ID")?.language ?: "in_ID")
                SharedPreferencesManager(context).mSharedPreferences.edit().putString("languageKey", "in_ID").commit()
                (activity as? BaseActivity)?.restartApp(requireContext())
            }
            // Unlike the other items, this one passes a fixed language to setNewLang without
            // looking it up.
            binding.menuLanguageCode.id -> {
                AppConfigManager.setNewLang("de")
                SharedPreferencesManager(context).mSharedPreferences.edit().putString("languageKey", "de_DE").commit()
                (activity as? BaseActivity)?.restartApp(requireContext())
            }
        }
    }

    /**
     * Returns the root of the lazy binding, which is inflated on this first access.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }


    /**
     * Either amount may be null, and a null amount leaves its current text unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GameMenuRefreshUIEvent) {
        Log.i("MenuFragment", "GameMenuRefreshUIEvent")
        event.todayWinMoney?.let { setTodayWinMoney(it) }
        event.unsettleMoney?.let { setUnsettleMoney(it) }
    }

    /**
     * Re-applies login state each time the fragment resumes so the menu reflects logins or logouts
     * made on other screens, then reloads the avatar and starts the balance observer.
     */
    override fun onResume() {
        super.onResume()
        bindLoginState(binding)
        loadAvatar()
        onEvent(UpdateProfileEvent(UpdateProfileEvent.Type.AVATAR))
        observeBalance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here, before the fragment is started, meets the Activity Result API's rule
        // that launchers be registered before STARTED.
        activityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            this
        )
        setupBanner(binding)




        initViews(binding)
    }

    /**
     * The balance shows a formatted zero until observeBalance delivers a successful result.
     */
    private fun initViews(binding: ProfileScreenBinding) {
        showBalance(0.formatNullableNumber())

        setGameButtonsVisible(arguments?.getBoolean("isShowGameButton", false) ?: false)

        // When "isShowStatusBar" is true, the divider becomes visible and is sized to the status
        // bar height. When it is false or there are no arguments, the divider is hidden.
        val topNavStatusBarTransparent = arguments?.getBoolean("isShowStatusBar") ?: false
        binding.dividerView.isVisible = topNavStatusBarTransparent
        if (binding.dividerView.isVisible) {
            binding.dividerView.setSize(height = getStatusBarHeight(activity))
        }
    }

    /**
     * Resets the menu to the logged-out state: it refreshes visibility and the avatar, notifies
     * the host, and zeroes the balance, today-win and unsettled amounts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: LogoutEvent) {
        bindLoginState(binding)
        loadAvatar()
        // A new View is built only so the host listener is invoked, since this event has no
        // clicked view to pass.
        actionClickListener.onClick(View(requireContext()))
        // Zero is formatted with the configured number of currency decimals before parseAndFormat,
        // so the reset balance uses the same decimal layout as the currency.
        showBalance(DecimalUtils.formatFixed(0.0, AppConfigManager.getCurrencyDecimals()).parseAndFormat())
        setTodayWinMoney(0.formatNullableNumber())
        setUnsettleMoney(0.formatNullableNumber())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateProfileEvent) {
        Log.i("MenuFragment", "==> UpdateProfileEvent")
        // Exceptions from loading the avatar are caught and printed so they do not escape the
        // event handler.
        try {
            loadAvatar()
        } catch (tr: Exception) {
            tr.printStackTrace()
        }
    }


    private fun setupBanner(binding: ProfileScreenBinding) {
        val imageView = binding.photoImage
        val banners: List<ConfigOutput.ImageData>? = AppConfigManager.getAppConfig().imageList
        if (banners != null) {
            // Only the first banner whose imageType is 14 is used; with no image list or no match,
            // the view gets no image and no click listener.
            var targetBanner: ConfigOutput.ImageData? = banners.find { it.imageType == 14 }

            if (targetBanner != null) {
                targetBanner?.let { bannerData ->
                    val fullImageUrl = "${AppConfigManager.getAppConfig().resServerHost}${bannerData.imageName1}"

                    // The URL is resServerHost and imageName1 joined directly, with no separator
                    // added between them.
                    Glide.with(imageView)
                        .load(fullImageUrl)
                        .into(imageView)

                    imageView.setOnClickListener { v ->
                        UiUtils.disableBriefly(v)
                        // The host action listener runs inside handleImageClick's callback, so it
                        // fires only when that helper invokes it.
                        imageView.context.handleImageClick(bannerData) {
                            actionClickListener.onClick(v)
                        }
                    }
                }
            }
        }
    }

    /**
     * Called on every resume, so visibility and listeners are re-applied each time; later steps
     * override earlier ones, so their order matters.
     */
    private fun bindLoginState(binding: ProfileScreenBinding) {
        // The login block shows for logged-out users and guests, while ranking and logout show
        // only for full logins. For example, a guest sees the login block with ranking, logout and
        // the cash button hidden.
        binding.firstLayout.isVisible = !LoginManager.isLogin() || LoginManager.isGuestLogin()
        // Ranking also requires rankingOpen to be exactly the string "1".
        binding.menuRank.isVisible = AppConfigManager.getAppConfig().rankingOpen == "1" && !LoginManager.isGuestLogin() && LoginManager.isLogin()
        binding.menuOut.isVisible = LoginManager.isLogin() && !LoginManager.isGuestLogin()

        // Runs after the login rules, so feature hiding removes these items, ranking included,
        // whatever the login state.
        if (AppConfigManager.isFeaturesHiding()) {
            binding.nameText.gone()
            binding.menuTodayWin.gone()
            binding.menuBetHistory.gone()
            binding.menuChaseRecord.gone()
            binding.menuRank.gone()
        }

        // menuTodayWin, menuUnsettled, menuBetHistory and menuChaseRecord get lambda listeners
        // further down, and those replace these, because a View holds one click listener.
        binding.btnRegister.setOnClickListener(this)
        binding.menuUnsettled.setOnClickListener(this)
        binding.menuTodayWin.setOnClickListener(this)
        binding.menuBetHistory.setOnClickListener(this)
        binding.menuLotteryResult.setOnClickListener(this)
        binding.menuGameRule.setOnClickListener(this)
        binding.menuRank.setOnClickListener(this)
        binding.menuChaseRecord.setOnClickListener(this)
        binding.menuCustomerService.setOnClickListener(this)
        binding.menuOsSetting.setOnClickListener(this)
        binding.menuHome.setOnClickListener(this)
        binding.menuOut.setOnClickListener(this)

        // Language items are shown and wired only in sandbox mode; otherwise their visibility
        // stays as the layout defines it.
        if (AppConfig.isSandboxEnabled()) {
            binding.menuLanguageCode.isVisible = true
            binding.menuLanguageVi.isVisible = true
            binding.menuLanguageCn.isVisible = true
            binding.menuLanguageEn.isVisible = true
            binding.menuLanguageTh.isVisible = true
            binding.menuLanguagePh.isVisible = true
            binding.menuLanguageId.isVisible = true

            binding.menuLanguageCode.setOnClickListener(this)
            binding.menuLanguageVi.setOnClickListener(this)
            binding.menuLanguageCn.setOnClickListener(this)
            binding.menuLanguageEn.setOnClickListener(this)
            binding.menuLanguageTh.setOnClickListener(this)
            binding.menuLanguagePh.setOnClickListener(this)
            binding.menuLanguageId.setOnClickListener(this)
        }

        // Channel rules run last, so they hide the chase record and settings items even when
        // earlier rules showed them.
        when (AppConfig.getChannelName()) {
            "cnplat" -> {
                binding.menuChaseRecord.isVisible = false
            }
            "platph", "php" -> {
                binding.menuOsSetting.isVisible = false
                binding.menuChaseRecord.isVisible = false
            }
        }

        // Clicking the today-win block forwards to menuTodayWin, so it runs whatever listener that
        // item has at click time.
        binding.blockTodayWin.setOnClickListener { binding.menuTodayWin.performClick() }

        // Shown only when features are not hidden and the user has a full, non-guest login. The
        // click handler still checks both login states and then always notifies the host listener.
        binding.btnCashSave.isVisible = !AppConfigManager.isFeaturesHiding() && LoginManager.isLogin() && !LoginManager.isGuestLogin()
        binding.btnCashSave.setOnClickListener {
            if (!LoginManager.isLogin()) {
                context.openLoginPage()
            } else if (LoginManager.isGuestLogin()) {
                ToastUtils.showCenteredLongToast(context, getString(ResourceIds.guest_not_allowed))
            } else {
                activityLauncher.launch(Intent(requireContext(), MoneyActivity::class.java))
            }
            actionClickListener.onClick(it)
        }
        // Opens the login page and then notifies the host listener with the login button.
        binding.btnLogin.setOnClickListener() {
            context.openLoginPage()
            actionClickListener.onClick(it)
        }
        // These lambdas apply the same login check to each page: logged-out users get a toast and
        // the login page. The host listener is notified after either outcome.
        binding.menuTodayWin.setOnClickListener() {
            if (LoginManager.isLogin()) {
                activityLauncher.launch(Intent(requireContext(), ClassRegistry.getGameTodayWinActivity()))
            } else {
                ToastUtils.showCenteredLongToast(context, getActivity()?.getResources()?.getString(ResourceIds.login_required))
                context.openLoginPage()
            }
            actionClickListener.onClick(it)
        }
        binding.menuUnsettled.setOnClickListener() {
            if (LoginManager.isLogin()) {
                openUnsettled()
            } else {
                ToastUtils.showCenteredLongToast(context, getActivity()?.getResources()?.getString(ResourceIds.login_required))
                context.openLoginPage()
            }
            actionClickListener.onClick(it)
        }
        binding.menuBetHistory.setOnClickListener() {
            if (LoginManager.isLogin()) {
                activityLauncher.launch(Intent(requireContext(), BetRecordActivity::class.java))
            } else {
                ToastUtils.showCenteredLongToast(context, getActivity()?.getResources()?.getString(ResourceIds.login_required))
                context.openLoginPage()
            }
            actionClickListener.onClick(it)
        }
        binding.menuChaseRecord.setOnClickListener() {
            if (LoginManager.isLogin()) {
                activityLauncher.launch(Intent(requireContext(), ChaseRecordActivity::class.java))
            } else {
                ToastUtils.showCenteredLongToast(context, getActivity()?.getResources()?.getString(ResourceIds.login_required))
                context.openLoginPage()
            }
            actionClickListener.onClick(it)
        }
    }
}
