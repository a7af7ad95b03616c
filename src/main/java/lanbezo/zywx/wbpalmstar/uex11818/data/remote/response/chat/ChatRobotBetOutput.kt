/*
 * Holds a robot betting response: an end time plus three lists of BallNumsList entries, where each
 * entry carries its own list of Play bets. Each class is annotated so Moshi resolves a dedicated
 * JsonAdapter for it, such as ChatRobotBetOutputJsonAdapter for the outer class.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatRobotBetOutput {
    var betEndTime: String? = null
    /**
     * The lists start empty and non-null; the adapter keeps them when a key is missing and throws
     * when a key holds an explicit null.
     */
    var ballNums5: MutableList<BallNumsList> = mutableListOf()
    var ballNums6: MutableList<BallNumsList> = mutableListOf()
    var ballNums7: MutableList<BallNumsList> = mutableListOf()

    @JsonClass(generateAdapter = true)
    class BallNumsList{
        var platCode: String? = null
        var turnNum: String? = null
        var betMoney: Double? = 1000.0
        var maxBetMoney: Double? = 10000.0
        var nickName: String? = null
        var betId: Long? = null
        var gameId: Int? = null
        var predictorId: Int? = null
        // Unlike its neighbours, playCateId is a non-null Int that starts at 0.
        var playCateId: Int = 0
        var totalNums: Int? = null
        var totalMoney: Double? = null
        var winRate: String? = null
        var isClose: Boolean? = false
        var betList: MutableList<Play> = mutableListOf()
    }

    @JsonClass(generateAdapter = true)
    class Play {
        var betInfo: String? = null
        var gameId: Int = 0
        /**
         * The type Int is inferred from 0. The same applies to the other fields initialised with 0
         * or 0.0, which are non-null Int or Double.
         */
        var id = 0
        /**
         * 查看，最多
         */
        var maxMoney = 0.0
        /**
         * 查看，最少
         */
        var minMoney = 0.0
        /**
         * 总金额
         */
        var money = 0.0
        /**
         * 赔率
         */
        var odds = 0.0
        var orderNo: String? = null
        var turnNum: String? = null
        var playCateId = 0
        var playId = 0
        var playIds: String? = null
        var playName: String? = null
        var rebate = 0.0
    }
}
