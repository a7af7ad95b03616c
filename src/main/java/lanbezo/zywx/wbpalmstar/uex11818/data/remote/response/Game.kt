/*
 * Holds one game record decoded from a remote JSON response, with one property per JSON key it
 * maps. Every property is nullable and defaults to null, so a record with any subset of these keys
 * still decodes, and callers must null-check each value before use. Nearly every value is kept as
 * a String, even flag- or number-like ones, and only chaseable is typed as Int.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class at compile time. Keys absent from the JSON take the
 * null defaults, and keys with no matching property are skipped rather than mapped.
 */
@JsonClass(generateAdapter = true)
data class Game(
    val ban: String? = null,
    val breakAutoSettle: String? = null,
    val cate: String? = null,
    val cateCode: String? = null,
    val cateName: String? = null,
    val chaseable: Int? = null,
    val code: String? = null,
    val gameConfigId: String? = null,
    val gameId: String? = null,
    val gameOnlineUserCount: String? = null,
    val gameProcessType: String? = null,
    val highLevel: String? = null,
    val hot: String? = null,
    val hotPlayInfo: String? = null,
    val hotSort: String? = null,
    val iconUrl: String? = null,
    val id: String? = null,
    val indexRecommend: String? = null,
    val instantGame: String? = null,
    val isMiniGame: String? = null,
    val jackpotOpen: String? = null,
    val liveFollowBet: String? = null,
    val liveGame: String? = null,
    val liveOpen: String? = null,
    val liveUrl: String? = null,
    val lotteryDaily: String? = null,
    val lotteryFollowBet: String? = null,
    val maxReward: String? = null,
    val name: String? = null,
    val nextTurn: String? = null,
    val nextTurnTime: String? = null,
    val open: String? = null,
    val openResultFlag: String? = null,
    val platformGameName: String? = null,
    val platformId: String? = null,
    val platformName: String? = null,
    val privateGame: String? = null,
    val prizeType: String? = null,
    val rebate: String? = null,
    val remark: String? = null,
    val secondIconUrl: String? = null,
    val selfOpen: String? = null,
    val showInLiveRound: String? = null,
    val sort: String? = null,
    val supportHandicap: String? = null,
    val supportOfficial: String? = null,
    val sysBan: String? = null,
    val sysOpen: String? = null,
    val addition: String? = null
)
