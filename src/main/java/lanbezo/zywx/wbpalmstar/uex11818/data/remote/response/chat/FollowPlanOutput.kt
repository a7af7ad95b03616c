/*
 * Models a follow-plan response: a success flag, two message texts, a code and a list of predictor
 * entries with game, play, round, number, win-count and profit values. Both classes are
 * Serializable and give every property a default, so a property keeps its default when the JSON
 * omits its key.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
class FollowPlanOutput : Serializable {
    var predictorInfoList: List<PredictorInfo>? = null
    var success: Boolean = false
    var msg: String = ""
    var info: String = ""
    var code: Int? = 0

    @JsonClass(generateAdapter = true)
    class PredictorInfo : Serializable {
        var gameId: Int = 0
        var playId: Int = 0
        var id: Long? = 0L
        var userId: Long? = 0L
        var planId: Int? = 0
        var predictorId: Int? = 0
        var predictorName: String? = ""
        var betPlanId: String? = ""
        var betTurnNums: Int? = 0
        var turnNum: String? = ""
        var playCateId: String? = ""
        var playCateCode: String? = ""
        var predictorNum: String? = ""
        var winNumber: String? = ""
        var winRateCount5: Int? = 0
        var winRateCount6: Int? = 0
        var winRateCount7: Int? = 0
        var winRateCount8: Int? = 0
        var totalRateCount: Int? = 0
        var betEndTime: String? = ""
        var openTime: String? = ""
        var totalProfit: String? = ""
        var ballNums: Int? = 0
        var status: Int? = 0
        /**
         * Defaults to "--" rather than an empty string, unlike the other strings here.
         */
        var winRate: String? = "--"
        var totalTurnNums: Int? = 0
        var cl: Int? = 0
    }
}
