/*
 * Holds the server path templates used across the app and builds full addresses from a host url.
 * getBaseUrl loads the host from HostManager into mBaseUrl on first use, then rewrites it to an
 * api subdomain. staticResDomain returns the raw cached host, which the image and activity page
 * links are built on. setBaseUrl saves a new host and refreshes the cache so both readers use it
 * at once. Path constants carry {name} placeholders that renderString fills from a map, while
 * download and update addresses are built from a separate server domain plus AppConfig channel,
 * test and country settings.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.base

import app.navigation.AppConfig
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.regex.Matcher
import java.util.regex.Pattern
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.HostManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager

/**
 * As a Kotlin object there is a single instance, so mBaseUrl and mCurrentServerUrl are
 * process-wide state seen by every caller.
 */
object ApiUrl {
    /**
     * The values are paths, not full urls, and a braced segment is a placeholder for renderString:
     * renderString(API_APPLY_AWARD, mapOf("awardId" to "7")) gives "/api/front/vip/applyAward/7".
     */
    const val API_APPLY_AWARD = "/api/front/vip/applyAward/{awardId}"
    const val API_BONUS_COLLECT = " api/front/rewardlog/telvoTro"
    const val API_QUERY_VIP_AWARD = "/api/front/vip/querySytaZo"
    const val API_QUERY_VIP_CONFIG = "/api/front/vip/queryConfig"
    const val API_QUERY_VIP_INFO = "/api/front/vip/queryVipInfo"
    const val API_COLLECT_APPLY_AWARD = "api/front/rewardlog/applyAward/{awardId}"
    const val API_FAVORITE_LIST = "/api/front/myFavorite/list"
    const val API_FAVORITE_REMOVE = "/api/front/myFavorite/remove"
    const val API_FAVORITE_SAVE = "/api/front/myFavorite/save"
    const val API_MAINTAIN = "/static/data/maintain.json"
    const val API_MEMBER_AGENT_OVERVIEW = "/api/front/memberAgent/overview"
    const val API_MEMBER_AGENT_QUERY_LOWER_BET_COMM = "/api/front/memberAgent/queryLowerBetComm"
    const val API_MEMBER_AGENT_QUERY_LOWER_RECH_COMM = "/api/front/memberAgent/queryLowerRechComm"
    const val API_MEMBER_AGENT_QUERY_MONTH = "/api/front/memberAgent/queryMonth"
    const val API_MEMBER_AGENT_QUERY_PLAN = "/api/front/memberAgent/queryPlan"
    const val API_MEMBER_AGENT_TRANSFER_IN = "/api/front/memberAgent/transferIn"
    const val API_OPEN_GAME_LIST = "/api/front/index/game/offical/open-game-list"
    const val API_PROMOTION = "api/front/activity/listimage"
    const val API_RECHCFG_EASYPAY = "/api/front/rechcfg/easypay"
    const val API_RELIEF_FUND_APPLY = "api/front/activity/rescueFund/apply"
    const val API_RELIEF_FUND_GET_RESCUE_FUND_INFO = "api/front/activity/getRescueFundInfo/{activityId}"
    const val API_RELIEF_FUND_GET_USER_PROFIT_INFO = "api/front/activity/getUserProfitInfo"
    const val API_ROULETTE_AWARD_RECORD_LIST = "/api/front/rewardlog/type/list/{activityType}"
    const val API_ROULETTE_GET = "api/front/activity/roulette/get"
    const val API_ROULETTE_GET_GUEST = "api/front/activity/roulette/guest"
    const val API_ROULETTE_LUCKYDRAW = "api/front/activity/roulette/luckdraw"
    const val API_ROULETTE_PRIZE = "api/front/activity/roulette/prize"
    const val API_ROULETTE_RECEIVE = "api/front/activity/roulette/receive"
    const val API_ROULETTE_REWARD_LIST = "api/front/rewardlog/list/{periodId}"
    const val API_ROULETTE_WINNING_LIST = "api/front/activity/roulette/winninglist"
    const val BET_ADD = "/api/front/bet/add"
    const val BET_ADD_MULTI_GAME = "/api/front/bet/add/multigame"
    const val BET_CANCEL_ORDER = "/api/front/bet/cancelorder"
    const val BET_DAILY_REPORT = "/api/front/bet/dailyreport/date/{turnDate}"
    const val BET_INSTANT_ADD = "/api/front/bet/add/instant"
    const val BET_LATEST_LIST = "/api/front/bet/latestbetlist/{gameId}"
    /**
     * Templates with several placeholders are filled key by key, so map order does not matter:
     * gameId "3" and turnDate "T9" give "/api/front/bet/betlist/3/T9".
     */
    const val BET_LIST_BY_GAME_AND_DATE = "/api/front/bet/betlist/{gameId}/{turnDate}"
    const val BET_OFFICIAL_LIST = "/api/front/bet/official/list"
    const val BET_TODAY_SETTLED_LIST = "/api/front/bet/todaysettledlist"
    const val BET_UNSETTLE_LIST = "/api/front/bet/unsettlelist"
    const val BET_UNSETTLE_LIST_BY_GAME = "/api/front/bet/unsettlelist/{gameId}"
    const val BET_UNSETTLE_SUMMARY = "/api/front/bet/unsettlesummary"
    const val BET_WEEK_REPORT = "/api/front/bet/weekreport"
    const val CANGLONG_INFO = "/api/front/changlong/{gameCode}"
    const val CHASE_ADD = "/api/front/chase/add"
    const val CHASE_BET_CANCEL = "/api/front/chasebet/cancel"
    /**
     * Both braced segments must be present in the map passed to renderString, or the unmatched one
     * stays in the path with its braces.
     */
    const val CHASE_CANCEL = "/api/front/chase/cancel/bet/{uniqNo}/{turnDate}"
    const val CHASE_CANCEL_ING = "/api/front/chase/cancel/{chaseId}"
    const val CHASE_DETAIL = "/api/front/chase/detail/{chaseId}"
    const val CHASE_LIST = "/api/front/chase/list"
    const val FAST_BET_ADD = "/api/front/fastbet/add"
    const val FAST_BET_DELETE = "/api/front/fastbet/del/{id}"
    const val FAST_BET_LIST = "/api/front/fastbet/list/{gameCateCode}"
    const val FLY_LOGIN = "/api/front/fly/login"
    const val GAME_JACKPOT_CURRENT_MONEY = "/api/front/gameJackpot/currentMoney/{gameId}"
    const val GAME_GET_USER_HOT_GAME = "/api/front/game/userhotgameconf"
    const val GAME_JACKPOT_PRIZE_INFO = "/api/front/gameJackpot/jackpotPrizeInfo/{gameId}"
    const val GAME_JACKPOT_WIN_HISTORY = "/api/front/gameJackpot/gameJackpotWinHistory/{gameId}"
    const val GAME_JACKPOT_WIN_HISTORY_DETAIL = "/api/front/gameJackpot/gameJackpotWinHistoryDetail/{gameId}"
    const val GAME_NAV_GAME_INFO = "/api/front/game/navgameinfo"
    const val GAME_SET_USER_HOT_GAME = "/api/front/game/hotgameconf"
    const val GAME_TIME_ALL = "/api/front/index/gametime/all"
    const val GAME_TIME_BY_GAME_ID = "/api/front/gametime/{gameId}"
    const val GAME_TIME_BY_GAME_ID_AND_TURN_NUM = "/api/front/gametime/{gameId}/{turnNum}"
    const val GAME_TIME_NEXT60_BY_GAME_ID = "/api/front/gametime/next60/{gameId}"
    const val GAME_WC = "/api/front/game/wc"
    const val GET_IS_AVAILABLE_COUNTRY_IP = "/api/front/index/getIsAvailableCountryIp"
    const val INDEX_AGENT_GET_VALIDATE_CODE = "/api/front/index/agent/getvalidatecode"
    const val INDEX_AGENT_REGISTER = "/api/front/index/agent/register"
    const val INDEX_ALL = "/api/front/index/all/{sysType}/{userId}"
    const val INDEX_CHECK_DOMAIN = "/api/front/index/checkDomain"
    const val INDEX_CHECK_WH = "/api/front/index/checkwh"
    const val INDEX_CONFIG = "/api/front/index/config.json"
    const val INDEX_GAME = "/api/front/index/game/{id}"
    const val INDEX_GAME_HOT = "/api/front/index/game/hot"
    const val INDEX_GAMING_RECORD = "/api/front/index/gamingRecord"
    const val INDEX_NAV_GAME_INFO = "/api/front/index/plat/navgameinfo/{sysType}"
    const val INDEX_NAVIGATE = "/api/front/index/navigate"
    const val INDEX_OPEN_DOMAIN = "/api/front/index/openDomain"
    const val INDEX_OPEN_GAME = "/api/front/index/game/opengames"
    const val INDEX_REWARD_RECORD = "/api/front/index/rewardRecord"
    const val INDEX_THIRD_GAMES = "/api/front/index/thirdgames"
    const val LOTTERY_ANALYSIS_RESULT = "/api/front/lottery/getAnalysisResult.do"
    const val LOTTERY_ASSIST_CHANG_LONG = "/api/front/lotteryassist/changlong"
    const val LOTTERY_ASSIST_DATA = "/api/front/lotteryassist/assistdata/{gameId}"
    const val LOTTERY_ASSIST_LOTTERY_MIS = "/api/front/lotteryassist/lotterymis"
    /**
     * Only the braced names are replaced and the ".json" suffix stays: platformId "2" and gameCode
     * "abc" give "/api/front/changlong/2/abc.json".
     */
    const val LOTTERY_CHANG_LONG = "/api/front/changlong/{platformId}/{gameCode}.json"
    const val LOTTERY_LAST_10_BY_GAME_ID = "/api/front/lottery/last10lottery/{gameId}"
    const val LOTTERY_LAST_BY_GAME_ID = "/api/front/lottery/lastlottery/{gameId}"
    const val LOTTERY_LAST_GAME_DATA = "/api/front/index/game/lastlotterys"
    const val LOTTERY_LUZHU = "/api/front/luzhu/{platformId}/{gameCode}.json"
    const val LOTTERY_OPEN_GAME_LIST = "/api/front/index/game/offical/open-game-list"
    const val LOTTERY_RESULT_BY_GAME_ID_AND_DATE = "/api/front/lottery/getLotteryResult/{gameId}/{statDate}"
    const val LOTTERY_RESULT_PAGE_BY_GAME_ID = "/api/front/lottery/getLotteryResultByPage/{gameId}"
    const val LOTTERY_RESULT_PAGE_BY_GAME_ID_BY_GUEST = "/api/front/lottery/guest/getLotteryResultByPage/{gameId}"
    const val LOTTERY_TODAY_OPEN_GAME_LIST = "/api/front/index/game/offical/today-open-game-list"
    const val LUZHU_INFO = "/api/front/luzhu/{gameCode}"
    const val PLAY_ODDS_QUOTA_ALL = "/api/front/oddsquota/allV2"
    const val PLAY_ODDS_QUOTA_ALL_BY_GUEST = "/api/front/oddsquota/guest/allV2"
    const val PROFILE_CHECK_BIND_PHONE = "/api/front/user/checkBindPhone/{phoneNumber}"
    const val PROFILE_EDIT_ICON = "/api/front/user/editIconUrl"
    const val PROFILE_EDIT_NICKNAME = "/api/front/user/editNickName"
    const val PROFILE_GET_USER_INFORMATION = "/api/front/user/info"
    const val PROFILE_GET_USER_MONEY = "/api/front/user/money"
    const val PROFILE_SET_USER_RECHARGE_INFO = "/api/front/user/setRechargeInfo"
    const val PROFILE_SET_USER_WITHDRAW_INFO = "/api/front/user/setWdUserInfo"
    const val PROFILE_UPDATE_FUND_PASSWORD = "/api/front/user/updatefundpwd"
    const val PROFILE_UPDATE_PASSWORD = "/api/front/user/updatepwd"
    const val PROFILE_UPLOAD_IMG = "/api/upload/image"
    const val PUSH_MESSAGE_LIST = "/api/front/pushmsg/list"
    const val PUSH_MESSAGE_TYPE = "/api/front/pushmsg/type/{type}"
    const val REAL_CATE_INFO = "/api/front/index/realCateInfo"
    const val RECHARGE_CONFIG = "/api/front/rechcfg/map"
    const val RED_ENP_RAIN_GRAB = "/api/front/redenp/rain/grab/{redEnpId}"
    const val RED_ENP_RAIN_INFO = "/api/front/redenp/rain/info"
    const val REGISTER_AGENT_NEGATIVE_PROFIT = "api/front/index/agent/getDefaultZdl"
    const val REWARD_LOG_LIST = "/api/front/rewardlog/list"
    const val ROAD_MAP_DATA = "/api/front/roadMap/{gameId}"
    const val SERVER_API = "/api/front/domainconfig/appdomain/"
    const val THIRD_ALL_TRANSFER_OUT = "/api/front/thirdapi/allTransferOut"
    const val THIRD_QUERY_TRANSFERS_LIST = "/api/front/thirdapi/queryTransfers"
    const val THIRD_REFRESH_BALANCE = "/api/front/thirdapi/refreshBalance"
    const val THIRD_SECOND_ORDERS = "/api/front/thirdapi/querySecondOrders"
    const val THIRD_GET_ALL_BALANCE = "/api/front/thirdapi/getAllBalance"
    const val THIRD_GAME_GUEST_LOGIN = "/api/front/thirdapi/guestLogin/{firmType}"
    const val THIRD_GAME_LOGIN = "/api/front/thirdapi/{firmType}/login"
    const val THIRD_GET_BALANCE = "/api/front/thirdapi/{firmType}/getBalance"
    const val THIRD_QUERY_FIRST_ORDERS = "/api/front/thirdapi/queryFirstOrders"
    const val THIRD_TRANSFER = "/api/front/thirdapi/{outPlat}/{inPlat}/transfer"
    const val THIRD_GAME_AUTO_TRANSFER = "/api/front/thirdapi/{inPlat}/autoTransfer"
    const val UPDATE_PUB_ROOM_STATUS = "/chat/updatePubRoomStatus.do"
    const val USER_BANK_ADD_CARD = "/api/front/user/bank/add"
    const val USER_BANK_DELETE_CARD = "/api/front/user/bank/delete"
    const val USER_BANK_MY_CARD_INFO = "/api/front/user/bank/my"
    const val USER_BANK_MY_LIST = "/api/front/user/bank/myList"
    const val USER_BANK_UPDATE_DEFAULT_STATUS = "/api/front/user/bank/updateDefaultStatus"
    const val USER_CHAT_PACKET_LIST = "/api/front/user/userPacket/list"
    const val USER_CHAT_REWARD_LIST = "/api/front/user/userFollowBetReward/list"
    const val USER_COMMISSION_DATA_LIST = "/api/front/userwithdraw/getUwCheck"
    const val USER_FEEDBACK_DETAIL = "/api/front/feedback/querydetail/{id}"
    const val USER_FEEDBACK_LIST = "/api/front/feedback/querylist"
    const val USER_FUNDING_DETAIL_BILL = "/api/front/userBill/queryuserbill"
    const val USER_FUNDING_DETAIL_BILL_NEW = "/api/front/activity/queryrewardlog"
    const val USER_FUNDING_DETAIL_TYPE = "/api/front/userBill/querytrantypes"
    const val USER_INDEX_CHECK_EXIST_ACCOUNT = "/api/front/index/checkexist/{userName}"
    const val USER_INDEX_CHECK_PWD = "/api/front/index/check/{pass}"
    const val USER_INDEX_AGENT_REGISTER = "/api/front/index/agent/register"
    const val USER_INDEX_CHECK_TOKEN = "/api/front/index/checktoken"
    const val USER_INDEX_ACTIVE_OTP = "/api/front/index/quick/bind"
    const val USER_INDEX_CHANGE_VERIFIED_PHONE = "/api/front/user/quick/rebind"
    const val USER_INDEX_GET_VALIDATE_CODE = "/api/front/index/getvalidatecode"
    const val USER_INDEX_LANGUAGE = "/api/front/index/language"
    const val USER_INDEX_LOGIN = "/api/front/index/login"
    const val USER_INDEX_LOGIN_WITH_OTP = "/api/front/index/quick/login"
    const val USER_INDEX_LOGOUT = "/api/front/index/logout"
    const val USER_INDEX_ONLINE_USER = "/api/front/index/onlineUser"
    const val USER_INDEX_SEND_SMS = "/api/front/index/sendSms"
    const val USER_INDEX_PROMOTE_NOTICE = "/api/front/index/promotenotice"
    const val USER_INDEX_LOGIN_GUEST = "/api/front/index/loginforguest"
    const val USER_INDEX_REGISTER = "/api/front/index/register"
    const val USER_INDEX_REGISTER_WITH_OTP = "/api/front/index/quick/register"
    const val USER_INDEX_SEND_OTP = "/api/front/index/sendOtp"
    const val USER_INDEX_VALID_CODE_ENABLE = "/api/front/index/validcodeenable"
    const val USER_INVITE_GAME_CATE = "/api/front/user/invite/getGameCate"
    const val USER_INVITE_GAME_REBATE = "/api/front/user/invite/getGameRebate/{gameId}"
    const val USER_INVITE_INDEX = "/api/front/user/invite/index/{type}"
    const val USER_INVITE_LIST = "/api/front/user/invite/list/{index}"
    const val USER_INVITE_REBATE = "/api/front/user/invite/getUserRebate/{userId}"
    const val USER_INVITE_REPORT = "/api/front/user/invite/sub/report"
    const val USER_INVITE_SAVE = "/api/front/user/invite/save/{userId}"
    const val USER_INVITE_USER_COUNT = "/api/front/user/invite/sub/userCount/{userId}"
    const val USER_INVITE_USER_LIST = "/api/front/user/invite/sub/user"
    const val USER_NAVIGATE = "/api/front/index/navigateV2"
    const val USER_NOTICE_LIST = "/api/front/user/notice/list"
    const val USER_NOTICE_READ = "/api/front/user/notice/readed/{id}"
    const val USER_RECHARGE_88PAY_LOBBY = "/api/front/userrech/88pay/lobby"
    const val USER_RECHARGE_ADD = "/api/front/userrech/add"
    const val USER_RECHARGE_LIST = "/api/front/userrech/list"
    const val USER_RECHARGE_ONLINE_PAY = "/api/front/userrech/onlinepay"
    const val USER_RECHARGE_TOTAL = "/api/front/userrech/total"
    const val USER_REPLY_FEEDBACK = "/api/front/feedback/reply"
    const val USER_SEND_FEEDBACK = "/api/front/feedback/save"
    const val USER_TIMELINE = "/api/front/user/timeline/{gameId}"
    const val USER_TIMELINE_BY_GAME_ID = "/api/front/user/timeline/{gameId}"
    const val WITHDRAW_ADD = "/api/front/userwithdraw/add"
    const val WITHDRAW_GET_TYPE = "/api/front/userwithdraw/getUwType"
    const val WITHDRAW_GET_USER_ACTIVITY = "/api/front/userwithdraw/getUserWdActivity"
    const val WITHDRAW_LIST = "/api/front/userwithdraw/list"
    const val WITHDRAW_TOTAL = "/api/front/userwithdraw/total"
    const val USER_FORGET_CHECK_OTP = "/api/front/index/forget/checkOtp"
    const val API_CHECK_QUICK_REGISTER = "/api/front/index/forget/checkQuickRegister/{phoneNumber}"
    const val API_RESET_PASSWORD = "/api/front/index/forget/resetPassword"
    const val ACTION_WH_WEB = "/wh.html"
    const val ACTION_BET_USER_INFO = "/api/front/index/player-info/{userId}"
    const val ACTION_BET_FOLLOW_MONEY = "/api/front/bet/followMoney"
    const val ACTION_GET_FOLLOW_PLAN_PROJECT_MONEY = "/api/front/bet/getFollowPlanProjectMoney"
    const val ACTION_REWARD_FOLLOW_BET = "/api/front/user/rewardFollowBet"
    const val ACTION_GET_USERS_WIN_LIST = "/api/front/index/bet/win/list"
    const val ACTION_LOTTERY_BET = "/lottery/bet.do"
    const val ACTION_BET_BATCH = "/bet/batch.do"
    const val ACTIVITY = "/activity/mobile.html"
    /**
     * Here the placeholder comes before the path rather than inside it, so the value given for
     * "guest" becomes a prefix of "/chat/init.do".
     */
    const val ACTION_CHAT_INIT = "{guest}/chat/init.do"
    const val ACTION_CHAT_GET_GROUP_UNPACKET_IDS = "/groupPacket/getGroupUnPacketIds.do"
    const val ACTION_CHAT_GET_LIKE_COUNT = "/chat/getLikeCountByUser.do"
    const val ACTION_CHAT_GET_UNPACKET_IDS = "/chat/getUnPacketIds.do"
    const val ACTION_CHAT_GROUP_ADD_RED_PACKET = "/groupPacket/addPacket.do"
    const val ACTION_CHAT_GROUP_LUCKY_BAG = "/groupPacket/luckyBag.do"
    const val ACTION_CHAT_GROUP_UPDATE_MUTE_STATUS = "/group/updateMuteStatus.do"
    const val ACTION_CHAT_LIKE = "/chat/like.do"
    const val ACTION_LUCKY_BAG = "/chat/luckyBag.do"
    const val ACTION_UPDATE_PUSHBET = "/chat/updatePushBet.do"
    const val RANKS_GET_RANKS_BY_USER = "/chat/getRanksByUser.do"
    const val RANKS_LIKE = "/chat/like.do"
    const val RANKS_FOLLOW = "/chat/follower/follow.do"
    const val RANKS_UNFOLLOW = "/chat/follower/unfollow.do"
    const val RANKS_REWARD = "/chat/reward.do"
    const val ACTION_CHAT_QUERY_FOLLOW_USER = "/chat/queryFollowingUsers.do"
    const val ACTION_SEND_AUDIO = "/upload/audio.do"
    const val ACTION_GET_RANKS_BY_USER = "/chat/getRanksByUser.do"
    const val ACTION_RANKS_FOLLOW = "/follower/follow.do"
    const val ACTION_RANKS_UNFOLLOW = "/follower/unfollow.do"
    const val CHAT_INIT = "/chat/init.do"
    const val CHECK_CHAT_TOKEN = "/front/token/check.do"
    const val CHECK_BET_AND_RECHARGE = "/api/front/chat/checkBetAndRecharge"
    const val CHAT_BET_FOLLOW = "/api/front/bet/follow"
    const val API_SAVE_CRYPTO = "/api/front/userrech/saveCrypto"
    const val CHAT_LUCKY_BAG = "/chat/luckyBag.do"
    const val CHAT_SEND_LUCKY_BAG = "/chat/sendRedPackets.do"
    const val CHAT_SEND_IMAGE = "/chat/upload/uploadImg.do"
    const val CHAT_SEND_AUDIO = "/chat/upload/audio.do"
    const val CHAT_CHAT_GET_LIKE_COUNT = "/chat/getLikeCountByUser.do"
    const val CHAT_QUERY_FOLLOW_USER = "/chat/queryFollowingUsers.do"
    const val CHAT_UPDATE_PUSH_BET = "/chat/updatePushBet.do"
    const val CHAT_GET_SIGN = "/api/front/chat/getSignV2"

    const val API_GET_ALL_GAME_JACKPOT_MONEY = "/api/front/gameJackpot/getAllGameJackpotMoney"

    const val USER_INDEX_CHECK_OTP = "/api/front/index/checkOtp"

    const val YEB_TRANSFER_IN = "/api/front/yeb/transferIn"
    const val YEB_TRANSFER_OUT = "/api/front/yeb/transferOut"
    const val YEB_GET_DEPOSIT_INFO = "/api/front/yeb/getDepositInfo"
    const val YEB_GET_DEPOSIT_HISTORY = "/api/front/yeb/getDepositHistory"
    const val YEB_CLAIMED = "/api/front/yeb/claimed"
    const val YEB_SHOW_YEB_DEAL = "/api/front/yeb/showYebDeal"
    const val YEB_AGREE_YEB_DEAL = "/api/front/yeb/agreeYebDeal"

    const val API_USER_LOWER_USERS_ADD = "/api/front/user/invite/sub/addUser"
    const val API_USER_LOWER_BET_LIST  = "/api/front/user/invite/sub/bet"

    const val XDB_GET_USER_CREDIT = "/api/front/xdb/getUserCredit"
    const val XDB_SHOW_XDB_DEAL = "/api/front/xdb/showXdbDeal"
    const val XDB_AGREE_XDB_DEAL = "/api/front/xdb/agreeXdbDeal"
    const val XDB_USER_REPAY = "/api/front/xdb/getUserRepay"
    const val XDB_GET_XDB_RECORD = "/api/front/xdb/getXdbRecord"
    const val XDB_BORROW_MONEY = "/api/front/xdb/borrowMoney"
    const val XDB_RETURN_MONEY = "/api/front/xdb/returnMoney"

    // -------------------------------- 验证码存放声明区 start --------------------------------

    const val API_CAPTCHA_VERIFY = "/api/v1/captcha/verify"

    // -------------------------------- 验证码存放声明区 end --------------------------------


    // -------------------------------- 打点存放声明区 start --------------------------------

    const val API_NOTIFY_PIXEL = "/api/front/userrech/remove/pixel"

    const val API_NOTIFY_FIRST_PIXEL = "/api/front/userrech/remove/firstPixel"

    // -------------------------------- 打点存放声明区 end --------------------------------

    // -------------------------------- 代理中心存放声明区 start --------------------------------
    const val AGENT_CENTER_REPORT = "/api/front/user/agentcenter/agent/report"
    const val AGENT_CENTER_REGISTER_USER_LIST = "/api/front/user/agentcenter/reg/user/list"
    const val AGENT_CENTER_RECHARGE_USER_LIST = "/api/front/user/agentcenter/rech/user/list"
    const val AGENT_CENTER_BET_USER_LIST = "/api/front/user/agentcenter/bet/user/list"
    const val AGENT_CENTER_LOWER_USER_LIST = "/api/front/user/agentcenter/lower/user/list"
    const val AGENT_CENTER_TEAM_USER_LIST = "/api/front/user/agentcenter/team/user/list"
    const val AGENT_CENTER_LOWER_REPORT_LIST = "/api/front/user/agentcenter/lower/report/list"
    const val AGENT_CENTER_TEAM_BET_LIST = "/api/front/user/agentcenter/team/bet/list"
    const val AGENT_CENTER_TEAM_RECHARGE_LIST = "/api/front/user/agentcenter/team/rech/list"
    const val AGENT_CENTER_TEAM_WITHDRAW_LIST = "/api/front/user/agentcenter/team/withdraw/list"
    const val AGENT_CENTER_TEAM_BILL_LIST = "/api/front/user/agentcenter/team/bill/list"

    // -------------------------------- 代理中心存放声明区 end --------------------------------

    private var mBaseUrl: String? = null

    private fun toApiUrl(url: String): String {
        // A blank input comes back unchanged, so getBaseUrl returns an empty or blank string
        // instead of reaching the split below.
        if (url.isBlank()) return url
        val arrays = url.parseDomain().split('.')
        return if (AppConfig.sandboxEnabled)
            "https://api-" + parseURLPlatformCode(url) + "." + arrays[arrays.lastIndex - 1] + "." + arrays[arrays.lastIndex]
        else
            "https://api." + arrays[arrays.lastIndex - 1] + "." + arrays[arrays.lastIndex]
    }

    /**
     * Takes the text between "//" and the first dot. Kotlin's substringAfter and substringBefore
     * return the whole string when the delimiter is missing, so "abc.foo.com" without a scheme
     * still gives "abc".
     */
    private fun parseURLPlatformCode(platformUrl: String) =
        platformUrl.substringAfter("//").substringBefore(".")


    /**
     * Maps the country theme to the folder name used in download paths. Any other theme gives "",
     * which leaves an empty segment, as in "download.x//platform/...".
     */
    private fun getCountryType() =
        when (AppConfig.countryTheme) {
            "cn" -> "cnnative"
            "ph" -> "phnative"
            "vi" -> "vnnative"
            else -> ""
        }

    /**
     * Returns the stored host as is, without the api rewrite, for static files and web pages.
     * Unlike getBaseUrl, only a null cache falls back to HostManager; a blank cached value is
     * returned unchanged.
     */
    fun staticResDomain() = mBaseUrl ?: HostManager.loadHostUrl()

    /**
     * Renames the JVM getter to baseUrl(). Without this, the property getter and the explicit
     * getBaseUrl() function would both compile to getBaseUrl() and clash.
     */
    @get:JvmName("baseUrl")
    val baseUrl: String get() = getBaseUrl()

    /**
     * Gives the api host for requests, loading the stored host into the cache on first call or
     * whenever the cache is blank.
     */
    fun getBaseUrl(): String {
        // A blank value counts as missing, so an empty string saved earlier triggers another load
        // from HostManager on each call until a non-blank host arrives.
        if (mBaseUrl.isNullOrBlank()) {
            mBaseUrl = HostManager.loadHostUrl()
        }
        // The elvis fallback is needed because mBaseUrl is a mutable var, which Kotlin cannot
        // smart-cast to non-null after the check above.
        return toApiUrl(mBaseUrl ?: HostManager.loadHostUrl())
    }

    /**
     * Saves the host through HostManager before updating the cache, so the next getBaseUrl returns
     * toApiUrl(url) with no reload, and staticResDomain returns url itself.
     */
    fun setBaseUrl(url: String) {
        HostManager.saveHostUrl(url)
        mBaseUrl = url
    }

    fun getPlatformAvatar() = "${staticResDomain()}${AppConfigManager.getPhHomePath()}/img/avatar.png"

    /**
     * 代理中心 logo
     */
    fun getAgentLogoUrl() = "${staticResDomain()}${AppConfigManager.getPhHomePath()}/img/logo_agent.png"

    /**
     * 代理中心 ico
     */
    fun getAgentQRCodeIcon() = "${staticResDomain()}${AppConfigManager.getPhHomePath()}/img/favicon.ico"

    /**
     * 登陆页 logo
     */
    fun getLoginLogoUrl() = "${staticResDomain()}${AppConfigManager.getPhHomePath()}/img/logo_login.png"

    /**
     * These logos follow the home path from AppConfigManager, while the custom login logo below
     * always uses the fixed folder /home/img.
     */
    fun getLogoUrl() = "${staticResDomain()}${AppConfigManager.getPhHomePath()}/img/logo.png"

    /**
     * 自定义 logo
     */
    fun getCustomLogoUrl() = "${staticResDomain()}/home/img/custom_login_logo.png"

    /**
     * 环境地址列表
     */
    @get:JvmName("serverUrlList")
    val serverUrlList: List<String> get() = getServerUrlList()

    /**
     * The sandbox check comes first, so in sandbox mode the single sandbox host is returned
     * whatever the country theme is.
     */
    fun getServerUrlList(): List<String> {
        return if (AppConfig.sandboxEnabled) {
            // 沙盒环境
            listOf("sandbox-host.example")
        } else if (AppConfig.countryTheme == "ph") {
            // 菲律宾
            listOf(
                "regional-host1.example",
                "regional-host2.example",
                "regional-host3.example",
                "regional-host4.example"
            )
        } else {
            // Every theme other than "ph", including "cn" and "vi", gets this default list when
            // sandbox is off.
            listOf(
                "default-host1.example",
                "default-host2.example",
                "default-host3.example",
                "default-host4.example",
                "default-host5.example"
            )
        }
    }

    /**
     * 去掉协议头后的地址
     */
    fun String.parseDomain() = split("://").last()

    /**
     * Fills each {key} in content with its value from map, one key at a time, and returns the new
     * string. The content itself is not changed. An empty map returns content unchanged, and
     * placeholders with no matching key keep their braces.
     */
    fun renderString(content: String, map: Map<String, String>): String {
        var finalResultString = content
        for ((key, value) in map) {
            // The braces are escaped so they match literally, but the key text goes into the
            // pattern unquoted and is read as regex syntax. Plain names like gameId therefore
            // match only themselves.
            val pattern = Pattern.compile("\\{$key\\}")
            val matcher = pattern.matcher(finalResultString)
            // quoteReplacement makes "$" and "\" in the value literal instead of group references,
            // so a value of "a$1" is inserted as "a$1" rather than throwing or pulling in a group.
            val replacement = Matcher.quoteReplacement(value)
            // replaceAll replaces every occurrence, so a key that appears twice in a template is
            // filled in both places.
            finalResultString = matcher.replaceAll(replacement)
        }
        return finalResultString
    }

    /**
     * The server domain used for the apk download link starts as null and changes only through
     * setCurrentServerUrl.
     */
    private var mCurrentServerUrl: String? = null
    /**
     * The value is stored exactly as given, with no trimming or scheme removal; getAppDownloadUrl
     * places it directly after "download.".
     */
    fun setCurrentServerUrl(url: String?) {
        mCurrentServerUrl = url
    }

    /**
     * 获取版本更新 apk 下载地址
     */
    fun getAppDownloadUrl(): String {
        // In a test environment an extra "/vvip" segment is inserted after the channel folder;
        // otherwise nothing is added.
        val vvip = if (AppConfig.testEnvironment) "/vvip" else ""
        return "https://download.${mCurrentServerUrl}/${getCountryType()}/platform/${AppConfig.channelName}$vvip/cp.apk"
    }

    /**
     * 获取检查更新url
     */
    fun getCheckAppUpdateUrl(serverUrl: String?): String {
        val vvip = if (AppConfig.testEnvironment) "/vvip" else ""
        // With no market code the shared version file is used. With market code "m1" the same base
        // leads to ".../platform/c1/agent/config/m1.json" instead of
        // ".../platform/c1/version-Android.json".
        return if (AppConfig.marketCode.isEmpty())
            "https://download.${serverUrl}/${getCountryType()}/platform/${AppConfig.channelName}$vvip/version-Android.json"
        else "https://download.${serverUrl}/${getCountryType()}/platform/${AppConfig.channelName}$vvip/agent/config/${AppConfig.marketCode}.json"
    }

    /**
     * 获取 cocos 检查更新url
     */
    fun getCheckCocosUpdateUrl(serverUrl: String?) =
        "https://download.${serverUrl}/qwcocos/ver.json"

    /**
     * Builds the activity web page link on the raw host. It passes skin, a fixed mode=vn, locale
     * and the login token as query values, and uses activityType as the route after
     * "#/sysactivity/". For example, type "sign" ends the link with "#/sysactivity/sign".
     */
    fun getRecommendedUrl(activityType: String): String {
        val domainUrl = staticResDomain()
        return "${domainUrl}/activity/mobile.html?skin=${SystemSettingsManager.getSkinStyle()}&mode=vn&locale=${AppConfigManager.getXLang()}&token=${UserDataManager.getLoginData().token}#/sysactivity/$activityType"
    }

    /**
     * Returns a nullable string built on the api host from getBaseUrl, not on the static host. A
     * null token is encoded as an empty value, giving "...?token=".
     */
    fun getGoldEggUrl(token: String?) =
        try {
            // URLEncoder applies form encoding, so a token "a b+c" is sent as "a+b%2Bc".
            getBaseUrl() + "/activity/newyear" + "?token=" + URLEncoder.encode(token.orEmpty(), "utf-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            // The result is null only when the encoding call throws, so callers must handle a null
            // link.
            null
        }

}
