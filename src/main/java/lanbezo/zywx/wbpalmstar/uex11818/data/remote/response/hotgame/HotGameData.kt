/*
 * Models one hot-game entry from a remote response as an immutable data class, with value-based
 * equals, hashCode, copy and toString.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.hotgame

/**
 * Only liveUrl and nextTurnTime are nullable and default to null; all other fields must be passed.
 */
data class HotGameData(
    val cate: Int,
    val cateCode: String,
    val cateName: String,
    val chaseable: Int,
    val code: String,
    val highLevel: Int,
    val iconUrl: String,
    val id: Int,
    val instantGame: Int,
    val liveGame: Int,
    val liveOpen: Int,
    val liveUrl: String? = null,
    val lotteryDaily: String,
    val maxChaseCount: Int,
    val maxReward: Int,
    val name: String,
    val nextTurn: Int,
    val nextTurnTime: String? = null,
    val remark: String,
    val sort: Int,
    val supportHandicap: Int,
    val supportOfficial: Int,
    val sysBan: Int,
    val sysOpen: Int
)
