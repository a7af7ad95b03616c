/*
 * Builds download URLs for remote images and animations by joining a fixed host and project prefix
 * with path segments. onlineRes assembles themed URLs step by step from the shared mutable THEME,
 * versionPath and CHANNEL_NAME plus per-call options. Its isCustomStyle flag switches between an
 * appearance-and-function layout and a channel layout. The static helpers return fixed paths under
 * the static folder, some adding the lowercased country theme from AppConfig or a roulette type.
 * Because the mutable fields are read on every call, they must be set before URLs are built.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import app.navigation.AppConfig

/**
 * 在线资源地址结构：
 * HOST/PROJECT/THEME/[appearanceStyle/]group/[versionPath/][CHANNEL_NAME/][function/]file.extendName
 */
object OnlineResourceManager {

    private const val HOST = "https://assets.example/app"

    private const val PROJECT = "cp"

    // 下面开始是组装的资源
    private const val GROUP = "third"
    /**
     * A null or blank value drops the version segment from onlineRes URLs entirely.
     */
    var versionPath: String? = null
    var THEME: String = "ph_777"
    var CHANNEL_NAME: String = "plat1"

    /**
     * Example: with default fields and no versionPath, onlineRes(function = FUNCTION.HOME, file =
     * "Bg") gives HOST/cp/ph_777/third/index/bg.png. With isCustomStyle = true, the same call
     * gives HOST/cp/ph_777/third/plat1/bg.png, because the style and function segments are dropped
     * and the channel is added.
     */
    fun onlineRes(
        appearanceStyle: AppearanceStyle? = null,
        function: FUNCTION? = null,
        group: String = GROUP,
        isCustomStyle: Boolean = false,
        file: String = UNKNOWN,
        extendName: String = PNG,
    ) =
        StringBuilder().run {

            append(HOST)
            append("/")

            append(PROJECT)
            append("/")

            append(THEME)
            append("/")
            // The style folder appears only in the non-custom layout, and its enum name is
            // lowercased.
            if (appearanceStyle != null && !isCustomStyle) append("${appearanceStyle.name.lowercase()}/")

            append(group)
            append("/")
            // takeIf turns a blank path into null, so no empty segment or double slash is written.
            versionPath.takeIf { !it.isNullOrBlank() }?.let { path ->
                append(path)
                append("/")
            }

            // In custom mode the channel folder comes after any version segment and replaces the
            // function folder.
            if (isCustomStyle) append("$CHANNEL_NAME/")

            function?.let {
                if (!isCustomStyle) append("${it.value}/")
            }

            // Only the file name is lowercased; extendName is appended exactly as given.
            append(file.lowercase())
            append(".")
            append(extendName)

            toString()
        }

    /**
     * This is the only static helper where the caller chooses the extension.
     */
    fun staticImgUrl(fileName: String, fileExtension: String) =
        "${HOST}/${PROJECT}/${STATIC}/${IMG}/${fileName}.${fileExtension}"

    /**
     * The svga constant serves as both the folder name and the file extension.
     */
    fun staticSvgaUrl(fileName: String) =
        "${HOST}/${PROJECT}/${STATIC}/${SVGA}/${fileName}.${SVGA}"

    fun staticPromotionRecommendedUrl(fileName: String) =
        "${HOST}/${PROJECT}/${STATIC}/${PROMOTION}/${RECOMMENDED}/${fileName}.${PNG}"

    /**
     * The home banner path always contains a fixed v1 folder.
     */
    fun staticMainRecommendUrl(fileName: String) =
        "${HOST}/${PROJECT}/${STATIC}/${PROMOTION}/${HOME_BANNER}/v1/${fileName}.${PNG}"

    fun staticNationPromotion(fileName: String) =
        "${HOST}/${PROJECT}/${STATIC}/${PROMOTION}/${NATION_PROMOTION}/${fileName}.${PNG}"

    fun staticPhVipImgUrl(fileName: String) =
        "${HOST}/${PROJECT}/${STATIC}/${VIP}/${PH}/${fileName}.${PNG}"

    fun staticMiniGameUrl(fileName: String) =
        "${HOST}/${PROJECT}/${STATIC}/${MINI_GAME}/${fileName}.${PNG}"

    fun staticDranoDorUrl(fileName: String) =
        "${HOST}/${PROJECT}/${STATIC}/${PROMOTION}/${RELIEF_FUND}/${fileName}.${PNG}"

    /**
     * 红包雨
     */
    fun staticRedEnvelopUrl(fileName: String) =
        "${HOST}/${PROJECT}/${STATIC}/${RED_ENVELOPE}/${AppConfig.countryTheme.lowercase()}/${fileName}.${PNG}"

    /**
     * 轮盘
     */
    fun staticRouletteUrl(rouletteType: RouletteType, fileName: String) =
        "${HOST}/${PROJECT}/${STATIC}/${PROMOTION}/${ROULETTE}/${rouletteType.name.lowercase()}/${fileName}.${PNG}"

    /**
     * 小玛丽
     */
    fun staticLottery(fileName: String) =
        "${HOST}/${PROJECT}/${STATIC}/${LOTTERY}/${AppConfig.countryTheme.lowercase()}/${fileName}.${PNG}"

    /**
     * 在线客服
     */
    fun staticCustomerService(fileName: String) =
        "${HOST}/${PROJECT}/${STATIC}/${CUSTOMER_SERVICE}/${AppConfig.countryTheme.lowercase()}/${fileName}.${PNG}"

    private const val STATIC = "static"
    private const val IMG = "img"

    //活动
    private const val PROMOTION = "promotion"
    private const val RECOMMENDED = "recommended"
    private const val HOME_BANNER = "home_banner"
    private const val NATION_PROMOTION = "national_promotion"
    private const val RELIEF_FUND = "relief"
    private const val RED_ENVELOPE = "red_envelope"
    private const val ROULETTE = "roulette"
    private const val LOTTERY = "lottery"
    private const val CUSTOMER_SERVICE = "customer_service"

    //VIP
    private const val VIP = "vip"
    private const val PH = "ph"


    //小游戏
    private const val MINI_GAME = "mini_game"

    // 定义界面功能枚举
    enum class FUNCTION(val value: String) {
        ERROR("error"),
        HOME("index"),
        HOME_SECOND("second"),
        HOME_SCROLL_SCALE("scroll_scale"),
        JACKPOT("jackpot"),
        LOGIN_NEWS("login_news"),
        LOBBY("lobby"),
    }

    enum class RouletteType {
        POPUP,
        DETAIL,
    }

    /**
     * PNG is the default extension for onlineRes and for most static helpers.
     */
    const val PNG = "png"
    const val WEBP = "webp"
    const val SVGA = "svga"
    private const val UNKNOWN = "unknown"

}
