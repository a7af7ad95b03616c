/*
 * Holds one settled bet record decoded from a JSON response. Each property takes its wire key from
 * the @Json name rather than the Kotlin name, so renaming a property keeps the key it reads, but
 * editing the name argument changes it. Every property is a nullable var that defaults to null, so
 * a response missing any key still decodes, and callers must null-check each value before use. As
 * a data class, its equals, hashCode, copy and toString cover every constructor property,
 * including the nested winPrizes list. Being Serializable lets the whole object be written with
 * Java serialization, which succeeds only when winPrizes is null or holds serializable elements.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.settle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * With generateAdapter set to true, Moshi's code generator builds a JsonAdapter for this class at
 * compile time instead of reading it by reflection at runtime. That adapter falls back to the
 * constructor defaults for absent keys, stores null for any explicit JSON null, and by default
 * skips keys not declared here.
 */
@JsonClass(generateAdapter = true)
data class BetSettledOutputData(

    /** 注单唯一编号 **/
    @Json(name = "uniqNo")
    var uniqNo: String? = null,
    /** 订单号 **/
    @Json(name = "orderNo")
    var orderNo: String? = null,
    /** 用户ID **/
    @Json(name = "userId")
    var userId: Long? = null,
    /** 玩法 **/
    @Json(name = "play")
    var play: String? = null,
    /** 玩法名称 **/
    @Json(name = "playName")
    var playName: String? = null,
    /** 玩法分类 **/
    @Json(name = "playCate")
    var playCate: String? = null,
    /** 玩法分类名称 **/
    @Json(name = "playCateName")
    var playCateName: String? = null,
    /** 投注信息 **/
    @Json(name = "betInfo")
    var betInfo: String? = null,
    /** 中奖号码信息 **/
    @Json(name = "winInfo")
    var winInfo: String? = null,
    /** 最高可能奖金 **/
    @Json(name = "winnable")
    var winnable: Double? = null,
    /** 中奖注数 **/
    @Json(name = "winCount")
    var winCount: Int? = null,
    /** 投注注数 **/
    @Json(name = "betNum")
    var betNum: Int? = null,
    /** 投注倍数 **/
    @Json(name = "multiple")
    var multiple: Int? = null,
    /** 是否组合 1-否 2-是 **/
    @Json(name = "comb")
    var comb: Int? = null,
    /** 投注金额，单位元 **/
    @Json(name = "money")
    var money: Double? = null,
    /** 冻结金额，单位元 **/
    @Json(name = "frozenMoney")
    var frozenMoney: Double? = null,
    /** 解冻金额，单位元 **/
    @Json(name = "totalMoney")
    var totalMoney: Double? = null,
    /** 投注赔率 **/
    @Json(name = "odds")
    var odds: Double? = null,
    /** 投注赔率乘以100为注单返点 **/
    @Json(name = "odds1")
    var odds1: Double? = null,
    /** 返点 **/
    @Json(name = "rebate")
    var rebate: Double? = null,
    /** 投注时间 **/
    @Json(name = "addTime")
    var addTime: Long? = null,
    /** 期号 **/
    @Json(name = "turnNum")
    var turnNum: String? = null,
    /** 投注期号日期 **/
    @Json(name = "turnDate")
    var turnDate: Long? = null,
    /** 游戏ID **/
    @Json(name = "gameId")
    var gameId: Int? = null,
    /** 游戏名称 **/
    @Json(name = "gameName")
    var gameName: String? = null,
    /** 游戏代码 **/
    @Json(name = "gameCode")
    var gameCode: String? = null,
    /** 游戏分类代码 **/
    @Json(name = "gameCateCode")
    var gameCateCode: String? = null,
    /** 状态0 未结算 1 和局，2 中奖，3 未中奖 **/
    @Json(name = "status")
    var status: Int? = null,
    /** 奖金 **/
    @Json(name = "reward")
    var reward: Double? = null,
    @Json(name = "rewardRebate")
    var rewardRebate: Double? = null,
    /** 返水金额，单位元 **/
    @Json(name = "rebateMoney")
    var rebateMoney: Double? = null,
    /** 中奖金额，单位元 **/
    @Json(name = "winMoney")
    var winMoney: Double? = null,
    /** 和局标识 0:正常游戏，1：和局 **/
    @Json(name = "result")
    var result: Int? = null,
    /** 开奖时间 **/
    @Json(name = "openTime")
    var openTime: Long? = null,
    /** 最后更新时间 **/
    @Json(name = "statTime")
    var statTime: Long? = null,
    /** 是否测试订单 **/
    @Json(name = "testFlag")
    var testFlag: Int? = null,
    @Json(name = "handicap")
    var handicap: String? = null,
    @Json(name = "trawMoney")
    var trawMoney: Double? = null,
    @Json(name = "remark")
    var remark: String? = null,
    /** 1-PC 2-H5 3-iOS 4-Android. **/
    @Json(name = "source")
    var source: Int? = null,
    /** 最大直接总奖金额 **/
    @Json(name = "maxReward")
    var maxReward: Double? = null,
    /** 实时奖金标识0 未修改、1 中奖已修改**/
    @Json(name = "rewardStatus")
    var rewardStatus: Int? = null,
    /** 投注详情简码 **/
    @Json(name = "betInfoCode")
    var betInfoCode: String? = null,
    /**其他奖金列表**/
    @Json(name = "winPrizes")
    var winPrizes: List<WinPrize>? = null,

    @Json(name = "validBetAmount")
    var validBetAmount: Double? = null,


): Serializable
