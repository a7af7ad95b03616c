package app.navigation

import com.squareup.moshi.Moshi
import home.HomeCMenuFragment
import kotlin.reflect.KClass
import style.CategoryStyler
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
     * Every lateinit entry here throws UninitializedPropertyAccessException if read before startup
     * code assigns it, so registration must finish before any screen resolves these classes.
     */
    lateinit var loginActivityClass: Class<*>
    lateinit var viewModelFactoryClass: Class<*>

    /**
     * Nothing in this object assigns it, so it stays null and callers must handle the null case.
     */
    var splashActivityClass: Class<*>? = null
        private set

    /**
     * The setter is private and this object never reassigns it, so DefaultUploadProvider is always
     * used.
     */
    var uploadProvider: UploadManager.Provider = DefaultUploadProvider()
        private set

    /**
     * This is a plain mutable flag with no synchronization, shared process-wide for as long as the
     * object lives.
     */
    var newsDialogShown: Boolean = false

    /** 登录新闻弹窗类 */
    lateinit var pelleRixDialogClass: Class<*>

    lateinit var menuFragmentClass: Class<*>

    // ========== 菜单导航类 ==========
    
    lateinit var navigationBarManagerClass: Class<*>
    lateinit var navHomeFragmentClass: Class<*>
    lateinit var navMineFragmentClass: Class<*>
    @JvmField
    var home_C_MenuFragmentClass: Class<*> = HomeCMenuFragment::class.java
    /**
     * The setter is private and never called here, so the bottom bar stays enabled.
     */
    var bottomNavEnabled: Boolean = true
        private set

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
    lateinit var moneyAddActivityClass: Class<*>
    lateinit var moneyGetActivityClass: Class<*>
    lateinit var redEnpRainDialogClass: Class<*>
    lateinit var redEnpRainTimerClass: Class<*>

    // ========== Record 类 ==========
    
    lateinit var lotteryResultActivityClass: Class<*>
    lateinit var settleDetailActivityClass: Class<*>
    lateinit var bettingRecordActivityClass: Class<*>

    // ========== Promotion 类 ==========
    
    lateinit var promotionActivityClass: Class<*>
    var agentRuleEnabled: Boolean = false

    // ========== Agent 类 ==========
    
    lateinit var userIdentityViewClass: Class<*>
    lateinit var agentActivityClass: Class<*>
    lateinit var agentOverviewFragmentClass: Class<*>
    lateinit var agentInfoHelperFragmentClass: Class<*>
    lateinit var agentTutorialFragmentClass: Class<*>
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
    lateinit var customStyleManager: CategoryStyler
    lateinit var informationWebActivityClass: Class<*>
    lateinit var gameTodayWinActivity: Class<*>
    lateinit var chatActivityClass: Class<*>
    lateinit var chatPrivateActivityClass: Class<*>
    lateinit var chatGroupActivityClass: Class<*>
    lateinit var chatSettingActivityClass: Class<*>
    lateinit var gameFunnyABetPageFragmentClass: Class<*>
    lateinit var gameFunnyBBetPageFragmentClass: Class<*>
    lateinit var agentWebActivityClass: Class<*>
    lateinit var joinCooperationActivityClass: Class<*>
    lateinit var vipActivityClass: Class<*>
    lateinit var commissionInfoDialogClass: Class<*>
    lateinit var vipLoginActivityClass: Class<*>
    /**
     * This holds a KClass, not a Class like its neighbours, so callers need .java to get a Java
     * class.
     */
    lateinit var skinStyleClass: KClass<*>
    lateinit var cardsActivityClass: Class<*>
    lateinit var registerActivityClass: Class<*>
    lateinit var registerAgentActivityClass: Class<*>
    lateinit var registerAgentRuleActivityClass: Class<*>

    /**
     * These values have private setters and are never assigned in this object, so they keep their
     * defaults. Treat an empty string the same as unset.
     */
    var appVersionCode: Int? = null
        private set

    var appKey: String? = null
        private set

    var defaultLanguage: String = ""
        private set

    var iconDirectory: String = "gameicons"
        private set

    var gameIconBase: String = ""
        private set

    /** 始终返回 null */
    val navigationListener: NavigationListener?
        get() = null
}
