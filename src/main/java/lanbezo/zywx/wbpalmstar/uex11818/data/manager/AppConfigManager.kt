/*
 * Keeps app-wide settings in one singleton: server config set through setAppConfig, update-check
 * results applied through setAppUpdate, the chosen language, and saved agent values. Most flag
 * checks compare a field of mConfigOutput with "1" or TYPE_SHOW, so they return false until a
 * config is set, though a few count a missing field as on. Saved values go through
 * SharedPreferencesManager built on AppConfig.context. The lazy currency and carousel properties
 * keep the value read on first access, so reading them before setAppConfig locks in defaults.
 * initLang uses the saved language code, or one derived from the config's default nation.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import app.navigation.AppConfig
import app.res.StringRes
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.AgentInfo
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.CheckAppUpdateForAndroidOnlyOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle

object AppConfigManager {

    /**
     * Null until setAppConfig is called; passing null clears it again.
     */
    private var mConfigOutput: ConfigOutput.Data? = null

    /**
     * Preference keys; the super user and invite code keys are written by checkAgentInfo and read
     * back by getAgentInfo.
     */
    val KEY_LAST_SHOW_UPDATE_TIME = "key-last-show-update-time"
    val KEY_SUPER_USER_ID = "key_super_user_id"
    val KEY_INVITE_CODE = "key_invite_code"

    var apkName = ""

    var targetVersion = ""

    /**
     * The JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getStoreURL below; platformId and the language fields use the same pattern.
     */
    @get:JvmName("storeURL")
    var storeURL: String? = ""
    fun getStoreURL() = storeURL

    // platformTargetVersionCode
    var platformTargetVersionCode: String? = null

    // safeMode
    var safeMode = false

    @get:JvmName("platformId")
    var platformId:Int? = null
    fun getPlatformId() = platformId

    /**
     * 是否直连
     */
    var isDirectPlat = false

    /**
     * 是否检测到了IP
     */
    @set:JvmName("countryIpAvailable")
    var isCountryIpAvailable = false
    fun setCountryIpAvailable(value: Boolean) { isCountryIpAvailable = value }

    const val LANGUAGE_KEY = "languageKey"

    const val LANGUAGE_CODE_EN = "en_US"
    const val LANGUAGE_CODE_VI = "vi_VN"
    const val LANGUAGE_CODE_CN = "zh_CN"
    const val LANGUAGE_CODE_PH = "tl_PH"
    const val LANGUAGE_CODE_ID = "in_ID"
    const val LANGUAGE_CODE_DE = "de_DE" // 德国
    const val LANGUAGE_CODE_TH = "th_TH" // 泰国

    @get:JvmName("xLang")
    var xLang = "vi"        // 当前使用中的国家/语言
    @get:JvmName("newLang") @set:JvmName("newLang")
    var newLang = "vi_VN"   // 当前使用中的国家/语言 ; 与xLang不同的是格式不同
    @get:JvmName("sysLang")
    var sysLang = "vi_VN"   // 语言设置 ; 与 newLang 大体一样
    fun getXLang() = xLang
    fun getNewLang() = newLang
    fun setNewLang(value: String) { newLang = value }
    fun getSysLang() = sysLang

    @set:JvmName("appUpdateConfigEmpty")
    var isAppUpdateConfigEmpty = false
    fun setAppUpdateConfigEmpty(value: Boolean) { isAppUpdateConfigEmpty = value }

    fun isFeaturesHiding() = isFeaturesHiding

    /**
     * Always false unless AppConfig.debugEnabled; then true when no country IP was detected while
     * safeMode is on, or when the update config was flagged empty. Example: debug on,
     * isCountryIpAvailable false, safeMode true gives true.
     */
    val isFeaturesHiding: Boolean
        @JvmName("featuresHiding") get() {
            if (!AppConfig.debugEnabled) return false
            if (!isCountryIpAvailable && safeMode) return true
            if (isAppUpdateConfigEmpty) return true
            return false
        }

    /**
     * 升级弹窗时间戳
     */
    fun loadLastShowUpdateTime(): Long {
        // Returns 0L when no time has been saved.
        return SharedPreferencesManager(AppConfig.context).get(KEY_LAST_SHOW_UPDATE_TIME,0L)
    }

    fun saveLastShowUpdateTime(lastTimeMillis: Long) {
        SharedPreferencesManager(AppConfig.context).put(KEY_LAST_SHOW_UPDATE_TIME,lastTimeMillis)
    }

    fun removeLastShowUpdateTime() {
        SharedPreferencesManager(AppConfig.context).remove(KEY_LAST_SHOW_UPDATE_TIME)
    }

    /**
     * Falls back to "GMT+8" when no config is set or it has no time zone.
     */
    fun timezone():String = mConfigOutput?.timeZone?:"GMT+8"

    /**
     * initLang keeps only the part before the first underscore, so "zh_CN" gives xLang "zh", which
     * takes the else branch here.
     */
    val langFolderName: String
        get() = when (xLang) {
            "zh-CN" -> "cn"
            else -> xLang
        }

    /**
     * platformTargetVersionCode is assigned before setSafeMode runs because setSafeMode reads it;
     * the call also points ApiUrl at the returned host and clears the empty-config flag. Any
     * exception from setSafeMode stops the remaining steps.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun setAppUpdate(appUpdate: CheckAppUpdateForAndroidOnlyOutput) {
        apkName = appUpdate.name ?: ""
        targetVersion = appUpdate.version ?: ""
        storeURL = appUpdate.storeURL
        platformTargetVersionCode = appUpdate.platformTargetVersionCode
        setSafeMode(appUpdate.safeMode)
        ApiUrl.setCurrentServerUrl(appUpdate.host)
        isAppUpdateConfigEmpty = false
    }

    val appConfig: ConfigOutput.Data
        /**
         * Never null: while no config is set, each read builds a new default Data.
         */
        @JvmName("appConfig") get() = mConfigOutput ?: ConfigOutput.Data()
    fun getAppConfig() = appConfig

    fun setAppConfig(config: ConfigOutput.Data?) {
        mConfigOutput = config
    }

    /**
     * Picks the display name from newLang; LANGUAGE_CODE_DE and any unknown code both give
     * "Tagalog".
     */
    fun getCurrentLanguageName(context: Context = AppConfig.context): String {
        return when (newLang) {
            LANGUAGE_CODE_EN -> context.getString(StringRes.language_name_en)
            LANGUAGE_CODE_VI -> "Tiếng Việt"
            LANGUAGE_CODE_CN -> context.getString(StringRes.language_name_cn)
            LANGUAGE_CODE_PH -> context.getString(StringRes.language_name_ph)
            LANGUAGE_CODE_ID -> "bahasa Indonesia"
            LANGUAGE_CODE_TH -> "แบบไทย"
            else -> "Tagalog"
        }
    }

    /**
     * Looks up the nation whose code matches, else the config's default nation; returns null when
     * no config is set.
     */
    fun getLang(code:String): ConfigOutput.Nation? {
        return mConfigOutput?.nationList?.find {
            it.code == code
        }?:mConfigOutput?.defaultNation
    }

    /**
     * Uses the saved code first; it falls back to findLangCodeByNation when the context is null or
     * nothing is saved.
     */
    fun getLangCode(context: Context?): String {
        return context?.let {
            SharedPreferencesManager(it).get(LANGUAGE_KEY)
        } ?: findLangCodeByNation()
    }

    fun setLangCode(context: Context?, lang: String) {
        context?.let {
            SharedPreferencesManager(it).put(LANGUAGE_KEY, lang)
        }
    }

    /**
     * Example: a saved "vi_VN" gives xLang "vi" and sets both sysLang and newLang to "vi_VN"; a
     * code with no underscore becomes xLang unchanged.
     */
    fun initLang(context: Context) {
        val languageString = getLangCode(context)
        xLang = languageString.split("_")[0]
        sysLang = languageString
        newLang = languageString
    }

    /**
     * Maps the language of the default nation (or the platform default language)
     * to a language code
     */
    fun findLangCodeByNation(): String {
        // The config's default nation language wins over AppConfig.platDefaultLang; any language
        // not listed maps to en_US.
        return when(mConfigOutput?.defaultNation?.language?:AppConfig.platDefaultLang) {
            "tl" -> LANGUAGE_CODE_PH
            "in" -> LANGUAGE_CODE_ID
            "en" -> LANGUAGE_CODE_EN
            "vi" -> LANGUAGE_CODE_VI
            "zh" -> LANGUAGE_CODE_CN
            "th" -> LANGUAGE_CODE_TH
            "de" -> LANGUAGE_CODE_DE
            else -> LANGUAGE_CODE_EN
        }
    }

    /**
     * Server flags use the string "1" to mean shown or enabled.
     */
    const val TYPE_SHOW = "1"

    @Throws(PackageManager.NameNotFoundException::class)
    fun setSafeMode(value: String?) {
        // Get the packageName
        val packageName = AppConfig.context.packageName

        // Get PackageManager
        val packageManager = AppConfig.context.packageManager

        // Get the version code value
        val versionCode = packageManager.getPackageInfo(packageName, 0).versionCode

        // Only "0" can turn safe mode off; any other value, null included, turns it on. With "0",
        // safe mode is on only when the installed versionCode is at most the target, with a
        // non-numeric target read as 0. Example: target "120" with versionCode 118 gives true, 121
        // gives false, and an empty or null target gives false.
        if (value == "0") {
            var isPassGooglePlayVersion = false
            // check value of "platformTargetVersionCode" !!

            if (!platformTargetVersionCode.isNullOrEmpty()) {
                isPassGooglePlayVersion =
                    (versionCode <= (platformTargetVersionCode?.toIntOrNull() ?: 0)) && (versionCode <= (platformTargetVersionCode?.toIntOrNull() ?: 0))
            }

            safeMode = isPassGooglePlayVersion
        } else {
            safeMode = true
        }

        // Logs the inputs and the resulting safeMode under the tag "SafeMode".
        Log.d(
            "SafeMode",
            "PackageName => $packageName\nSafeMode => $safeMode\nVersionCode => $versionCode\nplatformTargetVersionCode => $platformTargetVersionCode"
        )
    }

    /**
     * Is there a home page
     */
    fun isHasHomePath(): Boolean {
        // Only the "ph" country theme has no home page.
        return AppConfig.countryTheme != "ph"
    }

    /**
     * Home path prefix, empty when there is no home page
     */
    fun getPhHomePath(): String {
        return if (isHasHomePath()) "/home" else ""
    }

    /**
     * Agent info from the local cache, falling back to the current superUser ID and invite code
     */
    fun getAgentInfo(): AgentInfo {
        val shared = SharedPreferencesManager(AppConfig.context)
        // The saved value wins; the current AppConfig value is the default when nothing is saved.
        val superUserId = shared.get(KEY_SUPER_USER_ID, AppConfig.superUserId)
        val inviteCode = shared.get(KEY_INVITE_CODE, AppConfig.inviteCode)
        return AgentInfo(superUserId, inviteCode)
    }

    /**
     * Verify the code for registration
     */
    fun isEnableRegCaptcha(): Boolean {
        // The captcha and VIP checks read the raw config, so they give false while no config is
        // set.
        return mConfigOutput?.enableRegCaptcha == TYPE_SHOW
    }

    /**
     * Whether quick registration is enabled
     */
    fun isEnableQuickRegister(): Boolean {
        // Reads through appConfig, so an unset config is checked against a default Data.
        return appConfig.enableQuickRegister == TYPE_SHOW
    }

    /**
     * Mobile phone number verification code
     */
    fun isEnableValidPhone(): Boolean {
        return appConfig.enableValidPhone == TYPE_SHOW
    }

    /**
     * Login verification code
     */
    fun isEnableLoginCaptcha(): Boolean {
        return mConfigOutput?.enableLoginCaptcha == TYPE_SHOW
    }

    /**
     * System verification code
     */
    fun isEnableSystemCaptcha(): Boolean {
        return mConfigOutput?.enableSystemCaptcha == TYPE_SHOW
    }

    /**
     * Whether it is open or not
     *
     */
    fun isMiniGameFloatBtn(): Boolean {
        // The elvis operator binds tighter than ==, so a missing value becomes "0" and compares
        // false.
        return mConfigOutput?.miniGameFloatBtn ?: "0" == TYPE_SHOW
    }

    fun isDisplayAgentRegister(): Boolean {
        return mConfigOutput?.agentRegisterFlag == TYPE_SHOW
    }

    /**
     * Whether it is open or not. Add a roulette bubble pop-up window to the page.
     */
    fun isRouletteDialogTurnOn(): Boolean {
        // Compared as an integer rather than a string flag.
        return mConfigOutput?.roulettePopup == 1
    }

    /**
     * Is the roulette suspension ball open or not
     */
    fun isRouletteFloatOpen(): Boolean {
        // Counts as open when the field is missing or no config is set.
        return mConfigOutput?.rouletteFloatBtn == null || mConfigOutput?.rouletteFloatBtn == 1
    }

    /**
     * Is the customer service button displayed or not
     */
    fun isCustomerFloatingButton(): Boolean {
        // Also on when the field is missing or no config is set.
        return (mConfigOutput?.customerFloatingButton == "1" || mConfigOutput?.customerFloatingButton == null)
    }

    fun getMiniGameHost(): String {
        return mConfigOutput?.miniGameHost ?: ""
    }

    /**
     * Whether the VIP flag is enabled
     */
    fun isVipFlag(): Boolean {
        return mConfigOutput?.vipFlag == TYPE_SHOW
    }

    /**
     * av /casino/live whether to support background music/
     */
    fun isCasinoBGMLiveEnabled(): Boolean {
        return mConfigOutput?.casinoBGMLiveEnabled == "1"
    }

    /**
     * av /casino/live whether live sound is enabled
     */
    fun isCasinoBGMLiveSoundEnabled(): Boolean {
        return mConfigOutput?.casinoLiveSound == "1"
    }

    fun isAppearanceStyleIsNight(): Boolean {
        return AppConfig.appearanceStyle == AppearanceStyle.NIGHT
    }

    /**
     * Chat is also off whenever isFeaturesHiding is true.
     */
    fun isChatOpen(): Boolean = !isFeaturesHiding && appConfig.chatOpen == "1"

    fun isRegAgentJumpFlag() = mConfigOutput?.regAgentJumpFlag == "1"


    /**
     *  show customer service floating button or not
     */
    fun isShowServiceFloatingButton(): Boolean {
        return isCustomerFloatingButton() && isShowServiceButton()
    }

    fun isShowServiceButton(): Boolean {

        // Either customer service URL being non-empty is enough; a null second URL counts as
        // empty.
        val url = mConfigOutput?.customerServiceUrl.isNullOrEmpty().not() or
                (mConfigOutput?.customerServiceUrl2?.isEmpty()?.not() ?: false)

        // A missing entrance flag counts as on, but at least one URL is still required.
        return ((mConfigOutput?.customerServiceEntrance == "1" || mConfigOutput?.customerServiceEntrance == null)
                && url)
    }

    fun getH5CarouselSize() = h5CarouselSize

    @get:JvmName("h5CarouselSize")
    val h5CarouselSize: String by lazy {
        // Cached on first read; a later setAppConfig does not change it.
        appConfig.h5CarouselSize ?: "big"
    }

    /**
     * Third-party transfers are open
     */
    fun isThirdTransferOpen(): Boolean {
        return mConfigOutput?.thirdTransferOpen == "1"

    }

    /**
     * Returns null instead of an empty name.
     */
    fun getPlatformName(): String? {
        return mConfigOutput?.platformName?.let {
            if (it.isNullOrEmpty()) null
            else mConfigOutput?.platformName
        }
    }

    // ========== money ==========

    // 货币缩放
    const val baseMoneyDivisor = 1000

    // 货币
    @get:JvmName("currency")
    val currency: String by lazy {
        // Lazy like the others, so the currency from the first config read stays for the whole
        // process.
        appConfig.currency?.currency ?: ""
    }
    // 货币符号
    @get:JvmName("currencySign")
    val currencySign: String by lazy {
        // Only "VND" gets its own sign resource; every other currency uses the default sign.
        if (currency == "VND")
            AppConfig.context.getString(StringRes.currency_sign_vnd)
        else
            AppConfig.context.getString(StringRes.currency_sign_default)
    }
    // 配置支持小数位数
    @get:JvmName("currencyDecimals")
    val currencyDecimals: Int by lazy {
        // Zero decimals when the config gives no money display index.
        appConfig.currency?.moneyShowIndex ?: 0
    }
    // 配置货币默认金额展示选项
    fun getCurrency() = currency
    fun getCurrencySign() = currencySign
    fun getCurrencyDecimals() = currencyDecimals
    val baseMoneyMagnification: Int by lazy {
        // Defaults to 1000, which equals baseMoneyDivisor, so amounts pass through unchanged.
        appConfig.currency?.baseMoney ?: 1000
    }
    val dollarSign: String by lazy {
        appConfig.currency?.sign ?: ""
    }
    fun getCurrentMoneyMagnification(orgMoney: Int): Int {
        // Multiplication runs first so the remainder is kept: 2500 with baseMoney 500 gives
        // 2500 * 500 = 1250000, then 1250000 / 1000 = 1250.
        val magnification2 = orgMoney.toLong() * baseMoneyMagnification / baseMoneyDivisor
        // The Long product avoids overflow, for example 3,000,000 times 1000; the result is then
        // narrowed back to Int.
        return magnification2.toInt()
    }

    /**
     * Saves only non-empty values, so a cached super user ID or invite code stays when the current
     * one is empty.
     */
    fun checkAgentInfo() {
        val shared = SharedPreferencesManager(AppConfig.context)
        AppConfig.superUserId.let {
            if (it.isNotEmpty())
                shared.put(KEY_SUPER_USER_ID, it)
        }
        AppConfig.inviteCode.let {
            if (it.isNotEmpty())
                shared.put(KEY_INVITE_CODE, it)
        }
    }
    fun isRandomOnlinePay() = mConfigOutput?.randomOnlinePay == "1"
    fun isEnableEasyPay(): Boolean {
        return mConfigOutput?.enableEasyPay == "1"
    }
    fun isEnableNewWithdrawCheck(): Boolean {
        // Counts as enabled when the field is missing or no config is set.
        return (mConfigOutput?.enableNewWithdrawCheck ?: "1") == "1"
    }
    fun is88PayEntranceOpen() = mConfigOutput?.a88payEntranceStatus == "1"

    /**
     * Whether chat auto login is open; only "0" turns it off
     */
    fun isChatAutoLoginIsOpen(): Boolean {
        // True for every value except "0", including a missing field or an unset config.
        return mConfigOutput?.chatAutoLogin == "1" || mConfigOutput?.chatAutoLogin != "0"
    }
}
