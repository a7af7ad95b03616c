/*
 * Holds the app configuration response as parsed by Moshi, whose generated adapters fill each
 * class marked with JsonClass. ConfigOutput extends BaseOutput and carries its payload in t, a
 * Data object whose fields are almost all nullable, so a missing key leaves null rather than
 * failing the parse. The nested classes describe the lists and objects found inside Data.
 * ImageData also serves as banner content: the banner view asks it for a URL and a title, and the
 * URL is built from the resource host in AppConfigManager's current config.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonClass
import com.stx.xhb.androidx.entity.BaseBannerInfo
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput

@JsonClass(generateAdapter = true)
class ConfigOutput : BaseOutput() {
  /**
   * Stays null when the JSON carries no t payload, so readers must check it before reaching any
   * setting.
   */
  var t: Data? = null


  /**
   * Most switches here are kept as raw strings or nullable Ints rather than Booleans, so callers
   * compare the raw values. A key absent from the JSON keeps the initializer shown on its field.
   */
  @JsonClass(generateAdapter = true)
  class Data {
    var registerServiceUrl: String? = null

    /**
     * CSKH URL
     */
    var customerServiceUrl: String? = null
    var mobileAppDownUrl: String? = null
    var favoriteMaxLimit: Int? = null
    var mainPhone: String? = null
    var randomOnlinePay: String? = null
    var customerServiceUrl2: String? = null
    var thirdOpen: String? = null
    var mobileLiveDownUrl: String? = null
    var registerServiceUrl2: String? = null
    var discordLink: String? = null
    /**
     * Entries are ImageData, which the banner reads through the BaseBannerInfo methods below.
     */
    var imageList: List<ImageData>? = null
    var liveGameChatImgList: List<StickerImageData>? = null
    var timeZone: String? = null
    var maintainStatus: String? = null//維護狀態
    var enableSystemCaptcha: String? = null
    var rouletteFloatBtn: Int? = null
    var casinoLiveSound: String? = null
    var liveGameChatState: Int? = null //遊戲聊天開關
    var currency: Currency? = null
    var casinoLiveCustomizedPreview: String? = null
    var zalo: String? = null
    var enableFacebook: String? = null
    var tiktokLink: String? = null
    var casinoLivePauseButton: String? = null
    var miniGameFloatBtn: String? = null
    var chatOpen: String? = null
    var chatAutoConnect: String? = null
    var opStatus: Int? = null
    var defaultSkin: String? = null
    var enableInviteCode: String? = null//是否填写邀请代码
    var enableEmail: String? = null//是否开启邮件
    var enablePhone: String? = null//是否开启手机号
    var enableYuEBao: String? = null//是否開啟余额宝
    var enableQQ: String? = null//是否开启qq
    var enableTelegram: String? = null//是否开启telegram
    var enableWhatsApp: String? = null//是否开启whatsapp
    var enableWechat: String? = null//是否开启微信
    var enableZalo: String? = null//是否开启Zalo
    var guestRebate: String? = null
    var maintainInfo: String? = null
    var allAgentFlag: String? = null//玩家没有任何下级是否允许邀请代理
    var vipFlag: String? = null
    var mainAgentQQ: String? = null
    var chatHost: String? = null
    var mainQQUrl: String? = null
    var extendJs: String? = null
    var chatMinBetMoney: String? = null
    var serverTime: Long? = null
    var enableRegCaptcha: String? = null
    var enableValidPhone: String? = null
    var enableQuickRegister: String? = null
    var rankingRewardAmount: String? = null
    var telegramLink: String? = null
    var lhc: Lhc? = null
    var casinoBGMLiveEnabled: String? = null
    var customerServiceEntrance: String? = null
    /**
     * Unlike most fields this one is non-null. An absent key keeps the empty Nation(), while an
     * explicit JSON null makes the generated adapter throw instead of parsing.
     */
    var defaultNation: Nation = Nation()
    var mainAgentTelegram: String? = null
    var mainAgentZalo: String? = null
    var mainEmail: String? = null
    var enableFundPwd: String? = null
    var mobileAppBackupDownUrl: String? = null
    var agentUrl: String? = null
    var h5CarouselSize: String? = null
    var agentMode: String? = null
    var lotteryLiveUrl: String? = null
    var rankingOpen: String? = null
    var whatsApp: String? = null
    var regAgentJumpFlag: String? = null
    /**
     * Defaults to an empty list when the key is absent. An explicit null throws, as with
     * defaultNation.
     */
    var nationList: List<Nation> = listOf()
    var facebookLink: String? = null
    var a88payEntranceStatus: String? = null
    var enableSmsValidCode: String? = null
    var isModfiyOdds: String? = null
    var resServerHost: String? = null
    var whatsAppLink: String? = null
    var platformName: String? = null
    var zaloLink: String? = null
    var casinoLiveAutoPlayEnabled: String? = null
    var instagramLink: String? = null
    var enableEasyPay: String? = null
    var roulettePopup: Int? = null
    var twitterLink: String? = null
    var enableLoginCaptcha: String? = null
    var canUploadIcon: String? = null
    var videoLotteryLiveUrl: String? = null
    var enableValidCode: String? = null
    /**
     * Type is inferred as List<BottomNav> and stays empty when absent. Every entry must carry a
     * non-null value, as noted on BottomNav.
     */
    var bottomNavVOList = listOf<BottomNav>()
    var telegram: String? = null
    var mainCustomerQQ: String? = null
    var handicapDescribeB: String? = null
    var flyOpen: String? = null
    /**
     * Non-null, so an absent key leaves the empty-string initializer in place, and a JSON null
     * makes decoding throw.
     */
    var captchaServerUrl: String = ""
    var captchaAppId: String? = null
    var handicapDescribeC: String? = null
    var rebateRatio: String? = null
    var enableWithdrawFullName: String? = null
    var enableWithdrawEmail: String? = null
    var enableWithdrawPhone: String? = null
    var enableWithdrawQQ: String? = null
    var enableWithdrawWechat: String? = null
    var enableWithdrawFundPwd: String? = null
    var cancelOrder: String? = null
    var withDrawBalanceLimit: String? = null
    var mainWxUrl: String? = null
    var handicapDescribeA: String? = null
    var smsValidTime: String? = null
    var chatAutoLogin: String? = null
    var minRechMoney: String? = null
    var customerFloatingButton: String? = null
    var eggActivityOpen: String? = null
    var agentZxkfUrl: String? = null
    var exclusiveAgentUrl: String? = null
    var agentRegisterFlag: String? = null
    var newDefaultSkin: String? = null
    var enableFullName: String? = null
    var enableXinDaiBa: String? = null
    var appDownUrl: String? = null
    var smsResendButtonLockTime: String? = null
    var miniGameHost: String? = null
    var enableRegValidCode: String? = null
    /**
     * Entries are CasinoLiveGamingTable. Their isM3u8Source flag is marked Transient, so it is
     * never read from JSON and starts true for every decoded table. Because it is declared in the
     * class body, it is also left out of equals, hashCode and copy, and a copy starts true again.
     */
    var casinoLiveGamingTableList: List<CasinoLiveGamingTable>? = null
    var zenvoDexOpenPage: Int? = null
    var stopBetTime: String? = null
    var enableNewWithdrawCheck: String? = null
    var enableModifyBank: String? = null
    var stopBetTime2: String? = null
    var thirdTransferOpen: String? = null
  }

  @JsonClass(generateAdapter = true)
  class Nation {
    /**
     * Each field is nullable yet starts as an empty string, so an absent key gives "" while an
     * explicit null gives null.
     */
    var name: String? = ""
    var code: String? = ""
    var language: String? = ""
    var useCurrency: String? = ""
    var defaultCurrency: String? = ""
    var phoneCode: String? = ""
  }

  /**
   * Every constructor parameter defaults to null, so any subset of keys decodes without error.
   */
  @JsonClass(generateAdapter = true)
  data class ImageData(
    val imgUrl: String? = null,
    val imageType: Int? = null,
    val imageSort: Double? = null,
    val imageName1: String? = null,
    val imageText1: String? = null,
    val imageName2: String? = null,
    val imageText2: String? = null,
    val imageLink: String? = null,
    val imageStatus: Int? = null,
    val id: Int? = null,

    /**
     * 邀请代码
     */
    val inviteCodes: String? = null,
    val superIds: String? = null,

    /**
     * 活动编号
     */
    val activityId: String? = null,
    val jumpLink: String? = null
  ):BaseBannerInfo{
    /**
     * Hands the banner the same string fullImageUrl builds, so the banner and direct callers see
     * one URL.
     */
    override fun getXBannerUrl(): Any {
      return fullImageUrl()
    }

    /**
     * Falls back to an empty title when imageText1 is null, because the interface method returns a
     * non-null String.
     */
    override fun getXBannerTitle(): String {
      return imageText1 ?: ""
    }

    /**
     * Plain concatenation with no separator: a host of "h/" and an imageName1 of "b.png" give
     * "h/b.png", so one side must supply the slash. The global config is read on every call, so
     * the result follows whatever config is current then. A null imageName1 appends the text
     * "null".
     */
    fun fullImageUrl(): String {
      return AppConfigManager.appConfig.resServerHost + imageName1
    }
  }

  @JsonClass(generateAdapter = true)
  class StickerImageData {
    var id: Int? = null
    var imgUri: String? = null//图片路径
  }

  /**
   * @param tableNo: 房間號
   * @param gameCode: 游戏代码
   * @param gameName: 游戏名称
   * @param m3u8: 直播地址：m3u8 串流連結
   * @param flv: 直播地址：flv 串流連結
   * @param state: 游戏状态
   */
  @JsonClass(generateAdapter = true)
  data class CasinoLiveGamingTable(
    val tableNo: String?, val gameCode: String?, val gameName: String?,
    val m3u8: String?, val flv: String?, val state: String?, val sort: String?
  ) {
    /**
     * 是否使用.m3u8直播來源
     */
    @Transient
    var isM3u8Source = true
  }

  @JsonClass(generateAdapter = true)
  class LHCAnimalDate {
    /**
     * Both times default to 0 and name and code to empty strings when keys are absent. An explicit
     * null for any of these non-null fields makes the adapter throw.
     */
    var endTime: Long = 0
    var startTime: Long = 0
    var name = ""
    var code = ""
  }

  @JsonClass(generateAdapter = true)
  class Currency {
    var baseMoney: Int? = null
    var currency: String? = null
    var moneyShowIndex: Int? = null
    var sign: String? = null
  }
  /**
   * value is the only parameter without a default, and it is non-null. Decoding an entry that
   * lacks it, or holds null for it, throws a JsonDataException from the generated adapter.
   */
  @JsonClass(generateAdapter = true)
  data class BottomNav(
    val id: Int? = null,
    /**
     * 入口名称
     */
    val entranceName: String? = null,
    val firmType: String? = null,
    /**
     * 厂商代码
     */
    val firmCode: String? = null,
    val value: String,
    val status: Int? = null,
    val sort: Int? = null
  )

  @JsonClass(generateAdapter = true)
  class Lhc {
    /**
     * Non-null with an empty default, so an absent key gives an empty list, while sxMap below
     * stays null when absent.
     */
    var lhcAnimalDateList: List<LHCAnimalDate> = listOf()
    var sxMap: Map<String,String>? = null
    var red: String? = null
    var blue: String? = null
    var green: String? = null
    var jin: String? = null
    var mu: String? = null
    var shui: String? = null
    var tu: String? = null
    var huo: String? = null
    var sx: String? = null
  }
}
