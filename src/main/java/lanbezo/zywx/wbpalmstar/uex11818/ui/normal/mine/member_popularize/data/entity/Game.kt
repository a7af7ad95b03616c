package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

// 游戏信息数据类
@JsonClass(generateAdapter = true)
data class Game(
    val cate: Int? = null,
    val cateCode: String? = null,
    val chaseable: Int? = null,
    val code: String? = null,
    val iconUrl: String? = null,
    val id: Int? = null,
    val instantGame: Int,
    val lotteryDaily: String? = null,
    val maxReward: Int? = null,
    val name: String? = null,
    val nextTurn: Int? = null,
    val nextTurnTime: String? = null,
    val remark: String? = null,
    val sort: Double? = null,
    val supportHandicap: Int? = null,
    val supportOfficial: Int? = null,
    val sysBan: Int? = null,
    val sysOpen: Int? = null
)
