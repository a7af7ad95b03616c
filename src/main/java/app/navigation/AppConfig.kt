/*
 * Holds app-wide settings in one process-wide singleton that `initialize` fills in a single call,
 * normally at startup. Callers then read each value through its Kotlin property or through a
 * `get…`/`is…` function. `context` must be set, through `initialize` or `setContext`, before any
 * read of `context` or `appContext`; otherwise the read throws
 * `UninitializedPropertyAccessException`. Every other value keeps its default (an empty string,
 * `false` or `DAY`) until `initialize` runs, and only this object can change it.
 */
package app.navigation

import android.content.Context
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle

/**
 * 应用配置
 * 
 * 管理应用的配置信息，使用 object 确保单例
 * 
 * 使用方式：
 * ```kotlin
 * // 在 Application 中初始化
 * AppConfig.initialize(...)
 * 
 * // 在需要时获取
 * AppConfig.superUserId
 * ```
 */
object AppConfig {
    
    /**
     * Renaming the generated accessors to `context()` lets the explicit `getContext`/`setContext`
     * below exist without a JVM signature clash.
     */
    @get:JvmName("context") @set:JvmName("context")
    lateinit var context: Context
    fun getContext() = context
    fun setContext(value: Context) { context = value }

    val appContext: Context
        /**
         * Computed on each read from the current `context`, so it follows any later `setContext`
         * and throws while `context` is unset.
         */
        @JvmName("appContext") get() = context.applicationContext
    fun getAppContext() = appContext

    @get:JvmName("superUserId")
    var superUserId: String = ""
        private set
    fun getSuperUserId() = superUserId

    var inviteCode: String = ""
        private set

    var appsflyerDevCode: String = ""
        private set

    var marketCode: String = ""
        private set

    /**
     * 初始化配置
     */
    fun initialize(
        context: Context,
        superUserId: String,
        inviteCode: String,
        appsflyerDevCode: String,
        marketCode: String,
        testEnvironment: Boolean,
        debugEnabled: Boolean,
        sandboxEnabled: Boolean,
        countryTheme: String,
        platDefaultLang: String,
        channelName: String,
        appearanceStyle: AppearanceStyle
    ) {
        // Assigns every stored setting except `defaultAppearanceStyle`, so that one keeps whatever
        // value it already holds.
        this.context = context
        this.superUserId = superUserId
        this.inviteCode = inviteCode
        this.appsflyerDevCode = appsflyerDevCode
        this.marketCode = marketCode
        this.testEnvironment = testEnvironment
        this.debugEnabled = debugEnabled
        this.sandboxEnabled = sandboxEnabled
        this.countryTheme = countryTheme
        this.platDefaultLang = platDefaultLang
        this.channelName = channelName
        this.appearanceStyle = appearanceStyle
    }

    var testEnvironment: Boolean = false
        private set
    /**
     * Reads the same backing field as `testEnvironment`, under a boolean-style name.
     */
    val isTestEnvironment get() = testEnvironment

    var debugEnabled: Boolean = false
        private set

    var sandboxEnabled: Boolean = false
        private set
    fun isSandboxEnabled() = sandboxEnabled

    @get:JvmName("countryTheme")
    var countryTheme: String = ""
        private set
    fun getCountryTheme() = countryTheme

    var platDefaultLang: String = ""
        private set

    @get:JvmName("channelName")
    var channelName: String = ""
        private set
    fun getChannelName() = channelName

    /** The platform code sent with a captcha check: the channel name (as the chat sign-in sends it). */
    fun getPlatformCode() = channelName

    /** 当前运营外观 */
    @get:JvmName("appearanceStyle")
    var appearanceStyle: AppearanceStyle = AppearanceStyle.DAY
        private set
    fun getAppearanceStyle() = appearanceStyle

    /** 运营默认外观 */
    var defaultAppearanceStyle: AppearanceStyle = AppearanceStyle.DAY
        private set
}
