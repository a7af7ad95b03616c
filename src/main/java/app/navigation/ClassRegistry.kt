/*
 * Keeps process-wide references to screen, fragment, dialog and helper classes, plus a few
 * services and flags, so modules can reach each other's classes through this object instead of
 * importing them. Startup code assigns each `lateinit` entry; reading one that was never assigned
 * throws `UninitializedPropertyAccessException`. Entries with initial values, such as the upload
 * provider, the HomeC menu fragment and the bottom-nav flag, work without registration. Many
 * entries pair a JVM-renamed accessor with an explicit `get…` function, so Java code can use
 * either name.
 */
package app.navigation

import com.squareup.moshi.Moshi
import home.HomeCMenuFragment
import kotlin.reflect.KClass
import styling.CategoryStyler
import upload.UploadManager
import uploader.DefaultUploadProvider

/**
 * 类注册表
 * 
 * 统一管理 SDK/业务模块的 Activity/Fragment 类引用
 * 
 * 使用方式：
 * ```kotlin
 * // 在 App 初始化时注册必要的类
 * ClassRegistry.mainActivityClass = MainActivity::class.java
 * 
 * // 在需要时获取
 * ClassRegistry.mainActivityClass
 * ```
 */
object ClassRegistry {

    // ========== 基础服务 ==========
    
    @get:JvmName("moshi") @set:JvmName("moshi")
    lateinit var moshi: Moshi
    fun getMoshi() = moshi

    // ========== 基础 Activity ==========
    
    lateinit var mainActivityClass: Class<*>
    /**
     * Stored as `Class<*>`, so the registry only holds the reference. Whoever starts the screen
     * decides how to launch it.
     */
    lateinit var loginActivityClass: Class<*>
    @get:JvmName("viewModelFactoryClass")
    lateinit var viewModelFactoryClass: Class<*>
    fun getViewModelFactoryClass() = viewModelFactoryClass

    /**
     * Nullable with a private setter, so callers must handle `null`.
     */
    var splashActivityClass: Class<*>? = null
        private set

    /**
     * A `DefaultUploadProvider` is created when the object first loads, so uploads have a provider
     * even if startup registers none.
     */
    var uploadProvider: UploadManager.Provider = DefaultUploadProvider()
        private set

    /**
     * A public, process-wide flag: any module can set it, and the value lasts until the process
     * ends.
     */
    var newsDialogShown: Boolean = false

    /** 登录新闻弹窗类 */
    lateinit var pelleRixDialogClass: Class<*>

    lateinit var menuFragmentClass: Class<*>

    /** 客服选择弹窗类（CustomerServiceSettings） */
    lateinit var agentLoginActivityClass: Class<*>

    // ========== 菜单导航类 ==========
    
    lateinit var navigationBarManagerClass: Class<*>
    lateinit var navHomeFragmentClass: Class<*>
    lateinit var navMineFragmentClass: Class<*>
    @JvmField
    var home_C_MenuFragmentClass: Class<*> = HomeCMenuFragment::class.java
    /**
     * Defaults to enabled. `bottomNavEnableFeature` returns the same value under a feature-style
     * name.
     */
    var isBottomNavEnabled: Boolean = true
        private set
    fun bottomNavEnableFeature() = isBottomNavEnabled

    // ========== Home 类 ==========
    
    lateinit var homeFragmentClass: Class<*>
    lateinit var homeStartPageFragmentClass: Class<*>
    lateinit var homeGameSwitchFragmentClass: Class<*>
    lateinit var homeGameSwitchGridAdapterClass: Class<*>
    lateinit var homeNoTabFragmentClass: Class<*>
    lateinit var homeDzCatecoryFragmentClass: Class<*>
    lateinit var homeMarqueeFragmentClass: Class<*>
    lateinit var homeTopBarFragmentClass: Class<*>
    lateinit var homeBannerFragmentClass: Class<*>
    lateinit var homeLiveFragmentClass: Class<*>
    lateinit var homeMiniFragmentClass: Class<*>
    lateinit var homeTabFragmentClass: Class<*>

    // ========== Money 类 ==========
    
    lateinit var moneyMainActivityClass: Class<*>
    /**
     * Same pattern as `moshi`: the getter is renamed so the explicit
     * `getMoshiAddActivityClass`-style function below compiles without a clash, and reading either
     * one before assignment throws.
     */
    @get:JvmName("moneyAddActivityClass")
    lateinit var moneyAddActivityClass: Class<*>
    fun getMoneyAddActivityClass() = moneyAddActivityClass
    lateinit var moneyGetActivityClass: Class<*>
    @get:JvmName("redEnpRainDialogClass")
    lateinit var redEnpRainDialogClass: Class<*>
    fun getRedEnpRainDialogClass() = redEnpRainDialogClass
    @get:JvmName("redEnpRainTimerClass")
    lateinit var redEnpRainTimerClass: Class<*>
    fun getRedEnpRainTimerClass() = redEnpRainTimerClass

    // ========== Record 类 ==========
    
    @get:JvmName("lotteryResultActivityClass")
    lateinit var lotteryResultActivityClass: Class<*>
    fun getLotteryResultActivityClass() = lotteryResultActivityClass
    lateinit var settleDetailActivityClass: Class<*>
    @get:JvmName("bettingRecordActivityClass")
    lateinit var bettingRecordActivityClass: Class<*>
    fun getBettingRecordActivityClass() = bettingRecordActivityClass

    // ========== Promotion 类 ==========
    
    lateinit var promotionActivityClass: Class<*>
    /**
     * A public mutable flag, off until some caller turns it on.
     */
    var agentRuleEnabled: Boolean = false

    // ========== Agent 类 ==========
    
    lateinit var userIdentityViewClass: Class<*>
    lateinit var agentActivityClass: Class<*>
    @get:JvmName("agentOverviewFragmentClass")
    lateinit var agentOverviewFragmentClass: Class<*>
    fun getAgentOverviewFragmentClass() = agentOverviewFragmentClass
    @get:JvmName("agentInfoHelperFragmentClass")
    lateinit var agentInfoHelperFragmentClass: Class<*>
    fun getAgentInfoHelperFragmentClass() = agentInfoHelperFragmentClass
    @get:JvmName("agentTutorialFragmentClass")
    lateinit var agentTutorialFragmentClass: Class<*>
    fun getAgentTutorialFragmentClass() = agentTutorialFragmentClass
    lateinit var zenvoDexSecondMenuActivityClass: Class<*>

    // ========== 额度转换 ==========
    
    lateinit var conversionQuotaActivityClass: Class<*>

    // ========== 钱包 ==========
    
    lateinit var walletRecordActivityClass: Class<*>

    // ========== 用户类 ==========
    
    lateinit var userInfoSettingClass: Class<*>
    lateinit var bindBankCardClass: Class<*>

    // ========== 其他会员功能 ==========
    
    lateinit var fundingDetailActivityClass: Class<*>

    // ========== 系统设置 ==========
    
    lateinit var appVersionUpdateActivityClass: Class<*>
    /**
     * Unlike its neighbours, this holds a `CategoryStyler` instance, not a class reference.
     */
    @get:JvmName("customStyleManager")
    lateinit var customStyleManager: CategoryStyler
    fun getCustomStyleManager() = customStyleManager
    lateinit var informationWebActivityClass: Class<*>
    @get:JvmName("gameTodayWinActivity")
    lateinit var gameTodayWinActivity: Class<*>
    fun getGameTodayWinActivity() = gameTodayWinActivity
    @get:JvmName("chatActivityClass")
    lateinit var chatActivityClass: Class<*>
    fun getChatActivityClass() = chatActivityClass
    @get:JvmName("chatPrivateActivityClass")
    lateinit var chatPrivateActivityClass: Class<*>
    fun getChatPrivateActivityClass() = chatPrivateActivityClass
    @get:JvmName("chatGroupActivityClass")
    lateinit var chatGroupActivityClass: Class<*>
    fun getChatGroupActivityClass() = chatGroupActivityClass
    @get:JvmName("chatSettingActivityClass")
    lateinit var chatSettingActivityClass: Class<*>
    fun getChatSettingActivityClass() = chatSettingActivityClass
    @get:JvmName("gameFunnyABetPageFragmentClass")
    lateinit var gameFunnyABetPageFragmentClass: Class<*>
    fun getGameFunnyABetPageFragmentClass() = gameFunnyABetPageFragmentClass
    @get:JvmName("gameFunnyBBetPageFragmentClass")
    lateinit var gameFunnyBBetPageFragmentClass: Class<*>
    fun getGameFunnyBBetPageFragmentClass() = gameFunnyBBetPageFragmentClass
    lateinit var agentWebActivityClass: Class<*>
    lateinit var joinCooperationActivityClass: Class<*>
    lateinit var vipActivityClass: Class<*>
    @get:JvmName("commissionInfoDialogClass")
    lateinit var commissionInfoDialogClass: Class<*>
    fun getCommissionInfoDialogClass() = commissionInfoDialogClass
    lateinit var vipLoginActivityClass: Class<*>
    /**
     * Typed as `KClass<*>` rather than `Class<*>`; callers that need a Java class must convert it
     * with `.java`.
     */
    @get:JvmName("skinStyleClass")
    lateinit var skinStyleClass: KClass<*>
    fun getSkinStyleClass() = skinStyleClass
    lateinit var cardsActivityClass: Class<*>
    lateinit var registerActivityClass: Class<*>
    lateinit var registerAgentActivityClass: Class<*>
    lateinit var registerAgentRuleActivityClass: Class<*>

    /**
     * `null` means no version code has been stored.
     */
    var appVersionCode: Int? = null
        private set

    /**
     * `null` means no key has been stored. Unlike the empty-string defaults nearby, callers must
     * null-check it.
     */
    var appKey: String? = null
        private set

    var defaultLanguage: String = ""
        private set

    /**
     * Starts as `gameicons`, unlike the other string settings here, which start empty.
     */
    var iconDirectory: String = "gameicons"
        private set

    var xoaiTvUrl: String = ""
        private set

    /**
     * Starts empty; code that builds icon locations from it gets relative paths until a base is
     * set.
     */
    var gameIconBase: String = ""
        private set

    /** Nothing to run: the registry keeps no handler. */
    fun getEmptyHandler() {}

    /** 始终返回 null */
    val navigationListener: NavigationListener?
        get() = null
}
