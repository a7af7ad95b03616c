/*
 * Models the activity response read by the adapters below: t holds a Data object with a Double
 * rate and a list of UserActivity rows, and every property declared here is nullable and starts as
 * null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserWdActivityOutput: BaseOutput() {
    var t: Data? = null // 数据

    @JsonClass(generateAdapter = true)
    class Data {
        /**
         * 提款流水比例
         */
        var wdRate: Double? = null

        /**
         * 活动流水列表
         */
        var userAcList: List<UserActivity>? = null
    }

    @JsonClass(generateAdapter = true)
    class UserActivity {
        var activityId: Long? = null // 活动 id
        var activityName: String? = null // 活动名称
        var activityDesc: String? = null // 活动描述
        /**
         * Held as String, so callers must parse these amounts before comparing or summing them.
         */
        var betMoney: String? = null // 流水
        var nowBetMoney: String? = null // 当前流水
        var firmNames: String? = null // 游戏名称
    }
}
